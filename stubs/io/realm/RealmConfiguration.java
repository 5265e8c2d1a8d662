// Stand-in for Realm Java (in-memory, for this build): names the in-memory store that Realm
// instances open. Schema version and migration settings are accepted but have no effect, since
// the store lives only as long as the process and never migrates.
package io.realm;

import java.util.Set;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    /**
     * The model classes that have a table in this configuration's store, that is every class
     * written to it so far.
     */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return RealmStore.named(name).classes();
    }

    public static class Builder {

        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
