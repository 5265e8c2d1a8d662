/*
 * Maps the ConfigurationRegisterModel entity onto a Realm table with two nullable boolean columns
 * and one list of links to ConfigurationRegisterFieldModel rows. The nested ColumnInfo resolves
 * the column keys from the schema. Each proxy instance then reads and writes its row through those
 * keys via a ProxyState, which realm$injectObjectContext fills from the thread's object context.
 * Static helpers bring outside data in from JSON objects or streams, from object graphs (copy and
 * copyOrUpdate) and by writing straight to native tables (insert and insertOrUpdate). Every import
 * path shares an identity cache, so an object met twice or in a cycle maps to one row, and
 * createDetachedCopy walks the other way into unmanaged objects up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalrotor.core.data.entities.ConfigurationRegisterFieldModel;
import com.dalrotor.core.data.entities.ConfigurationRegisterModel;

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

@SuppressWarnings("all")
public class com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy extends ConfigurationRegisterModel
    implements RealmObjectProxy, com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface {

    /**
     * Holds the native column keys for the three persisted properties, so accessors never look
     * columns up by name at run time.
     */
    static final class ConfigurationRegisterModelColumnInfo extends ColumnInfo {
        long requiresCodeColKey;
        long requiresValidationColKey;
        long fieldsColKey;

        ConfigurationRegisterModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below; a new persisted
            // property needs both a new call and a higher count.
            super(3);
            // Each key is resolved against the object schema named "ConfigurationRegisterModel",
            // which must match the name used in createExpectedObjectSchemaInfo and
            // getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigurationRegisterModel");
            this.requiresCodeColKey = addColumnDetails("requiresCode", "requiresCode", objectSchemaInfo);
            this.requiresValidationColKey = addColumnDetails("requiresValidation", "requiresValidation", objectSchemaInfo);
            this.fieldsColKey = addColumnDetails("fields", "fields", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) transfers the three keys.
         */
        ConfigurationRegisterModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConfigurationRegisterModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigurationRegisterModelColumnInfo src = (ConfigurationRegisterModelColumnInfo) rawSrc;
            final ConfigurationRegisterModelColumnInfo dst = (ConfigurationRegisterModelColumnInfo) rawDst;
            dst.requiresCodeColKey = src.requiresCodeColKey;
            dst.requiresValidationColKey = src.requiresValidationColKey;
            dst.fieldsColKey = src.fieldsColKey;
        }
    }

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it without a null check.
     */
    private ConfigurationRegisterModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; the constructor and all accessors rely on it
     * being set first.
     */
    private ProxyState<ConfigurationRegisterModel> proxyState;
    /**
     * Lazily created wrapper around the native link list, reused by later calls to
     * realmGet$fields.
     */
    private RealmList<ConfigurationRegisterFieldModel> fieldsRealmList;

    com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy() {
        // proxyState must already be non-null here, because this line dereferences it; marking
        // construction finished switches the setters from their default-value branch to their
        // normal write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second injection from replacing the row and column info that
        // are already bound.
        if (this.proxyState != null) {
            return;
        }
        // Pulls the realm, row, column info, default-value flag and excluded field names that
        // newProxyInstance placed in the thread-local context just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigurationRegisterModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigurationRegisterModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$requiresCode() {
        // Fails on a closed realm or a deleted row before any native read.
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first because getBoolean returns a primitive and cannot express
        // a missing value; a null column yields null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.requiresCodeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresCodeColKey);
    }

    public void realmSet$requiresCode(Boolean value) {
        // While the proxy is being built, the setter writes straight to the table with the default
        // flag true, or does nothing when default values are not accepted (newProxyInstance passes
        // false).
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requiresCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.requiresCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, writes go through the row after a validity check; null clears the
        // column rather than storing false.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requiresCodeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.requiresCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$requiresValidation() {
        // Same null-first read as realmGet$requiresCode, for the requiresValidation column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.requiresValidationColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.requiresValidationColKey);
    }

    public void realmSet$requiresValidation(Boolean value) {
        // Same construction-time rule as realmSet$requiresCode: skip when defaults are refused,
        // otherwise write with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requiresValidationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.requiresValidationColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requiresValidationColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.requiresValidationColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ConfigurationRegisterFieldModel> realmGet$fields() {
        // After the first call the same RealmList instance is returned, so callers share one live
        // view of the native list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fieldsRealmList != null) {
            return fieldsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fieldsColKey);
            fieldsRealmList = new RealmList<ConfigurationRegisterFieldModel>(ConfigurationRegisterFieldModel.class, osList, proxyState.getRealm$realm());
            return fieldsRealmList;
        }
    }

    public void realmSet$fields(RealmList<ConfigurationRegisterFieldModel> value) {
        // During construction the value is dropped when defaults are refused or when "fields" was
        // listed as excluded; this is how createOrUpdateUsingJsonObject keeps a default list from
        // being written before the JSON value is applied.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fields")) {
                return;
            }
            // An unmanaged input list is rebuilt so that each unmanaged element is first copied
            // into the realm; null and already managed elements are kept as they are. For example,
            // [managed a, unmanaged b] becomes [a, copy of b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ConfigurationRegisterFieldModel> original = value;
                value = new RealmList<ConfigurationRegisterFieldModel>();
                for (ConfigurationRegisterFieldModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fieldsColKey);
        // Example: a target holding 3 links and a 3-element value are updated in place by index
        // with setRow; a 2-element value instead clears the target and appends 2 rows.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConfigurationRegisterFieldModel linkedObject = value.get(i);
                // Each element is checked before its row key is read through the proxy cast below.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Unequal sizes or a null value clear the native list first; null leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConfigurationRegisterFieldModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected schema: class name, 3 persisted properties and 0 of the other kind
        // counted by the last argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConfigurationRegisterModel", false, 3, 0);
        // All flags are false for both boolean columns, and the accessors above treat them as
        // nullable.
        builder.addPersistedProperty("requiresCode", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("requiresValidation", RealmFieldType.BOOLEAN, false, false, false);
        // fields is a list of links whose target class must exist in the same schema under the
        // name "ConfigurationRegisterFieldModel".
        builder.addPersistedLinkProperty("fields", RealmFieldType.LIST, "ConfigurationRegisterFieldModel");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Produces column keys for the given schema; the result is what the accessors read through
     * columnInfo.
     */
    public static ConfigurationRegisterModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigurationRegisterModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ConfigurationRegisterModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigurationRegisterModel";
    }

    @SuppressWarnings("cast")
    public static ConfigurationRegisterModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ConfigurationRegisterModel obj = null;
        // When json carries "fields", that field is excluded from default values at creation, so
        // realmSet$fields returns early and the list is filled only from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("fields")) {
            excludeFields.add("fields");
        }
        obj = realm.createObjectInternal(ConfigurationRegisterModel.class, true, excludeFields);
        final com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) obj;
        // A JSON null stores null; a present non-null value must be a boolean, or getBoolean
        // throws JSONException.
        if (json.has("requiresCode")) {
            if (json.isNull("requiresCode")) {
                objProxy.realmSet$requiresCode(null);
            } else {
                objProxy.realmSet$requiresCode((boolean) json.getBoolean("requiresCode"));
            }
        }
        if (json.has("requiresValidation")) {
            if (json.isNull("requiresValidation")) {
                objProxy.realmSet$requiresValidation(null);
            } else {
                objProxy.realmSet$requiresValidation((boolean) json.getBoolean("requiresValidation"));
            }
        }
        // A JSON null for fields empties the link list through realmSet$fields(null); an array
        // first clears the list, then creates each element from its JSON object and appends it in
        // array order, passing update on to the element class.
        if (json.has("fields")) {
            if (json.isNull("fields")) {
                objProxy.realmSet$fields(null);
            } else {
                objProxy.realmGet$fields().clear();
                JSONArray array = json.getJSONArray("fields");
                for (int i = 0; i < array.length(); i++) {
                    ConfigurationRegisterFieldModel item = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$fields().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ConfigurationRegisterModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ConfigurationRegisterModel obj = new ConfigurationRegisterModel();
        final com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) obj;
        reader.beginObject();
        // Keys other than the three known names are skipped with skipValue, so extra JSON members
        // do not break parsing.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("requiresCode")) {
                // A JSON null must be consumed with skipValue before moving on, otherwise the
                // reader would stay on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$requiresCode(null);
                } else {
                    objProxy.realmSet$requiresCode((boolean) reader.nextBoolean());
                }
            } else if (name.equals("requiresValidation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$requiresValidation(null);
                } else {
                    objProxy.realmSet$requiresValidation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fields")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fields(null);
                } else {
                    // A fresh unmanaged list is set first so the loop below has a list to append
                    // to; elements are read in array order until the array ends.
                    objProxy.realmSet$fields(new RealmList<ConfigurationRegisterFieldModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ConfigurationRegisterFieldModel item = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$fields().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row by staging realm, row and column info in the
     * thread-local context that realm$injectObjectContext reads during construction.
     */
    static com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigurationRegisterModel.class), false, Collections.<String>emptyList());
        com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy obj = new com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy();
        // The context is cleared right after construction so later constructions on this thread do
        // not reuse this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a realm at the same path on the same
     * thread, and throws IllegalArgumentException for one from another thread. Frozen objects skip
     * this check and are always copied. Otherwise an object already copied in this pass is taken
     * from the cache, else copy builds a new row.
     */
    public static ConfigurationRegisterModel copyOrUpdate(Realm realm, ConfigurationRegisterModelColumnInfo columnInfo, ConfigurationRegisterModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ConfigurationRegisterModel) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies an unmanaged graph into new rows. The cache maps each source object to its managed
     * proxy and is shared with the recursive calls for list elements.
     */
    public static ConfigurationRegisterModel copy(Realm realm, ConfigurationRegisterModelColumnInfo columnInfo, ConfigurationRegisterModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (ConfigurationRegisterModel) cachedProxy;
        }
        com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ConfigurationRegisterModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.requiresCodeColKey, realmObjectSource.realmGet$requiresCode());
        builder.addBoolean(columnInfo.requiresValidationColKey, realmObjectSource.realmGet$requiresValidation());


        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ConfigurationRegisterFieldModel> fieldsList = realmObjectSource.realmGet$fields();
        if (fieldsList != null) {
            RealmList<ConfigurationRegisterFieldModel> fieldsRealmList = realmObjectCopy.realmGet$fields();
            fieldsRealmList.clear();
            for (int i = 0; i < fieldsList.size(); i++) {
                ConfigurationRegisterFieldModel fieldsItem = fieldsList.get(i);
                // An element already copied in this pass, including this object reached through a
                // cycle, reuses its managed copy instead of creating a duplicate row.
                ConfigurationRegisterFieldModel cachefields = (ConfigurationRegisterFieldModel) cache.get(fieldsItem);
                if (cachefields != null) {
                    fieldsRealmList.add(cachefields);
                } else {
                    fieldsRealmList.add(com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.ConfigurationRegisterFieldModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationRegisterFieldModel.class), fieldsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object to a new row without building proxies and returns its object key. An object
     * already managed by a realm at the same path just returns its existing key.
     */
    public static long insert(Realm realm, ConfigurationRegisterModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigurationRegisterModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationRegisterModelColumnInfo columnInfo = (ConfigurationRegisterModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationRegisterModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is written so that a cycle back to this object
        // resolves to this row instead of recursing without end.
        cache.put(object, objKey);
        com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface objectSource = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) object;

        Boolean realmGet$requiresCode = objectSource.realmGet$requiresCode();
        // Only non-null booleans are written; a null value leaves the column as createRow left it.
        if (realmGet$requiresCode != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresCodeColKey, objKey, realmGet$requiresCode, false);
        }

        Boolean realmGet$requiresValidation = objectSource.realmGet$requiresValidation();
        if (realmGet$requiresValidation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresValidationColKey, objKey, realmGet$requiresValidation, false);
        }

        RealmList<ConfigurationRegisterFieldModel> fieldsList = objectSource.realmGet$fields();
        // Each element is inserted at most once per call tree: a cached key is reused, otherwise
        // the element class inserts it and records its key in the same cache.
        if (fieldsList != null) {
            OsList fieldsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fieldsColKey);
            for (ConfigurationRegisterFieldModel fieldsItem : fieldsList) {
                Long cacheItemIndexfields = cache.get(fieldsItem);
                if (cacheItemIndexfields == null) {
                    cacheItemIndexfields = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insert(realm, fieldsItem, cache);
                }
                fieldsOsList.addRow(cacheItemIndexfields);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column info once for all
     * objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConfigurationRegisterModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationRegisterModelColumnInfo columnInfo = (ConfigurationRegisterModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationRegisterModel.class);
        ConfigurationRegisterModel object = null;
        while (objects.hasNext()) {
            object = (ConfigurationRegisterModel) objects.next();
            // Objects already handled earlier in this batch, or through a link from another
            // object, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object managed by a realm at the same path only has its existing key
                // recorded, so links from later objects can point to it.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface objectSource = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) object;

            Boolean realmGet$requiresCode = objectSource.realmGet$requiresCode();
            if (realmGet$requiresCode != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresCodeColKey, objKey, realmGet$requiresCode, false);
            }

            Boolean realmGet$requiresValidation = objectSource.realmGet$requiresValidation();
            if (realmGet$requiresValidation != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresValidationColKey, objKey, realmGet$requiresValidation, false);
            }

            RealmList<ConfigurationRegisterFieldModel> fieldsList = objectSource.realmGet$fields();
            if (fieldsList != null) {
                OsList fieldsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fieldsColKey);
                for (ConfigurationRegisterFieldModel fieldsItem : fieldsList) {
                    Long cacheItemIndexfields = cache.get(fieldsItem);
                    if (cacheItemIndexfields == null) {
                        cacheItemIndexfields = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insert(realm, fieldsItem, cache);
                    }
                    fieldsOsList.addRow(cacheItemIndexfields);
                }
            }

        }
    }

    /**
     * Like insert, but null booleans are written as explicit nulls and the link list is made to
     * match the source exactly. No lookup of an existing row is done here: an unmanaged object
     * always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ConfigurationRegisterModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigurationRegisterModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationRegisterModelColumnInfo columnInfo = (ConfigurationRegisterModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationRegisterModel.class);
        long objKey = OsObject.createRow(table);
        // Cached before the links are written so cycles resolve to this row.
        cache.put(object, objKey);
        com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface objectSource = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) object;

        Boolean realmGet$requiresCode = objectSource.realmGet$requiresCode();
        if (realmGet$requiresCode != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresCodeColKey, objKey, realmGet$requiresCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requiresCodeColKey, objKey, false);
        }

        Boolean realmGet$requiresValidation = objectSource.realmGet$requiresValidation();
        if (realmGet$requiresValidation != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresValidationColKey, objKey, realmGet$requiresValidation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requiresValidationColKey, objKey, false);
        }

        OsList fieldsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fieldsColKey);
        RealmList<ConfigurationRegisterFieldModel> fieldsList = objectSource.realmGet$fields();
        // Equal sizes update links by index with setRow; otherwise the list is cleared and, when
        // the source list is non-null, rebuilt by appending. With a null source the native list
        // ends up empty.
        if (fieldsList != null && fieldsList.size() == fieldsOsList.size()) {
            int objects = fieldsList.size();
            for (int i = 0; i < objects; i++) {
                ConfigurationRegisterFieldModel fieldsItem = fieldsList.get(i);
                Long cacheItemIndexfields = cache.get(fieldsItem);
                if (cacheItemIndexfields == null) {
                    // Elements go through the element class's insertOrUpdate, so an element
                    // reached from several parents gets one row and its key is reused from the
                    // cache.
                    cacheItemIndexfields = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insertOrUpdate(realm, fieldsItem, cache);
                }
                fieldsOsList.setRow(i, cacheItemIndexfields);
            }
        } else {
            fieldsOsList.removeAll();
            if (fieldsList != null) {
                for (ConfigurationRegisterFieldModel fieldsItem : fieldsList) {
                    Long cacheItemIndexfields = cache.get(fieldsItem);
                    if (cacheItemIndexfields == null) {
                        cacheItemIndexfields = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insertOrUpdate(realm, fieldsItem, cache);
                    }
                    fieldsOsList.addRow(cacheItemIndexfields);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one cache across all objects so links between them
     * resolve to the same rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConfigurationRegisterModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationRegisterModelColumnInfo columnInfo = (ConfigurationRegisterModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationRegisterModel.class);
        ConfigurationRegisterModel object = null;
        while (objects.hasNext()) {
            object = (ConfigurationRegisterModel) objects.next();
            // Objects already in the cache, from this batch or from links, are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface objectSource = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) object;

            Boolean realmGet$requiresCode = objectSource.realmGet$requiresCode();
            if (realmGet$requiresCode != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresCodeColKey, objKey, realmGet$requiresCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requiresCodeColKey, objKey, false);
            }

            Boolean realmGet$requiresValidation = objectSource.realmGet$requiresValidation();
            if (realmGet$requiresValidation != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresValidationColKey, objKey, realmGet$requiresValidation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requiresValidationColKey, objKey, false);
            }

            OsList fieldsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fieldsColKey);
            RealmList<ConfigurationRegisterFieldModel> fieldsList = objectSource.realmGet$fields();
            if (fieldsList != null && fieldsList.size() == fieldsOsList.size()) {
                // Named objectsCount because objects already names the input iterator in this
                // method.
                int objectsCount = fieldsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ConfigurationRegisterFieldModel fieldsItem = fieldsList.get(i);
                    Long cacheItemIndexfields = cache.get(fieldsItem);
                    if (cacheItemIndexfields == null) {
                        cacheItemIndexfields = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insertOrUpdate(realm, fieldsItem, cache);
                    }
                    fieldsOsList.setRow(i, cacheItemIndexfields);
                }
            } else {
                fieldsOsList.removeAll();
                if (fieldsList != null) {
                    for (ConfigurationRegisterFieldModel fieldsItem : fieldsList) {
                        Long cacheItemIndexfields = cache.get(fieldsItem);
                        if (cacheItemIndexfields == null) {
                            cacheItemIndexfields = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.insertOrUpdate(realm, fieldsItem, cache);
                        }
                        fieldsOsList.addRow(cacheItemIndexfields);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Example with
     * maxDepth 1: the root at depth 0 gets its booleans and a list whose elements are copied at
     * depth 1, and those elements get null lists because their depth equals maxDepth. A call with
     * depth above maxDepth, or with a null object, returns null.
     */
    public static ConfigurationRegisterModel createDetachedCopy(ConfigurationRegisterModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigurationRegisterModel unmanagedObject;
        // The first time an object is met, a new unmanaged instance is registered with its depth
        // before its fields are filled, so cycles return the cached instance.
        if (cachedObject == null) {
            unmanagedObject = new ConfigurationRegisterModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigurationRegisterModel)cachedObject.object;
            }
            unmanagedObject = (ConfigurationRegisterModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface unmanagedCopy = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) unmanagedObject;
        com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface realmSource = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$requiresCode(realmSource.realmGet$requiresCode());
        unmanagedCopy.realmSet$requiresValidation(realmSource.realmGet$requiresValidation());

        // Deep copy of fields
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fields(null);
        } else {
            RealmList<ConfigurationRegisterFieldModel> managedfieldsList = realmSource.realmGet$fields();
            RealmList<ConfigurationRegisterFieldModel> unmanagedfieldsList = new RealmList<ConfigurationRegisterFieldModel>();
            // The new list is attached before it is filled, so a cycle back to this object already
            // sees the list instance.
            unmanagedCopy.realmSet$fields(unmanagedfieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedfieldsList.size();
            for (int i = 0; i < size; i++) {
                ConfigurationRegisterFieldModel item = com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxy.createDetachedCopy(managedfieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfieldsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted row or closed realm yields "Invalid object" instead of throwing from the
        // accessors below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigurationRegisterModel = proxy[");
        stringBuilder.append("{requiresCode:");
        stringBuilder.append(realmGet$requiresCode() != null ? realmGet$requiresCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiresValidation:");
        stringBuilder.append(realmGet$requiresValidation() != null ? realmGet$requiresValidation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fields:");
        // The list is shown only by its size, for example
        // "RealmList<ConfigurationRegisterFieldModel>[2]", not by its elements.
        stringBuilder.append("RealmList<ConfigurationRegisterFieldModel>[").append(realmGet$fields().size()).append("]");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy aConfigurationRegisterModel = (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy)o;

        BaseRealm otherRealm = aConfigurationRegisterModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row from different versions of the realm are treated as different
        // objects.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigurationRegisterModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aConfigurationRegisterModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
