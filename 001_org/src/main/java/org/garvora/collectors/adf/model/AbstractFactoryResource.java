package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.garvora.KosCollectorLogMessageHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What every Data Factory resource of the Resource Manager API has: its id, name and entity tag,
 * and the shapes its properties share (references to other resources, parameter specifications).
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractFactoryResource {

    private static final Logger log = LoggerFactory.getLogger(AbstractFactoryResource.class);

    private String id;
    private String name;
    /**
     * Reads both the "etag" and "eTag" spellings; serialized as "etag".
     */
    @JsonProperty("etag")
    @JsonAlias("eTag")
    private String eTag;

    public abstract FactoryResourceType getType();

    public abstract String getDescription();

    /**
     * The type named in the resource's properties, such as "AzureBlobStorage" or "Copy".
     */
    public abstract String getResourcePropertyType();

    public abstract List<String> getAnnotations();

    /**
     * The resource group named in the id "/subscriptions/{s}/resourceGroups/{group}/providers/...".
     */
    public String getResourceGroupName() {
        // Example: "/subscriptions/s1/resourceGroups/rg-a/providers/x" splits into ["",
        // "subscriptions", "s1", "resourceGroups", "rg-a", ...], giving "rg-a". The segment name
        // is matched case-insensitively. A null id, or no such segment, gives null.
        String[] parts = id == null ? new String[0] : id.split("/");
        // Stops one short of the end so that parts[i + 1] exists; a trailing "resourceGroups"
        // gives null.
        for (int i = 0; i < parts.length - 1; i++) {
            if (parts[i].equalsIgnoreCase("resourceGroups")) {
                return parts[i + 1];
            }
        }
        return null;
    }

    /**
     * A null handler logs the message unchanged.
     */
    protected static void logWarning(KosCollectorLogMessageHandler logMessageHandler, String message) {
        log.warn(logMessageHandler != null ? logMessageHandler.handleWarningMessage(message) : message);
    }

    /**
     * The properties every resource type has.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResourceProperty {
        private String description;
        private String type;
        private List<String> annotations = new ArrayList<>();
        private Map<String, ParameterSpecification> parameters = new HashMap<>();
    }

    /**
     * A reference to another resource of the factory by name, such as a LinkedServiceReference.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResourceReference {
        private String referenceName;
        private String type;
        private Map<String, Object> parameters = new HashMap<>();
    }

    /**
     * A parameter, variable or global parameter: its type and its value (or default value), which
     * may be a single value or an array.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ParameterSpecification {
        private String type;
        private JsonNode value;
        private JsonNode defaultValue;

        /**
         * The value as text, one entry per array element; an object value is kept as its JSON
         * text with a warning. Empty when there is no value.
         */
        public List<String> getValueList(KosCollectorLogMessageHandler logMessageHandler) {
            // value wins unless it is missing or JSON null; only then is defaultValue used.
            JsonNode node = value != null && !value.isNull() ? value : defaultValue;
            if (node == null || node.isNull()) {
                return Collections.emptyList();
            }
            List<String> ret = new ArrayList<>();
            (node.isArray() ? node : List.of(node)).forEach(element -> {
                if (element.isValueNode()) {
                    ret.add(element.asText());
                } else {
                    // Nested arrays and objects are kept as JSON text rather than dropped.
                    logWarning(logMessageHandler, "Parameter value '" + element + "' is not a plain value; it is kept as JSON text.");
                    ret.add(element.toString());
                }
            });
            return ret;
        }
    }
}
