/*
 * Holds an image record of name, category and path strings plus an int id, each read or replaced
 * through a plain getter and setter.
 */
package com.example.root.terapialenguaje.Modelos;

public class Imagenes {
    private int id;
    private String img_nombre;
    private String img_categoria;
    private String img_ruta;

    /**
     * Takes only the three strings, so id keeps its default of 0 until setId is called after
     * construction; nothing here checks for null or empty values.
     */
    public Imagenes(String img_nombre, String img_categoria, String img_ruta) {
        this.img_nombre = img_nombre;
        this.img_categoria = img_categoria;
        this.img_ruta = img_ruta;
    }

    public String getImg_nombre() {
        return img_nombre;
    }

    public void setImg_nombre(String img_nombre) {
        this.img_nombre = img_nombre;
    }

    public String getImg_categoria() {
        return img_categoria;
    }

    public void setImg_categoria(String img_categoria) {
        this.img_categoria = img_categoria;
    }

    public String getImg_ruta() {
        return img_ruta;
    }

    public void setImg_ruta(String img_ruta) {
        this.img_ruta = img_ruta;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
