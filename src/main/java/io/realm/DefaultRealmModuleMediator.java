package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Marks this as the module holding every model class in the schema. Adding or removing a model
 * class means editing both the set below and the schema map, or the two disagree.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of all 61 model classes in this schema. It is filled once during class
     * initialization and never changes after.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 61 passed here is the entry count, not a size that avoids growth. HashSet rounds it
        // up to 64 buckets with a resize threshold of 48 at load factor 0.75. Adding the 61th
        // entry therefore grows the table once, to 128. Order of the add calls has no effect on
        // the set; a duplicate add would leave the count below 61 without any error.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(61);
        // Classes from several subpackages (filters, recipe, settings, trail) sit in this one flat
        // list. Each must also get a matching entry in getExpectedObjectSchemaInfoMap.
        modelClasses.add(com.dalrotor.core.data.entities.AuthorModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.BeaconConfigurationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.BeaconModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.CalendarModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.CategoryModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationAttachmentModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationRegisterModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ContactsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ContentModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.DayModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.FavoriteModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.FeedCategoriesItemModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.FeedCategoriesModel.class);
        // Entities in the filters subpackage keep their subpackage in the proxy name below.
        // FilterGroup pairs with com_..._filters_FilterGroupRealmProxy, not with a top-level
        // proxy.
        modelClasses.add(com.dalrotor.core.data.entities.filters.FilterGroup.class);
        modelClasses.add(com.dalrotor.core.data.entities.filters.FilterItem.class);
        modelClasses.add(com.dalrotor.core.data.entities.filters.FilterValue.class);
        modelClasses.add(com.dalrotor.core.data.entities.ImageModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.InterstitialItemModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.InterstitialModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.LinksModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.LocationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.MediaModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.MediaSizeModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.MenuModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.NotificationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PostAdditionalFieldModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PostModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PostSectionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PriceModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PriceResponseModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeIngredientModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeInstructionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeServingModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeTimesModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.SectionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsHeaderModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsItemModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsItemOptionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsSectionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.TabModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.TitleModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailRouteLocationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailRouteModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.UserModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.WidgetModel.class);
        // The unmodifiable wrapper is a view over modelClasses. It stays fixed only because the
        // local set never escapes this block, so no code can reach past the wrapper to mutate it.
        // Assignment comes last so the final field is set once, with the complete set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema description its
     * proxy reports. The caller gets its own mutable HashMap; changes to it do not reach
     * MODEL_CLASSES or later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the model set: 61 entries against a threshold of 48 at 64 buckets, so the
        // map grows once while filling.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(61);
        // Each key must be paired with the proxy of the same class. The proxy name is the class's
        // fully qualified name with dots turned into underscores plus "RealmProxy". AuthorModel in
        // the entities package thus maps to com_..._entities_AuthorModelRealmProxy. A mismatched
        // pair would attach another class's schema to this key.
        infoMap.put(com.dalrotor.core.data.entities.AuthorModel.class, io.realm.com_dalrotor_core_data_entities_AuthorModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.BeaconConfigurationModel.class, io.realm.com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.BeaconModel.class, io.realm.com_dalrotor_core_data_entities_BeaconModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.CalendarModel.class, io.realm.com_dalrotor_core_data_entities_CalendarModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.CategoryModel.class, io.realm.com_dalrotor_core_data_entities_CategoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationAttachmentModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationAuthModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationRegisterModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ContactsModel.class, io.realm.com_dalrotor_core_data_entities_ContactsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ContentModel.class, io.realm.com_dalrotor_core_data_entities_ContentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.DayModel.class, io.realm.com_dalrotor_core_data_entities_DayModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.FavoriteModel.class, io.realm.com_dalrotor_core_data_entities_FavoriteModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.FeedCategoriesItemModel.class, io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel.class, io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.FeedCategoriesModel.class, io.realm.com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.getExpectedObjectSchemaInfo());
        // Proxy names for the filters subpackage add one more underscore segment. FilterItem
        // becomes ..._entities_filters_FilterItemRealmProxy.
        infoMap.put(com.dalrotor.core.data.entities.filters.FilterGroup.class, io.realm.com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.filters.FilterItem.class, io.realm.com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.filters.FilterValue.class, io.realm.com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ImageModel.class, io.realm.com_dalrotor_core_data_entities_ImageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.InterstitialItemModel.class, io.realm.com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.InterstitialModel.class, io.realm.com_dalrotor_core_data_entities_InterstitialModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.LinksModel.class, io.realm.com_dalrotor_core_data_entities_LinksModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.LocationModel.class, io.realm.com_dalrotor_core_data_entities_LocationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.MediaModel.class, io.realm.com_dalrotor_core_data_entities_MediaModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.MediaSizeModel.class, io.realm.com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.MenuModel.class, io.realm.com_dalrotor_core_data_entities_MenuModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.NotificationModel.class, io.realm.com_dalrotor_core_data_entities_NotificationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PostAdditionalFieldModel.class, io.realm.com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PostModel.class, io.realm.com_dalrotor_core_data_entities_PostModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PostSectionModel.class, io.realm.com_dalrotor_core_data_entities_PostSectionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PriceModel.class, io.realm.com_dalrotor_core_data_entities_PriceModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PriceResponseModel.class, io.realm.com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        // Recipe entities follow the same pattern with a recipe segment. RecipeIngredientModel and
        // RecipeIngredientsModel are separate classes, each with its own proxy, and neither may be
        // dropped as a duplicate.
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeIngredientModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeInstructionModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeServingModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeTimesModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.SectionModel.class, io.realm.com_dalrotor_core_data_entities_SectionModelRealmProxy.getExpectedObjectSchemaInfo());
        // Settings entities carry a settings segment in their proxy names. All six settings
        // classes here must also appear in MODEL_CLASSES.
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsHeaderModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsItemModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsItemOptionModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsSectionModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.TabModel.class, io.realm.com_dalrotor_core_data_entities_TabModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.TitleModel.class, io.realm.com_dalrotor_core_data_entities_TitleModelRealmProxy.getExpectedObjectSchemaInfo());
        // Trail entities carry a trail segment in their proxy names. TrailRouteShowOfflineModel
        // pairs with ..._trail_TrailRouteShowOfflineModelRealmProxy.
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailInfoModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailRouteLocationModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailRouteModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.UserModel.class, io.realm.com_dalrotor_core_data_entities_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.WidgetModel.class, io.realm.com_dalrotor_core_data_entities_WidgetModelRealmProxy.getExpectedObjectSchemaInfo());
        // Every class in MODEL_CLASSES should have exactly one key here, 61 in all. A repeated put
        // for the same class would silently replace the earlier value and leave one class without
        // a schema entry.
        return infoMap;
    }

}
