package com.example.root.terapialenguaje.adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.root.terapialenguaje.Modelos.Nino;
import com.example.root.terapialenguaje.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of the children of a school. filter works on the very list it was given, since
 * select_estudiante reads the tapped child from that list by position.
 */
public class ListAdapterNinos extends BaseAdapter {
    private final Context context;
    /**
     * This is the caller's list, which filter clears and refills, so it must be mutable.
     */
    private final ArrayList<Nino> ninos;
    /**
     * This is a snapshot taken at construction: children added to the caller's list later are not
     * in it and vanish at the next filter.
     */
    private final ArrayList<Nino> todos;

    public ListAdapterNinos(Context context, ArrayList<Nino> ninos) {
        this.context = context;
        this.ninos = ninos;
        this.todos = new ArrayList<>(ninos);
    }

    @Override
    public int getCount() {
        return ninos.size();
    }

    @Override
    public Object getItem(int position) {
        return ninos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the child record, so item clicks hand the listener the child's id.
        return ninos.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nino, parent, false);
        }
        Nino nino = ninos.get(position);
        ((TextView) convertView).setText(nino.getNin_nombres() + " " + nino.getNin_apellidos());
        return convertView;
    }

    /**
     * Keeps the children whose names, lower-cased, contain text.
     */
    public void filter(String text) {
        ninos.clear();
        for (Nino nino : todos) {
            if (nino.getNin_nombres().toLowerCase(Locale.getDefault()).contains(text)) {
                ninos.add(nino);
            }
        }
        notifyDataSetChanged();
    }
}
