/*
 * Checks login against the stub server. The launcher shows the login form. The right password
 * stores the teacher's and the school's ids and names, with estadoLogeo, in MisPreferencias and
 * opens select_estudiante; after that the launcher goes straight to the list. A wrong password or
 * an unknown cédula only shows a dialog with the matching message.
 */
package com.example.root.terapialenguaje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends PruebaApp {

    @Test
    public void elLanzadorAbreElLogin() {
        Activity login = lanzar();
        assertTrue(login instanceof LoginActivity);
        assertTrue(login.findViewById(R.id.nomUsuario).isShown());
        assertTrue(login.findViewById(R.id.contrasenaLogin).isShown());
        assertTrue(login.findViewById(R.id.btnIniciarSesion).isShown());
    }

    @Test
    public void laClaveCorrectaGuardaLaSesionYAbreLaListaDeNinos() {
        Activity login = lanzar();
        // CEDULA and CLAVE are the stub data's teacher.
        ingresar(login, CEDULA, CLAVE);
        // Login finishes only after the answer arrived, so the session is checked only once it has
        // been written.
        esperar(login::isFinishing);

        SharedPreferences sesion = preferencias();
        assertEquals("1", sesion.getString("idUsuario", null));
        assertEquals("María Quito", sesion.getString("nomUsuario", null));
        assertEquals("1", sesion.getString("idEscuela", null));
        assertEquals("Escuela Los Andes", sesion.getString("nomEscuela", null));
        assertTrue(sesion.getBoolean("estadoLogeo", false));
        assertTrue(siguiente() instanceof select_estudiante);

        // with the session open, the launcher goes straight to the list
        assertTrue(lanzar().isFinishing());
        assertTrue(siguiente() instanceof select_estudiante);
    }

    @Test
    public void unaClaveIncorrectaOUnaCedulaDesconocidaSoloAvisan() {
        // Each case holds a cédula, a password and the start of the expected message.
        String[][] casos = {{CEDULA, "otra", "Contraseña incorrecta"}, {"999", CLAVE, "Usuario no registrado"}};
        for (String[] caso : casos) {
            Activity login = lanzar();
            // The dialog record is cleared for each case, so the dialog found is this case's and
            // not the previous one's.
            ShadowDialog.reset();
            ingresar(login, caso[0], caso[1]);
            esperar(() -> ShadowDialog.getLatestDialog() != null);

            Dialog aviso = ShadowDialog.getLatestDialog();
            assertTrue(aviso.isShowing());
            // startsWith lets the message carry more text after the expected words.
            assertTrue(((TextView) aviso.findViewById(android.R.id.message)).getText().toString().startsWith(caso[2]));
            assertFalse(login.isFinishing());
            assertFalse(preferencias().getBoolean("estadoLogeo", false));
            // No activity may be queued: login must not have started the list.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }
}
