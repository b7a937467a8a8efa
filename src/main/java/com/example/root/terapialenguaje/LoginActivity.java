/*
 * Signs a teacher in and remembers the session. On start it reads the "estadoLogeo" flag from the
 * "MisPreferencias" preferences and, if it is set, jumps straight to select_estudiante and closes
 * itself. Otherwise the button sends a GET for the typed ID through ClienteRest, which answers
 * asynchronously through onTaskCompleted with the code SOLICITUD_USUARIO. The callback parses the
 * reply as Docente records and compares the first record's password with the typed one. On a match
 * it saves the teacher's and school's id and name plus the flag, then opens select_estudiante; an
 * empty result or a wrong password shows a warning built by mostrarDialogo.
 */
package com.example.root.terapialenguaje;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.root.terapialenguaje.Modelos.Docente;
import com.example.root.terapialenguaje.utils.ClienteRest;
import com.example.root.terapialenguaje.utils.OnTaskCompleted;

import java.util.List;

public class LoginActivity extends AppCompatActivity implements OnTaskCompleted{
    /*
      instanciar variables
     */
    private static final int SOLICITUD_USUARIO=1;
    private Spinner estilo;
    private Button btnIniciarSesion;
    /**
     * Holds the typed ID, which becomes the last path segment of the lookup URL.
     */
    private EditText cedula_docente;
    private EditText contrasenaUsuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        btnIniciarSesion=(Button)findViewById(R.id.btnIniciarSesion);
        cedula_docente=(EditText)findViewById(R.id.nomUsuario);
        contrasenaUsuario=(EditText)findViewById(R.id.contrasenaLogin);

        /*
        codigo para verificar el estado del login
        */
        SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        // Defaults to false, so the login form shows on first launch or when the key was never
        // written.
        Boolean estadoLogeo=miPreferencia.getBoolean("estadoLogeo",false);
        /*
          verificar si se ha ingresado una cuenta anteriormente si es asi salta a la siguiente ventana
         */
        if(estadoLogeo){
            Intent ventanaPrincipal=new Intent();
            ventanaPrincipal.setClass(getApplicationContext(),select_estudiante.class);
            startActivity(ventanaPrincipal);
            // Finishing removes the login screen from the back stack, so Back from the student
            // screen does not land here.
            finish();
        }

        /*
        verificar autenticacion del docente
         */
        btnIniciarSesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               consultaUsuario();
            }
        });
    }

    /**
     * Builds SERVIDOR + "/rest/docente/" + the ID, percent-encoded by Uri.encode so spaces or
     * slashes stay in one segment ("12 34" becomes "12%2034"). The reply arrives later in
     * onTaskCompleted, matched by SOLICITUD_USUARIO.
     */
    protected void consultaUsuario() {
        try{
            /*
            metodo que envia al servidor para hacer la comprobacion del docente
             */
            String URL = ClienteRest.SERVIDOR + "/rest/docente/"+Uri.encode(""+cedula_docente.getText());
            new ClienteRest(this).doGet(URL,"",SOLICITUD_USUARIO);

        }catch (Exception e){
            Toast.makeText(this, "ERROR EN METODO consulta_usuario", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    @Override
    public void onTaskCompleted(int idSolicitud, String result) {
        // la respuesta contiene la contraseña del docente, por eso no se registra su contenido
        Log.i("MainActivity", "respuesta de docente recibida");
        // Only SOLICITUD_USUARIO is handled; replies with any other request code are ignored.
        switch (idSolicitud){
             /*
              metodo para verificar el login
              */
            case SOLICITUD_USUARIO:
                try {
                    List<Docente> usuario= ClienteRest.getResults(result, Docente.class);
                    // An empty list means no teacher has that ID. Otherwise only the first record
                    // is checked: its password must equal the typed text exactly (case-sensitive),
                    // with the Editable turned into a String by "" + concatenation.
                    if(usuario.size()>0) {
                        /*
                          verificar que la contraseña sea correcta
                         */
                        if (usuario.get(0).getPassword1().equals(""+contrasenaUsuario.getText())) {
                            /*guardar en las preferences
                            el id y el nombre del docente que ha iniciado y el
                            de la escuela*/
                            SharedPreferences miPreferencia = getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = miPreferencia.edit();
                            // Every value is stored as a String, ids included, so readers must use
                            // getString and parse them.
                            editor.putString("idUsuario", "" + usuario.get(0).getId());
                            editor.putString("nomUsuario", "" + usuario.get(0).getNombres() + " " + usuario.get(0).getApellidos());
                            // A record without a school throws here, and the catch below turns
                            // that into the error toast.
                            editor.putString("idEscuela", "" + usuario.get(0).getUnidad_educativa().getId());
                            editor.putString("nomEscuela", "" + usuario.get(0).getUnidad_educativa().getUned_nombre());
                            // This is the flag that onCreate checks on the next launch to skip the
                            // form.
                            editor.putBoolean("estadoLogeo", true);
                            // commit writes synchronously, so the values are saved before the next
                            // activity is started.
                            editor.commit();
                            Intent ventanaPrincipal = new Intent();
                            ventanaPrincipal.setClass(getApplicationContext(), select_estudiante.class);
                            startActivity(ventanaPrincipal);
                            finish();

                    } else {

                        Log.i("MainActivity", "CONTRASEÑA INCORRECTO");
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                        mostrarDialogo(builder2,"Contraseña incorrecta <br> Vuelva a intentarlo !!").show();
                    }
                }else{
                        Log.i("MainActivity", "USUARIO INCORRECTO");
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                        mostrarDialogo(builder2,"Usuario no registrado <br> Vuelva a intentarlo !!").show();
                    }

                } catch (Exception e) {
                    // Parse errors and missing fields all end here, and the user stays on the
                    // form.
                    Log.i("MainActivity", "Error en carga de Usuarios", e);
                    Toast.makeText(this, "ERROR EN CARGA DE USUARIO", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }


    /**
     * Fills the given builder with a bold title and the message in red, both rendered by
     * Html.fromHtml so "<br>" in a message becomes a line break. OK only dismisses the dialog. The
     * dialog is returned unshown, so callers must call show().
     */
    public AlertDialog  mostrarDialogo(AlertDialog.Builder builder, String mensaje){

        builder.setTitle(Html.fromHtml("<font color='#00000'><b>Advertencia!</b></font>"))
                .setMessage(Html.fromHtml("<font color='#FF0000'>"+ mensaje+ "</font>" ))
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

        return builder.create();
    }

}
