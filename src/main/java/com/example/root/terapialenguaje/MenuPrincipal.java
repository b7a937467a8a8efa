/*
 * Main exercise menu. Each of the five image buttons opens one exercise: two as separate
 * activities (level1Activity and activity_act3) and three as frameless dialog fragments
 * (FragmentGaleria, FragmentAct4, FragmentNumeros_act5) shown over this screen. The floating
 * button closes the menu.
 */
package com.example.root.terapialenguaje;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

public class MenuPrincipal extends AppCompatActivity {
    private ImageButton btnActividad1;
    private ImageButton btnActividad2;
    private ImageButton btnActividad3;
    private ImageButton btnActividad4;
    private ImageButton btnActividadNum5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_principal);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.btn_regresar);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to whichever activity opened the menu.
                MenuPrincipal.this.finish();

            }
        });
        btnActividad1 = (ImageButton) findViewById(R.id.btnAct1);
        btnActividad2 = (ImageButton) findViewById(R.id.btnAct2);
        btnActividad3 = (ImageButton) findViewById(R.id.btnAct3);
        btnActividad4 = (ImageButton) findViewById(R.id.btnAct4);
        btnActividadNum5 = (ImageButton)findViewById(R.id.btnAct5);

        btnActividad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates and shows a new fragment. STYLE_NO_FRAME with AppTheme draws it
                // without the usual dialog frame, and the empty tag means it cannot be found later
                // by tag.
                FragmentManager manager = getSupportFragmentManager();

                FragmentGaleria galeria = new FragmentGaleria();
                galeria.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
                galeria.show(manager, "");

            }
        });

        btnActividad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actividad2 = new Intent();
                // An explicit intent starts the exercise as its own activity, so Back returns to
                // this menu.
                actividad2.setClass(getApplicationContext(), level1Activity.class);
                startActivity(actividad2);
            }
        });

        btnActividad3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent actividad3 = new Intent();
                actividad3.setClass(getApplicationContext(), activity_act3.class);
                startActivity(actividad3);
            }
        });

        btnActividad4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager = getSupportFragmentManager();
                // Shown the same way as the gallery: a new frameless fragment on each tap.
                FragmentAct4 actividad4 = new FragmentAct4();
                actividad4.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
                actividad4.show(manager, "");
            }
        });
        btnActividadNum5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager = getSupportFragmentManager();
                // The fifth exercise also opens as a frameless dialog fragment, not an activity.
                FragmentNumeros_act5 galeriaNum = new FragmentNumeros_act5();
                galeriaNum.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
                galeriaNum.show(manager, "");
            }
        });
    }

}
