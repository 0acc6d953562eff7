// Test-side stand-in for the results web service: serves draws from stubs/results.json over
// HTTPS on 127.0.0.1:443, inside the test JVM.
package example.results;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultsServer {
    private static final String PREFIX = "/result/4d/";
    private static HttpsServer server;

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            String store = System.getProperty("javax.net.ssl.trustStore");
            try (InputStream in = new FileInputStream(store)) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            // The JDK's TLS server resets every handshake once Robolectric has put Conscrypt first.
            SSLContext ctx = Security.getProvider("Conscrypt") != null
                    ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ctx));
            s.createContext(PREFIX, ResultsServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes its daemon flag from the thread that starts it.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("results server did not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex) {
        try {
            String json = answer(ex.getRequestURI().getPath());
            if (json == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    // The response text for a path, or null for a 404.
    private static String answer(String path) throws Exception {
        if (!path.startsWith(PREFIX)) {
            return null;
        }
        String day = path.substring(PREFIX.length());
        if (!day.isEmpty()) {
            try {
                day = LocalDate.parse(day).toString();
            } catch (DateTimeParseException e) {
                return null;
            }
        }
        JSONObject data = data();
        TreeSet<String> dates = new TreeSet<>();
        for (Iterator<String> it = data.keys(); it.hasNext(); ) {
            dates.add(it.next());
        }
        // The latest draw date, or the latest one on or before the asked day.
        String pick = day.isEmpty() ? (dates.isEmpty() ? null : dates.last()) : dates.floor(day);
        return answer(pick == null ? new JSONArray() : data.getJSONArray(pick));
    }

    // stubs/results.json: the records of each draw date. Reread each time, so edits to the file
    // show at once.
    public static JSONObject data() throws Exception {
        return new JSONObject(
                Files.readString(Path.of("stubs/results.json"), StandardCharsets.UTF_8));
    }

    // The response text that carries these records.
    public static String answer(JSONArray records) throws Exception {
        JSONObject row = new JSONObject().put("json_result", records.toString());
        return new JSONObject().put("body", new JSONArray().put(row)).toString();
    }
}
