/*
 * Holds one record with an int id, two strings, an Imagenes and an Audios. The image and audio are
 * nested objects, not path strings. Only the default constructor exists, so everything starts at 0
 * or null until set.
 */
package com.example.root.terapialenguaje.Modelos;

public class Numeros_act5 {
    private int id;
    private String num_act5_nombre;
    /**
     * Kept as a String, not an int, so whatever text is set is stored as it is and never parsed as
     * a number.
     */
    private String num_act5_numero;
    private Imagenes num_act5_imagen;
    private Audios num_act5_audio;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNum_act5_nombre() {
        return num_act5_nombre;
    }

    public void setNum_act5_nombre(String num_act5_nombre) {
        this.num_act5_nombre = num_act5_nombre;
    }

    public String getNum_act5_numero() {
        return num_act5_numero;
    }

    public void setNum_act5_numero(String num_act5_numero) {
        this.num_act5_numero = num_act5_numero;
    }

    public Imagenes getNum_act5_imagen() {
        return num_act5_imagen;
    }

    public void setNum_act5_imagen(Imagenes num_act5_imagen) {
        this.num_act5_imagen = num_act5_imagen;
    }

    public Audios getNum_act5_audio() {
        return num_act5_audio;
    }

    public void setNum_act5_audio(Audios num_act5_audio) {
        this.num_act5_audio = num_act5_audio;
    }
}
