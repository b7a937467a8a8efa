/*
 * Lists the words that follow the previously chosen word "anterior" at the current "level"; after
 * the tapped word's audio plays, it saves the word, raises "level" by one and opens level4Activity
 * if some phrase goes on, else level1Activity. Loading from the "Fraces" JSON cached by
 * level1Activity, removal of repeated audio and the click flow work as in level2Activity. Fraces
 * holds the parsed list between consultaListaFraces and the click handler, and only the filter on
 * the preceding segment and the next screen differ.
 */
package com.example.root.terapialenguaje;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.root.terapialenguaje.Modelos.Frases_act2;
import com.example.root.terapialenguaje.Modelos.ItemFrace;
import com.example.root.terapialenguaje.adaptadores.Level2Adapter;
import com.example.root.terapialenguaje.utils.ClienteRest;
import com.example.root.terapialenguaje.utils.Sonido;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class level3Activity extends AppCompatActivity

       {
    private Context globalContext = null;
           /**
            * Parsed phrases kept for the click handler's continuation check; replaced on each
            * consultaListaFraces.
            */
           private List<Frases_act2> Fraces;
           private   Level2Adapter level2Adapter;

           @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level3);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.btn_regresar_lvl3);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level3Activity.this.finish();

            }
        });

        }
    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the grid on every resume from what is saved at that moment.
        consultaListaFraces();
    }
    protected void consultaListaFraces() {
        try {

            SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            String jsonFracesGet = miPreferencia.getString("Fraces", "No de pudo obtener");
            // With nothing cached, the default string is not a JSON array, so this throws, the
            // catch prints it and the grid stays empty.
            JSONArray jsonArray = new JSONArray(jsonFracesGet);

            Type listType = new TypeToken<ArrayList<Frases_act2>>(){}.getType();
            // Gson maps the array's text onto Frases_act2 objects, with the TypeToken supplying
            // the element type.
            List<Frases_act2> listFraces = new Gson().fromJson(String.valueOf(jsonArray), listType);
            Fraces =listFraces;
            mostrarPalabras(listFraces);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    public void  mostrarPalabras(List<Frases_act2> list){
        SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);

        // The default holds lowercase letters, so it never equals an upper-cased segment and no
        // item passes the filter.
        String anterior = miPreferencia.getString("anterior", "No de pudo obtener");
        int level = miPreferencia.getInt("level", -1);


        List<ItemFrace> items = new ArrayList<>();

            for (Frases_act2 frace : list) {

                String[] Palabras = frace.getFra_texto_act2().split(";");
                String[] Imagenes = frace.getFra_imagen_act2().split(";");
                String[] Audios = frace.getFra_audio_act2().split(";");
                // Needs level of at least 1; arriving from level2Activity it is 2. Example: with
                // "anterior" "B" and level 2, phrase "A;B;C" yields "C" and phrase "A;D;C" is
                // skipped, and so is a phrase that ends at "anterior".
                if( Palabras.length > level && Palabras[level-1].toUpperCase().equals(anterior))
                {
                    ItemFrace itemFrace = new ItemFrace();
                    itemFrace.setTexto(Palabras[level].toUpperCase());
                    itemFrace.setImagen(Imagenes[level]);
                    itemFrace.setAudio(Audios[level]);
                    items.add(itemFrace);
                }


            }





        // Remove items that share the same audio
        for (int i = 0; i < items.size(); i++) {


            ItemFrace item = items.get(i);
            // Keeps the first item of each audio in order; after a removal the scan restarts at
            // index 1, and no duplicate can sit before i. Example: audios x, y, x end as x, y.
            for(int j = 0; j < items.size(); j++) {
                if(j!=i)
                    if (item.getAudio().equals(items.get(j).getAudio()))
                    {
                        items.remove(j);
                        j=0;
                    }
            }

        }

        final GridView lista = (GridView) findViewById(R.id.level2);
        // The adapter gets a copy, and its positions follow the deduplicated order used by getItem
        // below.
        level2Adapter = new Level2Adapter(getApplicationContext(), new ArrayList<>(items));
        lista.setAdapter(level2Adapter);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemFrace elegido = (ItemFrace) level2Adapter.getItem(position);
                MediaPlayer mp = new MediaPlayer();
                try {
                    // Audio URL is the server base, then the photos folder, then the item's saved
                    // file name.
                    mp.setDataSource(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + elegido.getAudio());

                    // The choice is stored and the screen changes once the clip has been heard, or
                    // has failed to load.
                    Sonido.reproducir(mp, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                    mp.release();


                     SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
                     SharedPreferences.Editor editor  = miPreferencia.edit();
                    editor.putString("anterior", "" + elegido.getTexto());
                    editor.commit();
                    // Read before the increment is written, so level is still the one this grid
                    // was built with.
                    int level = miPreferencia.getInt("level", -1);
                    editor.putInt("level", level+1);
                    editor.commit();


                    Boolean nuevo =false;
                    for(Frases_act2 frace : Fraces){
                        String[] Palabras = frace.getFra_texto_act2().split(";");
                        // Example: level 2, choice "C": "A;B;C;D" has 4 segments, more than 3,
                        // with "C" at index 2, so level4Activity opens; if every phrase stops at
                        // "C", the child returns to level1Activity.
                        if(Palabras.length>level+1)
                            if(Palabras[level].toUpperCase().equals(elegido.getTexto())) {
                                nuevo = true;
                                break;
                            }
                    }



if(nuevo){

    Intent itLvl4 = new Intent(getApplicationContext(), level4Activity.class);
   // NEW_TASK is added because the start comes from the application context.
   itLvl4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(itLvl4);
    level3Activity.this.finish();
}else{
    Intent  itLvl1= new Intent(getApplicationContext(), level1Activity.class);
    itLvl1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(itLvl1);
    level3Activity.this.finish();
}
                        }
                    });

                } catch (IOException e) {
                    // A failed source frees the player; nothing is saved and the screen stays.
                    mp.release();
                }
            }
        });
    }
}
