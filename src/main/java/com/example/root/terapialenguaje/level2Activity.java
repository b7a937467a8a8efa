/*
 * Shows one word per cached phrase for the current "level" and, once the tapped word's audio ends,
 * decides whether the chain goes on. onResume reads the JSON in "Fraces", keeps the parsed list in
 * Fraces for the click handler, and mostrarPalabras builds the list from each phrase's segment at
 * "level", dropping repeated audio. A tap saves the word as "anterior", raises "level" by one and
 * opens level3Activity if some phrase continues after that word, or level1Activity otherwise.
 */
package com.example.root.terapialenguaje;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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

public class level2Activity extends AppCompatActivity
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
        setContentView(R.layout.activity_level2);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.btn_regresar_lvl2);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level2Activity.this.finish();
            }
        });

        }
    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list on every resume, so "Fraces" and "level" are read fresh each time the
        // screen shows.
        consultaListaFraces();
    }
    protected void consultaListaFraces() {
        try {

            SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            String jsonFracesGet = miPreferencia.getString("Fraces", "No de pudo obtener");
            // JSONArray only checks that the text is an array; the default string is not JSON, so
            // with nothing cached this throws, the catch prints it and no list is shown.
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


        // Set to 1 by level1Activity, so this screen shows index 1 of each phrase.
        int level = miPreferencia.getInt("level", -1);
        Log.v("Tag","level jejeje ------------------------------------------------->> "+level+"<<---------------------------");
        List<ItemFrace> items = new ArrayList<>();

            for (Frases_act2 frace : list) {

                // The three strings must hold the same number of ";" segments, aligned by
                // position. A phrase with no segment at "level" is left out; the -1 default
                // throws here.
                String[] Palabras = frace.getFra_texto_act2().split(";");
                String[] Imagenes = frace.getFra_imagen_act2().split(";");
                String[] Audios = frace.getFra_audio_act2().split(";");
                if (Palabras.length <= level) continue;

                ItemFrace itemFrace = new ItemFrace();
                Log.v("Tag","------------------------->> "+Palabras[level]+"<<---------------------------");

                // Upper-cased so it compares equal to the upper-cased segments in the click
                // handler and in level3Activity.
                itemFrace.setTexto(Palabras[level].toUpperCase());
                itemFrace.setImagen(Imagenes[level]);
                itemFrace.setAudio(Audios[level]);
                items.add(itemFrace);

            }





        // Remove items that share the same audio
        for (int i = 0; i < items.size(); i++) {


            ItemFrace item = items.get(i);
            // Keeps the first item of each audio and keeps order: after a removal j is reset and
            // the loop's increment resumes at 1, and no duplicate can sit before i, since earlier
            // passes removed them. Example: audios x, y, x, y, z end as x, y, z.
            for(int j = 0; j < items.size(); j++) {
                if(j!=i)
                    if (item.getAudio().equals(items.get(j).getAudio()))
                    {
                        items.remove(j);
                        j=0;
                    }
            }

        }

        final ListView lista = (ListView) findViewById(R.id.level2);
        // The adapter gets a copy, so later changes to items don't reach it.
        level2Adapter = new Level2Adapter(getApplicationContext(), new ArrayList<>(items));
        lista.setAdapter(level2Adapter);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the adapter's copy, which has the deduplicated order.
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
                    // Read before the increment is written, so level is still the value this list
                    // was built with, and the check below uses it.
                    int level = miPreferencia.getInt("level", -1);
                    editor.putInt("level", level+1);
                    editor.commit();


                    Boolean nuevo =false;
                    for(Frases_act2 frace : Fraces){
                        String[] Palabras = frace.getFra_texto_act2().split(";");
                        // Example: level 1, choice "B": "A;B;C" has 3 segments, more than 2, with
                        // "B" at index 1, so level3Activity opens; if every phrase stops at "B",
                        // as in "A;B", the child goes back to level1Activity.
                        if(Palabras.length>level+1)
                            if(Palabras[level].toUpperCase().equals(elegido.getTexto())) {
                                nuevo = true;
                                break;
                            }
                    }



if(nuevo){

    Intent itLvl3 = new Intent(getApplicationContext(), level3Activity.class);
    // NEW_TASK is added because the start comes from the application context.
    itLvl3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(itLvl3);
    level2Activity.this.finish();
}else{
    Intent  itLvl1= new Intent(getApplicationContext(), level1Activity.class);
    itLvl1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(itLvl1);
    level2Activity.this.finish();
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
