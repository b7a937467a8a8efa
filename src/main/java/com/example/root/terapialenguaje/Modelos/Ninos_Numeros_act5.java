/*
 * Pairs a Nino with a Numeros_act5 and has no id field of its own. Both references stay null until
 * their setters are called, and the getters return those same objects.
 */
package com.example.root.terapialenguaje.Modelos;

public class Ninos_Numeros_act5 {
    private Nino nino_act5;
    private Numeros_act5 numero_act5;

    public Nino getNino_act5() {
        return nino_act5;
    }

    public void setNino_act5(Nino nino_act5) {
        this.nino_act5 = nino_act5;
    }

    public Numeros_act5 getNumero_act5() {
        return numero_act5;
    }

    public void setNumero_act5(Numeros_act5 numero_act5) {
        this.numero_act5 = numero_act5;
    }
}
