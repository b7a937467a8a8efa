/*
 * Feeds a RecyclerView with one picture per Ninos_Palabras_act1. onCreateViewHolder inflates
 * item_imagen and wraps it in a ViewHolder that takes the inflated root as its ImageView.
 * onBindViewHolder then loads the word's image path from the server into that view through Glide.
 * ListAdapterNumeros reuses this ViewHolder and the same layout.
 */
package com.example.root.terapialenguaje.adaptadores;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.root.terapialenguaje.Modelos.Ninos_Palabras_act1;
import com.example.root.terapialenguaje.R;
import com.example.root.terapialenguaje.utils.ClienteRest;

import java.util.ArrayList;

/**
 * Gallery of the pictures of a child's words in activity 1.
 */
public class ListAdapterImagenes extends RecyclerView.Adapter<ListAdapterImagenes.ViewHolder> {
    private final Context context;
    private final ArrayList<Ninos_Palabras_act1> palabras;

    public ListAdapterImagenes(Context context, ArrayList<Ninos_Palabras_act1> palabras) {
        this.context = context;
        this.palabras = palabras;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_imagen, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image name comes through three getters: the link's word, that word's image record,
        // and the record's path. It is appended to SERVIDOR and the photo folder, as in the other
        // adapters.
        Glide.with(context).load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + palabras.get(position).getPalabra_act1().getPal_act1_imagen().getImg_ruta()))
                .into(holder.imagen);
    }

    @Override
    public int getItemCount() {
        return palabras.size();
    }

    /**
     * A gallery item: one picture.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imagen;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds only while the root view of item_imagen is itself an ImageView, and
            // both galleries rely on that layout.
            imagen = (ImageView) itemView;
        }
    }
}
