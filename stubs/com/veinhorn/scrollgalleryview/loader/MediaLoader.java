// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview), written for this build: what a
// gallery item knows how to do, load its full image and its square thumbnail into an ImageView.
package com.veinhorn.scrollgalleryview.loader;

import android.widget.ImageView;

public interface MediaLoader {
    void loadMedia(ImageView target);

    void loadThumbnail(ImageView target, int sizePx);
}
