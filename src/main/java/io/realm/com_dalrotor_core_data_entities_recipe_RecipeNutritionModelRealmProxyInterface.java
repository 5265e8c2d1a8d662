/*
 * Declares the accessor pairs for a recipe's nutrition facts, a serving size and sixteen nutrient
 * values with no identifier field of its own. Every field, including calories and serving size, is
 * typed String, so nothing at this layer parses, converts or range-checks the values. Any
 * comparison or arithmetic needs parsing by the caller, which must also cope with text that is not
 * a number.
 */
package io.realm;

public interface com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface {
    /**
     * The serving size these values refer to is itself free text.
     */
    public String realmGet$servingSize();
    public void realmSet$servingSize(String value);
    public String realmGet$calories();
    public void realmSet$calories(String value);
    public String realmGet$carbohydrates();
    public void realmSet$carbohydrates(String value);
    public String realmGet$sugar();
    public void realmSet$sugar(String value);
    public String realmGet$fat();
    public void realmSet$fat(String value);
    /**
     * The three fat subtypes are separate Strings, and nothing here ties them to the total fat
     * value.
     */
    public String realmGet$polyunsaturatedFat();
    public void realmSet$polyunsaturatedFat(String value);
    public String realmGet$monounsaturatedFat();
    public void realmSet$monounsaturatedFat(String value);
    public String realmGet$saturatedFat();
    public void realmSet$saturatedFat(String value);
    public String realmGet$fiber();
    public void realmSet$fiber(String value);
    public String realmGet$protein();
    public void realmSet$protein(String value);
    public String realmGet$sodium();
    public void realmSet$sodium(String value);
    public String realmGet$cholesterol();
    public void realmSet$cholesterol(String value);
    public String realmGet$potassium();
    public void realmSet$potassium(String value);
    public String realmGet$calcium();
    public void realmSet$calcium(String value);
    public String realmGet$iron();
    public void realmSet$iron(String value);
    /**
     * The vitamin and mineral fields follow the same String pattern as the macronutrients above.
     */
    public String realmGet$vitaminA();
    public void realmSet$vitaminA(String value);
    public String realmGet$vitaminC();
    public void realmSet$vitaminC(String value);
}
