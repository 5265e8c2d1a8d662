/*
 * Declares a getter and setter pair, named realmGet$ and realmSet$, for each field of an
 * authentication configuration record: a type string, an external-registration flag, four URL
 * strings and a link to a registration model.
 */
package io.realm;

import com.dalrotor.core.data.entities.ConfigurationRegisterModel;

public interface com_dalrotor_core_data_entities_ConfigurationAuthModelRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * The flag is a boxed Boolean, so it can hold null as well as true or false.
     */
    public Boolean realmGet$externalRegistration();
    public void realmSet$externalRegistration(Boolean value);
    public String realmGet$signUpUrl();
    public void realmSet$signUpUrl(String value);
    public String realmGet$signInUrl();
    public void realmSet$signInUrl(String value);
    public String realmGet$recoverUrl();
    public void realmSet$recoverUrl(String value);
    public String realmGet$userInfoUrl();
    public void realmSet$userInfoUrl(String value);
    public ConfigurationRegisterModel realmGet$register();
    public void realmSet$register(ConfigurationRegisterModel value);
}
