// Stand-in for Realm Java (in-memory, for this build): attributes of a field added in a migration.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY
}
