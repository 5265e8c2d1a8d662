/*
 * Compound download button that inflates its own layout and switches a title, progress bar and
 * icon to match one of five states. Setting state posts updateView to a handler, so the layout
 * change runs after the current call returns, and setting the same state again is ignored.
 * setProgress writes a percentage into the title. Clicks are routed to the inner button view
 * rather than the outer layout.
 */
package com.alrador.pdf.components

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.pdf.R

class SDKDownloadButton : LinearLayout {

    /**
     * Each state carries the string resource shown as its title; Waiting has 0, and its branch
     * never reads it, keeping whatever title was last shown.
     */
    enum class State(val valueRes: Int) {
        Normal(R.string.download),
        Waiting(0),
        Downloading(R.string.downloading),
        Paused(R.string.paused),
        Pending(R.string.pending)
    }

    var state: State = State.Normal
        @JvmName("changeState") set(value) {
            if (field != value) {
                field = value
                // Handler() binds to the calling thread's looper, so state has to be set from a
                // thread that has one, normally the UI thread.
                Handler().post {
                    updateView()
                }
            }
        }
    /**
     * Setter for Java-style callers; the property's own setter is renamed to changeState to avoid
     * a JVM signature clash.
     */
    fun setState(value: State) { state = value }
    /**
     * Replaces the Normal state's title when set, but takes effect only on the next updateView,
     * since setting it triggers no redraw.
     */
    private var customNormalTitle: String? = null
    fun setCustomNormalTitle(title: String?) { customNormalTitle = title }

    private var mainView: View? = null

    private fun initialize(context: Context) {
        // Inflating with this view as root attaches the layout, so later findViewById calls search
        // the button's own children.
        mainView = inflate(context, R.layout.view_sdk_document_download_button, this)
        // Draws the initial Normal state directly, without posting.
        updateView()
    }

    private fun updateView() {
        when(state) {
            State.Normal -> {
                findViewById<AppCompatTextView>(R.id.buttonTitle).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.buttonProgressBar).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.buttonIcon).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.buttonView)?.isEnabled = true
                // Example: with a null custom title, the text falls back to the download string
                // resource.
                findViewById<AppCompatTextView>(R.id.buttonTitle).text = customNormalTitle ?: context.getString(state.valueRes)
            }
            State.Waiting -> {
                findViewById<AppCompatTextView>(R.id.buttonTitle).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.buttonProgressBar).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.buttonIcon).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.buttonView)?.isEnabled = false
            }
            State.Downloading -> {
                findViewById<AppCompatTextView>(R.id.buttonTitle).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.buttonProgressBar).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.buttonIcon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.buttonView)?.isEnabled = false
                findViewById<AppCompatTextView>(R.id.buttonTitle).setText(state.valueRes)
            }
            // Paused hides the title and shows both the spinner and the icon, though the title
            // text is still set underneath.
            State.Paused -> {
                findViewById<AppCompatTextView>(R.id.buttonTitle).visibility = View.GONE
                findViewById<ProgressBar>(R.id.buttonProgressBar).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.buttonIcon).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.buttonView)?.isEnabled = false
                findViewById<AppCompatTextView>(R.id.buttonTitle).setText(state.valueRes)
            }
            State.Pending -> {
                findViewById<AppCompatTextView>(R.id.buttonTitle).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.buttonProgressBar).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.buttonIcon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.buttonView)?.isEnabled = false
                findViewById<AppCompatTextView>(R.id.buttonTitle).setText(state.valueRes)
            }
        }
    }

    // PUBLIC

    fun setProgress(value: Int?) {
        // Example: 42 shows "42%", and null puts back the Downloading text. The title changes
        // whatever the current state, and the next state change other than Waiting overwrites it.
        if (value != null) {
            findViewById<AppCompatTextView>(R.id.buttonTitle).text = "$value%"
        } else {
            findViewById<AppCompatTextView>(R.id.buttonTitle).setText(State.Downloading.valueRes)
        }
    }

    /**
     * The listener goes on the inner button view, so disabling that view in updateView also blocks
     * clicks; the outer layout gets no listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<LinearLayout>(R.id.buttonView).setOnClickListener(listener)
    }

    // CONSTRUCTORS

    constructor(context: Context) : super(context) {
        // All three constructors inflate and draw the layout, so the button works whether it is
        // built in code or from XML.
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        initialize(context)
    }
}
