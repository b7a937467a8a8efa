/*
 * Checks activity 5. After a number is picked from the four-item gallery, a tap on the large
 * picture fills as many of the 16 grid cells as that number, each with an animation. Picking
 * another number empties the grid until the next tap. The audios heard are compared in the order
 * the numbers were picked.
 */
package com.example.root.terapialenguaje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

public class FragmentNumeros_act5Test extends PruebaApp {

    /**
     * Counts the cells that show a picture, and fails if a filled cell has no animation. Every
     * child of the grid must be an ImageView.
     */
    private static int llenas(ViewGroup cuadricula) {
        int llenas = 0;
        for (int i = 0; i < cuadricula.getChildCount(); i++) {
            ImageView celda = (ImageView) cuadricula.getChildAt(i);
            if (celda.getDrawable() != null) {
                assertNotNull(celda.getAnimation());
                llenas++;
            }
        }
        return llenas;
    }

    @Test
    public void laImagenGrandeLlenaTantasCeldasComoElNumeroElegido() {
        FragmentActivity menu = menuDe(0);
        View vista = abrir(menu, R.id.btnAct5, FragmentNumeros_act5.class);
        RecyclerView galeria = vista.findViewById(R.id.galeria);
        ImageView grande = vista.findViewById(R.id.imageView);
        // The grid is found as the parent of its first cell, fila1x1.
        ViewGroup cuadricula = (ViewGroup) vista.findViewById(R.id.fila1x1).getParent();
        // The test waits for the third item's picture, since that item is tapped first.
        esperar(() -> galeria.getChildCount() > 2 && foto((ImageView) galeria.getChildAt(2)) != null);
        assertEquals(4, galeria.getAdapter().getItemCount());
        assertEquals(16, cuadricula.getChildCount());

        tocar(galeria, 2);
        assertEquals("OCHO", ((TextView) vista.findViewById(R.id.titulo)).getText().toString());
        grande.performClick();
        // OCHO fills 8 of the 16 cells.
        assertEquals(8, llenas(cuadricula));

        tocar(galeria, 1);
        assertEquals("CINCO", ((TextView) vista.findViewById(R.id.titulo)).getText().toString());
        esperar(() -> foto(grande) != null);
        assertEquals("imagenes/cinco.png", foto(grande));
        // Picking CINCO cleared the eight cells before any tap on the picture.
        assertEquals(0, llenas(cuadricula));
        grande.performClick();
        assertEquals(5, llenas(cuadricula));
        esperar(SonidoBreve.SIN_LIBERAR::isEmpty);
        // Two audios are expected, in the order the numbers were picked.
        assertEquals(Arrays.asList("audios/ocho.mp3", "audios/cinco.mp3"), SONIDOS);
        assertTrue(SonidoBreve.SIN_LIBERAR.isEmpty());
    }
}
