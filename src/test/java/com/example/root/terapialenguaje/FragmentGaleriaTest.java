/*
 * Opens activity 1's gallery for the first child and checks that it holds four words, starting
 * with perro. A tap on the large picture must stay silent until a word is chosen. Choosing gato
 * must show its name and picture, and a tap on the picture must then play its single audio.
 */
package com.example.root.terapialenguaje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

public class FragmentGaleriaTest extends PruebaApp {

    @Test
    public void elegirUnaPalabraLaMuestraGrandeYSuImagenLaDice() {
        FragmentActivity menu = menuDe(0);
        View vista = abrir(menu, R.id.btnAct1, FragmentGaleria.class);
        RecyclerView galeria = vista.findViewById(R.id.galeria);
        ImageView grande = vista.findViewById(R.id.imageView);
        esperar(() -> galeria.getChildCount() > 0 && foto((ImageView) galeria.getChildAt(0)) != null);
        assertEquals("imagenes/perro.png", foto((ImageView) galeria.getChildAt(0)));
        assertEquals(4, galeria.getAdapter().getItemCount());

        // No word has been chosen yet, so this tap must start no sound.
        grande.performClick();
        assertTrue(SONIDOS.isEmpty());

        // A real touch on the second item, so the RecyclerView's own touch handling picks the
        // word.
        tocar(galeria, 1);
        assertEquals("GATO", ((TextView) vista.findViewById(R.id.titulo)).getText().toString());
        esperar(() -> foto(grande) != null);
        assertEquals("imagenes/gato.png", foto(grande));
        grande.performClick();
        // Waiting until every player is released means the sound has ended before SONIDOS is
        // checked.
        esperar(SonidoBreve.SIN_LIBERAR::isEmpty);
        assertEquals(Arrays.asList("audios/gato.mp3"), SONIDOS);
        assertTrue(SonidoBreve.SIN_LIBERAR.isEmpty());

        vista.findViewById(R.id.btnRegresar).performClick();
        assertNull(dialogo(menu, FragmentGaleria.class));
    }
}
