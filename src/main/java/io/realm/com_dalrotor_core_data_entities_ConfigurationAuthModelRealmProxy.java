/*
 * Maps the ConfigurationAuthModel entity onto a Realm table. It does this with a subclass whose
 * accessors read and write a native row instead of Java fields, plus static helpers that describe
 * the table schema, build objects from JSON, copy unmanaged objects into a Realm, bulk-insert
 * them, and copy managed objects back out. Column keys are resolved once per schema into
 * ConfigurationAuthModelColumnInfo, and every accessor and helper indexes the row through those
 * keys. A proxy becomes usable only after realm$injectObjectContext fills its state from the
 * thread-local object context, which newProxyInstance sets just before construction and clears
 * just after. Unless already cached, the register link is handled by the
 * ConfigurationRegisterModel proxy's matching helper, and a shared cache is passed along.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalrotor.core.data.entities.ConfigurationAuthModel;
import com.dalrotor.core.data.entities.ConfigurationRegisterModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Managed form of the entity. Every persisted property is overridden so that a get or set goes to
 * the row held in proxyState rather than to the superclass field, which stays unused while the
 * object is managed.
 */
public class com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy extends com.dalrotor.core.data.entities.ConfigurationAuthModel
    implements RealmObjectProxy, com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface {

    /**
     * Holds the native column key for each of the seven persisted properties. Keys are looked up
     * by name in the schema, so accessors depend on this object being built from the same schema
     * as the open Realm.
     */
    static final class ConfigurationAuthModelColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. A zero default would remain if a property were left out
         * of either constructor path or out of copy(src, dst).
         */
        long recoverUrlColKey;
        long signInUrlColKey;
        long signUpUrlColKey;
        long typeColKey;
        long userInfoUrlColKey;
        long registerColKey;
        long externalRegistrationColKey;

        /**
         * super(7) reserves room for exactly the seven columns registered below. Each
         * addColumnDetails call maps the Java field name to the internal column name, and the two
         * are identical for every property here.
         */
        ConfigurationAuthModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigurationAuthModel");
            this.recoverUrlColKey = addColumnDetails("recoverUrl", "recoverUrl", objectSchemaInfo);
            this.signInUrlColKey = addColumnDetails("signInUrl", "signInUrl", objectSchemaInfo);
            this.signUpUrlColKey = addColumnDetails("signUpUrl", "signUpUrl", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.userInfoUrlColKey = addColumnDetails("userInfoUrl", "userInfoUrl", objectSchemaInfo);
            this.registerColKey = addColumnDetails("register", "register", objectSchemaInfo);
            this.externalRegistrationColKey = addColumnDetails("externalRegistration", "externalRegistration", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean). The base class copies its shared state, and
         * copy(src, this) then transfers the seven subclass keys.
         */
        ConfigurationAuthModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the requested mutability, carrying the same keys as this
         * one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConfigurationAuthModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing the column info of another model
         * throws ClassCastException. A new column key field has to be added here as well, or
         * copies lose it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigurationAuthModelColumnInfo src = (ConfigurationAuthModelColumnInfo) rawSrc;
            final ConfigurationAuthModelColumnInfo dst = (ConfigurationAuthModelColumnInfo) rawDst;
            dst.recoverUrlColKey = src.recoverUrlColKey;
            dst.signInUrlColKey = src.signInUrlColKey;
            dst.signUpUrlColKey = src.signUpUrlColKey;
            dst.typeColKey = src.typeColKey;
            dst.userInfoUrlColKey = src.userInfoUrlColKey;
            dst.registerColKey = src.registerColKey;
            dst.externalRegistrationColKey = src.externalRegistrationColKey;
        }
    }

    /**
     * Built once when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Any accessor called before that
     * throws NullPointerException.
     */
    private ConfigurationAuthModelColumnInfo columnInfo;
    private ProxyState<com.dalrotor.core.data.entities.ConfigurationAuthModel> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * before this line runs. Marking construction finished switches every setter from the
     * default-value path to the normal write path.
     */
    com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads realm, row, column info, default-value policy and excluded fields from the
     * thread-local context that newProxyInstance or a Realm object factory set up.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so state injected once is never replaced by whatever the
        // thread-local context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. It is only meaningful between objectContext.set and
        // objectContext.clear on the same thread, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigurationAuthModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalrotor.core.data.entities.ConfigurationAuthModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid rejects use of a closed or otherwise invalid Realm before the row is read. A
     * null column comes back as a null String because the column is declared NOT_REQUIRED.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recoverUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.recoverUrlColKey);
    }

    @Override
    public void realmSet$recoverUrl(String value) {
        // While the proxy is still being built, the entity's own field initialisers call these
        // setters. They are honoured only when the context allowed default values. The final true
        // argument on the Table write flags the value as a default.
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recoverUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.recoverUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction. A null is stored through setNull because the column is
        // nullable, and any other value is written as a string.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.recoverUrlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.recoverUrlColKey, value);
    }

    /**
     * Reads signInUrl from the row after the same validity check as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$signInUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.signInUrlColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$recoverUrl, applied to the signInUrl column.
     */
    @Override
    public void realmSet$signInUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signInUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signInUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.signInUrlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.signInUrlColKey, value);
    }

    /**
     * Reads signUpUrl from the row, returning null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$signUpUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.signUpUrlColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$recoverUrl, applied to the signUpUrl column.
     */
    @Override
    public void realmSet$signUpUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signUpUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signUpUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.signUpUrlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.signUpUrlColKey, value);
    }

    /**
     * Reads the type column. It is a plain nullable string with no restriction on its values at
     * this level.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$recoverUrl, applied to the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Reads userInfoUrl from the row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userInfoUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.userInfoUrlColKey);
    }

    /**
     * Follows the same two-phase pattern as realmSet$recoverUrl, applied to the userInfoUrl
     * column.
     */
    @Override
    public void realmSet$userInfoUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userInfoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userInfoUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.userInfoUrlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.userInfoUrlColKey, value);
    }

    /**
     * A null link returns null. Otherwise the linked row's object key is resolved to a
     * ConfigurationRegisterModel through the Realm, with defaults off and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public com.dalrotor.core.data.entities.ConfigurationRegisterModel realmGet$register() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.registerColKey)) {
            return null;
        }
        return (com.dalrotor.core.data.entities.ConfigurationRegisterModel) this.proxyState.getRealm$realm().get(com.dalrotor.core.data.entities.ConfigurationRegisterModel.class, this.proxyState.getRow$realm().getLink(columnInfo.registerColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm up front because copyToRealm is needed when an unmanaged value
     * arrives during construction.
     */
    @Override
    public void realmSet$register(com.dalrotor.core.data.entities.ConfigurationRegisterModel value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // since the value has to be a managed object, we check that it already has been imported to the realm.
            if (this.proxyState.getExcludeFields$realm().contains("register")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is first copied into
            // this Realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.registerColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object belonging to
            // this Realm before its object key is used as the link target.
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.registerColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Normal path: a null value clears the link, and any other value stores the target row's
        // object key. The value must already be managed, since no copy is made on this path.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.registerColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(columnInfo.registerColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The column is nullable, so the null check comes first. Only a non-null column is read with
     * getBoolean and boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$externalRegistration() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(columnInfo.externalRegistrationColKey)) {
            return null;
        }
        return (java.lang.Boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.externalRegistrationColKey);
    }

    /**
     * Follows the same two-phase pattern as the string setters, but stores through setBoolean. A
     * null Boolean becomes a null column rather than false.
     */
    @Override
    public void realmSet$externalRegistration(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.externalRegistrationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.externalRegistrationColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.externalRegistrationColKey);
            return;
        }
        this.proxyState.getRow$realm().setBoolean(columnInfo.externalRegistrationColKey, value);
    }

    /**
     * Declares the expected table: name "ConfigurationAuthModel", not embedded, seven persisted
     * and zero computed properties. The count must match the number of properties added. None is
     * required, indexed or a primary key, and register links to the ConfigurationRegisterModel
     * table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConfigurationAuthModel", false, 7, 0);
        builder.addPersistedProperty("recoverUrl", RealmFieldType.STRING, Property.NOT_REQUIRED, Property.NOT_INDEXED, Property.NOT_PRIMARY_KEY);
        builder.addPersistedProperty("signInUrl", RealmFieldType.STRING, Property.NOT_REQUIRED, Property.NOT_INDEXED, Property.NOT_PRIMARY_KEY);
        builder.addPersistedProperty("signUpUrl", RealmFieldType.STRING, Property.NOT_REQUIRED, Property.NOT_INDEXED, Property.NOT_PRIMARY_KEY);
        builder.addPersistedProperty("type", RealmFieldType.STRING, Property.NOT_REQUIRED, Property.NOT_INDEXED, Property.NOT_PRIMARY_KEY);
        builder.addPersistedProperty("userInfoUrl", RealmFieldType.STRING, Property.NOT_REQUIRED, Property.NOT_INDEXED, Property.NOT_PRIMARY_KEY);
        builder.addPersistedLinkProperty("register", RealmFieldType.OBJECT, "ConfigurationRegisterModel");
        builder.addPersistedProperty("externalRegistration", RealmFieldType.BOOLEAN, Property.NOT_REQUIRED, Property.NOT_INDEXED, Property.NOT_PRIMARY_KEY);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. Call it again if the schema changes,
     * since the keys are not looked up again later.
     */
    public static ConfigurationAuthModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigurationAuthModelColumnInfo(schemaInfo);
    }

    /**
     * Table name used internally; it matches the name passed to the schema builder and the column
     * info lookup.
     */
    public static String getSimpleClassName() {
        return "ConfigurationAuthModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigurationAuthModel";
    }

    /**
     * Creates a managed object first, then applies only the keys present in the JSON. Absent keys
     * keep the entity's default values, and an explicit JSON null clears the column. With no
     * primary key on this table, a new row is created on every call whatever the value of update;
     * update is only passed on to the nested register import.
     */
    public static com.dalrotor.core.data.entities.ConfigurationAuthModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 1 because register is the only link property that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("register")) {
            excludeFields.add("register");
        }
        // The true argument lets the entity's field initialisers be written during construction,
        // except for the fields in excludeFields.
        com.dalrotor.core.data.entities.ConfigurationAuthModel obj = realm.createObjectInternal(com.dalrotor.core.data.entities.ConfigurationAuthModel.class, true, excludeFields);

        // The returned object is a proxy, so each setter below writes straight to the new row
        // through the normal post-construction path.
        final com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) obj;
        if (json.has("recoverUrl")) {
            if (json.isNull("recoverUrl")) {
                objProxy.realmSet$recoverUrl(null);
            } else {
                objProxy.realmSet$recoverUrl((String) json.getString("recoverUrl"));
            }
        }
        if (json.has("signInUrl")) {
            if (json.isNull("signInUrl")) {
                objProxy.realmSet$signInUrl(null);
            } else {
                objProxy.realmSet$signInUrl((String) json.getString("signInUrl"));
            }
        }
        if (json.has("signUpUrl")) {
            if (json.isNull("signUpUrl")) {
                objProxy.realmSet$signUpUrl(null);
            } else {
                objProxy.realmSet$signUpUrl((String) json.getString("signUpUrl"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("userInfoUrl")) {
            if (json.isNull("userInfoUrl")) {
                objProxy.realmSet$userInfoUrl(null);
            } else {
                objProxy.realmSet$userInfoUrl((String) json.getString("userInfoUrl"));
            }
        }
        // For {"register": {...}} the nested object is created through its own proxy helper and
        // then linked. For {"register": null} the link is cleared, and with no register key the
        // link is left untouched.
        if (json.has("register")) {
            if (json.isNull("register")) {
                objProxy.realmSet$register(null);
            } else {
                com.dalrotor.core.data.entities.ConfigurationRegisterModel registerObj = com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("register"), update);
                objProxy.realmSet$register(registerObj);
            }
        }
        if (json.has("externalRegistration")) {
            if (json.isNull("externalRegistration")) {
                objProxy.realmSet$externalRegistration(null);
            } else {
                // getBoolean accepts a JSON boolean or the strings "true"/"false", and otherwise
                // throws JSONException. The value is then autoboxed for the setter.
                objProxy.realmSet$externalRegistration((boolean) json.getBoolean("externalRegistration"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this reads the stream into an unmanaged entity field by field
     * and persists it only at the end with copyToRealm. Keys it does not recognise are skipped.
     */
    @SuppressWarnings("cast")
    public static com.dalrotor.core.data.entities.ConfigurationAuthModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain entity, not a proxy, so these setters fill ordinary fields and touch no
        // row until copyToRealm.
        com.dalrotor.core.data.entities.ConfigurationAuthModel obj = new com.dalrotor.core.data.entities.ConfigurationAuthModel();
        final com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("recoverUrl")) {
                // A JSON null must be consumed with skipValue before the next name is read.
                // Otherwise the reader stays positioned on the null token and nextName fails.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recoverUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recoverUrl(null);
                }
            } else if (name.equals("signInUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$signInUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$signInUrl(null);
                }
            } else if (name.equals("signUpUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$signUpUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$signUpUrl(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("userInfoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userInfoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userInfoUrl(null);
                }
            } else if (name.equals("register")) {
                if (reader.peek() != JsonToken.NULL) {
                    com.dalrotor.core.data.entities.ConfigurationRegisterModel registerObj = com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$register(registerObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$register(null);
                }
            } else if (name.equals("externalRegistration")) {
                // nextBoolean throws IllegalStateException when the token is not a boolean, for
                // example the string "true".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$externalRegistration((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$externalRegistration(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned managed copy is what callers should use; the local unmanaged obj stays
        // detached.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context is filled just before the
     * constructor runs, so realm$injectObjectContext can pick it up, and is cleared right after so
     * later constructions on this thread do not reuse it.
     */
    static com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so the entity's field initialisers cannot overwrite
        // the data already stored in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationAuthModel.class), false, Collections.<String>emptyList());
        io.realm.com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy obj = new io.realm.com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object that is managed, not frozen and attached to a Realm is checked first. If it
     * belongs to another thread an IllegalArgumentException is thrown. If it is in the same Realm
     * file it is returned unchanged. If it is in a different file it falls through and is copied.
     * Frozen and unmanaged objects are always copied unless the cache already holds them.
     */
    public static com.dalrotor.core.data.entities.ConfigurationAuthModel copyOrUpdate(Realm realm, ConfigurationAuthModelColumnInfo columnInfo, com.dalrotor.core.data.entities.ConfigurationAuthModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies made during this operation, so an object
        // reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.ConfigurationAuthModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies in a fixed order: scalar columns go through OsObjectBuilder, then the row is created,
     * wrapped in a proxy and cached, and only then are links resolved. Changing this order would
     * break cyclic graphs.
     */
    public static com.dalrotor.core.data.entities.ConfigurationAuthModel copy(Realm realm, ConfigurationAuthModelColumnInfo columnInfo, com.dalrotor.core.data.entities.ConfigurationAuthModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.ConfigurationAuthModel) cachedRealmObject;
        }

        com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        // The import flags are handed to the builder unchanged, so they control how the scalar
        // values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.recoverUrlColKey, realmObjectSource.realmGet$recoverUrl());
        builder.addString(columnInfo.signInUrlColKey, realmObjectSource.realmGet$signInUrl());
        builder.addString(columnInfo.signUpUrlColKey, realmObjectSource.realmGet$signUpUrl());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.userInfoUrlColKey, realmObjectSource.realmGet$userInfoUrl());
        builder.addBoolean(columnInfo.externalRegistrationColKey, realmObjectSource.realmGet$externalRegistration());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.dalrotor.core.data.entities.ConfigurationRegisterModel registerObj = realmObjectSource.realmGet$register();
        // realmObjectCopy has finished construction, so these setters take the normal path, and
        // the value passed must already be managed.
        if (registerObj == null) {
            realmObjectCopy.realmSet$register(null);
        } else {
            com.dalrotor.core.data.entities.ConfigurationRegisterModel cachedregister = (com.dalrotor.core.data.entities.ConfigurationRegisterModel) cache.get(registerObj);
            if (cachedregister != null) {
                realmObjectCopy.realmSet$register(cachedregister);
            } else {
                // A register object not yet seen is copied or reused by its own proxy, using that
                // type's column info from the schema and the same cache and flags.
                realmObjectCopy.realmSet$register(com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.ConfigurationRegisterModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationRegisterModel.class), registerObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes directly to native columns without creating proxies and returns the new row's object
     * key. A non-frozen managed object from the same Realm file is not written again; its existing
     * key is returned instead.
     */
    public static long insert(Realm realm, com.dalrotor.core.data.entities.ConfigurationAuthModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationAuthModelColumnInfo columnInfo = (ConfigurationAuthModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the link is followed so that a cycle through register resolves to this
        // row's key.
        cache.put(object, objKey);
        String realmGet$recoverUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$recoverUrl();
        // Null values are skipped rather than written, so those columns keep whatever a freshly
        // created row holds.
        if (realmGet$recoverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recoverUrlColKey, objKey, realmGet$recoverUrl, false);
        }
        String realmGet$signInUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$signInUrl();
        if (realmGet$signInUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signInUrlColKey, objKey, realmGet$signInUrl, false);
        }
        String realmGet$signUpUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$signUpUrl();
        if (realmGet$signUpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signUpUrlColKey, objKey, realmGet$signUpUrl, false);
        }
        String realmGet$type = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        String realmGet$userInfoUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$userInfoUrl();
        if (realmGet$userInfoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userInfoUrlColKey, objKey, realmGet$userInfoUrl, false);
        }

        com.dalrotor.core.data.entities.ConfigurationRegisterModel registerObj = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$register();
        if (registerObj != null) {
            // A register object inserted earlier in the same operation is linked by its cached key
            // instead of being inserted again.
            Long cacheregister = cache.get(registerObj);
            if (cacheregister == null) {
                cacheregister = com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insert(realm, registerObj, cache);
            }
            // The trailing false marks the write as an explicit value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.registerColKey, objKey, cacheregister, false);
        }
        Boolean realmGet$externalRegistration = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$externalRegistration();
        if (realmGet$externalRegistration != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.externalRegistrationColKey, objKey, realmGet$externalRegistration, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator. Each element is cast to this entity, so an element of another model throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationAuthModelColumnInfo columnInfo = (ConfigurationAuthModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        com.dalrotor.core.data.entities.ConfigurationAuthModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.ConfigurationAuthModel) objects.next();
            // Objects already in the cache, such as duplicates earlier in the iterator or targets
            // of earlier links, are skipped so each is stored at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen managed object from the same Realm only has its key recorded, which
            // lets later links to it resolve without a write.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$recoverUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$recoverUrl();
            if (realmGet$recoverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recoverUrlColKey, objKey, realmGet$recoverUrl, false);
            }
            String realmGet$signInUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$signInUrl();
            if (realmGet$signInUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signInUrlColKey, objKey, realmGet$signInUrl, false);
            }
            String realmGet$signUpUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$signUpUrl();
            if (realmGet$signUpUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signUpUrlColKey, objKey, realmGet$signUpUrl, false);
            }
            String realmGet$type = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            }
            String realmGet$userInfoUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$userInfoUrl();
            if (realmGet$userInfoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userInfoUrlColKey, objKey, realmGet$userInfoUrl, false);
            }
            // Links are resolved per object, inserting the target on first sight through its own
            // proxy's insert with the shared cache.
            com.dalrotor.core.data.entities.ConfigurationRegisterModel registerObj = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$register();
            if (registerObj != null) {
                Long cacheregister = cache.get(registerObj);
                if (cacheregister == null) {
                    cacheregister = com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insert(realm, registerObj, cache);
                }
                table.setLink(columnInfo.registerColKey, objKey, cacheregister, false);
            }
            Boolean realmGet$externalRegistration = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$externalRegistration();
            if (realmGet$externalRegistration != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.externalRegistrationColKey, objKey, realmGet$externalRegistration, false);
            }
        }
    }

    /**
     * Same shape as insert, but null values are written as explicit nulls and a missing register
     * explicitly clears the link. Because the table has no primary key, a new row is still created
     * on every call rather than an existing one being updated.
     */
    public static long insertOrUpdate(Realm realm, com.dalrotor.core.data.entities.ConfigurationAuthModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationAuthModelColumnInfo columnInfo = (ConfigurationAuthModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$recoverUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$recoverUrl();
        if (realmGet$recoverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recoverUrlColKey, objKey, realmGet$recoverUrl, false);
        } else {
            // Writing null explicitly is what separates this from insert, which leaves the column
            // untouched when the value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.recoverUrlColKey, objKey, false);
        }
        String realmGet$signInUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$signInUrl();
        if (realmGet$signInUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signInUrlColKey, objKey, realmGet$signInUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signInUrlColKey, objKey, false);
        }
        String realmGet$signUpUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$signUpUrl();
        if (realmGet$signUpUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signUpUrlColKey, objKey, realmGet$signUpUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signUpUrlColKey, objKey, false);
        }
        String realmGet$type = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        String realmGet$userInfoUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$userInfoUrl();
        if (realmGet$userInfoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userInfoUrlColKey, objKey, realmGet$userInfoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userInfoUrlColKey, objKey, false);
        }

        com.dalrotor.core.data.entities.ConfigurationRegisterModel registerObj = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$register();
        if (registerObj != null) {
            Long cacheregister = cache.get(registerObj);
            if (cacheregister == null) {
                // The nested object goes through insertOrUpdate, so its own null fields are
                // written explicitly as well.
                cacheregister = com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insertOrUpdate(realm, registerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.registerColKey, objKey, cacheregister, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.registerColKey, objKey);
        }
        Boolean realmGet$externalRegistration = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$externalRegistration();
        if (realmGet$externalRegistration != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.externalRegistrationColKey, objKey, realmGet$externalRegistration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalRegistrationColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-Realm shortcut as the
     * batch insert, and explicit null writes per column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationAuthModelColumnInfo columnInfo = (ConfigurationAuthModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationAuthModel.class);
        com.dalrotor.core.data.entities.ConfigurationAuthModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.ConfigurationAuthModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$recoverUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$recoverUrl();
            if (realmGet$recoverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recoverUrlColKey, objKey, realmGet$recoverUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recoverUrlColKey, objKey, false);
            }
            String realmGet$signInUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$signInUrl();
            if (realmGet$signInUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signInUrlColKey, objKey, realmGet$signInUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signInUrlColKey, objKey, false);
            }
            String realmGet$signUpUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$signUpUrl();
            if (realmGet$signUpUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signUpUrlColKey, objKey, realmGet$signUpUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signUpUrlColKey, objKey, false);
            }
            String realmGet$type = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
            }
            String realmGet$userInfoUrl = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$userInfoUrl();
            if (realmGet$userInfoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userInfoUrlColKey, objKey, realmGet$userInfoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userInfoUrlColKey, objKey, false);
            }
            com.dalrotor.core.data.entities.ConfigurationRegisterModel registerObj = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$register();
            if (registerObj != null) {
                Long cacheregister = cache.get(registerObj);
                if (cacheregister == null) {
                    cacheregister = com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.insertOrUpdate(realm, registerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.registerColKey, objKey, cacheregister, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.registerColKey, objKey);
            }
            Boolean realmGet$externalRegistration = ((com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) object).realmGet$externalRegistration();
            if (realmGet$externalRegistration != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.externalRegistrationColKey, objKey, realmGet$externalRegistration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalRegistrationColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth link levels. With maxDepth 0 the root is
     * copied, but the register call runs at depth 1 > 0 and returns null, so the copy's register
     * is null.
     */
    public static com.dalrotor.core.data.entities.ConfigurationAuthModel createDetachedCopy(com.dalrotor.core.data.entities.ConfigurationAuthModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        // Used to check that we only update objects with a lower "maxDepth"
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalrotor.core.data.entities.ConfigurationAuthModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalrotor.core.data.entities.ConfigurationAuthModel();
            // The copy is cached before its fields are filled, so a cycle back to realmObject
            // returns this same instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalrotor.core.data.entities.ConfigurationAuthModel)cachedObject.object;
            }
            unmanagedObject = (com.dalrotor.core.data.entities.ConfigurationAuthModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface unmanagedCopy = (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) unmanagedObject;
        com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface realmSource = (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$recoverUrl(realmSource.realmGet$recoverUrl());
        unmanagedCopy.realmSet$signInUrl(realmSource.realmGet$signInUrl());
        unmanagedCopy.realmSet$signUpUrl(realmSource.realmGet$signUpUrl());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$userInfoUrl(realmSource.realmGet$userInfoUrl());

        // Deep copy of register
        unmanagedCopy.realmSet$register(com_dalrotor_core_data_entities_ConfigurationRegisterModelRealmProxy.createDetachedCopy(realmSource.realmGet$register(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$externalRegistration(realmSource.realmGet$externalRegistration());

        return unmanagedObject;
    }

    /**
     * Invalid objects, such as deleted rows or rows in a closed Realm, print "Invalid object"
     * without touching columns.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigurationAuthModel = proxy[");
        stringBuilder.append("{recoverUrl:");
        stringBuilder.append(realmGet$recoverUrl() != null ? realmGet$recoverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signInUrl:");
        stringBuilder.append(realmGet$signInUrl() != null ? realmGet$signInUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signUpUrl:");
        stringBuilder.append(realmGet$signUpUrl() != null ? realmGet$signUpUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userInfoUrl:");
        stringBuilder.append(realmGet$userInfoUrl() != null ? realmGet$userInfoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{register:");
        // The link is shown only by type name, so printing never walks into the linked object or
        // loops on a cycle.
        stringBuilder.append(realmGet$register() != null ? "ConfigurationRegisterModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalRegistration:");
        stringBuilder.append(realmGet$externalRegistration() != null ? realmGet$externalRegistration() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built only from row identity: Realm file path, table name and object key, never column
     * values. It therefore stays stable while fields change and matches equals for any two proxies
     * that are equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 0x100000002, rowIndex >>> 32 is 1, the xor
        // gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key. Two proxies of the same row taken from different frozen versions
     * therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy aConfigurationAuthModel = (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy)o;

        BaseRealm otherRealm = aConfigurationAuthModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison keeps a live proxy and a proxy pinned to an older snapshot from
        // counting as the same object.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigurationAuthModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName  != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aConfigurationAuthModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
