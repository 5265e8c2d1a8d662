/*
 * Realm models for one recipe. The recipe holds its serving, times and nutrition as single
 * objects, and its ingredient and step groups as lists; each group holds its own items. Every
 * field is nullable and defaults to null.
 */
package com.dalrotor.core.data.entities.recipe

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The recipe itself. Its groups of steps and ingredients are RealmLists of Realm objects, so they
 * are stored linked to it.
 */
open class RecipeModel(
	var id: Int? = null,
	var type: String? = null,
	var difficulty: String? = null,
	var costs: String? = null,
	var text: String? = null,
	var serving: RecipeServingModel? = null,
	var times: RecipeTimesModel? = null,
	var nutrition: RecipeNutritionModel? = null,
	var instructions: RealmList<RecipeInstructionsModel>? = null,
	var ingredients: RealmList<RecipeIngredientsModel>? = null
) : RealmObject()

/**
 * How many servings, as a quantity and its unit, both as text.
 */
open class RecipeServingModel(
	var quantity: String? = null,
	var unity: String? = null
) : RealmObject()

/**
 * Times in minutes, as text.
 */
open class RecipeTimesModel(
	var prepareTime: String? = null,
	var totalTime: String? = null
) : RealmObject()

/**
 * Nutrition facts, each kept as a nullable string rather than a number.
 */
open class RecipeNutritionModel(
	var servingSize: String? = null,
	var calories: String? = null,
	var carbohydrates: String? = null,
	var sugar: String? = null,
	var fat: String? = null,
	var polyunsaturatedFat: String? = null,
	var monounsaturatedFat: String? = null,
	var saturatedFat: String? = null,
	var fiber: String? = null,
	var protein: String? = null,
	var sodium: String? = null,
	var cholesterol: String? = null,
	var potassium: String? = null,
	var calcium: String? = null,
	var iron: String? = null,
	var vitaminA: String? = null,
	var vitaminC: String? = null
) : RealmObject()

/**
 * A named group of ingredients.
 */
open class RecipeIngredientsModel(
	var uid: Int? = null,
	var name: String? = null,
	var ingredients: RealmList<RecipeIngredientModel>? = null
) : RealmObject()

/**
 * One ingredient line, with its amount and unit as text beside its name; ingredient groups and
 * single steps both use it.
 */
open class RecipeIngredientModel(
	var amount: String? = null,
	var unit: String? = null,
	var name: String? = null
) : RealmObject()

/**
 * A named group of steps.
 */
open class RecipeInstructionsModel(
	var uid: Int? = null,
	var name: String? = null,
	var instructions: RealmList<RecipeInstructionModel>? = null
) : RealmObject()

/**
 * One step; uid counts from 0.
 */
open class RecipeInstructionModel(
	var uid: Int? = null,
	var name: String? = null,
	var text: String? = null,
	var ingredients: RealmList<RecipeIngredientModel>? = null
) : RealmObject()
