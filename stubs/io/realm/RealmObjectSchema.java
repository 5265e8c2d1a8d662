// Stand-in for Realm Java (in-memory, for this build): one class of a migration's schema. Fields
// are accepted for chaining; only whether the class has a primary key is kept.
package io.realm;

import java.util.Arrays;

public class RealmObjectSchema {

    private boolean primaryKey;

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        primaryKey |= Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return this;
    }

    public boolean hasPrimaryKey() {
        return primaryKey;
    }

    public RealmObjectSchema removePrimaryKey() {
        primaryKey = false;
        return this;
    }
}
