// Stand-in for Realm Java (in-memory, for this build): a handle on the in-memory store of one
// configuration. All instances of a configuration name share that store. Rows returned by
// queries are the stored objects themselves; insertOrUpdate stores deep copies and copyFromRealm
// returns deep, detached copies.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.named(configuration.name);
    }

    public interface Transaction {

        void execute(Realm realm);
    }

    /**
     * Sets the default configuration to the store named "default.realm", unless one is set.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) or Realm.setDefaultConfiguration() first");
        }
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs the transaction. If it throws, the store is put back as it was and the exception
     * propagates; otherwise the change listeners of every class it changed are told.
     */
    public void executeTransaction(Transaction transaction) {
        store.notifyChanged(store.transaction(() -> transaction.execute(this)));
    }

    /**
     * Runs the transaction at once, on the calling thread, as executeTransaction does.
     */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    /**
     * Stores a deep copy of the object: a row with the same primary key is overwritten, a class
     * without a primary key gets a new row. Linked objects and list elements are stored in their
     * own tables the same way.
     */
    public void insertOrUpdate(RealmModel object) {
        store.insert(Collections.singletonList(object));
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        store.insert(objects);
    }

    /**
     * Returns a deep copy of the object, detached from the store.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (store) {
            return (E) RealmStore.copy(object, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> copied = new IdentityHashMap<>();
        synchronized (store) {
            for (E object : objects) {
                copies.add((E) RealmStore.copy(object, copied));
            }
        }
        return copies;
    }

    /**
     * Deletes every row of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        store.remove(store.rows(clazz));
    }

    /**
     * Ends this instance: the change listeners of its results are dropped.
     */
    @Override
    public void close() {
        store.unobserve(this);
    }
}
