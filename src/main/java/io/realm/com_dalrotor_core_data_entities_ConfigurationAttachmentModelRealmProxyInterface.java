/*
 * Accessors for two single references, css and js, each pointing to one
 * ConfigurationAttachmentItemModel, through the realmGet$/realmSet$ naming.
 */
package io.realm;

import com.dalrotor.core.data.entities.ConfigurationAttachmentItemModel;

public interface com_dalrotor_core_data_entities_ConfigurationAttachmentModelRealmProxyInterface {
    public ConfigurationAttachmentItemModel realmGet$css();
    public void realmSet$css(ConfigurationAttachmentItemModel value);
    public ConfigurationAttachmentItemModel realmGet$js();
    public void realmSet$js(ConfigurationAttachmentItemModel value);
}
