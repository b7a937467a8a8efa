/*
 * Checks the child-selection screen. The toolbar shows the school, the list shows its children,
 * and the search box filters them by name regardless of case. A tap stores the child's id, name
 * and photo path in the preferences and opens MenuPrincipal. The cerrar_sesion menu item clears
 * estadoLogeo and returns to LoginActivity, which a later launch also opens.
 */
package com.example.root.terapialenguaje;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;

import com.example.root.terapialenguaje.Modelos.Nino;

import org.junit.Test;

public class select_estudianteTest extends PruebaApp {

    /**
     * Joins the names of the adapter's current items, so it reflects the filter in force.
     */
    private static String nombres(ListView lista) {
        StringBuilder nombres = new StringBuilder();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            nombres.append(((Nino) lista.getAdapter().getItem(i)).getNin_nombres()).append(' ');
        }
        return nombres.toString().trim();
    }

    @Test
    public void muestraLosNinosDeLaEscuelaYGuardaElElegido() {
        Activity seleccion = seleccion();
        assertEquals("Escuela Los Andes", ((Toolbar) seleccion.findViewById(R.id.toolbarSelectNino)).getTitle());
        ListView lista = listaNinos(seleccion);
        assertEquals("Luis Ana Lucía", nombres(lista));

        // Position 2 of the unfiltered list is Lucía, whose id is 3.
        tocar(lista, 2);
        assertEquals(3, preferencias().getInt("id_nino", 0));
        assertEquals("Lucía", preferencias().getString("nin_nombres", null));
        assertEquals("ninos/lucia.png", preferencias().getString("ruta_foto_nino", null));
        assertTrue(siguiente() instanceof MenuPrincipal);
    }

    @Test
    public void laBusquedaFiltraPorNombreYElToqueEligeAlNinoMostrado() {
        Activity seleccion = seleccion();
        ListView lista = listaNinos(seleccion);
        EditText buscar = seleccion.findViewById(R.id.edtxt_buscar);

        // Upper-case "LU" still matches "Luis" and "Lucía".
        buscar.setText("LU");
        assertEquals("Luis Lucía", nombres(lista));
        buscar.setText("");
        esperar(() -> lista.getAdapter().getCount() == 3);
        assertEquals("Luis Ana Lucía", nombres(lista));

        buscar.setText("an");
        assertEquals("Ana", nombres(lista));
        // Position 0 of the filtered list is Ana (id 2), not Luis, so the tap uses the filtered
        // items.
        tocar(lista, 0);
        assertEquals(2, preferencias().getInt("id_nino", 0));
        assertEquals("Ana", preferencias().getString("nin_nombres", null));
    }

    @Test
    public void cerrarSesionVuelveAlLogin() {
        Activity seleccion = seleccion();
        assertTrue(shadowOf(seleccion).clickMenuItem(R.id.cerrar_sesion));

        // The default true means false was actually written by the logout.
        assertFalse(preferencias().getBoolean("estadoLogeo", true));
        assertTrue(seleccion.isFinishing());
        assertTrue(siguiente() instanceof LoginActivity);
        // A fresh launch must land on LoginActivity and stay open now that estadoLogeo is false.
        Activity otraVez = lanzar();
        assertTrue(otraVez instanceof LoginActivity);
        assertFalse(otraVez.isFinishing());
    }
}
