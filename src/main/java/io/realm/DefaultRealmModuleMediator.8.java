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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Batch insert-or-update dispatch that routes models to their matching proxy class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates a row for every object in the collection through the proxy class of its
     * model. The model class is chosen once, from the first element, and one proxy handles the
     * whole batch. The first object goes through the single-object overload, and every later one
     * goes through the iterator overload. An empty collection returns without writing anything. A
     * null collection fails with a NullPointerException at the iterator call.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The first element is taken with next() before the
        // iterator is passed on, so the iterator overload starts at the second element and the
        // first object is written once. A fresh iterator for the second phase would write the
        // first object a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only for an empty collection. In that case neither dispatch chain runs, so it
        // is never read while null.
        Class clazz = null;
        // The map is keyed by model with Long values. The same instance goes to the single-object
        // write and to the iterator write, so anything the first write puts in it is visible while
        // the rest of the batch is written. The capacity is the element count, for example 200 for
        // a batch of 200 objects. That is a sizing hint, not a limit.
        HashMap<RealmModel,Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            // A null first element gets past the instanceof test below, which is false for null.
            // It then fails with a NullPointerException at getClass(), before any write happens.
            // Later elements, null or not, are left to the iterator overload.
            RealmModel obj = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            //noinspection unchecked
            clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
            // Matching uses Class.equals, which for classes is identity, not instanceof. A model
            // matches only by its exact class, or through the superclass step above when it is a
            // managed proxy. A plain subclass of, say, AuthorModel that is not a proxy falls
            // through to the final else and throws. The branches are sorted by simple class name.
            // Each class appears once, so the order never changes which branch runs. It only sets
            // how many comparisons happen before a match.
            if (clazz.equals(AuthorModel.class)) {
                // This cast cannot throw. clazz equals AuthorModel either because obj is exactly
                // that class or because obj is a proxy whose direct superclass is AuthorModel. The
                // same holds for the cast in every branch below.
                com_dalrotor_core_data_entities_AuthorModelRealmProxy.insertOrUpdate(realm, (AuthorModel) obj, cache);
            } else if (clazz.equals(BeaconConfigurationModel.class)) {
                com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insertOrUpdate(realm, (BeaconConfigurationModel) obj, cache);
            } else if (clazz.equals(BeaconModel.class)) {
                com_dalrotor_core_data_entities_BeaconModelRealmProxy.insertOrUpdate(realm, (BeaconModel) obj, cache);
            } else if (clazz.equals(CalendarModel.class)) {
                com_dalrotor_core_data_entities_CalendarModelRealmProxy.insertOrUpdate(realm, (CalendarModel) obj, cache);
            } else if (clazz.equals(CategoryModel.class)) {
                com_dalrotor_core_data_entities_CategoryModelRealmProxy.insertOrUpdate(realm, (CategoryModel) obj, cache);
            } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.insertOrUpdate(realm, (ConfigurationAttachmentItemModel) obj, cache);
            } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insertOrUpdate(realm, (ConfigurationAttachmentModel) obj, cache);
            } else if (clazz.equals(ConfigurationAuthModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insertOrUpdate(realm, (ConfigurationAuthModel) obj, cache);
            } else if (clazz.equals(ConfigurationModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.insertOrUpdate(realm, (ConfigurationModel) obj, cache);
            } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insertOrUpdate(realm, (ConfigurationRegisterFieldModel) obj, cache);
            } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.insertOrUpdate(realm, (ConfigurationRegisterFieldValidationModel) obj, cache);
            } else if (clazz.equals(ConfigurationRegisterModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insertOrUpdate(realm, (ConfigurationRegisterModel) obj, cache);
            } else if (clazz.equals(ContactsModel.class)) {
                com_dalrotor_core_data_entities_ContactsModelRealmProxy.insertOrUpdate(realm, (ContactsModel) obj, cache);
            } else if (clazz.equals(ContentModel.class)) {
                com_dalrotor_core_data_entities_ContentModelRealmProxy.insertOrUpdate(realm, (ContentModel) obj, cache);
            } else if (clazz.equals(DayModel.class)) {
                com_dalrotor_core_data_entities_DayModelRealmProxy.insertOrUpdate(realm, (DayModel) obj, cache);
            } else if (clazz.equals(FavoriteModel.class)) {
                com_dalrotor_core_data_entities_FavoriteModelRealmProxy.insertOrUpdate(realm, (FavoriteModel) obj, cache);
            } else if (clazz.equals(FeedCategoriesItemModel.class)) {
                com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.insertOrUpdate(realm, (FeedCategoriesItemModel) obj, cache);
            } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
                com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.insertOrUpdate(realm, (FeedCategoriesItemSavedModel) obj, cache);
            } else if (clazz.equals(FeedCategoriesModel.class)) {
                com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.insertOrUpdate(realm, (FeedCategoriesModel) obj, cache);
            } else if (clazz.equals(FilterGroup.class)) {
                com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.insertOrUpdate(realm, (FilterGroup) obj, cache);
            } else if (clazz.equals(FilterItem.class)) {
                com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.insertOrUpdate(realm, (FilterItem) obj, cache);
            } else if (clazz.equals(FilterValue.class)) {
                com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.insertOrUpdate(realm, (FilterValue) obj, cache);
            } else if (clazz.equals(ImageModel.class)) {
                com_dalrotor_core_data_entities_ImageModelRealmProxy.insertOrUpdate(realm, (ImageModel) obj, cache);
            } else if (clazz.equals(InterstitialItemModel.class)) {
                com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.insertOrUpdate(realm, (InterstitialItemModel) obj, cache);
            } else if (clazz.equals(InterstitialModel.class)) {
                com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insertOrUpdate(realm, (InterstitialModel) obj, cache);
            } else if (clazz.equals(LinksModel.class)) {
                com_dalrotor_core_data_entities_LinksModelRealmProxy.insertOrUpdate(realm, (LinksModel) obj, cache);
            } else if (clazz.equals(LocationModel.class)) {
                com_dalrotor_core_data_entities_LocationModelRealmProxy.insertOrUpdate(realm, (LocationModel) obj, cache);
            } else if (clazz.equals(MediaModel.class)) {
                com_dalrotor_core_data_entities_MediaModelRealmProxy.insertOrUpdate(realm, (MediaModel) obj, cache);
            } else if (clazz.equals(MediaSizeModel.class)) {
                com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.insertOrUpdate(realm, (MediaSizeModel) obj, cache);
            } else if (clazz.equals(MenuModel.class)) {
                com_dalrotor_core_data_entities_MenuModelRealmProxy.insertOrUpdate(realm, (MenuModel) obj, cache);
            } else if (clazz.equals(NotificationModel.class)) {
                com_dalrotor_core_data_entities_NotificationModelRealmProxy.insertOrUpdate(realm, (NotificationModel) obj, cache);
            } else if (clazz.equals(PostAdditionalFieldModel.class)) {
                com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.insertOrUpdate(realm, (PostAdditionalFieldModel) obj, cache);
            } else if (clazz.equals(PostModel.class)) {
                com_dalrotor_core_data_entities_PostModelRealmProxy.insertOrUpdate(realm, (PostModel) obj, cache);
            } else if (clazz.equals(PostSectionModel.class)) {
                com_dalrotor_core_data_entities_PostSectionModelRealmProxy.insertOrUpdate(realm, (PostSectionModel) obj, cache);
            } else if (clazz.equals(PriceModel.class)) {
                com_dalrotor_core_data_entities_PriceModelRealmProxy.insertOrUpdate(realm, (PriceModel) obj, cache);
            } else if (clazz.equals(PriceResponseModel.class)) {
                com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.insertOrUpdate(realm, (PriceResponseModel) obj, cache);
            } else if (clazz.equals(RecipeIngredientModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.insertOrUpdate(realm, (RecipeIngredientModel) obj, cache);
            } else if (clazz.equals(RecipeIngredientsModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.insertOrUpdate(realm, (RecipeIngredientsModel) obj, cache);
            } else if (clazz.equals(RecipeInstructionModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.insertOrUpdate(realm, (RecipeInstructionModel) obj, cache);
            } else if (clazz.equals(RecipeInstructionsModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.insertOrUpdate(realm, (RecipeInstructionsModel) obj, cache);
            } else if (clazz.equals(RecipeModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.insertOrUpdate(realm, (RecipeModel) obj, cache);
            } else if (clazz.equals(RecipeNutritionModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.insertOrUpdate(realm, (RecipeNutritionModel) obj, cache);
            } else if (clazz.equals(RecipeServingModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.insertOrUpdate(realm, (RecipeServingModel) obj, cache);
            } else if (clazz.equals(RecipeTimesModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.insertOrUpdate(realm, (RecipeTimesModel) obj, cache);
            } else if (clazz.equals(SectionModel.class)) {
                com_dalrotor_core_data_entities_SectionModelRealmProxy.insertOrUpdate(realm, (SectionModel) obj, cache);
            } else if (clazz.equals(SettingsHeaderModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insertOrUpdate(realm, (SettingsHeaderModel) obj, cache);
            } else if (clazz.equals(SettingsItemModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.insertOrUpdate(realm, (SettingsItemModel) obj, cache);
            } else if (clazz.equals(SettingsItemOptionModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.insertOrUpdate(realm, (SettingsItemOptionModel) obj, cache);
            } else if (clazz.equals(SettingsModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.insertOrUpdate(realm, (SettingsModel) obj, cache);
            } else if (clazz.equals(SettingsSectionModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insertOrUpdate(realm, (SettingsSectionModel) obj, cache);
            } else if (clazz.equals(SettingsUserHeaderModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insertOrUpdate(realm, (SettingsUserHeaderModel) obj, cache);
            } else if (clazz.equals(TabModel.class)) {
                com_dalrotor_core_data_entities_TabModelRealmProxy.insertOrUpdate(realm, (TabModel) obj, cache);
            } else if (clazz.equals(TitleModel.class)) {
                com_dalrotor_core_data_entities_TitleModelRealmProxy.insertOrUpdate(realm, (TitleModel) obj, cache);
            } else if (clazz.equals(TrailInfoBoundsModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insertOrUpdate(realm, (TrailInfoBoundsModel) obj, cache);
            } else if (clazz.equals(TrailInfoModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.insertOrUpdate(realm, (TrailInfoModel) obj, cache);
            } else if (clazz.equals(TrailRouteContainerModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.insertOrUpdate(realm, (TrailRouteContainerModel) obj, cache);
            } else if (clazz.equals(TrailRouteLocationModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.insertOrUpdate(realm, (TrailRouteLocationModel) obj, cache);
            } else if (clazz.equals(TrailRouteModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insertOrUpdate(realm, (TrailRouteModel) obj, cache);
            } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.insertOrUpdate(realm, (TrailRouteShowOfflineModel) obj, cache);
            } else if (clazz.equals(UserModel.class)) {
                com_dalrotor_core_data_entities_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) obj, cache);
            } else if (clazz.equals(WidgetModel.class)) {
                // WidgetModel is the last of 61 branches. A WidgetModel batch therefore runs 61
                // class comparisons here and 61 more in the second chain, 122 in all. That cost is
                // paid once per call, not once per object.
                com_dalrotor_core_data_entities_WidgetModelRealmProxy.insertOrUpdate(realm, (WidgetModel) obj, cache);
            } else {
                // Reached when the first element's class has no branch above. The exception is
                // thrown before anything from the collection has been written, so a batch of an
                // unlisted class leaves the realm unchanged by this call.
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are assumed to share the first object's class
            if (iterator.hasNext()) {
                // This chain must list the same classes as the one above. A model class added only
                // to the first chain has its first object written and then fails here as soon as a
                // second object follows. A class added only to this chain is never reached,
                // because the first chain throws for it first. A one-element collection skips this
                // chain entirely.
                if (clazz.equals(AuthorModel.class)) {
                    // Later elements are not compared against clazz here. Each one goes to the
                    // AuthorModel proxy's iterator overload because of the first element's class.
                    // The rule is that every element in the collection shares one model class.
                    com_dalrotor_core_data_entities_AuthorModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BeaconConfigurationModel.class)) {
                    com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BeaconModel.class)) {
                    com_dalrotor_core_data_entities_BeaconModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CalendarModel.class)) {
                    com_dalrotor_core_data_entities_CalendarModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryModel.class)) {
                    com_dalrotor_core_data_entities_CategoryModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationAuthModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRegisterModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContactsModel.class)) {
                    com_dalrotor_core_data_entities_ContactsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContentModel.class)) {
                    com_dalrotor_core_data_entities_ContentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DayModel.class)) {
                    com_dalrotor_core_data_entities_DayModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteModel.class)) {
                    com_dalrotor_core_data_entities_FavoriteModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedCategoriesItemModel.class)) {
                    com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
                    com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedCategoriesModel.class)) {
                    com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FilterGroup.class)) {
                    com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FilterItem.class)) {
                    com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FilterValue.class)) {
                    com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageModel.class)) {
                    com_dalrotor_core_data_entities_ImageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InterstitialItemModel.class)) {
                    com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InterstitialModel.class)) {
                    com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LinksModel.class)) {
                    com_dalrotor_core_data_entities_LinksModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocationModel.class)) {
                    com_dalrotor_core_data_entities_LocationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaModel.class)) {
                    com_dalrotor_core_data_entities_MediaModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaSizeModel.class)) {
                    com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuModel.class)) {
                    com_dalrotor_core_data_entities_MenuModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NotificationModel.class)) {
                    com_dalrotor_core_data_entities_NotificationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PostAdditionalFieldModel.class)) {
                    com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PostModel.class)) {
                    com_dalrotor_core_data_entities_PostModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PostSectionModel.class)) {
                    com_dalrotor_core_data_entities_PostSectionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceModel.class)) {
                    com_dalrotor_core_data_entities_PriceModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceResponseModel.class)) {
                    com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeIngredientModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeIngredientsModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeInstructionModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeInstructionsModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeNutritionModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeServingModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RecipeTimesModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SectionModel.class)) {
                    com_dalrotor_core_data_entities_SectionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsHeaderModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsItemModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsItemOptionModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsSectionModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SettingsUserHeaderModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TabModel.class)) {
                    com_dalrotor_core_data_entities_TabModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TitleModel.class)) {
                    com_dalrotor_core_data_entities_TitleModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrailInfoBoundsModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrailInfoModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrailRouteContainerModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrailRouteLocationModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrailRouteModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserModel.class)) {
                    com_dalrotor_core_data_entities_UserModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WidgetModel.class)) {
                    com_dalrotor_core_data_entities_WidgetModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // If this throws, the first object has already been written by the first
                    // chain. The realm can then hold that one object even though the call as a
                    // whole fails.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
