/*
 * Shows the child's name and photo saved in "MisPreferencias", fetches that child's phrase list
 * from the server and caches it as JSON under "Fraces", and opens level2Activity when the photo is
 * tapped. consultaListaFraces sends a GET tagged SOLICITUD_FRACES with this activity as listener.
 * onTaskCompleted takes the body under that tag and hands the parsed list to GuardarFraces, which
 * stores each entry's Frases_act2 and sets "level" to 1. onResume fetches again while "Fraces" is
 * absent and otherwise resets "level" to 1, so coming back here restarts the word chain at index 1
 * of each phrase.
 */
package com.example.root.terapialenguaje;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.root.terapialenguaje.Modelos.Frases_act2;
import com.example.root.terapialenguaje.Modelos.Ninos_Frases_act2;
import com.example.root.terapialenguaje.adaptadores.Level2Adapter;
import com.example.root.terapialenguaje.utils.CircleGlide;
import com.example.root.terapialenguaje.utils.ClienteRest;
import com.example.root.terapialenguaje.utils.OnTaskCompleted;
import com.example.root.terapialenguaje.utils.Sonido;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class level1Activity extends AppCompatActivity
        implements OnTaskCompleted {
    /**
     * Request tag passed to doGet and matched in onTaskCompleted to tell this reply apart from
     * others.
     */
    private static final int SOLICITUD_FRACES = 1;
    private Context globalContext = null;
    private static final String TAG = "MyActivity";
    private Level2Adapter level2Adapter;

    private MediaPlayer mp;


    @Override
    @SuppressLint("WrongViewCast")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level1);


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.btn_regresar_lvl1);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level1Activity.this.finish();
            }
        });

        // The reply is not handled here; it comes back through onTaskCompleted under
        // SOLICITUD_FRACES.
        consultaListaFraces();
        final TextView titulo = (TextView) findViewById(R.id.txtYo);
        final ImageView imagen = (ImageView) findViewById(R.id.imgYo);
        SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        // The "no existe" defaults are shown as the name and used as the photo file name when
        // nothing has been saved.
        String nin_nombres = miPreferencia.getString("nin_nombres", "no existe");
        String ruta_foto_nino = miPreferencia.getString("ruta_foto_nino", "no existe");

        titulo.setText(nin_nombres);

        // Photo URL is the server base, then the fixed photos folder, then the saved file name,
        // drawn through the CircleGlide transform.
        Glide.with(this).load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/"+ruta_foto_nino))
                .transform(new CircleGlide(this)).into(imagen);
        imagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new player for each tap, local to this handler; it is freed in the completion
                // callback or when the source can't be set.
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(ClienteRest.SERVIDOR + "/static/assets/images/fotos/audios/YO.mp3");

                    // The next screen opens once the clip has been heard, or has failed to load,
                    // while the screen goes on answering.
                    Sonido.reproducir(mp, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    Intent itLvl2 = new Intent(getApplicationContext(), level2Activity.class);
                    startActivity(itLvl2);
                    level1Activity.this.finish();
                        }
                    });

                } catch (IOException e) {
                    // If the source can't be set, the player is freed and the screen stays where
                    // it is, with no navigation.
                    mp.release();
                }

            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences miPreferenciaGet = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        String Frases = miPreferenciaGet.getString("Fraces", "No");
        // The "No" default marks a missing key, so the fetch repeats only until a list is cached.
        // With a list cached, "level" goes back to 1, the index level2Activity reads first.
        if (Frases.equals("No")){
            consultaListaFraces();
        }else{
            SharedPreferences.Editor editor = miPreferenciaGet.edit();
            editor.putInt("level", 1);
            editor.commit();
        }
    }

    protected void consultaListaFraces() {
        try {

            SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            // Defaults to 0 when no child id is saved, which still builds a request for id 0.
            int id_nino = miPreferencia.getInt("id_nino", 0);
            String URL=ClienteRest.SERVIDOR + "/rest/frases_act2/"+id_nino;
            new ClienteRest(this).doGet(URL,"",SOLICITUD_FRACES);
        } catch (Exception e) {
            Log.e("EEEEEEEEEEEEEEEE ","PUTO");
            e.printStackTrace();

        }
    }

    @Override
    public void onTaskCompleted(int idSolicitud, String result) {
        Log.i("MainActivity", "" + result);
        switch (idSolicitud) {
            case SOLICITUD_FRACES:

                // A null result is only logged, leaving any list cached earlier in place.
                if (result != null) {

                    try {

                        List<Ninos_Frases_act2> res = ClienteRest.getResults(result, Ninos_Frases_act2.class);

                        Log.e("JJJJJJJJJJJJJJJJJJJJ",""+res);

                        GuardarFraces(res);
                    } catch (Exception e) {
                        Log.i("MainActivity", "Error en carga de categorias", e);
                        e.printStackTrace();

                    }
                }else{
                    Log.i("MainActivity","ERRORRORO");
                }
                break;
        }
    }
/**
 * Keeps only the Frases_act2 carried by each entry, serializes that list with Gson and stores it
 * as "Fraces", the JSON the level screens read back. Example: three entries become a three-element
 * JSON array. An empty input stores "[]", which onResume then treats as cached.
 */
public void GuardarFraces(List<Ninos_Frases_act2> res) throws JSONException {

    List<Frases_act2> res1 = new ArrayList<>();
    for(Ninos_Frases_act2 frase   : res){
        res1.add(frase.getFra_frase_act2());
    }
    Gson gson = new Gson();
    String jsonFraces = gson.toJson(res1);

    SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = miPreferencia.edit();
    // The first commit saves the list and the second saves "level" 1; the same editor carries
    // both.
    editor.putString("Fraces", jsonFraces);
    editor.commit();
    editor.putInt("level", 1);
    editor.commit();

}
}
