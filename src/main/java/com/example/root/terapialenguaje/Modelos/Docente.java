package com.example.root.terapialenguaje.Modelos;

/**
 * Teacher as the server returns it for a cédula, with the school it belongs to. LoginActivity
 * compares password1 with the password typed.
 */
public class Docente {
    private int id;
    private String nombres;
    private String apellidos;
    private String password1;
    private UnidadEducativa unidad_educativa;

    public int getId() {
        return id;
    }

    public String getNombres() {
        return nombres;
    }

    public String getApellidos() {
        return apellidos;
    }

    public String getPassword1() {
        return password1;
    }

    public UnidadEducativa getUnidad_educativa() {
        return unidad_educativa;
    }
}
