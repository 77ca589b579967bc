/*
 * Maps a data factory linked service definition from JSON and exposes its nested settings through
 * null-guarded accessors on the outer class. The connection string and domain are kept as raw
 * JsonNode values. They are turned into text only when textual, with a warning logged through the
 * supplied handler otherwise, so callers get null for both missing and non-text values. connectVia
 * is reduced to the name held by its reference.
 */
package org.garvora.collectors.adf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.garvora.KosCollectorLogMessageHandler;

@JsonIgnoreProperties( ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = false)
public class LinkedService extends AbstractFactoryResource {

    /**
     * Bound from the "properties" object and left null when absent, so each accessor checks it
     * first.
     */
    private LinkedServiceProperty properties;

    @Override
    public String getDescription() {
        return properties != null ? properties.getDescription() : null;
    }

    @Override
    public String getResourcePropertyType() {
        return properties != null ? properties.getType() : null;
    }

    @Override
    public List<String> getAnnotations() {
        return properties != null ? properties.getAnnotations() : Collections.emptyList();
    }

    public Map<String, ParameterSpecification> getParameters() {
        return properties != null ? properties.getParameters() : Collections.emptyMap();
    }

    /**
     * Always LINKED_SERVICE, independent of the type string inside properties.
     */
    public FactoryResourceType getType() {
        return FactoryResourceType.LINKED_SERVICE;
    }

    /**
     * Example: "abc" returns "abc"; an object node logs a warning quoting its JSON and returns
     * null; missing properties, typeProperties or field return null without logging.
     */
    public String getConnectionString( KosCollectorLogMessageHandler logMessageHandler) {
        String connectionString = null;
        if (properties != null && properties.typeProperties != null) {
            JsonNode connectionStringNode = properties.getTypeProperties().getConnectionString();
            if (connectionStringNode != null) {
                if (connectionStringNode.isTextual())
                    connectionString = connectionStringNode.asText();
                else
                    logWarning(logMessageHandler, "Connection string '" + connectionStringNode + "' could not be retrieved from linked service type properties.");
            }
        }
        return connectionString;
    }

    /**
     * Applies the same text-or-warning rule as getConnectionString to the domain node.
     */
    public String getDomain( KosCollectorLogMessageHandler logMessageHandler) {
        String domainString = null;
        if (properties != null && properties.typeProperties != null) {
            JsonNode domainStringNode = properties.getTypeProperties().getDomain();
            if (domainStringNode != null) {
                if (domainStringNode.isTextual())
                    domainString = domainStringNode.asText();
                else
                    logWarning(logMessageHandler, "Domain string '" + domainStringNode + "' could not be retrieved from linked service type properties.");
            }
        }
        return domainString;
    }

    /**
     * Returns only the referenceName of connectVia, or null when properties or the reference is
     * missing.
     */
    public String getConnectVia() {
        return properties != null && properties.connectVia != null ? properties.getConnectVia().getReferenceName() : null;
    }

    @EqualsAndHashCode(callSuper = false)
    @JsonIgnoreProperties( ignoreUnknown = true)
    @Data
    public static class LinkedServiceProperty extends ResourceProperty {
        private LinkedServiceTypeProperty typeProperties;
        private ResourceReference connectVia;
    }

    @JsonIgnoreProperties( ignoreUnknown = true)
    @Data
    public static class LinkedServiceTypeProperty {
        private JsonNode connectionString;
        private JsonNode domain;
    }
}
