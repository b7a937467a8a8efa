/*
 * Repeats its own step in place instead of opening a further screen. mostrarPalabras lists the
 * words at "level" whose preceding segment equals "anterior", limited to phrases where that word
 * is the last or next-to-last segment. On a tap, after the audio, "anterior" and "level" are saved
 * only if some phrase continues after the choice, and onResume is then called directly to rebuild
 * the grid for the next word. Otherwise level1Activity opens, and its onResume resets "level" to
 * 1.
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

public class level4Activity extends AppCompatActivity

       {
    private Context globalContext = null;
           /**
            * Parsed phrases kept for the click handler's continuation check; replaced each time
            * consultaListaFraces runs, including the direct onResume call.
            */
           private List<Frases_act2> Fraces;
           private   Level2Adapter level2Adapter;

           @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level4);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.btn_regresar_lvl4);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level4Activity.this.finish();

            }
        });

        }
    @Override
    public void onResume() {
        super.onResume();
        // Runs both on a real resume and when the click handler calls onResume to move to the next
        // word.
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
            List<Frases_act2> listFraces = new Gson().fromJson(String.valueOf(jsonArray), listType);
            Fraces =listFraces;
            mostrarPalabras(listFraces);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    public void  mostrarPalabras(List<Frases_act2> list){
        SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);

        String anterior = miPreferencia.getString("anterior", "No de pudo obtener");
        int level = miPreferencia.getInt("level", -1);


        List<ItemFrace> items = new ArrayList<>();

            for (Frases_act2 frace : list) {

                String[] Palabras = frace.getFra_texto_act2().split(";");
                String[] Imagenes = frace.getFra_imagen_act2().split(";");
                String[] Audios = frace.getFra_audio_act2().split(";");

                // Example: level 3, "anterior" "C": "A;B;C;D" (4 segments) and "A;B;C;D;E" (5)
                // both show "D", while a 6-segment phrase is left out. Since level is at least 1
                // here, the level-1 index below is valid.
                if((Palabras.length==  level+1|| Palabras.length== level+2) )
                {
                    Log.v("Tag","level jejeje ------------->>"+Palabras[level].toUpperCase());
                if(Palabras[level-1].toUpperCase().equals(anterior))
                {

                        ItemFrace itemFrace = new ItemFrace();
                        itemFrace.setTexto(Palabras[level].toUpperCase());
                        itemFrace.setImagen(Imagenes[level]);
                        itemFrace.setAudio(Audios[level]);
                        items.add(itemFrace);
                }

               }
            }





        // Remove items that share the same audio
        for (int i = 0; i < items.size(); i++) {


            ItemFrace item = items.get(i);
            for(int j = 0; j < items.size(); j++) {
                if(j!=i)
                    if (item.getAudio().equals(items.get(j).getAudio()))
                    {
                        items.remove(j);
                        j=0;
                    }
            }

        }

        // The adapter gets a copy, and its positions follow the deduplicated order used by getItem
        // below.
        final GridView lista = (GridView) findViewById(R.id.level2);
        level2Adapter = new Level2Adapter(getApplicationContext(), new ArrayList<>(items));
        lista.setAdapter(level2Adapter);
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ItemFrace elegido = (ItemFrace) level2Adapter.getItem(position);
                MediaPlayer mp = new MediaPlayer();
                try {
                    mp.setDataSource(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + elegido.getAudio());

                    // The choice is stored and the screen changes once the clip has been heard, or
                    // has failed to load.
                    Sonido.reproducir(mp, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                    mp.release();


                     SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
                    // Read before anything is written; unlike the other screens, "anterior" and
                    // "level" change only if the chain continues.
                    int level = miPreferencia.getInt("level", -1);



                    Boolean nuevo =false;
                    for(Frases_act2 frace : Fraces){
                        String[] Palabras = frace.getFra_texto_act2().split(";");
                        // Example: level 3, choice "D": "A;B;C;D;E" continues, so level becomes 4
                        // and the grid shows "E"; if every phrase ends at "D", the child returns
                        // to level1Activity.
                        if(Palabras.length>level+1)
                            if(Palabras[level].toUpperCase().equals(elegido.getTexto())) {
                                nuevo = true;
                                break;
                            }
                    }



if(nuevo){

    SharedPreferences.Editor editor  = miPreferencia.edit();
    editor.putString("anterior", "" + elegido.getTexto());
    editor.commit();
    editor.putInt("level", level+1);
    editor.commit();
    // Calling onResume directly re-reads "Fraces" and rebuilds the grid with the new "anterior"
    // and "level", without leaving this screen.
    onResume();
}else{
    Intent  itLvl1= new Intent(getApplicationContext(), level1Activity.class);
    itLvl1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(itLvl1);
    level4Activity.this.finish();
}
                        }
                    });

                } catch (IOException e)
                {
                    // A failed source frees the player; nothing is saved and the grid stays as it
                    // is.
                    mp.release();
                }
            }
        });
    }
}
