/*
 * Holds one record of an int id and four strings, with a getter and setter for each field. Only
 * the default constructor exists, so a new instance starts with id 0 and null strings.
 */
package com.example.root.terapialenguaje.Modelos;

public class UnidadEducativa {

    private int id;
    private String uned_nombre;

    private String uned_direccion;
    /**
     * The accessor names follow each field name exactly, including telefono with no prefix and
     * unde_codigo_registro spelled with unde_, so any code matching on names must use these exact
     * forms.
     */
    private String telefono;

    private String unde_codigo_registro;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUned_nombre() {
        return uned_nombre;
    }

    public void setUned_nombre(String uned_nombre) {
        this.uned_nombre = uned_nombre;
    }

    public String getUned_direccion() {
        return uned_direccion;
    }

    public void setUned_direccion(String uned_direccion) {
        this.uned_direccion = uned_direccion;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getUnde_codigo_registro() {
        return unde_codigo_registro;
    }

    public void setUnde_codigo_registro(String unde_codigo_registro) {
        this.unde_codigo_registro = unde_codigo_registro;
    }
}
