/*
 * Backs a TrailInfoModel object with a row in a Realm database, giving it five nullable string
 * columns and one link column to a TrailInfoBoundsModel row. Each realmGet$/realmSet$ accessor
 * reads or writes the row through column keys held in TrailInfoModelColumnInfo, using the realm
 * and row kept in proxyState. The static helpers create rows from a JSONObject or a JsonReader,
 * copy unmanaged objects into a realm, write rows straight through native table calls, and build
 * unmanaged detached copies. When a helper meets the bounds link, it hands that object to the
 * matching TrailInfoBoundsModel proxy helper and shares one identity cache with it, so an object
 * reached twice maps to a single row. proxyState and columnInfo come from the thread's
 * BaseRealm.objectContext, so that context must be set before a proxy is built, as
 * newProxyInstance does.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel;
import com.dalrotor.core.data.entities.trail.TrailInfoModel;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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

public class com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy extends com.dalrotor.core.data.entities.trail.TrailInfoModel
        implements RealmObjectProxy, com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface {

    /**
     * Maps the six properties of the "TrailInfoModel" object schema to column keys, so accessors
     * address columns by key rather than by name.
     */
    static final class TrailInfoModelColumnInfo extends ColumnInfo {
        /**
         * Column keys are handles taken from the schema at open time. They are not ordinal
         * positions, so they must be read from this class and never hard-coded.
         */
        long postIdColKey;
        long durationColKey;
        long distanceColKey;
        long difficultyColKey;
        long boundsColKey;
        long routeUrlColKey;

        /**
         * super(6) sizes the base map for six columns, one per addColumnDetails call below. Each
         * call pairs the Java field name with the stored column name, which are identical here.
         */
        TrailInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TrailInfoModel");
            this.postIdColKey = addColumnDetails("postId", "postId", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.difficultyColKey = addColumnDetails("difficulty", "difficulty", objectSchemaInfo);
            this.boundsColKey = addColumnDetails("bounds", "bounds", objectSchemaInfo);
            this.routeUrlColKey = addColumnDetails("routeUrl", "routeUrl", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. The base constructor copies its own state and the
         * mutable flag, and copy(src, this) then fills in the six keys.
         */
        TrailInfoModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TrailInfoModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrailInfoModelColumnInfo src = (TrailInfoModelColumnInfo) rawSrc;
            final TrailInfoModelColumnInfo dst = (TrailInfoModelColumnInfo) rawDst;
            dst.postIdColKey = src.postIdColKey;
            dst.durationColKey = src.durationColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.difficultyColKey = src.difficultyColKey;
            dst.boundsColKey = src.boundsColKey;
            dst.routeUrlColKey = src.routeUrlColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every instance through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Any accessor called before that
     * fails with a NullPointerException.
     */
    private TrailInfoModelColumnInfo columnInfo;
    private ProxyState<com.dalrotor.core.data.entities.trail.TrailInfoModel> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from a set
     * thread context before this body runs. Marking construction finished switches every setter
     * from the default-value path to the normal write path.
     */
    com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TrailInfoModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.dalrotor.core.data.entities.trail.TrailInfoModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$postId() {
        // Checks that the realm is still usable before touching the row, so a misuse fails in Java
        // instead of in native code. The cast is redundant, and a null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postIdColKey);
    }

    /**
     * Two paths. While the proxy is under construction, values from field initializers are written
     * as defaults, or dropped when acceptDefaultValue is off. After construction, the value is
     * written to the row after a validity check.
     */
    public void realmSet$postId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the creating call turned default values off, the initializer value is discarded
            // and the column keeps what the table already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the table with the final argument set to true, which marks the
                // write as a default value rather than an ordinary change.
                row.getTable().setNull(columnInfo.postIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null clears the column, which the schema allows because the column is not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationColKey);
    }

    /**
     * Same construction and post-construction paths as realmSet$postId; only the column key
     * differs.
     */
    public void realmSet$duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.durationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.durationColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceColKey);
    }

    /**
     * Mirrors realmSet$postId for the distance column.
     */
    public void realmSet$distance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.distanceColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$difficulty() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.difficultyColKey);
    }

    /**
     * Mirrors realmSet$postId for the difficulty column.
     */
    public void realmSet$difficulty(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.difficultyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.difficultyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.difficultyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.difficultyColKey, value);
    }

    @SuppressWarnings("cast")
    public com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel realmGet$bounds() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.boundsColKey)) {
            return null;
        }
        return (com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel) proxyState.getRealm$realm().get(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel.class, proxyState.getRow$realm().getLink(columnInfo.boundsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the bounds link. A link can only point at a row, so an unmanaged value is
     * copied into the realm first, but only on the construction path.
     */
    public void realmSet$bounds(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel value) {
        // The cast to Realm is needed for copyToRealm below. A proxy whose realm is some other
        // BaseRealm subclass would throw ClassCastException here.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "bounds" when the JSON carries that key. The
            // initializer value is then skipped here, and the JSON value is set later instead.
            if (proxyState.getExcludeFields$realm().contains("bounds")) {
                return;
            }
            // Copies an unmanaged value into the realm so it has an object key to link to. A
            // managed value is linked as-is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.boundsColKey);
                return;
            } else {
                // Rejects a value that is unmanaged, invalid or from another realm before its row
                // key is used.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.boundsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.boundsColKey);
            return;
        }
        // Unlike the construction path, an unmanaged value is not copied here. checkValidObject
        // must accept the value first, then the link is set to the value's own row key.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.boundsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    public String realmGet$routeUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routeUrlColKey);
    }

    public void realmSet$routeUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routeUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.routeUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.routeUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.routeUrlColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, a non-embedded object, room for six persisted
        // properties and zero computed ones; the count must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TrailInfoModel", false, 6, 0);
        // The three false flags leave the column without primary key, index or required
        // constraint, so it accepts null. The same holds for the other string columns.
        builder.addPersistedProperty("postId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("duration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("distance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("difficulty", RealmFieldType.STRING, false, false, false);
        // A single-object link to the TrailInfoBoundsModel class, nullable by nature of OBJECT
        // links.
        builder.addPersistedLinkProperty("bounds", RealmFieldType.OBJECT, "TrailInfoBoundsModel");
        builder.addPersistedProperty("routeUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column keys against a schema that has been opened; the constructor looks up the
     * "TrailInfoModel" object schema by name.
     */
    public static TrailInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrailInfoModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.dalrotor.core.data.entities.trail.TrailInfoModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one because bounds is the only link property that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("bounds")) {
            excludeFields.add("bounds");
        }
        // The true argument turns default values on, so initializer values land in the row for
        // every field except bounds when excluded.
        com.dalrotor.core.data.entities.trail.TrailInfoModel obj = realm.createObjectInternal(com.dalrotor.core.data.entities.trail.TrailInfoModel.class, true, excludeFields);

        final com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) obj;
        if (json.has("postId")) {
            if (json.isNull("postId")) {
                objProxy.realmSet$postId(null);
            } else {
                objProxy.realmSet$postId((String) json.getString("postId"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                objProxy.realmSet$duration(null);
            } else {
                objProxy.realmSet$duration((String) json.getString("duration"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                objProxy.realmSet$distance(null);
            } else {
                objProxy.realmSet$distance((String) json.getString("distance"));
            }
        }
        if (json.has("difficulty")) {
            if (json.isNull("difficulty")) {
                objProxy.realmSet$difficulty(null);
            } else {
                objProxy.realmSet$difficulty((String) json.getString("difficulty"));
            }
        }
        // A null clears the link. An object is built or updated by the TrailInfoBoundsModel helper
        // and then linked, which goes through the post-construction setter path.
        if (json.has("bounds")) {
            if (json.isNull("bounds")) {
                objProxy.realmSet$bounds(null);
            } else {
                com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel boundsObj = com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.createOrUpdateUsingJsonObject(realm, (JSONObject) json.getJSONObject("bounds"), update);
                objProxy.realmSet$bounds(boundsObj);
            }
        }
        if (json.has("routeUrl")) {
            if (json.isNull("routeUrl")) {
                objProxy.realmSet$routeUrl(null);
            } else {
                objProxy.realmSet$routeUrl((String) json.getString("routeUrl"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalrotor.core.data.entities.trail.TrailInfoModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is unmanaged, so the setters below only fill Java fields and never touch a
        // row.
        final com.dalrotor.core.data.entities.trail.TrailInfoModel obj = new com.dalrotor.core.data.entities.trail.TrailInfoModel();
        final com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("postId")) {
                // A JSON null token must still be consumed with skipValue. Without it, the reader
                // would not advance, and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postId(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
                }
            } else if (name.equals("distance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$distance((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$distance(null);
                }
            } else if (name.equals("difficulty")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$difficulty((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$difficulty(null);
                }
            } else if (name.equals("bounds")) {
                // Here the null test is inverted compared with the string fields, but the effect
                // matches: a null token is skipped and the link cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bounds(null);
                } else {
                    // The nested helper consumes the whole nested object from the same reader,
                    // leaving it positioned at the next name of this object.
                    com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel boundsObj = com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bounds(boundsObj);
                }
            } else if (name.equals("routeUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$routeUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$routeUrl(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Turns the filled plain object into a managed one. The returned instance, not obj, is the
        // one backed by a row.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the thread's object context to this realm, row and column info, builds the proxy so it
     * can read them, then clears the context. Clearing keeps a later construction on the same
     * thread from picking up this row. Default values are off and no fields are excluded.
     */
    static com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailInfoModel.class), false, Collections.<String>emptyList());
        com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy obj = new com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed, non-frozen object from the same realm file as it is. Otherwise it returns
     * an already copied instance from the cache, or copies the object. Frozen objects always take
     * the copy path, even from the same file.
     */
    public static com.dalrotor.core.data.entities.trail.TrailInfoModel copyOrUpdate(Realm realm, TrailInfoModelColumnInfo columnInfo, com.dalrotor.core.data.entities.trail.TrailInfoModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A live object owned by a realm on another thread cannot be read safely here, so
                // it is rejected before any copy starts.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms are matched by file path. The same object in the same file needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so the same source reached twice within
        // one copy yields one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.dalrotor.core.data.entities.trail.TrailInfoModel) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from the source's plain fields, wraps it in a proxy, then resolves the
     * bounds link. A cache hit returns the earlier copy instead. update is only passed on to the
     * bounds copy.
     */
    public static com.dalrotor.core.data.entities.trail.TrailInfoModel copy(Realm realm, TrailInfoModelColumnInfo columnInfo, com.dalrotor.core.data.entities.trail.TrailInfoModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.trail.TrailInfoModel) cachedRealmObject;
        }

        com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        // The builder collects the string values and writes them in one step when createNewObject
        // runs; flags are passed on to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.postIdColKey, realmObjectSource.realmGet$postId());
        builder.addString(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addString(columnInfo.difficultyColKey, realmObjectSource.realmGet$difficulty());
        builder.addString(columnInfo.routeUrlColKey, realmObjectSource.realmGet$routeUrl());

        // Create the underlying object and cache it before setting any object references
        UncheckedRow uncheckedRow = builder.createNewObject();
        com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedRow);
        // Caching before links are resolved means a cycle that leads back to newObject finds this
        // copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel boundsObj = realmObjectSource.realmGet$bounds();
        // Going through realmSet$bounds after construction is finished means the linked value must
        // already be managed. Both branches below return a managed object.
        if (boundsObj == null) {
            realmObjectCopy.realmSet$bounds(null);
        } else {
            com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel cachebounds = (com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel) cache.get(boundsObj);
            if (cachebounds != null) {
                realmObjectCopy.realmSet$bounds(cachebounds);
            } else {
                realmObjectCopy.realmSet$bounds(com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.TrailInfoBoundsModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel.class), boundsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls and returns its object key,
     * without building a proxy. An object already managed in the same realm file just returns its
     * existing key.
     */
    public static long insert(Realm realm, com.dalrotor.core.data.entities.trail.TrailInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Only the file path is compared here, with no thread check as in copyOrUpdate.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        TrailInfoModelColumnInfo columnInfo = (TrailInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the bounds link is followed, so a cycle back to this object
        // reuses the new row.
        cache.put(object, rowIndex);
        String realmGet$postId = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$postId();
        // Null strings are not written, so those columns keep whatever value createRow gave them.
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
        }
        String realmGet$duration = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
        }
        String realmGet$distance = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmGet$distance, false);
        }
        String realmGet$difficulty = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$difficulty();
        if (realmGet$difficulty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.difficultyColKey, rowIndex, realmGet$difficulty, false);
        }

        com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel boundsObj = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$bounds();
        if (boundsObj != null) {
            // A bounds object already written in this pass is linked by its cached key rather than
            // inserted again.
            Long cacheboundsinsert = cache.get(boundsObj);
            if (cacheboundsinsert == null) {
                cacheboundsinsert = com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insert(realm, boundsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boundsColKey, rowIndex, cacheboundsinsert, false);
        }
        String realmGet$routeUrl = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$routeUrl();
        if (realmGet$routeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeUrlColKey, rowIndex, realmGet$routeUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert sharing one table, pointer and column info lookup. Objects already in
     * the cache are skipped, and managed objects from the same file only record their existing
     * key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        TrailInfoModelColumnInfo columnInfo = (TrailInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        com.dalrotor.core.data.entities.trail.TrailInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.trail.TrailInfoModel) objects.next();
            // Skips duplicates in the iterator as well as objects written earlier by a nested
            // insert that shares this cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$postId = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
            }
            String realmGet$duration = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
            }
            String realmGet$distance = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmGet$distance, false);
            }
            String realmGet$difficulty = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$difficulty();
            if (realmGet$difficulty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.difficultyColKey, rowIndex, realmGet$difficulty, false);
            }

            com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel boundsObj = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$bounds();
            if (boundsObj != null) {
                Long cacheboundsinsert = cache.get(boundsObj);
                if (cacheboundsinsert == null) {
                    cacheboundsinsert = com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insert(realm, boundsObj, cache);
                }
                // Sets the link through the Table wrapper with the same key, row and link values
                // that the single insert passes to nativeSetLink.
                table.setLink(columnInfo.boundsColKey, rowIndex, cacheboundsinsert, false);
            }
            String realmGet$routeUrl = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$routeUrl();
            if (realmGet$routeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routeUrlColKey, rowIndex, realmGet$routeUrl, false);
            }
        }
    }

    /**
     * Like insert, but every null is written explicitly as a null string or a cleared link. The
     * schema has no primary key, so createRow always adds a fresh row and no existing row is
     * looked up or updated.
     */
    public static long insertOrUpdate(Realm realm, com.dalrotor.core.data.entities.trail.TrailInfoModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        TrailInfoModelColumnInfo columnInfo = (TrailInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        // No lookup happens before this call, so inserting the same unmanaged object through two
        // separate calls with separate caches produces two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$postId = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
        }
        String realmGet$duration = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
        }
        String realmGet$distance = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, rowIndex, false);
        }
        String realmGet$difficulty = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$difficulty();
        if (realmGet$difficulty != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.difficultyColKey, rowIndex, realmGet$difficulty, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.difficultyColKey, rowIndex, false);
        }

        com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel boundsObj = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$bounds();
        // The bounds object goes through its own insertOrUpdate, so its nulls are written
        // explicitly too.
        if (boundsObj != null) {
            Long cacheboundsinsertOrUpdate = cache.get(boundsObj);
            if (cacheboundsinsertOrUpdate == null) {
                cacheboundsinsertOrUpdate = com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insertOrUpdate(realm, boundsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boundsColKey, rowIndex, cacheboundsinsertOrUpdate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.boundsColKey, rowIndex);
        }
        String realmGet$routeUrl = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$routeUrl();
        if (realmGet$routeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routeUrlColKey, rowIndex, realmGet$routeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routeUrlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert. Nulls are
     * written explicitly, and each unseen unmanaged object gets a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        TrailInfoModelColumnInfo columnInfo = (TrailInfoModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.trail.TrailInfoModel.class);
        com.dalrotor.core.data.entities.trail.TrailInfoModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.trail.TrailInfoModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$postId = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
            }
            String realmGet$duration = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$duration();
            if (realmGet$duration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationColKey, rowIndex, realmGet$duration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, rowIndex, false);
            }
            String realmGet$distance = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceColKey, rowIndex, realmGet$distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, rowIndex, false);
            }
            String realmGet$difficulty = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$difficulty();
            if (realmGet$difficulty != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.difficultyColKey, rowIndex, realmGet$difficulty, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.difficultyColKey, rowIndex, false);
            }

            com.dalrotor.core.data.entities.trail.TrailInfoBoundsModel boundsObj = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$bounds();
            if (boundsObj != null) {
                Long cacheboundsinsertOrUpdate = cache.get(boundsObj);
                if (cacheboundsinsertOrUpdate == null) {
                    cacheboundsinsertOrUpdate = com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.insertOrUpdate(realm, boundsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.boundsColKey, rowIndex, cacheboundsinsertOrUpdate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.boundsColKey, rowIndex);
            }
            String realmGet$routeUrl = ((com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) object).realmGet$routeUrl();
            if (realmGet$routeUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routeUrlColKey, rowIndex, realmGet$routeUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routeUrlColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged TrailInfoModel with the source's values, following the bounds link down
     * to maxDepth. Past that depth, links are null. With maxDepth 1, this object at depth 0 gets a
     * copy of its bounds at depth 1, and any links inside that bounds would be asked for at depth
     * 2 and come back null.
     */
    public static com.dalrotor.core.data.entities.trail.TrailInfoModel createDetachedCopy(com.dalrotor.core.data.entities.trail.TrailInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one reached below the depth limit, yields null; callers then store
        // null in the parent's link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each copy with the shallowest depth at which it was filled, so one
        // source maps to one unmanaged object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalrotor.core.data.entities.trail.TrailInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalrotor.core.data.entities.trail.TrailInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source first copied at this depth or shallower already has at least as much of
                // its graph copied, so it is reused unchanged.
                return (com.dalrotor.core.data.entities.trail.TrailInfoModel)cachedObject.object;
            }
            // The object was first reached deeper, where its own links may have been cut off. Its
            // fields are refilled from this shallower depth, and minDepth is lowered to match.
            unmanagedObject = (com.dalrotor.core.data.entities.trail.TrailInfoModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface unmanagedCopy = (com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) unmanagedObject;
        com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface realmSource = (com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxyInterface) realmObject;
        // Every getter call reads the managed source, so the source must still be valid while
        // copying.
        unmanagedCopy.realmSet$postId(realmSource.realmGet$postId());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$difficulty(realmSource.realmGet$difficulty());

        // Deep copy of bounds
        unmanagedCopy.realmSet$bounds(com_dalrotor_core_data_entities_trail_TrailInfoBoundsModelRealmProxy.createDetachedCopy(realmSource.realmGet$bounds(), currentDepth + 1, maxDepth, cache));
        // routeUrl is copied after the bounds recursion, so a nested copy finishes before this
        // object's last field is set.
        unmanagedCopy.realmSet$routeUrl(realmSource.realmGet$routeUrl());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints "Invalid object" instead of throwing. The
        // bounds link is shown only as its type name, so printing never walks into the linked
        // object.
        if (RealmObject.isValid(this)) {
            return "TrailInfoModel = proxy[" +
                    "{" +
                        "postId:" +
                        (realmGet$postId() != null ? realmGet$postId() : "null") +
                    "}" +
                    "," +
                    "{" +
                        "duration:" +
                        (realmGet$duration() != null ? realmGet$duration() : "null") +
                    "}" +
                    "," +
                    "{" +
                        "distance:" +
                        (realmGet$distance() != null ? realmGet$distance() : "null") +
                    "}" +
                    "," +
                    "{" +
                        "difficulty:" +
                        (realmGet$difficulty() != null ? realmGet$difficulty() : "null") +
                    "}" +
                    "," +
                    "{" +
                        "bounds:" +
                        (realmGet$bounds() != null ? "TrailInfoBoundsModel" : "null") +
                    "}" +
                    "," +
                    "{" +
                        "routeUrl:" +
                        (realmGet$routeUrl() != null ? realmGet$routeUrl() : "null") +
                    "}" +
                    "]";
        } else {
            return "Invalid object";
        }
    }

    /**
     * Exposes the realm and row to the static helpers and to other proxies, which read them
     * through the RealmObjectProxy interface.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm file path, table name and object key. It omits the version and
        // frozen state that equals also checks, but objects that are equal always share these
        // three values, so they always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves. Key 5 gives 5,
        // while key 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy aTrailInfoModel = (com_dalrotor_core_data_entities_trail_TrailInfoModelRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTrailInfoModel.proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies from different snapshots of the same file apart,
        // even when they point at the same row.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTrailInfoModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared as primitive longs, so identical keys match without boxing.
        if (proxyState.getRow$realm().getObjectKey() != aTrailInfoModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "TrailInfoModel";
    }

    /**
     * Holds the stored class name as a compile-time constant, so code can use it without loading
     * this class's schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TrailInfoModel";
    }
}
