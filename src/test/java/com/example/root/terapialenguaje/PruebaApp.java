package com.example.root.terapialenguaje;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.request.Request;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import servidor.ServidorRest;

/**
 * What the tests share: the stub server (started once, with the "servidor" setting pointed at
 * it), a MediaPlayer whose sound ends at once, a hold on the app's requests, and the steps a user
 * takes through the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PruebaApp.SonidoBreve.class)
public abstract class PruebaApp {
    static final String CEDULA = "0102030405";
    static final String CLAVE = "clave123";
    static final String FOTOS = "/static/assets/images/fotos/";

    private static ServidorRest servidor;

    /** The sounds started, as the paths under FOTOS. */
    static final List<String> SONIDOS = Collections.synchronizedList(new ArrayList<String>());

    /**
     * A MediaPlayer whose sound is over as soon as it starts, or, while largo is set, one that
     * goes on playing for a thread that waits for it; while fallido is set, its sound fails to
     * load. It fails the test where the screen waits for a sound: the main thread preparing it, or
     * asking whether it still plays.
     */
    @Implements(MediaPlayer.class)
    public static class SonidoBreve extends ShadowMediaPlayer {
        static volatile boolean largo;
        static volatile boolean fallido;
        /** The players given a sound and not released. */
        static final Set<SonidoBreve> SIN_LIBERAR = Collections.synchronizedSet(new HashSet<SonidoBreve>());
        private String ruta;

        @Implementation
        @Override
        protected void setDataSource(String path) throws IOException {
            ruta = path.substring(path.indexOf(FOTOS) + FOTOS.length());
            super.setDataSource(path);
            SIN_LIBERAR.add(this);
        }

        @Implementation
        @Override
        protected void prepare() {
            assertFalse("the screen waits while the sound loads", Looper.myLooper() == Looper.getMainLooper());
            super.prepare();
        }

        @Implementation
        @Override
        protected void prepareAsync() {
            if (fallido) {
                new Handler(Looper.getMainLooper()).post(() -> invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
            } else {
                super.prepareAsync();
            }
        }

        @Implementation
        @Override
        protected void start() {
            super.start();
            SONIDOS.add(ruta);
        }

        @Implementation
        @Override
        protected boolean isPlaying() {
            assertFalse("the screen waits for the sound to end", Looper.myLooper() == Looper.getMainLooper() && super.isPlaying());
            return largo;
        }

        @Implementation
        @Override
        protected void _release() {
            SIN_LIBERAR.remove(this);
            super._release();
        }
    }

    @Before
    public void prepararServidor() throws IOException {
        if (servidor == null) {
            servidor = new ServidorRest(Paths.get("stubs/datos.json"), 0);
            System.setProperty("servidor", servidor.direccion());
        }
        SONIDOS.clear();
        SonidoBreve.largo = false;
        SonidoBreve.fallido = false;
        SonidoBreve.SIN_LIBERAR.clear();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(0, 0));
    }

    /** Holds the app's requests from now until soltar. */
    static PausedExecutorService retener() {
        PausedExecutorService respuestas = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(respuestas);
        return respuestas;
    }

    /** Sends the held requests and hands their answers to the app; later ones go at once. */
    static void soltar(PausedExecutorService respuestas) {
        ShadowPausedAsyncTask.overrideExecutor(null);
        respuestas.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, while the app's requests are answered. */
    static void esperar(BooleanSupplier condicion) {
        for (int i = 0; i < 1000 && !condicion.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The picture that the view shows through Glide, as its path under FOTOS (a resource as its
     * id); null while it shows none.
     */
    static String foto(ImageView imagen) {
        Request peticion = (Request) imagen.getTag();
        if (peticion == null || !peticion.isComplete() || imagen.getDrawable() == null) {
            return null;
        }
        try {
            Field modelo = peticion.getClass().getDeclaredField("model");
            modelo.setAccessible(true);
            String ruta = String.valueOf(modelo.get(peticion));
            return ruta.substring(ruta.indexOf(FOTOS) < 0 ? 0 : ruta.indexOf(FOTOS) + FOTOS.length());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static SharedPreferences preferencias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
    }

    /** Starts the activity that the intent names, as the system would. */
    static Activity abrir(Intent intent) {
        try {
            Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(clase, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The app as the launcher starts it. */
    static Activity lanzar() {
        Context app = RuntimeEnvironment.getApplication();
        return abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The activity that the app asked to start last, started; fails when it asked for none. */
    static Activity siguiente() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return abrir(intent);
    }

    /** The dialog of that class that the activity shows, once its transaction has run. */
    static <T extends DialogFragment> T dialogo(FragmentActivity actividad, Class<T> clase) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragmento : actividad.getSupportFragmentManager().getFragments()) {
            if (clase.isInstance(fragmento) && ((DialogFragment) fragmento).getDialog().isShowing()) {
                return clase.cast(fragmento);
            }
        }
        return null;
    }

    /** Taps the menu's button of a dialog activity and returns the dialog's view. */
    static View abrir(FragmentActivity menu, int boton, Class<? extends DialogFragment> clase) {
        menu.findViewById(boton).performClick();
        return dialogo(menu, clase).getView();
    }

    static void ingresar(Activity login, String cedula, String clave) {
        ((EditText) login.findViewById(R.id.nomUsuario)).setText(cedula);
        ((EditText) login.findViewById(R.id.contrasenaLogin)).setText(clave);
        login.findViewById(R.id.btnIniciarSesion).performClick();
    }

    static ListView listaNinos(Activity seleccion) {
        ListView lista = seleccion.findViewById(R.id.list_ninos);
        esperar(() -> lista.getAdapter() != null);
        return lista;
    }

    static void tocar(ListView lista, int posicion) {
        lista.performItemClick(lista.getAdapter().getView(posicion, null, lista), posicion, posicion);
    }

    /** A finger's tap on the gallery item at that position. */
    static void tocar(RecyclerView galeria, int posicion) {
        View item = galeria.getLayoutManager().findViewByPosition(posicion);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long ahora = SystemClock.uptimeMillis();
        galeria.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora, MotionEvent.ACTION_DOWN, x, y, 0));
        galeria.dispatchTouchEvent(MotionEvent.obtain(ahora, ahora + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the teacher and returns the list of children that opens. */
    static Activity seleccion() {
        Activity login = lanzar();
        ingresar(login, CEDULA, CLAVE);
        esperar(login::isFinishing);
        return siguiente();
    }

    /** Logs in, picks the child at that position of the school's list and opens the menu. */
    static FragmentActivity menuDe(int posicion) {
        tocar(listaNinos(seleccion()), posicion);
        return (FragmentActivity) siguiente();
    }
}
