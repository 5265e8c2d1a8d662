/*
 * Opens recipe post 601 in ContentDetailActivity and reads the page inside frameView: its times,
 * info boxes, and ingredient and step lists. One test clears the stored image to show that the
 * fetched copy fills it. Another stops the server, so the screen shows only the stored copy, whose
 * times are edited to test the hours-and-minutes split.
 */
package com.dalrotor.ui.detail.recipe

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.idleUntil
import com.dalrotor.ui.detail.DetailScreens
import com.dalrotor.ui.detail.core.ContentDetailActivity
import com.dalrotor.ui.detail.laidOut
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipeDetailTest {

    @get:Rule
    val data = DataLayer()
    private val screens = DetailScreens(data)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Every position must have a view after layout, or findViewHolderForAdapterPosition returns
     * null and the !! throws. Section headers are rows too.
     */
    private fun RecyclerView.rows() = laidOut().let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.textView) }
    }

    @Test
    fun recipeShowsItsTimesIngredientsAndSteps() {
        val screen = screens.open<ContentDetailActivity>(screens.tap("601"))
        val page = screen.findViewById<View>(R.id.frameView)
        idleUntil("the recipe") { page.text(R.id.titleText) == "Polvo guisado à moda de Lagoa" }

        // Under an hour, no hour part is shown.
        assertEquals("30 mins", page.text(R.id.preparationTimeValue))
        // 120 minutes shows as 2 hr 0 mins: the leftover minutes appear even when zero.
        assertEquals("2 hr 0 mins", page.text(R.id.totalTimeValue))
        // Dose and difficulty share the recipeInfoText id, so each is read inside its own
        // container.
        assertEquals("4 pessoas", page.findViewById<View>(R.id.recipeDoseContainer).text(R.id.recipeInfoText))
        assertEquals("Média", page.findViewById<View>(R.id.recipeDifficultyContainer).text(R.id.recipeInfoText))
        assertEquals(listOf("Guisado", "1,5 kg polvo", "2 cebolas", "2 dl vinho de cheiro", "1 colher pimenta da terra"),
                page.findViewById<RecyclerView>(R.id.ingredientsList).rows())
        assertEquals(listOf("Preparação", "1. Aloure a cebola em azeite com a pimenta da terra.", "2. Junte o polvo e o vinho e deixe cozinhar em lume brando durante 90 minutos."),
                page.findViewById<RecyclerView>(R.id.instructionsList).rows())
    }

    @Test
    fun theFetchedImageShowsWhenTheStoredCopyHadNone() {
        // The stored copy has no images, so a visible image can only come from the fetched post.
        val page = screens.open<ContentDetailActivity>(screens.tap("601") { imageList = null; title = "stored" }).findViewById<View>(R.id.frameView)
        idleUntil("the fetched recipe") { page.text(R.id.titleText) == "Polvo guisado à moda de Lagoa" }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.recipeImageView).visibility)
    }

    @Test
    fun timesSplitIntoHoursAndTheMinutesLeft() {
        // Times are stored as strings of minutes. recipe and times must be non-null in the
        // server's post, or the !! throws.
        val intent = screens.tap("601") { recipe!!.times!!.prepareTime = "61"; recipe!!.times!!.totalTime = "125" }
        // With the server stopped before the screen opens, no fetch can replace the edited times.
        data.server.stop()
        val page = screens.open<ContentDetailActivity>(intent).findViewById<View>(R.id.frameView)
        idleUntil("the stored recipe") { page.text(R.id.titleText).isNotEmpty() }

        // 61 minutes is 1 hour plus 1 minute, and 125 minutes is 2 hours plus 5.
        assertEquals("1 hr 1 mins", page.text(R.id.preparationTimeValue))
        assertEquals("2 hr 5 mins", page.text(R.id.totalTimeValue))
    }
}
