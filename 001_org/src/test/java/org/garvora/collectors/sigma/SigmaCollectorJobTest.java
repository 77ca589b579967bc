/*
 * Runs the catalog-sigma command in a separate JVM against a SigmaStub that serves the folder's
 * data over TLS on port 443, then checks the Turtle output with SPARQL ASK queries. The child JVM
 * reaches the stub because jdk.net.hosts.file maps the fixed API host to a random loopback
 * address, and it accepts the stub's certificate through the trustStore properties. start() runs
 * once for the class and creates the certificate pair, the hosts file and the shared stub in the
 * static temp directory. Tests that need changed data start their own stub at another address or
 * port. The last two tests drive SigmaApi directly through api(), which rewrites each request's
 * host and port to point at the chosen stub.
 */
package org.garvora.collectors.sigma;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.core.UriBuilder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.apache.jena.query.QueryExecutionFactory;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFDataMgr;
import org.garvora.collectors.ServiceJobs;
import org.garvora.collectors.sigma.api.SigmaApi;
import org.garvora.collectors.sigma.model.Workbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.services.SigmaStub;
import world.data.catalog.cli.kos.DwccKosCli;

/**
 * catalog-sigma from the dwcc start against the Sigma stand-in (stubs/services/data/sigma), served
 * over TLS on port 443 of a loopback address that a hosts file gives the fixed Sigma host; then the
 * workbook filter and the paging of SigmaApi against the same stand-in.
 */
class SigmaCollectorJobTest {
    /**
     * The certificate is issued for this name and every client addresses it. Each request
     * therefore reaches the stub only through a hosts file or through api()'s filter.
     */
    private static final String HOST = "api.sigmacomputing.com";

    @TempDir
    static Path dir;
    static SigmaStub sigma;

    @BeforeAll
    static void start() throws Exception {
        // Writes the stub's key store and a trust store holding its certificate; both are opened
        // later with the changeit password.
        ServiceJobs.makeCertificate(dir.resolve("stub.p12"), dir.resolve("trust.p12"), HOST);
        ThreadLocalRandom random = ThreadLocalRandom.current();
        String address = "127." + random.nextInt(1, 255) + "." + random.nextInt(1, 255) + "." + random.nextInt(2, 255);
        // One line, with the address and then the host; api() reads the address back by taking the
        // text before the first space.
        Files.writeString(dir.resolve("hosts"), address + " " + HOST + "\n");
        // The path is relative to the working directory, so the data folder must sit one level
        // above it.
        sigma = new SigmaStub(SigmaStub.readFolder(Path.of("../stubs/services/data/sigma")));
        // Port 443 is used because the child JVM redirects only the host name, so the stub must
        // listen on the port an https URL with no port goes to.
        sigma.start(address, 443, dir.resolve("stub.p12").toString());
    }

    @AfterAll
    static void stop() {
        sigma.close();
    }

    @Test
    void catalogsWorkbooksElementsLineageDatasetsConnectionsMembersAndTeams() throws Exception {
        Path out = Files.createDirectories(dir.resolve("out"));
        // The child's system properties come first, then its log file, its main class and the
        // command line. The hosts file and the trust store are the ones start() prepared.
        int exit = ServiceJobs.runMainInNewJvm(List.of("-Djdk.net.hosts.file=" + dir.resolve("hosts"), "-Dlogdir=" + dir,
                "-Djavax.net.ssl.trustStore=" + dir.resolve("trust.p12"), "-Djavax.net.ssl.trustStorePassword=changeit"),
            dir.resolve("job.log"), DwccKosCli.class, "catalog-sigma", "--sigma-clientid", "sigma-client",
            "--sigma-api-token", "sigma-secret", "--sigma-cloud-provider", "gcp", "--workbook-exclude", "DraftUrl3",
            "-a", "acme", "-n", "sigma", "-o", out.toString());

        // The job log becomes the failure description, so a nonzero exit shows the child's output.
        assertThat(exit).as(Files.readString(dir.resolve("job.log"))).isZero();
        Model catalog = RDFDataMgr.loadModel(out.resolve("Sigma.sigma.dwec.ttl").toString());
        // The titles of every cataloged resource are gathered into a set. The check needs the
        // listed titles present and the three others absent.
        assertThat(catalog.listObjectsOfProperty(catalog.createProperty("http://purl.org/dc/terms/title"))
            .mapWith(n -> n.asLiteral().getString()).toSet()).contains("Sales overview", "Ops board", "Summary",
            "Orders", "Revenue by region", "Orders dataset", "Warehouse", "Lake", "Finance", "Production", "Old Timer")
            .doesNotContain("Draft ideas", "Draft table", "Read me");
        // element <- table ORDERS of database SALES <- connection; element <- element and dataset
        assertThat(ask(catalog, "?e dct:title 'Orders' ; kos:sourcedDataFrom ?t . ?t dct:identifier 'ORDERS' . "
            + "?db dct:identifier 'SALES' . ?t dct:isPartOf ?db . ?c dct:title 'Warehouse' ; kos:sourcedDataFrom ?db . "
            + "?r dct:title 'Revenue by region' ; kos:sourcedDataFrom ?e ; dwec:usesDataFrom ?ds . ?ds dct:title 'Orders dataset'")).isTrue();
        // Checks the structure of the catalog: a team and its member, a workspace with its grants
        // and its workbook, and a page with an element that carries its SQL query.
        assertThat(ask(catalog, "?team dct:title 'Analysts' ; sigma:hasMembers ?m . ?m dct:title 'Bo Builder' . "
            + "?ws dct:title 'Finance' ; sigma:hasGrants ?g ; sigma:containsSigmaResource ?wb . ?wb dct:title 'Sales overview' . "
            + "?page dct:title 'Summary' ; sigma:containsDataElement ?e . ?e dct:title 'Orders' ; sigma:query ?sql")).isTrue();
        // the dataset's "explore" grant
        assertThat(ask(catalog, "?ds dct:title 'Orders dataset' ; sigma:hasGrants ?g . "
            + "?g sigma:withPermission sigma:SIGMA_PERMISSION_TYPE_EXPLORE")).isTrue();
    }

    @Test
    void anElementWithoutAQueryAndAMemberWithoutAHomeFolderAreStillCataloged() throws Exception {
        // A fresh copy of the data in which the third member loses its home folder and the first
        // workbook's second query is removed, so one element is left without a query.
        ObjectNode data = (ObjectNode) SigmaStub.readFolder(Path.of("../stubs/services/data/sigma"));
        ((ObjectNode) data.at("/members/2")).remove("homeFolderId");
        ((ArrayNode) data.at("/workbooks/0/queries")).remove(1);
        // The third octet is 0 here, while the shared stub's is between 1 and 254. The two
        // addresses therefore always differ, and both stubs can listen on port 443 at once.
        String address = "127." + ThreadLocalRandom.current().nextInt(1, 255) + ".0." + ThreadLocalRandom.current().nextInt(2, 255);
        // This test has its own hosts file, so the child maps the host to this stub and not to the
        // shared one.
        Files.writeString(dir.resolve("hosts-plain"), address + " " + HOST + "\n");
        Path out = Files.createDirectories(dir.resolve("out-plain"));
        int exit;
        // The stub stays up until the child JVM has exited and is closed even if the run throws.
        // exit is declared outside the block so it can be read afterwards.
        try (SigmaStub plain = new SigmaStub(data)) {
            plain.start(address, 443, dir.resolve("stub.p12").toString());
            exit = ServiceJobs.runMainInNewJvm(List.of("-Djdk.net.hosts.file=" + dir.resolve("hosts-plain"), "-Dlogdir=" + dir,
                    "-Djavax.net.ssl.trustStore=" + dir.resolve("trust.p12"), "-Djavax.net.ssl.trustStorePassword=changeit"),
                dir.resolve("plain.log"), DwccKosCli.class, "catalog-sigma", "--sigma-clientid", "sigma-client",
                "--sigma-api-token", "sigma-secret", "--sigma-cloud-provider", "gcp", "-a", "acme", "-n", "sigma", "-o", out.toString());
        }

        assertThat(exit).as(Files.readString(dir.resolve("plain.log"))).isZero();
        Model catalog = RDFDataMgr.loadModel(out.resolve("Sigma.sigma.dwec.ttl").toString());
        // FILTER NOT EXISTS makes the match require the element to have no sigma:query at all.
        assertThat(ask(catalog, "?page dct:title 'Summary' ; sigma:containsDataElement ?e . ?e dct:title 'Revenue by region' . "
            + "FILTER NOT EXISTS { ?e sigma:query ?sql }")).isTrue();
        assertThat(ask(catalog, "?m dct:title 'Old Timer' . FILTER NOT EXISTS { ?m sigma:hasHomeFolder ?f }")).isTrue();
    }

    @Test
    void includedWorkbooksWinOverExcludedOnesAndAWrongSecretGetsNoToken() throws Exception {
        // With the wrong secret, authenticate() returns without a token instead of throwing.
        SigmaApi wrong = api(sigma, "wrong");
        wrong.authenticate();
        assertThat(wrong.successfullyAuthenticated()).isFalse();

        SigmaApi api = api(sigma, "sigma-secret");
        api.authenticate();
        // The first list includes and the second excludes: an id found in both is kept, and an
        // unknown included id yields nothing.
        assertThat(urlIds(api.getRequiredWorkbooksAndTheirElements(List.of("SalesUrl1", "NoSuchWorkbook"), List.of("SalesUrl1"))))
            .containsExactly("SalesUrl1");
        // With no includes, every workbook except the excluded one comes back, in the stub's
        // order.
        assertThat(urlIds(api.getRequiredWorkbooksAndTheirElements(List.of(), List.of("OpsUrl2")))).containsExactly("SalesUrl1", "DraftUrl3");
        List<Workbook> all = api.getRequiredWorkbooksAndTheirElements(List.of(), List.of());
        assertThat(urlIds(all)).containsExactly("SalesUrl1", "OpsUrl2", "DraftUrl3");
        // The workbooks come back with their pages, elements and queries filled in.
        assertThat(all.get(0).getPages().get(0).getElements()).hasSize(3);
        assertThat(all.get(0).getQueries()).hasSize(2);
    }

    @Test
    void listsAreReadPageByPage() throws Exception {
        // The data is built from scratch and holds only the client credentials and 60 tags.
        ObjectMapper json = new ObjectMapper();
        ObjectNode data = json.createObjectNode();
        data.set("client", json.valueToTree(Map.of("clientId", "sigma-client", "clientSecret", "sigma-secret")));
        for (int i = 0; i < 60; i++) {
            data.withArray("tags").addObject().put("versionTagId", "tag-" + i).put("name", "Tag " + i);
        }
        try (SigmaStub tags = new SigmaStub(data)) {
            // No address is given and the port is 0, so the stub picks a free port and api()
            // reaches it at localhost.
            tags.start(0, dir.resolve("stub.p12").toString());
            SigmaApi api = api(tags, "sigma-secret");
            api.authenticate();

            // All 60 distinct tags must come back, including the last one.
            assertThat(api.getTags()).extracting(tag -> tag.getName()).hasSize(60).doesNotHaveDuplicates().contains("Tag 59");
            // Three requests of 25 each cover the 60 tags. The first carries no page parameter and
            // the next two carry 25 and 50, so the value counts the items already read.
            assertThat(tags.requests).filteredOn(r -> r.startsWith("GET /v2/tags"))
                .containsExactly("GET /v2/tags?limit=25", "GET /v2/tags?limit=25&page=25", "GET /v2/tags?limit=25&page=50");
        }
    }

    /** SigmaApi for the Sigma host, its requests sent to the stand-in, whose certificate it trusts. */
    private static SigmaApi api(SigmaStub stub, String secret) throws Exception {
        // The trust store written in start(), which holds the stub's certificate.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(dir.resolve("trust.p12").toFile())) {
            trust.load(in, "changeit".toCharArray());
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        // The context has trust managers only: the client checks the stub's certificate and
        // presents none of its own.
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, tmf.getTrustManagers(), null);
        // The shared stub listens on the address written in the hosts file; every other stub was
        // started on localhost.
        String address = stub == sigma ? Files.readString(dir.resolve("hosts")).split(" ")[0] : "localhost";
        // The filter swaps the host and port on each request. SigmaApi keeps building URLs for the
        // fixed host while the connection goes to the stub.
        ClientRequestFilter toStub = request -> request.setUri(UriBuilder.fromUri(request.getUri()).host(address).port(stub.port()).build());
        // The hostname check accepts any name, because the rewritten host no longer matches the
        // certificate's name.
        return new SigmaApi(HOST, null, "sigma-client", secret, ClientBuilder.newBuilder().sslContext(ssl)
            .hostnameVerifier((host, session) -> true).register(toStub).build(), Map.of(), healthChecks -> { }, 3, 0);
    }

    private static List<String> urlIds(List<Workbook> workbooks) {
        // The order is kept, so containsExactly also checks the order of the workbooks.
        return workbooks.stream().map(Workbook::getWorkbookUrlId).toList();
    }

    private static boolean ask(Model model, String where) {
        // The where text is wrapped in an ASK with the four prefixes; the result is true when at
        // least one match exists.
        try (var qe = QueryExecutionFactory.create("PREFIX kos: <https://open-kos.org/schema/> "
            + "PREFIX dct: <http://purl.org/dc/terms/> PREFIX dwec: <https://dwec.data.world/v0/> "
            + "PREFIX sigma: <https://open-kos.org/ext/kos-sigma/> ASK { " + where + " }", model)) {
            return qe.execAsk();
        }
    }
}
