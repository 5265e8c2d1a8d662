/*
 * Shows a dialog with start and end date fields, each of which opens a platform date picker when
 * tapped and stores the chosen Date in a field of this class. A picked day is built into a Date
 * and written back to its field as day-month-year text. Clearing a field, by erasing its text or
 * with the picker's clear button, sets the matching date back to null. The action button hands
 * both current dates, either of which may be null, to the DateActionListener and closes the
 * dialog, while the close button closes it with no callback.
 */
package com.dalrotor.components.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.material.textfield.TextInputEditText
import com.dalrotor.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The start and end dates fill the fields at first and are then updated in place as the user picks
 * or clears them.
 */
class DatesPickerDialog(
    context: Context,
    private var dateFrom: Date? = null,
    private var dateTo: Date? = null,
    private var listener: DateActionListener
) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView adds content, so these
        // two calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.view_dialog_date_picker)
        setupListeners()

        val layoutParams = WindowManager.LayoutParams().apply { window?.let { copyFrom(it.attributes) } }
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The window fills the screen in both directions, and the transparent background means
        // only the layout's own drawing shows.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(R.drawable.ic_transparent)

        // A null date gives null text, so that field starts empty.
        findViewById<View>(R.id.dateSelector).findViewById<TextInputEditText>(R.id.startDateInput).setText(dateFrom?.presentValue())
        findViewById<View>(R.id.dateSelector).findViewById<TextInputEditText>(R.id.endDateInput).setText(dateTo?.presentValue())

        findViewById<View>(R.id.dateSelector)?.findViewById<TextInputEditText>(R.id.endDateInput)?.apply {
            addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only blank text clears the date. A picked date always writes non-blank text,
                    // so this fires when the user erases the text or the clear button sets an
                    // empty string.
                    if (s.isNullOrBlank()) {
                        dateTo = null
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

        findViewById<View>(R.id.dateSelector)?.findViewById<TextInputEditText>(R.id.startDateInput)?.apply {
            addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrBlank()) {
                        dateFrom = null
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }

    }

    private fun setupListeners() {
        findViewById<View>(R.id.dateSelector).findViewById<TextInputEditText>(R.id.startDateInput).setOnClickListener {
            // The start date cannot be earlier than the current moment and has no upper limit.
            showCalendarDialog(
                initialDate = dateFrom,
                minDate = Date(),
                maxDate = null,
                input = findViewById<View>(R.id.dateSelector).findViewById<TextInputEditText>(R.id.startDateInput),
                update = { dateFrom = it }
            )
        }

        findViewById<View>(R.id.dateSelector).findViewById<TextInputEditText>(R.id.endDateInput).setOnClickListener {
            // The end date's lower bound is the start date at the moment of the tap, so with no
            // start chosen the end is unbounded.
            showCalendarDialog(
                initialDate = dateTo,
                minDate = dateFrom,
                maxDate = null,
                input = findViewById<View>(R.id.dateSelector).findViewById<TextInputEditText>(R.id.endDateInput),
                update = { dateTo = it }
            )
        }
        findViewById<AppCompatButton>(R.id.actionButton).setOnClickListener {
            // Both dates are passed on as they stand, so the listener may receive null for either
            // one.
            listener.onActionClicked(dateFrom, dateTo)
            dismiss()
        }
        findViewById<AppCompatImageButton>(R.id.closeButton).setOnClickListener {
            dismiss()
        }
    }

    private fun showCalendarDialog(initialDate: Date?, minDate: Date?, maxDate: Date?, input: AppCompatEditText, update: (Date?)->Unit) {
        // With no initial date the calendar keeps the current time, so the picker opens on today.
        val calendar = Calendar.getInstance()
        initialDate?.let { calendar.time = it}

        val datePicker = DatePickerDialog(
            context,
            R.style.DialogTheme,
            calendarListener(input, update),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // The neutral button clears the target date and empties the field, and emptying the field
        // also runs that field's text watcher.
        datePicker.setButton(DialogInterface.BUTTON_NEUTRAL, context.getText(R.string.clear), DialogInterface.OnClickListener {_,_->
            update(null)
            input.setText("")
        })

        if (minDate != null) {
            datePicker.datePicker.minDate = minDate.time
        }
        if (maxDate != null) {
            datePicker.datePicker.maxDate = maxDate.time
        }

        datePicker.show()
    }

    private fun calendarListener(input: AppCompatEditText, update: (Date?) -> Unit) : DatePickerDialog.OnDateSetListener {
        return object: DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                // The picker's month is zero-based, hence the +1. Year Y, month 0, day 5 becomes
                // the string "Y-1-5", which the yyyy-MM-dd pattern reads as the fifth day of the
                // first month.
                dateFromString("${year}-${(month + 1)}-${dayOfMonth}").apply {
                    update(this)
                    input.setText(this.presentValue())
                }
            }
        }
    }

    fun dateFromString(value: String): Date {
        // No time is parsed, so the result is midnight of that day in the default time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.parse(value)
    }

    companion object {
        fun show(context: Context, from: Date?, to: Date?, listener: DateActionListener) {
            DatesPickerDialog(context, from, to, listener).show()
        }
    }
}

/**
 * The output puts day, month and year in the reverse order of the pattern that dateFromString
 * parses.
 */
private fun Date.presentValue() : String {
    val formatter = SimpleDateFormat("dd-MM-yyyy")
    return formatter.format(this)
}
