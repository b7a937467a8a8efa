/*
 * Checks the phrase-reading screen opened by the menu's btnAct3 button. Its arrows are clicked
 * while the responses are held, before any phrase exists; SigA3 and AntA3 then step through three
 * phrases, checked as text and images. The rest checks that seekBar2 resizes the text, that
 * tapping a word changes its color, that the word and image taps play the word's audio, and that a
 * long press on the image offers to hide it, with the positive button hiding it and the negative
 * one restoring it.
 */
package com.example.root.terapialenguaje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class activity_act3Test extends PruebaApp {

    /**
     * Wraps each of TV1 to TV4 in brackets, in order, so padding spaces and an empty slot stay
     * visible; "el ", "  perro  ", "  corre  " and "" give "[el ][  perro  ][  corre  ][]".
     */
    private static String frase(Activity lectura) {
        StringBuilder frase = new StringBuilder();
        for (int id : new int[]{R.id.TV1, R.id.TV2, R.id.TV3, R.id.TV4}) {
            frase.append('[').append(((TextView) lectura.findViewById(id)).getText()).append(']');
        }
        return frase.toString();
    }

    @Test
    public void lasFrasesSeLeenConSusImagenesYSonidos() {
        FragmentActivity menu = menuDe(0);
        // The arrow clicks below fall between retener and soltar, so they happen while the
        // responses are held.
        PausedExecutorService respuestas = retener();
        menu.findViewById(R.id.btnAct3).performClick();
        Activity lectura = siguiente();
        // the arrows before the phrases arrive do nothing
        lectura.findViewById(R.id.SigA3).performClick();
        lectura.findViewById(R.id.AntA3).performClick();
        soltar(respuestas);
        TextView perro = lectura.findViewById(R.id.TV2);
        ImageView imagen = lectura.findViewById(R.id.IV2);
        esperar(() -> foto(imagen) != null);
        assertEquals("imagenes/perro.png", foto(imagen));
        // The phrases run "yo como pan", "el perro corre", "la casa es grande", and the screen
        // starts on the middle one.
        assertEquals("[el ][  perro  ][  corre  ][]", frase(lectura));

        lectura.findViewById(R.id.SigA3).performClick();
        assertEquals("[la ][   casa   ][    es    ][  grande  ]", frase(lectura));
        ImageView cuarta = lectura.findViewById(R.id.IV4);
        esperar(() -> foto(cuarta) != null);
        assertEquals("imagenes/grande.png", foto(cuarta));
        lectura.findViewById(R.id.AntA3).performClick();
        esperar(() -> foto(imagen) != null);
        // Going back to a three-word phrase must clear the fourth image, not leave the previous
        // phrase's picture.
        assertEquals(null, foto(cuarta));
        lectura.findViewById(R.id.AntA3).performClick();
        assertEquals("[    yo    ][   como   ][   pan   ][]", frase(lectura));
        lectura.findViewById(R.id.SigA3).performClick();
        assertEquals("[el ][  perro  ][  corre  ][]", frase(lectura));

        ((SeekBar) lectura.findViewById(R.id.seekBar2)).setProgress(5);
        // Progress 5 must give 30sp converted with the display metrics; the 0.01 delta absorbs
        // float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, lectura.getResources().getDisplayMetrics()),
                perro.getTextSize(), 0.01);

        int color = perro.getCurrentTextColor();
        perro.performClick();
        assertNotEquals(color, perro.getCurrentTextColor());
        imagen.performClick();
        esperar(SonidoBreve.SIN_LIBERAR::isEmpty);
        // Two entries are expected, one after the word tap and one after the image tap.
        assertEquals(Arrays.asList("audios/perro.mp3", "audios/perro.mp3"), SONIDOS);
        assertTrue(SonidoBreve.SIN_LIBERAR.isEmpty());

        imagen.performLongClick();
        AlertDialog pregunta = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ocultar la Imagen", ((TextView) pregunta.findViewById(android.R.id.message)).getText().toString());
        pregunta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming replaces the photo with the R.mipmap.info resource, which foto reports as its
        // id in text.
        esperar(() -> String.valueOf(R.mipmap.info).equals(foto(imagen)));
        assertEquals(String.valueOf(R.mipmap.info), foto(imagen));

        imagen.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        esperar(() -> "imagenes/perro.png".equals(foto(imagen)));
        assertEquals("imagenes/perro.png", foto(imagen));
        // Hiding and restoring the image must leave the phrase's text views visible.
        assertTrue(lectura.findViewById(R.id.TV1).isShown());
    }
}
