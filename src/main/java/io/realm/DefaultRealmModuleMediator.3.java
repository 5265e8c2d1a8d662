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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Mediator that maps each model class in this module to its generated proxy. To add a model, add
 * it to MODEL_CLASSES and give it its own branch in newInstance; a class in one but not the other
 * is either never reported to callers or cannot be instantiated.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returned as the same instance on every call to getModelClasses, so whatever callers do with
     * it affects all later callers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a proxy for exactly the given model class. The row, column info, default-value flag
     * and excluded fields reach the proxy only through the object context set below, not through
     * its constructor.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and held so that the same object is both filled and cleared,
        // even though the construction in between may throw.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Must run before any proxy is constructed; every branch below calls a no-argument
            // constructor, so this call is the only place the row and column info are supplied.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context is set, so if it throws, the finally block still clears the
            // context.
            checkClass(clazz);

            // Matching uses equals on the exact class, so a subclass of a listed model matches no
            // branch and ends in the missing-proxy exception. Since each class matches at most one
            // branch, the order of the branches does not change the result.
            if (clazz.equals(AuthorModel.class)) {
                // The cast succeeds only because each proxy is paired with its own model class;
                // pairing a branch with a different proxy would fail here with ClassCastException
                // at run time.
                return clazz.cast(new com_dalrotor_core_data_entities_AuthorModelRealmProxy());
            } else if (clazz.equals(BeaconConfigurationModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy());
            } else if (clazz.equals(BeaconModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_BeaconModelRealmProxy());
            } else if (clazz.equals(CalendarModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_CalendarModelRealmProxy());
            } else if (clazz.equals(CategoryModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_CategoryModelRealmProxy());
            } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy());
            } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy());
            } else if (clazz.equals(ConfigurationAuthModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy());
            } else if (clazz.equals(ConfigurationModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ConfigurationModelRealmProxy());
            } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy());
            } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy());
            } else if (clazz.equals(ConfigurationRegisterModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy());
            } else if (clazz.equals(ContactsModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ContactsModelRealmProxy());
            } else if (clazz.equals(ContentModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ContentModelRealmProxy());
            } else if (clazz.equals(DayModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_DayModelRealmProxy());
            } else if (clazz.equals(FavoriteModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_FavoriteModelRealmProxy());
            } else if (clazz.equals(FeedCategoriesItemModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy());
            } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy());
            } else if (clazz.equals(FeedCategoriesModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy());
            } else if (clazz.equals(FilterGroup.class)) {
                // The filters, recipe, settings and trail models follow the same pattern, with the
                // subpackage name also built into the proxy class name.
                return clazz.cast(new com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy());
            } else if (clazz.equals(FilterItem.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_filters_FilterItemRealmProxy());
            } else if (clazz.equals(FilterValue.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_filters_FilterValueRealmProxy());
            } else if (clazz.equals(ImageModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_ImageModelRealmProxy());
            } else if (clazz.equals(InterstitialItemModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy());
            } else if (clazz.equals(InterstitialModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_InterstitialModelRealmProxy());
            } else if (clazz.equals(LinksModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_LinksModelRealmProxy());
            } else if (clazz.equals(LocationModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_LocationModelRealmProxy());
            } else if (clazz.equals(MediaModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_MediaModelRealmProxy());
            } else if (clazz.equals(MediaSizeModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_MediaSizeModelRealmProxy());
            } else if (clazz.equals(MenuModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_MenuModelRealmProxy());
            } else if (clazz.equals(NotificationModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_NotificationModelRealmProxy());
            } else if (clazz.equals(PostAdditionalFieldModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy());
            } else if (clazz.equals(PostModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_PostModelRealmProxy());
            } else if (clazz.equals(PostSectionModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_PostSectionModelRealmProxy());
            } else if (clazz.equals(PriceModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_PriceModelRealmProxy());
            } else if (clazz.equals(PriceResponseModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_PriceResponseModelRealmProxy());
            } else if (clazz.equals(RecipeIngredientModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy());
            } else if (clazz.equals(RecipeIngredientsModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy());
            } else if (clazz.equals(RecipeInstructionModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy());
            } else if (clazz.equals(RecipeInstructionsModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy());
            } else if (clazz.equals(RecipeModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy());
            } else if (clazz.equals(RecipeNutritionModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy());
            } else if (clazz.equals(RecipeServingModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy());
            } else if (clazz.equals(RecipeTimesModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy());
            } else if (clazz.equals(SectionModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_SectionModelRealmProxy());
            } else if (clazz.equals(SettingsHeaderModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy());
            } else if (clazz.equals(SettingsItemModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy());
            } else if (clazz.equals(SettingsItemOptionModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy());
            } else if (clazz.equals(SettingsModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy());
            } else if (clazz.equals(SettingsSectionModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy());
            } else if (clazz.equals(SettingsUserHeaderModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy());
            } else if (clazz.equals(TabModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_TabModelRealmProxy());
            } else if (clazz.equals(TitleModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_TitleModelRealmProxy());
            } else if (clazz.equals(TrailInfoBoundsModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy());
            } else if (clazz.equals(TrailInfoModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy());
            } else if (clazz.equals(TrailRouteContainerModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy());
            } else if (clazz.equals(TrailRouteLocationModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy());
            } else if (clazz.equals(TrailRouteModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy());
            } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy());
            } else if (clazz.equals(UserModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_UserModelRealmProxy());
            } else if (clazz.equals(WidgetModel.class)) {
                return clazz.cast(new com_dalrotor_core_data_entities_WidgetModelRealmProxy());
            } else {
                // The base class builds the exception and this method throws it, so the finally
                // block still clears the context on this path.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit, normal or exceptional, keeps this call's row and column info
            // from being left behind for the next proxy built on the same thread.
            objectContext.clear();
        }
    }

    /**
     * Lists the model classes this module covers. It must hold exactly the classes handled by
     * newInstance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

}
