/*
 * Supplies an AdapterView with one cell per ItemFrace in the list it was handed. getView inflates
 * item_level2 when no recycled view is given, writes the word's text and asks Glide to load its
 * picture from the server's photo folder. The adapter keeps the caller's list itself rather than a
 * copy, so changes to that list show once the view refreshes.
 */
package com.example.root.terapialenguaje.adaptadores;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.root.terapialenguaje.Modelos.ItemFrace;
import com.example.root.terapialenguaje.R;
import com.example.root.terapialenguaje.utils.ClienteRest;

import java.util.ArrayList;

/**
 * Words offered on a level of activity 2, each with its picture, for a list or a grid.
 */
public class Level2Adapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ItemFrace> items;

    public Level2Adapter(Context context, ArrayList<ItemFrace> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, and both its text and its picture are set again
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_level2, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.txtPalabra)).setText(items.get(position).getTexto());
        // The URL is SERVIDOR, then the fixed photo folder, then the item's image name: imagen
        // "pelota.png" gives SERVIDOR + "/static/assets/images/fotos/pelota.png".
        Glide.with(context).load(Uri.parse(ClienteRest.SERVIDOR + "/static/assets/images/fotos/" + items.get(position).getImagen()))
                .into((ImageView) convertView.findViewById(R.id.imgPalabra));
        return convertView;
    }
}
