/*
 * Answers each per-class question the Realm library asks about the default module by comparing a
 * Class, or the model class behind an object, with equals against 61 model classes in turn and
 * calling the static method of the matching proxy. The only shared state is the immutable
 * MODEL_CLASSES set built once in the static block. newInstance also fills the BaseRealm object
 * context before building a proxy and clears it afterwards. Methods given an object find its model
 * class from its runtime class, taking the superclass of a proxy. A class outside the 61 ends in
 * getMissingProxyClassException, and none of the 61 counts as embedded.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this as the module holding every model class in the schema. Adding or removing a model
 * class means editing both the set below and the schema map, or the two disagree.
 *
 * This mediator serves the default module. It maps each of the 61 model classes listed below to
 * its proxy's column info and to a fixed class name. Both chains must list the same classes. A
 * class found in only one chain works for that lookup and throws from the other.
 *
 * Mediator that maps each model class in this module to its generated proxy. To add a model, add
 * it to MODEL_CLASSES and give it its own branch in newInstance; a class in one but not the other
 * is either never reported to callers or cannot be instantiated.
 *
 * Sends copyOrUpdate for each model type of the default module to the proxy class for that type. A
 * proxy class is named after the model's fully qualified name, with dots replaced by underscores
 * and "RealmProxy" appended. For example, com.dalrotor.core.data.entities.filters.FilterGroup is
 * served by com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy, whose column info type
 * is its nested FilterGroupColumnInfo. A model type with no branch below is not copied and ends in
 * the exception from getMissingProxyClassException.
 *
 * Routes each model operation to the proxy class generated for that model. Every model class the
 * realm stores needs its own branch here, because a class with no branch ends in the missing-proxy
 * exception.
 *
 * Mediator that routes Realm model objects to their generated proxy classes. The bulk insert
 * operation picks the proxy for the first object's class and then walks the remaining objects
 * of the collection.
 *
 * Routes insert-or-update calls for each model type to its matching generated proxy,
 * picking the proxy by the model's concrete class.
 *
 * Batch insert-or-update dispatch that routes models to their matching proxy class.
 *
 * Dispatches JSON-object creation and updates to the generated proxy for each model class.
 *
 * Maps each model class imported above to its generated proxy. The set of branches in
 * createUsingJsonStream must match the set of model classes, since a class left out cannot be
 * built from a JSON stream through this mediator.
 *
 * Mediator that maps Realm model classes to their proxy classes. Detached copies of a model are
 * created by looking up the proxy for the model's superclass and delegating to it.
 *
 * Dispatches per-class questions about this module's models to fixed answers. The two dispatch
 * methods must list exactly the same set of classes. Adding a model to one and not the other makes
 * the two answer inconsistently, with one returning and the other throwing for the same class.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of all 61 model classes in this schema. It is filled once during class
     * initialization and never changes after.
     *
     * Returned as the same instance on every call to getModelClasses, so whatever callers do with
     * it affects all later callers.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 61 matches the number of adds below, but HashSet rounds it up to a 64-slot
        // table with a 0.75 load factor. That makes the resize threshold 48, so the 49th add grows
        // the table to 128 slots. The set holds the same contents either way; the number only
        // affects how often it rehashes while the static block runs.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(61);
        // The adds run in case-insensitive order of the name after the entities package, but this
        // is only a reading aid. A HashSet keeps no insertion order, so iterating MODEL_CLASSES
        // yields these classes in hash order. A new model may go anywhere in this block, though
        // keeping the order makes it easier to compare the set with the dispatch chains below,
        // which use the same order in most methods.
        modelClasses.add(com.dalrotor.core.data.entities.AuthorModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.BeaconConfigurationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.BeaconModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.CalendarModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.CategoryModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationAttachmentModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        // ConfigurationModel is the 9th entry, and the configuration family fills entries 6 to 12.
        // In the sorted chains further down, the same family sits at the same positions, which
        // gives a quick way to line a chain up against this set.
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ConfigurationRegisterModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ContactsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.ContentModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.DayModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.FavoriteModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.FeedCategoriesItemModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.FeedCategoriesModel.class);
        // Set entries are Class objects, so the package is part of their identity. FilterGroup
        // here is the class from the filters subpackage. A class with the same simple name in
        // another package would be a separate entry, while adding this same line twice would leave
        // the count at 61, because a set ignores duplicates.
        modelClasses.add(com.dalrotor.core.data.entities.filters.FilterGroup.class);
        modelClasses.add(com.dalrotor.core.data.entities.filters.FilterItem.class);
        modelClasses.add(com.dalrotor.core.data.entities.filters.FilterValue.class);
        modelClasses.add(com.dalrotor.core.data.entities.ImageModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.InterstitialItemModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.InterstitialModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.LinksModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.LocationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.MediaModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.MediaSizeModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.MenuModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.NotificationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PostAdditionalFieldModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PostModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PostSectionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PriceModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.PriceResponseModel.class);
        // RecipeIngredientModel and RecipeIngredientsModel, like the Instruction and Instructions
        // pair two lines down, differ by one letter but are separate classes. Each one needs its
        // own entry here and its own branch in every chain below. Dropping one of the pair here
        // while keeping both branches would leave getModelClasses one class short, even though the
        // chains could still serve it.
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeIngredientModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeInstructionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeServingModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.recipe.RecipeTimesModel.class);
        // SectionModel sits between the recipe and settings groups because, ignoring case, recipe
        // sorts before SectionModel and SectionModel sorts before settings. Keeping that order
        // when adding a class lets the set be checked against the chains line by line.
        modelClasses.add(com.dalrotor.core.data.entities.SectionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsHeaderModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsItemModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsItemOptionModel.class);
        // SettingsModel is the 49th entry. The settings group of six runs from entry 46 to 51, and
        // its classes come from the settings subpackage, so the simple names used in the chains
        // below refer to those imported classes.
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsSectionModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.TabModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.TitleModel.class);
        // The trail group adds six of the 61 entries. With recipe at eight, settings at six and
        // filters at three, 23 entries come from subpackages and 38 from the entities package
        // itself.
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailRouteLocationModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailRouteModel.class);
        modelClasses.add(com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel.class);
        // UserModel is the 60th entry. In the sorted chains it is matched only after 59 failed
        // comparisons, while the JSON object chain puts it first.
        modelClasses.add(com.dalrotor.core.data.entities.UserModel.class);
        // WidgetModel is the 61st add. A class added to this block but left out of
        // getExpectedObjectSchemaInfoMap would still be reported by getModelClasses while having
        // no entry in the expected schema map.
        modelClasses.add(com.dalrotor.core.data.entities.WidgetModel.class);
        // Wrapping with Collections.unmodifiableSet makes add, remove and clear on MODEL_CLASSES
        // throw UnsupportedOperationException. The wrapped HashSet is reachable only through the
        // local variable, which goes out of scope when the block ends. After class initialization
        // nothing can change the contents.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema by asking each of the 61 proxies for its
     * getExpectedObjectSchemaInfo and keying each result by its model class. It takes no class
     * argument and runs no checkClass. It lists every class outright, so its key set should equal
     * MODEL_CLASSES exactly; a class present in one and absent from the other leaves the two
     * reports disagreeing.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is built on every call, so a caller may add or remove entries without
        // affecting later calls or MODEL_CLASSES. As with the set, capacity 61 rounds up to a
        // 64-slot table whose resize threshold is 48. The map therefore resizes once while the 61
        // entries go in.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(61);
        // The key is the model class, not the proxy class, and the value comes from the proxy's
        // static getExpectedObjectSchemaInfo, evaluated again on each call of this method. Because
        // put replaces the value for an equal key, writing one class twice in place of another
        // would leave the map one class short without any error.
        infoMap.put(com.dalrotor.core.data.entities.AuthorModel.class, io.realm.com_dalrotor_core_data_entities_AuthorModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.BeaconConfigurationModel.class, io.realm.com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.BeaconModel.class, io.realm.com_dalrotor_core_data_entities_BeaconModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.CalendarModel.class, io.realm.com_dalrotor_core_data_entities_CalendarModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.CategoryModel.class, io.realm.com_dalrotor_core_data_entities_CategoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationAttachmentModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationAuthModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.getExpectedObjectSchemaInfo());
        // ConfigurationModel's entry pairs the model with the proxy of the same simple name in the
        // entities package. Each of the seven configuration classes has its own proxy and its own
        // entry; none of them shares schema info with another.
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ConfigurationRegisterModel.class, io.realm.com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ContactsModel.class, io.realm.com_dalrotor_core_data_entities_ContactsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ContentModel.class, io.realm.com_dalrotor_core_data_entities_ContentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.DayModel.class, io.realm.com_dalrotor_core_data_entities_DayModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.FavoriteModel.class, io.realm.com_dalrotor_core_data_entities_FavoriteModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.FeedCategoriesItemModel.class, io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel.class, io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.FeedCategoriesModel.class, io.realm.com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.getExpectedObjectSchemaInfo());
        // FilterGroup and the other two filters classes are keyed by their own Class objects from
        // the filters subpackage. Their schema info comes from proxies whose names keep the
        // filters segment, so a mismatch between the key and the proxy would pair a filters class
        // with another class's schema.
        infoMap.put(com.dalrotor.core.data.entities.filters.FilterGroup.class, io.realm.com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.filters.FilterItem.class, io.realm.com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.filters.FilterValue.class, io.realm.com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.ImageModel.class, io.realm.com_dalrotor_core_data_entities_ImageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.InterstitialItemModel.class, io.realm.com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.InterstitialModel.class, io.realm.com_dalrotor_core_data_entities_InterstitialModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.LinksModel.class, io.realm.com_dalrotor_core_data_entities_LinksModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.LocationModel.class, io.realm.com_dalrotor_core_data_entities_LocationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.MediaModel.class, io.realm.com_dalrotor_core_data_entities_MediaModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.MediaSizeModel.class, io.realm.com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.MenuModel.class, io.realm.com_dalrotor_core_data_entities_MenuModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.NotificationModel.class, io.realm.com_dalrotor_core_data_entities_NotificationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PostAdditionalFieldModel.class, io.realm.com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PostModel.class, io.realm.com_dalrotor_core_data_entities_PostModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PostSectionModel.class, io.realm.com_dalrotor_core_data_entities_PostSectionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PriceModel.class, io.realm.com_dalrotor_core_data_entities_PriceModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.PriceResponseModel.class, io.realm.com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        // The recipe entries pair each model with the proxy from the same subpackage.
        // RecipeIngredientModel and RecipeIngredientsModel map to two different proxies, so
        // swapping the two proxy names on these lines would give each class the other's schema
        // while every key stayed present.
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeIngredientModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeInstructionModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeServingModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.recipe.RecipeTimesModel.class, io.realm.com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.SectionModel.class, io.realm.com_dalrotor_core_data_entities_SectionModelRealmProxy.getExpectedObjectSchemaInfo());
        // The six settings entries start here. Like the other subpackage entries they are keyed by
        // the imported settings classes, and their proxies carry the settings segment.
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsHeaderModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsItemModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsItemOptionModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsSectionModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel.class, io.realm.com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.TabModel.class, io.realm.com_dalrotor_core_data_entities_TabModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.TitleModel.class, io.realm.com_dalrotor_core_data_entities_TitleModelRealmProxy.getExpectedObjectSchemaInfo());
        // TrailInfoBoundsModel opens the trail group. Each of the six trail entries asks its own
        // proxy for schema info, and none is derived from another entry in the map.
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailInfoModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailRouteLocationModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailRouteModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel.class, io.realm.com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalrotor.core.data.entities.UserModel.class, io.realm.com_dalrotor_core_data_entities_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        // WidgetModel is the last of the 61 puts. Any class added to MODEL_CLASSES needs a
        // matching put here with its own proxy's schema info.
        infoMap.put(com.dalrotor.core.data.entities.WidgetModel.class, io.realm.com_dalrotor_core_data_entities_WidgetModelRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the freshly built map, which the caller owns. With all 61 puts in place its size
        // equals MODEL_CLASSES.size().
        return infoMap;
    }

    /**
     * Creates the column info for one model class by handing the given schemaInfo unchanged to the
     * matching proxy's static createColumnInfo. The returned object is the proxy's own ColumnInfo
     * subtype. copyOrUpdate casts the column info it reads from the realm schema to these same
     * subtypes, so a branch wired to the wrong proxy here would produce column info of an
     * unexpected type.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so a class it rejects never reaches the chain or
        // the final exception below.
        checkClass(clazz);

        // Class.equals is an identity comparison, so only the exact model class matches. A proxy
        // class or any other subclass of AuthorModel would match no branch here and reach the
        // missing-proxy exception. Callers must pass the model class itself.
        if (clazz.equals(AuthorModel.class)) {
            // The result is the proxy's own column info type for AuthorModel. The declared return
            // type widens it to ColumnInfo, so code that needs its specific fields must cast it
            // back, as copyOrUpdate does.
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
            // ConfigurationModel is the 9th comparison, so a call for it runs nine equals checks
            // before the proxy's createColumnInfo is called.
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
            // FilterGroup is the 20th comparison in this chain. Order changes only the number of
            // equals checks, never which proxy is chosen, because each class appears once.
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
            // RecipeIngredientModel is checked before RecipeIngredientsModel, but since equals is
            // exact, the order cannot make one class take the other's branch.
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
            // SettingsModel is served by the proxy in the settings subpackage. The schemaInfo
            // passed in is the same object for every branch; this method adds nothing to it.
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
            // WidgetModel is the 61st and final comparison, so a call for it performs all 61
            // equals checks before returning.
            return com_dalrotor_core_data_entities_WidgetModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class none of the 61 branches matched.
            // getMissingProxyClassException builds the exception and this line throws it, so the
            // method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed name for each model class, written as a string literal. The name is the
     * class's simple name with no package, even for subpackage classes: FilterGroup gives
     * "FilterGroup", not "filters.FilterGroup".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, checkClass runs first, so the name lookup is only attempted for
        // classes it accepts.
        checkClass(clazz);

        if (clazz.equals(AuthorModel.class)) {
            // The name is a literal, not read from the class, so renaming AuthorModel in code
            // leaves "AuthorModel" here until it is edited by hand. The string and the class name
            // must be kept in step.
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
            // ConfigurationModel returns its simple name even though five other configuration
            // classes share the prefix; each of them has its own full literal, so no name is built
            // from parts.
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
            // Like the other subpackage classes, FilterGroup returns only its simple name. Two
            // model classes with the same simple name in different packages would therefore get
            // the same string from this method.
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
            // The two recipe ingredient classes return names that differ only by the letter s,
            // matching their class names. A slip in either literal would give one class the
            // other's name with no error raised here.
            return "RecipeIngredientModel";
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            return "RecipeIngredientsModel";
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            return "RecipeInstructionModel";
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            return "RecipeInstructionsModel";
        } else if (clazz.equals(RecipeModel.class)) {
            // RecipeModel returns "RecipeModel", with no recipe prefix from its package. All eight
            // recipe names are returned this way.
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
            // SettingsModel is one of six settings classes; all six return plain simple names, and
            // none starts with the settings package segment.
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
            // TrailRouteModel returns its simple name. TrailRouteContainerModel,
            // TrailRouteLocationModel and TrailRouteShowOfflineModel share its prefix but have
            // their own branches and literals.
            return "TrailRouteModel";
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return "TrailRouteShowOfflineModel";
        } else if (clazz.equals(UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(WidgetModel.class)) {
            // The final branch. Like every other, it compares with equals, so a proxy class for
            // WidgetModel gets no name here.
            return "WidgetModel";
        } else {
            // Classes outside the 61 end here. The method has no default name to fall back on, so
            // a new model needs its own literal added above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new proxy instance of the requested model class. The realm, row, column info,
     * default-value flag and excluded field list are placed in the shared object context for the
     * duration of the call. The context is filled first, then the class is checked and matched,
     * and the context is cleared in finally whatever happens in between.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and kept in a local, so the clear in finally acts on
        // the same object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything that can fail, from the cast of baseRealm to a proxy constructor, sits inside
        // this try, so none of it can skip the clear in finally.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here, inside the try. A
            // ClassCastException from the cast, like any exception after it, still passes through
            // finally. Setting the context before constructing the proxy means its values are
            // already in place when the proxy's no-argument constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so a rejected class still triggers the
            // clear in finally and leaves no stale context behind.
            checkClass(clazz);

            if (clazz.equals(AuthorModel.class)) {
                // The new object's runtime class is the AuthorModel proxy, so clazz.cast succeeds
                // only because that proxy is a subclass of AuthorModel. That same relation is what
                // the other methods here rely on when they call getSuperclass on a proxy to get
                // back to the model class.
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
                // ConfigurationModel gets a fresh proxy on every call; nothing here caches or
                // reuses proxy instances.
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
                // FilterGroup is built from the proxy in the filters subpackage. Like every
                // branch, it passes no arguments to the constructor; the per-call values given to
                // this method were placed only in the object context.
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
                // RecipeIngredientModel and RecipeIngredientsModel each construct their own proxy;
                // the cast to clazz would throw ClassCastException if the two constructor calls
                // were swapped, because neither proxy is a subclass of the other model.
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
                // SettingsModel's proxy is constructed exactly like the others; the settings
                // segment appears only in the proxy's name.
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
                // UserModel is the 60th comparison, so a UserModel instance is created after 59
                // failed equals checks, all with the context already set.
                return clazz.cast(new com_dalrotor_core_data_entities_UserModelRealmProxy());
            } else if (clazz.equals(WidgetModel.class)) {
                // WidgetModel is the last branch. Returning from inside try still runs the finally
                // block before the caller receives the proxy.
                return clazz.cast(new com_dalrotor_core_data_entities_WidgetModelRealmProxy());
            } else {
                // Throwing from inside try also runs the finally block, so an unmatched class
                // leaves the object context cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally covers every exit: a returned proxy, the missing-proxy
            // exception, a failed cast of baseRealm, or an exception from checkClass or a proxy
            // constructor. Without it, the row and column info of this call would stay in the
            // context for whatever used it next.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set instance on every call, holding all 61 model classes.
     * Callers cannot add or remove classes through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an unmanaged object into the realm, or updates the stored one when update is true, by
     * passing it and the realm's column info for its class to the matching proxy's static
     * copyOrUpdate. The update flag, cache and import flags are forwarded untouched, and the
     * result is whatever the proxy returns. There is no checkClass here; the class comes from the
     * object, not from the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ?
                obj.getClass().getSuperclass() : obj.getClass());

        // Each branch compares against the fully qualified model class, which names the same Class
        // object as the imported simple name used in the other chains; the two spellings are
        // interchangeable.
        if (clazz.equals(com.dalrotor.core.data.entities.AuthorModel.class)) {
            // The column info is read from realm.getSchema() on every call rather than created
            // here, then downcast to the proxy's nested AuthorModelColumnInfo. If the schema held
            // column info of another type for AuthorModel, the downcast would throw
            // ClassCastException before the proxy is called.
            return (E) clazz.cast(com_dalrotor_core_data_entities_AuthorModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_AuthorModelRealmProxy.AuthorModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.AuthorModel.class), (com.dalrotor.core.data.entities.AuthorModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.BeaconConfigurationModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.BeaconConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.BeaconConfigurationModel.class), (com.dalrotor.core.data.entities.BeaconConfigurationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.BeaconModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_BeaconModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_BeaconModelRealmProxy.BeaconModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.BeaconModel.class), (com.dalrotor.core.data.entities.BeaconModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.CalendarModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_CalendarModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_CalendarModelRealmProxy.CalendarModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.CalendarModel.class), (com.dalrotor.core.data.entities.CalendarModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.CategoryModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_CategoryModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_CategoryModelRealmProxy.CategoryModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.CategoryModel.class), (com.dalrotor.core.data.entities.CategoryModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.ConfigurationAttachmentItemModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel.class), (com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ConfigurationAttachmentModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.ConfigurationAttachmentModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationAttachmentModel.class), (com.dalrotor.core.data.entities.ConfigurationAttachmentModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ConfigurationAuthModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.ConfigurationAuthModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationAuthModel.class), (com.dalrotor.core.data.entities.ConfigurationAuthModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ConfigurationModel.class)) {
            // ConfigurationModel follows the same three steps as every branch: read its column
            // info from the schema, cast it to ConfigurationModelColumnInfo, and cast obj to
            // ConfigurationModel before calling the proxy.
            return (E) clazz.cast(com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.ConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationModel.class), (com.dalrotor.core.data.entities.ConfigurationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.ConfigurationRegisterFieldModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel.class), (com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.ConfigurationRegisterFieldValidationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel.class), (com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ConfigurationRegisterModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.ConfigurationRegisterModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationRegisterModel.class), (com.dalrotor.core.data.entities.ConfigurationRegisterModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ContactsModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ContactsModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ContactsModelRealmProxy.ContactsModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ContactsModel.class), (com.dalrotor.core.data.entities.ContactsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ContentModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ContentModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ContentModelRealmProxy.ContentModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ContentModel.class), (com.dalrotor.core.data.entities.ContentModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.DayModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_DayModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_DayModelRealmProxy.DayModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.DayModel.class), (com.dalrotor.core.data.entities.DayModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.FavoriteModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_FavoriteModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_FavoriteModelRealmProxy.FavoriteModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.FavoriteModel.class), (com.dalrotor.core.data.entities.FavoriteModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.FeedCategoriesItemModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.FeedCategoriesItemModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.FeedCategoriesItemModel.class), (com.dalrotor.core.data.entities.FeedCategoriesItemModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.FeedCategoriesItemSavedModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel.class), (com.dalrotor.core.data.entities.FeedCategoriesItemSavedModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.FeedCategoriesModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.FeedCategoriesModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.FeedCategoriesModel.class), (com.dalrotor.core.data.entities.FeedCategoriesModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.filters.FilterGroup.class)) {
            // FilterGroup is the 20th branch here. Its column info comes from the schema under the
            // filters class, and the obj cast names the filters class in full.
            return (E) clazz.cast(com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.FilterGroupColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.filters.FilterGroup.class), (com.dalrotor.core.data.entities.filters.FilterGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.filters.FilterItem.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.FilterItemColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.filters.FilterItem.class), (com.dalrotor.core.data.entities.filters.FilterItem) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.filters.FilterValue.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.FilterValueColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.filters.FilterValue.class), (com.dalrotor.core.data.entities.filters.FilterValue) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.ImageModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_ImageModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ImageModelRealmProxy.ImageModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ImageModel.class), (com.dalrotor.core.data.entities.ImageModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.InterstitialItemModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_InterstitialItemModelRealmProxy.InterstitialItemModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.InterstitialItemModel.class), (com.dalrotor.core.data.entities.InterstitialItemModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.InterstitialModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_InterstitialModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_InterstitialModelRealmProxy.InterstitialModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.InterstitialModel.class), (com.dalrotor.core.data.entities.InterstitialModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.LinksModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_LinksModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_LinksModelRealmProxy.LinksModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.LinksModel.class), (com.dalrotor.core.data.entities.LinksModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.LocationModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_LocationModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_LocationModelRealmProxy.LocationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.LocationModel.class), (com.dalrotor.core.data.entities.LocationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.MediaModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_MediaModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_MediaModelRealmProxy.MediaModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.MediaModel.class), (com.dalrotor.core.data.entities.MediaModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.MediaSizeModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_MediaSizeModelRealmProxy.MediaSizeModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.MediaSizeModel.class), (com.dalrotor.core.data.entities.MediaSizeModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.MenuModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_MenuModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_MenuModelRealmProxy.MenuModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.MenuModel.class), (com.dalrotor.core.data.entities.MenuModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.NotificationModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_NotificationModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_NotificationModelRealmProxy.NotificationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.NotificationModel.class), (com.dalrotor.core.data.entities.NotificationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.PostAdditionalFieldModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_PostAdditionalFieldModelRealmProxy.PostAdditionalFieldModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.PostAdditionalFieldModel.class), (com.dalrotor.core.data.entities.PostAdditionalFieldModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.PostModel.class)) {
            // The outer (E) cast is unchecked, so the real type check is clazz.cast, which tests
            // the proxy's result against PostModel at run time. A proxy returning an object of
            // another class would fail there.
            return (E) clazz.cast(com_dalrotor_core_data_entities_PostModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_PostModelRealmProxy.PostModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.PostModel.class), (com.dalrotor.core.data.entities.PostModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.PostSectionModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_PostSectionModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_PostSectionModelRealmProxy.PostSectionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.PostSectionModel.class), (com.dalrotor.core.data.entities.PostSectionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.PriceModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_PriceModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_PriceModelRealmProxy.PriceModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.PriceModel.class), (com.dalrotor.core.data.entities.PriceModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.PriceResponseModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.PriceResponseModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.PriceResponseModel.class), (com.dalrotor.core.data.entities.PriceResponseModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.recipe.RecipeIngredientModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.RecipeIngredientModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeIngredientModel.class), (com.dalrotor.core.data.entities.recipe.RecipeIngredientModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.RecipeIngredientsModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel.class), (com.dalrotor.core.data.entities.recipe.RecipeIngredientsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.recipe.RecipeInstructionModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.RecipeInstructionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeInstructionModel.class), (com.dalrotor.core.data.entities.recipe.RecipeInstructionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.RecipeInstructionsModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel.class), (com.dalrotor.core.data.entities.recipe.RecipeInstructionsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.recipe.RecipeModel.class)) {
            // RecipeModel's proxy lives under the recipe subpackage, and its column info type is
            // that proxy's nested RecipeModelColumnInfo. Both names must change together if the
            // model moves.
            return (E) clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.RecipeModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeModel.class), (com.dalrotor.core.data.entities.recipe.RecipeModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy.RecipeNutritionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class), (com.dalrotor.core.data.entities.recipe.RecipeNutritionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.recipe.RecipeServingModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_recipe_RecipeServingModelRealmProxy.RecipeServingModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeServingModel.class), (com.dalrotor.core.data.entities.recipe.RecipeServingModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.recipe.RecipeTimesModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.RecipeTimesModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeTimesModel.class), (com.dalrotor.core.data.entities.recipe.RecipeTimesModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.SectionModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_SectionModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_SectionModelRealmProxy.SectionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.SectionModel.class), (com.dalrotor.core.data.entities.SectionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.settings.SettingsHeaderModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.SettingsHeaderModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.settings.SettingsHeaderModel.class), (com.dalrotor.core.data.entities.settings.SettingsHeaderModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.settings.SettingsItemModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.SettingsItemModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.settings.SettingsItemModel.class), (com.dalrotor.core.data.entities.settings.SettingsItemModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.settings.SettingsItemOptionModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.SettingsItemOptionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.settings.SettingsItemOptionModel.class), (com.dalrotor.core.data.entities.settings.SettingsItemOptionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.settings.SettingsModel.class)) {
            // SettingsModel's column info is cast to the nested type of the settings proxy;
            // getColumnInfo is called with SettingsModel.class, the same class compared on the
            // line above.
            return (E) clazz.cast(com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.SettingsModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.settings.SettingsModel.class), (com.dalrotor.core.data.entities.settings.SettingsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.settings.SettingsSectionModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.SettingsSectionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.settings.SettingsSectionModel.class), (com.dalrotor.core.data.entities.settings.SettingsSectionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.SettingsUserHeaderModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel.class), (com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.TabModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_TabModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_TabModelRealmProxy.TabModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.TabModel.class), (com.dalrotor.core.data.entities.TabModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.TitleModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_TitleModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_TitleModelRealmProxy.TitleModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.TitleModel.class), (com.dalrotor.core.data.entities.TitleModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.TrailInfoBoundsModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel.class), (com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.trail.TrailInfoModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.TrailInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailInfoModel.class), (com.dalrotor.core.data.entities.trail.TrailInfoModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.TrailRouteContainerModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class), (com.dalrotor.core.data.entities.trail.TrailRouteContainerModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.trail.TrailRouteLocationModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.TrailRouteLocationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteLocationModel.class), (com.dalrotor.core.data.entities.trail.TrailRouteLocationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.trail.TrailRouteModel.class)) {
            // TrailRouteModel's branch names its model class three times: in the comparison, in
            // getColumnInfo and in the obj cast. All three must name the same class for the branch
            // to work.
            return (E) clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.TrailRouteModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteModel.class), (com.dalrotor.core.data.entities.trail.TrailRouteModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel.class)) {
            return (E) clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.TrailRouteShowOfflineModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel.class), (com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.UserModel.class)) {
            // UserModel is the 60th comparison; objects of this class pass 59 failed equals checks
            // before reaching their proxy.
            return (E) clazz.cast(com_dalrotor_core_data_entities_UserModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.UserModel.class), (com.dalrotor.core.data.entities.UserModel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalrotor.core.data.entities.WidgetModel.class)) {
            // WidgetModel closes the chain. The cache and flags given by the caller reach the
            // proxy as the same instances, so anything the proxy records in cache is visible to
            // the caller afterwards.
            return (E) clazz.cast(com_dalrotor_core_data_entities_WidgetModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_WidgetModelRealmProxy.WidgetModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.WidgetModel.class), (com.dalrotor.core.data.entities.WidgetModel) obj, update, cache, flags));
        } else {
            // Reached when the object's class, or its superclass for a proxy, is none of the 61. A
            // subclass of a model class that is not a proxy ends here, because its own class is
            // compared and equals does not match superclasses.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the realm by passing it and the caller's cache to the matching
     * proxy's static insert. Nothing is returned to the caller. The only state carried between
     * calls is the cache map, which the caller owns and may reuse across calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy subclasses the model class, so dispatch on the model class itself
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // No checkClass runs here, so an object of an unknown class is caught only by the final
        // branch of this chain.
        if (clazz.equals(AuthorModel.class)) {
            // The cast to AuthorModel cannot fail, because this branch runs only when the
            // recovered class equals AuthorModel.class, so object is an AuthorModel or one of its
            // proxies.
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
            // ConfigurationModel objects reach this branch whether they are managed or not, since
            // both resolve to the same class before the comparison.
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
            // FilterItem's branch mirrors FilterGroup's above. Both cast to the imported filters
            // types, so the simple names here refer to the filters subpackage classes.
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
            // The cast and the proxy named on this line must name the same model class. The
            // neighbouring RecipeIngredientsModel branch differs from this one only by a single
            // letter in both places.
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
            // SettingsModel is inserted through the settings proxy. The cache is the same map
            // passed to this method, not a copy.
            io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.insert(realm, (SettingsModel) object, cache);
        } else if (clazz.equals(SettingsSectionModel.class)) {
            io.realm.com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insert(realm, (SettingsSectionModel) object, cache);
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            io.realm.com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insert(realm, (SettingsUserHeaderModel) object, cache);
        } else if (clazz.equals(TabModel.class)) {
            io.realm.com_dalrotor_core_data_entities_TabModelRealmProxy.insert(realm, (TabModel) object, cache);
        } else if (clazz.equals(TitleModel.class)) {
            // TitleModel is the 53rd comparison in this chain, directly after TabModel; both
            // belong to the entities package itself.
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
            // TrailRouteModel is the 58th comparison. Its three trail siblings with longer names
            // each have their own branch, so none of them can land here.
            io.realm.com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insert(realm, (TrailRouteModel) object, cache);
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            io.realm.com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.insert(realm, (TrailRouteShowOfflineModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            io.realm.com_dalrotor_core_data_entities_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
        } else if (clazz.equals(WidgetModel.class)) {
            // WidgetModel is the 61st branch. A class added to the module needs a branch here too,
            // or its single inserts end in the exception below.
            io.realm.com_dalrotor_core_data_entities_WidgetModelRealmProxy.insert(realm, (WidgetModel) object, cache);
        } else {
            // Thrown for any class the chain does not list, before anything is written for that
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by sending the first object to its proxy alone, then handing the
     * same iterator, now past that object, to the proxy's iterator-based insert for the rest. The
     * proxy is chosen once, from the first object's class. One cache map is created here and
     * shared by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared by both steps, so its position carries over: after the first
        // next, the iterator-based insert starts at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null when the collection is empty. It is only read inside the hasNext
        // branch, so the null is never dereferenced.
        RealmModel object = null;
        // The cache is sized by the collection: 100 objects give a 128-slot table with threshold
        // 96, so it resizes only if more than 96 entries are stored. An empty collection gives
        // capacity 0, which HashMap accepts.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below: the cache is allocated and discarded,
        // nothing is inserted and no exception is thrown, whatever the collection's declared
        // element type.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Only this first object decides the class. Later objects are not compared here, so
            // this method itself does not check that the rest of the collection shares the first
            // object's class.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // The first chain inserts the first object alone. If its class is unknown, the
            // exception is thrown here before any object of the collection is written.
            if (clazz.equals(AuthorModel.class)) {
                // The cache passed here is the same instance later given to the iterator-based
                // insert, so entries added for the first object are present when the rest are
                // processed.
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
                // A collection whose first object is a ConfigurationModel has that object inserted
                // here; the remaining objects go to the same proxy's iterator-based insert below.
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
                // FilterGroup's first object is cast and inserted singly here; the filters proxy
                // then receives the rest through the iterator in the second chain.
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
                // RecipeModel's first object takes the 41st branch, and the second chain will
                // again need 41 comparisons to reach the same proxy.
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
                // WidgetModel is the last branch of the first chain; its partner in the second
                // chain must name the same proxy.
                com_dalrotor_core_data_entities_WidgetModelRealmProxy.insert(realm, (WidgetModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here: the first object was inserted above and the
            // iterator has nothing left. For three elements, the first went in above and the next
            // two go through the iterator below.
            if (iterator.hasNext()) {
                // This second chain repeats the comparison with the same clazz, so it always picks
                // the same proxy as the first chain. The proxy now receives the iterator rather
                // than a single object.
                if (clazz.equals(AuthorModel.class)) {
                    // No cast is applied here; the remaining objects reach the proxy only through
                    // the iterator, together with the cache the first insert has already used.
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
                    // ConfigurationModel's iterator-based insert receives the iterator positioned
                    // after the first object, so the first object is not passed to it again.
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
                    // FilterGroup collections follow the same two-step path, with the first
                    // FilterGroup inserted singly above and the rest handed over here.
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
                    // RecipeModel's remaining objects go to the recipe proxy's iterator-based
                    // insert with the shared cache.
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
                    // UserModel's remaining objects are handed over here after the first was
                    // inserted by the 60th branch of the first chain.
                    com_dalrotor_core_data_entities_UserModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WidgetModel.class)) {
                    // WidgetModel is the last branch of the second chain. A new model needs an
                    // entry in both chains of this method, naming the same proxy in each.
                    com_dalrotor_core_data_entities_WidgetModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object or updates the stored one through the matching proxy's static
     * insertOrUpdate. It mirrors the single insert above branch for branch, differing only in the
     * proxy method called, and likewise forwards the caller's cache without reading it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class recovery as in insert: a proxy's superclass is the model class, a plain
        // object's own class is. Without the superclass step, a managed object's proxy class would
        // match no branch.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Like insert, this chain runs no checkClass; the final branch is the only guard against
        // unknown classes.
        if (clazz.equals(AuthorModel.class)) {
            // The caller's cache map is passed through as the same instance, so what the proxy
            // stores there is visible to later calls that reuse it.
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
            // ConfigurationModel is sent to insertOrUpdate on its proxy, not insert; choosing
            // between the two is done by which mediator method the caller uses, not by anything in
            // this branch.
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
            // FilterGroup objects go to the filters proxy's insertOrUpdate; the cast to the
            // filters type is checked by the comparison on the line above.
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
            com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.insertOrUpdate(realm, (RecipeIngredientModel) object, cache);
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.insertOrUpdate(realm, (RecipeIngredientsModel) object, cache);
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.insertOrUpdate(realm, (RecipeInstructionModel) object, cache);
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.insertOrUpdate(realm, (RecipeInstructionsModel) object, cache);
        } else if (clazz.equals(RecipeModel.class)) {
            // RecipeModel is the 41st comparison. Its cast and proxy both name RecipeModel, not
            // one of the seven recipe classes with longer names.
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
            // SettingsModel is updated through the settings proxy, with the object cast to the
            // imported settings class.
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
            // TrailRouteModel's branch sits between TrailRouteLocationModel and
            // TrailRouteShowOfflineModel, following the same sorted order as MODEL_CLASSES.
            com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insertOrUpdate(realm, (TrailRouteModel) object, cache);
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.insertOrUpdate(realm, (TrailRouteShowOfflineModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            com_dalrotor_core_data_entities_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) object, cache);
        } else if (clazz.equals(WidgetModel.class)) {
            // WidgetModel is the 61st branch; a new model needs an entry here as well as in the
            // single insert above.
            com_dalrotor_core_data_entities_WidgetModelRealmProxy.insertOrUpdate(realm, (WidgetModel) object, cache);
        } else {
            // Thrown for an object whose recovered class is not among the 61, before anything is
            // written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts or updates a collection in the same two steps as the collection insert: the first
     * object alone, then the rest through the shared iterator, with the proxy chosen from the
     * first object's class. One cache map sized by objects.size() serves both steps.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // clazz starts as null and is assigned only for a non-empty collection, so it is never
        // compared while null.
        Class clazz = null;
        // With 10 objects the table starts at 16 slots with threshold 12. With 0 objects the map
        // is still valid, and an empty collection skips all work below anyway.
        HashMap<RealmModel,Long> cache = new HashMap<>(objects.size());
        // An empty collection returns without touching any proxy or throwing, whatever its element
        // type.
        if (iterator.hasNext()) {
            // The first next advances the iterator, so the iterator-based call below never sees
            // this object again; it is handled only by the first chain.
            RealmModel obj = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            //noinspection unchecked
            clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
            // Dispatch uses only the first object's class. The first chain writes that object, and
            // a failure to match throws before any object is written.
            if (clazz.equals(AuthorModel.class)) {
                // The single-object insertOrUpdate receives the fresh cache first, so whatever it
                // records is already present for the iterator-based call.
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
                // A ConfigurationModel collection sends its first object here and its remaining
                // objects to the same proxy in the second chain.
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
                // FilterGroup's first object is cast to the filters type; the comparison above
                // guarantees the cast holds.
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
                // RecipeModel collections start here, at the 41st comparison of the first chain.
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
                // WidgetModel is the last branch of the first chain; the second chain below must
                // list it with the same proxy.
                com_dalrotor_core_data_entities_WidgetModelRealmProxy.insertOrUpdate(realm, (WidgetModel) obj, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are assumed to share the first object's class
            if (iterator.hasNext()) {
                // Same clazz and same order, so this chain always lands on the proxy used for the
                // first object; only the argument changes from one object to the iterator.
                if (clazz.equals(AuthorModel.class)) {
                    // The iterator is passed positioned at the second element, together with the
                    // cache already used for the first object.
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
                    // ConfigurationModel's remaining objects are updated or inserted through the
                    // iterator-based call of its proxy.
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
                    // FilterGroup's iterator-based insertOrUpdate receives the rest of a
                    // FilterGroup collection after the first was handled above.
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
                    // RecipeModel's remaining objects go to the recipe proxy's iterator-based
                    // insertOrUpdate with the shared cache.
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
                    // WidgetModel is the last branch of the second chain; a new model needs an
                    // entry in both chains of this method.
                    com_dalrotor_core_data_entities_WidgetModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object of the requested class from a JSONObject by delegating to
     * the proxy's static createOrUpdateUsingJsonObject with realm, json and update. JSONException
     * from the proxy propagates to the caller. The chain lists the same 61 classes as the others,
     * in its own order.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before the chain, as in createUsingJsonStream below; the object-based
        // methods above have no such check.
        checkClass(clazz);

        // The branch order differs from the sorted chains: UserModel and the configuration classes
        // come first. Because each class appears once and equals is exact, the order only changes
        // how many checks run, from 1 for UserModel to 61 for FilterValue.
        if (clazz.equals(UserModel.class)) {
            // Each proxy is named after the model's full class name, with the dots turned into
            // underscores and RealmProxy added at the end. For example,
            // com.dalrotor.core.data.entities.UserModel maps to
            // com_dalrotor_core_data_entities_UserModelRealmProxy. The cast is checked at run
            // time, so a branch wired to the wrong proxy fails here with a ClassCastException.
            return clazz.cast(com_dalrotor_core_data_entities_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationModel.class)) {
            // update is passed through unchanged. This method reads neither update nor json,
            // leaving both to the proxy.
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationRegisterModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationRegisterFieldValidationModel.class)) {
            // ConfigurationRegisterFieldValidationModel is the 6th comparison here but the 11th in
            // the sorted chains; positions differ between methods, so chains must be compared by
            // name.
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldValidationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationAttachmentItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_CategoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthorModel.class)) {
            // AuthorModel is the 10th comparison here but the 1st in the sorted chains.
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
            return clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            // FeedCategoriesModel is the 20th comparison; the three FeedCategories classes keep
            // their sorted order relative to each other in this chain.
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
            // PostModel is matched after 30 failed comparisons; the proxy receives json exactly as
            // the caller gave it.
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
            // WidgetModel ends the entities-package group here after 38 comparisons; the settings,
            // recipe, trail and filters groups follow.
            return clazz.cast(com_dalrotor_core_data_entities_WidgetModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsModel.class)) {
            // Classes in the settings subpackage carry "settings" in their proxy name, for example
            // com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy. A proxy name
            // built without the subpackage segment would not match these classes.
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsSectionModel.class)) {
            // SettingsSectionModel is the 40th comparison. The settings group here starts with
            // SettingsModel, unlike the sorted chains where SettingsHeaderModel comes first.
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsItemModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsHeaderModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            // SettingsUserHeaderModel closes the settings group at the 44th comparison.
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeModel.class)) {
            // RecipeModel leads the recipe group in this chain, unlike the sorted chains where it
            // comes after RecipeInstructionsModel.
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecipeIngredientModel.class)) {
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
            // RecipeTimesModel is the 52nd comparison and the last of the eight recipe classes
            // here.
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrailInfoModel.class)) {
            // TrailInfoModel leads the trail group at the 53rd comparison, ahead of
            // TrailInfoBoundsModel, which precedes it in the sorted chains.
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
            // TrailRouteShowOfflineModel is the 58th comparison; only the three filters classes
            // follow it.
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterGroup.class)) {
            // The filter classes do not end in Model, so the proxy name is the class name with
            // RealmProxy added directly, for example
            // com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterItem.class)) {
            // FilterItem is the 60th comparison; its proxy sits in the filters subpackage like
            // FilterGroup's.
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FilterValue.class)) {
            // FilterValue is the 61st and final comparison; a call for it runs every equals check
            // before reaching its proxy.
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The if-chain has no final else; this throw is reached only when no branch returned, with
        // the same effect as the else in the other chains.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a managed object of the requested class by reading it from an Android JsonReader
     * through the proxy's static createUsingJsonStream. IOException from reading propagates to the
     * caller. The branches follow an order unlike any other chain here, yet cover the same 61
     * classes.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException{
        // checkClass runs first, so a class it rejects never reaches the stream or any proxy.
        checkClass(clazz);

        // FeedCategoriesItemSavedModel is matched first here. Order affects only the count of
        // equals checks: RecipeModel, last in this chain, takes 61.
        if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            // The reader is handed over as is. This method reads nothing from it, so the stream
            // position after the call depends entirely on the proxy.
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
            // ConfigurationRegisterModel is the 6th comparison here; the configuration classes are
            // scattered through this chain rather than grouped.
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostSectionModel.class)) {
            // PostSectionModel is the 7th branch. Each branch returns directly, so once a class
            // matches, no later comparison runs.
            return clazz.cast(com_dalrotor_core_data_entities_PostSectionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeTimesModel.class)) {
            // Each proxy name is the model's full package path with dots turned into underscores,
            // plus RealmProxy. For example,
            // com.dalrotor.core.data.entities.recipe.RecipeTimesModel becomes
            // com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy. Moving a model
            // to another package therefore changes the proxy it needs here.
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeTimesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsSectionModel.class)) {
            // SettingsSectionModel is the 9th comparison and the first settings class in this
            // chain.
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_PriceModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsUserHeaderModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserModel.class)) {
            // UserModel is the 12th comparison here; it is 1st in the JSON object chain and 60th
            // in the sorted ones.
            return clazz.cast(com_dalrotor_core_data_entities_UserModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_CategoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FilterValue.class)) {
            // FilterValue comes 15th here, well before FilterItem and FilterGroup, which appear
            // later in this chain.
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
            // ConfigurationModel is the 22nd comparison. Like every branch it passes realm and
            // reader and nothing else.
            return clazz.cast(com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BeaconModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_BeaconModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_CalendarModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsModel.class)) {
            // SettingsModel is matched at the 25th comparison and read through the settings proxy.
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
            // AuthorModel is matched only at the 33rd comparison in this chain.
            return clazz.cast(com_dalrotor_core_data_entities_AuthorModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InterstitialModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_InterstitialModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ImageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ContactsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PostModel.class)) {
            // PostModel is the 37th comparison; its proxy reads the model from the reader given by
            // the caller.
            return clazz.cast(com_dalrotor_core_data_entities_PostModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FilterItem.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WidgetModel.class)) {
            // WidgetModel is the 41st comparison here, not the last as in the sorted chains.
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
            // FavoriteModel is the 48th comparison; its stream read goes to the same proxy that
            // the other methods use for it.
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
            // FilterGroup is the 53rd comparison, after both other filters classes.
            return clazz.cast(com_dalrotor_core_data_entities_filters_FilterGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_LocationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContentModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_ContentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TabModel.class)) {
            // TabModel is the 57th comparison; only four classes remain after it.
            return clazz.cast(com_dalrotor_core_data_entities_TabModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_MediaModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecipeModel.class)) {
            // RecipeModel is the 61st and last comparison, so a RecipeModel read first runs every
            // other equals check.
            return clazz.cast(com_dalrotor_core_data_entities_recipe_RecipeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only for a class none of the 61 branches matched; the reader is left
            // untouched by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through the proxy's static createDetachedCopy,
     * starting at depth 0 and passing maxDepth and the cache along. The model class is taken as
     * the object's superclass in every case, which presumes realmObject is a proxy instance.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without checking for RealmObjectProxy, unlike copyOrUpdate and
        // the inserts. For an AuthorModel proxy it yields AuthorModel; for an object whose
        // superclass is not one of the 61, the chain ends in the missing-proxy exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // No checkClass runs; the class recovered from the object is compared directly.
        if (clazz.equals(AuthorModel.class)) {
            // The literal 0 is passed as the current depth and maxDepth is forwarded untouched, so
            // every call made here starts the copy at the top level.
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
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy.createDetachedCopy((ConfigurationAttachmentItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationAttachmentModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createDetachedCopy((ConfigurationAttachmentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationAuthModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createDetachedCopy((ConfigurationAuthModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationModel.class)) {
            // ConfigurationModel is copied by its own proxy; the cache map given by the caller is
            // passed as the same instance.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy.createDetachedCopy((ConfigurationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationRegisterFieldModel.class)) {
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
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemModelRealmProxy.createDetachedCopy((FeedCategoriesItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedCategoriesItemSavedModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_FeedCategoriesItemSavedModelRealmProxy.createDetachedCopy((FeedCategoriesItemSavedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedCategoriesModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_FeedCategoriesModelRealmProxy.createDetachedCopy((FeedCategoriesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FilterGroup.class)) {
            // FilterGroup copies go through the filters proxy with the same starting depth of 0 as
            // every other branch.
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
            // PostModel is the 33rd comparison; realmObject is cast to PostModel, which the
            // comparison above guarantees.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PostModelRealmProxy.createDetachedCopy((PostModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PostSectionModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PostSectionModelRealmProxy.createDetachedCopy((PostSectionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PriceModelRealmProxy.createDetachedCopy((PriceModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceResponseModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_PriceResponseModelRealmProxy.createDetachedCopy((PriceResponseModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeIngredientModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientModelRealmProxy.createDetachedCopy((RecipeIngredientModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeIngredientsModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeIngredientsModelRealmProxy.createDetachedCopy((RecipeIngredientsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeInstructionModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionModelRealmProxy.createDetachedCopy((RecipeInstructionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeInstructionsModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_recipe_RecipeInstructionsModelRealmProxy.createDetachedCopy((RecipeInstructionsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecipeModel.class)) {
            // RecipeModel's copy is made by the recipe proxy; the (E) cast is unchecked and
            // clazz.cast does the real type test.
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
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createDetachedCopy((SettingsHeaderModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsItemModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsItemModelRealmProxy.createDetachedCopy((SettingsItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsItemOptionModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_settings_SettingsItemOptionModelRealmProxy.createDetachedCopy((SettingsItemOptionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SettingsModel.class)) {
            // SettingsModel is copied by the settings proxy, starting at depth 0 with the caller's
            // maxDepth.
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
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.createDetachedCopy((TrailInfoBoundsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailInfoModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy.createDetachedCopy((TrailInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailRouteContainerModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy.createDetachedCopy((TrailRouteContainerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailRouteLocationModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailRouteLocationModelRealmProxy.createDetachedCopy((TrailRouteLocationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailRouteModel.class)) {
            // TrailRouteModel is the 58th comparison; its copy is made by its own trail proxy, not
            // by a sibling with a longer name.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.createDetachedCopy((TrailRouteModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrailRouteShowOfflineModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_trail_TrailRouteShowOfflineModelRealmProxy.createDetachedCopy((TrailRouteShowOfflineModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserModel.class)) {
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_UserModelRealmProxy.createDetachedCopy((UserModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WidgetModel.class)) {
            // WidgetModel is the last branch; a new model needs an entry here to be copyable.
            return (E) clazz.cast(io.realm.com_dalrotor_core_data_entities_WidgetModelRealmProxy.createDetachedCopy((WidgetModel) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of the given object is none of the 61 model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. It answers false for each of the 61 classes and
     * throws for anything else, so no class in this module is embedded. There is no checkClass
     * here.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each class gets its own if that returns at once rather than an else-if chain; the effect
        // is the same, since a match leaves the method immediately.
        if (clazz.equals(AuthorModel.class)) {
            // AuthorModel is not embedded; the answer is a constant and depends on nothing else.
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
            // ConfigurationModel returns false at the 9th check, like every configuration class.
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
        // FilterGroup returns false at the 20th check, the first of the three filters classes.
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
            // RecipeModel returns false at the 41st check.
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
            // SettingsModel returns false at the 49th check.
            return false;
        }
        if (clazz.equals(SettingsSectionModel.class)) {
            return false;
        }
        if (clazz.equals(SettingsUserHeaderModel.class)) {
            return false;
        }
        if (clazz.equals(TabModel.class)) {
            // TabModel is the 52nd check, so isEmbedded(TabModel.class) returns false after 51
            // failed comparisons.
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
            // WidgetModel is the 61st check; a new model needs its own if here, or the call for it
            // throws below.
            return false;
        }
        // An unknown class throws rather than returning false, so callers cannot treat false as a
        // default for classes outside the module.
        throw getMissingProxyClassException(clazz);

    }

    /**
     * Would update a managed embedded object from an unmanaged one, but each of the 61 classes is
     * non-embedded, so each branch throws the not-embedded exception. The method never returns
     * normally for any class.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedEmbeddedObject, E managedEmbeddedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedEmbeddedObject's superclass with no RealmObjectProxy check,
        // so the managed argument is expected to be a proxy.
        Class clazz = managedEmbeddedObject.getClass().getSuperclass();

        // No checkClass runs; each if throws on a match, so no later comparison follows it.
        if (clazz.equals(AuthorModel.class)) {
                // The message names the class by its fully qualified name as a literal; renaming
                // or moving AuthorModel requires editing this string by hand.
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
                // ConfigurationModel throws with its entities-package name; the literal is not
                // built from the Class object.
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
                // Subpackage classes use their full path here, filters included, unlike
                // getSimpleClassNameImpl, which returns only FilterGroup.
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
                // The recipe literals include the recipe segment; RecipeIngredientModel and
                // RecipeIngredientsModel differ by one letter here too.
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
                // SettingsModel's literal carries the settings segment of its package.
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
                // TrailRouteModel's literal names the trail subpackage, matching where its class
                // is imported from.
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.trail.TrailRouteModel");
        }
        if (clazz.equals(TrailRouteShowOfflineModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.trail.TrailRouteShowOfflineModel");
        }
        if (clazz.equals(UserModel.class)) {
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.UserModel");
        }
        if (clazz.equals(WidgetModel.class)) {
                // WidgetModel is the last class listed; a new model needs its own throw here with
                // its full name.
                throw getNotEmbeddedClassException("com.dalrotor.core.data.entities.WidgetModel");
        }
        // A class outside the 61 gets the missing-proxy exception instead of the not-embedded one.
        throw getMissingProxyClassException(clazz);

    }

    /**
     * Returns the constant true; no field or argument affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
