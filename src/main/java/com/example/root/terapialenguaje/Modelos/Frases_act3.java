/*
 * Holds an id plus the text, image and audio strings of one act3 phrase. There is no declared
 * constructor, so an instance starts with id 0 and null strings until each setter is called, and
 * each getter returns the stored value unchanged.
 */
package com.example.root.terapialenguaje.Modelos;

public class Frases_act3 {
    private int id;
    private String fra_texto_act3;
    private String fra_imagen_act3;

    private String fra_audio_act3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFra_texto_act3() {
        return fra_texto_act3;
    }

    public void setFra_texto_act3(String fra_texto_act3) {
        this.fra_texto_act3 = fra_texto_act3;
    }

    public String getFra_imagen_act3() {
        return fra_imagen_act3;
    }

    public void setFra_imagen_act3(String fra_imagen_act3) {
        this.fra_imagen_act3 = fra_imagen_act3;
    }

    public String getFra_audio_act3() {
        return fra_audio_act3;
    }

    public void setFra_audio_act3(String fra_audio_act3) {
        this.fra_audio_act3 = fra_audio_act3;
    }
}
