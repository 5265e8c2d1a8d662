// Stand-in for Realm Java (in-memory, for this build): the rows a query found. It is refreshed
// (the query run again) and its listeners told after each transaction that changes its class.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    final transient Realm realm;
    private final transient RealmQuery<E> query;
    private final transient List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(Realm realm, RealmQuery<E> query, List<E> rows) {
        super(rows);
        this.realm = realm;
        this.query = query;
    }

    /**
     * Deletes these rows from the store and empties the results. Returns whether any was deleted.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        realm.store.remove(new ArrayList<RealmModel>(this));
        clear();
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        realm.store.observe(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.unobserve(this);
    }

    Class<E> modelClass() {
        return query.modelClass();
    }

    void refresh() {
        List<E> rows = query.rows();
        clear();
        addAll(rows);
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
