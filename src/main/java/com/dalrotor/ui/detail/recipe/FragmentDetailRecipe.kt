/*
 * Shows the detail screen for a recipe post, built on the shared detail fragment base.
 * initializeViews must run first: it finds the text, image and list views, registers binders on
 * three lazily created adapters and attaches each adapter to its RecyclerView. setOthers then
 * reads the recipe from the PostModel and fills the description, times, four info rows and image,
 * then rebuilds the ingredient, instruction and nutrition lists. Each list setup clears its
 * adapter's sections before adding one new section, so calling setOthers again replaces the list
 * contents instead of adding to them.
 */
package com.dalrotor.ui.detail.recipe

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.alrador.imageloadingsdk.loadImageTarget
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.recipe.RecipeModel
import com.dalrotor.ui.detail.core.FragmentDetailBase
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class FragmentDetailRecipe : FragmentDetailBase() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_recipe
    }


    /**
     * These view fields stay null until initializeViews runs, and any of them stays null if its id
     * is missing from the layout; every write in setOthers uses ?. so a missing view is skipped.
     */
    private var recipeImageView: AppCompatImageView? = null
    private var descriptionText: AppCompatTextView? = null

    private var preparationTimeText: AppCompatTextView? = null
    private var totalTimeText: AppCompatTextView? = null

    private var recipeDoseIcon: AppCompatImageView? = null
    private var recipeDoseValue: AppCompatTextView? = null
    private var recipeDoseLabel: AppCompatTextView? = null

    private var recipeMealIcon: AppCompatImageView? = null
    private var recipeMealValue: AppCompatTextView? = null
    private var recipeMealLabel: AppCompatTextView? = null

    private var recipeDifficultyIcon: AppCompatImageView? = null
    private var recipeDifficultyValue: AppCompatTextView? = null
    private var recipeDifficultyLabel: AppCompatTextView? = null

    private var recipeCostIcon: AppCompatImageView? = null
    private var recipeCostValue: AppCompatTextView? = null
    private var recipeCostLabel: AppCompatTextView? = null

    private var ingredientsListView: RecyclerView? = null
    private var instructionsListView: RecyclerView? = null
    private var nutritionListView: RecyclerView? = null

    /**
     * The adapters are created on first use, which is in initializeViews, and the same instance is
     * kept for the life of the fragment object.
     */
    private val ingredientsAdapter by lazy {
        MultiViewAdapter()
    }

    private val instructionsAdapter by lazy {
        MultiViewAdapter()
    }

    private val nutritionAdapter by lazy {
        MultiViewAdapter()
    }


    override fun initializeViews(view: View) {
        super.initializeViews(view)

        // Each adapter gets the binders for the item types its setup method adds: ingredients get
        // a header and a value binder, instructions the same, and nutrition only a value binder
        // because it has no group names.
        ingredientsAdapter.run {
            registerItemBinders(
                RecipeIngredientHeaderBinder(),
                RecipeIngredientValueBinder()
            )
        }

        instructionsAdapter.run {
            registerItemBinders(
                RecipeInstructionHeaderBinder(),
                RecipeInstructionValueBinder()
            )
        }

        nutritionAdapter.run {
            registerItemBinders(
                RecipeNutritionValueBinder()
            )
        }


        descriptionText = view.findViewById(R.id.recipeDescriptionText)

        preparationTimeText = view.findViewById(R.id.preparationTimeValue)
        totalTimeText = view.findViewById(R.id.totalTimeValue)

        recipeImageView = view.findViewById(R.id.recipeImageView)

        ingredientsListView = view.findViewById(R.id.ingredientsList)
        instructionsListView = view.findViewById(R.id.instructionsList)
        nutritionListView = view.findViewById(R.id.nutritionList)

        // The four info containers reuse the same child ids, so each lookup runs inside its own
        // container to get that row's icon, value and label; a missing container leaves all three
        // of its fields null.
        val recipeDoseContainer = view.findViewById<View>(R.id.recipeDoseContainer)

        recipeDoseContainer?.run {
            recipeDoseIcon = this.findViewById(R.id.recipeInfoIconView)
            recipeDoseValue = this.findViewById(R.id.recipeInfoText)
            recipeDoseLabel = this.findViewById(R.id.recipeInfoLabel)
        }

        val recipeMealContainer = view.findViewById<View>(R.id.recipeMealContainer)

        recipeMealContainer?.run {
            recipeMealIcon = this.findViewById(R.id.recipeInfoIconView)
            recipeMealValue = this.findViewById(R.id.recipeInfoText)
            recipeMealLabel = this.findViewById(R.id.recipeInfoLabel)
        }

        val recipeDifficultyContainer = view.findViewById<View>(R.id.recipeDifficultyContainer)

        recipeDifficultyContainer?.run {
            recipeDifficultyIcon = this.findViewById(R.id.recipeInfoIconView)
            recipeDifficultyValue = this.findViewById(R.id.recipeInfoText)
            recipeDifficultyLabel = this.findViewById(R.id.recipeInfoLabel)
        }

        val recipeCostContainer = view.findViewById<View>(R.id.recipeCostContainer)

        recipeCostContainer?.run {
            recipeCostIcon = this.findViewById(R.id.recipeInfoIconView)
            recipeCostValue = this.findViewById(R.id.recipeInfoText)
            recipeCostLabel = this.findViewById(R.id.recipeInfoLabel)
        }


        // Adapters are attached here, before setOthers fills any data, so the later section
        // changes only update lists that are already wired.
        ingredientsListView?.adapter = ingredientsAdapter
        instructionsListView?.adapter = instructionsAdapter
        nutritionListView?.adapter = nutritionAdapter

    }

    override fun setOthers(postModel: PostModel?) {
        super.setOthers(postModel)

        // If the post or its recipe is null, nothing is written and the views keep whatever they
        // showed before.
        postModel?.let { post ->

            post.recipe?.let { recipe ->

                // Strip the inline CSS rules before rendering the HTML description
                descriptionText?.let {
                    // A null recipe.text skips the replacements and HTML parsing and sets the
                    // description text to null.
                    it.text = recipe.text?.replace(
                        "div{max-width: 100% !important;height: auto !important;}",
                        ""
                    )?.replace(
                        "img {max-width: 100%;height: 100%;object-fit: contain;}",
                        ""
                    )?.replace(
                        "iframe{max-width: 100%;}",
                        ""
                    )?.let {
                        // HTML parsing runs only after the three style rules have been removed
                        // from the string, so they do not show as visible text.
                        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }

                // Missing or non-numeric times become 0. For example, a prepareTime of "abc"
                // becomes 0 and shows "0 mins".
                val preparationTime = recipe.times?.prepareTime ?: "0"
                val preparationTimeInt = preparationTime.toIntOrNull() ?: 0

                val totalTime = recipe.times?.totalTime ?: "0"
                val totalTimeInt = totalTime.toIntOrNull() ?: 0

                preparationTimeText?.text = getHourAndSec(preparationTimeInt)

                totalTimeText?.text = getHourAndSec(totalTimeInt)

                recipeDoseIcon?.setImageResource(R.drawable.ic_recipes_serving)

                recipeDoseLabel?.text = "Doses"

                // Quantity and unit are joined with one space, and nulls are dropped first.
                // Quantity "4" with unit "porções" gives "4 porções", quantity "4" alone gives
                // "4", and both null give an empty string.
                recipeDoseValue?.text = listOfNotNull(recipe.serving?.quantity, recipe.serving?.unity).joinToString(" ")

                recipeMealIcon?.setImageResource(R.drawable.ic_recipes_type)

                recipeMealLabel?.text = "Refeição"

                recipeMealValue?.text = recipe.type

                recipeDifficultyIcon?.setImageResource(R.drawable.ic_recipes_difficulty)

                recipeDifficultyLabel?.text = "Grau de Dificuldade"

                recipeDifficultyValue?.text = recipe.difficulty

                recipeCostIcon?.setImageResource(R.drawable.ic_recipes_cost)

                recipeCostLabel?.text = "Custo da Refeição"

                recipeCostValue?.text = recipe.costs

                // Only the first entry of imageList is loaded. The image view is hidden when the
                // list is null or empty.
                val imageUrl = post.imageList?.firstOrNull()

                recipeImageView.let { imageView ->

                    if (imageUrl != null && imageView != null) {
                        imageView.visibility = View.VISIBLE
                        imageView.loadImageTarget(imageUrl, R.drawable.ic_placeholder)
                    } else {
                        imageView?.visibility = View.GONE
                    }
                }


                // These three calls come last and each rebuilds its own adapter from the same
                // recipe.
                setupIngredients(recipe)
                setupInstructions(recipe)
                setupNutrition(recipe)
            }
        }


    }

    /**
     * The input is read as minutes. 135 gives 2.25 hours, so "2 hr 15 mins", and 61 gives "1 hr 1
     * mins" (the minutes are rounded, not cut). 45 gives "45 mins" with no hour part. Because of the
     * floor, -30 gives floor(-0.5) = -1 and prints "30 mins".
     */
    private fun getHourAndSec(time: Int): String {
        val hours = time / 60.0
        val restHours = Math.floor(hours)
        val mins = Math.round((hours - restHours) * 60)

        return listOfNotNull(
            if (restHours > 0) "${restHours.toInt()} hr" else null,
            "${mins.toInt()} mins",
        ).joinToString(" ")

    }

    private fun setupIngredients(recipe: RecipeModel) {

        // Each ingredient group becomes a flat run of items: an optional header, then one line per
        // ingredient. The groups are then joined in order into one list, and a null ingredients
        // list gives an empty list.
        val ingredients = recipe.ingredients?.map { ingredientGroup ->

            mutableListOf<Any>().apply {
                // A group whose name is null, empty or only spaces gets no header item; the true
                // flag marks only the header entries.
                if (!ingredientGroup.name.isNullOrBlank()) {
                    add(RecipeIngredientItem(ingredientGroup.name ?: "", true))
                }

                ingredientGroup.ingredients?.forEach {
                    // Amount, unit and name are joined with spaces, and blank parts are left out.
                    // Amount "2", unit null and name "ovos" give "2 ovos"; if all three are blank
                    // the line is an empty string, but it is still added.
                    add(
                        RecipeIngredientItem(
                            listOf(it.amount, it.unit, it.name)
                                .filterNot { item -> item.isNullOrBlank() }.joinToString(" "),
                            false
                        )
                    )
                }
            }
        }?.flatten() ?: listOf()


        // The old section is removed before the new one is added, so repeated calls do not stack
        // duplicate lists.
        ingredientsAdapter.removeAllSections()

        ingredientsAdapter.addSection(
            ListSection<Any>().also { section ->
                section.addAll(ingredients)
            }
        )

    }

    /**
     * The list is shown only when instructions is non-null and non-empty. The section is still
     * rebuilt either way, so it is empty when nothing is shown.
     */
    private fun setupInstructions(recipe: RecipeModel) {

        instructionsListView?.let { rv ->

            rv.visibility = if (recipe.instructions?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


        // The section mixes plain group-name strings with the elements of each group's
        // instructions list, in the order they come. The two registered binders therefore have to
        // cover both kinds of item.
        instructionsAdapter.removeAllSections()

        instructionsAdapter.addSection(

            ListSection<Any>().also { section ->

                recipe.instructions?.forEach { instructions ->

                    if (!instructions.name.isNullOrBlank()) {
                        // A group name is added only when it is not blank. Its steps follow it,
                        // and a null step list adds nothing.
                        section.add(instructions.name ?: "")
                    }

                    section.addAll(instructions.instructions ?: emptyList())
                }
            }

        )

    }


    /**
     * Builds one section of "Label: value" strings in a fixed order. A field that is null is
     * skipped, and a null nutrition object gives an empty section.
     */
    private fun setupNutrition(recipe: RecipeModel) {

        val nutrition = ListSection<Any>().also { section ->

            recipe.nutrition?.calories?.let { item ->
                section.add("Calorias: $item")
            }
            recipe.nutrition?.carbohydrates?.let { item ->
                section.add("Carboidratos: $item")
            }
            recipe.nutrition?.protein?.let { item ->
                section.add("Proteína: $item")
            }
            recipe.nutrition?.fat?.let { item ->
                section.add("Fat: $item")
            }
            recipe.nutrition?.saturatedFat?.let { item ->
                section.add("Gordura saturada: $item")
            }
            recipe.nutrition?.polyunsaturatedFat?.let { item ->
                section.add("Gordura poliinsaturada: $item")
            }
            recipe.nutrition?.monounsaturatedFat?.let { item ->
                section.add("Gordura monoinsaturada: $item")
            }
            recipe.nutrition?.cholesterol?.let { item ->
                section.add("Colestrol: $item")
            }
            recipe.nutrition?.sodium?.let { item ->
                section.add("Sódio: $item")
            }
            recipe.nutrition?.potassium?.let { item ->
                section.add("Potácio: $item")
            }
            recipe.nutrition?.fiber?.let { item ->
                section.add("Fibra: $item")
            }
            recipe.nutrition?.sugar?.let { item ->
                section.add("Açucar: $item")
            }
            recipe.nutrition?.vitaminA?.let { item ->
                section.add("Vitamina A: $item")
            }
            recipe.nutrition?.vitaminC?.let { item ->
                section.add("Vitamina C: $item")
            }
            recipe.nutrition?.calcium?.let { item ->
                section.add("Cálcio: $item")
            }
            recipe.nutrition?.iron?.let { item ->
                section.add("Ferro: $item")
            }

        }


        // The old nutrition section is cleared so the new one replaces it, as in the other two
        // list setups.
        nutritionAdapter.removeAllSections()

        nutritionAdapter.addSection(
            nutrition
        )

    }
}
