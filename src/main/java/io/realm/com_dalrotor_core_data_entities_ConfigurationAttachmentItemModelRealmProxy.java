/*
 * Maps ConfigurationAttachmentItemModel objects onto rows of a Realm table that has two
 * string-list columns, links and texts. Each proxy gets its realm, row and column keys from the
 * thread-local BaseRealm.objectContext, which newProxyInstance sets just before construction and
 * clears just after. Getters wrap the row's native list in a RealmList that is cached on the
 * proxy, and setters clear that native list and refill it. Static helpers move data in through
 * copyOrUpdate/copy, insert, insertOrUpdate and the JSON readers, and move it out through
 * createDetachedCopy. Each helper takes an identity cache so an object reached twice maps to one
 * result.
 */
package io.realm;

import android.util.JsonReader;

import com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel;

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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy extends ConfigurationAttachmentItemModel
    implements RealmObjectProxy, com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface {

    /**
     * Holds the table column keys of the two list fields. It is built from the opened schema, or
     * copied from another instance, so proxies never look up columns by name.
     */
    static final class ConfigurationAttachmentItemModelColumnInfo extends ColumnInfo {
        long linksColKey;
        long textsColKey;

        ConfigurationAttachmentItemModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the number of columns registered by the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigurationAttachmentItemModel");
            this.linksColKey = addColumnDetails("links", "links", objectSchemaInfo);
            this.textsColKey = addColumnDetails("texts", "texts", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the mutability flag,
         * and copy(src, this) then carries over both column keys.
         */
        ConfigurationAttachmentItemModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConfigurationAttachmentItemModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigurationAttachmentItemModelColumnInfo src = (ConfigurationAttachmentItemModelColumnInfo) rawSrc;
            final ConfigurationAttachmentItemModelColumnInfo dst = (ConfigurationAttachmentItemModelColumnInfo) rawDst;
            dst.linksColKey = src.linksColKey;
            dst.textsColKey = src.textsColKey;
        }
    }

    /**
     * Built once when the class loads. It describes the table this proxy needs: two persisted
     * string-list properties, neither required, and no computed properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ConfigurationAttachmentItemModelColumnInfo columnInfo;
    private ProxyState<ConfigurationAttachmentItemModel> proxyState;
    /**
     * Lazily created view of the links column, reused by every later realmGet$links call on this
     * proxy. No code here resets it.
     */
    private RealmList<String> linksRealmList;
    private RealmList<String> textsRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it, or
     * this line throws NullPointerException. After this call, setters no longer apply the
     * construction-time filtering.
     */
    com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the first context rather than re-reading
        // a thread-local that may have been cleared.
        if (this.proxyState != null) {
            return;
        }

        // The context only holds this object's values between objectContext.set and
        // objectContext.clear in newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigurationAttachmentItemModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigurationAttachmentItemModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, list setters invoked while the object is still under construction
        // are ignored, so defaults cannot overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$links() {
        // checkIfValid throws if the realm is closed or used from the wrong thread, before any
        // native list is touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (linksRealmList != null) {
            return linksRealmList;
        } else {
            // The RealmList wraps the row's native list, so it reads and writes stored data
            // directly rather than holding a copy.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.linksColKey, RealmFieldType.STRING_LIST);
            linksRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return linksRealmList;
        }
    }

    @Override
    public void realmSet$links(RealmList<String> value) {
        // While under construction, a setter call comes from the model's own initialisation. It is
        // dropped when defaults are not accepted, or when the caller, such as the JSON import,
        // will supply links itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("links")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.linksColKey, RealmFieldType.STRING_LIST);
        // The stored list is emptied first, so a null value leaves an empty list instead of a null
        // column. For example, setting ["a", null] on a row holding ["x", "y", "z"] leaves exactly
        // ["a", null].
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null entries are stored as null elements, so the element count and positions match
            // the source list.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$texts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (textsRealmList != null) {
            return textsRealmList;
        } else {
            // Same lazy, per-proxy caching as links, against the texts column key.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.textsColKey, RealmFieldType.STRING_LIST);
            textsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return textsRealmList;
        }
    }

    @Override
    public void realmSet$texts(RealmList<String> value) {
        // Same construction-time filtering as realmSet$links, checked against the "texts"
        // exclusion.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("texts")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.textsColKey, RealmFieldType.STRING_LIST);
        // Clearing before appending makes this a full replacement. A null value ends as an empty
        // list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, false, two persisted properties and zero computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConfigurationAttachmentItemModel", false, 2, 0);
        builder.addPersistedValueListProperty("links", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("texts", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of the opened realm. The result is what
     * realm$injectObjectContext later reads from the context.
     */
    public static ConfigurationAttachmentItemModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigurationAttachmentItemModelColumnInfo(schemaInfo);
    }

    /**
     * Fields present in the JSON are passed as excluded fields, so the new object's construction
     * does not fill them with defaults. The lists are then filled from the JSON after the managed
     * object exists. The object is always created through createObjectInternal; the update flag is
     * not consulted here.
     */
    public static ConfigurationAttachmentItemModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("links")) {
            excludeFields.add("links");
        }
        if (json.has("texts")) {
            excludeFields.add("texts");
        }
        ConfigurationAttachmentItemModel obj = realm.createObjectInternal(ConfigurationAttachmentItemModel.class, true, excludeFields);

        final com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) obj;
        // realmGet$links returns the managed list of the new row, so filling it writes straight
        // into the table.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$links(), json, "links");
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$texts(), json, "texts");
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged instance first, then persists it in one
     * copyToRealm call. A row is therefore only created after parsing has finished.
     */
    public static ConfigurationAttachmentItemModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ConfigurationAttachmentItemModel obj = new ConfigurationAttachmentItemModel();
        final com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("links")) {
                // The stream is consumed as a list of strings and handed to the setter. On an
                // unmanaged object the setter stores it as a plain field.
                objProxy.realmSet$links(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("texts")) {
                objProxy.realmSet$texts(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys must still be consumed so the reader is positioned at the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false disables default values and the empty list excludes nothing. The proxy built next
        // picks up this realm and row in realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigurationAttachmentItemModel.class), false, Collections.<String>emptyList());
        com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy obj = new com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy();
        // Clearing prevents a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed, not frozen, and stored in the same
     * realm file. Such an object from another thread throws. Frozen and unmanaged objects fall
     * through to the cache check and then to copy.
     */
    public static ConfigurationAttachmentItemModel copyOrUpdate(Realm realm, ConfigurationAttachmentItemModelColumnInfo columnInfo, ConfigurationAttachmentItemModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Both realms are on this thread. A matching path means the object is already
                // stored in this realm, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation maps to the proxy created then, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigurationAttachmentItemModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding both lists of the source object and returns a managed proxy for
     * it. The source is registered in the cache so a repeated reference returns the same proxy.
     */
    public static ConfigurationAttachmentItemModel copy(Realm realm, ConfigurationAttachmentItemModelColumnInfo columnInfo, ConfigurationAttachmentItemModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigurationAttachmentItemModel) cachedRealmObject;
        }

        com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ConfigurationAttachmentItemModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder reads the source through the proxy interface, so both unmanaged models and
        // frozen proxies can serve as sources.
        builder.addStringList(columnInfo.linksColKey, realmObjectSource.realmGet$links());
        builder.addStringList(columnInfo.textsColKey, realmObjectSource.realmGet$texts());

        // createNewObject inserts the row. newProxyInstance then wraps that row without applying
        // defaults.
        com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object without creating a proxy and returns the key of its row. A managed,
     * non-frozen object from this same realm file is not written again; its existing key is
     * returned.
     */
    public static long insert(Realm realm, ConfigurationAttachmentItemModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigurationAttachmentItemModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationAttachmentItemModelColumnInfo columnInfo = (ConfigurationAttachmentItemModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationAttachmentItemModel.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the lists are written, so the caller's map already knows
        // this object when the lists are being filled.
        cache.put(object, rowIndex);
        com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) object;

        RealmList<String> linksList = objProxy.realmGet$links();
        // A null list writes nothing, leaving the new row's list empty. Null elements inside a
        // list are kept as nulls.
        if (linksList != null) {
            OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksColKey);
            for (String linksItem : linksList) {
                if (linksItem == null) {
                    linksOsList.addNull();
                } else {
                    linksOsList.addString(linksItem);
                }
            }
        }

        RealmList<String> textsList = objProxy.realmGet$texts();
        if (textsList != null) {
            OsList textsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textsColKey);
            for (String textsItem : textsList) {
                if (textsItem == null) {
                    textsOsList.addNull();
                } else {
                    textsOsList.addString(textsItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped entirely. Managed objects
     * from this realm are recorded with their existing key and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConfigurationAttachmentItemModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationAttachmentItemModelColumnInfo columnInfo = (ConfigurationAttachmentItemModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationAttachmentItemModel.class);
        ConfigurationAttachmentItemModel object = null;
        while (objects.hasNext()) {
            object = (ConfigurationAttachmentItemModel) objects.next();
            // Skipping cached objects means an object repeated in the iterator produces only one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) object;

                RealmList<String> linksList = objProxy.realmGet$links();
                if (linksList != null) {
                    OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksColKey);
                    for (String linksItem : linksList) {
                        if (linksItem == null) {
                            linksOsList.addNull();
                        } else {
                            linksOsList.addString(linksItem);
                        }
                    }
                }

                RealmList<String> textsList = objProxy.realmGet$texts();
                if (textsList != null) {
                    OsList textsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textsColKey);
                    for (String textsItem : textsList) {
                        if (textsItem == null) {
                            textsOsList.addNull();
                        } else {
                            textsOsList.addString(textsItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but each list is cleared before it is filled. The row comes from
     * OsObject.createRow, so an unmanaged object always gets a new row; no existing row is looked
     * up.
     */
    public static long insertOrUpdate(Realm realm, ConfigurationAttachmentItemModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConfigurationAttachmentItemModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationAttachmentItemModelColumnInfo columnInfo = (ConfigurationAttachmentItemModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationAttachmentItemModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The list handle is opened and cleared before the source is read, so a null source list
        // still leaves a defined, empty list.
        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksColKey);
        linksOsList.removeAll();
        com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) object;

        RealmList<String> linksList = objProxy.realmGet$links();
        if (linksList != null) {
            for (String linksItem : linksList) {
                if (linksItem == null) {
                    linksOsList.addNull();
                } else {
                    linksOsList.addString(linksItem);
                }
            }
        }

        OsList textsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textsColKey);
        textsOsList.removeAll();
        RealmList<String> textsList = objProxy.realmGet$texts();
        if (textsList != null) {
            for (String textsItem : textsList) {
                if (textsItem == null) {
                    textsOsList.addNull();
                } else {
                    textsOsList.addString(textsItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm skipping rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConfigurationAttachmentItemModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationAttachmentItemModelColumnInfo columnInfo = (ConfigurationAttachmentItemModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationAttachmentItemModel.class);
        ConfigurationAttachmentItemModel object = null;
        while (objects.hasNext()) {
            object = (ConfigurationAttachmentItemModel) objects.next();
            // An object already handled in this batch or by the caller keeps its recorded key and
            // is not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksColKey);
                linksOsList.removeAll();
                com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) object;

                RealmList<String> linksList = objProxy.realmGet$links();
                if (linksList != null) {
                    for (String linksItem : linksList) {
                        if (linksItem == null) {
                            linksOsList.addNull();
                        } else {
                            linksOsList.addString(linksItem);
                        }
                    }
                }

                OsList textsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textsColKey);
                textsOsList.removeAll();
                RealmList<String> textsList = objProxy.realmGet$texts();
                if (textsList != null) {
                    for (String textsItem : textsList) {
                        if (textsItem == null) {
                            textsOsList.addNull();
                        } else {
                            textsOsList.addString(textsItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that no longer depends on the realm. The cache records, for each
     * source, its copy and the smallest depth at which it was filled. A depth past maxDepth, or a
     * null source, yields null.
     */
    public static ConfigurationAttachmentItemModel createDetachedCopy(ConfigurationAttachmentItemModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ConfigurationAttachmentItemModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigurationAttachmentItemModel();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. A copy first reached at
            // depth 2 and reached again at depth 3 is returned unchanged. Reached again at depth
            // 1, it is refilled and its minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigurationAttachmentItemModel) cachedObject.object;
            }
            unmanagedObject = (ConfigurationAttachmentItemModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface unmanagedCopy = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) unmanagedObject;
        com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface realmSource = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface) realmObject;
        // Deep copy of links
        unmanagedCopy.realmSet$links(new RealmList<String>());
        // addAll copies the string values into a new plain list, so the detached copy does not
        // follow later changes to the stored list.
        unmanagedCopy.realmGet$links().addAll(realmSource.realmGet$links());
        // Deep copy of texts
        unmanagedCopy.realmSet$texts(new RealmList<String>());
        unmanagedCopy.realmGet$texts().addAll(realmSource.realmGet$texts());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose realm is closed, prints a placeholder instead of throwing
        // from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigurationAttachmentItemModel = proxy[");
        stringBuilder.append("{links:");
        // Only list sizes are printed, not contents. For example: ConfigurationAttachmentItemModel
        // = proxy[{links:RealmList<String>[2]},{texts:RealmList<String>[0]}].
        stringBuilder.append("RealmList<String>[").append(realmGet$links().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{texts:");
        stringBuilder.append("RealmList<String>[").append(realmGet$texts().size()).append("]");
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
        // The hash uses realm path, table name and object key. These are all compared by equals,
        // so equal proxies always hash equally. Frozen state and version are left out, which only
        // allows more collisions.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy aConfigurationAttachmentItemModel = (com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxy)o;

        BaseRealm otherRealm = aConfigurationAttachmentItemModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps a frozen snapshot from equalling the same row at another
        // version.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigurationAttachmentItemModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aConfigurationAttachmentItemModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The internal name matches the class name used in the schema builder and in the column lookup
     * above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigurationAttachmentItemModel";
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }
}
