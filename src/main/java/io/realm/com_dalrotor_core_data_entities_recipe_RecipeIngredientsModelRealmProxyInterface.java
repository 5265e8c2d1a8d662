/*
 * Declares the realmGet$/realmSet$ pairs that read and write an ingredients group: an Integer uid,
 * a name and a RealmList of RecipeIngredientModel.
 */
package io.realm;

import com.dalrotor.core.data.entities.recipe.RecipeIngredientModel;

public interface com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxyInterface {
    /**
     * The uid is a boxed Integer, so callers must handle a null result before unboxing.
     */
    public Integer realmGet$uid();
    public void realmSet$uid(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<RecipeIngredientModel> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<RecipeIngredientModel> value);
}
