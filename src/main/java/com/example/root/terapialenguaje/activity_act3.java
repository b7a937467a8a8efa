/*
 * Shows a child's sentences one at a time, each as up to ten word/picture slots. onResume reads
 * id_nino from preferences and asks ClienteRest for that child's phrases. onTaskCompleted stores
 * the list in respuesta and shows the first phrase. The next and previous arrows move pos with
 * wraparound and call mostarfrases, which splits the phrase's text, image and audio fields on ";"
 * and fills the slots by index. Tapping a slot recolours the word and plays its audio, and a long
 * press offers to hide or restore the picture. A seek bar scales the text size of all ten words.
 */
package com.example.root.terapialenguaje;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.root.terapialenguaje.Modelos.Ninos_Frases_act3;
import com.example.root.terapialenguaje.utils.CircleGlide;
import com.example.root.terapialenguaje.utils.ClienteRest;
import com.example.root.terapialenguaje.utils.OnTaskCompleted;
import com.example.root.terapialenguaje.utils.Sonido;

import java.io.IOException;
import java.util.List;

public class activity_act3 extends AppCompatActivity implements OnTaskCompleted {

    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;
    ImageView iv5;
    ImageView iv6;
    ImageView iv7;
    ImageView iv8;
    ImageView iv9;
    ImageView iv10;

    ImageView siguente;
    ImageView anterior;

    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv10;

    private Typeface script;
    /**
     * Parallel to tvs: index i pairs the picture in ivs[i] with the word in tvs[i].
     */
    ImageView[] ivs;
    TextView[] tvs;
    private  MediaPlayer mp;
    private static final int SOLICITUD_FRACES=1;
    /**
     * Stays null until the first reply is parsed; the arrow handlers check this before using pos.
     */
    private List<Ninos_Frases_act3> respuesta;

    SeekBar seekBar;
    /**
     * Keeps the activity so the nested dialog listeners can build dialogs and Glide requests.
     */
    private Context globalContext = null;
    /**
     * Index into respuesta of the phrase on screen. onResume resets it to 0.
     */
    private int pos=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act3);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        globalContext=this;


        tv1=(TextView)findViewById(R.id.TV1);
        iv1=(ImageView)findViewById(R.id.IV1);
        tv2=(TextView)findViewById(R.id.TV2);
        iv2=(ImageView)findViewById(R.id.IV2);
        tv3=(TextView)findViewById(R.id.TV3);
        iv3=(ImageView)findViewById(R.id.IV3);
        tv4=(TextView)findViewById(R.id.TV4);
        iv4=(ImageView)findViewById(R.id.IV4);
        tv5=(TextView)findViewById(R.id.TV5);
        iv5=(ImageView)findViewById(R.id.IV5);
        tv6=(TextView)findViewById(R.id.TV6);
        iv6=(ImageView)findViewById(R.id.IV6);
        tv7=(TextView)findViewById(R.id.TV7);
        iv7=(ImageView)findViewById(R.id.IV7);
        tv8=(TextView)findViewById(R.id.TV8);
        iv8=(ImageView)findViewById(R.id.IV8);
        tv9=(TextView)findViewById(R.id.TV9);
        iv9=(ImageView)findViewById(R.id.IV9);
        tv10=(TextView)findViewById(R.id.TV10);
        iv10=(ImageView)findViewById(R.id.IV10);
        siguente=(ImageView)findViewById(R.id.SigA3);
        anterior=(ImageView)findViewById(R.id.AntA3);

        // Array order ties TV1 to IV1 through TV10 to IV10. mostarfrases depends on this pairing.
        tvs= new TextView[]{tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10};
        ivs= new ImageView[]{iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, iv10};

        FloatingActionButton  fab = (FloatingActionButton) findViewById(R.id.btn_regresar_act3);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity_act3.this.finish();
            }
        });

        //realizar segun el progreso de la barra el icremento del tamaño de las letras
        seekBar = (SeekBar)findViewById(R.id.seekBar2);
        // The listener is registered only after this call, so this starting value does not resize
        // the text; sizes change only once the bar moves.
        seekBar.setProgress(10);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (int i = 0; i<tvs.length; i++){
                    // The size is 3 * progress + 15 sp: progress 0 gives 15, progress 10 gives 45.
                    tvs[i].setTextSize((progress*2)+15+(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        siguente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // no phrase has arrived yet
                if (respuesta == null || respuesta.isEmpty()) return;
                // Wraps forward: with 3 phrases, pos 2 goes back to 0.
                if (pos < respuesta.size()-1) {
                    pos = pos + 1;
                }else {
                    pos = 0;
                }
                mostarfrases(pos);
            }
        });
        anterior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (respuesta == null || respuesta.isEmpty()) return;
                // Wraps backward: pos 0 jumps to the last phrase, size - 1.
                if (pos > 0) {
                    pos=pos-1;
                }else{
                    pos =respuesta.size()-1;
                }
                mostarfrases(pos);
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from the first phrase and fetches the list again, so changes
        // made on the server show up.
        pos = 0;
        consultaListaFraces();

    }
    protected void consultaListaFraces() {
        try {
            SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
            // A child id that was never saved gives 0, and that value goes into the URL as-is.
            int id_nino = miPreferencia .getInt("id_nino",0);
            String URL = ClienteRest.SERVIDOR + "/rest/frases_act3/"+id_nino;
            new ClienteRest(this).doGet(URL, "", SOLICITUD_FRACES);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskCompleted(int idSolicitud, String result) {
        Log.i("MyActivityFr", ""+result);
        switch (idSolicitud){
            case SOLICITUD_FRACES:
                // Only a non-null reply is parsed; otherwise the old list and screen stay as they
                // were.
                if(result!=null){
                    try {
                        respuesta= ClienteRest.getResults(result, Ninos_Frases_act3.class);
                        // An empty list makes get(0) throw inside mostarfrases, and the catch
                        // below only logs it.
                        mostarfrases(0);

                    } catch (Exception e) {
                        Log.i("MainActivity", "Error en carga de categorias", e);
                    }
                }else{
                    Log.i("MainActivity", "Error en carga de categorias");
                }
                break;

        }

    }
    public void mostarfrases(int pos){
        // Clears all ten slots first, so a phrase with fewer words leaves no old text or pictures
        // in the extra slots.
        for (int i = 0; i<tvs.length; i++){
            tvs[i].setText("");
            Glide.clear(ivs[i]);
        }
        Log.i("MainActivity", ""+respuesta.get(pos).getFra_frase_act3().getFra_texto_act3());
        Log.i("MainActivity", ""+respuesta.get(pos).getFra_frase_act3().getFra_imagen_act3());
        // The three fields are matched by position. For example, text "el;perro" with images
        // "a.png;b.png" puts "el" and a.png in slot 0 and "perro" and b.png in slot 1.
        final  String[] Palabras=respuesta.get(pos).getFra_frase_act3().getFra_texto_act3().split(";");
        final   String[] Imagenes=respuesta.get(pos).getFra_frase_act3().getFra_imagen_act3().split(";");
        String[] Audios=respuesta.get(pos).getFra_frase_act3().getFra_audio_act3().split(";");
        Log.w("JJJJJJJJJJJJJJJ", "" + Palabras[0]);
        Log.w("JJJJJJJJJJJJJJJ2222", "" + Imagenes[0]);
        String fuente="fuentes/fuente5.ttf";
        script=Typeface.createFromAsset(getAssets(), fuente);

        // Runs once per word, using the same i for the image and audio arrays and for the slots.
        for (int i = 0; i<Palabras.length; i++){
            final int finalI = i;
            // The transparent image marks a word with no picture; it gets a trailing space and no
            // centring.
            if ((Imagenes[i].equals("imagenes/transparente.png"))){

                tvs[i].setText(Palabras[i]+" ");
            }else{
                // centrar las palabras cortas rellenando con espacios
                if (Palabras[i].length()<10){
                    int resto=10-Palabras[i].length();
                    int valor=resto/2;
                    Log.i("MainActivity", ""+valor);
                    String palabra=Palabras[i];
                    for (int x=0; x<valor;x++){
                        palabra =" "+palabra+" ";
                    }
                    Log.i("MainActivity", ""+palabra.length());
                    Log.i("MainActivity", ""+palabra);
                    // When only 0 or 1 pass ran (words of 8 or 9 characters), one more space is
                    // added on each side. For "gatitos": valor = 1, which gives " gatitos " and
                    // then "  gatitos  ".
                    if((valor==1) || (valor==0)){
                        tvs[i].setText(" "+palabra+" ");
                    }else{
                        tvs[i].setText(palabra);
                    }

                }else {

                    tvs[i].setText(Palabras[i]+" ");
                }
            }

            tvs[i].setTypeface(script);
            // Each slot, the transparent one included, loads its picture from SERVIDOR +
            // "/static/assets/images/fotos/" + the image name.
            Glide.with(this).load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + Imagenes[i]))
                    .into(ivs[i]);
            String audio =Audios[i];
            ivs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Each channel is (int)(random * 255 + 1), a value from 1 to 255, so each tap
                    // gives the word a random colour.
                    int  numero = (int)(Math.random() * 255 + 1);
                    int  numero2 = (int)(Math.random() * 255 + 1);
                    int  numero3 = (int)(Math.random() * 255 + 1);
                    tvs[finalI].setTextColor(Color.rgb(numero,numero2,numero3));
                    MediaPlayer mp=new MediaPlayer();
                    try{
                        mp.setDataSource(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + audio);
                        // The player is handed to Sonido.reproducir with LIBERAR. If setDataSource
                        // throws, the player is released here instead.
                        Sonido.reproducir(mp, Sonido.LIBERAR);
                    }catch (IOException e){
                        mp.release();
                    }
                }
            });
            // On a long press, YES replaces the picture with R.mipmap.info and NO reloads the
            // original; both are drawn through CircleGlide. Returning false leaves the press
            // unconsumed, so the tap handler also runs when the finger lifts.
            ivs[i].setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(globalContext);
                    builder.setMessage("Ocultar la Imagen");
                    builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            Glide.with(globalContext).load(R.mipmap.info)
                                    .transform(new CircleGlide(globalContext)).into(ivs[finalI]);
                        }
                    });
                    builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            Glide.with(globalContext).load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + Imagenes[finalI]))
                                    .transform(new CircleGlide(globalContext)).into(ivs[finalI]);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    return false;
                }
            });
            // Tapping the word does the same as tapping its picture: it recolours the word and
            // plays the slot's audio.
            tvs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    int  numero = (int)(Math.random() * 255 + 1);
                    int  numero2 = (int)(Math.random() * 255 + 1);
                    int  numero3 = (int)(Math.random() * 255 + 1);
                    tvs[finalI].setTextColor(Color.rgb(numero,numero2,numero3));
                    MediaPlayer mp=new MediaPlayer();
                    try{
                        mp.setDataSource(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + audio);
                        Sonido.reproducir(mp, Sonido.LIBERAR);
                    }catch (IOException e){
                        mp.release();
                    }
                }
            });
        }
    }

}
