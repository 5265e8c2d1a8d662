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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each model operation to the proxy class generated for that model. Every model class the
 * realm stores needs its own branch here, because a class with no branch ends in the missing-proxy
 * exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object through the proxy for its model class. A null object fails with
     * NullPointerException on getClass() before any branch runs. The cache map is passed on
     * unchanged to whichever proxy handles the object, so every insert made with the same map
     * shares its entries. This method never reads or writes the map itself.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy subclasses the model class, so dispatch on the model class itself
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Branches compare classes with equals, not instanceof, so exactly one branch can match a
        // given class and their order does not change the result. A non-proxy subclass of a model
        // matches none of them and falls through to the exception. Only one superclass level is
        // stripped above, so a subclass of a proxy would not match either.
        if (clazz.equals(AuthorModel.class)) {
            // Each cast names the same class its branch tested. The object is therefore that class
            // or its proxy subclass, and the cast cannot fail.
            io.realm.com_dalrotor_core_data_entities_AuthorModelRealmProxy.insert(realm, (AuthorModel) object, cache);
        } else if (clazz.equals(BeaconConfigurationModel.class)) {
            io.realm.com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insert(realm, (BeaconConfigurationModel) object, cache);
        } else if (clazz.equals(BeaconModel.class)) {
            io.realm.com_dalrotor_core_data_entities_BeaconModelRealmProxy.insert(realm, (BeaconModel) object, cache);
        } else if (clazz.equals(CalendarModel.class)) {
            io.realm.com_dalrotor_core_data_entities_CalendarModelRealmProxy.insert(realm, (CalendarModel) object, cache);
        } else if (clazz.equals(CategoryModel.class)) {
            io.realm.com_dalrotor_core_data_entities_CategoryModelRealmProxy.insert(realm, (CategoryModel) object, cache);
        } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.insert(realm, (ConfigurationAttachmentItemModel) object, cache);
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insert(realm, (ConfigurationAttachmentModel) object, cache);
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insert(realm, (ConfigurationAuthModel) object, cache);
        } else if (clazz.equals(ConfigurationModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.insert(realm, (ConfigurationModel) object, cache);
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insert(realm, (ConfigurationRegisterFieldModel) object, cache);
        } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.insert(realm, (ConfigurationRegisterFieldValidationModel) object, cache);
        } else if (clazz.equals(ConfigurationRegisterModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insert(realm, (ConfigurationRegisterModel) object, cache);
        } else if (clazz.equals(ContactsModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ContactsModelRealmProxy.insert(realm, (ContactsModel) object, cache);
        } else if (clazz.equals(ContentModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ContentModelRealmProxy.insert(realm, (ContentModel) object, cache);
        } else if (clazz.equals(DayModel.class)) {
            io.realm.com_dalrotor_core_data_entities_DayModelRealmProxy.insert(realm, (DayModel) object, cache);
        } else if (clazz.equals(FavoriteModel.class)) {
            io.realm.com_dalrotor_core_data_entities_FavoriteModelRealmProxy.insert(realm, (FavoriteModel) object, cache);
        } else if (clazz.equals(FeedCategoriesItemModel.class)) {
            io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.insert(realm, (FeedCategoriesItemModel) object, cache);
        } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.insert(realm, (FeedCategoriesItemSavedModel) object, cache);
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            io.realm.com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.insert(realm, (FeedCategoriesModel) object, cache);
        } else if (clazz.equals(FilterGroup.class)) {
            // The proxy name is the model's full class name with dots turned into underscores,
            // followed by RealmProxy. For example,
            // com.dalrotor.core.data.entities.filters.FilterGroup becomes
            // com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy. A model moved to
            // another package needs this reference changed to match.
            io.realm.com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.insert(realm, (FilterGroup) object, cache);
        } else if (clazz.equals(FilterItem.class)) {
            io.realm.com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.insert(realm, (FilterItem) object, cache);
        } else if (clazz.equals(FilterValue.class)) {
            io.realm.com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.insert(realm, (FilterValue) object, cache);
        } else if (clazz.equals(ImageModel.class)) {
            io.realm.com_dalrotor_core_data_entities_ImageModelRealmProxy.insert(realm, (ImageModel) object, cache);
        } else if (clazz.equals(InterstitialItemModel.class)) {
            io.realm.com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.insert(realm, (InterstitialItemModel) object, cache);
        } else if (clazz.equals(InterstitialModel.class)) {
            io.realm.com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insert(realm, (InterstitialModel) object, cache);
        } else if (clazz.equals(LinksModel.class)) {
            io.realm.com_dalrotor_core_data_entities_LinksModelRealmProxy.insert(realm, (LinksModel) object, cache);
        } else if (clazz.equals(LocationModel.class)) {
            io.realm.com_dalrotor_core_data_entities_LocationModelRealmProxy.insert(realm, (LocationModel) object, cache);
        } else if (clazz.equals(MediaModel.class)) {
            io.realm.com_dalrotor_core_data_entities_MediaModelRealmProxy.insert(realm, (MediaModel) object, cache);
        } else if (clazz.equals(MediaSizeModel.class)) {
            io.realm.com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.insert(realm, (MediaSizeModel) object, cache);
        } else if (clazz.equals(MenuModel.class)) {
            io.realm.com_dalrotor_core_data_entities_MenuModelRealmProxy.insert(realm, (MenuModel) object, cache);
        } else if (clazz.equals(NotificationModel.class)) {
            io.realm.com_dalrotor_core_data_entities_NotificationModelRealmProxy.insert(realm, (NotificationModel) object, cache);
        } else if (clazz.equals(PostAdditionalFieldModel.class)) {
            io.realm.com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.insert(realm, (PostAdditionalFieldModel) object, cache);
        } else if (clazz.equals(PostModel.class)) {
            io.realm.com_dalrotor_core_data_entities_PostModelRealmProxy.insert(realm, (PostModel) object, cache);
        } else if (clazz.equals(PostSectionModel.class)) {
            io.realm.com_dalrotor_core_data_entities_PostSectionModelRealmProxy.insert(realm, (PostSectionModel) object, cache);
        } else if (clazz.equals(PriceModel.class)) {
            io.realm.com_dalrotor_core_data_entities_PriceModelRealmProxy.insert(realm, (PriceModel) object, cache);
        } else if (clazz.equals(PriceResponseModel.class)) {
            io.realm.com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.insert(realm, (PriceResponseModel) object, cache);
        } else if (clazz.equals(RecipeIngredientModel.class)) {
            io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.insert(realm, (RecipeIngredientModel) object, cache);
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.insert(realm, (RecipeIngredientsModel) object, cache);
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.insert(realm, (RecipeInstructionModel) object, cache);
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.insert(realm, (RecipeInstructionsModel) object, cache);
        } else if (clazz.equals(RecipeModel.class)) {
            io.realm.com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.insert(realm, (RecipeModel) object, cache);
        } else if (clazz.equals(RecipeNutritionModel.class)) {
            io.realm.com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.insert(realm, (RecipeNutritionModel) object, cache);
        } else if (clazz.equals(RecipeServingModel.class)) {
            io.realm.com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.insert(realm, (RecipeServingModel) object, cache);
        } else if (clazz.equals(RecipeTimesModel.class)) {
            io.realm.com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.insert(realm, (RecipeTimesModel) object, cache);
        } else if (clazz.equals(SectionModel.class)) {
            io.realm.com_dalrotor_core_data_entities_SectionModelRealmProxy.insert(realm, (SectionModel) object, cache);
        } else if (clazz.equals(SettingsHeaderModel.class)) {
            io.realm.com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insert(realm, (SettingsHeaderModel) object, cache);
        } else if (clazz.equals(SettingsItemModel.class)) {
            io.realm.com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.insert(realm, (SettingsItemModel) object, cache);
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            io.realm.com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.insert(realm, (SettingsItemOptionModel) object, cache);
        } else if (clazz.equals(SettingsModel.class)) {
            io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.insert(realm, (SettingsModel) object, cache);
        } else if (clazz.equals(SettingsSectionModel.class)) {
            io.realm.com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insert(realm, (SettingsSectionModel) object, cache);
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            io.realm.com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insert(realm, (SettingsUserHeaderModel) object, cache);
        } else if (clazz.equals(TabModel.class)) {
            io.realm.com_dalrotor_core_data_entities_TabModelRealmProxy.insert(realm, (TabModel) object, cache);
        } else if (clazz.equals(TitleModel.class)) {
            io.realm.com_dalrotor_core_data_entities_TitleModelRealmProxy.insert(realm, (TitleModel) object, cache);
        } else if (clazz.equals(TrailInfoBoundsModel.class)) {
            io.realm.com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insert(realm, (TrailInfoBoundsModel) object, cache);
        } else if (clazz.equals(TrailInfoModel.class)) {
            io.realm.com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.insert(realm, (TrailInfoModel) object, cache);
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            io.realm.com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.insert(realm, (TrailRouteContainerModel) object, cache);
        } else if (clazz.equals(TrailRouteLocationModel.class)) {
            io.realm.com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.insert(realm, (TrailRouteLocationModel) object, cache);
        } else if (clazz.equals(TrailRouteModel.class)) {
            io.realm.com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insert(realm, (TrailRouteModel) object, cache);
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            io.realm.com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.insert(realm, (TrailRouteShowOfflineModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            io.realm.com_dalrotor_core_data_entities_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
        } else if (clazz.equals(WidgetModel.class)) {
            io.realm.com_dalrotor_core_data_entities_WidgetModelRealmProxy.insert(realm, (WidgetModel) object, cache);
        } else {
            // This is reached for any class not listed above, including a model from a different
            // module and a plain subclass of a listed model. Nothing is written in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

}
