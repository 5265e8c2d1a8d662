/*
 * Declares the accessor pairs for a single instruction: an Integer uid, a name, its text and a
 * RealmList of RecipeIngredientModel.
 */
package io.realm;

import com.dalrotor.core.data.entities.recipe.RecipeIngredientModel;

public interface com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxyInterface {
    public Integer realmGet$uid();
    public void realmSet$uid(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * An instruction holds the same ingredient type that the ingredients group lists.
     */
    public RealmList<RecipeIngredientModel> realmGet$ingredients();
    public void realmSet$ingredients(RealmList<RecipeIngredientModel> value);
}
