/*
 * Declares the results accessors that the proxy's helpers cast to, including on plain unmanaged
 * model instances.
 */
package io.realm;

public interface com_dalrotor_core_data_entities_trail_TrailRouteContainerModelRealmProxyInterface {
    public RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> realmGet$results();
    public void realmSet$results(RealmList<com.dalrotor.core.data.entities.trail.TrailRouteModel> value);
}
