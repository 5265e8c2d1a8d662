/*
 * Maps the RecipeNutritionModel entity onto a Realm table of seventeen nullable string columns and
 * moves its data between that table, unmanaged Java objects and JSON.
 * RecipeNutritionModelColumnInfo resolves each property name to a column key once per schema.
 * Every getter and setter on a managed proxy then reads or writes the row held in proxyState
 * through those keys. Static helpers create rows from JSON objects or JSON streams, copy unmanaged
 * objects into a realm (copyOrUpdate and copy), write them straight into the table without
 * building proxies (insert and insertOrUpdate), and turn managed rows back into unmanaged objects
 * (createDetachedCopy). A proxy works only after realm$injectObjectContext has taken its realm,
 * row and column info from the thread-local object context, which newProxyInstance fills just
 * before construction and clears just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the entity whose accessors go to a database row instead of Java fields.
 * Equality and hashing depend on realm path, table and object key, not on field values. Two
 * proxies holding identical nutrient strings but different rows are therefore never equal.
 */
public class com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy extends com.dalrotor.core.data.entities.recipe.RecipeNutritionModel
        implements RealmObjectProxy, com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface {

    /**
     * Holds one native column key per persisted property. Each key is looked up by name in the
     * live schema, so reads and writes hit the right column whatever order the columns have in the
     * file. The two copy overrides exist so the framework can duplicate an instance with a chosen
     * mutability.
     */
    static final class RecipeNutritionModelColumnInfo extends ColumnInfo {
        /**
         * Each ...ColKey field below is passed unchanged to Row and Table calls. All seventeen are
         * set in the schema constructor and change afterwards only through copy, so a key field
         * left out of either place keeps Java's default long value.
         */
        long calciumColKey;
        long caloriesColKey;
        long carbohydratesColKey;
        long cholesterolColKey;
        long fatColKey;
        long fiberColKey;
        long ironColKey;
        long monounsaturatedFatColKey;
        long polyunsaturatedFatColKey;
        long potassiumColKey;
        long proteinColKey;
        long saturatedFatColKey;
        long servingSizeColKey;
        long sodiumColKey;
        long sugarColKey;
        long vitaminAColKey;
        long vitaminCColKey;

        /**
         * Finds the object schema under the internal name "RecipeNutritionModel", the same string
         * used by the schema builder and ClassNameHelper. It then registers every property,
         * passing the same string as both name arguments, so the Java field names and the stored
         * column names coincide.
         */
        RecipeNutritionModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed to the superclass equals the number of addColumnDetails calls below.
            // When a property is added or removed, this count, the calls, the key fields and the
            // copy method must all change together.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecipeNutritionModel");
            this.calciumColKey = addColumnDetails("calcium", "calcium", objectSchemaInfo);
            this.caloriesColKey = addColumnDetails("calories", "calories", objectSchemaInfo);
            this.carbohydratesColKey = addColumnDetails("carbohydrates", "carbohydrates", objectSchemaInfo);
            this.cholesterolColKey = addColumnDetails("cholesterol", "cholesterol", objectSchemaInfo);
            this.fatColKey = addColumnDetails("fat", "fat", objectSchemaInfo);
            this.fiberColKey = addColumnDetails("fiber", "fiber", objectSchemaInfo);
            this.ironColKey = addColumnDetails("iron", "iron", objectSchemaInfo);
            this.monounsaturatedFatColKey = addColumnDetails("monounsaturatedFat", "monounsaturatedFat", objectSchemaInfo);
            this.polyunsaturatedFatColKey = addColumnDetails("polyunsaturatedFat", "polyunsaturatedFat", objectSchemaInfo);
            this.potassiumColKey = addColumnDetails("potassium", "potassium", objectSchemaInfo);
            this.proteinColKey = addColumnDetails("protein", "protein", objectSchemaInfo);
            this.saturatedFatColKey = addColumnDetails("saturatedFat", "saturatedFat", objectSchemaInfo);
            this.servingSizeColKey = addColumnDetails("servingSize", "servingSize", objectSchemaInfo);
            this.sodiumColKey = addColumnDetails("sodium", "sodium", objectSchemaInfo);
            this.sugarColKey = addColumnDetails("sugar", "sugar", objectSchemaInfo);
            this.vitaminAColKey = addColumnDetails("vitaminA", "vitaminA", objectSchemaInfo);
            this.vitaminCColKey = addColumnDetails("vitaminC", "vitaminC", objectSchemaInfo);
        }

        /**
         * Copy constructor. The superclass records the mutability flag, then copy transfers all
         * seventeen keys from src, so the new instance resolves the same columns as the one it
         * came from.
         */
        RecipeNutritionModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RecipeNutritionModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RecipeNutritionModelColumnInfo src = (RecipeNutritionModelColumnInfo) rawSrc;
            RecipeNutritionModelColumnInfo dst = (RecipeNutritionModelColumnInfo) rawDst;
            dst.calciumColKey = src.calciumColKey;
            dst.caloriesColKey = src.caloriesColKey;
            dst.carbohydratesColKey = src.carbohydratesColKey;
            dst.cholesterolColKey = src.cholesterolColKey;
            dst.fatColKey = src.fatColKey;
            dst.fiberColKey = src.fiberColKey;
            dst.ironColKey = src.ironColKey;
            dst.monounsaturatedFatColKey = src.monounsaturatedFatColKey;
            dst.polyunsaturatedFatColKey = src.polyunsaturatedFatColKey;
            dst.potassiumColKey = src.potassiumColKey;
            dst.proteinColKey = src.proteinColKey;
            dst.saturatedFatColKey = src.saturatedFatColKey;
            dst.servingSizeColKey = src.servingSizeColKey;
            dst.sodiumColKey = src.sodiumColKey;
            dst.sugarColKey = src.sugarColKey;
            dst.vitaminAColKey = src.vitaminAColKey;
            dst.vitaminCColKey = src.vitaminCColKey;
        }
    }

    /**
     * Built once when the class loads and describes the schema this class expects.
     * getExpectedObjectSchemaInfo returns this same instance on every call instead of building a
     * new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Until then it is null, and any accessor reaching
     * it would throw NullPointerException.
     */
    private RecipeNutritionModelColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the accept-default-value flag and the excluded field list for
     * this proxy. Because realm$injectObjectContext returns early once this is non-null, it also
     * marks that injection has already happened.
     */
    private ProxyState<com.dalrotor.core.data.entities.recipe.RecipeNutritionModel> proxyState;

    /**
     * proxyState has no field initializer, so realm$injectObjectContext must already have filled
     * it when this body runs, or the call throws NullPointerException. Once construction is marked
     * finished, the setters leave their under-construction branch and write to the row normally.
     */
    com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context is per thread, so a proxy built on one thread cannot see a context set on
        // another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RecipeNutritionModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.dalrotor.core.data.entities.recipe.RecipeNutritionModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag must be copied before construction finishes, because the setters
        // consult it only while isUnderConstruction is true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid first, so a closed realm or a call from the wrong thread raises an error
     * instead of reading through a stale row. It then returns the stored string, which may be null
     * because the column is nullable.
     */
    public String realmGet$calcium() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.calciumColKey);
    }

    /**
     * Has two paths. While the object is still under construction, a write is kept only if the
     * context accepts default values; it then goes through the table with the default flag set to
     * true. Otherwise the call returns silently, and the row keeps its existing value. After
     * construction, the realm is validated and the Row is written directly.
     */
    public void realmSet$calcium(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, any value assigned during construction is
            // discarded here. It is not saved anywhere for later.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null becomes an explicit setNull rather than an empty string. The final true marks
            // the write as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.calciumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.calciumColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside the construction phase, the Row write needs an open realm on the owning thread,
        // and like all Realm writes it must happen inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calciumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calciumColKey, value);
    }

    /**
     * Returns the stored text without parsing, so callers who need a number must convert it
     * themselves. For example, a stored "250 kcal" comes back exactly as "250 kcal".
     */
    public String realmGet$calories() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.caloriesColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$calcium. After construction, a call made outside
     * a write transaction fails inside the row write and is not caught here.
     */
    public void realmSet$calories(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.caloriesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.caloriesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.caloriesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.caloriesColKey, value);
    }

    /**
     * Each call goes back to the row instead of to a cached Java field, so it reflects the row's
     * current value every time.
     */
    public String realmGet$carbohydrates() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carbohydratesColKey);
    }

    /**
     * Example: on a constructed proxy, realmSet$carbohydrates("12 g") stores "12 g", while
     * realmSet$carbohydrates(null) clears the column via setNull instead of storing an empty
     * string.
     */
    public void realmSet$carbohydrates(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carbohydratesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carbohydratesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carbohydratesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carbohydratesColKey, value);
    }

    /**
     * checkIfValid runs before the read, so a realm that has been closed makes this getter throw
     * rather than return old data.
     */
    public String realmGet$cholesterol() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cholesterolColKey);
    }

    /**
     * During construction, the value reaches the row through its table, using the row's object key
     * and the default flag true. After construction, the Row object itself is written.
     */
    public void realmSet$cholesterol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cholesterolColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cholesterolColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cholesterolColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cholesterolColKey, value);
    }

    /**
     * Reads the total fat column. The saturated, monounsaturated and polyunsaturated values live
     * in separate columns, and nothing in this class checks that they are consistent with this
     * one.
     */
    public String realmGet$fat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fatColKey);
    }

    /**
     * No trimming or validation happens here: whatever string is passed, including an empty one,
     * is stored exactly as given.
     */
    public void realmSet$fat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fatColKey, value);
    }

    /**
     * Reads through columnInfo.fiberColKey, which was resolved by name, so the read stays correct
     * even if the stored column order differs from the declaration order.
     */
    public String realmGet$fiber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fiberColKey);
    }

    /**
     * If acceptDefaultValue is false while under construction, the call returns before touching
     * the row. The value is lost, not deferred until construction finishes.
     */
    public void realmSet$fiber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fiberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fiberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fiberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fiberColKey, value);
    }

    /**
     * Needs proxyState to be injected, like every accessor here. On a proxy that never went
     * through realm$injectObjectContext, this line throws NullPointerException.
     */
    public String realmGet$iron() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ironColKey);
    }

    /**
     * The null check appears in both branches because the construction branch writes through Table
     * and the normal branch through Row, and each has its own null setter.
     */
    public void realmSet$iron(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ironColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ironColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ironColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ironColKey, value);
    }

    /**
     * Returns null both when nothing was ever written and when null was written on purpose; the
     * row does not keep the two cases apart.
     */
    public String realmGet$monounsaturatedFat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.monounsaturatedFatColKey);
    }

    /**
     * Each call is one immediate native write with no buffering. Setting several fields means
     * several separate writes within the caller's transaction.
     */
    public void realmSet$monounsaturatedFat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monounsaturatedFatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.monounsaturatedFatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monounsaturatedFatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.monounsaturatedFatColKey, value);
    }

    /**
     * Uses its own column key; the key fields are never shared, so swapping two of them would make
     * this getter read a different nutrient with no error.
     */
    public String realmGet$polyunsaturatedFat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.polyunsaturatedFatColKey);
    }

    /**
     * A constructed proxy validates the realm before writing, but the under-construction branch
     * does not call checkIfValid at all.
     */
    public void realmSet$polyunsaturatedFat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.polyunsaturatedFatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.polyunsaturatedFatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.polyunsaturatedFatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.polyunsaturatedFatColKey, value);
    }

    /**
     * The returned String is immutable, so later writes to the row do not change a value this
     * getter has already handed out.
     */
    public String realmGet$potassium() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.potassiumColKey);
    }

    /**
     * Same two-phase rule as the other setters. Null is stored as a real null, so a later
     * realmGet$potassium returns null, not the text "null".
     */
    public void realmSet$potassium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.potassiumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.potassiumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.potassiumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.potassiumColKey, value);
    }

    /**
     * Returns the protein text as stored. Any unit inside the string is whatever the writer
     * supplied, because no unit handling happens in this class.
     */
    public String realmGet$protein() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.proteinColKey);
    }

    /**
     * The under-construction branch takes the Row once and reuses it for both the null and the
     * non-null write, so only one proxyState lookup is needed there.
     */
    public void realmSet$protein(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.proteinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.proteinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.proteinColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.proteinColKey, value);
    }

    /**
     * Saturated fat has its own column, separate from the total in realmGet$fat. The two are read
     * and written independently.
     */
    public String realmGet$saturatedFat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.saturatedFatColKey);
    }

    /**
     * Writes only to saturatedFatColKey; no other column changes, even one that logically depends
     * on it.
     */
    public void realmSet$saturatedFat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saturatedFatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.saturatedFatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saturatedFatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.saturatedFatColKey, value);
    }

    /**
     * The serving size is stored as text like the nutrient values, and nothing in this class
     * relates it numerically to them.
     */
    public String realmGet$servingSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.servingSizeColKey);
    }

    /**
     * After construction, a null value clears the column; during construction, the same null is
     * written with the default flag, and only if default values are accepted.
     */
    public void realmSet$servingSize(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servingSizeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.servingSizeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servingSizeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.servingSizeColKey, value);
    }

    /**
     * Reads sodium as an unparsed string straight from the row via sodiumColKey.
     */
    public String realmGet$sodium() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sodiumColKey);
    }

    /**
     * Same branching as every setter here. Returning early while under construction leaves the
     * column as it was when the row was created.
     */
    public void realmSet$sodium(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sodiumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sodiumColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sodiumColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sodiumColKey, value);
    }

    /**
     * Each call repeats checkIfValid, so even a tight loop over many proxies pays one validity
     * check per field read.
     */
    public String realmGet$sugar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sugarColKey);
    }

    /**
     * Stores any string unchanged. An empty string is kept as an empty string and is distinct from
     * null.
     */
    public void realmSet$sugar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sugarColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sugarColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sugarColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sugarColKey, value);
    }

    /**
     * Reads vitaminA through its own key. It behaves exactly like the other string getters,
     * including returning null for an unset column.
     */
    public String realmGet$vitaminA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vitaminAColKey);
    }

    /**
     * During construction the write carries the default flag. After construction it is a plain row
     * write that needs an active write transaction.
     */
    public void realmSet$vitaminA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vitaminAColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vitaminAColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vitaminAColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vitaminAColKey, value);
    }

    /**
     * Reads the last of the seventeen columns; the order of the accessors has no effect on how the
     * columns are stored.
     */
    public String realmGet$vitaminC() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vitaminCColKey);
    }

    /**
     * Like realmSet$vitaminA, this writes only its own column. A null value results in a setNull
     * call on either path.
     */
    public void realmSet$vitaminC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vitaminCColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vitaminCColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vitaminCColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vitaminCColKey, value);
    }

    /**
     * The builder is given the internal class name, false, 17 and 0. Here 17 matches the
     * properties added below. Each property is a STRING with all three flags false: not a primary
     * key, not indexed and not required. Because none is required, every column is nullable, which
     * the setters rely on when they call setNull. With no primary key, rows are identified only by
     * their object key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecipeNutritionModel", false, 17, 0);
        builder.addPersistedProperty("calcium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("calories", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carbohydrates", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cholesterol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fiber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iron", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("monounsaturatedFat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("polyunsaturatedFat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("potassium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("protein", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("saturatedFat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("servingSize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sodium", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sugar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vitaminA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vitaminC", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the shared instance built at class load; nothing here rebuilds or changes it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-info object whose keys come from the given schema. Each call looks all
     * seventeen names up again.
     */
    public static RecipeNutritionModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecipeNutritionModelColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed row first and then copies only the keys present in the JSON. An absent key
     * leaves the column as the row was created, while an explicit JSON null writes null.
     * JSONObject.getString turns non-string values into text, so {"calories": 250} stores "250".
     * Because the row exists before any field is read, this must run inside a write transaction,
     * and a JSONException thrown midway propagates after earlier fields have already been written.
     */
    public static com.dalrotor.core.data.entities.recipe.RecipeNutritionModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The empty list means no fields are excluded. The cast on the next line works because the
        // returned object is the proxy class, which implements the proxy interface.
        final com.dalrotor.core.data.entities.recipe.RecipeNutritionModel obj = realm.createObjectInternal(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class, true, Collections.<String> emptyList());
        final com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) obj;
        // has checks that the key exists and isNull checks for a JSON null; together they separate
        // "leave unchanged" from "clear to null".
        if (json.has("calcium")) {
            if (json.isNull("calcium")) {
                objProxy.realmSet$calcium(null);
            } else {
                objProxy.realmSet$calcium(json.getString("calcium"));
            }
        }
        if (json.has("calories")) {
            if (json.isNull("calories")) {
                objProxy.realmSet$calories(null);
            } else {
                objProxy.realmSet$calories(json.getString("calories"));
            }
        }
        if (json.has("carbohydrates")) {
            if (json.isNull("carbohydrates")) {
                objProxy.realmSet$carbohydrates(null);
            } else {
                objProxy.realmSet$carbohydrates(json.getString("carbohydrates"));
            }
        }
        if (json.has("cholesterol")) {
            if (json.isNull("cholesterol")) {
                objProxy.realmSet$cholesterol(null);
            } else {
                objProxy.realmSet$cholesterol(json.getString("cholesterol"));
            }
        }
        if (json.has("fat")) {
            if (json.isNull("fat")) {
                objProxy.realmSet$fat(null);
            } else {
                objProxy.realmSet$fat(json.getString("fat"));
            }
        }
        if (json.has("fiber")) {
            if (json.isNull("fiber")) {
                objProxy.realmSet$fiber(null);
            } else {
                objProxy.realmSet$fiber(json.getString("fiber"));
            }
        }
        if (json.has("iron")) {
            if (json.isNull("iron")) {
                objProxy.realmSet$iron(null);
            } else {
                objProxy.realmSet$iron(json.getString("iron"));
            }
        }
        if (json.has("monounsaturatedFat")) {
            if (json.isNull("monounsaturatedFat")) {
                objProxy.realmSet$monounsaturatedFat(null);
            } else {
                objProxy.realmSet$monounsaturatedFat(json.getString("monounsaturatedFat"));
            }
        }
        if (json.has("polyunsaturatedFat")) {
            if (json.isNull("polyunsaturatedFat")) {
                objProxy.realmSet$polyunsaturatedFat(null);
            } else {
                objProxy.realmSet$polyunsaturatedFat(json.getString("polyunsaturatedFat"));
            }
        }
        if (json.has("potassium")) {
            if (json.isNull("potassium")) {
                objProxy.realmSet$potassium(null);
            } else {
                objProxy.realmSet$potassium(json.getString("potassium"));
            }
        }
        if (json.has("protein")) {
            if (json.isNull("protein")) {
                objProxy.realmSet$protein(null);
            } else {
                objProxy.realmSet$protein(json.getString("protein"));
            }
        }
        if (json.has("saturatedFat")) {
            if (json.isNull("saturatedFat")) {
                objProxy.realmSet$saturatedFat(null);
            } else {
                objProxy.realmSet$saturatedFat(json.getString("saturatedFat"));
            }
        }
        // The same three-way rule applies to servingSize: missing key means unchanged, JSON null
        // means null, any other value is stored through getString.
        if (json.has("servingSize")) {
            if (json.isNull("servingSize")) {
                objProxy.realmSet$servingSize(null);
            } else {
                objProxy.realmSet$servingSize(json.getString("servingSize"));
            }
        }
        if (json.has("sodium")) {
            if (json.isNull("sodium")) {
                objProxy.realmSet$sodium(null);
            } else {
                objProxy.realmSet$sodium(json.getString("sodium"));
            }
        }
        if (json.has("sugar")) {
            if (json.isNull("sugar")) {
                objProxy.realmSet$sugar(null);
            } else {
                objProxy.realmSet$sugar(json.getString("sugar"));
            }
        }
        if (json.has("vitaminA")) {
            if (json.isNull("vitaminA")) {
                objProxy.realmSet$vitaminA(null);
            } else {
                objProxy.realmSet$vitaminA(json.getString("vitaminA"));
            }
        }
        if (json.has("vitaminC")) {
            if (json.isNull("vitaminC")) {
                objProxy.realmSet$vitaminC(null);
            } else {
                objProxy.realmSet$vitaminC(json.getString("vitaminC"));
            }
        }
        // The returned object is the managed proxy already in the realm, not a detached copy.
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream and only then calls copyToRealm, so nothing is
     * written to the realm until the whole JSON object has been read. If the stream fails partway,
     * the exception leaves the realm untouched. A missing key leaves that field at the entity's
     * own initial value, and copyToRealm still needs a write transaction.
     */
    public static com.dalrotor.core.data.entities.recipe.RecipeNutritionModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.dalrotor.core.data.entities.recipe.RecipeNutritionModel obj = new com.dalrotor.core.data.entities.recipe.RecipeNutritionModel();
        final com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface objProxy = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("calcium")) {
                // peek decides between reading a value and consuming a null. nextString also
                // accepts a JSON number and returns it as text, so "iron": 2 becomes "2", but a
                // boolean or a nested object throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calcium(reader.nextString());
                } else {
                    // A null token has to be consumed with skipValue before the setter runs, or
                    // the next nextName call would find the null still waiting.
                    reader.skipValue();
                    objProxy.realmSet$calcium(null);
                }
            } else if (name.equals("calories")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calories(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calories(null);
                }
            } else if (name.equals("carbohydrates")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carbohydrates(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carbohydrates(null);
                }
            } else if (name.equals("cholesterol")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cholesterol(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cholesterol(null);
                }
            } else if (name.equals("fat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fat(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fat(null);
                }
            } else if (name.equals("fiber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fiber(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fiber(null);
                }
            } else if (name.equals("iron")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iron(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iron(null);
                }
            } else if (name.equals("monounsaturatedFat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$monounsaturatedFat(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$monounsaturatedFat(null);
                }
            } else if (name.equals("polyunsaturatedFat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$polyunsaturatedFat(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$polyunsaturatedFat(null);
                }
            } else if (name.equals("potassium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$potassium(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$potassium(null);
                }
            } else if (name.equals("protein")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$protein(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$protein(null);
                }
            } else if (name.equals("saturatedFat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$saturatedFat(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$saturatedFat(null);
                }
            } else if (name.equals("servingSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$servingSize(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servingSize(null);
                }
            } else if (name.equals("sodium")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sodium(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sodium(null);
                }
            } else if (name.equals("sugar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sugar(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sugar(null);
                }
            } else if (name.equals("vitaminA")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vitaminA(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vitaminA(null);
                }
            } else if (name.equals("vitaminC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vitaminC(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vitaminC(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is left positioned after it, ready for whatever follows
        // in the stream.
        reader.endObject();
        // The caller receives the managed copy returned by copyToRealm, not the unmanaged obj
        // built above.
        return realm.copyToRealm(obj);
    }

    /**
     * The order matters. The thread-local context is set first so the constructor's injection step
     * picks up this realm and row, and it is cleared right after so a later proxy on this thread
     * cannot inherit stale state. The false and empty list set no default-value acceptance and no
     * excluded fields.
     */
    static com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class), false, Collections.<String>emptyList());
        com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy obj = new com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed, unfrozen proxy whose realm has the same path is returned as it is. One from a
     * realm on another thread raises IllegalArgumentException. Frozen objects, unmanaged objects
     * and managed objects from other files fall through to copying. The cache maps each source
     * object to the copy already made during this operation, so repeated occurrences of one source
     * yield one managed copy.
     */
    public static com.dalrotor.core.data.entities.recipe.RecipeNutritionModel copyOrUpdate(Realm realm, RecipeNutritionModelColumnInfo columnInfo, com.dalrotor.core.data.entities.recipe.RecipeNutritionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Looks the source up in the cache first; a hit returns the earlier copy and skips the
        // insert.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.recipe.RecipeNutritionModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads each field through the source's getters, so it works for unmanaged objects and for
     * managed ones from another file alike. OsObjectBuilder collects all seventeen values, and
     * createNewObject inserts one row holding them together. The new row is then wrapped in a
     * proxy and cached under the source. The update flag is not consulted anywhere in this method.
     */
    public static com.dalrotor.core.data.entities.recipe.RecipeNutritionModel copy(Realm realm, RecipeNutritionModelColumnInfo columnInfo, com.dalrotor.core.data.entities.recipe.RecipeNutritionModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This repeats the cache check from copyOrUpdate so that callers reaching copy directly
        // still get at most one copy per source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalrotor.core.data.entities.recipe.RecipeNutritionModel) cachedRealmObject;
        }
        com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.calciumColKey, realmObjectSource.realmGet$calcium());
        builder.addString(columnInfo.caloriesColKey, realmObjectSource.realmGet$calories());
        builder.addString(columnInfo.carbohydratesColKey, realmObjectSource.realmGet$carbohydrates());
        builder.addString(columnInfo.cholesterolColKey, realmObjectSource.realmGet$cholesterol());
        builder.addString(columnInfo.fatColKey, realmObjectSource.realmGet$fat());
        builder.addString(columnInfo.fiberColKey, realmObjectSource.realmGet$fiber());
        builder.addString(columnInfo.ironColKey, realmObjectSource.realmGet$iron());
        builder.addString(columnInfo.monounsaturatedFatColKey, realmObjectSource.realmGet$monounsaturatedFat());
        builder.addString(columnInfo.polyunsaturatedFatColKey, realmObjectSource.realmGet$polyunsaturatedFat());
        builder.addString(columnInfo.potassiumColKey, realmObjectSource.realmGet$potassium());
        builder.addString(columnInfo.proteinColKey, realmObjectSource.realmGet$protein());
        builder.addString(columnInfo.saturatedFatColKey, realmObjectSource.realmGet$saturatedFat());
        builder.addString(columnInfo.servingSizeColKey, realmObjectSource.realmGet$servingSize());
        builder.addString(columnInfo.sodiumColKey, realmObjectSource.realmGet$sodium());
        builder.addString(columnInfo.sugarColKey, realmObjectSource.realmGet$sugar());
        builder.addString(columnInfo.vitaminAColKey, realmObjectSource.realmGet$vitaminA());
        builder.addString(columnInfo.vitaminCColKey, realmObjectSource.realmGet$vitaminC());

        // The proxy is built with newProxyInstance, so it receives the thread-local context the
        // same way any proxy for an existing row does.
        com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache is filled only after the row exists; an exception from the builder leaves no
        // cache entry for this source.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes an object with direct native calls and returns only the object key of its row. No
     * proxy is created, which suits callers that do not need the managed object. If the object is
     * already managed and unfrozen in this same realm file, the key of its existing row is
     * returned and nothing is written. Null fields are skipped, so the new row keeps the values it
     * was created with in those columns.
     */
    public static long insert(Realm realm, com.dalrotor.core.data.entities.recipe.RecipeNutritionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        // The native table pointer is read once and reused for every field write below, avoiding a
        // lookup per column.
        long tableNativePtr = table.getNativePtr();
        RecipeNutritionModelColumnInfo columnInfo = (RecipeNutritionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        // Creates an empty row first; its key is needed by every nativeSetString call that
        // follows.
        long objectKey = OsObject.createRow(table);
        // Records source to key mapping so callers can translate objects to row keys after the
        // insert.
        cache.put(object, objectKey);
        com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) object;
        String realmGet$calcium = realmObjectSource.realmGet$calcium();
        if (realmGet$calcium != null) {
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.calciumColKey, objectKey, realmGet$calcium, false);
        }
        String realmGet$calories = realmObjectSource.realmGet$calories();
        if (realmGet$calories != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesColKey, objectKey, realmGet$calories, false);
        }
        String realmGet$carbohydrates = realmObjectSource.realmGet$carbohydrates();
        if (realmGet$carbohydrates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carbohydratesColKey, objectKey, realmGet$carbohydrates, false);
        }
        String realmGet$cholesterol = realmObjectSource.realmGet$cholesterol();
        if (realmGet$cholesterol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cholesterolColKey, objectKey, realmGet$cholesterol, false);
        }
        String realmGet$fat = realmObjectSource.realmGet$fat();
        if (realmGet$fat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fatColKey, objectKey, realmGet$fat, false);
        }
        String realmGet$fiber = realmObjectSource.realmGet$fiber();
        if (realmGet$fiber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fiberColKey, objectKey, realmGet$fiber, false);
        }
        String realmGet$iron = realmObjectSource.realmGet$iron();
        if (realmGet$iron != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ironColKey, objectKey, realmGet$iron, false);
        }
        String realmGet$monounsaturatedFat = realmObjectSource.realmGet$monounsaturatedFat();
        if (realmGet$monounsaturatedFat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monounsaturatedFatColKey, objectKey, realmGet$monounsaturatedFat, false);
        }
        String realmGet$polyunsaturatedFat = realmObjectSource.realmGet$polyunsaturatedFat();
        if (realmGet$polyunsaturatedFat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.polyunsaturatedFatColKey, objectKey, realmGet$polyunsaturatedFat, false);
        }
        String realmGet$potassium = realmObjectSource.realmGet$potassium();
        if (realmGet$potassium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.potassiumColKey, objectKey, realmGet$potassium, false);
        }
        String realmGet$protein = realmObjectSource.realmGet$protein();
        if (realmGet$protein != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proteinColKey, objectKey, realmGet$protein, false);
        }
        String realmGet$saturatedFat = realmObjectSource.realmGet$saturatedFat();
        if (realmGet$saturatedFat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saturatedFatColKey, objectKey, realmGet$saturatedFat, false);
        }
        String realmGet$servingSize = realmObjectSource.realmGet$servingSize();
        if (realmGet$servingSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingSizeColKey, objectKey, realmGet$servingSize, false);
        }
        String realmGet$sodium = realmObjectSource.realmGet$sodium();
        if (realmGet$sodium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sodiumColKey, objectKey, realmGet$sodium, false);
        }
        String realmGet$sugar = realmObjectSource.realmGet$sugar();
        if (realmGet$sugar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarColKey, objectKey, realmGet$sugar, false);
        }
        String realmGet$vitaminA = realmObjectSource.realmGet$vitaminA();
        if (realmGet$vitaminA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vitaminAColKey, objectKey, realmGet$vitaminA, false);
        }
        String realmGet$vitaminC = realmObjectSource.realmGet$vitaminC();
        if (realmGet$vitaminC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vitaminCColKey, objectKey, realmGet$vitaminC, false);
        }
        return objectKey;
    }

    /**
     * Table, pointer and column info are fetched once for the whole batch. Every element must be a
     * RecipeNutritionModel, or the cast throws ClassCastException. Any object already in the cache
     * is skipped, so an iterator over [a, b, a] creates two rows and ends with a mapped to the
     * first key and b to the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        long tableNativePtr = table.getNativePtr();
        RecipeNutritionModelColumnInfo columnInfo = (RecipeNutritionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        com.dalrotor.core.data.entities.recipe.RecipeNutritionModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.recipe.RecipeNutritionModel) objects.next();
            // The cache may also hold entries from earlier calls that share it; those objects are
            // skipped as well.
            if(cache.containsKey(object)) {
                continue;
            }
            // An unfrozen proxy already in this realm file only contributes its existing key to
            // the cache; no row is created for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on, the body matches the single-object insert: null fields are skipped and
            // the rest are written with the default flag false.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) object;
            String realmGet$calcium = realmObjectSource.realmGet$calcium();
            if (realmGet$calcium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calciumColKey, objectKey, realmGet$calcium, false);
            }
            String realmGet$calories = realmObjectSource.realmGet$calories();
            if (realmGet$calories != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesColKey, objectKey, realmGet$calories, false);
            }
            String realmGet$carbohydrates = realmObjectSource.realmGet$carbohydrates();
            if (realmGet$carbohydrates != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carbohydratesColKey, objectKey, realmGet$carbohydrates, false);
            }
            String realmGet$cholesterol = realmObjectSource.realmGet$cholesterol();
            if (realmGet$cholesterol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cholesterolColKey, objectKey, realmGet$cholesterol, false);
            }
            String realmGet$fat = realmObjectSource.realmGet$fat();
            if (realmGet$fat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fatColKey, objectKey, realmGet$fat, false);
            }
            String realmGet$fiber = realmObjectSource.realmGet$fiber();
            if (realmGet$fiber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fiberColKey, objectKey, realmGet$fiber, false);
            }
            String realmGet$iron = realmObjectSource.realmGet$iron();
            if (realmGet$iron != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ironColKey, objectKey, realmGet$iron, false);
            }
            String realmGet$monounsaturatedFat = realmObjectSource.realmGet$monounsaturatedFat();
            if (realmGet$monounsaturatedFat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monounsaturatedFatColKey, objectKey, realmGet$monounsaturatedFat, false);
            }
            String realmGet$polyunsaturatedFat = realmObjectSource.realmGet$polyunsaturatedFat();
            if (realmGet$polyunsaturatedFat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.polyunsaturatedFatColKey, objectKey, realmGet$polyunsaturatedFat, false);
            }
            String realmGet$potassium = realmObjectSource.realmGet$potassium();
            if (realmGet$potassium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.potassiumColKey, objectKey, realmGet$potassium, false);
            }
            String realmGet$protein = realmObjectSource.realmGet$protein();
            if (realmGet$protein != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proteinColKey, objectKey, realmGet$protein, false);
            }
            String realmGet$saturatedFat = realmObjectSource.realmGet$saturatedFat();
            if (realmGet$saturatedFat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saturatedFatColKey, objectKey, realmGet$saturatedFat, false);
            }
            String realmGet$servingSize = realmObjectSource.realmGet$servingSize();
            if (realmGet$servingSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingSizeColKey, objectKey, realmGet$servingSize, false);
            }
            String realmGet$sodium = realmObjectSource.realmGet$sodium();
            if (realmGet$sodium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sodiumColKey, objectKey, realmGet$sodium, false);
            }
            String realmGet$sugar = realmObjectSource.realmGet$sugar();
            if (realmGet$sugar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sugarColKey, objectKey, realmGet$sugar, false);
            }
            String realmGet$vitaminA = realmObjectSource.realmGet$vitaminA();
            if (realmGet$vitaminA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vitaminAColKey, objectKey, realmGet$vitaminA, false);
            }
            String realmGet$vitaminC = realmObjectSource.realmGet$vitaminC();
            if (realmGet$vitaminC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vitaminCColKey, objectKey, realmGet$vitaminC, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that a null field writes an explicit null
     * instead of being skipped. The schema has no primary key, so there is no existing row to
     * match against. A new row is created every time unless the object is already managed in this
     * realm file.
     */
    public static long insertOrUpdate(Realm realm, com.dalrotor.core.data.entities.recipe.RecipeNutritionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        long tableNativePtr = table.getNativePtr();
        RecipeNutritionModelColumnInfo columnInfo = (RecipeNutritionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        // A fresh row is created here too; update refers only to how null fields are written
        // below.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) object;
        String realmGet$calcium = realmObjectSource.realmGet$calcium();
        if (realmGet$calcium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calciumColKey, objectKey, realmGet$calcium, false);
        } else {
            // Explicitly clears the column so the stored value matches the source's null exactly,
            // instead of relying on how the row was created.
            Table.nativeSetNull(tableNativePtr, columnInfo.calciumColKey, objectKey, false);
        }
        String realmGet$calories = realmObjectSource.realmGet$calories();
        if (realmGet$calories != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesColKey, objectKey, realmGet$calories, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caloriesColKey, objectKey, false);
        }
        String realmGet$carbohydrates = realmObjectSource.realmGet$carbohydrates();
        if (realmGet$carbohydrates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carbohydratesColKey, objectKey, realmGet$carbohydrates, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carbohydratesColKey, objectKey, false);
        }
        String realmGet$cholesterol = realmObjectSource.realmGet$cholesterol();
        if (realmGet$cholesterol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cholesterolColKey, objectKey, realmGet$cholesterol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cholesterolColKey, objectKey, false);
        }
        String realmGet$fat = realmObjectSource.realmGet$fat();
        if (realmGet$fat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fatColKey, objectKey, realmGet$fat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fatColKey, objectKey, false);
        }
        String realmGet$fiber = realmObjectSource.realmGet$fiber();
        if (realmGet$fiber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fiberColKey, objectKey, realmGet$fiber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fiberColKey, objectKey, false);
        }
        String realmGet$iron = realmObjectSource.realmGet$iron();
        if (realmGet$iron != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ironColKey, objectKey, realmGet$iron, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ironColKey, objectKey, false);
        }
        String realmGet$monounsaturatedFat = realmObjectSource.realmGet$monounsaturatedFat();
        if (realmGet$monounsaturatedFat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monounsaturatedFatColKey, objectKey, realmGet$monounsaturatedFat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monounsaturatedFatColKey, objectKey, false);
        }
        String realmGet$polyunsaturatedFat = realmObjectSource.realmGet$polyunsaturatedFat();
        if (realmGet$polyunsaturatedFat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.polyunsaturatedFatColKey, objectKey, realmGet$polyunsaturatedFat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.polyunsaturatedFatColKey, objectKey, false);
        }
        String realmGet$potassium = realmObjectSource.realmGet$potassium();
        if (realmGet$potassium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.potassiumColKey, objectKey, realmGet$potassium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.potassiumColKey, objectKey, false);
        }
        String realmGet$protein = realmObjectSource.realmGet$protein();
        if (realmGet$protein != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proteinColKey, objectKey, realmGet$protein, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proteinColKey, objectKey, false);
        }
        String realmGet$saturatedFat = realmObjectSource.realmGet$saturatedFat();
        if (realmGet$saturatedFat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saturatedFatColKey, objectKey, realmGet$saturatedFat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saturatedFatColKey, objectKey, false);
        }
        String realmGet$servingSize = realmObjectSource.realmGet$servingSize();
        if (realmGet$servingSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servingSizeColKey, objectKey, realmGet$servingSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servingSizeColKey, objectKey, false);
        }
        String realmGet$sodium = realmObjectSource.realmGet$sodium();
        if (realmGet$sodium != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sodiumColKey, objectKey, realmGet$sodium, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sodiumColKey, objectKey, false);
        }
        String realmGet$sugar = realmObjectSource.realmGet$sugar();
        if (realmGet$sugar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarColKey, objectKey, realmGet$sugar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarColKey, objectKey, false);
        }
        String realmGet$vitaminA = realmObjectSource.realmGet$vitaminA();
        if (realmGet$vitaminA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vitaminAColKey, objectKey, realmGet$vitaminA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vitaminAColKey, objectKey, false);
        }
        String realmGet$vitaminC = realmObjectSource.realmGet$vitaminC();
        if (realmGet$vitaminC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vitaminCColKey, objectKey, realmGet$vitaminC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vitaminCColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate with the same duplicate handling as the batch insert: cached
     * objects are skipped, and managed proxies from this file only record their key. Each
     * remaining object gets a new row with all seventeen columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        long tableNativePtr = table.getNativePtr();
        RecipeNutritionModelColumnInfo columnInfo = (RecipeNutritionModelColumnInfo) realm.getSchema().getColumnInfo(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel.class);
        com.dalrotor.core.data.entities.recipe.RecipeNutritionModel object = null;
        while (objects.hasNext()) {
            object = (com.dalrotor.core.data.entities.recipe.RecipeNutritionModel) objects.next();
            // An object seen earlier in the same iteration is already in the cache, so a repeated
            // instance does not produce a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A key is created and cached before the field writes, matching the batch insert.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface realmObjectSource = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) object;
            String realmGet$calcium = realmObjectSource.realmGet$calcium();
            if (realmGet$calcium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.calciumColKey, objectKey, realmGet$calcium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.calciumColKey, objectKey, false);
            }
            String realmGet$calories = realmObjectSource.realmGet$calories();
            if (realmGet$calories != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesColKey, objectKey, realmGet$calories, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caloriesColKey, objectKey, false);
            }
            String realmGet$carbohydrates = realmObjectSource.realmGet$carbohydrates();
            if (realmGet$carbohydrates != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carbohydratesColKey, objectKey, realmGet$carbohydrates, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carbohydratesColKey, objectKey, false);
            }
            String realmGet$cholesterol = realmObjectSource.realmGet$cholesterol();
            if (realmGet$cholesterol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cholesterolColKey, objectKey, realmGet$cholesterol, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cholesterolColKey, objectKey, false);
            }
            String realmGet$fat = realmObjectSource.realmGet$fat();
            if (realmGet$fat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fatColKey, objectKey, realmGet$fat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fatColKey, objectKey, false);
            }
            String realmGet$fiber = realmObjectSource.realmGet$fiber();
            if (realmGet$fiber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fiberColKey, objectKey, realmGet$fiber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fiberColKey, objectKey, false);
            }
            String realmGet$iron = realmObjectSource.realmGet$iron();
            if (realmGet$iron != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ironColKey, objectKey, realmGet$iron, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ironColKey, objectKey, false);
            }
            String realmGet$monounsaturatedFat = realmObjectSource.realmGet$monounsaturatedFat();
            if (realmGet$monounsaturatedFat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monounsaturatedFatColKey, objectKey, realmGet$monounsaturatedFat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.monounsaturatedFatColKey, objectKey, false);
            }
            String realmGet$polyunsaturatedFat = realmObjectSource.realmGet$polyunsaturatedFat();
            if (realmGet$polyunsaturatedFat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.polyunsaturatedFatColKey, objectKey, realmGet$polyunsaturatedFat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.polyunsaturatedFatColKey, objectKey, false);
            }
            String realmGet$potassium = realmObjectSource.realmGet$potassium();
            if (realmGet$potassium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.potassiumColKey, objectKey, realmGet$potassium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.potassiumColKey, objectKey, false);
            }
            String realmGet$protein = realmObjectSource.realmGet$protein();
            if (realmGet$protein != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proteinColKey, objectKey, realmGet$protein, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.proteinColKey, objectKey, false);
            }
            String realmGet$saturatedFat = realmObjectSource.realmGet$saturatedFat();
            if (realmGet$saturatedFat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.saturatedFatColKey, objectKey, realmGet$saturatedFat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.saturatedFatColKey, objectKey, false);
            }
            String realmGet$servingSize = realmObjectSource.realmGet$servingSize();
            if (realmGet$servingSize != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servingSizeColKey, objectKey, realmGet$servingSize, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servingSizeColKey, objectKey, false);
            }
            String realmGet$sodium = realmObjectSource.realmGet$sodium();
            if (realmGet$sodium != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sodiumColKey, objectKey, realmGet$sodium, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sodiumColKey, objectKey, false);
            }
            String realmGet$sugar = realmObjectSource.realmGet$sugar();
            if (realmGet$sugar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sugarColKey, objectKey, realmGet$sugar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sugarColKey, objectKey, false);
            }
            String realmGet$vitaminA = realmObjectSource.realmGet$vitaminA();
            if (realmGet$vitaminA != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vitaminAColKey, objectKey, realmGet$vitaminA, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vitaminAColKey, objectKey, false);
            }
            String realmGet$vitaminC = realmObjectSource.realmGet$vitaminC();
            if (realmGet$vitaminC != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vitaminCColKey, objectKey, realmGet$vitaminC, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vitaminCColKey, objectKey, false);
            }
        }
    }

    /**
     * Returns null when the depth limit is exceeded or the input is null. With maxDepth 0, a call
     * at depth 0 copies the object, and a call at depth 1 returns null. The cache stores each
     * unmanaged copy with the smallest depth it was reached at. A later visit at the same or a
     * greater depth reuses that copy, and a visit at a smaller depth refills its fields and lowers
     * the recorded depth. For example, a copy cached at depth 2 and met again at depth 1 is
     * refilled and recorded as depth 1.
     */
    public static com.dalrotor.core.data.entities.recipe.RecipeNutritionModel createDetachedCopy(com.dalrotor.core.data.entities.recipe.RecipeNutritionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalrotor.core.data.entities.recipe.RecipeNutritionModel unmanagedObject;
        if (cachedObject == null) {
            // A fresh unmanaged entity is created; its setters write plain Java fields, not a row.
            unmanagedObject = new com.dalrotor.core.data.entities.recipe.RecipeNutritionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalrotor.core.data.entities.recipe.RecipeNutritionModel)cachedObject.object;
            }
            unmanagedObject = (com.dalrotor.core.data.entities.recipe.RecipeNutritionModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast works because the plain entity also implements the proxy interface, giving both
        // sides the same realmGet$ and realmSet$ methods.
        com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface unmanagedCopy = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) unmanagedObject;
        com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface realmSource = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxyInterface) realmObject;
        // All seventeen fields are copied from the managed getters; this model has no links, so
        // the copy stops at this one object.
        unmanagedCopy.realmSet$calcium(realmSource.realmGet$calcium());
        unmanagedCopy.realmSet$calories(realmSource.realmGet$calories());
        unmanagedCopy.realmSet$carbohydrates(realmSource.realmGet$carbohydrates());
        unmanagedCopy.realmSet$cholesterol(realmSource.realmGet$cholesterol());
        unmanagedCopy.realmSet$fat(realmSource.realmGet$fat());
        unmanagedCopy.realmSet$fiber(realmSource.realmGet$fiber());
        unmanagedCopy.realmSet$iron(realmSource.realmGet$iron());
        unmanagedCopy.realmSet$monounsaturatedFat(realmSource.realmGet$monounsaturatedFat());
        unmanagedCopy.realmSet$polyunsaturatedFat(realmSource.realmGet$polyunsaturatedFat());
        unmanagedCopy.realmSet$potassium(realmSource.realmGet$potassium());
        unmanagedCopy.realmSet$protein(realmSource.realmGet$protein());
        unmanagedCopy.realmSet$saturatedFat(realmSource.realmGet$saturatedFat());
        unmanagedCopy.realmSet$servingSize(realmSource.realmGet$servingSize());
        unmanagedCopy.realmSet$sodium(realmSource.realmGet$sodium());
        unmanagedCopy.realmSet$sugar(realmSource.realmGet$sugar());
        unmanagedCopy.realmSet$vitaminA(realmSource.realmGet$vitaminA());
        unmanagedCopy.realmSet$vitaminC(realmSource.realmGet$vitaminC());

        // The result no longer depends on the realm: closing the realm later does not affect these
        // values.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecipeNutritionModel = proxy[");
        stringBuilder.append("{calcium:");
        stringBuilder.append(realmGet$calcium() != null ? realmGet$calcium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calories:");
        stringBuilder.append(realmGet$calories() != null ? realmGet$calories() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carbohydrates:");
        stringBuilder.append(realmGet$carbohydrates() != null ? realmGet$carbohydrates() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cholesterol:");
        stringBuilder.append(realmGet$cholesterol() != null ? realmGet$cholesterol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fat:");
        stringBuilder.append(realmGet$fat() != null ? realmGet$fat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fiber:");
        stringBuilder.append(realmGet$fiber() != null ? realmGet$fiber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iron:");
        stringBuilder.append(realmGet$iron() != null ? realmGet$iron() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monounsaturatedFat:");
        stringBuilder.append(realmGet$monounsaturatedFat() != null ? realmGet$monounsaturatedFat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{polyunsaturatedFat:");
        stringBuilder.append(realmGet$polyunsaturatedFat() != null ? realmGet$polyunsaturatedFat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{potassium:");
        stringBuilder.append(realmGet$potassium() != null ? realmGet$potassium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{protein:");
        stringBuilder.append(realmGet$protein() != null ? realmGet$protein() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saturatedFat:");
        stringBuilder.append(realmGet$saturatedFat() != null ? realmGet$saturatedFat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servingSize:");
        stringBuilder.append(realmGet$servingSize() != null ? realmGet$servingSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sodium:");
        stringBuilder.append(realmGet$sodium() != null ? realmGet$sodium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugar:");
        stringBuilder.append(realmGet$sugar() != null ? realmGet$sugar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vitaminA:");
        stringBuilder.append(realmGet$vitaminA() != null ? realmGet$vitaminA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vitaminC:");
        stringBuilder.append(realmGet$vitaminC() != null ? realmGet$vitaminC() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened at the start; there is no comma after the last field.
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
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy aRecipeNutritionModel = (com_dalrotor_core_data_entities_recipe_RecipeNutritionModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRecipeNutritionModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies that see different snapshots of the same row from being
        // equal, even though their paths, tables and keys match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecipeNutritionModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aRecipeNutritionModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The internal class name must match the string used in the schema lookup and the schema
     * builder above; changing one without the others breaks column resolution.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RecipeNutritionModel";
    }

    /**
     * Returns the same internal name as ClassNameHelper.INTERNAL_CLASS_NAME, without the package
     * prefix.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

}
