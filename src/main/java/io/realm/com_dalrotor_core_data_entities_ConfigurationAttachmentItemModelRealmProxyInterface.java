/*
 * Accessors for the two string-list fields, links and texts, which the proxy reads and writes.
 */
package io.realm;

public interface com_dalrotor_core_data_entities_ConfigurationAttachmentItemModelRealmProxyInterface {
    public RealmList<String> realmGet$links();
    public void realmSet$links(RealmList<String> value);
    public RealmList<String> realmGet$texts();
    public void realmSet$texts(RealmList<String> value);
}
