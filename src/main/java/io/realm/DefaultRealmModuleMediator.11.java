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
 * Mediator that maps Realm model classes to their proxy classes. Detached copies of a model are
 * created by looking up the proxy for the model's superclass and delegating to it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of realmObject made by the proxy class of its model. maxDepth and
     * cache are forwarded untouched to that proxy, and the argument must be an instance whose
     * direct superclass is one of the models listed below.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A managed instance is a generated proxy that subclasses its model, so the superclass is
        // the model class itself and is what every branch below compares against. An instance
        // whose superclass is not one of the listed models matches no branch and reaches the
        // exception at the end. Its superclass may be Object or some other unlisted type, but this
        // method never copies such an instance.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // The checks use equals rather than isAssignableFrom, so a class matches only its own
        // branch and never the branch of a listed supertype. Because the matches are exact, branch
        // order has no effect on the result; the branches are kept sorted by simple class name
        // only for reading. A new branch can go anywhere in the chain as long as its class appears
        // once.
        if (clazz.equals(AuthorModel.class)) {
            // Each branch follows this pattern. The 0 is the starting depth handed to the proxy,
            // while maxDepth and cache are passed through unchanged so one cache serves the whole
            // copy. clazz.cast checks at runtime that the proxy returned an instance of the model
            // class. The cast to E is unchecked and relies on E being that model type.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_AuthorModelRealmProxy.createDetachedCopy((AuthorModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeaconConfigurationModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.createDetachedCopy((BeaconConfigurationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeaconModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_BeaconModelRealmProxy.createDetachedCopy((BeaconModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalendarModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_CalendarModelRealmProxy.createDetachedCopy((CalendarModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_CategoryModelRealmProxy.createDetachedCopy((CategoryModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            // ConfigurationAttachmentItemModel and ConfigurationAttachmentModel each map to their
            // own proxy. The shared prefix has no effect on matching.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.createDetachedCopy((ConfigurationAttachmentItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createDetachedCopy((ConfigurationAttachmentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createDetachedCopy((ConfigurationAuthModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.createDetachedCopy((ConfigurationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            // ConfigurationRegisterFieldModel, ConfigurationRegisterFieldValidationModel and
            // ConfigurationRegisterModel are three separate models, each matched exactly by its
            // own branch.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createDetachedCopy((ConfigurationRegisterFieldModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.createDetachedCopy((ConfigurationRegisterFieldValidationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationRegisterModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createDetachedCopy((ConfigurationRegisterModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactsModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ContactsModelRealmProxy.createDetachedCopy((ContactsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContentModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ContentModelRealmProxy.createDetachedCopy((ContentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DayModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_DayModelRealmProxy.createDetachedCopy((DayModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_FavoriteModelRealmProxy.createDetachedCopy((FavoriteModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedCategoriesItemModel.class)) {
            // FeedCategoriesItemModel, FeedCategoriesItemSavedModel and FeedCategoriesModel share
            // a prefix, but equals keeps their branches separate, so one cannot fall into another.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.createDetachedCopy((FeedCategoriesItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.createDetachedCopy((FeedCategoriesItemSavedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.createDetachedCopy((FeedCategoriesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FilterGroup.class)) {
            // A proxy class name is the model's fully qualified name with dots replaced by
            // underscores, followed by RealmProxy. Models in sub-packages such as filters, recipe,
            // settings and trail therefore carry that package segment, as here, and a new branch
            // must spell its proxy name the same way.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.createDetachedCopy((FilterGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FilterItem.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.createDetachedCopy((FilterItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FilterValue.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.createDetachedCopy((FilterValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ImageModelRealmProxy.createDetachedCopy((ImageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InterstitialItemModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.createDetachedCopy((InterstitialItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InterstitialModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_InterstitialModelRealmProxy.createDetachedCopy((InterstitialModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LinksModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_LinksModelRealmProxy.createDetachedCopy((LinksModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_LocationModelRealmProxy.createDetachedCopy((LocationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_MediaModelRealmProxy.createDetachedCopy((MediaModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaSizeModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.createDetachedCopy((MediaSizeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_MenuModelRealmProxy.createDetachedCopy((MenuModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_NotificationModelRealmProxy.createDetachedCopy((NotificationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostAdditionalFieldModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.createDetachedCopy((PostAdditionalFieldModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PostModelRealmProxy.createDetachedCopy((PostModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostSectionModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PostSectionModelRealmProxy.createDetachedCopy((PostSectionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PriceModelRealmProxy.createDetachedCopy((PriceModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceResponseModel.class)) {
            // PriceModel and PriceResponseModel are matched exactly, so a PriceResponseModel
            // instance never reaches the PriceModel branch.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.createDetachedCopy((PriceResponseModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeIngredientModel.class)) {
            // RecipeIngredientModel and RecipeIngredientsModel differ only by one letter, and each
            // has its own proxy. Swapping them makes the cast to the model class fail at runtime.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.createDetachedCopy((RecipeIngredientModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.createDetachedCopy((RecipeIngredientsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            // RecipeInstructionModel and RecipeInstructionsModel also differ only by a trailing s,
            // so each must keep its own proxy class.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.createDetachedCopy((RecipeInstructionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.createDetachedCopy((RecipeInstructionsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.createDetachedCopy((RecipeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeNutritionModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.createDetachedCopy((RecipeNutritionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeServingModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.createDetachedCopy((RecipeServingModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeTimesModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.createDetachedCopy((RecipeTimesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SectionModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_SectionModelRealmProxy.createDetachedCopy((SectionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsHeaderModel.class)) {
            // SettingsHeaderModel and SettingsUserHeaderModel are separate models with separate
            // proxies, even though both live in the settings package.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createDetachedCopy((SettingsHeaderModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsItemModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.createDetachedCopy((SettingsItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.createDetachedCopy((SettingsItemOptionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.createDetachedCopy((SettingsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsSectionModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createDetachedCopy((SettingsSectionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createDetachedCopy((SettingsUserHeaderModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TabModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_TabModelRealmProxy.createDetachedCopy((TabModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TitleModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_TitleModelRealmProxy.createDetachedCopy((TitleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailInfoBoundsModel.class)) {
            // The six trail models, from TrailInfoBoundsModel through TrailRouteShowOfflineModel,
            // use proxies named with the trail package segment.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.createDetachedCopy((TrailInfoBoundsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailInfoModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.createDetachedCopy((TrailInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.createDetachedCopy((TrailRouteContainerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailRouteLocationModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.createDetachedCopy((TrailRouteLocationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailRouteModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.createDetachedCopy((TrailRouteModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.createDetachedCopy((TrailRouteShowOfflineModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_UserModelRealmProxy.createDetachedCopy((UserModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WidgetModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_WidgetModelRealmProxy.createDetachedCopy((WidgetModel) realmObject, 0, maxDepth, cache));
        } else {
            // Any class without its own branch ends here, so this method never returns null for an
            // unknown type. Every model added to the module needs a matching branch above, or
            // detaching it fails at runtime.
            throw getMissingProxyClassException(clazz);
        }
    }

}
