/*
 * Checks the menu opened for the first child. Activities 1, 4 and 5 open as dialogs over it, while
 * activities 2 and 3 start their own screens. The back button finishes the menu.
 */
package com.example.root.terapialenguaje;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;

public class MenuPrincipalTest extends PruebaApp {

    @Test
    public void cadaBotonAbreSuActividadYElRegresoCierraElMenu() {
        FragmentActivity menu = menuDe(0);
        menu.findViewById(R.id.btnAct1).performClick();
        assertNotNull(dialogo(menu, FragmentGaleria.class));
        menu.findViewById(R.id.btnAct2).performClick();
        // siguiente fails unless the button asked to start a screen, so each button's target is
        // checked in turn.
        assertTrue(siguiente() instanceof level1Activity);
        menu.findViewById(R.id.btnAct3).performClick();
        assertTrue(siguiente() instanceof activity_act3);
        menu.findViewById(R.id.btnAct4).performClick();
        assertNotNull(dialogo(menu, FragmentAct4.class));
        menu.findViewById(R.id.btnAct5).performClick();
        assertNotNull(dialogo(menu, FragmentNumeros_act5.class));

        menu.findViewById(R.id.btn_regresar).performClick();
        assertTrue(menu.isFinishing());
    }
}
