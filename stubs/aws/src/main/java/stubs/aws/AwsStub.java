/*
 * STAND-IN for the AWS service endpoints (no AWS account can be reached from this machine).
 * A small HTTP server that the AWS SDK v2 clients reach through AWS_ENDPOINT_URL / -Daws.endpointUrl
 * (use http://127.0.0.1:PORT so that S3 requests are path-style). It answers, from a data file
 * that the run supplies, the operations the collectors call:
 *   DynamoDB and DynamoDB Streams (JSON 1.0), Athena and Glue (JSON 1.1, one data catalog),
 *   STS GetCallerIdentity (query), QuickSight (REST-JSON, /accounts/...), S3 (REST-XML, path-style).
 * Requests are accepted only when the access key id of their signature is listed in the data's
 * "accessKeys" (signatures are not verified). Add a service by adding a Service and a line in SERVICES.
 *
 * Run: java -cp stubs/aws/target/classes:<jackson jars> stubs.aws.AwsStub PORT DATA.json
 */
package stubs.aws;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AwsStub {

    static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern CREDENTIAL = Pattern.compile("Credential=([^/,\\s]+)/[^/]+/([^/]+)/");

    /** One AWS protocol family: it claims a request and answers it. */
    interface Service {
        boolean accepts(Request request);

        void handle(Request request) throws IOException;

        /** Answers a request that failed the credential check, in the service's error format. */
        void refuse(Request request) throws IOException;
    }

    private final JsonNode data;
    private final HttpServer server;
    private final List<Service> services = new ArrayList<>();

    public AwsStub(int port, JsonNode data) throws IOException {
        this.data = data;
        services.add(new JsonServices(data));
        services.add(new Sts(data));
        services.add(new QuickSight(data));
        services.add(new S3(data)); // last: it takes every remaining request
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
    }

    public static AwsStub start(int port, File dataFile) throws IOException {
        AwsStub stub = new AwsStub(port, JSON.readTree(dataFile));
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AwsStub stub = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("AWS stand-in listening on http://127.0.0.1:" + stub.port());
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            Request request = new Request(exchange);
            Service service = services.stream().filter(s -> s.accepts(request)).findFirst().orElseThrow();
            if (!authorized(request)) {
                service.refuse(request);
            } else {
                service.handle(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private boolean authorized(Request request) {
        Matcher m = CREDENTIAL.matcher(String.valueOf(request.header("Authorization")));
        if (!m.find()) {
            return false;
        }
        for (JsonNode key : data.path("accessKeys")) {
            if (key.asText().equals(m.group(1))) {
                return true;
            }
        }
        return false;
    }

    /** The parts of an HTTP exchange that the services read, and the ways they answer. */
    static final class Request {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The path split into decoded segments: "/b/k%20x" gives ["b", "k x"]. */
        List<String> segments() {
            List<String> ret = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    ret.add(decode(s));
                }
            }
            return ret;
        }

        String region() {
            Matcher m = CREDENTIAL.matcher(String.valueOf(header("Authorization")));
            return m.find() ? m.group(2) : "us-east-1";
        }

        void send(int status, String contentType, String text) throws IOException {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.getResponseHeaders().set("x-amzn-RequestId", Long.toHexString(System.nanoTime()));
            if ("HEAD".equals(method)) {
                exchange.sendResponseHeaders(status, -1);
            } else {
                exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
            }
        }

        void sendJson(int status, String contentType, JsonNode node) throws IOException {
            send(status, contentType, JSON.writeValueAsString(node));
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /**
     * One page of a list: starts at the index that the token holds (the first when null), holds at most
     * max items (all when max is 0) and puts the next token under tokenField when items are left.
     */
    static ObjectNode page(List<JsonNode> items, String token, int max, String listField, String tokenField) {
        // The token is the start index as text, so a first page of 50 gives "50"; AWS tokens are
        // opaque strings, so a client should pass back only a token the stub gave it.
        int from = (token == null || token.isEmpty()) ? 0 : Integer.parseInt(token);
        int to = (max <= 0) ? items.size() : Math.min(items.size(), from + max);
        ObjectNode ret = JSON.createObjectNode();
        ArrayNode list = ret.putArray(listField);
        items.subList(Math.min(from, items.size()), to).forEach(list::add);
        if (to < items.size()) {
            ret.put(tokenField, String.valueOf(to));
        }
        return ret;
    }

    static List<JsonNode> list(JsonNode array) {
        List<JsonNode> ret = new ArrayList<>();
        array.forEach(ret::add);
        return ret;
    }

    static String xmlEscape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
