// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a download error, with its reason and message. Nothing is downloaded here, so none is ever made.
package com.mapbox.mapboxsdk.offline;

public class OfflineRegionError {

    private final String reason;
    private final String message;

    private OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public String getReason() { return reason; }

    public String getMessage() { return message; }
}
