/*
 * Stand-in for the app's REST server, which can't be had here. A small HTTP server on 127.0.0.1
 * that answers the GETs the app makes: /rest/... with JSON arrays computed from a data file
 * (stubs/datos.json unless another is given), and /static/assets/images/fotos/{path} with the file
 * at that path under the folder fotos beside the data file.
 *
 * On its own: java -cp <classes> servidor.ServidorRest [datos.json] [puerto]
 */
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ServidorRest {

    private static final String FOTOS = "/static/assets/images/fotos/";

    /**
     * For each activity's request: its table in the data file, and the fields under which the
     * answer nests the child and the table's record, as the app's models name them.
     */
    private static final String[][] ACTIVIDADES = {
            {"imagenes_act1", "palabras_act1", "nino_act1", "palabra_act1"},
            {"frases_act2", "frases_act2", "fra_nino_act2", "fra_frase_act2"},
            {"frases_act3", "frases_act3", "fra_nino_act3", "fra_frase_act3"},
            {"imagenes_act4", "palabras_act4", "nino_act4", "palabra_act4"},
            {"numeros_act5", "numeros_act5", "nino_act5", "numero_act5"},
    };

    private final JsonObject datos;
    private final Path fotos;
    private final HttpServer http;

    public ServidorRest(Path archivo, int puerto) throws IOException {
        datos = JsonParser.parseString(new String(Files.readAllBytes(archivo), StandardCharsets.UTF_8)).getAsJsonObject();
        fotos = archivo.toAbsolutePath().resolveSibling("fotos");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        http.createContext("/", this::responder);
        http.start();
    }

    public String direccion() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void responder(HttpExchange intercambio) throws IOException {
        String ruta = intercambio.getRequestURI().getPath();
        String[] partes = ruta.split("/", 4);
        byte[] cuerpo = null;
        if (ruta.startsWith(FOTOS)) {
            Path archivo = fotos.resolve(ruta.substring(FOTOS.length()));
            if (Files.isRegularFile(archivo)) {
                cuerpo = Files.readAllBytes(archivo);
            }
        } else if (partes.length == 4 && partes[1].equals("rest")) {
            JsonArray respuesta = consultar(partes[2], partes[3]);
            if (respuesta != null) {
                cuerpo = respuesta.toString().getBytes(StandardCharsets.UTF_8);
                intercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        }
        intercambio.sendResponseHeaders(cuerpo == null ? 404 : 200, cuerpo == null ? -1 : cuerpo.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            if (cuerpo != null) {
                salida.write(cuerpo);
            }
        }
    }

    /**
     * The records that a request asks for, filtered on the value at the end of its path; null for
     * a request the server doesn't know.
     */
    private JsonArray consultar(String solicitud, String valor) {
        if (solicitud.equals("docente")) {
            return filtrar("docentes", "cedula", valor);
        }
        if (solicitud.equals("lista_ninos")) {
            return filtrar("ninos", "escuela", valor);
        }
        for (String[] actividad : ACTIVIDADES) {
            if (actividad[0].equals(solicitud)) {
                JsonArray respuesta = new JsonArray();
                for (JsonElement nino : filtrar("ninos", "id", valor)) {
                    for (JsonElement registro : datos.getAsJsonArray(actividad[1])) {
                        JsonObject item = registro.getAsJsonObject().deepCopy();
                        if (item.remove("ninos").getAsJsonArray().contains(nino.getAsJsonObject().get("id"))) {
                            JsonObject enlace = new JsonObject();
                            enlace.add("id", item.get("id"));
                            enlace.add(actividad[2], nino);
                            enlace.add(actividad[3], item);
                            respuesta.add(enlace);
                        }
                    }
                }
                return respuesta;
            }
        }
        return null;
    }

    /** The records of a table of the data file whose field has that value. */
    private JsonArray filtrar(String tabla, String campo, String valor) {
        JsonArray registros = new JsonArray();
        for (JsonElement registro : datos.getAsJsonArray(tabla)) {
            if (valor.equals(registro.getAsJsonObject().get(campo).getAsString())) {
                registros.add(registro);
            }
        }
        return registros;
    }

    public static void main(String[] args) throws IOException {
        ServidorRest servidor = new ServidorRest(Paths.get(args.length > 0 ? args[0] : "stubs/datos.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8000);
        System.out.println("Servidor de prueba en " + servidor.direccion());
    }
}
