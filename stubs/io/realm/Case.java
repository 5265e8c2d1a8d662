// Stand-in for Realm Java (in-memory, for this build): whether a text condition minds letter case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
