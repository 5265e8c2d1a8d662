/*
 * Declares the accessor pairs for a named group of instructions, a uid, a name and a RealmList of
 * RecipeInstructionModel.
 */
package io.realm;

import com.dalrotor.core.data.entities.recipe.RecipeInstructionModel;

public interface com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxyInterface {
    public Integer realmGet$uid();
    public void realmSet$uid(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Each group nests the single-instruction type declared alongside, forming group then step.
     */
    public RealmList<RecipeInstructionModel> realmGet$instructions();
    public void realmSet$instructions(RealmList<RecipeInstructionModel> value);
}
