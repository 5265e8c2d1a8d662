// Stand-in for ScrollGalleryView's Picasso loader (com.veinhorn.scrollgalleryview.loader.picasso),
// written for this build: loads one image URL through Picasso, as is for the full image and
// resized and centre-cropped for the thumbnail. A null or empty URL loads nothing.
package com.veinhorn.scrollgalleryview.loader.picasso;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class PicassoImageLoader implements MediaLoader {
    private final String url;

    public PicassoImageLoader(String url) {
        this.url = url == null || url.isEmpty() ? null : url;
    }

    @Override
    public void loadMedia(ImageView target) {
        picasso(target.getContext()).load(url).into(target);
    }

    @Override
    public void loadThumbnail(ImageView target, int sizePx) {
        picasso(target.getContext()).load(url).resize(sizePx, sizePx).centerCrop().into(target);
    }

    /** Picasso.get() needs Picasso's own content provider; without it one is built from the context. */
    private static synchronized Picasso picasso(Context context) {
        try {
            return Picasso.get();
        } catch (IllegalStateException noProvider) {
            Picasso picasso = new Picasso.Builder(context.getApplicationContext()).build();
            Picasso.setSingletonInstance(picasso);
            return picasso;
        }
    }
}
