// Stand-in for Realm Java (in-memory, for this build): the base class of models. A stored row
// knows its store, so it can delete itself; the reference is transient, so Gson never sees it.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    transient RealmStore store;

    /**
     * Removes this row from its store, and from every link and list that points to it.
     */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Only a stored object can be deleted");
        }
        store.remove(Collections.singletonList(this));
    }
}
