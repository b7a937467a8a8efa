/*
 * Walks the phrase-building levels. The screen opens from btnAct2, tapping the child's photo moves
 * to level 2, and each word chosen from the list shown under R.id.level2 opens the next level or,
 * when it ends the phrase, returns to level 1. One test builds "QUIERO COMER SOPA CALIENTE" and
 * checks the offered words and the sounds played, including a sound that fails to load. The other
 * checks that JUEGO and AGUA end the phrase early.
 */
package com.example.root.terapialenguaje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.root.terapialenguaje.Modelos.ItemFrace;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class level1ActivityTest extends PruebaApp {

    /**
     * Returns only once the "Fraces" preference exists, so callers never read the screen before it
     * is stored.
     */
    private static Activity nivel1() {
        menuDe(0).findViewById(R.id.btnAct2).performClick();
        Activity nivel1 = siguiente();
        esperar(() -> preferencias().contains("Fraces"));
        return nivel1;
    }

    /** Taps the child's photo and returns level 2. */
    private static Activity yo(Activity nivel1) {
        nivel1.findViewById(R.id.imgYo).performClick();
        // Level 1 finishes on the photo tap; waiting for that puts the following siguiente call
        // after the switch to level 2.
        esperar(nivel1::isFinishing);
        return siguiente();
    }

    /**
     * Every level shows its words under the same id, level2; the texts are joined with spaces and
     * trimmed, e.g. "QUIERO JUEGO".
     */
    private static String palabras(Activity nivel) {
        AdapterView<?> lista = nivel.findViewById(R.id.level2);
        StringBuilder palabras = new StringBuilder();
        for (int i = 0; i < lista.getCount(); i++) {
            palabras.append(((ItemFrace) lista.getItemAtPosition(i)).getTexto()).append(' ');
        }
        return palabras.toString().trim();
    }

    private static void elegir(Activity nivel, String palabra) {
        AdapterView<?> lista = nivel.findViewById(R.id.level2);
        // The position comes from the joined text, so palabra must be one word present in the
        // list; otherwise indexOf gives -1.
        int posicion = Arrays.asList(palabras(nivel).split(" ")).indexOf(palabra);
        // A fresh row view is built for the click, and the position doubles as the row id.
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, posicion);
        // Idling the main looper runs the click's posted work before the caller inspects the
        // level.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void laFraseSeArmaPalabraPorPalabraHastaTerminar() {
        Activity nivel1 = nivel1();
        assertEquals("Luis", ((TextView) nivel1.findViewById(R.id.txtYo)).getText().toString());
        ImageView retrato = nivel1.findViewById(R.id.imgYo);
        esperar(() -> foto(retrato) != null);
        assertEquals("ninos/luis.png", foto(retrato));

        Activity nivel2 = yo(nivel1);
        assertTrue(nivel2 instanceof level2Activity);
        assertEquals("QUIERO JUEGO", palabras(nivel2));
        elegir(nivel2, "QUIERO");
        Activity nivel3 = siguiente();
        assertTrue(nivel3 instanceof level3Activity);
        assertEquals("AGUA COMER", palabras(nivel3));
        elegir(nivel3, "COMER");
        Activity nivel4 = siguiente();
        assertTrue(nivel4 instanceof level4Activity);
        assertEquals("PAN SOPA", palabras(nivel4));
        // the sound of SOPA fails to load: the phrase goes on without it
        SonidoBreve.fallido = true;
        elegir(nivel4, "SOPA");
        SonidoBreve.fallido = false;
        // No activity is started, so level 4 stays on screen and now offers CALIENTE.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("CALIENTE", palabras(nivel4));
        elegir(nivel4, "CALIENTE");
        assertTrue(nivel4.isFinishing());
        assertTrue(siguiente() instanceof level1Activity);
        // YO comes from the photo tap; no entry for SOPA appears because its sound failed to load.
        assertEquals(Arrays.asList("audios/YO.mp3", "audios/quiero.mp3", "audios/comer.mp3",
                "audios/caliente.mp3"), SONIDOS);
        assertTrue(SonidoBreve.SIN_LIBERAR.isEmpty());
    }

    @Test
    public void unaFraseQueTerminaVuelveAlNivel1() {
        Activity nivel2 = yo(nivel1());
        elegir(nivel2, "JUEGO");
        Activity nivel1 = siguiente();
        assertTrue(nivel1 instanceof level1Activity);

        // After a finished phrase, level 2 must offer its first words again.
        nivel2 = yo(nivel1);
        assertEquals("QUIERO JUEGO", palabras(nivel2));
        elegir(nivel2, "QUIERO");
        elegir(siguiente(), "AGUA");
        assertTrue(siguiente() instanceof level1Activity);
    }
}
