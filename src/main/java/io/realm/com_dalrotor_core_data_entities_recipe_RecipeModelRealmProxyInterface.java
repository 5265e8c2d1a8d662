/*
 * Declares the realmGet$/realmSet$ pairs for a whole recipe, the root that ties the other recipe
 * types together. Scalar fields are an Integer id plus String type, difficulty, costs and text.
 * Serving, times and nutrition are each a single nested model object. Instructions and ingredients
 * are RealmLists of the group types, whose elements in turn hold lists of single instructions or
 * ingredients.
 */
package io.realm;

import com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel;
import com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel;
import com.dalrotor.core.data.entities.recipe.RecipeNutritionModel;
import com.dalrotor.core.data.entities.recipe.RecipeServingModel;
import com.dalrotor.core.data.entities.recipe.RecipeTimesModel;

public interface com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxyInterface {
    /**
     * The id is a boxed Integer, unlike the uid name used by the nested types.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$difficulty();
    public void realmSet$difficulty(String value);
    /**
     * Costs and difficulty are Strings, so no numeric or enum range is enforced here.
     */
    public String realmGet$costs();
    public void realmSet$costs(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * These three setters replace one nested object each, rather than adding to a list.
     */
    public RecipeServingModel realmGet$serving();
    public void realmSet$serving(RecipeServingModel value);
    public RecipeTimesModel realmGet$times();
    public void realmSet$times(RecipeTimesModel value);
    public RecipeNutritionModel realmGet$nutrition();
    public void realmSet$nutrition(RecipeNutritionModel value);
    /**
     * The recipe reaches single instructions only through these group objects, never directly.
     */
    public RealmList<RecipeInstructionsModel> realmGet$instructions();
    public void realmSet$instructions(RealmList<RecipeInstructionsModel> value);
    public RealmList<RecipeIngredientsModel> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<RecipeIngredientsModel> value);
}
