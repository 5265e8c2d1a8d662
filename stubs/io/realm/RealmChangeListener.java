// Stand-in for Realm Java (in-memory, for this build): a listener told when observed data changes.
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
