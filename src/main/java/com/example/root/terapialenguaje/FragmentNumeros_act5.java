/*
 * Shows a child's assigned numbers and lets the child tap one to see, hear and count it. On each
 * resume it reads a child id from shared preferences, asks the REST server for that child's
 * entries and shows them in a horizontal gallery. A single tap on a gallery item loads its picture
 * and name into the main image and title, stores its audio path and numeric value in ruta_audio
 * and numero, and clears the sixteen-cell grid. A later tap on the main image plays that audio
 * from the server and fills numero cells with one randomly picked drawable, each cell given its
 * own random animation. The gallery listener is kept in toque so each new server answer can swap
 * it for one bound to the new list.
 */
package com.example.root.terapialenguaje;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.root.terapialenguaje.Modelos.Ninos_Numeros_act5;
import com.example.root.terapialenguaje.adaptadores.ListAdapterNumeros;
import com.example.root.terapialenguaje.utils.ClienteRest;
import com.example.root.terapialenguaje.utils.OnTaskCompleted;
import com.example.root.terapialenguaje.utils.Sonido;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FragmentNumeros_act5 extends DialogFragment implements OnTaskCompleted{
    /**
     * The sixteen grid cells: vaciarImagenes blanks all of them and seleccionNumero fills a prefix
     * of a fixed cell order whose length is numero.
     */
    private ImageView imagen, img1x1,img2x1,img3x1,img4x1,img1x2,img2x2,img3x2,img4x2,img1x3,img2x3,img3x3,img4x3,img1x4,img2x4,img3x4,img4x4;
    private TextView titulo;
    private View view;
    private int id_nino;
    private RecyclerView recyclerViewGaleria;
    /**
     * Touch listener currently on the gallery, kept so mostrarNumeros can remove it before adding
     * the one for a newer list.
     */
    private RecyclerView.OnItemTouchListener toque;
    /**
     * Request id sent with doGet and matched again in onTaskCompleted to know which answer
     * arrived.
     */
    private static final int SOLICITUD_NUMEROS = 2;
    private ListAdapterNumeros adapterNum;
    /**
     * Stays empty until a gallery item is tapped, and the main image ignores clicks while it is
     * empty, so no audio plays and no cells fill before a selection.
     */
    private String ruta_audio = "";
    /**
     * Count of grid cells to fill, set from the tapped item; values outside 1 to 16, including the
     * initial 0, match no case in seleccionNumero and fill nothing.
     */
    private int numero = 0;
    /**
     * Shared by animacionImg and seleccionNumero for their random choices.
     */
    private Random ale = new Random();


    /**
     * onTouchEvent reports true for the up event of a single tap, so the gallery interceptor acts
     * on taps and not on drags or scrolls.
     */
    final GestureDetector mGestureDetector =
            new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Private preferences file; the child id falls back to 0 when nothing has been stored
        // under that key.
        SharedPreferences preferences = getContext().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        // Read once per view creation and used to build the request URL in consultarImagenes.
        id_nino = preferences.getInt("id_nino",0);

        // attachToRoot is false because the dialog attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_numeros_act5,container,false);

        imagen = (ImageView) view.findViewById(R.id.imageView);

        img4x1 = (ImageView) view.findViewById(R.id.fila4x1);
        img4x2 = (ImageView) view.findViewById(R.id.fila4x2);
        img4x3 = (ImageView) view.findViewById(R.id.fila4x3);
        img4x4 = (ImageView) view.findViewById(R.id.fila4x4);

        img3x1 = (ImageView) view.findViewById(R.id.fila3x1);
        img3x2 = (ImageView) view.findViewById(R.id.fila3x2);
        img3x3 = (ImageView) view.findViewById(R.id.fila3x3);
        img3x4 = (ImageView) view.findViewById(R.id.fila3x4);

        img2x1 = (ImageView) view.findViewById(R.id.fila2x1);
        img2x2 = (ImageView) view.findViewById(R.id.fila2x2);
        img2x3 = (ImageView) view.findViewById(R.id.fila2x3);
        img2x4 = (ImageView) view.findViewById(R.id.fila2x4);

        img1x1 = (ImageView) view.findViewById(R.id.fila1x1);
        img1x2 = (ImageView) view.findViewById(R.id.fila1x2);
        img1x3= (ImageView) view.findViewById(R.id.fila1x3);
        img1x4 = (ImageView) view.findViewById(R.id.fila1x4);

        titulo = (TextView) view.findViewById(R.id.titulo);

        ImageButton btnRegresar = (ImageButton) view.findViewById(R.id.btnRegresar);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog; an answer that arrives afterwards is dropped by the isAdded
                // check in onTaskCompleted.
                getDialog().dismiss();
            }
        });
        recyclerViewGaleria = (RecyclerView) view.findViewById(R.id.galeria);


        imagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard against clicks before any gallery item was selected.
                if(!ruta_audio.equals("")) {
                    MediaPlayer audio = new MediaPlayer();
                    //cargo la ruta de audio actual que se almaceno en el onclick de cada recyclerview item
                    try {
                        // The grid is filled before the data source is set, so the counted images
                        // still appear when setDataSource throws.
                        seleccionNumero();
                        // Audio is streamed from the server's fixed static path plus the stored
                        // relative path of the selected item.
                        audio.setDataSource(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + ruta_audio);
                        // The stream is prepared in the background and starts once it is ready;
                        // the player is released when the clip ends.
                        Sonido.reproducir(audio, Sonido.LIBERAR);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On failure the player never reached Sonido, so it is released here to
                        // avoid leaking it.
                        audio.release();
                    }
                }
            }
        });

        // Only the layout manager is set here; the adapter arrives later in mostrarNumeros once
        // the server answers.
        recyclerViewGaleria.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));

        return view;
    }

    /****************************************************************************************
     * Metodo para colocar una animación random a la imagen que se le envie
      */

    public void animacionImg(ImageView img){
        // nextInt(5) yields 0 to 4 and each value has its own branch, so anima is always loaded;
        // for example 3 picks traslacion_der_izq.
        int numAle = ale.nextInt(5);
        Animation anima = null;
        if(numAle == 0) {
            anima = AnimationUtils.loadAnimation(getContext(), R.anim.rotacion_der_izq);

        }else if(numAle == 1){
            anima = AnimationUtils.loadAnimation(getContext(), R.anim.rotacion_izq_der);

        }else if(numAle == 2){
            anima = AnimationUtils.loadAnimation(getContext(), R.anim.escala);

        }else if(numAle == 3){
            anima = AnimationUtils.loadAnimation(getContext(), R.anim.traslacion_der_izq);

        }else if(numAle == 4){
            anima = AnimationUtils.loadAnimation(getContext(), R.anim.traslacion_izq_der);

        }
                // Starting a new animation replaces any still running on the view, so refilling
                // the grid restarts each cell's motion.
                img.startAnimation(anima);
    };

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the gallery reflects the server each time the dialog comes
        // back to the front.
        consultarImagenes();
    }

    /****************************************************************************************
     * Consulta los numeros asignados al nino guardado en las preferencias
     */
    protected void consultarImagenes() {
        try {
            // For a child id of 7 the URL is SERVIDOR followed by "/rest/numeros_act5/7".
            String URL = ClienteRest.SERVIDOR + "/rest/numeros_act5/"+id_nino;

            // This fragment is the callback, so the answer comes back through onTaskCompleted
            // tagged with SOLICITUD_NUMEROS.
            ClienteRest crest = new ClienteRest(this);
            crest.doGet(URL, "", SOLICITUD_NUMEROS);

        } catch (Exception ex) {
            // Only failures while starting the request land here; failures in the answer are
            // handled in onTaskCompleted.
            Toast.makeText(getContext(), "ERROR EN METODO CONSULTA NUMEROS", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }

    @Override
    public void onTaskCompleted(int idSolicitud, String result) {
        // the dialog was closed before the answer arrived
        if (!isAdded()) return;
        // Only SOLICITUD_NUMEROS is handled; any other id is ignored.
        switch (idSolicitud) {
            case SOLICITUD_NUMEROS:
                // A null result means the request gave no body, reported with the "ws 22" toast.
                if (result != null) {
                    try {
                        // Parse errors, and errors thrown while building the gallery in
                        // mostrarNumeros, all fall to the catch below and show the "ws 11" toast.
                        List<Ninos_Numeros_act5> listadoNumeros = ClienteRest.getResults(result, Ninos_Numeros_act5.class);
                        mostrarNumeros((ArrayList<Ninos_Numeros_act5>) listadoNumeros);

                    } catch (Exception ex) {
                        Log.i("MainActivity", "Error en carga de categorias", ex);
                        Toast.makeText(getContext(), "ERROR EN RECIBIR LOS DATOS de ws 11", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "ERROR EN RECIBIR LOS DATOS de ws 22", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /*****************************************************************************************
    Metodo que crea el adaptador del recyclerview con el listado de la consulta de la base de datos
     */
    public void mostrarNumeros(final ArrayList<Ninos_Numeros_act5> listadoNumeros) {
        // A fresh adapter per answer replaces the previous list in the gallery.
        adapterNum = new ListAdapterNumeros(getContext(), listadoNumeros);
        recyclerViewGaleria.setAdapter(adapterNum);

        // Selection goes through the touch interceptor rather than click listeners on the item
        // views.
        // the listener of the list before goes, so a tap indexes the list that is shown
        recyclerViewGaleria.removeOnItemTouchListener(toque);
        // Assigning toque inside the call keeps a handle on this listener so the next answer can
        // remove it.
        recyclerViewGaleria.addOnItemTouchListener(toque = new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                try {
                    // Null when the touch falls between items, in which case the event is left to
                    // the gallery.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && mGestureDetector.onTouchEvent(e)) {
                        // The adapter position indexes listadoNumeros, the same list given to the
                        // adapter, so the tapped row and the read entry match.
                        int position = rv.getChildAdapterPosition(child);
                        // Glide loads the picture asynchronously from the server's static path
                        // into the main image.
                        Glide.with(getContext()).load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoNumeros.get(position).getNumero_act5().getNum_act5_imagen().getImg_ruta())).into(imagen);
                        titulo.setText(listadoNumeros.get(position).getNumero_act5().getNum_act5_nombre().toUpperCase());
                        // Remembered for the main image click, which plays this clip.
                        ruta_audio = listadoNumeros.get(position).getNumero_act5().getNum_act5_audio().getAud_ruta();
                        // Blanks the grid so cells left over from a larger previous count do not
                        // stay on screen.
                        vaciarImagenes();
                            // A non-numeric value throws and is caught below, leaving the previous
                            // numero while picture, title, audio and cleared grid already show the
                            // new item.
                            numero = Integer.parseInt(listadoNumeros.get(position).getNumero_act5().getNum_act5_numero());


                        // Returning true claims the gesture, so the tapped child does not also
                        // receive it.
                        return true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // Returning false lets the gallery and its children handle the event, which keeps
                // horizontal scrolling working.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // Reached only after onInterceptTouchEvent returned true; it just logs.
                Log.w("wwwwwwwwwwwwwww","wwwwwwwwwwwwwwwwwwwwwwww 333");
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Only logs; the request from a child to stop interception is not acted on.
                Log.w("wwwwwwwwwwwwwww","wwwwwwwwwwwwwwwwwwwwwwww 444");
            }
        });

    }

    /*************************************************************************************************
     * Metodo para vaciar los imageview con glide
     */
    public void vaciarImagenes(){
        // Each cell gets a Glide load of an empty Uri, which with no placeholder set leaves the
        // cell blank and replaces any drawable set by seleccionNumero.
        Glide.with(getContext()).load(Uri.parse("")).into(img4x1);
        Glide.with(getContext()).load(Uri.parse("")).into(img4x2);
        Glide.with(getContext()).load(Uri.parse("")).into(img4x3);
        Glide.with(getContext()).load(Uri.parse("")).into(img4x4);

        Glide.with(getContext()).load(Uri.parse("")).into(img3x1);
        Glide.with(getContext()).load(Uri.parse("")).into(img3x2);
        Glide.with(getContext()).load(Uri.parse("")).into(img3x3);
        Glide.with(getContext()).load(Uri.parse("")).into(img3x4);

        Glide.with(getContext()).load(Uri.parse("")).into(img2x1);
        Glide.with(getContext()).load(Uri.parse("")).into(img2x2);
        Glide.with(getContext()).load(Uri.parse("")).into(img2x3);
        Glide.with(getContext()).load(Uri.parse("")).into(img2x4);

        Glide.with(getContext()).load(Uri.parse("")).into(img1x1);
        Glide.with(getContext()).load(Uri.parse("")).into(img1x2);
        Glide.with(getContext()).load(Uri.parse("")).into(img1x3);
        Glide.with(getContext()).load(Uri.parse("")).into(img1x4);
    }


    /*************************************************************************************************
     * Elige una imagen de numero al azar y la muestra animada en tantas celdas como indique numero
     */
    public void seleccionNumero(){
       // Drawable id for this round; it shadows the imagen field, so the main image is not touched
       // here.
       int imagen = 0;
       // 0 to 9 map one-to-one onto ten drawables, for example 4 gives cinco; the same drawable
       // goes into every filled cell.
       int numAle = ale.nextInt(10);
        if(numAle == 0) {
            imagen = R.drawable.uno;

        }else if(numAle == 1){
            imagen = R.drawable.dos;

        }else if(numAle == 2){
            imagen = R.drawable.tres;

        }else if(numAle == 3){
            imagen = R.drawable.cuatro;

        }else if(numAle == 4){
            imagen = R.drawable.cinco;

        }else if(numAle == 5){
            imagen = R.drawable.seis;

        }else if(numAle == 6){
            imagen = R.drawable.siete;

        }else if(numAle == 7){
            imagen = R.drawable.ocho;

        }else if(numAle == 8){
            imagen = R.drawable.nueve;

        }else if(numAle == 9){
            imagen = R.drawable.diez;

        }

        // Each case fills the cells of the case before it plus one more, in the order 2x2, 2x3,
        // 3x3, 3x2, 4x3, 4x2, 2x1, 2x4, 1x2, 1x3, 1x1, 1x4, 3x1, 3x4, 4x1, 4x4; for numero 5 that
        // is 2x2, 2x3, 3x3, 3x2 and 4x3. Cells are only set here, never cleared, so a repeated tap
        // on the main image redraws the same cells with a new drawable.
        switch (numero){
            // A count of one uses the single cell 2x2.
            case 1:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                break;
            // Each case calls animacionImg once per cell, so every cell draws its own random
            // animation.
            case 2:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                break;
            case 3:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                break;
            case 4:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                break;
            // Five adds 4x3 to the four cells of case 4.
            case 5:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                break;
            case 6:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                break;
            // Seven adds 2x1 to the six cells of case 6.
            case 7:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                break;
            case 8:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                break;
            // Nine adds 1x2 to the eight cells of case 8.
            case 9:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                img1x2.setImageResource(imagen);
                animacionImg(img1x2);
                break;
            case 10:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                img1x2.setImageResource(imagen);
                animacionImg(img1x2);
                img1x3.setImageResource(imagen);
                animacionImg(img1x3);
                break;
            // Eleven adds 1x1 to the ten cells of case 10.
            case 11:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                img1x2.setImageResource(imagen);
                animacionImg(img1x2);
                img1x3.setImageResource(imagen);
                animacionImg(img1x3);
                img1x1.setImageResource(imagen);
                animacionImg(img1x1);
                break;
            case 12:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                img1x2.setImageResource(imagen);
                animacionImg(img1x2);
                img1x3.setImageResource(imagen);
                animacionImg(img1x3);
                img1x1.setImageResource(imagen);
                animacionImg(img1x1);
                img1x4.setImageResource(imagen);
                animacionImg(img1x4);
                break;
            // Thirteen adds 3x1 to the twelve cells of case 12.
            case 13:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                img1x2.setImageResource(imagen);
                animacionImg(img1x2);
                img1x3.setImageResource(imagen);
                animacionImg(img1x3);
                img1x1.setImageResource(imagen);
                animacionImg(img1x1);
                img1x4.setImageResource(imagen);
                animacionImg(img1x4);
                img3x1.setImageResource(imagen);
                animacionImg(img3x1);
                break;
            case 14:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                img1x2.setImageResource(imagen);
                animacionImg(img1x2);
                img1x3.setImageResource(imagen);
                animacionImg(img1x3);
                img1x1.setImageResource(imagen);
                animacionImg(img1x1);
                img1x4.setImageResource(imagen);
                animacionImg(img1x4);
                img3x1.setImageResource(imagen);
                animacionImg(img3x1);
                img3x4.setImageResource(imagen);
                animacionImg(img3x4);
                break;
            // Fifteen adds 4x1, leaving only 4x4 empty.
            case 15:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                img1x2.setImageResource(imagen);
                animacionImg(img1x2);
                img1x3.setImageResource(imagen);
                animacionImg(img1x3);
                img1x1.setImageResource(imagen);
                animacionImg(img1x1);
                img1x4.setImageResource(imagen);
                animacionImg(img1x4);
                img3x1.setImageResource(imagen);
                animacionImg(img3x1);
                img3x4.setImageResource(imagen);
                animacionImg(img3x4);
                img4x1.setImageResource(imagen);
                animacionImg(img4x1);
                break;
            // Sixteen fills every cell of the grid, the largest count handled.
            case 16:
                img2x2.setImageResource(imagen);
                animacionImg(img2x2);
                img2x3.setImageResource(imagen);
                animacionImg(img2x3);
                img3x3.setImageResource(imagen);
                animacionImg(img3x3);
                img3x2.setImageResource(imagen);
                animacionImg(img3x2);
                img4x3.setImageResource(imagen);
                animacionImg(img4x3);
                img4x2.setImageResource(imagen);
                animacionImg(img4x2);
                img2x1.setImageResource(imagen);
                animacionImg(img2x1);
                img2x4.setImageResource(imagen);
                animacionImg(img2x4);
                img1x2.setImageResource(imagen);
                animacionImg(img1x2);
                img1x3.setImageResource(imagen);
                animacionImg(img1x3);
                img1x1.setImageResource(imagen);
                animacionImg(img1x1);
                img1x4.setImageResource(imagen);
                animacionImg(img1x4);
                img3x1.setImageResource(imagen);
                animacionImg(img3x1);
                img3x4.setImageResource(imagen);
                animacionImg(img3x4);
                img4x1.setImageResource(imagen);
                animacionImg(img4x1);
                img4x4.setImageResource(imagen);
                animacionImg(img4x4);

                break;

        }
    }
}
