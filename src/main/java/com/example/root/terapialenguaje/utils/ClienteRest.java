package com.example.root.terapialenguaje.utils;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Client of the app's REST server. doGet runs the request in the background and hands the body of
 * the answer, or null when the request fails, to the listener on the main thread with the same id.
 */
public class ClienteRest extends AsyncTask<String, Void, String> {

    /**
     * The server's address; the system property "servidor" points it at another server.
     */
    public static final String SERVIDOR = System.getProperty("servidor", "http://203.0.113.10:8000");

    private final OnTaskCompleted listener;
    private int idSolicitud;

    public ClienteRest(OnTaskCompleted listener) {
        this.listener = listener;
    }

    public void doGet(String url, String parametros, int idSolicitud) {
        this.idSolicitud = idSolicitud;
        execute(url + parametros);
    }

    @Override
    protected String doInBackground(String... url) {
        StringBuilder respuesta = new StringBuilder();
        try (BufferedReader lector = new BufferedReader(
                new InputStreamReader(new URL(url[0]).openStream(), "UTF-8"))) {
            String linea;
            while ((linea = lector.readLine()) != null) {
                respuesta.append(linea).append('\n');
            }
            return respuesta.toString();
        } catch (IOException e) {
            Log.e("ClienteRest", "GET " + url[0], e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        listener.onTaskCompleted(idSolicitud, result);
    }

    /**
     * Parses a JSON array into an ArrayList of the given class.
     */
    public static <T> List<T> getResults(String json, Class<T> clase) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, clase).getType());
    }
}
