/*
 * Lists the Nino records of the school whose id and name are stored in the MisPreferencias shared
 * preferences, lets the user filter them by typed text, and saves the picked one before opening
 * MenuPrincipal. Each onResume calls consultaNinos, which starts a GET through ClienteRest. The
 * reply arrives in onTaskCompleted tagged with SOLICITUD_NINOS, becomes a list of Nino, and goes
 * to mostrarNinos, which builds the adapter that the search watcher then filters. The menu item
 * cerrar_sesion clears estadoLogeo and returns to LoginActivity.
 */
package com.example.root.terapialenguaje;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.example.root.terapialenguaje.Modelos.Nino;
import com.example.root.terapialenguaje.adaptadores.ListAdapterNinos;
import com.example.root.terapialenguaje.utils.ClienteRest;
import com.example.root.terapialenguaje.utils.OnTaskCompleted;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class select_estudiante extends AppCompatActivity implements OnTaskCompleted{

    /**
     * Request tag passed to doGet and matched again in onTaskCompleted; a reply with any other id
     * falls through the switch and is ignored.
     */
    private static final int SOLICITUD_NINOS=1;

    private ListView listaNinos;

    /**
     * Null until the first list arrives, and replaced by a new adapter on each successful reload.
     */
    private ListAdapterNinos adapterListaNinos;

    private EditText edTxtBuscar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_estudiante);

        Toolbar toolbar=(Toolbar) findViewById(R.id.toolbarSelectNino);

        //CARGA EL NOMBRE DE LA UNIDAD EDUCATIVA SELECCIONADA EN EL TOOLBAR
        SharedPreferences miPreferencia=
                this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        // Uses the given default string when no school name has been stored.
        String nom_escuela = miPreferencia.getString("nomEscuela","no hay escuela");
        toolbar.setTitle(nom_escuela);
        toolbar.setSubtitle("Theramovil © 2019");
        // Installs the toolbar as the action bar, so the menu inflated in onCreateOptionsMenu
        // appears on it.
        setSupportActionBar(toolbar);

        //ENLAZADOR DE LA LISTA VISUAL CON EL CODIGO
        listaNinos=(ListView)findViewById(R.id.list_ninos);

        //BUSCADOR POR EDITTEXT
        edTxtBuscar = (EditText)findViewById(R.id.edtxt_buscar);
        edTxtBuscar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Lowercased with the device locale. For example, typing " Ana" gives " ana",
                // which is not blank after trim, so the untrimmed " ana" is what reaches filter.
                String text = edTxtBuscar.getText().toString().toLowerCase(Locale.getDefault());
                Log.i("MainActivity", "MMMM==== "+text);
                // Clearing the box queries the server again instead of resetting the filter, so
                // each time the text becomes empty or only spaces a new request is sent.
                if(text.trim().equals("")) {
                    consultaNinos();
                } else if(adapterListaNinos != null) {
                    adapterListaNinos.filter(text);
                }
            }
        });



    }

    /**
     * Loading here rather than in onCreate refreshes the list each time the screen comes back into
     * view, for example when returning from MenuPrincipal.
     */
    public void onResume(){
        super.onResume();
        consultaNinos();
    }

    protected void consultaNinos()
    {
        try
        {
            SharedPreferences miPreferencia=
                    this.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            String id_escuela = miPreferencia.getString("idEscuela","no hay escuela");

            // The school id from preferences becomes the last path segment of the request URL.
            String URL=ClienteRest.SERVIDOR + "/rest/lista_ninos/"+id_escuela;

            ClienteRest cl= new ClienteRest(this);
            // Returns before any data arrives. The reply comes later through onTaskCompleted with
            // SOLICITUD_NINOS, so only exceptions raised while starting the request reach the
            // catch below.
            cl.doGet(URL,"",SOLICITUD_NINOS);
        }catch(Exception ex){
            Toast.makeText(this,"ERROR EN METODO consultaNinos",Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }

    @Override
    public void onTaskCompleted(int idSolicitud, String json) {
        switch(idSolicitud){
            case SOLICITUD_NINOS:
                // A null json is reported with a toast only, and the list already on screen stays
                // as it was.
                if(json!=null){
                    try{
                        List<Nino> listadoNinos = ClienteRest.getResults(json,Nino.class);
                        // Parsing or cast failures land in the catch, which logs the error and
                        // shows a toast without touching the displayed list.
                        mostrarNinos((ArrayList<Nino>)listadoNinos);
                    }catch (Exception e){
                        Log.i("MainActivity", "Error en carga de categorias", e);
                        Toast.makeText(this,"ERROR EN RECIBIR LOS DATOS de ws 11",Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    Toast.makeText(this,"ERROR EN RECIBIR LOS DATOS de ws 22",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void mostrarNinos(final ArrayList<Nino> listadoNinos) {
        // A fresh adapter for each reply means any filter applied to the previous adapter no
        // longer affects what is shown.
        adapterListaNinos = new ListAdapterNinos(this,listadoNinos);
        listaNinos.setAdapter(adapterListaNinos);

        //selector de menu dinamico mediante json
        listaNinos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Toast.makeText(getApplicationContext(), ""+listadoNinos.get(position).getNin_nombres(), Toast.LENGTH_SHORT).show();

                //GUARDAR EN MEMORIA ID DEL NIÑO SELECCIONADO
                SharedPreferences miPreferencia=
                        getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=miPreferencia.edit();
                // Saves the id, name and photo path of the picked Nino under id_nino, nin_nombres
                // and ruta_foto_nino in MisPreferencias.
                editor.putInt("id_nino",listadoNinos.get(position).getId());
                editor.putString("nin_nombres",listadoNinos.get(position).getNin_nombres());
                editor.putString("ruta_foto_nino",listadoNinos.get(position).getNin_foto());

                // commit writes synchronously, so the values are stored before the next activity
                // is started.
                editor.commit();

                //direcciona a la ventana del menu principal
                Intent ventanaMenuPrincipal=new Intent(select_estudiante.this, MenuPrincipal.class);
                startActivity(ventanaMenuPrincipal);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        boolean resultadoItem;
        if(item.getItemId() == R.id.cerrar_sesion){
            SharedPreferences miPreferencia=
                    getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor=miPreferencia.edit();
            // Marks the session as logged out before leaving; the other preference keys are kept
            // as they are.
            editor.putBoolean("estadoLogeo",false);
            editor.commit();
            Intent ventanaLogin= new Intent();
            ventanaLogin.setClass(getApplicationContext(),
                    LoginActivity.class);
            startActivity(ventanaLogin);
            // finish removes this screen from the back stack, so pressing Back from LoginActivity
            // does not return to the list.
            finish();
            resultadoItem=true;
        }else{
            // Any other item falls through to the default AppCompatActivity handling.
            resultadoItem=super.onOptionsItemSelected(item);
        }
        return resultadoItem;
    }



}
