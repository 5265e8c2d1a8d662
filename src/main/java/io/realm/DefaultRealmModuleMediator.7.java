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

// Routes insert-or-update calls for each model type to its matching generated proxy,
// picking the proxy by the model's concrete class.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Saves one model object through the proxy registered for its exact model class. The realm and
     * cache are passed on unchanged; this method neither reads nor clears the cache, so a caller
     * can hand the same map to several calls. A null object throws NullPointerException at the
     * class lookup, because null instanceof is false and getClass() is then called on null.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed or proxied object is an instance of a RealmObjectProxy subclass of its model,
        // so getClass() would name the proxy and no branch below would match. Stepping up one
        // superclass gives the model class again. A plain model object is used as is. An object
        // whose model class is itself a subclass of a listed model matches nothing and ends in the
        // exception at the bottom.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals on Class objects, not instanceof, so each class hits at most one
        // branch and the order of branches has no effect on the result. The branches follow the
        // simple class names alphabetically. A model in a subpackage, such as FilterGroup, sits
        // under its own name rather than its package. The chain is linear: with 61 model types, a
        // WidgetModel object passes all 61 comparisons before its proxy is called.
        if (clazz.equals(AuthorModel.class)) {
            // The cast cannot fail here, because the object is either an instance of this class or
            // of a proxy subclass of it. The same holds for every branch below.
            com_dalrotor_core_data_entities_AuthorModelRealmProxy.insertOrUpdate(realm, (AuthorModel) object, cache);
        } else if (clazz.equals(BeaconConfigurationModel.class)) {
            com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insertOrUpdate(realm, (BeaconConfigurationModel) object, cache);
        } else if (clazz.equals(BeaconModel.class)) {
            com_dalrotor_core_data_entities_BeaconModelRealmProxy.insertOrUpdate(realm, (BeaconModel) object, cache);
        } else if (clazz.equals(CalendarModel.class)) {
            com_dalrotor_core_data_entities_CalendarModelRealmProxy.insertOrUpdate(realm, (CalendarModel) object, cache);
        } else if (clazz.equals(CategoryModel.class)) {
            com_dalrotor_core_data_entities_CategoryModelRealmProxy.insertOrUpdate(realm, (CategoryModel) object, cache);
        } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.insertOrUpdate(realm, (ConfigurationAttachmentItemModel) object, cache);
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insertOrUpdate(realm, (ConfigurationAttachmentModel) object, cache);
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insertOrUpdate(realm, (ConfigurationAuthModel) object, cache);
        } else if (clazz.equals(ConfigurationModel.class)) {
            com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.insertOrUpdate(realm, (ConfigurationModel) object, cache);
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insertOrUpdate(realm, (ConfigurationRegisterFieldModel) object, cache);
        } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.insertOrUpdate(realm, (ConfigurationRegisterFieldValidationModel) object, cache);
        } else if (clazz.equals(ConfigurationRegisterModel.class)) {
            com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insertOrUpdate(realm, (ConfigurationRegisterModel) object, cache);
        } else if (clazz.equals(ContactsModel.class)) {
            com_dalrotor_core_data_entities_ContactsModelRealmProxy.insertOrUpdate(realm, (ContactsModel) object, cache);
        } else if (clazz.equals(ContentModel.class)) {
            com_dalrotor_core_data_entities_ContentModelRealmProxy.insertOrUpdate(realm, (ContentModel) object, cache);
        } else if (clazz.equals(DayModel.class)) {
            com_dalrotor_core_data_entities_DayModelRealmProxy.insertOrUpdate(realm, (DayModel) object, cache);
        } else if (clazz.equals(FavoriteModel.class)) {
            com_dalrotor_core_data_entities_FavoriteModelRealmProxy.insertOrUpdate(realm, (FavoriteModel) object, cache);
        } else if (clazz.equals(FeedCategoriesItemModel.class)) {
            com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.insertOrUpdate(realm, (FeedCategoriesItemModel) object, cache);
        } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.insertOrUpdate(realm, (FeedCategoriesItemSavedModel) object, cache);
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.insertOrUpdate(realm, (FeedCategoriesModel) object, cache);
        } else if (clazz.equals(FilterGroup.class)) {
            // Proxy names for subpackage models carry the subpackage in the prefix, here filters,
            // so the class checked and the proxy called must both be changed when a model moves
            // package.
            com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.insertOrUpdate(realm, (FilterGroup) object, cache);
        } else if (clazz.equals(FilterItem.class)) {
            com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.insertOrUpdate(realm, (FilterItem) object, cache);
        } else if (clazz.equals(FilterValue.class)) {
            com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.insertOrUpdate(realm, (FilterValue) object, cache);
        } else if (clazz.equals(ImageModel.class)) {
            com_dalrotor_core_data_entities_ImageModelRealmProxy.insertOrUpdate(realm, (ImageModel) object, cache);
        } else if (clazz.equals(InterstitialItemModel.class)) {
            com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.insertOrUpdate(realm, (InterstitialItemModel) object, cache);
        } else if (clazz.equals(InterstitialModel.class)) {
            com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insertOrUpdate(realm, (InterstitialModel) object, cache);
        } else if (clazz.equals(LinksModel.class)) {
            com_dalrotor_core_data_entities_LinksModelRealmProxy.insertOrUpdate(realm, (LinksModel) object, cache);
        } else if (clazz.equals(LocationModel.class)) {
            com_dalrotor_core_data_entities_LocationModelRealmProxy.insertOrUpdate(realm, (LocationModel) object, cache);
        } else if (clazz.equals(MediaModel.class)) {
            com_dalrotor_core_data_entities_MediaModelRealmProxy.insertOrUpdate(realm, (MediaModel) object, cache);
        } else if (clazz.equals(MediaSizeModel.class)) {
            com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.insertOrUpdate(realm, (MediaSizeModel) object, cache);
        } else if (clazz.equals(MenuModel.class)) {
            com_dalrotor_core_data_entities_MenuModelRealmProxy.insertOrUpdate(realm, (MenuModel) object, cache);
        } else if (clazz.equals(NotificationModel.class)) {
            com_dalrotor_core_data_entities_NotificationModelRealmProxy.insertOrUpdate(realm, (NotificationModel) object, cache);
        } else if (clazz.equals(PostAdditionalFieldModel.class)) {
            com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.insertOrUpdate(realm, (PostAdditionalFieldModel) object, cache);
        } else if (clazz.equals(PostModel.class)) {
            com_dalrotor_core_data_entities_PostModelRealmProxy.insertOrUpdate(realm, (PostModel) object, cache);
        } else if (clazz.equals(PostSectionModel.class)) {
            com_dalrotor_core_data_entities_PostSectionModelRealmProxy.insertOrUpdate(realm, (PostSectionModel) object, cache);
        } else if (clazz.equals(PriceModel.class)) {
            com_dalrotor_core_data_entities_PriceModelRealmProxy.insertOrUpdate(realm, (PriceModel) object, cache);
        } else if (clazz.equals(PriceResponseModel.class)) {
            com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.insertOrUpdate(realm, (PriceResponseModel) object, cache);
        } else if (clazz.equals(RecipeIngredientModel.class)) {
            // The singular and plural recipe models, such as RecipeIngredientModel and
            // RecipeIngredientsModel, are distinct classes with distinct proxies. Mixing up their
            // branches would cast to the wrong type and throw ClassCastException.
            com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.insertOrUpdate(realm, (RecipeIngredientModel) object, cache);
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.insertOrUpdate(realm, (RecipeIngredientsModel) object, cache);
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.insertOrUpdate(realm, (RecipeInstructionModel) object, cache);
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.insertOrUpdate(realm, (RecipeInstructionsModel) object, cache);
        } else if (clazz.equals(RecipeModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.insertOrUpdate(realm, (RecipeModel) object, cache);
        } else if (clazz.equals(RecipeNutritionModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.insertOrUpdate(realm, (RecipeNutritionModel) object, cache);
        } else if (clazz.equals(RecipeServingModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.insertOrUpdate(realm, (RecipeServingModel) object, cache);
        } else if (clazz.equals(RecipeTimesModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.insertOrUpdate(realm, (RecipeTimesModel) object, cache);
        } else if (clazz.equals(SectionModel.class)) {
            com_dalrotor_core_data_entities_SectionModelRealmProxy.insertOrUpdate(realm, (SectionModel) object, cache);
        } else if (clazz.equals(SettingsHeaderModel.class)) {
            com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insertOrUpdate(realm, (SettingsHeaderModel) object, cache);
        } else if (clazz.equals(SettingsItemModel.class)) {
            com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.insertOrUpdate(realm, (SettingsItemModel) object, cache);
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.insertOrUpdate(realm, (SettingsItemOptionModel) object, cache);
        } else if (clazz.equals(SettingsModel.class)) {
            com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.insertOrUpdate(realm, (SettingsModel) object, cache);
        } else if (clazz.equals(SettingsSectionModel.class)) {
            com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insertOrUpdate(realm, (SettingsSectionModel) object, cache);
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insertOrUpdate(realm, (SettingsUserHeaderModel) object, cache);
        } else if (clazz.equals(TabModel.class)) {
            com_dalrotor_core_data_entities_TabModelRealmProxy.insertOrUpdate(realm, (TabModel) object, cache);
        } else if (clazz.equals(TitleModel.class)) {
            com_dalrotor_core_data_entities_TitleModelRealmProxy.insertOrUpdate(realm, (TitleModel) object, cache);
        } else if (clazz.equals(TrailInfoBoundsModel.class)) {
            com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insertOrUpdate(realm, (TrailInfoBoundsModel) object, cache);
        } else if (clazz.equals(TrailInfoModel.class)) {
            com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.insertOrUpdate(realm, (TrailInfoModel) object, cache);
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.insertOrUpdate(realm, (TrailRouteContainerModel) object, cache);
        } else if (clazz.equals(TrailRouteLocationModel.class)) {
            com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.insertOrUpdate(realm, (TrailRouteLocationModel) object, cache);
        } else if (clazz.equals(TrailRouteModel.class)) {
            com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insertOrUpdate(realm, (TrailRouteModel) object, cache);
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.insertOrUpdate(realm, (TrailRouteShowOfflineModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            com_dalrotor_core_data_entities_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) object, cache);
        } else if (clazz.equals(WidgetModel.class)) {
            com_dalrotor_core_data_entities_WidgetModelRealmProxy.insertOrUpdate(realm, (WidgetModel) object, cache);
        } else {
            // Any class without a branch above ends here, including a model added to the module
            // but not listed in this chain. The exception from getMissingProxyClassException is
            // thrown, so nothing is written for that object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
