// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// a style source, kept by its id, that tells the Style holding it when its data changes.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {

    private final String id;
    private Runnable onChange;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() { return id; }

    /** Wiring for the stand-in's Style, which re-checks the images its symbols need. */
    public void setOnChange(Runnable onChange) { this.onChange = onChange; }

    protected void changed() {
        if (onChange != null) onChange.run();
    }
}
