/*
 * Stand-in for the catalog upload API that `dwcc --upload` sends to (world.data.catalog.api.CatalogApi),
 * which can't be had here. It answers the calls CatalogApi makes, over HTTPS with a certificate made at
 * run time with keytool:
 *   PUT /v0/uploads/{org}/{dataset}/files/{file}  stores the body as <dir>/{org}/{dataset}/{file}
 *   GET /v0/datasets/{org}/{dataset}              lists the stored files as {"files":[{"name":...}]}
 * Every request must carry "Authorization: Bearer <token>" with the token it was started with (401 otherwise).
 *
 * Run: java -cp stubs/upload/target/classes stubs.upload.CatalogUploadStub PORT DIR TOKEN
 * then dwcc with --api-host localhost:PORT and -Djavax.net.ssl.trustStore=DIR/stub-keystore.p12
 * -Djavax.net.ssl.trustStorePassword=changeit.
 */
package stubs.upload;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Starts serving inside the constructor, so a built instance is already listening until close; the
 * key store under the directory is reused when present and made by keytool only when absent, and
 * paths outside /v0/ reach no handler.
 */
public class CatalogUploadStub implements AutoCloseable {

    public static final String KEYSTORE_PASSWORD = "changeit";

    private final HttpsServer server;
    private final Path dir;
    private final String token;

    public CatalogUploadStub(int port, Path dir, String token) throws Exception {
        this.dir = dir;
        this.token = token;
        Files.createDirectories(dir);
        Path keystore = keystore(dir);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
        server.createContext("/v0/", this::handle);
        server.start();
    }

    /** The keystore holding the stand-in's certificate, to be used by clients as their trust store. */
    public static Path keystore(Path dir) throws IOException, InterruptedException {
        Path keystore = dir.resolve("stub-keystore.p12");
        if (!Files.exists(keystore)) {
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", keystore.toString(), "-storepass", KEYSTORE_PASSWORD)
                .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        return keystore;
    }

    private static SSLContext sslContext(Path keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            ks.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, "{\"message\":\"unauthorized\"}");
                return;
            }
            String[] path = exchange.getRequestURI().getPath().split("/");
            // ["", "v0", "uploads", org, dataset, "files", file] or ["", "v0", "datasets", org, dataset]
            if ("PUT".equals(exchange.getRequestMethod()) && path.length == 7 && "uploads".equals(path[2])
                && "files".equals(path[5])) {
                Path target = datasetDir(path[3], path[4]).resolve(path[6]);
                Files.createDirectories(target.getParent());
                try (InputStream in = exchange.getRequestBody()) {
                    Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
                reply(exchange, 200, "{\"message\":\"File(s) uploaded.\"}");
            } else if ("GET".equals(exchange.getRequestMethod()) && path.length == 5 && "datasets".equals(path[2])) {
                Path dataset = datasetDir(path[3], path[4]);
                if (!Files.isDirectory(dataset)) {
                    reply(exchange, 404, "{\"message\":\"dataset not found\"}");
                    return;
                }
                try (Stream<Path> files = Files.list(dataset)) {
                    reply(exchange, 200, files.map(f -> "{\"name\":\"" + f.getFileName() + "\"}")
                        .collect(Collectors.joining(",", "{\"files\":[", "]}")));
                }
            } else {
                reply(exchange, 404, "{\"message\":\"not found\"}");
            }
        }
    }

    private Path datasetDir(String org, String dataset) {
        return dir.resolve(org).resolve(dataset);
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        CatalogUploadStub stub = new CatalogUploadStub(Integer.parseInt(args[0]), Path.of(args[1]), args[2]);
        System.out.println("catalog upload stand-in on https://localhost:" + stub.getPort());
    }
}
