/*
 * Stand-in server for the data-platform APIs that can't be had here: the Databricks REST API, the dbt Cloud
 * API v2, the Fivetran REST API and the Reltio API (authentication and tenant configuration). One HTTPS
 * server (certificate made at run time with keytool, for localhost, api.fivetran.com and auth.reltio.com)
 * serves every vendor under its own paths; each vendor's handler reads its objects from a JSON file of the
 * data folder (databricks.json, dbtcloud.json, fivetran.json, reltio.json) and computes each reply from
 * them and the request: authentication, paging, ids and filters.
 *
 * Run: java -cp stubs/platform/target/classes:<jackson jars> stubs.platform.PlatformStubs PORT DATADIR [ADDRESS]
 * (ADDRESS: the loopback address to listen on, 127.0.0.1 by default) then the collectors with
 * -Djavax.net.ssl.trustStore=DATADIR/stub-keystore.p12 -Djavax.net.ssl.trustStorePassword=changeit, and for
 * the fixed hosts of Fivetran, Reltio and Databricks (port 443) -Djdk.net.hosts.file=<a hosts file naming ADDRESS, like
 * stubs/platform/hosts>.
 */
package stubs.platform;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PlatformStubs implements AutoCloseable {

    public static final String KEYSTORE_PASSWORD = "changeit";

    private final HttpsServer server;

    public PlatformStubs(int port, Path dataDir) throws Exception {
        this("127.0.0.1", port, dataDir);
    }

    public PlatformStubs(String address, int port, Path dataDir) throws Exception {
        server = HttpsServer.create(new InetSocketAddress(address, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore(dataDir))));
        if (Files.exists(dataDir.resolve("fivetran.json"))) {
            FivetranStub fivetran = new FivetranStub(dataDir.resolve("fivetran.json"));
            server.createContext("/v1/", fivetran);
            server.createContext("/v2/", fivetran);
        }
        if (Files.exists(dataDir.resolve("reltio.json"))) {
            ReltioStub reltio = new ReltioStub(dataDir.resolve("reltio.json"));
            server.createContext("/oauth/", reltio);
            server.createContext("/reltio/api/", reltio);
        }
        if (Files.exists(dataDir.resolve("dbtcloud.json"))) {
            server.createContext("/api/v2/", new DbtCloudStub(dataDir.resolve("dbtcloud.json")));
        }
        if (Files.exists(dataDir.resolve("databricks.json"))) {
            DatabricksStub databricks = new DatabricksStub(dataDir.resolve("databricks.json"));
            server.createContext("/api/2.0/", databricks);
            server.createContext("/api/2.1/", databricks);
        }
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The keystore holding the stand-in's certificate, to be used by clients as their trust store. */
    public static Path keystore(Path dir) throws IOException, InterruptedException {
        Path keystore = dir.resolve("stub-keystore.p12");
        if (!Files.exists(keystore)) {
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,dns:api.fivetran.com,dns:auth.reltio.com,dns:test.reltio.com,dns:garvora.cloud.databricks.com,ip:127.0.0.1",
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

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: PlatformStubs PORT DATADIR [ADDRESS]");
            System.exit(2);
        }
        String address = args.length > 2 ? args[2] : "127.0.0.1";
        PlatformStubs stubs = new PlatformStubs(address, Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Platform API stand-ins listening on https://" + address + ":" + stubs.getPort());
    }
}
