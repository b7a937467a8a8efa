/*
 * Shows one picture per Ninos_Numeros_act5 in a RecyclerView, built like ListAdapterImagenes. It
 * borrows that class's ViewHolder and the item_imagen layout. Each row is bound by loading the
 * number's image path from the server through Glide.
 */
package com.example.root.terapialenguaje.adaptadores;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.example.root.terapialenguaje.Modelos.Ninos_Numeros_act5;
import com.example.root.terapialenguaje.R;
import com.example.root.terapialenguaje.utils.ClienteRest;

import java.util.ArrayList;

/**
 * Gallery of the pictures of a child's numbers in activity 5.
 */
public class ListAdapterNumeros extends RecyclerView.Adapter<ListAdapterImagenes.ViewHolder> {
    private final Context context;
    private final ArrayList<Ninos_Numeros_act5> numeros;

    public ListAdapterNumeros(Context context, ArrayList<Ninos_Numeros_act5> numeros) {
        this.context = context;
        this.numeros = numeros;
    }

    @Override
    public ListAdapterImagenes.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reusing ListAdapterImagenes.ViewHolder means the root of item_imagen must stay an
        // ImageView for this gallery as well.
        return new ListAdapterImagenes.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_imagen, parent, false));
    }

    @Override
    public void onBindViewHolder(ListAdapterImagenes.ViewHolder holder, int position) {
        // The path goes through the link's number, then its image record. For example, img_ruta
        // "cinco.png" loads from SERVIDOR plus the photo folder plus "cinco.png".
        Glide.with(context).load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + numeros.get(position).getNumero_act5().getNum_act5_imagen().getImg_ruta()))
                .into(holder.imagen);
    }

    @Override
    public int getItemCount() {
        return numeros.size();
    }
}
