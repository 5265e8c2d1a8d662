// Stand-in for Realm Java (in-memory, for this build): a schema migration. The in-memory store
// starts empty on every run, so it never calls one.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
