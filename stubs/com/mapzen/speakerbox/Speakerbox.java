// Stand-in for Speakerbox (com.mapzen.speakerbox), written for this build: speaks text through
// Android's TextToSpeech. play replaces whatever is being spoken; text played before the engine
// reports it is initialised is held (the latest only) and spoken once it is; text longer than the
// engine accepts in one call is spoken in pieces. While muted nothing is spoken. The engine is
// shut down when the activity given to setActivity is destroyed.
package com.mapzen.speakerbox;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;

public class Speakerbox implements TextToSpeech.OnInitListener {
    private static final String TAG = "Speakerbox";

    private final Application application;
    private final TextToSpeech textToSpeech;
    private String pending;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private boolean initialised;
    private boolean shutDown;
    private boolean muted;
    private int utterances;

    public Speakerbox(Application application) {
        this.application = application;
        this.textToSpeech = new TextToSpeech(application, this);
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    @Override
    public void onInit(int status) {
        if (shutDown) return;
        if (status != TextToSpeech.SUCCESS) {
            Log.e(TAG, "TextToSpeech failed to initialise: " + status);
            pending = null;
            return;
        }
        initialised = true;
        if (pending != null) speak(pending, TextToSpeech.QUEUE_FLUSH);
        pending = null;
    }

    /** Shuts the engine down when this activity is destroyed. */
    public void setActivity(Activity activity) {
        if (lifecycleCallbacks != null) application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) shutdown();
            }

            @Override public void onActivityCreated(Activity a, Bundle state) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
        };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void play(String text) {
        if (muted || shutDown || text == null || text.isEmpty()) return;
        if (!initialised) {
            pending = text;
            return;
        }
        speak(text, TextToSpeech.QUEUE_FLUSH);
    }

    public void stop() {
        pending = null;
        if (initialised && !shutDown) textToSpeech.stop();
    }

    public void mute() {
        muted = true;
        stop();
    }

    public void unmute() {
        muted = false;
    }

    public boolean isMuted() {
        return muted;
    }

    private void shutdown() {
        stop();
        shutDown = true;
        textToSpeech.shutdown();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = null;
    }

    /** Speaks text in pieces no longer than the engine's limit, split at whitespace where possible. */
    private void speak(String text, int queueMode) {
        int max = TextToSpeech.getMaxSpeechInputLength();
        int start = 0;
        while (start < text.length()) {
            int end = Math.min(text.length(), start + max);
            if (end < text.length()) {
                int space = text.lastIndexOf(' ', end - 1);
                int newline = text.lastIndexOf('\n', end - 1);
                int cut = Math.max(space, newline);
                if (cut > start) end = cut + 1;
            }
            String piece = text.substring(start, end);
            int result = textToSpeech.speak(piece, queueMode, null, "speakerbox-" + (++utterances));
            if (result != TextToSpeech.SUCCESS) Log.e(TAG, "TextToSpeech refused text, error " + result);
            queueMode = TextToSpeech.QUEUE_ADD;
            start = end;
        }
    }
}
