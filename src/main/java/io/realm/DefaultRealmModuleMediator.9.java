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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

// Dispatches JSON-object creation and updates to the generated proxy for each model class.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds or updates one managed object of the requested model class from a JSON object in the
     * given realm. The realm, the JSON and the update flag go to the matching proxy as they are,
     * and any JSONException the proxy throws reaches the caller uncaught. Adding a model class
     * means adding an import and a branch here. Without the branch, that class always reaches the
     * throw at the end of the method.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The inherited check runs before any comparison, so an unusable class argument fails here
        // rather than partway down the chain.
        checkClass(clazz);

        // Each test uses equals, so only the exact registered class matches. A subclass or any
        // other class matches no branch and ends at the throw. Because no two branches can match
        // the same class, their order never changes the result, only how many comparisons run
        // before the match.
        if (clazz.equals(UserModel.class)) {
            // Each proxy is named after the model's full class name, with the dots turned into
            // underscores and RealmProxy added at the end. For example,
            // com.dalrotor.core.data.entities.UserModel maps to
            // com_dalrotor_core_data_entities_UserModelRealmProxy. The cast is checked at run
            // time, so a branch wired to the wrong proxy fails here with a ClassCastException.
            return clazz.cast(com_dalrotor_core_data_entities_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationRegisterModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_CategoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthorModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_AuthorModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeaconModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_BeaconModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeaconConfigurationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CalendarModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_CalendarModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContactsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ContactsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContentModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ContentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DayModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_DayModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_FavoriteModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedCategoriesItemModel.class)) {
            // FeedCategoriesItemModel and FeedCategoriesItemSavedModel are separate classes, and
            // each must keep its own proxy. If the two were swapped, each call would return an
            // object of the other class and fail the cast.
            return clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ImageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InterstitialItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InterstitialModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_InterstitialModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LinksModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_LinksModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_LocationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_MediaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaSizeModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_MenuModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_NotificationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PostAdditionalFieldModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PostModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PostModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PostSectionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PostSectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PriceModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PriceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PriceResponseModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SectionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_SectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TabModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_TabModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TitleModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_TitleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WidgetModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_WidgetModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsModel.class)) {
            // Classes in the settings subpackage carry "settings" in their proxy name, for example
            // com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy. A proxy name
            // built without the subpackage segment would not match these classes.
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsSectionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsHeaderModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeIngredientModel.class)) {
            // RecipeIngredientModel and RecipeIngredientsModel differ only by one letter but are
            // separate classes with separate proxies. The same holds for RecipeInstructionModel
            // and RecipeInstructionsModel below. Each class must keep its own branch.
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeNutritionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeServingModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeTimesModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrailInfoModel.class)) {
            // Classes from the trail subpackage follow the same naming rule, with "trail" placed
            // after "entities" in the proxy name.
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrailInfoBoundsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrailRouteModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrailRouteLocationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterGroup.class)) {
            // The filter classes do not end in Model, so the proxy name is the class name with
            // RealmProxy added directly, for example
            // com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterItem.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterValue.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This line is reached only when no branch matched. The inherited helper builds the
        // exception and this method throws it. As a result, an unmatched class never produces a
        // null result from this dispatch.
        throw getMissingProxyClassException(clazz);
    }
}
