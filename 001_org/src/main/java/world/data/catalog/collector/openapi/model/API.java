/*
 * Models a Swagger 2 specification that Jackson reads from JSON, skipping unknown properties. Once
 * the raw fields are set, the converter named in the class annotation resolves reference entries
 * on parameters, responses and schemas against the shared definitions, parameters and responses
 * maps. It then links every operation, parameter and response to its place in the tree. Both steps
 * mutate the same instance, so callers get one object graph with parents and references filled in.
 */
package world.data.catalog.collector.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.util.StdConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(converter = API.PostDeserializationConverter.class) // post deserialization, resolve references and
// populate the hierarchical structure (so we have more than just what is provided in the raw specification)
public class API {

    // used when there is no basePath entry at all in the OpenAPI specification
    private static final String DEFAULT_BASE_PATH = "/";

    @JsonProperty("swagger")
    private String openapiVersion;
    private String host;
    private String basePath = DEFAULT_BASE_PATH;
    private String[] schemes = new String[0];
    private String[] produces = new String[0];
    private String[] consumes = new String[0];
    private Info info;
    /**
     * Empty defaults let the loops below iterate without null checks when a spec omits a section;
     * Jackson replaces them through the setters when the section is present.
     */
    private Map<String, Map<String, Operation>> paths = Collections.emptyMap();
    private Map<String, SchemaType> definitions = Collections.emptyMap();
    private Map<String, Parameter> parameters = Collections.emptyMap();
    private Map<String, Response> responses = Collections.emptyMap();

    /**
     * Visits each operation's parameters and responses. Inline schemas are resolved against
     * definitions, then the parameter or response itself against the shared map, and finally the
     * schema of whatever it refers to, because shared entries are not otherwise reached from an
     * operation.
     */
    private final void resolveReferences() {
        for (Operation operation : getAllOperations()) {
            for (Parameter parameter : operation.getParameters()) {
                SchemaType parameterSchema = parameter.getSchema();
                if (parameterSchema != null) {
                    parameterSchema.resolveReferences(definitions);
                }
                parameter.resolveReferences(parameters);
                Parameter referencedParameter = parameter.getReferencedParameter();
                if (referencedParameter != null) {
                    SchemaType referencedParameterSchema = referencedParameter.getSchema();
                    if (referencedParameterSchema != null) {
                        referencedParameterSchema.resolveReferences(definitions);
                    }
                }
            }
            for (String responseCode : operation.getResponses().keySet()) {
                Response response = operation.getResponses().get(responseCode);
                SchemaType responseSchema = response.getSchema();
                if (responseSchema != null) {
                    responseSchema.resolveReferences(definitions);
                }
                response.resolveReferences(responses);
                Response referencedResponse = response.getReferencedResponse();
                if (referencedResponse != null) {
                    SchemaType referencedResponseSchema = referencedResponse.getSchema();
                    if (referencedResponseSchema != null) {
                        referencedResponseSchema.resolveReferences(definitions);
                    }
                }
            }
            for (String schemaName : definitions.keySet()) {
                SchemaType schema = definitions.get(schemaName);
                if (schema != null) {
                    schema.resolveReferences(definitions);
                }
            }
        }
    }

    /**
     * Copies map keys onto the objects they key. For example, paths {"/pets": {"get": op}} with
     * responses {"200": r} gives op the path "/pets" and the type "get", and gives r the code
     * "200" with op as its parent; parameters get the same parent link.
     */
    private void populateHierarchy() {
        for (String path : paths.keySet()) {
            Map<String, Operation> operationMap = paths.get(path);
            for (String operationType : operationMap.keySet()) {
                Operation operation = operationMap.get(operationType);
                operation.setPath(path);
                operation.setOperationType(operationType);

                for (Parameter parameter : operation.getParameters()) {
                    parameter.setParentOperation(operation);
                }
                for (String responseCode : operation.getResponses().keySet()) {
                    Response response = operation.getResponses().get(responseCode);
                    response.setParentOperation(operation);
                    response.setResponseCode(responseCode);
                }
            }
        }
    }

    /**
     * Flattens paths into one list of operations in the maps' iteration order, so a path with
     * several methods contributes one entry per method.
     */
    private List<Operation> getAllOperations() {
        List<Operation> ret = new ArrayList<>();
        for (String path : paths.keySet()) {
            Map<String, Operation> operationMap = paths.get(path);
            for (String operationType : operationMap.keySet()) {
                ret.add(operationMap.get(operationType));
            }
        }
        return ret;
    }

    static final class PostDeserializationConverter extends StdConverter<API, API> {
        @Override
        public API convert(API value) {
            // Runs both passes on the freshly deserialized object and returns that same instance,
            // not a copy.
            value.resolveReferences();
            value.populateHierarchy();
            return value;
        }
    }
}
