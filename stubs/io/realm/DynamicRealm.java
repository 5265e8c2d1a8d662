// Stand-in for Realm Java (in-memory, for this build): the untyped Realm a migration works on.
// Only its schema is offered; the in-memory store never migrates, so none is ever opened.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
