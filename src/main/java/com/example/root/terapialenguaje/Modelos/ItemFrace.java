package com.example.root.terapialenguaje.Modelos;

/**
 * One word of a phrase offered on a level of activity 2: its text, picture and audio paths.
 */
public class ItemFrace {
    private String texto;
    private String imagen;
    private String audio;

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
