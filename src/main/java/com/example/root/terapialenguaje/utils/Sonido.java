package com.example.root.terapialenguaje.utils;

import android.media.MediaPlayer;

/**
 * Plays a clip from the server without holding the screen while it loads or plays.
 */
public final class Sonido {

    private static final MediaPlayer.OnPreparedListener EMPEZAR = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
        }
    };

    /** Releases the player when its clip ends. */
    public static final MediaPlayer.OnCompletionListener LIBERAR = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    private Sonido() {
    }

    /**
     * Prepares the player's clip in the background and starts it once it is ready. alTerminar
     * follows when the clip ends, or when it fails to load.
     */
    public static void reproducir(MediaPlayer mp, MediaPlayer.OnCompletionListener alTerminar) {
        mp.setOnPreparedListener(EMPEZAR);
        mp.setOnCompletionListener(alTerminar);
        mp.prepareAsync();
    }
}
