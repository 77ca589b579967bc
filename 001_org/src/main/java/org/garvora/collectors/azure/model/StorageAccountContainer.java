/*
 * Binds one Container element of a Blob service listing, taking its name and metadata from
 * StorageAccountResource, and reads the nested Properties element through getters that tolerate
 * its absence. PublicAccessType turns the PublicAccess string into an AzureKosTerms resource.
 */
package org.garvora.collectors.azure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AzureKosTerms;

/**
 * A container of a Blob service "list containers" reply.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = false)
@JacksonXmlRootElement(localName = "Container")
@JsonIgnoreProperties(ignoreUnknown = true)
public class StorageAccountContainer extends StorageAccountResource {

    @JacksonXmlProperty(localName = "Properties")
    private ContainerProperties properties;

    /**
     * Builds "<account id>/<container name>".
     */
    public String getId(final String storageAccountId) {
        // Example: account id ".../storageAccounts/acct" and name "logs" give
        // ".../storageAccounts/acct/logs"; a null name prints as "null".
        return String.format("%s/%s", storageAccountId, name);
    }

    public String getEtag() {
        // Returns an empty string, not null, when Properties is absent; a present element without
        // an Etag still gives null.
        return properties != null ? properties.getEtag() : "";
    }

    public String getPublicAccess() {
        return properties != null ? properties.getPublicAccess() : null;
    }

    /**
     * The raw value is in RFC 1123 form; null when absent.
     */
    public ZonedDateTime getLastModifiedTime() {
        // A value not in RFC 1123 form makes parse throw DateTimeParseException.
        return properties != null && properties.getLastModified() != null ?
                ZonedDateTime.parse(properties.getLastModified(), DateTimeFormatter.RFC_1123_DATE_TIME) : null;
    }

    /**
     * All three fields stay null when their elements are missing from the reply.
     */
    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ContainerProperties {
        /**
         * Element names keep the service's spelling, including the hyphen in Last-Modified.
         */
        @JacksonXmlProperty(localName = "Last-Modified")
        private String lastModified;
        @JacksonXmlProperty(localName = "Etag")
        private String etag;
        @JacksonXmlProperty(localName = "PublicAccess")
        private String publicAccess;
    }

    /**
     * The service leaves PublicAccess out for a private container, so a null value is private.
     */
    public enum PublicAccessType {
        CONTAINER("container", AzureKosTerms.Container),
        BLOB("blob", AzureKosTerms.Blob);

        private final String value;
        private final Resource resourceType;

        PublicAccessType(final String value, final Resource resourceType) {
            this.value = value;
            this.resourceType = resourceType;
        }

        public static Resource getResourceType(final String value) {
            // Matching ignores case, and not only null but any unrecognized value falls through to
            // Private.
            return Arrays.stream(PublicAccessType.values())
                    .filter(type -> type.value.equalsIgnoreCase(value))
                    .map(type -> type.resourceType)
                    .findFirst()
                    .orElse(AzureKosTerms.Private);
        }
    }
}
