// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// an offline region with its id, definition and metadata. Set active, it "downloads" at once: the
// observer gets, on the main thread, a status half way and then a complete one, counting the
// definition's tiles as the required resources.
package com.mapbox.mapboxsdk.offline;

public class OfflineRegion {

    public static final int STATE_ACTIVE = 1;

    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    private final OfflineManager manager;
    private final long id;
    private final OfflineTilePyramidRegionDefinition definition;
    private final byte[] metadata;
    private OfflineRegionObserver observer;
    private int downloadState;
    private boolean complete;
    private boolean deleted;

    OfflineRegion(OfflineManager manager, long id, OfflineTilePyramidRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata;
    }

    public long getID() { return id; }

    public OfflineTilePyramidRegionDefinition getDefinition() { return definition; }

    public byte[] getMetadata() { return metadata; }

    public void setObserver(OfflineRegionObserver observer) { this.observer = observer; }

    public void setDownloadState(int state) {
        boolean starting = state == STATE_ACTIVE && downloadState != STATE_ACTIVE && !complete;
        downloadState = state;
        if (!starting) return;
        long required = definition.tileCount();
        OfflineManager.post(() -> report(required / 2, required));
        OfflineManager.post(() -> report(required, required));
    }

    private void report(long completed, long required) {
        if (downloadState != STATE_ACTIVE || deleted || complete) return;
        complete = completed >= required;
        if (observer != null) observer.onStatusChanged(new OfflineRegionStatus(completed, required));
    }

    /** Removes the region from the list; a second delete reports an error. */
    public void delete(OfflineRegionDeleteCallback callback) {
        boolean removed = manager.regions.remove(this);
        deleted = true;
        OfflineManager.post(() -> {
            if (removed) callback.onDelete();
            else callback.onError("The offline region " + id + " was already deleted");
        });
    }
}
