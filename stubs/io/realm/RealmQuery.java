// Stand-in for Realm Java (in-memory, for this build): a query over the rows of one model class.
// Conditions joined by and() bind tighter than or(): a.or().b.and().c matches a or (b and c).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    /** A row matches when every condition of at least one group holds. */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    /**
     * A null value matches rows whose field is null.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, field -> equalText(field, value, casing));
    }

    /**
     * Numbers are compared by value, so 3 matches an Int or Long field holding 3.
     */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, field -> equalNumber(field, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, field -> !equalText(field, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, field -> !equalNumber(field, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, field -> field instanceof String && fold((String) field, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    /**
     * Returns the first matching row, or null when none matches.
     */
    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, rows());
    }

    /**
     * The matching rows, in the order they were first stored.
     */
    List<E> rows() {
        List<E> rows = new ArrayList<>();
        synchronized (realm.store) {
            for (RealmModel row : realm.store.rows(clazz)) {
                if (groups.stream().anyMatch(group -> group.stream().allMatch(condition -> condition.test(row)))) {
                    rows.add(clazz.cast(row));
                }
            }
        }
        return rows;
    }

    Class<E> modelClass() {
        return clazz;
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        Field field = RealmStore.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(row -> test.test(RealmStore.get(field, row)));
        return this;
    }

    private static boolean equalText(Object field, String value, Case casing) {
        if (value == null) {
            return field == null;
        }
        return field instanceof String && fold((String) field, casing).equals(fold(value, casing));
    }

    private static boolean equalNumber(Object field, Integer value) {
        if (value == null) {
            return field == null;
        }
        if (field instanceof Double || field instanceof Float) {
            return ((Number) field).doubleValue() == value;
        }
        return field instanceof Number && ((Number) field).longValue() == value;
    }

    private static String fold(String text, Case casing) {
        return casing == Case.INSENSITIVE ? text.toLowerCase(Locale.ROOT) : text;
    }
}
