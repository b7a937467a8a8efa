/*
 * Drives activity 4's dialog through PruebaApp. It holds the word request and checks that early
 * taps do nothing, then releases it. It then checks the three word tiles, the picture dialog that
 * stays open while a sound plays, and the cycling through a word's audios. Finally it checks that
 * closing before the answer arrives leaves no dialog open.
 */
package com.example.root.terapialenguaje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.util.concurrent.PausedExecutorService;

import java.util.Arrays;

public class FragmentAct4Test extends PruebaApp {

    @Test
    public void cadaToqueDeUnaFichaMuestraSuPalabraYDiceSuSiguienteAudio() {
        FragmentActivity menu = menuDe(0);
        // Requests are held from here on, so the dialog opens with no words loaded.
        PausedExecutorService respuestas = retener();
        View vista = abrir(menu, R.id.btnAct4, FragmentAct4.class);
        ImageView pelota = vista.findViewById(R.id.btnImg1);
        // taps before the words arrive open nothing and don't count
        pelota.performClick();
        pelota.performClick();
        assertNull(dialogo(menu, Ver_Imagen_Act4.class));
        soltar(respuestas);
        ImageView[] fichas = {pelota, vista.findViewById(R.id.btnImg2), vista.findViewById(R.id.btnImg3)};
        // Only three words come back, which is why the fourth tile is checked as empty below.
        esperar(() -> foto(fichas[0]) != null && foto(fichas[1]) != null && foto(fichas[2]) != null);
        assertEquals("imagenes/pelota.png imagenes/mesa.png imagenes/flor.png",
                foto(fichas[0]) + " " + foto(fichas[1]) + " " + foto(fichas[2]));
        assertNull(((ImageView) vista.findViewById(R.id.btnImg4)).getDrawable());

        // While largo is set the sound counts as still playing, which keeps the picture dialog
        // open long enough to inspect it.
        SonidoBreve.largo = true;
        pelota.performClick();
        View visor = dialogo(menu, Ver_Imagen_Act4.class).getView();
        ImageView imagen = visor.findViewById(R.id.img_act4);
        esperar(() -> foto(imagen) != null);
        assertEquals("imagenes/pelota.png", foto(imagen));
        assertEquals("PELOTA", ((TextView) visor.findViewById(R.id.nom_img_act4)).getText().toString());
        SonidoBreve.largo = false;
        // Once largo is cleared the sound ends, and the dialog must close by itself.
        esperar(() -> dialogo(menu, Ver_Imagen_Act4.class) == null);
        assertNull(dialogo(menu, Ver_Imagen_Act4.class));

        // Taps 2 to 4 each add one sound. The list checked below shows the fourth tap wrapping
        // back to pelota1 after pelota3.
        for (int toques = 2; toques <= 4; toques++) {
            pelota.performClick();
            int sonidos = toques;
            esperar(() -> SONIDOS.size() == sonidos && dialogo(menu, Ver_Imagen_Act4.class) == null);
        }
        // The empty fourth tile opens no dialog and adds no sound.
        vista.findViewById(R.id.btnImg4).performClick();
        assertNull(dialogo(menu, Ver_Imagen_Act4.class));
        assertEquals(Arrays.asList("audios/pelota1.mp3", "audios/pelota2.mp3", "audios/pelota3.mp3", "audios/pelota1.mp3"),
                SONIDOS);
        // Every player that was given a sound has been released.
        assertTrue(SonidoBreve.SIN_LIBERAR.isEmpty());

        vista.findViewById(R.id.btnRegresarAct4).performClick();
        assertNull(dialogo(menu, FragmentAct4.class));

        // closed before the words arrive, the dialog lets their answer go
        respuestas = retener();
        // The dialog is closed at once, before soltar delivers the answer, and the answer arriving
        // afterwards must not fail the test.
        abrir(menu, R.id.btnAct4, FragmentAct4.class).findViewById(R.id.btnRegresarAct4).performClick();
        assertNull(dialogo(menu, FragmentAct4.class));
        soltar(respuestas);
    }
}
