/*
 * Links a Nino to a Palabras_act4 under an int id. All three values are supplied together by the
 * only constructor. Afterwards the id and the Palabras_act4 reference can be read or replaced
 * through the accessors.
 */
package com.example.root.terapialenguaje.Modelos;

public class Ninos_Palabras_act4 {
    private int id;
    private Nino nino_act4;
    private Palabras_act4 palabra_act4;

    public Ninos_Palabras_act4(int id, Nino nino_act4, Palabras_act4 palabra_act4) {
        this.id = id;
        this.nino_act4 = nino_act4;
        this.palabra_act4 = palabra_act4;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Palabras_act4 getPalabra_act4() {
        return palabra_act4;
    }

    public void setPalabra_act4(Palabras_act4 palabra_act4) {
        this.palabra_act4 = palabra_act4;
    }
}
