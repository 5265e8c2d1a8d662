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
import java.util.Set;

/**
 * Dispatches per-class questions about this module's models to fixed answers. The two dispatch
 * methods must list exactly the same set of classes. Adding a model to one and not the other makes
 * the two answer inconsistently, with one returning and the other throwing for the same class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers whether a model class is embedded, meaning it can only exist inside a parent object.
     * Every class listed returns false, so all of them can be stored and queried on their own. The
     * match uses exact class equality, so a subclass of a listed model is not recognised and falls
     * through to the exception.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each branch returns false directly instead of falling through. Only a class missing from
        // the whole list reaches the exception.
        if (clazz.equals(AuthorModel.class)) {
            return false;
        }
        if (clazz.equals(BeaconConfigurationModel.class)) {
            return false;
        }
        if (clazz.equals(BeaconModel.class)) {
            return false;
        }
        if (clazz.equals(CalendarModel.class)) {
            return false;
        }
        if (clazz.equals(CategoryModel.class)) {
            return false;
        }
        if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            return false;
        }
        if (clazz.equals(ConfigurationAttachmentModel.class)) {
            return false;
        }
        if (clazz.equals(ConfigurationAuthModel.class)) {
            return false;
        }
        if (clazz.equals(ConfigurationModel.class)) {
            return false;
        }
        if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            return false;
        }
        if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            return false;
        }
        if (clazz.equals(ConfigurationRegisterModel.class)) {
            return false;
        }
        if (clazz.equals(ContactsModel.class)) {
            return false;
        }
        if (clazz.equals(ContentModel.class)) {
            return false;
        }
        if (clazz.equals(DayModel.class)) {
            return false;
        }
        if (clazz.equals(FavoriteModel.class)) {
            return false;
        }
        if (clazz.equals(FeedCategoriesItemModel.class)) {
            return false;
        }
        if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            return false;
        }
        if (clazz.equals(FeedCategoriesModel.class)) {
            return false;
        }
        // Branches run in alphabetical order of simple class name, ignoring the sub-package. That
        // is why the filter types sit between the feed and image models. Order has no effect on
        // results because each class matches at most one branch, but keeping it makes the lists
        // easy to compare.
        if (clazz.equals(FilterGroup.class)) {
            return false;
        }
        if (clazz.equals(FilterItem.class)) {
            return false;
        }
        if (clazz.equals(FilterValue.class)) {
            return false;
        }
        if (clazz.equals(ImageModel.class)) {
            return false;
        }
        if (clazz.equals(InterstitialItemModel.class)) {
            return false;
        }
        if (clazz.equals(InterstitialModel.class)) {
            return false;
        }
        if (clazz.equals(LinksModel.class)) {
            return false;
        }
        if (clazz.equals(LocationModel.class)) {
            return false;
        }
        if (clazz.equals(MediaModel.class)) {
            return false;
        }
        if (clazz.equals(MediaSizeModel.class)) {
            return false;
        }
        if (clazz.equals(MenuModel.class)) {
            return false;
        }
        if (clazz.equals(NotificationModel.class)) {
            return false;
        }
        if (clazz.equals(PostAdditionalFieldModel.class)) {
            return false;
        }
        if (clazz.equals(PostModel.class)) {
            return false;
        }
        if (clazz.equals(PostSectionModel.class)) {
            return false;
        }
        if (clazz.equals(PriceModel.class)) {
            return false;
        }
        if (clazz.equals(PriceResponseModel.class)) {
            return false;
        }
        // The recipe models keep the same non-embedded answer as the rest. Changing one of these
        // to true would also require removing its throw in updateEmbeddedObject, or updates to it
        // would still fail.
        if (clazz.equals(RecipeIngredientModel.class)) {
            return false;
        }
        if (clazz.equals(RecipeIngredientsModel.class)) {
            return false;
        }
        if (clazz.equals(RecipeInstructionModel.class)) {
            return false;
        }
        if (clazz.equals(RecipeInstructionsModel.class)) {
            return false;
        }
        if (clazz.equals(RecipeModel.class)) {
            return false;
        }
        if (clazz.equals(RecipeNutritionModel.class)) {
            return false;
        }
        if (clazz.equals(RecipeServingModel.class)) {
            return false;
        }
        if (clazz.equals(RecipeTimesModel.class)) {
            return false;
        }
        if (clazz.equals(SectionModel.class)) {
            return false;
        }
        if (clazz.equals(SettingsHeaderModel.class)) {
            return false;
        }
        if (clazz.equals(SettingsItemModel.class)) {
            return false;
        }
        if (clazz.equals(SettingsItemOptionModel.class)) {
            return false;
        }
        if (clazz.equals(SettingsModel.class)) {
            return false;
        }
        if (clazz.equals(SettingsSectionModel.class)) {
            return false;
        }
        if (clazz.equals(SettingsUserHeaderModel.class)) {
            return false;
        }
        if (clazz.equals(TabModel.class)) {
            return false;
        }
        if (clazz.equals(TitleModel.class)) {
            return false;
        }
        if (clazz.equals(TrailInfoBoundsModel.class)) {
            return false;
        }
        if (clazz.equals(TrailInfoModel.class)) {
            return false;
        }
        if (clazz.equals(TrailRouteContainerModel.class)) {
            return false;
        }
        if (clazz.equals(TrailRouteLocationModel.class)) {
            return false;
        }
        if (clazz.equals(TrailRouteModel.class)) {
            return false;
        }
        if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return false;
        }
        if (clazz.equals(UserModel.class)) {
            return false;
        }
        if (clazz.equals(WidgetModel.class)) {
            return false;
        }
        // Reached only for a class with no branch above. A model added to the module without a
        // matching branch here makes every embedded-ness query for it throw rather than default to
        // false. A null class fails earlier with a NullPointerException from clazz.equals.
        throw getMissingProxyClassException(clazz);

    }

    /**
     * Every model in this module is a top-level type, so every recognised class throws and this
     * method never updates an embedded object. It therefore never uses the unmanaged object, cache
     * or flags. Callers should only reach it for embedded classes, which makes the exceptions a
     * guard against misuse.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedEmbeddedObject, E managedEmbeddedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses of the model class, so the superclass is taken to
        // get the model type compared below. An unmanaged model passed here resolves to its own
        // parent class instead, matches no branch and ends in the missing-proxy exception. A null
        // managed object fails with a NullPointerException before any check.
        Class clazz = managedEmbeddedObject.getClass().getSuperclass();

        // Each fully qualified name must match its class's real package and name, because it is
        // the only identification in the exception text. Moving a model to another package without
        // updating its string makes the error point at a class that no longer exists.
        if (clazz.equals(AuthorModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.AuthorModel");
        }
        if (clazz.equals(BeaconConfigurationModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.BeaconConfigurationModel");
        }
        if (clazz.equals(BeaconModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.BeaconModel");
        }
        if (clazz.equals(CalendarModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.CalendarModel");
        }
        if (clazz.equals(CategoryModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.CategoryModel");
        }
        if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel");
        }
        if (clazz.equals(ConfigurationAttachmentModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ConfigurationAttachmentModel");
        }
        if (clazz.equals(ConfigurationAuthModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ConfigurationAuthModel");
        }
        if (clazz.equals(ConfigurationModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ConfigurationModel");
        }
        if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel");
        }
        if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel");
        }
        if (clazz.equals(ConfigurationRegisterModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ConfigurationRegisterModel");
        }
        if (clazz.equals(ContactsModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ContactsModel");
        }
        if (clazz.equals(ContentModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ContentModel");
        }
        if (clazz.equals(DayModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.DayModel");
        }
        if (clazz.equals(FavoriteModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.FavoriteModel");
        }
        if (clazz.equals(FeedCategoriesItemModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.FeedCategoriesItemModel");
        }
        if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel");
        }
        if (clazz.equals(FeedCategoriesModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.FeedCategoriesModel");
        }
        if (clazz.equals(FilterGroup.class)) {
                // Classes from sub-packages carry their sub-package in the name string, here
                // filters. The recipe, settings and trail models below follow the same rule.
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.filters.FilterGroup");
        }
        if (clazz.equals(FilterItem.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.filters.FilterItem");
        }
        if (clazz.equals(FilterValue.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.filters.FilterValue");
        }
        if (clazz.equals(ImageModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.ImageModel");
        }
        if (clazz.equals(InterstitialItemModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.InterstitialItemModel");
        }
        if (clazz.equals(InterstitialModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.InterstitialModel");
        }
        if (clazz.equals(LinksModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.LinksModel");
        }
        if (clazz.equals(LocationModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.LocationModel");
        }
        if (clazz.equals(MediaModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.MediaModel");
        }
        if (clazz.equals(MediaSizeModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.MediaSizeModel");
        }
        if (clazz.equals(MenuModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.MenuModel");
        }
        if (clazz.equals(NotificationModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.NotificationModel");
        }
        if (clazz.equals(PostAdditionalFieldModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.PostAdditionalFieldModel");
        }
        if (clazz.equals(PostModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.PostModel");
        }
        if (clazz.equals(PostSectionModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.PostSectionModel");
        }
        if (clazz.equals(PriceModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.PriceModel");
        }
        if (clazz.equals(PriceResponseModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.PriceResponseModel");
        }
        if (clazz.equals(RecipeIngredientModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.recipe.RecipeIngredientModel");
        }
        if (clazz.equals(RecipeIngredientsModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel");
        }
        if (clazz.equals(RecipeInstructionModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.recipe.RecipeInstructionModel");
        }
        if (clazz.equals(RecipeInstructionsModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel");
        }
        if (clazz.equals(RecipeModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.recipe.RecipeModel");
        }
        if (clazz.equals(RecipeNutritionModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.recipe.RecipeNutritionModel");
        }
        if (clazz.equals(RecipeServingModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.recipe.RecipeServingModel");
        }
        if (clazz.equals(RecipeTimesModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.recipe.RecipeTimesModel");
        }
        if (clazz.equals(SectionModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.SectionModel");
        }
        if (clazz.equals(SettingsHeaderModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.settings.SettingsHeaderModel");
        }
        if (clazz.equals(SettingsItemModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.settings.SettingsItemModel");
        }
        if (clazz.equals(SettingsItemOptionModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.settings.SettingsItemOptionModel");
        }
        if (clazz.equals(SettingsModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.settings.SettingsModel");
        }
        if (clazz.equals(SettingsSectionModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.settings.SettingsSectionModel");
        }
        if (clazz.equals(SettingsUserHeaderModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel");
        }
        if (clazz.equals(TabModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.TabModel");
        }
        if (clazz.equals(TitleModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.TitleModel");
        }
        if (clazz.equals(TrailInfoBoundsModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel");
        }
        if (clazz.equals(TrailInfoModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.trail.TrailInfoModel");
        }
        if (clazz.equals(TrailRouteContainerModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.trail.TrailRouteContainerModel");
        }
        if (clazz.equals(TrailRouteLocationModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.trail.TrailRouteLocationModel");
        }
        if (clazz.equals(TrailRouteModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.trail.TrailRouteModel");
        }
        if (clazz.equals(TrailRouteShowOfflineModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel");
        }
        if (clazz.equals(UserModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.UserModel");
        }
        if (clazz.equals(WidgetModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.WidgetModel");
        }
        // Reached when the superclass is not one of this module's models. This happens when the
        // model class is registered elsewhere, or when the object passed is not a managed proxy.
        // The exception names the offending class, which helps tell the two cases apart.
        throw getMissingProxyClassException(clazz);

    }

    /**
     * Returning true tells Realm the model classes went through its build-time transformer. Realm
     * consults this flag when deciding how managed objects are accessed, so the value has to agree
     * with how the model classes were actually built.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
