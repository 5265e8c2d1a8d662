package io.realm;

import com.dalrotor.core.data.entities.AuthorModel;
import com.dalrotor.core.data.entities.BeaconConfigurationModel;
import com.dalrotor.core.data.entities.BeaconModel;
import com.dalrotor.core.data.entities.CalendarModel;
import com.dalrotor.core.data.entities.CategoryModel;
import com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel;
import com.dalrotor.core.data.entities.ConfigurationAttachmentModel;
import com.dalrotor.core.data.entities.ConfigurationAuthModel;
import com.dalrotor.core.data.entities.ConfigurationModel;
import com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel;
import com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel;
import com.dalrotor.core.data.entities.ConfigurationRegisterModel;
import com.dalrotor.core.data.entities.ContactsModel;
import com.dalrotor.core.data.entities.ContentModel;
import com.dalrotor.core.data.entities.DayModel;
import com.dalrotor.core.data.entities.FavoriteModel;
import com.dalrotor.core.data.entities.FeedCategoriesItemModel;
import com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel;
import com.dalrotor.core.data.entities.FeedCategoriesModel;
import com.dalrotor.core.data.entities.ImageModel;
import com.dalrotor.core.data.entities.InterstitialItemModel;
import com.dalrotor.core.data.entities.InterstitialModel;
import com.dalrotor.core.data.entities.LinksModel;
import com.dalrotor.core.data.entities.LocationModel;
import com.dalrotor.core.data.entities.MediaModel;
import com.dalrotor.core.data.entities.MediaSizeModel;
import com.dalrotor.core.data.entities.MenuModel;
import com.dalrotor.core.data.entities.NotificationModel;
import com.dalrotor.core.data.entities.PostAdditionalFieldModel;
import com.dalrotor.core.data.entities.PostModel;
import com.dalrotor.core.data.entities.PostSectionModel;
import com.dalrotor.core.data.entities.PriceModel;
import com.dalrotor.core.data.entities.PriceResponseModel;
import com.dalrotor.core.data.entities.SectionModel;
import com.dalrotor.core.data.entities.TabModel;
import com.dalrotor.core.data.entities.TitleModel;
import com.dalrotor.core.data.entities.UserModel;
import com.dalrotor.core.data.entities.WidgetModel;
import com.dalrotor.core.data.entities.filters.FilterGroup;
import com.dalrotor.core.data.entities.filters.FilterItem;
import com.dalrotor.core.data.entities.filters.FilterValue;
import com.dalrotor.core.data.entities.recipe.RecipeIngredientModel;
import com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel;
import com.dalrotor.core.data.entities.recipe.RecipeInstructionModel;
import com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel;
import com.dalrotor.core.data.entities.recipe.RecipeModel;
import com.dalrotor.core.data.entities.recipe.RecipeNutritionModel;
import com.dalrotor.core.data.entities.recipe.RecipeServingModel;
import com.dalrotor.core.data.entities.recipe.RecipeTimesModel;
import com.dalrotor.core.data.entities.settings.SettingsHeaderModel;
import com.dalrotor.core.data.entities.settings.SettingsItemModel;
import com.dalrotor.core.data.entities.settings.SettingsItemOptionModel;
import com.dalrotor.core.data.entities.settings.SettingsModel;
import com.dalrotor.core.data.entities.settings.SettingsSectionModel;
import com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel;
import com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel;
import com.dalrotor.core.data.entities.trail.TrailInfoModel;
import com.dalrotor.core.data.entities.trail.TrailRouteContainerModel;
import com.dalrotor.core.data.entities.trail.TrailRouteLocationModel;
import com.dalrotor.core.data.entities.trail.TrailRouteModel;
import com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * This mediator serves the default module. It maps each of the 61 model classes listed below to
 * its proxy's column info and to a fixed class name. Both chains must list the same classes. A
 * class found in only one chain works for that lookup and throws from the other.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for one model class, built by that class's proxy from the given
     * schema info. The argument must be the model class itself. Class.equals is an exact identity
     * match, so a subclass of, say, PostModel matches no branch and reaches the exception at the
     * bottom.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base mediator's check runs before any comparison. No branch below is reached unless
        // that check returns normally.
        checkClass(clazz);

        // Branches are tested top to bottom, and each is an exact match, so order never changes
        // the result, only the cost. WidgetModel, the last of 61 entries, takes 61 comparisons,
        // and an unlisted class takes all 61 before the throw. A new class can go anywhere, as
        // long as its branch calls the proxy for that same class.
        if (clazz.equals(AuthorModel.class)) {
            // Proxy names spell out the full package with underscores. The filters, recipe,
            // settings and trail subpackages therefore appear in the proxy name, as in the
            // FilterGroup proxy, even though the simple name returned below has no package.
            return com_dalrotor_core_data_entities_AuthorModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BeaconConfigurationModel.class)) {
            return com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BeaconModel.class)) {
            return com_dalrotor_core_data_entities_BeaconModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CalendarModel.class)) {
            return com_dalrotor_core_data_entities_CalendarModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryModel.class)) {
            return com_dalrotor_core_data_entities_CategoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            return com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            return com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            return com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationModel.class)) {
            return com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            return com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            return com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigurationRegisterModel.class)) {
            return com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactsModel.class)) {
            return com_dalrotor_core_data_entities_ContactsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentModel.class)) {
            return com_dalrotor_core_data_entities_ContentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DayModel.class)) {
            return com_dalrotor_core_data_entities_DayModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteModel.class)) {
            return com_dalrotor_core_data_entities_FavoriteModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedCategoriesItemModel.class)) {
            return com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            return com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            return com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterGroup.class)) {
            return com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterItem.class)) {
            return com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FilterValue.class)) {
            return com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageModel.class)) {
            return com_dalrotor_core_data_entities_ImageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InterstitialItemModel.class)) {
            return com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InterstitialModel.class)) {
            return com_dalrotor_core_data_entities_InterstitialModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinksModel.class)) {
            return com_dalrotor_core_data_entities_LinksModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationModel.class)) {
            return com_dalrotor_core_data_entities_LocationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaModel.class)) {
            return com_dalrotor_core_data_entities_MediaModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaSizeModel.class)) {
            return com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuModel.class)) {
            return com_dalrotor_core_data_entities_MenuModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationModel.class)) {
            return com_dalrotor_core_data_entities_NotificationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostAdditionalFieldModel.class)) {
            return com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostModel.class)) {
            return com_dalrotor_core_data_entities_PostModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostSectionModel.class)) {
            return com_dalrotor_core_data_entities_PostSectionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceModel.class)) {
            return com_dalrotor_core_data_entities_PriceModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceResponseModel.class)) {
            return com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeIngredientModel.class)) {
            return com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            return com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            return com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            return com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeModel.class)) {
            return com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeNutritionModel.class)) {
            return com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeServingModel.class)) {
            return com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RecipeTimesModel.class)) {
            return com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SectionModel.class)) {
            return com_dalrotor_core_data_entities_SectionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsHeaderModel.class)) {
            return com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsItemModel.class)) {
            return com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            return com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsModel.class)) {
            return com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsSectionModel.class)) {
            return com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            return com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TabModel.class)) {
            return com_dalrotor_core_data_entities_TabModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TitleModel.class)) {
            return com_dalrotor_core_data_entities_TitleModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrailInfoBoundsModel.class)) {
            return com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrailInfoModel.class)) {
            return com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            return com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrailRouteLocationModel.class)) {
            return com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrailRouteModel.class)) {
            return com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserModel.class)) {
            return com_dalrotor_core_data_entities_UserModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WidgetModel.class)) {
            return com_dalrotor_core_data_entities_WidgetModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class not listed above ends here. The exception comes from the base mediator and
            // is thrown, not returned, so callers never receive a null column info.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the name for a model class as a string literal, not through Class.getSimpleName().
     * Renaming a Java class leaves the returned name unchanged until the literal here is edited to
     * match. This method uses the same exact-match rule and the same order of 61 classes as
     * createColumnInfo.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same base check runs here first, so both lookups apply one rule to the argument
        // before matching.
        checkClass(clazz);

        // Names carry no package, so classes in the filters, recipe, settings and trail
        // subpackages share one namespace with the top-level entities. Simple names must therefore
        // stay unique across every package in this module, or two classes would return the same
        // string.
        if (clazz.equals(AuthorModel.class)) {
            return "AuthorModel";
        } else if (clazz.equals(BeaconConfigurationModel.class)) {
            return "BeaconConfigurationModel";
        } else if (clazz.equals(BeaconModel.class)) {
            return "BeaconModel";
        } else if (clazz.equals(CalendarModel.class)) {
            return "CalendarModel";
        } else if (clazz.equals(CategoryModel.class)) {
            return "CategoryModel";
        } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            return "ConfigurationAttachmentItemModel";
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            return "ConfigurationAttachmentModel";
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            return "ConfigurationAuthModel";
        } else if (clazz.equals(ConfigurationModel.class)) {
            return "ConfigurationModel";
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            return "ConfigurationRegisterFieldModel";
        } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            return "ConfigurationRegisterFieldValidationModel";
        } else if (clazz.equals(ConfigurationRegisterModel.class)) {
            return "ConfigurationRegisterModel";
        } else if (clazz.equals(ContactsModel.class)) {
            return "ContactsModel";
        } else if (clazz.equals(ContentModel.class)) {
            return "ContentModel";
        } else if (clazz.equals(DayModel.class)) {
            return "DayModel";
        } else if (clazz.equals(FavoriteModel.class)) {
            return "FavoriteModel";
        } else if (clazz.equals(FeedCategoriesItemModel.class)) {
            return "FeedCategoriesItemModel";
        } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            return "FeedCategoriesItemSavedModel";
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            return "FeedCategoriesModel";
        } else if (clazz.equals(FilterGroup.class)) {
            return "FilterGroup";
        } else if (clazz.equals(FilterItem.class)) {
            return "FilterItem";
        } else if (clazz.equals(FilterValue.class)) {
            return "FilterValue";
        } else if (clazz.equals(ImageModel.class)) {
            return "ImageModel";
        } else if (clazz.equals(InterstitialItemModel.class)) {
            return "InterstitialItemModel";
        } else if (clazz.equals(InterstitialModel.class)) {
            return "InterstitialModel";
        } else if (clazz.equals(LinksModel.class)) {
            return "LinksModel";
        } else if (clazz.equals(LocationModel.class)) {
            return "LocationModel";
        } else if (clazz.equals(MediaModel.class)) {
            return "MediaModel";
        } else if (clazz.equals(MediaSizeModel.class)) {
            return "MediaSizeModel";
        } else if (clazz.equals(MenuModel.class)) {
            return "MenuModel";
        } else if (clazz.equals(NotificationModel.class)) {
            return "NotificationModel";
        } else if (clazz.equals(PostAdditionalFieldModel.class)) {
            return "PostAdditionalFieldModel";
        } else if (clazz.equals(PostModel.class)) {
            return "PostModel";
        } else if (clazz.equals(PostSectionModel.class)) {
            return "PostSectionModel";
        } else if (clazz.equals(PriceModel.class)) {
            return "PriceModel";
        } else if (clazz.equals(PriceResponseModel.class)) {
            return "PriceResponseModel";
        } else if (clazz.equals(RecipeIngredientModel.class)) {
            return "RecipeIngredientModel";
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            return "RecipeIngredientsModel";
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            return "RecipeInstructionModel";
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            return "RecipeInstructionsModel";
        } else if (clazz.equals(RecipeModel.class)) {
            return "RecipeModel";
        } else if (clazz.equals(RecipeNutritionModel.class)) {
            return "RecipeNutritionModel";
        } else if (clazz.equals(RecipeServingModel.class)) {
            return "RecipeServingModel";
        } else if (clazz.equals(RecipeTimesModel.class)) {
            return "RecipeTimesModel";
        } else if (clazz.equals(SectionModel.class)) {
            return "SectionModel";
        } else if (clazz.equals(SettingsHeaderModel.class)) {
            return "SettingsHeaderModel";
        } else if (clazz.equals(SettingsItemModel.class)) {
            return "SettingsItemModel";
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            return "SettingsItemOptionModel";
        } else if (clazz.equals(SettingsModel.class)) {
            return "SettingsModel";
        } else if (clazz.equals(SettingsSectionModel.class)) {
            return "SettingsSectionModel";
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            return "SettingsUserHeaderModel";
        } else if (clazz.equals(TabModel.class)) {
            return "TabModel";
        } else if (clazz.equals(TitleModel.class)) {
            return "TitleModel";
        } else if (clazz.equals(TrailInfoBoundsModel.class)) {
            return "TrailInfoBoundsModel";
        } else if (clazz.equals(TrailInfoModel.class)) {
            return "TrailInfoModel";
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            return "TrailRouteContainerModel";
        } else if (clazz.equals(TrailRouteLocationModel.class)) {
            return "TrailRouteLocationModel";
        } else if (clazz.equals(TrailRouteModel.class)) {
            return "TrailRouteModel";
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return "TrailRouteShowOfflineModel";
        } else if (clazz.equals(UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(WidgetModel.class)) {
            return "WidgetModel";
        } else {
            // This is the same fallback as in createColumnInfo. An unlisted class throws rather
            // than getting a null or a made-up name.
            throw getMissingProxyClassException(clazz);
        }
    }

}
