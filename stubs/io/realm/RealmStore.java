// Stand-in for Realm Java (in-memory, for this build): the store shared by every Realm of one
// configuration name. It keeps one table (a list of rows) per model class, writes deep copies
// into it, deletes rows with the links to them, and undoes or reports what a transaction changed.
// Persisted fields are the non-static, non-transient fields of a model class and its superclasses
// below RealmObject, except those annotated @Ignore; they are read and written by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Class<? extends RealmModel>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final Set<RealmResults<?>> observed = Collections.newSetFromMap(new IdentityHashMap<>());

    static synchronized RealmStore named(String name) {
        return STORES.computeIfAbsent(name, key -> new RealmStore());
    }

    synchronized Set<Class<? extends RealmModel>> classes() {
        return new LinkedHashSet<>(tables.keySet());
    }

    synchronized List<RealmModel> rows(Class<? extends RealmModel> clazz) {
        return new ArrayList<>(tables.getOrDefault(clazz, Collections.emptyList()));
    }

    synchronized void insert(Collection<? extends RealmModel> objects) {
        Map<Object, Object> stored = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            upsert(object, stored);
        }
    }

    /**
     * Removes the rows from their tables, sets links to them to null and takes them out of lists.
     */
    synchronized void remove(Collection<? extends RealmModel> rows) {
        Set<Object> removed = Collections.newSetFromMap(new IdentityHashMap<>());
        removed.addAll(rows);
        for (List<RealmModel> table : tables.values()) {
            table.removeIf(removed::contains);
        }
        for (Object row : removed) {
            manage(row, null);
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel row : table) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (removed.contains(value)) {
                        set(field, row, null);
                    } else if (value instanceof List) {
                        ((List<?>) value).removeIf(removed::contains);
                    }
                }
            }
        }
    }

    /**
     * Runs the body as one transaction: if it throws, every table and row is put back as it was
     * and the exception propagates. Returns the classes whose rows the body changed.
     */
    synchronized Set<Class<?>> transaction(Runnable body) {
        Snapshot before = new Snapshot();
        try {
            body.run();
        } catch (Throwable t) {
            before.restore();
            throw t;
        }
        return before.changes();
    }

    synchronized void observe(RealmResults<?> results) {
        observed.add(results);
    }

    synchronized void unobserve(RealmResults<?> results) {
        observed.remove(results);
    }

    synchronized void unobserve(Realm realm) {
        observed.removeIf(results -> results.realm == realm);
    }

    /**
     * Refreshes the observed results of the changed classes, which tells their listeners.
     */
    void notifyChanged(Set<Class<?>> changed) {
        List<RealmResults<?>> targets = new ArrayList<>();
        synchronized (this) {
            for (RealmResults<?> results : observed) {
                if (changed.contains(results.modelClass())) {
                    targets.add(results);
                }
            }
        }
        for (RealmResults<?> results : targets) {
            results.refresh();
        }
    }

    /**
     * Deep copy of a model, not stored anywhere. Objects reached twice are copied once.
     */
    static Object copy(RealmModel source, Map<Object, Object> copied) {
        Object copy = copied.get(source);
        if (copy == null) {
            copy = newInstance(source.getClass());
            copied.put(source, copy);
            for (Field field : fields(source.getClass())) {
                set(field, copy, convert(get(field, source), object -> copy(object, copied)));
            }
        }
        return copy;
    }

    /**
     * Writes the fields of the source into its row and returns the row. The row is the source
     * itself when that is already stored here, the row with the same primary key, or a new one.
     */
    private RealmModel upsert(RealmModel source, Map<Object, Object> stored) {
        RealmModel row = (RealmModel) stored.get(source);
        if (row != null) {
            return row;
        }
        List<RealmModel> table = tables.computeIfAbsent(source.getClass(), key -> new ArrayList<>());
        if (source instanceof RealmObject && ((RealmObject) source).store == this) {
            row = source;
        } else {
            row = findByPrimaryKey(table, source);
        }
        if (row == null) {
            row = newInstance(source.getClass());
            table.add(row);
            manage(row, this);
        }
        stored.put(source, row);
        for (Field field : fields(source.getClass())) {
            set(field, row, convert(get(field, source), object -> upsert(object, stored)));
        }
        return row;
    }

    private static RealmModel findByPrimaryKey(List<RealmModel> table, RealmModel source) {
        for (Field field : fields(source.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                Object key = get(field, source);
                for (RealmModel row : table) {
                    if (Objects.equals(get(field, row), key)) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps a field value: a model through the function, a list to a new RealmList with its model
     * elements mapped, anything else unchanged.
     */
    private static Object convert(Object value, Function<RealmModel, Object> model) {
        if (value instanceof RealmModel) {
            return model.apply((RealmModel) value);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(element instanceof RealmModel ? model.apply((RealmModel) element) : element);
            }
            return list;
        }
        return value;
    }

    private static void manage(Object row, RealmStore store) {
        if (row instanceof RealmObject) {
            ((RealmObject) row).store = store;
        }
    }

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> type = clazz; type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' is not a persisted field of " + clazz.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Model " + clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    /**
     * Every table and every field value of every row, taken when a transaction starts. List
     * values are kept with their elements, since a transaction may change a list in place.
     */
    private final class Snapshot {

        private final Map<Class<? extends RealmModel>, List<RealmModel>> tablesBefore = new LinkedHashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private final Map<Object, List<Object>> elements = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<? extends RealmModel>, List<RealmModel>> entry : tables.entrySet()) {
                tablesBefore.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                List<Field> fields = fields(entry.getKey());
                for (RealmModel row : entry.getValue()) {
                    Object[] rowValues = new Object[fields.size()];
                    for (int i = 0; i < rowValues.length; i++) {
                        rowValues[i] = get(fields.get(i), row);
                        if (rowValues[i] instanceof List) {
                            elements.put(rowValues[i], new ArrayList<>((List<?>) rowValues[i]));
                        }
                    }
                    values.put(row, rowValues);
                }
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel row : table) {
                    manage(row, null);
                }
            }
            tables.clear();
            tables.putAll(tablesBefore);
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                List<Field> fields = fields(entry.getKey().getClass());
                for (int i = 0; i < fields.size(); i++) {
                    Object value = entry.getValue()[i];
                    set(fields.get(i), entry.getKey(), value);
                    if (value instanceof List) {
                        ((List<Object>) value).clear();
                        ((List<Object>) value).addAll(elements.get(value));
                    }
                }
                manage(entry.getKey(), RealmStore.this);
            }
        }

        Set<Class<?>> changes() {
            Set<Class<?>> changed = new HashSet<>(tables.keySet());
            changed.addAll(tablesBefore.keySet());
            changed.removeIf(clazz -> !changed(clazz));
            return changed;
        }

        private boolean changed(Class<?> clazz) {
            List<RealmModel> rows = tables.getOrDefault(clazz, Collections.emptyList());
            if (!sameElements(rows, tablesBefore.getOrDefault(clazz, Collections.emptyList()))) {
                return true;
            }
            List<Field> fields = fields(clazz);
            for (RealmModel row : rows) {
                Object[] rowValues = values.get(row);
                for (int i = 0; i < rowValues.length; i++) {
                    Object value = get(fields.get(i), row);
                    boolean same = value instanceof List && rowValues[i] instanceof List
                            ? sameElements((List<?>) value, elements.get(rowValues[i]))
                            : sameValue(value, rowValues[i]);
                    if (!same) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    private static boolean sameElements(List<?> a, List<?> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!sameValue(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rows are the same only when they are the same object; other values when they are equal.
     */
    private static boolean sameValue(Object a, Object b) {
        return a instanceof RealmModel || b instanceof RealmModel ? a == b : Objects.equals(a, b);
    }
}
