/*
 * The app's start here, where Robolectric stands in for the Android device: starts the stub REST
 * server (servidor.ServidorRest) on 127.0.0.1 with stubs/datos.json, points the "servidor" setting
 * at it, opens the launcher activity and prints the texts of its screen.
 *
 * mvn -q test -Dtest=Inicio -Dsurefire.failIfNoSpecifiedTests=false
 */
package inicio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import servidor.ServidorRest;

@RunWith(RobolectricTestRunner.class)
public class Inicio {

    @Test
    public void iniciar() throws Exception {
        ServidorRest servidor = new ServidorRest(Paths.get("stubs/datos.json"), 0);
        System.setProperty("servidor", servidor.direccion());
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity actividad = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Servidor: " + servidor.direccion() + "\nPantalla de " + actividad.getClass().getSimpleName() + ":");
        mostrar(actividad.getWindow().getDecorView());
    }

    private static void mostrar(View vista) {
        if (vista instanceof TextView && vista.isShown()) {
            TextView texto = (TextView) vista;
            System.out.println("  " + vista.getClass().getSimpleName() + ": " + texto.getText()
                    + (texto.getHint() != null ? " [" + texto.getHint() + "]" : ""));
        } else if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                mostrar(((ViewGroup) vista).getChildAt(i));
            }
        }
    }
}
