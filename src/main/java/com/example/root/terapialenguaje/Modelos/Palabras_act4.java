/*
 * Holds one record with an int id, name and category strings, one Imagenes, and three separate
 * Audios references. All seven are supplied by the single constructor and can then be read or
 * replaced through the getters and setters. Ninos_Palabras_act4 holds instances of this class.
 */
package com.example.root.terapialenguaje.Modelos;

public class Palabras_act4 {
    private int id;
    private String pal_act4_nombre;
    private String pal_act4_categoria;
    private Imagenes pal_act4_imagen;
    /**
     * The three audio slots are separate fields, not a list. Code that wants all of them must call
     * getPal_act4_audio1, getPal_act4_audio2 and getPal_act4_audio3 in turn, and adding a fourth
     * slot takes a new field, constructor argument and accessor pair.
     */
    private Audios pal_act4_audio1;
    private Audios pal_act4_audio2;
    private Audios pal_act4_audio3;

    /**
     * Each argument maps to one field in declared order. The three Audios parameters share a type,
     * so swapping two of them still compiles but stores each audio in the other slot.
     */
    public Palabras_act4(int id, String pal_act4_nombre, String pal_act4_categoria, Imagenes pal_act4_imagen, Audios pal_act4_audio1, Audios pal_act4_audio2, Audios pal_act4_audio3) {
        this.id = id;
        this.pal_act4_nombre = pal_act4_nombre;
        this.pal_act4_categoria = pal_act4_categoria;
        this.pal_act4_imagen = pal_act4_imagen;
        this.pal_act4_audio1 = pal_act4_audio1;
        this.pal_act4_audio2 = pal_act4_audio2;
        this.pal_act4_audio3 = pal_act4_audio3;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPal_act4_nombre() {
        return pal_act4_nombre;
    }

    public void setPal_act4_nombre(String pal_act4_nombre) {
        this.pal_act4_nombre = pal_act4_nombre;
    }

    public String getPal_act4_categoria() {
        return pal_act4_categoria;
    }

    public void setPal_act4_categoria(String pal_act4_categoria) {
        this.pal_act4_categoria = pal_act4_categoria;
    }

    public Imagenes getPal_act4_imagen() {
        return pal_act4_imagen;
    }

    public void setPal_act4_imagen(Imagenes pal_act4_imagen) {
        this.pal_act4_imagen = pal_act4_imagen;
    }

    public Audios getPal_act4_audio1() {
        return pal_act4_audio1;
    }

    public void setPal_act4_audio1(Audios pal_act4_audio1) {
        this.pal_act4_audio1 = pal_act4_audio1;
    }

    public Audios getPal_act4_audio2() {
        return pal_act4_audio2;
    }

    public void setPal_act4_audio2(Audios pal_act4_audio2) {
        this.pal_act4_audio2 = pal_act4_audio2;
    }

    public Audios getPal_act4_audio3() {
        return pal_act4_audio3;
    }

    public void setPal_act4_audio3(Audios pal_act4_audio3) {
        this.pal_act4_audio3 = pal_act4_audio3;
    }
}
