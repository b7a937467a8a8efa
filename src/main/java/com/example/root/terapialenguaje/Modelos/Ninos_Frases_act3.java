/*
 * Pairs a Nino with a Frases_act3 under its own int id. The default constructor leaves id at 0 and
 * both references null until the setters run. The getters return the same objects that were set.
 */
package com.example.root.terapialenguaje.Modelos;

public class Ninos_Frases_act3 {
    private int id;
    private Nino fra_nino_act3;
    private Frases_act3 fra_frase_act3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Nino getFra_nino_act3() {
        return fra_nino_act3;
    }

    public void setFra_nino_act3(Nino fra_nino_act3) {
        this.fra_nino_act3 = fra_nino_act3;
    }

    public Frases_act3 getFra_frase_act3() {
        return fra_frase_act3;
    }

    public void setFra_frase_act3(Frases_act3 fra_frase_act3) {
        this.fra_frase_act3 = fra_frase_act3;
    }
}
