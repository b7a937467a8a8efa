package com.example.root.terapialenguaje.utils;

/**
 * Receives the answer of a ClienteRest request on the main thread, under the id it was asked with.
 */
public interface OnTaskCompleted {
    void onTaskCompleted(int idSolicitud, String result);
}
