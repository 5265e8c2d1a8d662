// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview), written for this build: shows the
// added images one at a time in a ViewPager of fragments (kept by the FragmentManager given with
// setFragmentManager) above a horizontal strip of square thumbnails. Tapping a thumbnail opens its
// image; the strip follows the open image and can be hidden. With zoom on, a double tap on the image
// toggles 2x magnification. Thumbnails take the size set before they are added.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ScrollGalleryView extends LinearLayout {

    private final List<MediaInfo> media = new ArrayList<>();
    private final ViewPager viewPager;
    private final HorizontalScrollView thumbnailScroll;
    private final LinearLayout thumbnails;
    private int thumbnailSize;
    private boolean zoom;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        thumbnailSize = Math.round(80 * getResources().getDisplayMetrics().density);

        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId()); // pager fragments are added to the pager by id
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                scrollToThumbnail(position);
            }
        });

        thumbnailScroll = new HorizontalScrollView(context);
        thumbnailScroll.setHorizontalScrollBarEnabled(false);
        thumbnails = new LinearLayout(context);
        thumbnails.setOrientation(HORIZONTAL);
        thumbnailScroll.addView(thumbnails, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(thumbnailScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Side of the square thumbnails added after this call, in pixels. */
    public ScrollGalleryView setThumbnailSize(int sizePx) {
        if (sizePx <= 0) throw new IllegalArgumentException("thumbnail size must be positive: " + sizePx);
        thumbnailSize = sizePx;
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoom) {
        this.zoom = zoom;
        return this;
    }

    public ScrollGalleryView withHiddenThumbnails(boolean hidden) {
        thumbnailScroll.setVisibility(hidden ? GONE : VISIBLE);
        return this;
    }

    @SuppressWarnings("deprecation") // FragmentStatePagerAdapter: ViewPager's own fragment adapter
    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager,
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return ImageFragment.of(position);
            }

            @Override
            public int getCount() {
                return media.size();
            }
        });
        return this;
    }

    public ScrollGalleryView addMedia(MediaInfo info) {
        if (info == null) throw new IllegalArgumentException("info == null");
        final int position = media.size();
        media.add(info);

        ImageView thumbnail = new ImageView(getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setOnClickListener(v -> setCurrentItem(position));
        thumbnails.addView(thumbnail, new LayoutParams(thumbnailSize, thumbnailSize));
        info.getLoader().loadThumbnail(thumbnail, thumbnailSize);

        if (viewPager.getAdapter() != null) viewPager.getAdapter().notifyDataSetChanged();
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
        scrollToThumbnail(viewPager.getCurrentItem());
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void scrollToThumbnail(int position) {
        if (position < 0 || position >= thumbnails.getChildCount()) return;
        View thumbnail = thumbnails.getChildAt(position);
        thumbnailScroll.post(() -> thumbnailScroll.smoothScrollTo(
                thumbnail.getLeft() - (thumbnailScroll.getWidth() - thumbnail.getWidth()) / 2, 0));
    }

    /** One page: the image of the item at its position in the enclosing gallery. */
    public static class ImageFragment extends Fragment {
        private static final String POSITION = "position";

        static ImageFragment of(int position) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putInt(POSITION, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ScrollGalleryView gallery = galleryAround(container);
            int position = requireArguments().getInt(POSITION);
            // A page restored by the FragmentManager after its gallery is gone has nothing to show.
            if (gallery == null || position >= gallery.media.size()) return image;
            gallery.media.get(position).getLoader().loadMedia(image);
            if (gallery.zoom) enableDoubleTapZoom(image);
            return image;
        }

        private static ScrollGalleryView galleryAround(ViewParent parent) {
            while (parent != null && !(parent instanceof ScrollGalleryView)) parent = parent.getParent();
            return (ScrollGalleryView) parent;
        }

        /**
         * Zoom in this stub is only a double tap that switches the page between 1x and 2x, scaled
         * about the tapped point, unlike the library, which shows pages in PhotoView with pinch
         * zoom. For example, a first double tap at (100, 40) gives scale 2 pivoted there, and the
         * next double tap sees a scale above 1 and goes back to 1.
         */
        private static void enableDoubleTapZoom(ImageView image) {
            GestureDetector detector = new GestureDetector(image.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(MotionEvent e) {
                            return true;
                        }

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            float scale = image.getScaleX() > 1f ? 1f : 2f;
                            image.setPivotX(e.getX());
                            image.setPivotY(e.getY());
                            image.setScaleX(scale);
                            image.setScaleY(scale);
                            return true;
                        }
                    });
            image.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        }
    }
}
