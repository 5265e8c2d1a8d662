/*
 * Backs the TrailRouteContainerModel entity with a Realm row whose single persisted field,
 * results, is an ordered list of links to TrailRouteModel objects. The nested column info class
 * resolves that list's column key from the live schema. The getter and setter read and write
 * through the row once realm$injectObjectContext has bound a ProxyState. The static helpers
 * create, copy, insert or detach objects from JSON, unmanaged instances or iterators. Each copy or
 * insert path records the source object in a cache before walking its results list, and hands each
 * list item to the matching method of the TrailRouteModel proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy class for {@link com.dalrotor.core.data.entities.trail.TrailRouteContainerModel}.
 */
@SuppressWarnings("all")
public class com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy extends com.dalrotor.core.data.entities.trail.TrailRouteContainerModel
    implements RealmObjectProxy, com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface {

    /**
     * Holds the key of the results column as found in the opened Realm's schema; super(1) sizes
     * the base for exactly one column.
     */
    static final class TrailRouteContainerModelColumnInfo extends ColumnInfo {
        long resultsColKey;

        TrailRouteContainerModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrailRouteContainerModel");
            // The name given here must match the property declared in
            // createExpectedObjectSchemaInfo, or the lookup cannot find the column.
            this.resultsColKey = addColumnDetails("results", "results", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to produce a duplicate whose mutability is chosen independently of
         * the source; the key itself is copied by copy(src, this).
         */
        TrailRouteContainerModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TrailRouteContainerModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this class; anything else makes these casts
            // throw ClassCastException.
            final TrailRouteContainerModelColumnInfo src = (TrailRouteContainerModelColumnInfo) rawSrc;
            final TrailRouteContainerModelColumnInfo dst = (TrailRouteContainerModelColumnInfo) rawDst;
            dst.resultsColKey = src.resultsColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private TrailRouteContainerModelColumnInfo columnInfo;
    private ProxyState<com.dalrotor.core.data.entities.trail.TrailRouteContainerModel> proxyState;
    /**
     * Lazily created wrapper around the row's native list, kept so repeated getter calls return
     * one RealmList instance instead of a new wrapper each time.
     */
    private RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> resultsRealmList;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have filled it first; otherwise this line throws NullPointerException. Marking construction
     * finished makes later realmSet$results calls skip the default-value branch and write straight
     * to the row.
     */
    com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding, so the proxy stays tied to the row it was
        // first given.
        if (this.proxyState != null) {
            return;
        }
        // Everything is read from the thread-local context, so this only works while that context
        // is set, as newProxyInstance arranges between its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TrailRouteContainerModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalrotor.core.data.entities.trail.TrailRouteContainerModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings are consulted only while the object is under construction, by the
        // default-value branch of realmSet$results.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> realmGet$results() {
        // checkIfValid runs before the cache is checked, so even a cached list is not returned
        // from a closed or unusable Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (resultsRealmList != null) {
            return resultsRealmList;
        } else {
            // Built on first access only; the list reads through to the native row, so later
            // changes to it are visible through this same cached wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultsColKey);
            resultsRealmList = new RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel>(com.dalrotor.core.data.entities.trail.TrailRouteModel.class, osList, proxyState.getRealm$realm());
            return resultsRealmList;
        }
    }

    @Override
    public void realmSet$results(RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> value) {
        // While under construction the incoming value is a field default: it is dropped when
        // defaults are not accepted or when results is listed in the excluded fields, which lets
        // JSON import fill the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("results")) {
                return;
            }
            // An unmanaged default list is rebuilt with each unmanaged item copied into the Realm,
            // while null and already-managed items are kept as they are, so every element can then
            // be linked by its object key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> original = value;
                value = new RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel>();
                for (com.dalrotor.core.data.entities.trail.TrailRouteModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultsColKey);
        // Equal lengths overwrite links by position; for example 3 new items over 3 existing links
        // replace slots 0, 1 and 2 without clearing. Any other length, or a null value, goes to
        // the else branch.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalrotor.core.data.entities.trail.TrailRouteModel linkedObject = value.get(i);
                // Each item must be a managed proxy, because its object key is read through the
                // RealmObjectProxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null check, so passing null leaves results empty
            // rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalrotor.core.data.entities.trail.TrailRouteModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrailRouteContainerModel", false, 1, 0);
        // Declares results as a LIST link to the TrailRouteModel class, with the same property
        // name the column info looks up.
        builder.addPersistedLinkProperty("results", RealmFieldType.LIST, "TrailRouteModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TrailRouteContainerModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrailRouteContainerModelColumnInfo(schemaInfo);
    }

    public static com.dalrotor.core.data.entities.trail.TrailRouteContainerModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries results, that field is excluded from default initialization so a
        // default list is not written only to be replaced.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("results")) {
            excludeFields.add("results");
        }
        // Always creates a new object with defaults accepted; the update flag is only passed on to
        // the nested TrailRouteModel calls.
        com.dalrotor.core.data.entities.trail.TrailRouteContainerModel obj = realm.createObjectInternal(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class, true, excludeFields);

        final com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) obj;
        if (json.has("results")) {
            // An explicit JSON null empties the list through the setter, while a missing key
            // leaves whatever default the object was created with.
            if (json.isNull("results")) {
                objProxy.realmSet$results(null);
            } else {
                // Clearing first makes the array replace the list instead of appending to it; each
                // element becomes a TrailRouteModel through that proxy's own JSON method.
                objProxy.realmGet$results().clear();
                JSONArray array = json.getJSONArray("results");
                for (int i = 0; i < array.length(); i++) {
                    com.dalrotor.core.data.entities.trail.TrailRouteModel item = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$results().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalrotor.core.data.entities.trail.TrailRouteContainerModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are parsed into an unmanaged instance, and only the final copyToRealm turns it
        // into a managed object; keys other than results are skipped.
        final com.dalrotor.core.data.entities.trail.TrailRouteContainerModel obj = new com.dalrotor.core.data.entities.trail.TrailRouteContainerModel();
        final com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("results")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$results(null);
                } else {
                    // The setter on the unmanaged instance stores a fresh empty list, and each
                    // array element is then parsed by the TrailRouteModel proxy from the current
                    // reader position.
                    objProxy.realmSet$results(new RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalrotor.core.data.entities.trail.TrailRouteModel item = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$results().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because the injection reads it, and
        // cleared right after so no later construction on this thread picks up this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class), false, Collections.<String> emptyList());
        com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy obj = new com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.dalrotor.core.data.entities.trail.TrailRouteContainerModel copyOrUpdate(Realm realm, TrailRouteContainerModelColumnInfo columnInfo, com.dalrotor.core.data.entities.trail.TrailRouteContainerModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is rejected, and one already stored in a Realm with the
        // same path is returned as is; frozen objects skip both checks and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this operation, so an object
        // reached twice yields one copy rather than two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.trail.TrailRouteContainerModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row even when update is true; the flag only travels down to
     * TrailRouteModel.copyOrUpdate for the list items.
     */
    public static com.dalrotor.core.data.entities.trail.TrailRouteContainerModel copy(Realm realm, TrailRouteContainerModelColumnInfo columnInfo, com.dalrotor.core.data.entities.trail.TrailRouteContainerModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.trail.TrailRouteContainerModel) cachedRealmObject;
        }

        final com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list alone; otherwise it is cleared and refilled
        // in source order, reusing any copy the cache already holds for an item.
        RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> resultsList = realmObjectSource.realmGet$results();
        if (resultsList != null) {
            RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> resultsRealmList = realmObjectCopy.realmGet$results();
            resultsRealmList.clear();
            for (int i = 0; i < resultsList.size(); i++) {
                com.dalrotor.core.data.entities.trail.TrailRouteModel resultsItem = resultsList.get(i);
                com.dalrotor.core.data.entities.trail.TrailRouteModel cacheresults = (com.dalrotor.core.data.entities.trail.TrailRouteModel) cache.get(resultsItem);
                if (cacheresults != null) {
                    resultsRealmList.add(cacheresults);
                } else {
                    resultsRealmList.add(com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.TrailRouteModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteModel.class), resultsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * A live object already stored in this Realm just returns its existing key; anything else gets
     * a new row whose results links are appended in list order, and the new key is returned.
     */
    public static long insert(Realm realm, com.dalrotor.core.data.entities.trail.TrailRouteContainerModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        long tableNativePtr = table.getNativePtr();
        TrailRouteContainerModelColumnInfo columnInfo = (TrailRouteContainerModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before the list is walked, so a lookup of this object during the
        // nested inserts finds its key in the cache.
        cache.put(object, objKey);

        RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> resultsList = ((com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) object).realmGet$results();
        if (resultsList != null) {
            OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsColKey);
            for (com.dalrotor.core.data.entities.trail.TrailRouteModel resultsItem : resultsList) {
                // Items already in the cache are linked by their stored key; others are inserted
                // through the TrailRouteModel proxy, which returns the key to link.
                Long cacheItemIndexresults = cache.get(resultsItem);
                if (cacheItemIndexresults == null) {
                    cacheItemIndexresults = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insert(realm, resultsItem, cache);
                }
                resultsOsList.addRow(cacheItemIndexresults);
            }
        }

        return objKey;
    }

    /**
     * Table and column info are looked up once for the whole iterator; objects already in the
     * cache are skipped, live objects of this Realm only have their existing key recorded, and the
     * rest are inserted as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        long tableNativePtr = table.getNativePtr();
        TrailRouteContainerModelColumnInfo columnInfo = (TrailRouteContainerModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        com.dalrotor.core.data.entities.trail.TrailRouteContainerModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.trail.TrailRouteContainerModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> resultsList = ((com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) object).realmGet$results();
                if (resultsList != null) {
                    OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsColKey);
                    for (com.dalrotor.core.data.entities.trail.TrailRouteModel resultsItem : resultsList) {
                        Long cacheItemIndexresults = cache.get(resultsItem);
                        if (cacheItemIndexresults == null) {
                            cacheItemIndexresults = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insert(realm, resultsItem, cache);
                        }
                        resultsOsList.addRow(cacheItemIndexresults);
                    }
                }

            }
        }
    }

    /**
     * Takes the same shortcut for live objects of this Realm and otherwise creates a new row, then
     * writes results by the same rule as realmSet$results, sending uncached items through
     * TrailRouteModel.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.dalrotor.core.data.entities.trail.TrailRouteContainerModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        long tableNativePtr = table.getNativePtr();
        TrailRouteContainerModelColumnInfo columnInfo = (TrailRouteContainerModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsColKey);
        RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> resultsList = ((com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) object).realmGet$results();

        // For example 2 source items against 2 existing links overwrite slots 0 and 1, while 2
        // items against 3 links remove all 3 and append 2; a null source list just empties the
        // list.
        if (resultsList != null && resultsList.size() == resultsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = resultsList.size();
            for (int i = 0; i < objects; i++) {
                com.dalrotor.core.data.entities.trail.TrailRouteModel resultsItem = resultsList.get(i);
                Long cacheItemIndexresults = cache.get(resultsItem);
                if (cacheItemIndexresults == null) {
                    cacheItemIndexresults = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                }
                resultsOsList.setRow(i, cacheItemIndexresults);
            }
        } else {
            resultsOsList.removeAll();
            if (resultsList != null) {
                for (com.dalrotor.core.data.entities.trail.TrailRouteModel resultsItem : resultsList) {
                    Long cacheItemIndexresults = cache.get(resultsItem);
                    if (cacheItemIndexresults == null) {
                        cacheItemIndexresults = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                    }
                    resultsOsList.addRow(cacheItemIndexresults);
                }
            }
        }

        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate logic to each object the iterator yields, with the
     * same cache skip and same-Realm shortcut as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        long tableNativePtr = table.getNativePtr();
        TrailRouteContainerModelColumnInfo columnInfo = (TrailRouteContainerModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel.class);
        com.dalrotor.core.data.entities.trail.TrailRouteContainerModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.trail.TrailRouteContainerModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                OsList resultsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.resultsColKey);
                RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> resultsList = ((com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) object).realmGet$results();

                if (resultsList != null && resultsList.size() == resultsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsSize = resultsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.dalrotor.core.data.entities.trail.TrailRouteModel resultsItem = resultsList.get(i);
                        Long cacheItemIndexresults = cache.get(resultsItem);
                        if (cacheItemIndexresults == null) {
                            cacheItemIndexresults = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                        }
                        resultsOsList.setRow(i, cacheItemIndexresults);
                    }
                } else {
                    resultsOsList.removeAll();
                    if (resultsList != null) {
                        for (com.dalrotor.core.data.entities.trail.TrailRouteModel resultsItem : resultsList) {
                            Long cacheItemIndexresults = cache.get(resultsItem);
                            if (cacheItemIndexresults == null) {
                                cacheItemIndexresults = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.insertOrUpdate(realm, resultsItem, cache);
                            }
                            resultsOsList.addRow(cacheItemIndexresults);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which it was reached.
     */
    public static com.dalrotor.core.data.entities.trail.TrailRouteContainerModel createDetachedCopy(com.dalrotor.core.data.entities.trail.TrailRouteContainerModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalrotor.core.data.entities.trail.TrailRouteContainerModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalrotor.core.data.entities.trail.TrailRouteContainerModel();
            // Reference the cached object
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if the cached object needs updating, otherwise return the cached object immediately
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (com.dalrotor.core.data.entities.trail.TrailRouteContainerModel) cachedObject.object;
            }
            unmanagedObject = (com.dalrotor.core.data.entities.trail.TrailRouteContainerModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface unmanagedCopy = (com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) unmanagedObject;
        final com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface realmSource = (com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface) realmObject;
        // At the depth limit results is set to null instead of a list, so links are never followed
        // past maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$results(null);
        } else {
            RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> managedresultsList = realmSource.realmGet$results();
            RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> unmanagedresultsList = new RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel>();
            unmanagedCopy.realmSet$results(unmanagedresultsList);
            // Children are copied one level deeper, and a null returned by the nested call is
            // still added, keeping indexes aligned with the source list.
            int nextDepth = currentDepth + 1;
            int size = managedresultsList.size();
            for (int i = 0; i < size; i++) {
                com.dalrotor.core.data.entities.trail.TrailRouteModel item = com_dalrotor_core_data_entities_trail_TrailRouteModelRealmProxy.createDetachedCopy(managedresultsList.get(i), nextDepth, maxDepth, cache);
                unmanagedresultsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Prints "Invalid object" for an object that is no longer valid; otherwise it shows only
        // the list's size, e.g. "TrailRouteContainerModel =
        // proxy[{results:RealmList<TrailRouteModel>[3]}]" for three links.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrailRouteContainerModel = proxy[");
        stringBuilder.append("{results:");
        stringBuilder.append("RealmList<TrailRouteModel>[").append(realmGet$results().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses only the Realm path, table name and object key, all of which equals also compares,
        // so objects that compare equal always get the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high and low 32 bits of the 64-bit key together with XOR before mixing, so
        // keys differing only in their upper half still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means this proxy never equals a plain unmanaged
        // TrailRouteContainerModel, even one holding the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy aTrailRouteContainerModel = (com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxy)o;

        BaseRealm otherRealm = aTrailRouteContainerModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and Realm version are compared too, so the same row seen from two versions,
        // or from a frozen and a live Realm, is not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrailRouteContainerModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path, version and table match, the object key alone decides whether both proxies
        // point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aTrailRouteContainerModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name used by the schema builder, the column info lookup and
     * INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "TrailRouteContainerModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TrailRouteContainerModel";
    }

}
