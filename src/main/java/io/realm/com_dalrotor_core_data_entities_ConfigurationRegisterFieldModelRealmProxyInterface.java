/*
 * Declares getter and setter pairs for one registration form field: its parameter key, label,
 * type, a required flag and a link to a validation model.
 */
package io.realm;

import com.dalrotor.core.data.entities.ConfigurationRegisterFieldValidationModel;

public interface com_dalrotor_core_data_entities_ConfigurationRegisterFieldModelRealmProxyInterface {
    public String realmGet$paramKey();
    public void realmSet$paramKey(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The flag is a boxed Boolean, so null is possible besides true and false.
     */
    public Boolean realmGet$isRequired();
    public void realmSet$isRequired(Boolean value);
    public ConfigurationRegisterFieldValidationModel realmGet$validationType();
    public void realmSet$validationType(ConfigurationRegisterFieldValidationModel value);
}
