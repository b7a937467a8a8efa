/*
 * Holds one record with an int id, a name string, a category string, and nested Imagenes and
 * Audios objects. All five are passed in through the single constructor. Ninos_Palabras_act1
 * refers to instances of this class. The getters hand back the same nested objects, so changing an
 * Imagenes or Audios taken from here changes what this record holds.
 */
package com.example.root.terapialenguaje.Modelos;

public class Palabras_act1 {
    private int id;
    private String pal_act1_nombre;
    private String pal_act1_categoria;
    private Imagenes pal_act1_imagen;

    private Audios pal_act1_audio;

    /**
     * Stores the values in argument order without null checks. Passing null for the image or the
     * audio leaves that reference null until its setter is used.
     */
    public Palabras_act1(int id, String pal_act1_nombre, String pal_act1_categoria, Imagenes pal_act1_imagen, Audios pal_act1_audio) {
        this.id = id;
        this.pal_act1_nombre = pal_act1_nombre;
        this.pal_act1_categoria = pal_act1_categoria;
        this.pal_act1_imagen = pal_act1_imagen;
        this.pal_act1_audio = pal_act1_audio;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPal_act1_nombre() {
        return pal_act1_nombre;
    }

    public void setPal_act1_nombre(String pal_act1_nombre) {
        this.pal_act1_nombre = pal_act1_nombre;
    }

    public String getPal_act1_categoria() {
        return pal_act1_categoria;
    }

    public void setPal_act1_categoria(String pal_act1_categoria) {
        this.pal_act1_categoria = pal_act1_categoria;
    }

    public Imagenes getPal_act1_imagen() {
        return pal_act1_imagen;
    }

    public void setPal_act1_imagen(Imagenes pal_act1_imagen) {
        this.pal_act1_imagen = pal_act1_imagen;
    }

    public Audios getPal_act1_audio() {
        return pal_act1_audio;
    }

    public void setPal_act1_audio(Audios pal_act1_audio) {
        this.pal_act1_audio = pal_act1_audio;
    }
}
