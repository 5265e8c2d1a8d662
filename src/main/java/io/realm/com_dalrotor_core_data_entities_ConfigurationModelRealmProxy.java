/*
 * Backs the ConfigurationModel entity with a Realm database row: each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column keys resolved once into
 * ConfigurationModelColumnInfo. A proxy only works after realm$injectObjectContext has pulled its
 * Realm, row, default-value flag and excluded fields from the thread-local
 * BaseRealm.objectContext, so each place here that constructs a proxy sets that context first and
 * clears it afterwards. The static methods move data into and out of the database: JSON import
 * from a JSONObject or a stream, copyOrUpdate/copy/update through OsObjectBuilder, bulk insert and
 * insertOrUpdate through native table calls, and createDetachedCopy back to unmanaged objects.
 * Linked InterstitialModel, BeaconConfigurationModel, ConfigurationAuthModel and
 * ConfigurationAttachmentModel values are handed to their own proxy classes, and a shared identity
 * cache keeps repeated or cyclic references pointing at one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalrotor.core.data.entities.BeaconConfigurationModel;
import com.dalrotor.core.data.entities.ConfigurationAttachmentModel;
import com.dalrotor.core.data.entities.ConfigurationAuthModel;
import com.dalrotor.core.data.entities.ConfigurationModel;
import com.dalrotor.core.data.entities.InterstitialModel;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy class to access and update the underlying data of this object.
 */
@SuppressWarnings("all")
public class com_dalrotor_core_data_entities_ConfigurationModelRealmProxy extends com.dalrotor.core.data.entities.ConfigurationModel
    implements RealmObjectProxy, com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface {

    /**
     * Holds the native column key for each of the 16 persisted ConfigurationModel properties.
     * Accessors pass these keys to Row and Table calls instead of column names, so the keys must
     * come from the same schema as the rows they address; a key from another schema would point at
     * the wrong or a missing column.
     */
    static final class ConfigurationModelColumnInfo extends ColumnInfo {
        /**
         * Column key of the integer primary key; every lookup by id in copyOrUpdate,
         * createOrUpdateUsingJsonObject, insert and insertOrUpdate searches this column.
         */
        long idColKey;
        long menuLinkColKey;
        long mainLinkColKey;
        long detailTypeColKey;
        long menuTypeColKey;
        long versionColKey;
        long interstitialColKey;
        long favoritesEnabledColKey;
        long topicColKey;
        long imagePlaceHolderColKey;
        long defaultLanguageColKey;
        long languagesAvailableColKey;
        long beaconsColKey;
        long authColKey;
        long attachmentsColKey;
        /**
         * Keys for the link columns (interstitial, beacons, auth, attachments) and the string
         * value list (languagesAvailable) are stored the same way as scalar keys; the column type
         * is decided by the schema, not by this class.
         */
        long searchColKey;

        /**
         * Resolves every column key by name from the live schema. Each addColumnDetails call takes
         * the Java field name and the internal column name, identical here, and returns the key
         * stored in the matching field.
         */
        ConfigurationModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 16 equals the number of addColumnDetails calls below and the
            // property count given to the schema builder; adding a property means raising all
            // three together.
            super(16);
            // The class name looked up here has to match the name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // schema lookup finds no object schema for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigurationModel");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.menuLinkColKey = addColumnDetails("menuLink", "menuLink", objectSchemaInfo);
            this.mainLinkColKey = addColumnDetails("mainLink", "mainLink", objectSchemaInfo);
            this.detailTypeColKey = addColumnDetails("detailType", "detailType", objectSchemaInfo);
            this.menuTypeColKey = addColumnDetails("menuType", "menuType", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.interstitialColKey = addColumnDetails("interstitial", "interstitial", objectSchemaInfo);
            this.favoritesEnabledColKey = addColumnDetails("favoritesEnabled", "favoritesEnabled", objectSchemaInfo);
            this.topicColKey = addColumnDetails("topic", "topic", objectSchemaInfo);
            this.imagePlaceHolderColKey = addColumnDetails("imagePlaceHolder", "imagePlaceHolder", objectSchemaInfo);
            this.defaultLanguageColKey = addColumnDetails("defaultLanguage", "defaultLanguage", objectSchemaInfo);
            this.languagesAvailableColKey = addColumnDetails("languagesAvailable", "languagesAvailable", objectSchemaInfo);
            this.beaconsColKey = addColumnDetails("beacons", "beacons", objectSchemaInfo);
            this.authColKey = addColumnDetails("auth", "auth", objectSchemaInfo);
            this.attachmentsColKey = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.searchColKey = addColumnDetails("search", "search", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass takes over the shared bookkeeping
         * and the mutable flag, and copy(src, this) then transfers the 16 key fields that the
         * superclass does not know about.
         */
        ConfigurationModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConfigurationModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigurationModelColumnInfo src = (ConfigurationModelColumnInfo) rawSrc;
            final ConfigurationModelColumnInfo dst = (ConfigurationModelColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.menuLinkColKey = src.menuLinkColKey;
            dst.mainLinkColKey = src.mainLinkColKey;
            dst.detailTypeColKey = src.detailTypeColKey;
            dst.menuTypeColKey = src.menuTypeColKey;
            dst.versionColKey = src.versionColKey;
            dst.interstitialColKey = src.interstitialColKey;
            dst.favoritesEnabledColKey = src.favoritesEnabledColKey;
            dst.topicColKey = src.topicColKey;
            dst.imagePlaceHolderColKey = src.imagePlaceHolderColKey;
            dst.defaultLanguageColKey = src.defaultLanguageColKey;
            dst.languagesAvailableColKey = src.languagesAvailableColKey;
            dst.beaconsColKey = src.beaconsColKey;
            dst.authColKey = src.authColKey;
            dst.attachmentsColKey = src.attachmentsColKey;
            dst.searchColKey = src.searchColKey;
        }
    }

    /**
     * Built once when the class is loaded and then shared by every caller of
     * getExpectedObjectSchemaInfo, so it describes the layout this proxy expects the stored table
     * to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to; null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ConfigurationModelColumnInfo columnInfo;
    /**
     * Connection to the Realm instance and row; stays null until realm$injectObjectContext fills
     * it, and every accessor, equals and hashCode rely on it being set.
     */
    private ProxyState<com.dalrotor.core.data.entities.ConfigurationModel> proxyState;
    /**
     * Lazily created wrapper around the native string list, kept so repeated
     * realmGet$languagesAvailable calls return the same RealmList instance.
     */
    private RealmList<String> languagesAvailableRealmList;

    /**
     * Package-private: instances are made by newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject, each after putting this proxy's Realm and row into the
     * thread-local object context.
     */
    com_dalrotor_core_data_entities_ConfigurationModelRealmProxy() {
        // Relies on proxyState having been filled through realm$injectObjectContext before this
        // body runs; ending construction switches the setters from the under-construction branch
        // to the ordinary checked writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must set it on the same thread immediately
        // before constructing the proxy, and it must still be set when this method runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConfigurationModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalrotor.core.data.entities.ConfigurationModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every creation path shown in this class passes false, so values assigned while the model
        // object is being constructed are dropped instead of being written into an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link or list fields that the setters skip during construction;
        // createOrUpdateUsingJsonObject fills it with the fields that its JSON input will set
        // itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set when the object is created.
            return;
        } else {
            // Primary key fields are not allowed to be changed after creation.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$menuLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menuLinkColKey);
    }

    @Override
    public void realmSet$menuLink(String value) {
        if (proxyState.isUnderConstruction()) {
            // False for every construction path shown here, so the model class's own initial value
            // for menuLink never reaches the row during proxy creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // menuLink is declared required in the schema, so null would not fit the column;
                // the check gives a clear message before any write.
                throw new IllegalArgumentException("Trying to set non-nullable field 'menuLink' to null.");
            }
            // The final true marks the write as a default value, which is the distinction the
            // table keeps for values applied during object creation.
            row.getTable().setString(columnInfo.menuLinkColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction every write first checks that the Realm is open and usable on this
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'menuLink' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.menuLinkColKey, value);
    }

    @Override
    public String realmGet$mainLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mainLinkColKey);
    }

    @Override
    public void realmSet$mainLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mainLink' to null.");
            }
            row.getTable().setString(columnInfo.mainLinkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mainLink' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mainLinkColKey, value);
    }

    @Override
    public Integer realmGet$detailType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.detailTypeColKey)) {
            return null;
        }
        // A stored value outside the int range is narrowed by the cast; for example a stored
        // 4294967301 comes back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.detailTypeColKey);
    }

    @Override
    public void realmSet$detailType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Unlike menuLink, null is a legal value here because the schema declares
                // detailType not required.
                row.getTable().setNull(columnInfo.detailTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.detailTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null takes its own branch because setLong needs an unboxed value; unboxing a null
        // Integer would throw NullPointerException.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.detailTypeColKey, value);
    }

    @Override
    public String realmGet$menuType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.menuTypeColKey);
    }

    @Override
    public void realmSet$menuType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.menuTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.menuTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.menuTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.menuTypeColKey, value);
    }

    @Override
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionColKey);
    }

    @Override
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.versionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
    }

    @Override
    public InterstitialModel realmGet$interstitial() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.interstitialColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(InterstitialModel.class, proxyState.getRow$realm().getLink(columnInfo.interstitialColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$interstitial(InterstitialModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the field when createOrUpdateUsingJsonObject has listed it, because that
            // method sets the link from its own JSON afterwards; applying a default here would
            // create a linked object only to replace it.
            if (proxyState.getExcludeFields$realm().contains("interstitial")) {
                return;
            }
            // Only unmanaged values are copied; a managed value is linked directly to its existing
            // row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link without deleting the row that was linked before.
                row.nullifyLink(columnInfo.interstitialColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target's object key read from its own proxy state, so the cast
            // to RealmObjectProxy requires value to be managed, which the copy above ensures for
            // unmanaged input.
            row.getTable().setLink(columnInfo.interstitialColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.interstitialColKey);
            return;
        }
        // Throws before any write when value is unmanaged, invalid or from another Realm, leaving
        // the existing link unchanged.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.interstitialColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Boolean realmGet$favoritesEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favoritesEnabledColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.favoritesEnabledColKey);
    }

    @Override
    public void realmSet$favoritesEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null Boolean cannot be unboxed for setBoolean, so it is routed to setNull instead.
            if (value == null) {
                row.getTable().setNull(columnInfo.favoritesEnabledColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.favoritesEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favoritesEnabledColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.favoritesEnabledColKey, value);
    }

    @Override
    public String realmGet$topic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topicColKey);
    }

    @Override
    public void realmSet$topic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.topicColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.topicColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.topicColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.topicColKey, value);
    }

    @Override
    public String realmGet$imagePlaceHolder() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagePlaceHolderColKey);
    }

    @Override
    public void realmSet$imagePlaceHolder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imagePlaceHolderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imagePlaceHolderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imagePlaceHolderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imagePlaceHolderColKey, value);
    }

    @Override
    public String realmGet$defaultLanguage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.defaultLanguageColKey);
    }

    @Override
    public void realmSet$defaultLanguage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultLanguageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.defaultLanguageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultLanguageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.defaultLanguageColKey, value);
    }

    @Override
    public RealmList<String> realmGet$languagesAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (languagesAvailableRealmList != null) {
            return languagesAvailableRealmList;
        } else {
            // STRING_LIST tells the row which list type to expect for this column; it must agree
            // with the value-list type declared in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.languagesAvailableColKey, RealmFieldType.STRING_LIST);
            languagesAvailableRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return languagesAvailableRealmList;
        }
    }

    @Override
    public void realmSet$languagesAvailable(RealmList<String> value) {
        // Unlike the scalar setters, the construction branch has no write of its own: it only
        // decides whether to return early, and otherwise falls through to the same code used after
        // construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When createOrUpdateUsingJsonObject will fill languagesAvailable from JSON, any
            // default list is skipped so it cannot be written and then overwritten.
            if (proxyState.getExcludeFields$realm().contains("languagesAvailable")) {
                return;
            }
        }
        // Runs in both paths, so even a construction-time write requires an open Realm on the
        // current thread.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.languagesAvailableColKey, RealmFieldType.STRING_LIST);
        // Clearing before adding turns this into a replacement; without it each call would append
        // to the old contents.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null elements are kept as null entries through addNull, since the value list is
            // declared with nullable elements.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    public BeaconConfigurationModel realmGet$beacons() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.beaconsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BeaconConfigurationModel.class, proxyState.getRow$realm().getLink(columnInfo.beaconsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$beacons(BeaconConfigurationModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("beacons")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The copy yields a managed object whose object key can be stored in the link
                // column.
                value = ((Realm) realm).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.beaconsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.beaconsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.beaconsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The stored value is the target row's object key, not a copy of its data, so later
        // changes to that row are seen through this link.
        proxyState.getRow$realm().setLink(columnInfo.beaconsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public ConfigurationAuthModel realmGet$auth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.authColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConfigurationAuthModel.class, proxyState.getRow$realm().getLink(columnInfo.authColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$auth(ConfigurationAuthModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("auth")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Without this copy the link would have no row key to point at, since an unmanaged
                // object has no row.
                value = ((Realm) realm).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.authColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.authColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.authColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.authColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public ConfigurationAttachmentModel realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attachmentsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConfigurationAttachmentModel.class, proxyState.getRow$realm().getLink(columnInfo.attachmentsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$attachments(ConfigurationAttachmentModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.attachmentsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.attachmentsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attachmentsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Managed value from the same Realm is required here; checkValidObject throws before the
        // link is changed otherwise.
        proxyState.getRow$realm().setLink(columnInfo.attachmentsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$search() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.searchColKey);
    }

    @Override
    public void realmSet$search(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.searchColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.searchColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.searchColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.searchColKey, value);
    }

    /**
     * Describes the table layout this proxy expects: 16 persisted properties and no computed ones,
     * in the same order as ConfigurationModelColumnInfo. For addPersistedProperty the third flag
     * marks the primary key and the last marks the column as required, which matches id, menuLink
     * and mainLink being the only ones whose setters reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ConfigurationModel", false, 16, 0);
        // id is the only property flagged as primary key, which is why every lookup uses idColKey.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("menuLink", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("mainLink", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("detailType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("menuType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("version", RealmFieldType.STRING, false, false, false);
        // Link properties name their target by internal class name, so renaming
        // InterstitialModel's internal name would break this link.
        builder.addPersistedLinkProperty("interstitial", RealmFieldType.OBJECT, "InterstitialModel");
        builder.addPersistedProperty("favoritesEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("topic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imagePlaceHolder", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("defaultLanguage", RealmFieldType.STRING, false, false, false);
        // A list of strings stored as a value list; the final false leaves the elements nullable,
        // matching the addNull calls in the setters and insert methods.
        builder.addPersistedValueListProperty("languagesAvailable", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("beacons", RealmFieldType.OBJECT, "BeaconConfigurationModel");
        builder.addPersistedLinkProperty("auth", RealmFieldType.OBJECT, "ConfigurationAuthModel");
        builder.addPersistedLinkProperty("attachments", RealmFieldType.OBJECT, "ConfigurationAttachmentModel");
        builder.addPersistedProperty("search", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the layout built once at class load; callers get the shared instance, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for this model from a live schema, resolving each name at call time.
     */
    public static ConfigurationModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigurationModelColumnInfo(schemaInfo);
    }

    /**
     * The internal class name used as the table's model name; it matches
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ConfigurationModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigurationModel";
    }

    /**
     * Builds or updates a managed ConfigurationModel from a JSONObject. With update true it first
     * looks for a row whose id matches the JSON id and wraps it; otherwise, or when none matches,
     * it creates a new row with that id. Then each field present in the JSON is written, an
     * explicit JSON null writes null, and absent keys keep their current or default values. Nested
     * objects go through their own proxy classes with the same update flag.
     */
    public static com.dalrotor.core.data.entities.ConfigurationModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Initial capacity 5 matches the five link and list fields that can be listed for
        // exclusion below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com.dalrotor.core.data.entities.ConfigurationModel obj = null;
        if (update) {
            Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationModel.class);
            ConfigurationModelColumnInfo columnInfo = (ConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationModel.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so the method falls through to creating
            // a new object instead of updating.
            if (!json.isNull("id")) {
                // The id is read as a long for the search; for example {"id": 12} finds the row
                // whose id column holds 12.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values refused, so wrapping it
                    // never overwrites stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy();
                } finally {
                    // Clearing inside finally keeps the thread-local context from leaking into a
                    // later proxy construction even if the constructor throws.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or when no row matched the id, and a new row is
        // needed.
        if (obj == null) {
            // Each link or list key present in the JSON is excluded from default handling during
            // creation, because the code below sets it from the JSON anyway.
            if (json.has("interstitial")) {
                excludeFields.add("interstitial");
            }
            if (json.has("languagesAvailable")) {
                excludeFields.add("languagesAvailable");
            }
            if (json.has("beacons")) {
                excludeFields.add("beacons");
            }
            if (json.has("auth")) {
                excludeFields.add("auth");
            }
            if (json.has("attachments")) {
                excludeFields.add("attachments");
            }
            // The id key must be present; without it an IllegalArgumentException is raised before
            // any row is created. A JSON null id is passed on to createObjectInternal as a null
            // key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy) realm.createObjectInternal(com.dalrotor.core.data.entities.ConfigurationModel.class, null, true, excludeFields);
                } else {
                    // json.getInt converts the JSON value to int; createObjectInternal receives
                    // the excluded field list so default links and lists are not created.
                    obj = (io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy) realm.createObjectInternal(com.dalrotor.core.data.entities.ConfigurationModel.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The object is used through the accessor interface so each realmSet$ call below writes
        // straight into the managed row.
        final com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) obj;
        if (json.has("menuLink")) {
            if (json.isNull("menuLink")) {
                // menuLink is required, so an explicit JSON null here makes the setter throw
                // IllegalArgumentException.
                objProxy.realmSet$menuLink(null);
            } else {
                objProxy.realmSet$menuLink((String) json.getString("menuLink"));
            }
        }
        if (json.has("mainLink")) {
            if (json.isNull("mainLink")) {
                // Same as menuLink: a JSON null for mainLink is rejected by the setter.
                objProxy.realmSet$mainLink(null);
            } else {
                objProxy.realmSet$mainLink((String) json.getString("mainLink"));
            }
        }
        if (json.has("detailType")) {
            if (json.isNull("detailType")) {
                // An explicit JSON null clears detailType, while an absent key leaves the stored
                // value as it was.
                objProxy.realmSet$detailType(null);
            } else {
                // getInt accepts numbers and numeric strings as converted by org.json; anything
                // else raises JSONException.
                objProxy.realmSet$detailType((int) json.getInt("detailType"));
            }
        }
        if (json.has("menuType")) {
            if (json.isNull("menuType")) {
                objProxy.realmSet$menuType(null);
            } else {
                objProxy.realmSet$menuType((String) json.getString("menuType"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
                objProxy.realmSet$version((String) json.getString("version"));
            }
        }
        if (json.has("interstitial")) {
            if (json.isNull("interstitial")) {
                // A JSON null unlinks the interstitial; the previously linked row remains in the
                // Realm.
                objProxy.realmSet$interstitial(null);
            } else {
                // The nested JSON object is imported recursively with the same update flag, and
                // the resulting managed object is then linked to this row.
                com.dalrotor.core.data.entities.InterstitialModel interstitialObj = com_dalrotor_core_data_entities_InterstitialModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("interstitial"), update);
                objProxy.realmSet$interstitial(interstitialObj);
            }
        }
        if (json.has("favoritesEnabled")) {
            if (json.isNull("favoritesEnabled")) {
                objProxy.realmSet$favoritesEnabled(null);
            } else {
                // org.json's getBoolean accepts true/false booleans and the strings "true" and
                // "false", case-insensitively; other values raise JSONException.
                objProxy.realmSet$favoritesEnabled((boolean) json.getBoolean("favoritesEnabled"));
            }
        }
        if (json.has("topic")) {
            if (json.isNull("topic")) {
                objProxy.realmSet$topic(null);
            } else {
                objProxy.realmSet$topic((String) json.getString("topic"));
            }
        }
        if (json.has("imagePlaceHolder")) {
            if (json.isNull("imagePlaceHolder")) {
                objProxy.realmSet$imagePlaceHolder(null);
            } else {
                objProxy.realmSet$imagePlaceHolder((String) json.getString("imagePlaceHolder"));
            }
        }
        if (json.has("defaultLanguage")) {
            if (json.isNull("defaultLanguage")) {
                objProxy.realmSet$defaultLanguage(null);
            } else {
                objProxy.realmSet$defaultLanguage((String) json.getString("defaultLanguage"));
            }
        }
        // The string list is written through ProxyUtils using the live RealmList of this managed
        // object, so the list is changed in place rather than replaced by a new list object.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$languagesAvailable(), json, "languagesAvailable");
        if (json.has("beacons")) {
            if (json.isNull("beacons")) {
                // A JSON null clears the beacons link without touching the
                // BeaconConfigurationModel row itself.
                objProxy.realmSet$beacons(null);
            } else {
                // Nested beacons data is imported by its own proxy class before the link is set,
                // so the linked row exists when realmSet$beacons runs.
                com.dalrotor.core.data.entities.BeaconConfigurationModel beaconsObj = com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("beacons"), update);
                objProxy.realmSet$beacons(beaconsObj);
            }
        }
        if (json.has("auth")) {
            if (json.isNull("auth")) {
                objProxy.realmSet$auth(null);
            } else {
                // Nested auth JSON is created or updated recursively with the same update flag,
                // then linked.
                com.dalrotor.core.data.entities.ConfigurationAuthModel authObj = com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("auth"), update);
                objProxy.realmSet$auth(authObj);
            }
        }
        if (json.has("attachments")) {
            if (json.isNull("attachments")) {
                objProxy.realmSet$attachments(null);
            } else {
                // Nested attachments JSON is imported recursively and the result linked as the
                // single attachments object.
                com.dalrotor.core.data.entities.ConfigurationAttachmentModel attachmentsObj = com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attachments"), update);
                objProxy.realmSet$attachments(attachmentsObj);
            }
        }
        if (json.has("search")) {
            if (json.isNull("search")) {
                objProxy.realmSet$search(null);
            } else {
                objProxy.realmSet$search((String) json.getString("search"));
            }
        }
        // Returns the managed proxy, which for update true may be a row that existed before this
        // call.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dalrotor.core.data.entities.ConfigurationModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance is filled first because the stream is read once, and the primary
        // key may only appear after other fields.
        final com.dalrotor.core.data.entities.ConfigurationModel obj = new com.dalrotor.core.data.entities.ConfigurationModel();
        final com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether a non-null id was read; checked only after the whole object has been
        // consumed.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Reading the id sets the flag; a later duplicate id key would simply
                    // overwrite the earlier value.
                    objProxy.realmSet$id((int) reader.nextInt());
                    foundPrimaryKey = true;
                } else {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("menuLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$menuLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // On the unmanaged object this only stores null in the field; the
                    // required-column rule for menuLink is checked when the object is copied into
                    // the Realm.
                    objProxy.realmSet$menuLink(null);
                }
            } else if (name.equals("mainLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mainLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mainLink(null);
                }
            } else if (name.equals("detailType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token cannot be read as an int, which aborts the whole
                    // import.
                    objProxy.realmSet$detailType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$detailType(null);
                }
            } else if (name.equals("menuType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$menuType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$menuType(null);
                }
            } else if (name.equals("version")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$version((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                }
            } else if (name.equals("interstitial")) {
                // Link fields test for NULL first because a non-null value is a nested object that
                // the nested proxy reads itself, consuming its tokens.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$interstitial(null);
                } else {
                    // The nested stream parser consumes the whole nested object, so the loop
                    // continues at the next key of this object.
                    com.dalrotor.core.data.entities.InterstitialModel interstitialObj = com_dalrotor_core_data_entities_InterstitialModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$interstitial(interstitialObj);
                }
            } else if (name.equals("favoritesEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$favoritesEnabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$favoritesEnabled(null);
                }
            } else if (name.equals("topic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$topic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$topic(null);
                }
            } else if (name.equals("imagePlaceHolder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imagePlaceHolder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imagePlaceHolder(null);
                }
            } else if (name.equals("defaultLanguage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultLanguage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultLanguage(null);
                }
            } else if (name.equals("languagesAvailable")) {
                // The list parser reads the JSON array for languagesAvailable from the reader and
                // the result replaces the field.
                objProxy.realmSet$languagesAvailable(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("beacons")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$beacons(null);
                } else {
                    com.dalrotor.core.data.entities.BeaconConfigurationModel beaconsObj = com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$beacons(beaconsObj);
                }
            } else if (name.equals("auth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$auth(null);
                } else {
                    com.dalrotor.core.data.entities.ConfigurationAuthModel authObj = com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$auth(authObj);
                }
            } else if (name.equals("attachments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachments(null);
                } else {
                    com.dalrotor.core.data.entities.ConfigurationAttachmentModel attachmentsObj = com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$attachments(attachmentsObj);
                }
            } else if (name.equals("search")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$search((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$search(null);
                }
            } else {
                // Keys this model does not know are skipped together with their whole value,
                // including nested objects and arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left positioned after this object.
        reader.endObject();
        // An object without a usable id is rejected only after it has been fully read, so nothing
        // is written to the Realm in that case.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is persisted and the managed copy is returned; the unmanaged
        // instance built above is not itself bound to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set just before construction so
     * realm$injectObjectContext can read it, and default values are refused so construction never
     * writes to the row.
     */
    static com_dalrotor_core_data_entities_ConfigurationModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationModel.class), false, Collections.<String>emptyList());
        io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy obj = new io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ConfigurationModel for object. A non-frozen proxy already in this Realm
     * file is returned unchanged, one from another thread is rejected, and an object already in
     * the cache returns its copy. With update true an existing row with the same id is updated
     * from object; otherwise a new row is created by copy.
     */
    public static com.dalrotor.core.data.entities.ConfigurationModel copyOrUpdate(Realm realm, ConfigurationModelColumnInfo columnInfo, com.dalrotor.core.data.entities.ConfigurationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied or updated as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread cannot be read here, so they are refused
                // before any copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so it is returned
                // without a copy; a proxy from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the current operation; a hit
        // means the object was already handled, for example through a cycle of links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.ConfigurationModel) cachedRealmObject;
        }

        com.dalrotor.core.data.entities.ConfigurationModel realmObject = null;
        // canUpdate starts from the caller's flag and turns false when no row has the same id; the
        // original update flag is still passed to copy so linked objects can be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationModel.class);
            long pkColumnKey = columnInfo.idColKey;
            // Example: an object with id 3 and update true finds the row with id 3 and is updated;
            // if no such row exists it is copied into a new row instead.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy();
                    // The existing row's proxy is cached before update runs, so links that point
                    // back to object resolve to this row rather than recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        // Either path returns a managed proxy; update writes into the existing row, copy creates
        // one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalar columns and the string list
     * go through OsObjectBuilder in one step; the proxy is then cached, and only after that are
     * the four links resolved, each from the cache or by a recursive copyOrUpdate. A cache hit at
     * entry returns the earlier copy instead of creating a duplicate row.
     */
    public static com.dalrotor.core.data.entities.ConfigurationModel copy(Realm realm, ConfigurationModelColumnInfo columnInfo, com.dalrotor.core.data.entities.ConfigurationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.ConfigurationModel) cachedRealmObject;
        }

        // The source is read through the accessor interface, so it may be an unmanaged object or a
        // proxy from another Realm.
        com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface source = (com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationModel.class);
        // The import flags are handed to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, source.realmGet$id());
        builder.addString(columnInfo.menuLinkColKey, source.realmGet$menuLink());
        builder.addString(columnInfo.mainLinkColKey, source.realmGet$mainLink());
        builder.addInteger(columnInfo.detailTypeColKey, source.realmGet$detailType());
        builder.addString(columnInfo.menuTypeColKey, source.realmGet$menuType());
        builder.addString(columnInfo.versionColKey, source.realmGet$version());
        builder.addBoolean(columnInfo.favoritesEnabledColKey, source.realmGet$favoritesEnabled());
        builder.addString(columnInfo.topicColKey, source.realmGet$topic());
        builder.addString(columnInfo.imagePlaceHolderColKey, source.realmGet$imagePlaceHolder());
        builder.addString(columnInfo.defaultLanguageColKey, source.realmGet$defaultLanguage());
        builder.addStringList(columnInfo.languagesAvailableColKey, source.realmGet$languagesAvailable());
        builder.addString(columnInfo.searchColKey, source.realmGet$search());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy refuses default values, so its link setters take the ordinary path and
        // need managed values, which the cache and copyOrUpdate below both provide.
        io.realm.com_dalrotor_core_data_entities_ConfigurationModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before links are set is what lets a linked object that points back here find
        // this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        InterstitialModel interstitialObj = source.realmGet$interstitial();
        // A null source link is written as an explicit null on the new row.
        if (interstitialObj == null) {
            realmObjectCopy.realmSet$interstitial(null);
        } else {
            // A cached value is the managed copy made earlier in this operation, so linking it
            // avoids a second row for the same source object.
            InterstitialModel cacheinterstitial = (InterstitialModel) cache.get(interstitialObj);
            if (cacheinterstitial != null) {
                realmObjectCopy.realmSet$interstitial(cacheinterstitial);
            } else {
                // Recursive copy with the same update flag and cache; the returned managed object
                // is then linked.
                realmObjectCopy.realmSet$interstitial(com_dalrotor_core_data_entities_InterstitialModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_InterstitialModelRealmProxy.InterstitialModelColumnInfo) realm.getSchema().getColumnInfo(InterstitialModel.class), interstitialObj, update, cache, flags));
            }
        }

        BeaconConfigurationModel beaconsObj = source.realmGet$beacons();
        if (beaconsObj == null) {
            realmObjectCopy.realmSet$beacons(null);
        } else {
            // Same cache-first lookup as interstitial, for the beacons link.
            BeaconConfigurationModel cachebeacons = (BeaconConfigurationModel) cache.get(beaconsObj);
            if (cachebeacons != null) {
                realmObjectCopy.realmSet$beacons(cachebeacons);
            } else {
                // Without a cached copy the BeaconConfigurationModel is copied or updated
                // recursively before linking.
                realmObjectCopy.realmSet$beacons(com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.BeaconConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(BeaconConfigurationModel.class), beaconsObj, update, cache, flags));
            }
        }

        ConfigurationAuthModel authObj = source.realmGet$auth();
        if (authObj == null) {
            realmObjectCopy.realmSet$auth(null);
        } else {
            // Cache-first resolution for auth keeps shared ConfigurationAuthModel instances on one
            // row.
            ConfigurationAuthModel cacheauth = (ConfigurationAuthModel) cache.get(authObj);
            if (cacheauth != null) {
                realmObjectCopy.realmSet$auth(cacheauth);
            } else {
                // Recursive copyOrUpdate for auth with the same update flag, cache and import
                // flags.
                realmObjectCopy.realmSet$auth(com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.ConfigurationAuthModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationAuthModel.class), authObj, update, cache, flags));
            }
        }

        ConfigurationAttachmentModel attachmentsObj = source.realmGet$attachments();
        if (attachmentsObj == null) {
            realmObjectCopy.realmSet$attachments(null);
        } else {
            // Cache-first resolution for attachments.
            ConfigurationAttachmentModel cacheattachments = (ConfigurationAttachmentModel) cache.get(attachmentsObj);
            if (cacheattachments != null) {
                realmObjectCopy.realmSet$attachments(cacheattachments);
            } else {
                // Recursive copyOrUpdate for attachments, then linked to the new row.
                realmObjectCopy.realmSet$attachments(com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.ConfigurationAttachmentModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationAttachmentModel.class), attachmentsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row through direct native table calls, without building proxies,
     * and returns its row key. A non-frozen proxy already in this Realm file just returns its key.
     * If a row with the same id exists, it throws a duplicate primary key exception. Only non-null
     * values are written, since the new row starts with empty cells.
     */
    public static long insert(Realm realm, com.dalrotor.core.data.entities.ConfigurationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // Managed objects of this Realm file are not duplicated; their existing object key is
            // returned.
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationModelColumnInfo columnInfo = (ConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The boxed id is used both for the search and for the duplicate-key exception message.
        Integer primaryKeyValue = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row together with its primary key, so the id is fixed from the start.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
        } else {
            // Inserting an id that already exists fails here; insertOrUpdate is the variant that
            // overwrites instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the key before following links lets a link cycle back to this object reuse
        // this row.
        cache.put(object, rowIndex);
        String realmGet$menuLink = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$menuLink();
        if (realmGet$menuLink != null) {
            // The last argument false marks the write as a normal value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.menuLinkColKey, rowIndex, realmGet$menuLink, false);
        }
        String realmGet$mainLink = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$mainLink();
        if (realmGet$mainLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainLinkColKey, rowIndex, realmGet$mainLink, false);
        }
        Integer realmGet$detailType = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$detailType();
        if (realmGet$detailType != null) {
            // Only set when non-null; a new row's nullable cell stays null otherwise.
            Table.nativeSetLong(tableNativePtr, columnInfo.detailTypeColKey, rowIndex, realmGet$detailType, false);
        }
        String realmGet$menuType = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$menuType();
        if (realmGet$menuType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuTypeColKey, rowIndex, realmGet$menuType, false);
        }
        String realmGet$version = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        }

        InterstitialModel interstitialObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$interstitial();
        if (interstitialObj != null) {
            // The cache holds row keys of objects already inserted in this operation, so a shared
            // InterstitialModel gets one row.
            Long cacheinterstitial = cache.get(interstitialObj);
            if (cacheinterstitial == null) {
                // Not yet inserted: the linked object is inserted by its own proxy class, which
                // returns the row key to link.
                cacheinterstitial = com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insert(realm, interstitialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.interstitialColKey, rowIndex, cacheinterstitial, false);
        }
        Boolean realmGet$favoritesEnabled = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$favoritesEnabled();
        if (realmGet$favoritesEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favoritesEnabledColKey, rowIndex, realmGet$favoritesEnabled, false);
        }
        String realmGet$topic = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$topic();
        if (realmGet$topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, rowIndex, realmGet$topic, false);
        }
        String realmGet$imagePlaceHolder = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$imagePlaceHolder();
        if (realmGet$imagePlaceHolder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePlaceHolderColKey, rowIndex, realmGet$imagePlaceHolder, false);
        }
        String realmGet$defaultLanguage = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$defaultLanguage();
        if (realmGet$defaultLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, realmGet$defaultLanguage, false);
        }

        RealmList<String> languagesAvailableList = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$languagesAvailable();
        if (languagesAvailableList != null) {
            // Elements are appended to the list of the newly created row; nulls are kept as null
            // entries.
            OsList languagesAvailableOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesAvailableColKey);
            for (String languagesAvailableItem : languagesAvailableList) {
                if (languagesAvailableItem == null) {
                    languagesAvailableOsList.addNull();
                } else {
                    languagesAvailableOsList.addString(languagesAvailableItem);
                }
            }
        }

        BeaconConfigurationModel beaconsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$beacons();
        if (beaconsObj != null) {
            // Reuses the row key of a BeaconConfigurationModel inserted earlier in this operation.
            Long cachebeacons = cache.get(beaconsObj);
            if (cachebeacons == null) {
                cachebeacons = com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insert(realm, beaconsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beaconsColKey, rowIndex, cachebeacons, false);
        }

        ConfigurationAuthModel authObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$auth();
        if (authObj != null) {
            // Reuses the row key of an already inserted ConfigurationAuthModel, otherwise inserts
            // it.
            Long cacheauth = cache.get(authObj);
            if (cacheauth == null) {
                cacheauth = com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insert(realm, authObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authColKey, rowIndex, cacheauth, false);
        }

        ConfigurationAttachmentModel attachmentsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$attachments();
        if (attachmentsObj != null) {
            // Reuses or inserts the ConfigurationAttachmentModel, then links its row key.
            Long cacheattachments = cache.get(attachmentsObj);
            if (cacheattachments == null) {
                cacheattachments = com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insert(realm, attachmentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentsColKey, rowIndex, cacheattachments, false);
        }
        String realmGet$search = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$search();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchColKey, rowIndex, realmGet$search, false);
        }
        // The returned row key is also what the cache holds for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are resolved once and then
     * applied to each object. Objects already in the cache are skipped, and managed objects of
     * this Realm are recorded with their existing key. A repeated id still throws a duplicate
     * primary key exception, which stops the loop partway.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationModelColumnInfo columnInfo = (ConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dalrotor.core.data.entities.ConfigurationModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.ConfigurationModel) objects.next();
            // Skipping cached objects keeps an object that appears twice in the iterator, or that
            // was reached earlier through a link, from being inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its own key so later links
                    // to it resolve without another insert.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
            } else {
                // An id already present in the table, including one inserted earlier in this same
                // loop, throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links, for the same cycle-breaking reason as in single insert.
            cache.put(object, rowIndex);
            String realmGet$menuLink = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$menuLink();
            if (realmGet$menuLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuLinkColKey, rowIndex, realmGet$menuLink, false);
            }
            String realmGet$mainLink = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$mainLink();
            if (realmGet$mainLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainLinkColKey, rowIndex, realmGet$mainLink, false);
            }
            Integer realmGet$detailType = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$detailType();
            if (realmGet$detailType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.detailTypeColKey, rowIndex, realmGet$detailType, false);
            }
            String realmGet$menuType = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$menuType();
            if (realmGet$menuType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuTypeColKey, rowIndex, realmGet$menuType, false);
            }
            String realmGet$version = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
            }

            InterstitialModel interstitialObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$interstitial();
            if (interstitialObj != null) {
                Long cacheinterstitial = cache.get(interstitialObj);
                if (cacheinterstitial == null) {
                    cacheinterstitial = com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insert(realm, interstitialObj, cache);
                }
                // Links here go through table.setLink rather than the static native call, but the
                // write is the same: the row key of the linked object goes into the link column.
                table.setLink(columnInfo.interstitialColKey, rowIndex, cacheinterstitial, false);
            }
            Boolean realmGet$favoritesEnabled = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$favoritesEnabled();
            if (realmGet$favoritesEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favoritesEnabledColKey, rowIndex, realmGet$favoritesEnabled, false);
            }
            String realmGet$topic = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$topic();
            if (realmGet$topic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, rowIndex, realmGet$topic, false);
            }
            String realmGet$imagePlaceHolder = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$imagePlaceHolder();
            if (realmGet$imagePlaceHolder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePlaceHolderColKey, rowIndex, realmGet$imagePlaceHolder, false);
            }
            String realmGet$defaultLanguage = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$defaultLanguage();
            if (realmGet$defaultLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, realmGet$defaultLanguage, false);
            }

            RealmList<String> languagesAvailableList = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$languagesAvailable();
            if (languagesAvailableList != null) {
                // The OsList is opened on the row just created, so appending builds the list from
                // scratch.
                OsList languagesAvailableOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesAvailableColKey);
                for (String languagesAvailableItem : languagesAvailableList) {
                    if (languagesAvailableItem == null) {
                        languagesAvailableOsList.addNull();
                    } else {
                        languagesAvailableOsList.addString(languagesAvailableItem);
                    }
                }
            }

            BeaconConfigurationModel beaconsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$beacons();
            if (beaconsObj != null) {
                Long cachebeacons = cache.get(beaconsObj);
                if (cachebeacons == null) {
                    cachebeacons = com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insert(realm, beaconsObj, cache);
                }
                table.setLink(columnInfo.beaconsColKey, rowIndex, cachebeacons, false);
            }

            ConfigurationAuthModel authObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$auth();
            if (authObj != null) {
                Long cacheauth = cache.get(authObj);
                if (cacheauth == null) {
                    cacheauth = com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insert(realm, authObj, cache);
                }
                table.setLink(columnInfo.authColKey, rowIndex, cacheauth, false);
            }

            ConfigurationAttachmentModel attachmentsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$attachments();
            if (attachmentsObj != null) {
                Long cacheattachments = cache.get(attachmentsObj);
                if (cacheattachments == null) {
                    cacheattachments = com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insert(realm, attachmentsObj, cache);
                }
                table.setLink(columnInfo.attachmentsColKey, rowIndex, cacheattachments, false);
            }
            String realmGet$search = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$search();
            if (realmGet$search != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchColKey, rowIndex, realmGet$search, false);
            }
        }
    }

    /**
     * Writes one object by primary key, creating the row if needed and overwriting it if it
     * exists, and returns its row key. Unlike insert, every column is written: null values become
     * null, missing links are cleared and the string list is replaced. Example: an existing row
     * with id 5 and topic "a", written from an object whose topic is null, ends with topic null.
     */
    public static long insertOrUpdate(Realm realm, com.dalrotor.core.data.entities.ConfigurationModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // A non-frozen object already managed by this Realm file is left as it is and its key
            // returned.
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationModelColumnInfo columnInfo = (ConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationModel.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only when no row has this id is a new one created; a found row is overwritten below
            // instead of raising an error.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links so a cycle back to this object resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$menuLink = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$menuLink();
        if (realmGet$menuLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuLinkColKey, rowIndex, realmGet$menuLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuLinkColKey, rowIndex, false);
        }
        String realmGet$mainLink = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$mainLink();
        if (realmGet$mainLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mainLinkColKey, rowIndex, realmGet$mainLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mainLinkColKey, rowIndex, false);
        }
        Integer realmGet$detailType = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$detailType();
        if (realmGet$detailType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.detailTypeColKey, rowIndex, realmGet$detailType, false);
        } else {
            // Null is written explicitly so a value left from a previous version of the row does
            // not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.detailTypeColKey, rowIndex, false);
        }
        String realmGet$menuType = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$menuType();
        if (realmGet$menuType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.menuTypeColKey, rowIndex, realmGet$menuType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.menuTypeColKey, rowIndex, false);
        }
        String realmGet$version = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
        }

        InterstitialModel interstitialObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$interstitial();
        if (interstitialObj != null) {
            Long cacheinterstitial = cache.get(interstitialObj);
            if (cacheinterstitial == null) {
                // Linked objects are also inserted or updated, so an existing linked row with the
                // same key is overwritten rather than duplicated.
                cacheinterstitial = com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insertOrUpdate(realm, interstitialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.interstitialColKey, rowIndex, cacheinterstitial, false);
        } else {
            // A null link removes whatever link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.interstitialColKey, rowIndex);
        }
        Boolean realmGet$favoritesEnabled = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$favoritesEnabled();
        if (realmGet$favoritesEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.favoritesEnabledColKey, rowIndex, realmGet$favoritesEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favoritesEnabledColKey, rowIndex, false);
        }
        String realmGet$topic = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$topic();
        if (realmGet$topic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, rowIndex, realmGet$topic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, rowIndex, false);
        }
        String realmGet$imagePlaceHolder = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$imagePlaceHolder();
        if (realmGet$imagePlaceHolder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePlaceHolderColKey, rowIndex, realmGet$imagePlaceHolder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagePlaceHolderColKey, rowIndex, false);
        }
        String realmGet$defaultLanguage = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$defaultLanguage();
        if (realmGet$defaultLanguage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, realmGet$defaultLanguage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, false);
        }

        // The list is emptied before the new elements are added, so the stored list ends up equal
        // to the object's list, or empty when that list is null.
        OsList languagesAvailableOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesAvailableColKey);
        languagesAvailableOsList.removeAll();
        RealmList<String> languagesAvailableList = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$languagesAvailable();
        if (languagesAvailableList != null) {
            for (String languagesAvailableItem : languagesAvailableList) {
                if (languagesAvailableItem == null) {
                    languagesAvailableOsList.addNull();
                } else {
                    languagesAvailableOsList.addString(languagesAvailableItem);
                }
            }
        }

        BeaconConfigurationModel beaconsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$beacons();
        if (beaconsObj != null) {
            Long cachebeacons = cache.get(beaconsObj);
            if (cachebeacons == null) {
                // Recursive insertOrUpdate for beacons unless this operation already wrote that
                // object.
                cachebeacons = com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insertOrUpdate(realm, beaconsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.beaconsColKey, rowIndex, cachebeacons, false);
        } else {
            // Clearing the link keeps an old beacons reference from surviving the update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.beaconsColKey, rowIndex);
        }

        ConfigurationAuthModel authObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$auth();
        if (authObj != null) {
            Long cacheauth = cache.get(authObj);
            if (cacheauth == null) {
                // Recursive insertOrUpdate for auth unless already cached.
                cacheauth = com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insertOrUpdate(realm, authObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authColKey, rowIndex, cacheauth, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authColKey, rowIndex);
        }

        ConfigurationAttachmentModel attachmentsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$attachments();
        if (attachmentsObj != null) {
            Long cacheattachments = cache.get(attachmentsObj);
            if (cacheattachments == null) {
                // Recursive insertOrUpdate for attachments unless already cached.
                cacheattachments = com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insertOrUpdate(realm, attachmentsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentsColKey, rowIndex, cacheattachments, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentsColKey, rowIndex);
        }
        String realmGet$search = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$search();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchColKey, rowIndex, realmGet$search, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchColKey, rowIndex, false);
        }
        // The key of the row that now holds this object's data, whether it was found or created.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object not yet in the cache is written by primary key,
     * with full overwrite of every column as in the single-object version. Managed objects of this
     * Realm are only recorded in the cache. Duplicate ids never throw; a later object with the
     * same id simply overwrites the earlier one's row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationModel.class);
        long tableNativePtr = table.getNativePtr();
        ConfigurationModelColumnInfo columnInfo = (ConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.ConfigurationModel.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dalrotor.core.data.entities.ConfigurationModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.ConfigurationModel) objects.next();
            // Objects already written in this operation, directly or through links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key of a managed object is cached so other objects linking to
                    // it reuse its row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Creates a row only for an id not yet in the table; otherwise the found row is
                // overwritten.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$id());
            }
            // Cached before links to break cycles.
            cache.put(object, rowIndex);
            String realmGet$menuLink = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$menuLink();
            if (realmGet$menuLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuLinkColKey, rowIndex, realmGet$menuLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuLinkColKey, rowIndex, false);
            }
            String realmGet$mainLink = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$mainLink();
            if (realmGet$mainLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mainLinkColKey, rowIndex, realmGet$mainLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mainLinkColKey, rowIndex, false);
            }
            Integer realmGet$detailType = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$detailType();
            if (realmGet$detailType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.detailTypeColKey, rowIndex, realmGet$detailType, false);
            } else {
                // Null detailType is written as null so old values are cleared on update.
                Table.nativeSetNull(tableNativePtr, columnInfo.detailTypeColKey, rowIndex, false);
            }
            String realmGet$menuType = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$menuType();
            if (realmGet$menuType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.menuTypeColKey, rowIndex, realmGet$menuType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.menuTypeColKey, rowIndex, false);
            }
            String realmGet$version = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
            }

            InterstitialModel interstitialObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$interstitial();
            if (interstitialObj != null) {
                Long cacheinterstitial = cache.get(interstitialObj);
                if (cacheinterstitial == null) {
                    cacheinterstitial = com_dalrotor_core_data_entities_InterstitialModelRealmProxy.insertOrUpdate(realm, interstitialObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.interstitialColKey, rowIndex, cacheinterstitial, false);
            } else {
                // Missing interstitial clears any existing link on the row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.interstitialColKey, rowIndex);
            }
            Boolean realmGet$favoritesEnabled = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$favoritesEnabled();
            if (realmGet$favoritesEnabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.favoritesEnabledColKey, rowIndex, realmGet$favoritesEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.favoritesEnabledColKey, rowIndex, false);
            }
            String realmGet$topic = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$topic();
            if (realmGet$topic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topicColKey, rowIndex, realmGet$topic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topicColKey, rowIndex, false);
            }
            String realmGet$imagePlaceHolder = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$imagePlaceHolder();
            if (realmGet$imagePlaceHolder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePlaceHolderColKey, rowIndex, realmGet$imagePlaceHolder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagePlaceHolderColKey, rowIndex, false);
            }
            String realmGet$defaultLanguage = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$defaultLanguage();
            if (realmGet$defaultLanguage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, realmGet$defaultLanguage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultLanguageColKey, rowIndex, false);
            }

            OsList languagesAvailableOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.languagesAvailableColKey);
            // Emptied first so the new list replaces the old one instead of extending it.
            languagesAvailableOsList.removeAll();
            RealmList<String> languagesAvailableList = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$languagesAvailable();
            if (languagesAvailableList != null) {
                for (String languagesAvailableItem : languagesAvailableList) {
                    if (languagesAvailableItem == null) {
                        languagesAvailableOsList.addNull();
                    } else {
                        languagesAvailableOsList.addString(languagesAvailableItem);
                    }
                }
            }

            BeaconConfigurationModel beaconsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$beacons();
            if (beaconsObj != null) {
                Long cachebeacons = cache.get(beaconsObj);
                if (cachebeacons == null) {
                    cachebeacons = com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.insertOrUpdate(realm, beaconsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.beaconsColKey, rowIndex, cachebeacons, false);
            } else {
                // A missing beacons value clears the link on the overwritten row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.beaconsColKey, rowIndex);
            }

            ConfigurationAuthModel authObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$auth();
            if (authObj != null) {
                Long cacheauth = cache.get(authObj);
                if (cacheauth == null) {
                    cacheauth = com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.insertOrUpdate(realm, authObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authColKey, rowIndex, cacheauth, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.authColKey, rowIndex);
            }

            ConfigurationAttachmentModel attachmentsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$attachments();
            if (attachmentsObj != null) {
                Long cacheattachments = cache.get(attachmentsObj);
                if (cacheattachments == null) {
                    cacheattachments = com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.insertOrUpdate(realm, attachmentsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.attachmentsColKey, rowIndex, cacheattachments, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentsColKey, rowIndex);
            }
            String realmGet$search = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) object).realmGet$search();
            if (realmGet$search != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchColKey, rowIndex, realmGet$search, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth levels of links. Links beyond
     * that depth come back null. The cache keeps one copy per source object; a copy reached again
     * at the same or a deeper level is reused, while reaching it at a shallower level refills it
     * so deeper links can be included. Example: maxDepth 0 copies every scalar and the string list
     * but sets all four links to null.
     */
    public static com.dalrotor.core.data.entities.ConfigurationModel createDetachedCopy(com.dalrotor.core.data.entities.ConfigurationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts links followed from the starting object; at currentDepth 1 with maxDepth 0
        // the linked object is left out.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalrotor.core.data.entities.ConfigurationModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalrotor.core.data.entities.ConfigurationModel) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same unmanaged instance is refilled
            // and its recorded depth lowered; other copies that already point to it see the richer
            // data.
            unmanagedObject = (com.dalrotor.core.data.entities.ConfigurationModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.dalrotor.core.data.entities.ConfigurationModel();
            // Registered before fields are copied so a link cycle back to this object returns this
            // instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface unmanagedCopy = (com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) unmanagedObject;
        com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface realmSource = (com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObject;
        // On the unmanaged copy these setters store plain field values; the realmGet$ calls read
        // from the managed source.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$menuLink(realmSource.realmGet$menuLink());
        unmanagedCopy.realmSet$mainLink(realmSource.realmGet$mainLink());
        unmanagedCopy.realmSet$detailType(realmSource.realmGet$detailType());
        unmanagedCopy.realmSet$menuType(realmSource.realmGet$menuType());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());

        // Deep copy of interstitial
        unmanagedCopy.realmSet$interstitial(com_dalrotor_core_data_entities_InterstitialModelRealmProxy.createDetachedCopy(realmSource.realmGet$interstitial(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$favoritesEnabled(realmSource.realmGet$favoritesEnabled());
        unmanagedCopy.realmSet$topic(realmSource.realmGet$topic());
        unmanagedCopy.realmSet$imagePlaceHolder(realmSource.realmGet$imagePlaceHolder());
        unmanagedCopy.realmSet$defaultLanguage(realmSource.realmGet$defaultLanguage());

        // A fresh unmanaged RealmList holds the copied strings, so the detached copy does not
        // point at the live managed list.
        unmanagedCopy.realmSet$languagesAvailable(new RealmList<String>());
        // addAll copies the current elements, nulls included; later changes to the managed list do
        // not reach the copy.
        unmanagedCopy.realmGet$languagesAvailable().addAll(realmSource.realmGet$languagesAvailable());

        // Beacons are copied one level deeper through their own proxy class, sharing the same
        // cache.
        unmanagedCopy.realmSet$beacons(com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.createDetachedCopy(realmSource.realmGet$beacons(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$auth(com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.createDetachedCopy(realmSource.realmGet$auth(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$attachments(com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.createDetachedCopy(realmSource.realmGet$attachments(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$search(realmSource.realmGet$search());

        // The returned object is unmanaged and can be read after the Realm is closed.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject and returns the existing proxy. All
     * values, including links and the string list, are gathered in an OsObjectBuilder, and
     * updateExistingTopLevelObject applies them to the object with that primary key in one step.
     * Linked objects come from the cache or from copyOrUpdate with update true.
     */
    static com.dalrotor.core.data.entities.ConfigurationModel update(Realm realm, ConfigurationModelColumnInfo columnInfo, com.dalrotor.core.data.entities.ConfigurationModel realmObject, com.dalrotor.core.data.entities.ConfigurationModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface realmObjectTarget = (com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObject;
        com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalrotor.core.data.entities.ConfigurationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id value is included in the builder, which is what identifies the row being updated.
        builder.addInteger(columnInfo.idColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$id());
        builder.addString(columnInfo.menuLinkColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$menuLink());
        builder.addString(columnInfo.mainLinkColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$mainLink());
        builder.addInteger(columnInfo.detailTypeColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$detailType());
        builder.addString(columnInfo.menuTypeColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$menuType());
        builder.addString(columnInfo.versionColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$version());

        com.dalrotor.core.data.entities.InterstitialModel interstitialObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$interstitial();
        if (interstitialObj == null) {
            // A null source link is recorded as an explicit null so the update clears the old
            // link.
            builder.addNull(columnInfo.interstitialColKey);
        } else {
            com.dalrotor.core.data.entities.InterstitialModel cacheinterstitial = (com.dalrotor.core.data.entities.InterstitialModel) cache.get(interstitialObj);
            if (cacheinterstitial != null) {
                // A cached linked object was already copied or updated in this operation and is
                // reused as is.
                builder.addObject(columnInfo.interstitialColKey, cacheinterstitial);
            } else {
                // Uncached links are copied or updated with update true, so an existing linked row
                // with the same key is overwritten rather than duplicated.
                builder.addObject(columnInfo.interstitialColKey, com_dalrotor_core_data_entities_InterstitialModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_InterstitialModelRealmProxy.InterstitialModelColumnInfo) realm.getSchema().getColumnInfo(InterstitialModel.class), interstitialObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.favoritesEnabledColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$favoritesEnabled());
        builder.addString(columnInfo.topicColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$topic());
        builder.addString(columnInfo.imagePlaceHolderColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$imagePlaceHolder());
        builder.addString(columnInfo.defaultLanguageColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$defaultLanguage());
        // The string list from the source is handed to the builder and replaces the stored list
        // during the update.
        builder.addStringList(columnInfo.languagesAvailableColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$languagesAvailable());

        com.dalrotor.core.data.entities.BeaconConfigurationModel beaconsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$beacons();
        if (beaconsObj == null) {
            // A null beacons value clears the link on update.
            builder.addNull(columnInfo.beaconsColKey);
        } else {
            com.dalrotor.core.data.entities.BeaconConfigurationModel cachebeacons = (com.dalrotor.core.data.entities.BeaconConfigurationModel) cache.get(beaconsObj);
            if (cachebeacons != null) {
                builder.addObject(columnInfo.beaconsColKey, cachebeacons);
            } else {
                // Uncached beacons are copied or updated with update true before being linked.
                builder.addObject(columnInfo.beaconsColKey, com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_BeaconConfigurationModelRealmProxy.BeaconConfigurationModelColumnInfo) realm.getSchema().getColumnInfo(BeaconConfigurationModel.class), beaconsObj, true, cache, flags));
            }
        }

        com.dalrotor.core.data.entities.ConfigurationAuthModel authObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$auth();
        if (authObj == null) {
            builder.addNull(columnInfo.authColKey);
        } else {
            com.dalrotor.core.data.entities.ConfigurationAuthModel cacheauth = (com.dalrotor.core.data.entities.ConfigurationAuthModel) cache.get(authObj);
            if (cacheauth != null) {
                builder.addObject(columnInfo.authColKey, cacheauth);
            } else {
                // Uncached auth objects are copied or updated with update true.
                builder.addObject(columnInfo.authColKey, com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxy.ConfigurationAuthModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationAuthModel.class), authObj, true, cache, flags));
            }
        }

        com.dalrotor.core.data.entities.ConfigurationAttachmentModel attachmentsObj = ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$attachments();
        if (attachmentsObj == null) {
            builder.addNull(columnInfo.attachmentsColKey);
        } else {
            com.dalrotor.core.data.entities.ConfigurationAttachmentModel cacheattachments = (com.dalrotor.core.data.entities.ConfigurationAttachmentModel) cache.get(attachmentsObj);
            if (cacheattachments != null) {
                builder.addObject(columnInfo.attachmentsColKey, cacheattachments);
            } else {
                // Uncached attachments are copied or updated with update true.
                builder.addObject(columnInfo.attachmentsColKey, com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.copyOrUpdate(realm, (com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxy.ConfigurationAttachmentModelColumnInfo) realm.getSchema().getColumnInfo(ConfigurationAttachmentModel.class), attachmentsObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.searchColKey, ((com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface) realmObjectSource).realmGet$search());
        // Applies every gathered value at once; nothing is written to the row before this call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy of the existing row, which now reflects newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigurationModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuLink:");
        stringBuilder.append(realmGet$menuLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainLink:");
        stringBuilder.append(realmGet$mainLink());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailType:");
        // Nullable fields print the text "null" instead of relying on how StringBuilder formats a
        // null argument.
        stringBuilder.append(realmGet$detailType() != null ? realmGet$detailType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{menuType:");
        stringBuilder.append(realmGet$menuType() != null ? realmGet$menuType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interstitial:");
        stringBuilder.append(realmGet$interstitial() != null ? "InterstitialModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favoritesEnabled:");
        stringBuilder.append(realmGet$favoritesEnabled() != null ? realmGet$favoritesEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topic:");
        stringBuilder.append(realmGet$topic() != null ? realmGet$topic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePlaceHolder:");
        stringBuilder.append(realmGet$imagePlaceHolder() != null ? realmGet$imagePlaceHolder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultLanguage:");
        stringBuilder.append(realmGet$defaultLanguage() != null ? realmGet$defaultLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languagesAvailable:");
        stringBuilder.append("RealmList<String>[").append(realmGet$languagesAvailable().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beacons:");
        stringBuilder.append(realmGet$beacons() != null ? "BeaconConfigurationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auth:");
        stringBuilder.append(realmGet$auth() != null ? "ConfigurationAuthModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append(realmGet$attachments() != null ? "ConfigurationAttachmentModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{search:");
        stringBuilder.append(realmGet$search() != null ? realmGet$search() : "null");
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a plain unmanaged ConfigurationModel is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalrotor_core_data_entities_ConfigurationModelRealmProxy aConfigurationModel = (com_dalrotor_core_data_entities_ConfigurationModelRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aConfigurationModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the shared Realm mean the two proxies may see different data, so
        // they are treated as different.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) ) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConfigurationModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key identifies the object within its table; equal keys complete the match.
        if (proxyState.getRow$realm().getObjectKey() != aConfigurationModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
