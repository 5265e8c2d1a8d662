/*
 * Maps the SettingsModel entity onto one Realm table row, so a managed instance reads and writes
 * its five persisted fields through the row held in ProxyState: a nullable string primary key id,
 * single links header and userHeader, a list of SettingsSectionModel links, and a nullable Boolean
 * authHeader. Column keys are resolved once into SettingsModelColumnInfo and shared by every
 * accessor. The static helpers move objects in and out of the database: JSON object and stream
 * import, copyOrUpdate, copy and update for unmanaged graphs, insert and insertOrUpdate for bulk
 * writes, and createDetachedCopy for depth-limited unmanaged copies. Each helper recurses into the
 * header, section and user-header proxies and threads one identity cache through the recursion, so
 * an object reached twice maps to one row and cycles end. A proxy can only be built while
 * BaseRealm.objectContext is set on the current thread.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalrotor.core.data.entities.settings.SettingsHeaderModel;
import com.dalrotor.core.data.entities.settings.SettingsModel;
import com.dalrotor.core.data.entities.settings.SettingsSectionModel;
import com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel;

import io.realm.exceptions.RealmException;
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

public class com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy extends SettingsModel
    implements RealmObjectProxy, com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface {

    /**
     * Holds the table column key of each persisted field, so accessors can address row cells
     * without looking up column names on every call.
     */
    static final class SettingsModelColumnInfo extends ColumnInfo {
        long idColKey;
        long headerColKey;
        long settingsSectionsColKey;
        long userHeaderColKey;
        long authHeaderColKey;

        /**
         * Resolves each field's column key from the live schema for the "SettingsModel" class; the
         * 5 passed to super matches the five addColumnDetails calls below.
         */
        SettingsModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SettingsModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.headerColKey = addColumnDetails("header", "header", objectSchemaInfo);
            this.settingsSectionsColKey = addColumnDetails("settingsSections", "settingsSections", objectSchemaInfo);
            this.userHeaderColKey = addColumnDetails("userHeader", "userHeader", objectSchemaInfo);
            this.authHeaderColKey = addColumnDetails("authHeader", "authHeader", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass takes the mutability flag, then
         * copy(src, this) carries over the five column keys.
         */
        SettingsModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SettingsModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingsModelColumnInfo src = (SettingsModelColumnInfo) rawSrc;
            final SettingsModelColumnInfo dst = (SettingsModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.headerColKey = src.headerColKey;
            dst.settingsSectionsColKey = src.settingsSectionsColKey;
            dst.userHeaderColKey = src.userHeaderColKey;
            dst.authHeaderColKey = src.authHeaderColKey;
        }
    }

    /**
     * Built once at class load and handed out by getExpectedObjectSchemaInfo, so every caller sees
     * the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor reads its column
     * keys from here.
     */
    private SettingsModelColumnInfo columnInfo;
    /**
     * Owns the Realm instance, the row and the construction-time flags; it stays null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<SettingsModel> proxyState;
    /**
     * Lazily built wrapper over the row's native list; realmGet$settingsSections reuses it, so
     * repeated calls return the same RealmList instance.
     */
    private RealmList<SettingsSectionModel> settingsSectionsRealmList;

    /**
     * The call below dereferences proxyState, which only realm$injectObjectContext assigns, so the
     * thread's object context must be set and injected before this body runs; until
     * setConstructionFinished is called, the setters take their construction branches.
     */
    com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early when proxyState already exists makes injection run at most once per
        // instance, so a second call cannot swap in another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance, copyOrUpdate and the JSON import
        // fill just before they build a proxy and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SettingsModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SettingsModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag and the exclude list are used only by the setters'
        // construction branches, to decide whether field initialiser values reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public java.lang.String realmGet$id() {
        // Confirms the owning Realm instance is still usable before the row is read; every getter
        // and the non-construction setter paths do the same.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed when the row is created, so once construction has finished any call
     * throws, even one that passes the current value; during construction the call is ignored, so
     * an initialiser value for id never overwrites the key the row was created with.
     */
    public void realmSet$id(java.lang.String value) {
        // This is the primary key of the object, and the field has been set before, so it should be forbidden to update it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always a default value here.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public SettingsHeaderModel realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is reported as null instead of being resolved, so the realm.get call below
        // only ever receives a real object key.
        if (proxyState.getRow$realm().isNullLink(columnInfo.headerColKey)) {
            return null;
        }
        // Builds a fresh proxy for the linked row on each call (acceptDefaultValue false, no
        // excluded fields), so two calls can return different instances that are equal by
        // equals().
        return proxyState.getRealm$realm().get(SettingsHeaderModel.class, proxyState.getRow$realm().getLink(columnInfo.headerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two modes: during construction it writes through Table.setLink with the default flag
     * set, and only if defaults are accepted and "header" is not excluded; afterwards it links or
     * unlinks directly on the row.
     */
    public void realmSet$header(SettingsHeaderModel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the proxy lookups pass acceptDefaultValue false, so a field
            // initialiser in SettingsModel cannot overwrite or create a link on a row that already
            // exists.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON import adds "header" here when its JSON carries that key, so the
            // initialiser value is skipped and the JSON value set afterwards is the only one
            // written.
            if (proxyState.getExcludeFields$realm().contains("header")) {
                return;
            }
            // copy unmanaged objects into this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged default is first copied into this Realm, because a link can only
                // point at a row that exists in the same file.
                value = realm.copyToRealm((SettingsHeaderModel) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.headerColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks the write as a default value, unlike the plain setLink
                // used outside construction.
                row.getTable().setLink(columnInfo.headerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // Passing null clears the link and leaves the formerly linked SettingsHeaderModel row in
        // place.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.headerColKey);
        } else {
            // The value must already be a valid managed object of this Realm; an unmanaged value
            // is not copied in here the way it is during construction.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.headerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public RealmList<SettingsSectionModel> realmGet$settingsSections() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (settingsSectionsRealmList != null) {
            return settingsSectionsRealmList;
        } else {
            // The native list is opened only on the first call and cached in
            // settingsSectionsRealmList for later calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.settingsSectionsColKey);
            settingsSectionsRealmList = new RealmList<SettingsSectionModel>(SettingsSectionModel.class, osList, proxyState.getRealm$realm());
            return settingsSectionsRealmList;
        }
    }

    /**
     * Unlike the single-link setters, the construction branch does not return: it only swaps an
     * unmanaged input for a list of managed items and then falls through to the same write path
     * used afterwards.
     */
    public void realmSet$settingsSections(RealmList<SettingsSectionModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("settingsSections")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SettingsSectionModel> original = value;
                value = new RealmList<SettingsSectionModel>();
                for (SettingsSectionModel item : original) {
                    // Null items and items already managed are kept as they are; only unmanaged
                    // items are copied into this Realm, each as a separate object.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.settingsSectionsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SettingsSectionModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm, because only its
                // object key is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the list empty, since the early return comes after the clear.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SettingsSectionModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public SettingsUserHeaderModel realmGet$userHeader() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userHeaderColKey)) {
            return null;
        }
        // Resolves the link into a new proxy on each call, the same way realmGet$header does.
        return proxyState.getRealm$realm().get(SettingsUserHeaderModel.class, proxyState.getRow$realm().getLink(columnInfo.userHeaderColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two-mode rules as realmSet$header, keyed on the "userHeader" exclude entry
     * and userHeaderColKey.
     */
    public void realmSet$userHeader(SettingsUserHeaderModel value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userHeader")) {
                return;
            }
            // copy unmanaged objects into this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((SettingsUserHeaderModel) value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userHeaderColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userHeaderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userHeaderColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userHeaderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public java.lang.Boolean realmGet$authHeader() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell is checked first and returned as a null Boolean
        // before getBoolean is called.
        if (proxyState.getRow$realm().isNull(columnInfo.authHeaderColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.authHeaderColKey);
    }

    public void realmSet$authHeader(java.lang.Boolean value) {
        // During construction only the acceptDefaultValue flag gates this write; the JSON import
        // never puts "authHeader" into its exclude list, so an initialiser value for it is written
        // whenever defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authHeaderColKey, row.getObjectKey(), true);
            } else {
                // The cast unboxes the non-null Boolean for the primitive setBoolean overload; the
                // trailing true marks the write as a default value.
                row.getTable().setBoolean(columnInfo.authHeaderColKey, row.getObjectKey(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authHeaderColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.authHeaderColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the "SettingsModel" class with 5 persisted and 0 computed properties; the
        // persisted count must match the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SettingsModel", false, 5, 0);
        // The flags mark id as the primary key, not separately indexed and not required, which is
        // why a null id is a legal key and lookups below use findFirstNull for it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("header", RealmFieldType.OBJECT, "SettingsHeaderModel");
        // A LIST link column of SettingsSectionModel; the accessors read it through an OsList over
        // the row.
        builder.addPersistedLinkProperty("settingsSections", RealmFieldType.LIST, "SettingsSectionModel");
        builder.addPersistedLinkProperty("userHeader", RealmFieldType.OBJECT, "SettingsUserHeaderModel");
        // Not required, so authHeader can be stored as null, matching the Boolean type of its
        // accessors.
        builder.addPersistedProperty("authHeader", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SettingsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingsModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SettingsModel";
    }

    /**
     * Exposes the internal table class name as a compile-time constant, the same value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SettingsModel";
    }

    /**
     * With update true, the row whose id matches the JSON "id" is reused if one exists; otherwise
     * a new row is created from that id. Every field key present in the JSON is then written,
     * nested objects are imported recursively with the same update flag, and absent keys leave the
     * row's current values alone.
     */
    public static SettingsModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields present in the JSON, so construction-time defaults for those
        // fields are skipped when a new row is created.
        final List<String> excludeFields = new ArrayList<String>(3);
        SettingsModel obj = null;
        if (update) {
            Table table = realm.getTable(SettingsModel.class);
            SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // A JSON null id is looked up as a null primary key, which the nullable id column
            // allows.
            if (json.isNull("id")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                // The thread-local context is filled only for the duration of the proxy
                // constructor and is cleared in finally, so a failure does not leave a stale row
                // in it for later constructions.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(SettingsModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the row is then created through
        // createObjectInternal with the id as its primary key.
        if (obj == null) {
            if (json.has("header")) {
                excludeFields.add("header");
            }
            if (json.has("settingsSections")) {
                excludeFields.add("settingsSections");
            }
            if (json.has("userHeader")) {
                excludeFields.add("userHeader");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy) realm.createObjectInternal(SettingsModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy) realm.createObjectInternal(SettingsModel.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an "id" key no row can be created, so the import fails before any field
                // is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) obj;
        if (json.has("header")) {
            if (json.isNull("header")) {
                // An explicit JSON null clears the link; leaving the key out keeps the current
                // link.
                objProxy.realmSet$header(null);
            } else {
                SettingsHeaderModel headerObj = com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("header"), update);
                objProxy.realmSet$header(headerObj);
            }
        }
        if (json.has("settingsSections")) {
            if (json.isNull("settingsSections")) {
                objProxy.realmSet$settingsSections(null);
            } else {
                // The JSON array replaces the list: if the stored list has 3 sections and the JSON
                // array has 2, the list ends with exactly those 2.
                objProxy.realmGet$settingsSections().clear();
                JSONArray array = json.getJSONArray("settingsSections");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; every one becomes a created or
                    // updated SettingsSectionModel row, appended in array order.
                    SettingsSectionModel item = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$settingsSections().add(item);
                }
            }
        }
        if (json.has("userHeader")) {
            if (json.isNull("userHeader")) {
                objProxy.realmSet$userHeader(null);
            } else {
                SettingsUserHeaderModel userHeaderObj = com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userHeader"), update);
                objProxy.realmSet$userHeader(userHeaderObj);
            }
        }
        // Example: with update true and a stored authHeader of true, JSON without an "authHeader"
        // key keeps true, while "authHeader": null stores null.
        if (json.has("authHeader")) {
            if (json.isNull("authHeader")) {
                objProxy.realmSet$authHeader(null);
            } else {
                objProxy.realmSet$authHeader((boolean) json.getBoolean("authHeader"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged SettingsModel and copies the whole object into the
     * Realm only after the closing brace, so the primary key check runs before anything of this
     * object is copied in.
     */
    @SuppressWarnings("cast")
    public static SettingsModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SettingsModel obj = new SettingsModel();
        final com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) obj;
        reader.beginObject();
        // Set for a null id as well as a string one; only a missing "id" key fails the check after
        // the loop.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed from the reader before the next name can
                    // be read.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasPrimaryKey = true;
            } else if (name.equals("header")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$header(null);
                } else {
                    SettingsHeaderModel headerObj = com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$header(headerObj);
                }
            } else if (name.equals("settingsSections")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$settingsSections(null);
                } else {
                    // A fresh list is set first and then filled, so if "settingsSections" appears
                    // twice only the elements of the last array remain.
                    objProxy.realmSet$settingsSections(new RealmList<SettingsSectionModel>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SettingsSectionModel item = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$settingsSections().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("userHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userHeader(null);
                } else {
                    SettingsUserHeaderModel userHeaderObj = com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userHeader(userHeaderObj);
                }
            } else if (name.equals("authHeader")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$authHeader((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$authHeader(null);
                }
            } else {
                // Unknown keys are skipped value and all, so extra JSON fields do not break the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so an "id" key may appear in
        // any position.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the assembled object, with its nested values, into the Realm and returns the
        // managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread's object context, building the proxy
     * and clearing the context straight away.
     */
    static com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SettingsModel.class), false, Collections.<String> emptyList());
        io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy obj = new io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SettingsModel for object: the object itself if it already belongs to this
     * Realm file, a cached copy made earlier in the same operation, the existing row updated in
     * place when update is true and its id already exists, and otherwise a new row built by copy.
     */
    public static SettingsModel copyOrUpdate(Realm realm, SettingsModelColumnInfo columnInfo, SettingsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block even when they come from this file, so they are copied as
        // new data rather than returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm instance on another thread cannot be read here, so the
            // call fails instead of copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                                   " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made for them in this copy,
        // so shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SettingsModel) cachedRealmObject;
        }

        io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update true, the row with the same primary key is looked up; a null id looks for
        // the row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(SettingsModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            String value = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            if (colKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy();
                    // The existing row is cached before update() runs, so a cycle that leads back
                    // to this object reuses it instead of copying it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No matching row: the object is copied as new, and copy still receives update, so
                // its nested objects are upserted.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's values: scalar columns are written first, the row is
     * created and cached, and then each link is filled from the cache or by recursive copyOrUpdate
     * with the same update flag.
     */
    public static SettingsModel copy(Realm realm, SettingsModelColumnInfo columnInfo, SettingsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SettingsModel) cachedRealmObject;
        }

        com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) newObject;
        Table table = realm.getTable(SettingsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id and authHeader are the only non-link columns, so they are the only values the builder
        // holds when the row is created.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.authHeaderColKey, realmObjectSource.realmGet$authHeader());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with defaults ignored, so field initialisers do not overwrite the
        // values just written.
        io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        SettingsHeaderModel headerObj = realmObjectSource.realmGet$header();
        if (headerObj == null) {
            realmObjectCopy.realmSet$header(null);
        } else {
            SettingsHeaderModel cachedheader = (SettingsHeaderModel) cache.get(headerObj);
            if (cachedheader != null) {
                realmObjectCopy.realmSet$header(cachedheader);
            } else {
                realmObjectCopy.realmSet$header(com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.SettingsHeaderModelColumnInfo) realm.getSchema().getColumnInfo(SettingsHeaderModel.class), headerObj, update, cache, flags));
            }
        }

        RealmList<SettingsSectionModel> settingsSectionsList = realmObjectSource.realmGet$settingsSections();
        // A null source list leaves the new row's list empty; it is cleared before items are
        // added.
        if (settingsSectionsList != null) {
            RealmList<SettingsSectionModel> settingsSectionsRealmList = realmObjectCopy.realmGet$settingsSections();
            settingsSectionsRealmList.clear();
            for (int i = 0; i < settingsSectionsList.size(); i++) {
                SettingsSectionModel settingsSectionsItem = settingsSectionsList.get(i);
                // A section already copied earlier in this operation, for example one shared by
                // two settings objects, is linked again instead of copied twice.
                SettingsSectionModel cachesettingsSections = (SettingsSectionModel) cache.get(settingsSectionsItem);
                if (cachesettingsSections != null) {
                    settingsSectionsRealmList.add(cachesettingsSections);
                } else {
                    settingsSectionsRealmList.add(com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.SettingsSectionModelColumnInfo) realm.getSchema().getColumnInfo(SettingsSectionModel.class), settingsSectionsItem, update, cache, flags));
                }
            }
        }

        SettingsUserHeaderModel userHeaderObj = realmObjectSource.realmGet$userHeader();
        if (userHeaderObj == null) {
            realmObjectCopy.realmSet$userHeader(null);
        } else {
            SettingsUserHeaderModel cacheduserHeader = (SettingsUserHeaderModel) cache.get(userHeaderObj);
            if (cacheduserHeader != null) {
                realmObjectCopy.realmSet$userHeader(cacheduserHeader);
            } else {
                realmObjectCopy.realmSet$userHeader(com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.SettingsUserHeaderModelColumnInfo) realm.getSchema().getColumnInfo(SettingsUserHeaderModel.class), userHeaderObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its object key; unlike insertOrUpdate, finding an
     * existing row with the same id throws a duplicate primary key error instead of reusing it.
     */
    public static long insert(Realm realm, SettingsModel object, Map<RealmModel, Long> cache) {
        // An object already managed by this same Realm file is not rewritten; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, so a nested object that refers back to
        // this one finds it in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        SettingsHeaderModel headerObj = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$header();
        if (headerObj != null) {
            // A linked header already inserted in this operation is reused by key; otherwise it is
            // inserted recursively and its new key is used.
            Long cacheheader = cache.get(headerObj);
            if (cacheheader == null) {
                cacheheader = com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insert(realm, headerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headerColKey, rowIndex, cacheheader, false);
        }

        RealmList<SettingsSectionModel> settingsSectionsList = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$settingsSections();
        if (settingsSectionsList != null) {
            // The list of a newly created row starts empty, so items are only appended here.
            OsList settingsSectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.settingsSectionsColKey);
            for (SettingsSectionModel settingsSectionsItem : settingsSectionsList) {
                Long cacheItemIndexsettingsSections = cache.get(settingsSectionsItem);
                if (cacheItemIndexsettingsSections == null) {
                    cacheItemIndexsettingsSections = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insert(realm, settingsSectionsItem, cache);
                }
                settingsSectionsOsList.addRow(cacheItemIndexsettingsSections);
            }
        }

        SettingsUserHeaderModel userHeaderObj = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$userHeader();
        if (userHeaderObj != null) {
            Long cacheuserHeader = cache.get(userHeaderObj);
            if (cacheuserHeader == null) {
                cacheuserHeader = com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insert(realm, userHeaderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userHeaderColKey, rowIndex, cacheuserHeader, false);
        }
        Boolean authHeader = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$authHeader();
        // A null authHeader is not written, so the new row keeps its column default.
        if (authHeader != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.authHeaderColKey, rowIndex, authHeader, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same rules as the single-object insert,
     * sharing one cache; an object already in the cache is skipped, so listing the same instance
     * twice writes one row, while two different objects with the same id make the second one
     * throw.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
        long pkColumnKey = columnInfo.idColKey;
        java.lang.String primaryKeyValue = null;
        SettingsModel object = null;
        while (objects.hasNext()) {
            object = (SettingsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is recorded by its existing key and its fields
                    // are not written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    primaryKeyValue = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$id();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null)
                    {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    }
                    else
                    {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    SettingsHeaderModel headerObj = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$header();
                    if (headerObj != null) {
                        Long cacheheader = cache.get(headerObj);
                        if (cacheheader == null) {
                            cacheheader = com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insert(realm, headerObj, cache);
                        }
                        table.setLink(columnInfo.headerColKey, rowIndex, cacheheader, false);
                    }

                    RealmList<SettingsSectionModel> settingsSectionsList = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$settingsSections();
                    if (settingsSectionsList != null) {
                        OsList settingsSectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.settingsSectionsColKey);
                        for (SettingsSectionModel settingsSectionsItem : settingsSectionsList) {
                            Long cacheItemIndexsettingsSections = cache.get(settingsSectionsItem);
                            if (cacheItemIndexsettingsSections == null) {
                                cacheItemIndexsettingsSections = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insert(realm, settingsSectionsItem, cache);
                            }
                            settingsSectionsOsList.addRow(cacheItemIndexsettingsSections);
                        }
                    }

                    SettingsUserHeaderModel userHeaderObj = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$userHeader();
                    if (userHeaderObj != null) {
                        Long cacheuserHeader = cache.get(userHeaderObj);
                        if (cacheuserHeader == null) {
                            cacheuserHeader = com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insert(realm, userHeaderObj, cache);
                        }
                        table.setLink(columnInfo.userHeaderColKey, rowIndex, cacheuserHeader, false);
                    }
                    Boolean authHeader = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$authHeader();
                    if (authHeader != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.authHeaderColKey, rowIndex, authHeader, false);
                    }
                }
            }
        }
    }

    /**
     * Creates the row or overwrites the one with the same id, returning its object key; every
     * field is written, so nulls in the object clear links, empty the list and store null for
     * authHeader on a reused row.
     */
    public static long insertOrUpdate(Realm realm, SettingsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A matching id reuses the row, so importing the same id twice leaves one row holding the
        // later values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        SettingsHeaderModel headerObj = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$header();
        if (headerObj != null) {
            Long cacheheader = cache.get(headerObj);
            if (cacheheader == null) {
                cacheheader = com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insertOrUpdate(realm, headerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headerColKey, rowIndex, cacheheader, false);
        } else {
            // Nulls are written explicitly here, unlike insert, because a reused row may still
            // hold an old link from earlier data.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.headerColKey, rowIndex);
        }

        long settingsSectionsColKey = columnInfo.settingsSectionsColKey;
        OsList settingsSectionsOsList = new OsList(table.getUncheckedRow(rowIndex), settingsSectionsColKey);
        RealmList<SettingsSectionModel> settingsSectionsList = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$settingsSections();
        // Equal lengths overwrite positions in place; otherwise the list is cleared and rebuilt.
        // Example: stored 2, incoming 3 gives removeAll then 3 appends, and a null incoming list
        // leaves it empty.
        if (settingsSectionsList != null && settingsSectionsList.size() == settingsSectionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same row.
            long objectCount = settingsSectionsList.size();
            for (int i = 0; i < objectCount; i++) {
                SettingsSectionModel settingsSectionsItem = settingsSectionsList.get(i);
                Long cacheItemIndexsettingsSections = cache.get(settingsSectionsItem);
                if (cacheItemIndexsettingsSections == null) {
                    cacheItemIndexsettingsSections = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insertOrUpdate(realm, settingsSectionsItem, cache);
                }
                settingsSectionsOsList.setRow(i, cacheItemIndexsettingsSections);
            }
        } else {
            settingsSectionsOsList.removeAll();
            if (settingsSectionsList != null) {
                for (SettingsSectionModel settingsSectionsItem : settingsSectionsList) {
                    Long cacheItemIndexsettingsSections = cache.get(settingsSectionsItem);
                    if (cacheItemIndexsettingsSections == null) {
                        cacheItemIndexsettingsSections = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insertOrUpdate(realm, settingsSectionsItem, cache);
                    }
                    settingsSectionsOsList.addRow(cacheItemIndexsettingsSections);
                }
            }
        }

        SettingsUserHeaderModel userHeaderObj = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$userHeader();
        if (userHeaderObj != null) {
            Long cacheuserHeader = cache.get(userHeaderObj);
            if (cacheuserHeader == null) {
                cacheuserHeader = com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insertOrUpdate(realm, userHeaderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userHeaderColKey, rowIndex, cacheuserHeader, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userHeaderColKey, rowIndex);
        }
        Boolean authHeader = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$authHeader();
        if (authHeader != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.authHeaderColKey, rowIndex, authHeader, false);
        } else {
            // An explicit null replaces any previous authHeader value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.authHeaderColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each object from the iterator with one
     * shared cache; objects already in the cache are skipped, and two objects with the same id end
     * as one row holding the later object's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsModel.class);
        long tableNativePtr = table.getNativePtr();
        SettingsModelColumnInfo columnInfo = (SettingsModelColumnInfo) realm.getSchema().getColumnInfo(SettingsModel.class);
        long pkColumnKey = columnInfo.idColKey;
        SettingsModel object = null;
        while (objects.hasNext()) {
            object = (SettingsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                } else {
                    String primaryKeyValue = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$id();
                    long rowIndex = Table.NO_MATCH;
                    if (primaryKeyValue == null)
                    {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    }
                    else
                    {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    SettingsHeaderModel headerObj = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$header();
                    if (headerObj != null) {
                        Long cacheheader = cache.get(headerObj);
                        if (cacheheader == null) {
                            cacheheader = com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.insertOrUpdate(realm, headerObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.headerColKey, rowIndex, cacheheader, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.headerColKey, rowIndex);
                    }

                    long settingsSectionsColKey = columnInfo.settingsSectionsColKey;
                    OsList settingsSectionsOsList = new OsList(table.getUncheckedRow(rowIndex), settingsSectionsColKey);
                    RealmList<SettingsSectionModel> settingsSectionsList = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$settingsSections();
                    if (settingsSectionsList != null && settingsSectionsList.size() == settingsSectionsOsList.size()) {
                        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are backed by the same row.
                        long objectCount = settingsSectionsList.size();
                        for (int i = 0; i < objectCount; i++) {
                            SettingsSectionModel settingsSectionsItem = settingsSectionsList.get(i);
                            Long cacheItemIndexsettingsSections = cache.get(settingsSectionsItem);
                            if (cacheItemIndexsettingsSections == null) {
                                cacheItemIndexsettingsSections = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insertOrUpdate(realm, settingsSectionsItem, cache);
                            }
                            settingsSectionsOsList.setRow(i, cacheItemIndexsettingsSections);
                        }
                    } else {
                        settingsSectionsOsList.removeAll();
                        if (settingsSectionsList != null) {
                            for (SettingsSectionModel settingsSectionsItem : settingsSectionsList) {
                                Long cacheItemIndexsettingsSections = cache.get(settingsSectionsItem);
                                if (cacheItemIndexsettingsSections == null) {
                                    cacheItemIndexsettingsSections = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.insertOrUpdate(realm, settingsSectionsItem, cache);
                                }
                                settingsSectionsOsList.addRow(cacheItemIndexsettingsSections);
                            }
                        }
                    }

                    SettingsUserHeaderModel userHeaderObj = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$userHeader();
                    if (userHeaderObj != null) {
                        Long cacheuserHeader = cache.get(userHeaderObj);
                        if (cacheuserHeader == null) {
                            cacheuserHeader = com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.insertOrUpdate(realm, userHeaderObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.userHeaderColKey, rowIndex, cacheuserHeader, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.userHeaderColKey, rowIndex);
                    }
                    Boolean authHeader = ((com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) object).realmGet$authHeader();
                    if (authHeader != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.authHeaderColKey, rowIndex, authHeader, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.authHeaderColKey, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth link levels, with the top
     * object at currentDepth. Example with currentDepth 0 and maxDepth 1: scalars are copied,
     * header, userHeader and each section are copied at depth 1, and their own links come back
     * null because depth 2 exceeds the limit.
     */
    public static SettingsModel createDetachedCopy(SettingsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SettingsModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SettingsModel) cachedObject.object;
            }
            unmanagedObject = (SettingsModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SettingsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface unmanagedCopy = (com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) unmanagedObject;
        com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface realmSource = (com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) realmObject;
        // The id is copied with the other scalars; the unmanaged SettingsModel holds no row, so
        // the primary key rule of this proxy's setter does not apply to it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of header
        unmanagedCopy.realmSet$header(com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.createDetachedCopy(realmSource.realmGet$header(), currentDepth + 1, maxDepth, cache));

        // Deep copy of settingsSections
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$settingsSections(null);
        } else {
            RealmList<SettingsSectionModel> managedsettingsSectionsList = realmSource.realmGet$settingsSections();
            RealmList<SettingsSectionModel> unmanagedsettingsSectionsList = new RealmList<SettingsSectionModel>();
            // The list is attached before it is filled, so a cycle that reaches this object again
            // through the cache already sees the same list instance.
            unmanagedCopy.realmSet$settingsSections(unmanagedsettingsSectionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsettingsSectionsList.size();
            for (int i = 0; i < size; i++) {
                SettingsSectionModel item = com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.createDetachedCopy(managedsettingsSectionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsettingsSectionsList.add(item);
            }
        }

        // Deep copy of userHeader
        unmanagedCopy.realmSet$userHeader(com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.createDetachedCopy(realmSource.realmGet$userHeader(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$authHeader(realmSource.realmGet$authHeader());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row of realmObject with every value from newObject through one
     * OsObjectBuilder: nested objects are upserted with update true, a null link is stored as
     * null, a null list is stored as empty, and the existing proxy is returned.
     */
    static SettingsModel update(Realm realm, SettingsModelColumnInfo columnInfo, SettingsModel realmObject, SettingsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface realmObjectTarget = (com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) realmObject;
        com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_settings_SettingsModelRealmProxyInterface) newObject;
        Table table = realm.getTable(SettingsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is passed to the builder as well, with the same value the row was found by in
        // copyOrUpdate.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        SettingsHeaderModel headerObj = realmObjectSource.realmGet$header();
        if (headerObj == null) {
            builder.addNull(columnInfo.headerColKey);
        } else {
            SettingsHeaderModel cachedheader = (SettingsHeaderModel) cache.get(headerObj);
            if (cachedheader != null) {
                builder.addObject(columnInfo.headerColKey, cachedheader);
            } else {
                builder.addObject(columnInfo.headerColKey, com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsHeaderModelRealmProxy.SettingsHeaderModelColumnInfo) realm.getSchema().getColumnInfo(SettingsHeaderModel.class), headerObj, true, cache, flags));
            }
        }

        RealmList<SettingsSectionModel> settingsSectionsList = realmObjectSource.realmGet$settingsSections();
        if (settingsSectionsList != null) {
            // The managed items are collected into a separate list first and handed to the builder
            // as a whole, so the row's list is replaced in a single write.
            RealmList<SettingsSectionModel> settingsSectionsManagedCopy = new RealmList<SettingsSectionModel>();
            for (int i = 0; i < settingsSectionsList.size(); i++) {
                SettingsSectionModel settingsSectionsItem = settingsSectionsList.get(i);
                SettingsSectionModel cachesettingsSections = (SettingsSectionModel) cache.get(settingsSectionsItem);
                if (cachesettingsSections != null) {
                    settingsSectionsManagedCopy.add(cachesettingsSections);
                } else {
                    settingsSectionsManagedCopy.add(com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsSectionModelRealmProxy.SettingsSectionModelColumnInfo) realm.getSchema().getColumnInfo(SettingsSectionModel.class), settingsSectionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.settingsSectionsColKey, settingsSectionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.settingsSectionsColKey, new RealmList<SettingsSectionModel>());
        }

        SettingsUserHeaderModel userHeaderObj = realmObjectSource.realmGet$userHeader();
        if (userHeaderObj == null) {
            builder.addNull(columnInfo.userHeaderColKey);
        } else {
            SettingsUserHeaderModel cacheduserHeader = (SettingsUserHeaderModel) cache.get(userHeaderObj);
            if (cacheduserHeader != null) {
                builder.addObject(columnInfo.userHeaderColKey, cacheduserHeader);
            } else {
                builder.addObject(columnInfo.userHeaderColKey, com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_settings_SettingsUserHeaderModelRealmProxy.SettingsUserHeaderModelColumnInfo) realm.getSchema().getColumnInfo(SettingsUserHeaderModel.class), userHeaderObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.authHeaderColKey, realmObjectSource.realmGet$authHeader());

        // Nothing is written before this call; the builder applies all collected columns to the
        // existing row at once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Example output: SettingsModel =
     * proxy[{id:a},{header:null},{settingsSections:RealmList<SettingsSectionModel>[2]},{userHeader:null},{authHeader:true}].
     * Links are shown only by type name and the list only by its size, so printing does not walk
     * into nested objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm makes the getters below unusable, so a fixed text is
        // returned before any of them is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SettingsModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{header:");
        stringBuilder.append(realmGet$header() != null ? "SettingsHeaderModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settingsSections:");
        stringBuilder.append("RealmList<SettingsSectionModel>[").append(realmGet$settingsSections().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userHeader:");
        stringBuilder.append(realmGet$userHeader() != null ? "SettingsUserHeaderModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authHeader:");
        stringBuilder.append(realmGet$authHeader() != null ? realmGet$authHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the ProxyState so the static helpers can reach another proxy's Realm and row,
        // for example to read its object key.
        return proxyState;
    }

    /**
     * Hashes the same identity that equals compares, Realm file path, table name and object key,
     * so equal proxies get equal hashes even when their field values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so only two proxies of this class can be equal, never a
        // proxy and an unmanaged SettingsModel.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy aSettingsModel = (io.realm.com_dalrotor_core_data_entities_settings_SettingsModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSettingsModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and the Realm version must also match, so proxies for the same row seen at
        // different versions, or one frozen and one live, are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSettingsModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The same file, table and version with the same object key means both proxies address one
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aSettingsModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
