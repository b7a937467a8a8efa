/*
 * Links a Nino to a Palabras_act1 under an int id. All three values are supplied by the only
 * constructor, so every instance starts with the given values rather than defaults. The setters
 * can later replace each one, and the getters return the stored objects themselves.
 */
package com.example.root.terapialenguaje.Modelos;

public class Ninos_Palabras_act1 {
    private int id;
    private Nino nino_act1;
    private Palabras_act1 palabra_act1;

    public Ninos_Palabras_act1(int id, Nino nino_act1, Palabras_act1 palabra_act1) {
        this.id = id;
        this.nino_act1 = nino_act1;
        this.palabra_act1 = palabra_act1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Nino getNino_act1() {
        return nino_act1;
    }

    public void setNino_act1(Nino nino_act1) {
        this.nino_act1 = nino_act1;
    }

    public Palabras_act1 getPalabra_act1() {
        return palabra_act1;
    }

    public void setPalabra_act1(Palabras_act1 palabra_act1) {
        this.palabra_act1 = palabra_act1;
    }
}
