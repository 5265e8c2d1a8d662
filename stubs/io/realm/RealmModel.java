// Stand-in for Realm Java (in-memory, for this build): the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
