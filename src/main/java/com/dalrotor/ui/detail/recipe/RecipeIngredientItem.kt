package com.dalrotor.ui.detail.recipe

/**
 * One ingredient row; isHeader decides which of the two binders draws it.
 */
data class RecipeIngredientItem(
    val text: String,
    val isHeader: Boolean
)
