// Plain stand-in for the Mapbox Maps SDK for Android (native renderer), written for this build:
// an empty FrameLayout holding one MapboxMap. It keeps the image-missing listeners, hands the map
// to getMapAsync callers on the main thread, saves and restores the camera with the instance
// state, and feeds its touches through the served mapbox-android-gestures detectors to the map
// (tap: click; drag: pan). After onDestroy nothing more is posted to the app.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.mapbox.android.gestures.AndroidGesturesManager;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.android.gestures.StandardGestureDetector;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    public interface OnStyleImageMissingListener {
        void onStyleImageMissing(String id);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnStyleImageMissingListener> imageMissingListeners = new ArrayList<>();
    private final MapboxMap map = new MapboxMap(this);
    private AndroidGesturesManager gestures;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) map.restoreCamera(savedInstanceState);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onSaveInstanceState(Bundle outState) { map.saveCamera(outState); }

    public void getMapAsync(OnMapReadyCallback callback) { postToMain(() -> callback.onMapReady(map)); }

    public void addOnStyleImageMissingListener(OnStyleImageMissingListener listener) { imageMissingListeners.add(listener); }

    void postToMain(Runnable runnable) {
        if (!destroyed) mainHandler.post(runnable);
    }

    void imageMissing(String id) {
        for (OnStyleImageMissingListener listener : new ArrayList<>(imageMissingListeners)) listener.onStyleImageMissing(id);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestures == null) {
            gestures = new AndroidGesturesManager(getContext());
            gestures.setStandardGestureListener(new StandardGestureDetector.SimpleStandardOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) { return true; }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    map.onTap(e.getX(), e.getY());
                    return true;
                }
            });
            gestures.setMoveGestureListener(new MoveGestureDetector.OnMoveGestureListener() {
                @Override
                public boolean onMoveBegin(MoveGestureDetector detector) { return map.onMoveBegin(detector); }

                @Override
                public boolean onMove(MoveGestureDetector detector, float distanceX, float distanceY) {
                    map.onMove(detector, distanceX, distanceY);
                    return true;
                }

                @Override
                public void onMoveEnd(MoveGestureDetector detector, float velocityX, float velocityY) { map.onMoveEnd(detector); }
            });
        }
        gestures.onTouchEvent(event);
        return true;
    }
}
