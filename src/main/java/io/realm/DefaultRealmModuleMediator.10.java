package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Maps each model class imported above to its generated proxy. The set of branches in
 * createUsingJsonStream must match the set of model classes, since a class left out cannot be
 * built from a JSON stream through this mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates an object of clazz in the given realm by reading it from reader. Each proxy returns
     * its concrete model type while this method returns the type variable E. Routing that
     * conversion through clazz.cast keeps it checked, and the annotation silences the cast
     * warnings the pattern produces. An IOException from reading is not caught and reaches the
     * caller unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // Validates clazz before the chain below dereferences it with equals. Without this, a null
        // clazz would surface as a NullPointerException at the first comparison.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, so a subclass passed in as clazz matches
        // no branch and ends at the final else. The branches are mutually exclusive, so their
        // order changes only how many comparisons run before a hit, never which proxy is chosen.
        if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            // clazz.cast is checked at runtime against the requested class. If a proxy returned an
            // object of another type, the call would fail with ClassCastException instead of
            // handing back a mistyped E.
            return clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InterstitialItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DayModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_DayModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_NotificationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaSizeModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationRegisterModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostSectionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PostSectionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeTimesModel.class)) {
            // Each proxy name is the model's full package path with dots turned into underscores,
            // plus RealmProxy. For example,
            // com.dalrotor.core.data.entities.recipe.RecipeTimesModel becomes
            // com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy. Moving a model
            // to another package therefore changes the proxy it needs here.
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsSectionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PriceModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_UserModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_CategoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FilterValue.class)) {
            // FilterValue, FilterItem and FilterGroup have no Model suffix. The branch keys and
            // proxy names follow the class names exactly as they stand, so no suffix should be
            // added when matching or naming their proxies.
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_MenuModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SectionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_SectionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceResponseModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailInfoBoundsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeNutritionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BeaconModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_BeaconModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_CalendarModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedCategoriesItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailRouteLocationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeServingModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthorModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_AuthorModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InterstitialModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_InterstitialModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ImageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ContactsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PostModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FilterItem.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WidgetModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_WidgetModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsHeaderModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BeaconConfigurationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TitleModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_TitleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailInfoModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_FavoriteModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeIngredientModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailRouteModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LinksModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_LinksModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostAdditionalFieldModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FilterGroup.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_LocationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ContentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TabModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_TabModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_MediaModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeModel.class)) {
            // The last model branch. Because order has no effect on the result, a new model may go
            // anywhere in the chain, as long as it sits before the final else.
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException only builds the exception, which is why it is thrown
            // here. Any model class without a branch above lands here, so each new model needs its
            // own branch before it can be created from JSON.
            throw getMissingProxyClassException(clazz);
        }
    }

}
