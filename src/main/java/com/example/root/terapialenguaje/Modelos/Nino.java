/*
 * Holds one Nino record: an int id and eight string fields, from nin_nombres to nin_foto, with a
 * getter and setter for each. It can be built in one step with the nine-argument constructor, or
 * built empty and then filled field by field. select_estudiante gets a list of these from
 * ClienteRest.getResults, and when one is picked it reads getId, getNin_nombres and getNin_foto.
 */
package com.example.root.terapialenguaje.Modelos;

public class Nino {
    private int id;
    private String nin_nombres;

    private String nin_apellidos;
    private String nin_cedula;

    private String nin_fecha_naci;

    private String nin_edad_bio;
    private String nin_genero;
    private String nin_talleres;

    private String nin_foto;

    /**
     * Arguments are stored in the order the fields are declared, as given and without checks.
     * nin_fecha_naci and nin_edad_bio stay plain strings, so no date or number parsing happens
     * here, and a malformed value is kept as it is.
     */
    public Nino(int id, String nin_nombres, String nin_apellidos, String nin_cedula, String nin_fecha_naci, String nin_edad_bio, String nin_genero, String nin_talleres, String nin_foto) {
        this.id = id;
        this.nin_nombres = nin_nombres;
        this.nin_apellidos = nin_apellidos;
        this.nin_cedula = nin_cedula;
        this.nin_fecha_naci = nin_fecha_naci;
        this.nin_edad_bio = nin_edad_bio;
        this.nin_genero = nin_genero;
        this.nin_talleres = nin_talleres;
        this.nin_foto = nin_foto;
    }

    /**
     * Leaves id at 0 and every string null; values appear only after the matching setters are
     * called.
     */
    public Nino()
    {

    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNin_nombres() {
        return nin_nombres;
    }

    public void setNin_nombres(String nin_nombres) {
        this.nin_nombres = nin_nombres;
    }

    public String getNin_apellidos() {
        return nin_apellidos;
    }

    public void setNin_apellidos(String nin_apellidos) {
        this.nin_apellidos = nin_apellidos;
    }

    public String getNin_cedula() {
        return nin_cedula;
    }

    public void setNin_cedula(String nin_cedula) {
        this.nin_cedula = nin_cedula;
    }

    public String getNin_fecha_naci() {
        return nin_fecha_naci;
    }

    public void setNin_fecha_naci(String nin_fecha_naci) { this.nin_fecha_naci = nin_fecha_naci; }

    public String getNin_edad_bio() {
        return nin_edad_bio;
    }

    public void setNin_edad_bio(String nin_edad_bio) {
        this.nin_edad_bio = nin_edad_bio;
    }

    public String getNin_genero() {
        return nin_genero;
    }

    public void setNin_genero(String nin_genero) {
        this.nin_genero = nin_genero;
    }

    public String getNin_talleres() {
        return nin_talleres;
    }

    public void setNin_talleres(String nin_talleres) {
        this.nin_talleres = nin_talleres;
    }

    public String getNin_foto() { return nin_foto; }

    public void setNin_foto(String nin_foto) { this.nin_foto = nin_foto;  }
}
