/*
 * Holds one audio record: an int id and the three strings aud_nombre, aud_categoria and aud_ruta.
 * The single constructor sets all four at once, and plain getters and setters read or replace them
 * one by one without checks, so null strings are kept as given.
 */
package com.example.root.terapialenguaje.Modelos;

public class Audios {
    private int id;
    private String aud_nombre;
    private String aud_categoria;

    private String aud_ruta;

    public Audios(int id, String aud_nombre, String aud_categoria, String aud_ruta) {
        this.id = id;
        this.aud_nombre = aud_nombre;
        this.aud_categoria = aud_categoria;
        this.aud_ruta = aud_ruta;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAud_nombre() {
        return aud_nombre;
    }

    public void setAud_nombre(String aud_nombre) {
        this.aud_nombre = aud_nombre;
    }

    public String getAud_categoria() {
        return aud_categoria;
    }

    public void setAud_categoria(String aud_categoria) {
        this.aud_categoria = aud_categoria;
    }

    public String getAud_ruta() {
        return aud_ruta;
    }

    public void setAud_ruta(String aud_ruta) {
        this.aud_ruta = aud_ruta;
    }
}
