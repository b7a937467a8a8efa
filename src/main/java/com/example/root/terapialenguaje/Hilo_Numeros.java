/*
 * Once started, logs a counter once a second for fifty rounds; an interrupted sleep is printed and
 * retried, since cont only advances after a completed sleep.
 */
package com.example.root.terapialenguaje;

import android.util.Log;

public class Hilo_Numeros extends Thread {

    public Hilo_Numeros(int num){

    }

    public void run(){
        int cont = 0;

        while (cont < 50){
            try {
                sleep(1000);
                Log.w("TTTTTTTTTTTTTTTTTT ","YEEEEEEEEEAAAAAAAAAAAAAA = " +cont);
             cont++;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
