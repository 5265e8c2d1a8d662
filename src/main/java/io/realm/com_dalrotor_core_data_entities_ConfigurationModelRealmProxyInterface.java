/*
 * Declares realmGet$ and realmSet$ pairs for the top-level configuration record. It covers a
 * numeric id, several string settings, two boxed settings, a list of language codes, and links to
 * the auth, attachment, beacon and interstitial models. Each field has exactly one getter and one
 * setter with matching types.
 */
package io.realm;

import com.dalrotor.core.data.entities.BeaconConfigurationModel;
import com.dalrotor.core.data.entities.ConfigurationAttachmentModel;
import com.dalrotor.core.data.entities.ConfigurationAuthModel;
import com.dalrotor.core.data.entities.InterstitialModel;

public interface com_dalrotor_core_data_entities_ConfigurationModelRealmProxyInterface {
    /**
     * The id is a primitive int, so unlike the boxed Integer and Boolean fields here it can never
     * be null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public Integer realmGet$detailType();
    public void realmSet$detailType(Integer value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$topic();
    public void realmSet$topic(String value);
    public String realmGet$menuType();
    public void realmSet$menuType(String value);
    public String realmGet$menuLink();
    public void realmSet$menuLink(String value);
    public String realmGet$mainLink();
    public void realmSet$mainLink(String value);
    public String realmGet$search();
    public void realmSet$search(String value);
    public String realmGet$defaultLanguage();
    public void realmSet$defaultLanguage(String value);
    public String realmGet$imagePlaceHolder();
    public void realmSet$imagePlaceHolder(String value);
    public Boolean realmGet$favoritesEnabled();
    public void realmSet$favoritesEnabled(Boolean value);
    /**
     * A RealmList of String holds an ordered list of values rather than one, and the setter
     * replaces it as a whole list.
     */
    public RealmList<String> realmGet$languagesAvailable();
    public void realmSet$languagesAvailable(RealmList<String> value);
    /**
     * From here on, each pair gets or sets a reference to another model object rather than a
     * scalar value.
     */
    public ConfigurationAuthModel realmGet$auth();
    public void realmSet$auth(ConfigurationAuthModel value);
    public ConfigurationAttachmentModel realmGet$attachments();
    public void realmSet$attachments(ConfigurationAttachmentModel value);
    public BeaconConfigurationModel realmGet$beacons();
    public void realmSet$beacons(BeaconConfigurationModel value);
    public InterstitialModel realmGet$interstitial();
    public void realmSet$interstitial(InterstitialModel value);
}
