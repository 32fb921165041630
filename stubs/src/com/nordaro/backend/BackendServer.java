// Stand-in for the app's server (not served): a small HTTP server on loopback for the app's Api.
package com.nordaro.backend;

import com.nordaro.fswl.util.DataCipher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Takes the requests that util/ApiUrlBuilder builds (/Api/XxxApi?method=...&...), lets
 * BackendStore answer them and sends the answer encrypted with DataCipher under the key that
 * net/SecureRequest decrypts with. Serves the images that the store keeps under /Uploads/.
 */
public class BackendServer {

    static final String RESPONSE_KEY = "RESPONSE_KEY_PLACEHOLDER";

    private final HttpServer server;
    private final BackendStore store;

    private BackendServer(HttpServer server, BackendStore store) {
        this.server = server;
        this.store = store;
    }

    /** Starts on the given port of 127.0.0.1 (0: any free port) with the data of the seed file. */
    public static BackendServer start(int port, File seed) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(http, new BackendStore(seed));
        http.createContext("/Api/", backend::handle);
        http.createContext("/Uploads/", backend::serveImage);
        backend.store.baseUrl = backend.getBaseUrl();
        http.start();
        return backend;
    }

    /** The value for the app's fswl.server setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The data behind this server, for tests that check what a request changed. */
    BackendStore store() {
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        byte[] reply = store.call(query.get("method"), query, body).toByteArray();
        byte[] sent = DataCipher.encrypt(RESPONSE_KEY, reply);
        exchange.sendResponseHeaders(200, sent.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(sent);
        }
    }

    /** Sends the image named after /Uploads/, or 404 when the store keeps none of that name. */
    private void serveImage(HttpExchange exchange) throws IOException {
        byte[] image;
        synchronized (store) {
            image = store.images.get(exchange.getRequestURI().getPath().substring("/Uploads/".length()));
        }
        exchange.sendResponseHeaders(image == null ? 404 : 200, image == null ? -1 : image.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (image != null) {
                out.write(image);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Arguments: the port (default 8080) and the seed file (default stubs/backend-seed.properties). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File seed = new File(args.length > 1 ? args[1] : "stubs/backend-seed.properties");
        System.out.println("Backend stand-in at " + start(port, seed).getBaseUrl());
    }
}
