/*
 * Shows a picture and its name in a dialog fragment while the matching audio plays, then closes
 * itself. onCreateView loads the image from its URI with Glide, sets the name and starts a
 * HiloCerrarImagen thread, which plays the audio to the end and then dismisses the fragment.
 */
package com.example.root.terapialenguaje;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;

@SuppressLint("ValidFragment")
public class Ver_Imagen_Act4 extends DialogFragment {
    private View view;
    private ImageView ver_imagen;
    private TextView nombre_imagen;
    private String ruta_img;
    private String ruta_audio;
    private String nombre_img;

    @SuppressLint("ValidFragment")
    public Ver_Imagen_Act4(String ruta_img,String nombre_img,String nombre_audio){
        super();
        this.ruta_img=ruta_img;
        this.ruta_audio=nombre_audio;
        this.nombre_img=nombre_img;
    }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            view = inflater.inflate(R.layout.fragment_ver__imagen__act4,container,false);
            ver_imagen= (ImageView) view.findViewById(R.id.img_act4);
            nombre_imagen=(TextView)view.findViewById(R.id.nom_img_act4);
            Glide.with(getContext()).load(Uri.parse(ruta_img))
                    .into(ver_imagen);
            nombre_imagen.setText(nombre_img);
            // A new thread starts each time the view is created, so every creation plays the audio
            // once and leads to one dismiss.
            HiloCerrarImagen hiloCerrar=new HiloCerrarImagen(this,ruta_audio);
            hiloCerrar.start();
            return view;
        }
    // reproduce el audio y cierra el dialogo cuando termina
    class HiloCerrarImagen extends Thread{
        private Ver_Imagen_Act4 ver_imagen;
        private String ruta_audio;
        public  HiloCerrarImagen(Ver_Imagen_Act4 ver_imagen,String ruta_audio){
            this.ver_imagen=ver_imagen;
            this.ruta_audio=ruta_audio;
        }
        @Override
        public void run() {
                // prepare() blocks until the source is ready, which is why playback runs on this
                // thread rather than the UI thread.
                MediaPlayer audio=new MediaPlayer();
                try{
                    audio.setDataSource(ruta_audio);
                    audio.prepare();
                    audio.start();
                    // Loops until isPlaying() turns false, which means the clip has ended. Only
                    // then are the player released and the dialog closed.
                    while (audio.isPlaying()){

                    }
                }catch (IOException e) {
                    e.printStackTrace();
                }
                audio.release();

            ver_imagen.dismiss();
        }
    }
}
