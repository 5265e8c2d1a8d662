// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview), written for this build: one
// gallery item, made with mediaLoader from the MediaLoader that loads its images.
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public final class MediaInfo {
    private final MediaLoader loader;

    private MediaInfo(MediaLoader loader) {
        if (loader == null) throw new IllegalArgumentException("loader == null");
        this.loader = loader;
    }

    public static MediaInfo mediaLoader(MediaLoader loader) {
        return new MediaInfo(loader);
    }

    public MediaLoader getLoader() {
        return loader;
    }
}
