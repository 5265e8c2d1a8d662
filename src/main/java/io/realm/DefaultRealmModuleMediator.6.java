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
import java.util.Map;

/**
 * Mediator that routes Realm model objects to their generated proxy classes. The bulk insert
 * operation picks the proxy for the first object's class and then walks the remaining objects
 * of the collection.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection through the generated proxy of a single model class.
     * The class is taken from the first element only, so callers must pass a collection whose
     * elements all share one model class. An empty collection returns without writing anything or
     * throwing. A null collection fails on the iterator call. A null first element fails when its
     * class is read.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // An explicit iterator is used instead of a for-each loop because the same partly consumed
        // iterator is handed to the proxy further down. Restarting from the collection would write
        // the first element twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The variable starts as null and is only assigned when the collection has at least one
        // element. It is read only inside the branch that assigns it.
        RealmModel object = null;
        // One map is created per call and passed to both the single-object insert and the iterator
        // insert, so anything the first call records is visible to the second. It maps model
        // objects to the long values the proxies store for them. It is sized to the collection so
        // that a typical bulk insert does not need to grow it while the objects are written.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // When the collection is empty, the cache created above is simply discarded, and no proxy
        // is consulted and no exception is raised.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // A managed object is an instance of a generated proxy class that extends the model
            // class, so its superclass is the model class the chains below test against. An
            // unmanaged object is tested by its own class. A user subclass of a model class that
            // is not a proxy keeps its own class here, so it matches no branch and ends in the
            // exception below.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Each branch compares the class for exact equality rather than using instanceof. The
            // order of the branches therefore does not change which proxy is chosen. Each model
            // class must appear exactly once, with a cast to the same class on its line.
            if (clazz.equals(AuthorModel.class)) {
                // This is the single-object overload. It writes only the element already taken
                // from the iterator, and it shares the cache with the bulk overload that handles
                // the rest.
                com_dalrotor_core_data_entities_AuthorModelRealmProxy.insert(realm, (AuthorModel) object, cache);
            } else if (clazz.equals(BeaconConfigurationModel.class)) {
                com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insert(realm, (BeaconConfigurationModel) object, cache);
            } else if (clazz.equals(BeaconModel.class)) {
                com_dalrotor_core_data_entities_BeaconModelRealmProxy.insert(realm, (BeaconModel) object, cache);
            } else if (clazz.equals(CalendarModel.class)) {
                com_dalrotor_core_data_entities_CalendarModelRealmProxy.insert(realm, (CalendarModel) object, cache);
            } else if (clazz.equals(CategoryModel.class)) {
                com_dalrotor_core_data_entities_CategoryModelRealmProxy.insert(realm, (CategoryModel) object, cache);
            } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.insert(realm, (ConfigurationAttachmentItemModel) object, cache);
            } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insert(realm, (ConfigurationAttachmentModel) object, cache);
            } else if (clazz.equals(ConfigurationAuthModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insert(realm, (ConfigurationAuthModel) object, cache);
            } else if (clazz.equals(ConfigurationModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.insert(realm, (ConfigurationModel) object, cache);
            } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insert(realm, (ConfigurationRegisterFieldModel) object, cache);
            } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.insert(realm, (ConfigurationRegisterFieldValidationModel) object, cache);
            } else if (clazz.equals(ConfigurationRegisterModel.class)) {
                com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insert(realm, (ConfigurationRegisterModel) object, cache);
            } else if (clazz.equals(ContactsModel.class)) {
                com_dalrotor_core_data_entities_ContactsModelRealmProxy.insert(realm, (ContactsModel) object, cache);
            } else if (clazz.equals(ContentModel.class)) {
                com_dalrotor_core_data_entities_ContentModelRealmProxy.insert(realm, (ContentModel) object, cache);
            } else if (clazz.equals(DayModel.class)) {
                com_dalrotor_core_data_entities_DayModelRealmProxy.insert(realm, (DayModel) object, cache);
            } else if (clazz.equals(FavoriteModel.class)) {
                com_dalrotor_core_data_entities_FavoriteModelRealmProxy.insert(realm, (FavoriteModel) object, cache);
            } else if (clazz.equals(FeedCategoriesItemModel.class)) {
                com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.insert(realm, (FeedCategoriesItemModel) object, cache);
            } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
                com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.insert(realm, (FeedCategoriesItemSavedModel) object, cache);
            } else if (clazz.equals(FeedCategoriesModel.class)) {
                com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.insert(realm, (FeedCategoriesModel) object, cache);
            } else if (clazz.equals(FilterGroup.class)) {
                com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.insert(realm, (FilterGroup) object, cache);
            } else if (clazz.equals(FilterItem.class)) {
                com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.insert(realm, (FilterItem) object, cache);
            } else if (clazz.equals(FilterValue.class)) {
                com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.insert(realm, (FilterValue) object, cache);
            } else if (clazz.equals(ImageModel.class)) {
                com_dalrotor_core_data_entities_ImageModelRealmProxy.insert(realm, (ImageModel) object, cache);
            } else if (clazz.equals(InterstitialItemModel.class)) {
                com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.insert(realm, (InterstitialItemModel) object, cache);
            } else if (clazz.equals(InterstitialModel.class)) {
                com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insert(realm, (InterstitialModel) object, cache);
            } else if (clazz.equals(LinksModel.class)) {
                com_dalrotor_core_data_entities_LinksModelRealmProxy.insert(realm, (LinksModel) object, cache);
            } else if (clazz.equals(LocationModel.class)) {
                com_dalrotor_core_data_entities_LocationModelRealmProxy.insert(realm, (LocationModel) object, cache);
            } else if (clazz.equals(MediaModel.class)) {
                com_dalrotor_core_data_entities_MediaModelRealmProxy.insert(realm, (MediaModel) object, cache);
            } else if (clazz.equals(MediaSizeModel.class)) {
                com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.insert(realm, (MediaSizeModel) object, cache);
            } else if (clazz.equals(MenuModel.class)) {
                com_dalrotor_core_data_entities_MenuModelRealmProxy.insert(realm, (MenuModel) object, cache);
            } else if (clazz.equals(NotificationModel.class)) {
                com_dalrotor_core_data_entities_NotificationModelRealmProxy.insert(realm, (NotificationModel) object, cache);
            } else if (clazz.equals(PostAdditionalFieldModel.class)) {
                com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.insert(realm, (PostAdditionalFieldModel) object, cache);
            } else if (clazz.equals(PostModel.class)) {
                com_dalrotor_core_data_entities_PostModelRealmProxy.insert(realm, (PostModel) object, cache);
            } else if (clazz.equals(PostSectionModel.class)) {
                com_dalrotor_core_data_entities_PostSectionModelRealmProxy.insert(realm, (PostSectionModel) object, cache);
            } else if (clazz.equals(PriceModel.class)) {
                com_dalrotor_core_data_entities_PriceModelRealmProxy.insert(realm, (PriceModel) object, cache);
            } else if (clazz.equals(PriceResponseModel.class)) {
                com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.insert(realm, (PriceResponseModel) object, cache);
            } else if (clazz.equals(RecipeIngredientModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.insert(realm, (RecipeIngredientModel) object, cache);
            } else if (clazz.equals(RecipeIngredientsModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.insert(realm, (RecipeIngredientsModel) object, cache);
            } else if (clazz.equals(RecipeInstructionModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.insert(realm, (RecipeInstructionModel) object, cache);
            } else if (clazz.equals(RecipeInstructionsModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.insert(realm, (RecipeInstructionsModel) object, cache);
            } else if (clazz.equals(RecipeModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.insert(realm, (RecipeModel) object, cache);
            } else if (clazz.equals(RecipeNutritionModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.insert(realm, (RecipeNutritionModel) object, cache);
            } else if (clazz.equals(RecipeServingModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.insert(realm, (RecipeServingModel) object, cache);
            } else if (clazz.equals(RecipeTimesModel.class)) {
                com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.insert(realm, (RecipeTimesModel) object, cache);
            } else if (clazz.equals(SectionModel.class)) {
                com_dalrotor_core_data_entities_SectionModelRealmProxy.insert(realm, (SectionModel) object, cache);
            } else if (clazz.equals(SettingsHeaderModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insert(realm, (SettingsHeaderModel) object, cache);
            } else if (clazz.equals(SettingsItemModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.insert(realm, (SettingsItemModel) object, cache);
            } else if (clazz.equals(SettingsItemOptionModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.insert(realm, (SettingsItemOptionModel) object, cache);
            } else if (clazz.equals(SettingsModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.insert(realm, (SettingsModel) object, cache);
            } else if (clazz.equals(SettingsSectionModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insert(realm, (SettingsSectionModel) object, cache);
            } else if (clazz.equals(SettingsUserHeaderModel.class)) {
                com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insert(realm, (SettingsUserHeaderModel) object, cache);
            } else if (clazz.equals(TabModel.class)) {
                com_dalrotor_core_data_entities_TabModelRealmProxy.insert(realm, (TabModel) object, cache);
            } else if (clazz.equals(TitleModel.class)) {
                com_dalrotor_core_data_entities_TitleModelRealmProxy.insert(realm, (TitleModel) object, cache);
            } else if (clazz.equals(TrailInfoBoundsModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insert(realm, (TrailInfoBoundsModel) object, cache);
            } else if (clazz.equals(TrailInfoModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.insert(realm, (TrailInfoModel) object, cache);
            } else if (clazz.equals(TrailRouteContainerModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.insert(realm, (TrailRouteContainerModel) object, cache);
            } else if (clazz.equals(TrailRouteLocationModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.insert(realm, (TrailRouteLocationModel) object, cache);
            } else if (clazz.equals(TrailRouteModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insert(realm, (TrailRouteModel) object, cache);
            } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
                com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.insert(realm, (TrailRouteShowOfflineModel) object, cache);
            } else if (clazz.equals(UserModel.class)) {
                com_dalrotor_core_data_entities_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
            } else if (clazz.equals(WidgetModel.class)) {
                com_dalrotor_core_data_entities_WidgetModelRealmProxy.insert(realm, (WidgetModel) object, cache);
            } else {
                // The class is not part of this module's schema. The exception is thrown before
                // any object of the collection has been written, so an unsupported type leaves the
                // Realm unchanged by this call.
                throw getMissingProxyClassException(clazz);
            }
            // Only the class of the first element is known at this point. The remaining elements
            // are not inspected here. They all go to the same proxy, so an element of another
            // model class later in the collection is not rerouted. The iterator has already moved
            // past the first element, so the proxy receives only the rest of the collection. When
            // there was just one element, this block is skipped.
            if (iterator.hasNext()) {
                // This chain mirrors the one above, class for class, but calls the iterator
                // overload of each proxy. A new model class needs a branch in both chains. Without
                // the second branch, a collection of that class would write its first element and
                // then throw, leaving one object inserted.
                if (clazz.equals(AuthorModel.class)) {
                    // The iterator overload keeps consuming the iterator passed in, so after this
                    // call the collection has been fully walked. The same cache instance is reused
                    // here so that entries from the first element stay available.
                    com_dalrotor_core_data_entities_AuthorModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BeaconConfigurationModel.class)) {
                    com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BeaconModel.class)) {
                    com_dalrotor_core_data_entities_BeaconModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalendarModel.class)) {
                    com_dalrotor_core_data_entities_CalendarModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryModel.class)) {
                    com_dalrotor_core_data_entities_CategoryModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationAuthModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationRegisterModel.class)) {
                    com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactsModel.class)) {
                    com_dalrotor_core_data_entities_ContactsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentModel.class)) {
                    com_dalrotor_core_data_entities_ContentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DayModel.class)) {
                    com_dalrotor_core_data_entities_DayModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteModel.class)) {
                    com_dalrotor_core_data_entities_FavoriteModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedCategoriesItemModel.class)) {
                    com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
                    com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedCategoriesModel.class)) {
                    com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FilterGroup.class)) {
                    com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FilterItem.class)) {
                    com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FilterValue.class)) {
                    com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageModel.class)) {
                    com_dalrotor_core_data_entities_ImageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InterstitialItemModel.class)) {
                    com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InterstitialModel.class)) {
                    com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LinksModel.class)) {
                    com_dalrotor_core_data_entities_LinksModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationModel.class)) {
                    com_dalrotor_core_data_entities_LocationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaModel.class)) {
                    com_dalrotor_core_data_entities_MediaModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaSizeModel.class)) {
                    com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MenuModel.class)) {
                    com_dalrotor_core_data_entities_MenuModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationModel.class)) {
                    com_dalrotor_core_data_entities_NotificationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostAdditionalFieldModel.class)) {
                    com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostModel.class)) {
                    com_dalrotor_core_data_entities_PostModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostSectionModel.class)) {
                    com_dalrotor_core_data_entities_PostSectionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceModel.class)) {
                    com_dalrotor_core_data_entities_PriceModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceResponseModel.class)) {
                    com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipeIngredientModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipeIngredientsModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipeInstructionModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipeInstructionsModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipeModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipeNutritionModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipeServingModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecipeTimesModel.class)) {
                    com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SectionModel.class)) {
                    com_dalrotor_core_data_entities_SectionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsHeaderModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsItemModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsItemOptionModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsSectionModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SettingsUserHeaderModel.class)) {
                    com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TabModel.class)) {
                    com_dalrotor_core_data_entities_TabModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TitleModel.class)) {
                    com_dalrotor_core_data_entities_TitleModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrailInfoBoundsModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrailInfoModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrailRouteContainerModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrailRouteLocationModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrailRouteModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
                    com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserModel.class)) {
                    com_dalrotor_core_data_entities_UserModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WidgetModel.class)) {
                    com_dalrotor_core_data_entities_WidgetModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This branch is only reachable if the two chains list different classes. Any
                    // class missing from the first chain has already thrown above, before this
                    // point. The two chains must therefore be kept in step whenever a model class
                    // is added or removed.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
