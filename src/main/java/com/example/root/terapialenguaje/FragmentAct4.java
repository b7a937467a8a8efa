/*
 * Shows a word-image board for one child as a dialog: fifteen image tiles are filled from a web
 * service response, and tapping a tile opens a viewer dialog with that tile's image, its name and
 * one of three audio paths. The child id is read from shared preferences when the view is built.
 * Each onResume sends a GET request whose answer comes back through onTaskCompleted under request
 * code 3. That callback replaces the word list and calls mostrarImagenes, which loads list entry i
 * into tile i+1 with Glide. Click listeners are attached once in onCreateView and read the list at
 * tap time, and per-tile counters in fields rotate the audio chosen on repeated taps.
 */
package com.example.root.terapialenguaje;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.root.terapialenguaje.Modelos.Ninos_Palabras_act4;
import com.example.root.terapialenguaje.utils.ClienteRest;
import com.example.root.terapialenguaje.utils.OnTaskCompleted;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DialogFragment so the board itself appears as a dialog, and implements OnTaskCompleted
 * so that this instance, passed to the ClienteRest constructor in consultarImagenes_act4, receives
 * the response of its own request.
 */
public class FragmentAct4 extends DialogFragment implements OnTaskCompleted {

    //constantes para identificar el tipo de solicitud del webservice
    private static final int SOLICITUD_IMAGENES_ACT4 = 3;
    /**
     * Root view inflated in onCreateView; all sixteen buttons and tiles are looked up from it, and
     * it is the value handed back to the framework as the dialog's content.
     */
    private View view;

    //modelos
    List<Ninos_Palabras_act4> listadoPalabras_act4 = new ArrayList<>();

    /**
     * Fragment manager captured in onCreateView; every tile tap shows its viewer dialog on it. It
     * must be set before any tap can happen, which holds because the listeners are attached later
     * in that same method.
     */
    private FragmentManager manager;
    /**
     * Child id read from shared preferences under the key id_nino; when the key is missing it is 0
     * and the request URL ends in /0. It is read only in onCreateView, so a change in preferences
     * while this view exists is not seen by later onResume requests.
     */
    private int id_nino;

    //identificadores imagenes
    private ImageView btnImagen1, btnImagen2, btnImagen3, btnImagen4, btnImagen5, btnImagen6, btnImagen7, btnImagen8,
    btnImagen9, btnImagen10, btnImagen11, btnImagen12, btnImagen13, btnImagen14, btnImagen15;

    /**
     * One tap counter per tile, tile n using contn; between taps each holds 0, 1 or 2. Because
     * they are fields, the rotation survives the list being reloaded in onResume and is not reset
     * when new words arrive; they start at 0 only when a new instance is created.
     */
    private int cont1=0, cont2=0, cont3=0, cont4=0, cont5=0, cont6=0, cont7=0, cont8=0, cont9=0, cont10=0,
            cont11=0, cont12=0, cont13=0, cont14=0, cont15=0;

    /**
     * Audio URL picked by the latest tap. Every handler assigns it before building its viewer,
     * since its counter after the increment is always 1, 2 or 3, so a value left by another tile's
     * tap never reaches a viewer.
     */
    private String ruta_audio;

    /**
     * Builds the board in a fixed order: inflate, capture the manager and child id, resolve the
     * fifteen tiles, wire the back button, then attach the tile listeners, which need the tiles
     * already resolved. The list is still empty here, so each tile shows whatever the layout gives
     * it until a response arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because a fragment's view is attached by the framework, not by the
        // inflater.
        view = inflater.inflate(R.layout.fragment_fragment_act4, container, false);
        manager = getFragmentManager();

        //obtener id del niño almacenado en Shared Preferences
        id_nino = getContext().getSharedPreferences("MisPreferencias",Context.MODE_PRIVATE).getInt("id_nino",0);

        //localizar imagenes dentro de la vista
        btnImagen1 = (ImageView) view.findViewById(R.id.btnImg1);
        // Tile order matters: btnImg1 to btnImg15 stand for list positions 0 to 14 both in
        // mostrarImagenes and in the click handlers, so swapping these lookups would pair tiles
        // with the wrong words.
        btnImagen2 = (ImageView) view.findViewById(R.id.btnImg2);
        btnImagen3 = (ImageView) view.findViewById(R.id.btnImg3);
        btnImagen4 = (ImageView) view.findViewById(R.id.btnImg4);
        btnImagen5 = (ImageView) view.findViewById(R.id.btnImg5);
        btnImagen6 = (ImageView) view.findViewById(R.id.btnImg6);
        btnImagen7 = (ImageView) view.findViewById(R.id.btnImg7);
        btnImagen8 = (ImageView) view.findViewById(R.id.btnImg8);
        btnImagen9 = (ImageView) view.findViewById(R.id.btnImg9);
        btnImagen10 = (ImageView) view.findViewById(R.id.btnImg10);
        btnImagen11 = (ImageView) view.findViewById(R.id.btnImg11);
        btnImagen12 = (ImageView) view.findViewById(R.id.btnImg12);
        btnImagen13 = (ImageView) view.findViewById(R.id.btnImg13);
        btnImagen14 = (ImageView) view.findViewById(R.id.btnImg14);
        btnImagen15 = (ImageView) view.findViewById(R.id.btnImg15);

        // Back button in the layout; it only closes this dialog and leaves the word list and
        // counters untouched.
        ImageButton btnRegresar = (ImageButton) view.findViewById(R.id.btnRegresarAct4);
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog that hosts this fragment; once the fragment is removed, a
                // response that arrives later is dropped by the isAdded check in onTaskCompleted.
                getDialog().dismiss();
            }
        });

        //obtener el click de cada imagen y reproducir audio correspondiente
        reproducirAudios();

        // Returned after the listeners are set, so no tile can be shown without its click handler.
        return view;
    }

    /**
     * Requests the word list on every resume, not only the first, so coming back to this dialog
     * fetches a fresh list and redraws the tiles from it.
     */
    @Override
    public void onResume() {
        // The super call comes first, as the framework requires for lifecycle callbacks.
        super.onResume();

        //invocar el servicio rest que trae las imagenes de palabras asociadas al nino
        consultarImagenes_act4();
    }

    //metodo que invoca al cliente rest pasandole la url con el metodo del webservice
    protected void consultarImagenes_act4(){
        // Any exception while building the URL or starting the request is caught here and reported
        // with a toast and a stack trace; the dialog stays open with the tiles it already had.
        try{
            // URL is the server base, then /rest/imagenes_act4/, then the child id; for child 7 it
            // ends in /rest/imagenes_act4/7.
            String URL = ClienteRest.SERVIDOR + "/rest/imagenes_act4/"+id_nino;
            // A new client is made for each request with this fragment as listener, so each
            // resume's answer comes back through onTaskCompleted.
            ClienteRest clienteRest = new ClienteRest(this);
            // The request code 3 travels with the request and is what the switch in
            // onTaskCompleted matches to know the answer is the image list; the second argument is
            // an empty string.
            clienteRest.doGet(URL,"",SOLICITUD_IMAGENES_ACT4);
        }catch(Exception e){
            // getContext backs the toast; this runs from onResume, when the fragment is attached.
            Toast.makeText(getContext(), "ERROR EN METODO consultaNinos", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    //recoger la respuesta del webservice
    // en este caso, leer el listado de palabras asociadas al nino
    @Override
    public void onTaskCompleted(int idSolicitud, String result) {
        // the dialog was closed before the answer arrived
        if (!isAdded()) return;
        // Only request code 3 is handled; any other code falls to default and leaves the list and
        // tiles as they were.
        switch (idSolicitud){
            case SOLICITUD_IMAGENES_ACT4:

                // A null result keeps the current list, so the board goes on showing and playing
                // what it already had, and only a toast reports it.
                if (result != null) {
                    try {
                        // The parsed list replaces the old one wholesale. Click handlers read this
                        // field at tap time, so they use the new words at once, while the tap
                        // counters keep their values.
                        listadoPalabras_act4 = ClienteRest.getResults(result, Ninos_Palabras_act4.class);
                        // Logs the raw response body at warning level before drawing.
                        Log.w("HHHHHHHHHHHHHH ","H= "+result);
                        // Called only after the list is replaced, so tiles show the new entries.
                        // It runs inside the try, so an exception while building image URLs is
                        // caught below, and tiles filled before it keep their new images.
                        mostrarImagenes();

                    } catch (Exception e) {
                        // Catches failures both in parsing and in mostrarImagenes; when the
                        // failure comes from drawing, the list has already been replaced, so taps
                        // use the new list even if some tiles were not redrawn.
                        Log.i("MainActivity", "Error en carga de categorias", e);
                        Toast.makeText(getContext(), "ERROR EN RECIBIR LOS DATOS de ws 11", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when the client hands back null instead of a response body.
                    Toast.makeText(getContext(), "ERROR EN RECIBIR LOS DATOS de ws 22", Toast.LENGTH_SHORT).show();
                }
                break;

            // Request codes other than 3 are silently ignored.
            default:
                break;
        }

    }

    //metodo para mostrar las imagenes con cada palabra
    public void mostrarImagenes(){
        // Loads entry i into tile i+1. With 3 entries, tiles 1 to 3 get new images and tiles 4 to
        // 15 keep what they had; with 20 entries, positions 15 to 19 match no branch and are never
        // shown.
        for(int i=0; i<listadoPalabras_act4.size(); i++) {
            if(i==0) {
                // The image URL is the server base, then /static/assets/images/fotos/, then the
                // entry's image path. Glide loads it asynchronously into the tile. getContext is
                // not null here because onTaskCompleted returns early when the fragment is not
                // added.
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen1);
            }else if(i==1) {
                // Same load as the first branch for position 1 into tile 2; the branches differ
                // only in the target view.
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen2);
            }else if(i==2) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen3);
            }else if(i==3) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen4);
            }else if(i==4) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen5);
            }else if(i==5) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen6);
            }else if(i==6) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen7);
            }else if(i==7) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen8);
            }else if(i==8) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen9);
            }else if(i==9) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen10);
            }else if(i==10) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen11);
            }else if(i==11) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen12);
            }else if(i==12) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen13);
            }else if(i==13) {
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen14);
            }else if(i==14) {
                // Last branch: position 14 into tile 15. The loop still runs over any further
                // entries, but no branch matches them.
                Glide.with(getContext())
                        .load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(i).getPalabra_act4().getPal_act4_imagen().getImg_ruta()))
                        .into(btnImagen15);
            }

        }
    }

    //metodo que combina el click de las imagenes y el recorrido d ellos audios
    // por cada click el niño escuchara el sonido de cada imagen
    public void reproducirAudios(){

        // Tile 1 stands for entry 0. Its handler is attached once and reads the list field on each
        // tap, so it always works with the list current at that moment.
        btnImagen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check keeps a tap from reaching past the end of the list. With no
                // entries, as in the empty list used before any response, a tap does nothing and
                // the counter does not move.
                if(listadoPalabras_act4.size()>=1) {
                    // The counter goes up only on a click that opens the viewer and runs 1, 2, 3,
                    // then back to 0. Successive clicks on this tile therefore pick audio1,
                    // audio2, audio3, then audio1 again, because the third click resets it.
                    cont1++;

                    if (cont1 == 1) {
                        // Audio URLs use the same /static/assets/images/fotos/ prefix as the
                        // images; the viewer receives the full URL string.
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(0).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont1 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(0).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont1 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(0).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont1 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(0).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    // The name is upper-cased with String.toUpperCase(), which uses the device's
                    // default locale.
                    String nombre = listadoPalabras_act4.get(0).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    // setStyle is called before show, so the viewer is built frameless with the
                    // transparent theme; the style is applied when the dialog is created.
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    // A new viewer is made on each tap and shown with an empty tag, so fast
                    // repeated taps can stack several viewers, each with the audio chosen for its
                    // own tap.
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 2 repeats tile 1's logic for entry 1 with its own counter; the list needs at least
        // 2 entries.
        btnImagen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=2) {
                    // cont2 goes 1, 2, 3 and then resets to 0, so the fourth tap on tile 2 plays
                    // audio1 again; taps on other tiles never move it.
                    cont2++;

                    if (cont2 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(1).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont2 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(1).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont2 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(1).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont2 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(1).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(1).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 3 stands for entry 2 and needs at least 3 entries. Its counter cont3 rotates on its
        // own.
        btnImagen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=3) {
                    cont3++;

                    if (cont3 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(2).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont3 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(2).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont3 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(2).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont3 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(2).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(2).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 4 stands for entry 3 and needs at least 4 entries; with a list of 3, taps here are
        // ignored and cont4 stays put.
        btnImagen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=4) {
                    cont4++;

                    if (cont4 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(3).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont4 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(3).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont4 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(3).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont4 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(3).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(3).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 5 stands for entry 4 and needs at least 5 entries.
        btnImagen5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=5) {
                    cont5++;

                    if (cont5 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(4).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont5 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(4).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont5 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(4).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont5 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(4).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(4).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 6 stands for entry 5 and needs at least 6 entries; cont6 rotates audio1, audio2,
        // audio3.
        btnImagen6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=6) {
                    cont6++;

                    if (cont6 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(5).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont6 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(5).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont6 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(5).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont6 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(5).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(5).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 7 stands for entry 6 and needs at least 7 entries.
        btnImagen7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=7) {
                    cont7++;

                    if (cont7 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(6).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont7 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(6).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont7 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(6).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont7 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(6).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(6).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 8 stands for entry 7 and needs at least 8 entries.
        btnImagen8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=8) {
                    cont8++;

                    if (cont8 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(7).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont8 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(7).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont8 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(7).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont8 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(7).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(7).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 9 stands for entry 8 and needs at least 9 entries.
        btnImagen9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=9) {
                    cont9++;

                    if (cont9 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(8).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont9 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(8).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont9 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(8).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont9 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(8).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(8).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 10 stands for entry 9 and needs at least 10 entries; the index passed to get is
        // always one less than the tile number.
        btnImagen10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=10) {
                    cont10++;

                    if (cont10 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(9).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont10 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(9).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont10 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(9).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont10 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(9).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(9).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 11 stands for entry 10 and needs at least 11 entries.
        btnImagen11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=11) {
                    cont11++;

                    if (cont11 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(10).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont11 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(10).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont11 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(10).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont11 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(10).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(10).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 12 stands for entry 11 and needs at least 12 entries.
        btnImagen12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=12) {
                    cont12++;

                    if (cont12 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(11).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont12 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(11).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont12 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(11).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont12 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(11).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(11).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 13 stands for entry 12 and needs at least 13 entries.
        btnImagen13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=13) {
                    cont13++;

                    if (cont13 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(12).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont13 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(12).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont13 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(12).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont13 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(12).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(12).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 14 stands for entry 13 and needs at least 14 entries.
        btnImagen14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=14) {
                    cont14++;

                    if (cont14 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(13).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont14 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(13).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont14 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(13).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont14 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(13).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    String nombre = listadoPalabras_act4.get(13).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    ver_img.show(manager, "");
                }
            }
        });

        // Tile 15, the last, stands for entry 14 and needs a list of at least 15; entries past
        // that have no tile and no handler.
        btnImagen15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listadoPalabras_act4.size()>=15) {
                    // Same rotation as the other tiles: taps on tile 15 choose audio1, audio2,
                    // audio3, then start over.
                    cont15++;

                    if (cont15 == 1) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(14).getPalabra_act4().getPal_act4_audio1().getAud_ruta();
                    } else if (cont15 == 2) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(14).getPalabra_act4().getPal_act4_audio2().getAud_ruta();
                    } else if (cont15 == 3) {
                        ruta_audio = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(14).getPalabra_act4().getPal_act4_audio3().getAud_ruta();
                        cont15 = 0;
                    }

                    //obtener ruta de la imagen, del nombre y el audio.
                    String ruta = ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + listadoPalabras_act4.get(14).getPalabra_act4().getPal_act4_imagen().getImg_ruta();
                    // Image path and name come from the same entry as the audio, so the viewer
                    // always shows a matching word.
                    String nombre = listadoPalabras_act4.get(14).getPalabra_act4().getPal_act4_imagen().getImg_nombre().toUpperCase();

                    //pasar estos valores a la clase ver imagenes
                    Ver_Imagen_Act4 ver_img = new Ver_Imagen_Act4(ruta, nombre, ruta_audio);
                    ver_img.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.transparent);
                    // Shown on the manager captured in onCreateView, the same one that hosts this
                    // board.
                    ver_img.show(manager, "");
                }
            }
        });


    }



}
