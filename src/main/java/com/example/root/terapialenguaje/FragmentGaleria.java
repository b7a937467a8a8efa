/*
 * Reads the child id from shared preferences and asks the server for that child's activity-1 words
 * each time the dialog resumes, then shows their pictures in a horizontal list. ClienteRest
 * answers through onTaskCompleted with the request code, and the parsed list goes to
 * mostrarImagenes, which sets a new adapter and a new touch listener. Tapping an item loads its
 * picture into the large image, puts its upper-cased name in the title and stores its audio path
 * in ruta_audio. Tapping the large image then plays that audio from the server, so ruta_audio is
 * the state shared by the two taps.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.root.terapialenguaje.Modelos.Ninos_Palabras_act1;
import com.example.root.terapialenguaje.adaptadores.ListAdapterImagenes;
import com.example.root.terapialenguaje.utils.ClienteRest;
import com.example.root.terapialenguaje.utils.OnTaskCompleted;
import com.example.root.terapialenguaje.utils.Sonido;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FragmentGaleria extends DialogFragment implements OnTaskCompleted {

    /**
     * Request code given to doGet and matched in onTaskCompleted to tell this answer apart.
     */
    private static final int SOLICITUD_IMAGENES = 2;
    /**
     * Stays empty until an item is tapped, and while it is empty a tap on the large image does
     * nothing.
     */
    private String ruta_audio = "";
    private ListAdapterImagenes adapterImg;
    private int id_nino;
    private View view;
    private ImageView imagen;
    private TextView titulo;

    private RecyclerView recyclerViewGaleria;
    /**
     * Kept so the next call to mostrarImagenes can remove it, and it is null until the first list
     * arrives.
     */
    private RecyclerView.OnItemTouchListener toque;


    /**
     * Only the single tap up returns true, so the item listener reacts to taps and not to scrolls.
     */
    final GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    });


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With nothing stored the id is 0, and the request then asks for child 0.
        SharedPreferences preferences = getContext().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
         id_nino = preferences.getInt("id_nino",0);


        view =inflater.inflate(R.layout.fragment_fragment_galeria , container, false);
        imagen = view.findViewById(R.id.imageView);
        titulo = view.findViewById(R.id.titulo);

        ImageButton btnRegresar = (ImageButton) view.findViewById(R.id.btnRegresar);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();

            }
        });
        this.recyclerViewGaleria = (RecyclerView) view.findViewById(R.id.galeria);
        imagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ruta_audio.equals("")) {
                    MediaPlayer audio = new MediaPlayer();
                    try {
                        audio.setDataSource(ClienteRest.SERVIDOR + "/static/assets/images/fotos/"+ruta_audio);
                        // If setDataSource throws, the catch below releases the player so it is
                        // not left open.
                        Sonido.reproducir(audio, Sonido.LIBERAR);
                    } catch (IOException e) {
                        e.printStackTrace();
                        audio.release();
                    }
                }
            }
        });


        // Horizontal and not reversed, so items run left to right in list order.
        recyclerViewGaleria.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called here and not in onCreateView, so the list is fetched again each time the dialog
        // comes back to the front.
        consultarImagenes();

    }
    protected void consultarImagenes(){
        try{

            // For example, with id_nino 5 the address ends in /rest/imagenes_act1/5.
            String URL=ClienteRest.SERVIDOR + "/rest/imagenes_act1/"+id_nino;

            // The answer arrives later through onTaskCompleted with SOLICITUD_IMAGENES.
            new ClienteRest(this).doGet(URL ,"",SOLICITUD_IMAGENES);
        }catch (Exception e){
            Toast.makeText(getContext(),"ERROR EN METODO consultaNinos",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }
    @Override
    public void onTaskCompleted(int idSolicitud, String result) {
        // the dialog was closed before the answer arrived
        if (!isAdded()) return;

        switch (idSolicitud) {

            case SOLICITUD_IMAGENES:
                // A null result shows the second message, and a parse failure or a failed cast
                // shows the first.
                if (result != null) {
                    try {

                        List<Ninos_Palabras_act1> listadoPalabras = ClienteRest.getResults(result, Ninos_Palabras_act1.class);
                        mostrarImagenes((ArrayList<Ninos_Palabras_act1>) listadoPalabras);


                    } catch (Exception e) {
                        Log.i("MainActivity", "Error en carga de categorias", e);
                        Toast.makeText(getContext(),"ERROR EN RECIBIR LOS DATOS de ws 11",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getContext(),"ERROR EN RECIBIR LOS DATOS de ws 22",Toast.LENGTH_SHORT).show();
                }
                break;

        }



    }

    public void mostrarImagenes(final ArrayList<Ninos_Palabras_act1> listadoPalabras){

        // Each answer builds a new adapter, which replaces the list shown before.
        adapterImg = new ListAdapterImagenes(getContext(), listadoPalabras );

        recyclerViewGaleria.setAdapter(adapterImg);

        // the listener of the list before goes, so a tap indexes the list that is shown
        recyclerViewGaleria.removeOnItemTouchListener(toque);
        recyclerViewGaleria.addOnItemTouchListener(toque = new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                try {
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // The child is null when the touch falls between items.
                    if (child != null && mGestureDetector.onTouchEvent(e)) {
                        // The adapter position indexes listadoPalabras, the same list the adapter
                        // was built from.
                        int position = rv.getChildAdapterPosition(child);
                        Glide.with(getContext())
                                .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/"+listadoPalabras.get(position).getPalabra_act1().getPal_act1_imagen().getImg_ruta()))
                                .into(imagen);
                        titulo.setText( listadoPalabras.get(position).getPalabra_act1().getPal_act1_nombre().toUpperCase() );
                        ruta_audio=listadoPalabras.get(position).getPalabra_act1().getPal_act1_audio().getAud_ruta();


                        return true;
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                // Only logs, because taps are handled in onInterceptTouchEvent.
                Log.w("wwwwwwwwwwwwwww", "wwwwwwwwwwwwwwwwwwwwwwww 333");
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Only logs, because a child view's request to stop interception is not acted on.
                Log.w("wwwwwwwwwwwwwww", "wwwwwwwwwwwwwwwwwwwwwwww 444");
            }

        });
    }


}
