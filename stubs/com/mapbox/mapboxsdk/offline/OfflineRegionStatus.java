// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a download's progress, kept as completed and required resource counts (always precise).
package com.mapbox.mapboxsdk.offline;

public class OfflineRegionStatus {

    private final long completedResourceCount;
    private final long requiredResourceCount;

    OfflineRegionStatus(long completedResourceCount, long requiredResourceCount) {
        this.completedResourceCount = completedResourceCount;
        this.requiredResourceCount = requiredResourceCount;
    }

    public long getCompletedResourceCount() { return completedResourceCount; }

    public long getRequiredResourceCount() { return requiredResourceCount; }

    public boolean isComplete() { return completedResourceCount >= requiredResourceCount; }

    public boolean isRequiredResourceCountPrecise() { return true; }
}
