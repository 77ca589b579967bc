/*
 * Issues Schema Registry REST calls for subjects, versions and schemas under a base URL that the
 * constructor normalizes to end in one slash. Reads and creation go through the inherited
 * getObject and postObject helpers. Deletion goes straight to the JAX-RS client, because it needs
 * two DELETE requests in sequence. Reading a schema also fetches each schema it references and
 * stores it in the returned object, which RegisteredSchema later flattens. The handler installed
 * by the public constructor looks up the "primary" check, the key getApiHealthCheck registers.
 */
package org.garvora.collectors.kafka.api.confluent_schemaregistry;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.collectors.AbstractApi;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client for the Confluent Schema Registry REST API.
 */
public class ConfluentSchemaRegistryApi extends AbstractApi {
    private static final Logger log = LoggerFactory.getLogger(ConfluentSchemaRegistryApi.class);

    /**
     * Looks up the "primary" check only; a null response means no such check ran and nothing is
     * logged.
     */
    private static final Consumer<ApiHealthCheck> CONFLUENT_HEALTH_CHECK_HANDLER = healthChecks -> {
        Response response = healthChecks.getResponseForHealthCheck("primary");
        if (response != null && httpErrorStatus(response)) {
            log.warn("API health check failed for the APIs used for retrieving schema registry metadata, the APIs may not be available at the moment. " +
                            "Schema registry metadata details may be incomplete. " +
                            (response.getStatusInfo() != null ? response.getStatusInfo().getReasonPhrase() : " ") + "at " +
                            response.getLocation() + ". HTTP error code " +
                            response.getStatus());
        }
    };

    private final static ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * Ends in "/" unless null, since every path below is appended without a leading slash; for
     * example a base ending in "/api" becomes "/api/", so "subjects" resolves to "/api/subjects".
     */
    private final String apiUrlBase;

    protected ConfluentSchemaRegistryApi(Client client,
                                         Consumer<ApiHealthCheck> healthCheckConsumer,
                                         String apiUrlBase,
                                         int maxRetries,
                                         long retryDelaySeconds,
                                         KosCollectorLogMessageHandler logMessageHandler) {
        super(client, healthCheckConsumer, maxRetries, retryDelaySeconds, logMessageHandler);
        this.apiUrlBase = apiUrlBase == null ? null : apiUrlBase.endsWith("/") ? apiUrlBase : apiUrlBase + "/";
    }

    public ConfluentSchemaRegistryApi(String apiUrlBase,
                                      int maxRetries,
                                      long retryDelaySeconds,
                                      KosCollectorLogMessageHandler logMessageHandler) {
        this(DEFAULT_BASIC_CLIENT, CONFLUENT_HEALTH_CHECK_HANDLER, apiUrlBase, maxRetries, retryDelaySeconds, logMessageHandler);
    }

    @VisibleForTesting
    public ConfluentSchemaRegistryApi(String apiUrlBase) {
        // Test setup: default health check handler, 3 retries, a delay of -1 and a log handler
        // built with null.
        this(DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, apiUrlBase, 3, -1, new KosCollectorLogMessageHandler(null));
    }

    public List<String> getSubjects(String authHeader) {
        List<String> ret = new ArrayList<>();
        JsonNode subjects = getObject(() -> authHeader, apiUrlBase + "subjects", JsonNode.class);
        // A non-array body is logged and yields an empty list rather than an exception; array
        // elements are read as text in response order.
        if (!subjects.isArray()) {
            log.warn("Confluent schema registry did not return an array of subjects, as indicated in the api documentation. No subjects will be returned.");
        } else {
            subjects.spliterator().forEachRemaining(node -> ret.add(node.asText()));
        }
        return ret;
    }

    public int[] getSubjectVersions(String authHeader, String subject) {
        List<Integer> ret = new ArrayList<>();
        // Elements are read with asInt and collected in order, then unboxed, so a body of [1,2,5]
        // becomes int[]{1,2,5}; a non-array body yields an empty array.
        JsonNode subjects = getObject(() -> authHeader, apiUrlBase + "subjects/" + subject + "/versions", JsonNode.class);
        if (!subjects.isArray()) {
            log.warn("Confluent schema registry did not return an array of subject versions, as indicated in the api documentation. No subjects will be returned.");
        } else {
            subjects.spliterator().forEachRemaining(node -> ret.add(node.asInt()));
        }
        return ret.stream().mapToInt(Integer::intValue).toArray();
    }

    public RegisteredSchema getSchema(String authHeader, String subject, int version) {
        RegisteredSchema ret = getObject(() -> authHeader, apiUrlBase + "subjects/" + subject + "/versions/" + version, RegisteredSchema.class);
        // Each reference is fetched by its own subject and version and stored under the reference
        // name, keeping reference order; this call does not fetch the references of those fetched
        // schemas.
        ret.getReferences().forEach(schemaReference -> {
            RegisteredSchema referencedSchema = getObject(() -> authHeader, apiUrlBase + "subjects/" + schemaReference.getSubject() + "/versions/" + schemaReference.getVersion(), RegisteredSchema.class);
            ret.getResolvedReferences().put(schemaReference.getName(), referencedSchema);
        });
        return ret;
    }

    /**
     * Soft delete subject and then permanently delete it. Use with caution.
     *
     * @param authHeader authentication header
     * @param subject    subject to delete
     * @return versions deleted by the soft-delete operation of the subject
     */
    public int[] deleteSubject(String authHeader, String subject) {
        // queryParam returns a new target below, so this target keeps addressing the plain subject
        // path for the first, soft DELETE.
        WebTarget target = client.target(apiUrlBase + "subjects/" + subject);
        Response response = target.request()
                .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                .header(HttpHeaders.AUTHORIZATION, authHeader)
                .delete();
        // Returned unchanged when the soft-delete body cannot be read as an int array.
        int[] ret = new int[0];
        try {
            // If this read throws, the permanent delete is skipped and the log reports the soft
            // delete's status; if the permanent delete throws, the versions already read are still
            // returned. The permanent delete's own status is never read.
            ret = response.readEntity(int[].class);    // versions removed by the soft delete
            target.queryParam("permanent", "true")
                    .request()
                    .header(HttpHeaders.ACCEPT, MediaType.APPLICATION_JSON)
                    .header(HttpHeaders.AUTHORIZATION, authHeader)
                    .delete();  // permanent delete
        } catch (Exception e) {
            log.error("Exception raised during deletion of schemas, registry might be in a bad state. http response code is " + response.getStatus(), e);
        }
        return ret;
    }

    public int createSchema(
            String authHeader,
            String subject,
            String schema,
            SchemaType type,
            List<SchemaReference> references) {
        // Body sent: "schema", "schemaType" as the enum constant's name such as "PROTOBUF", and,
        // only when the list is non-empty, a "references" array of name, subject and version
        // objects.
        ObjectNode object = OBJECT_MAPPER.createObjectNode();
        object.put("schema", schema);
        object.put("schemaType", type.toString());
        if (!references.isEmpty()) {
            // Created detached and filled first; the set call below attaches it to the body.
            ArrayNode referencesNode = object.arrayNode();
            references.forEach(reference -> {
                ObjectNode referenceNode = referencesNode.addObject();
                referenceNode.put("name", reference.getName());
                referenceNode.put("subject", reference.getSubject());
                referenceNode.put("version", reference.getVersion());
            });
            object.set("references", referencesNode);
        }
        JsonNode response =  postObject(
                () -> authHeader,
                apiUrlBase + "subjects/" + subject + "/versions",
                object,
                JsonNode.class);
        // The new schema's id is taken from the "id" field of the registry's reply.
        return response.get("id").asInt();
    }

    public ApiHealthCheck getApiHealthCheck(String authenticationHeader) {
        // Probes the subjects listing under "primary", the key the handler in this class reads.
        final Map<String, Supplier<Response>> healthCheckEndpoints = Map.of(
                "primary", () -> getResponseFromGet(() -> authenticationHeader,
                        apiUrlBase + "subjects",
                        MediaType.APPLICATION_JSON, Collections.emptyMap())
        );
        return new ApiHealthCheck(healthCheckEndpoints);
    }

}
