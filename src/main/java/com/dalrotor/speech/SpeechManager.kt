/*
 * Plays text through a Speakerbox text-to-speech player bound to an activity, and mirrors its
 * state on an optional image button. While speaking, the button shows the stop icon; after stop,
 * it shows the play icon. Mute state is read and cleared through the same player.
 */
package com.dalrotor.speech

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageButton

import androidx.core.content.ContextCompat

import com.mapzen.speakerbox.Speakerbox

import java.util.Locale

class SpeechManager(
    context: Activity,
    playingIcon: Int,
    stopPlayingIcon: Int,
    private var iconView: ImageButton?
) {

    private var context = context

    /**
     * Created on first use, which the init block forces. The language is taken from the default
     * locale at that moment.
     */
    private val mSpeakerBox: Speakerbox by lazy {
        Speakerbox(this@SpeechManager.context.application).apply {
            textToSpeech.setLanguage(Locale.getDefault())
        }
    }

    private val mPlayingDrawable: Drawable? = ContextCompat.getDrawable(context, playingIcon)

    private val mUnPlayingDrawable: Drawable? = ContextCompat.getDrawable(context, stopPlayingIcon)


    init {

        mSpeakerBox.setActivity(context)

    }

    fun speak(sentences: String) {

        // Set again on each call so that a locale changed since creation takes effect.
        mSpeakerBox.textToSpeech.setLanguage(Locale.getDefault())

        mSpeakerBox.play(sentences)

        iconView?.setImageDrawable(mUnPlayingDrawable)

    }

    fun stop() {

        mSpeakerBox.stop()

        iconView?.setImageDrawable(mPlayingDrawable)


    }

    fun unmute() {

        mSpeakerBox.unmute()

    }

    fun isMuted(): Boolean {

        return mSpeakerBox.isMuted
    }

}
