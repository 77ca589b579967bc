/*
 * Maps one XML Blob element from a storage container listing onto this object through Jackson XML
 * annotations, keeping the raw property strings in the nested BlobProperties. The public getters
 * parse those strings into dates, lists and numbers when called and fall back to null, zero or an
 * empty string when the Properties element is absent. The three enums turn the textual lease
 * state, blob type and access tier into RDF Resource terms from AzureKosTerms for use elsewhere.
 */
package org.garvora.collectors.azure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AzureKosTerms;

/**
 * With callSuper set to false, the generated equals, hashCode and toString use only the properties
 * field and leave out inherited fields such as name.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = false)
@JacksonXmlRootElement(localName = "Blob")
@JsonIgnoreProperties(ignoreUnknown = true)
public class StorageAccountContainerBlob extends StorageAccountResource {
    /**
     * Stays null when the XML has no Properties element, which is why every getter below checks it
     * first.
     */
    @JacksonXmlProperty(localName = "Properties")
    private BlobProperties properties;

    /**
     * Joins the arguments with the inherited name by slashes, e.g. account "acct", container
     * "logs" and name "a.txt" give "acct/logs/a.txt"; a null part is written as "null".
     */
    public String getId(final String storageAccountId, final String containerName) {
        return String.format("%s/%s/%s", storageAccountId, containerName, name);
    }

    /**
     * Parsed as an RFC 1123 timestamp, so text in any other format throws DateTimeParseException
     * instead of returning null.
     */
    public ZonedDateTime getCreationTime() {
        return properties != null && properties.getCreationTime() != null ?
                ZonedDateTime.parse(properties.getCreationTime(), DateTimeFormatter.RFC_1123_DATE_TIME) : null;
    }

    public ZonedDateTime getLastModified() {
        return properties != null && properties.getLastModified() != null ?
                ZonedDateTime.parse(properties.getLastModified(), DateTimeFormatter.RFC_1123_DATE_TIME) : null;
    }

    /**
     * Splits on commas without trimming, so "x, y" yields "x" and " y", and an empty string yields
     * a list holding one empty string.
     */
    public List<String> getAcl() {
        return properties != null && properties.getAcl() != null ?
                Arrays.asList(properties.getAcl().split(",")) : null;
    }

    /**
     * Unlike the string getters, this parses the text, so a missing Content-Length or non-numeric
     * text inside a present Properties element throws NumberFormatException; 0 is returned only
     * when Properties is absent.
     */
    public long getContentLength() {
        return properties != null ? Long.parseLong(properties.getContentLength()) : 0;
    }

    /**
     * The empty string covers only a missing Properties element; a missing Etag inside it still
     * returns null, and the same holds for the getters below.
     */
    public String getEtag() {
        return properties != null ? properties.getEtag() : "";
    }

    public String getLeaseState() {
        return properties != null ? properties.getLeaseState() : "";
    }

    public String getBlobType() {
        return properties != null ? properties.getBlobType() : "";
    }

    public String getAccessTier() {
        return properties != null ? properties.getAccessTier() : "";
    }

    public String getOwner() {
        return properties != null ? properties.getOwner() : "";
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    @ToString(callSuper = false)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BlobProperties {
        @JacksonXmlProperty(localName = "Creation-Time")
        private String creationTime;
        @JacksonXmlProperty(localName = "Last-Modified")
        private String lastModified;
        @JacksonXmlProperty(localName = "Etag")
        private String etag;
        @JacksonXmlProperty(localName = "Owner")
        private String owner;
        @JacksonXmlProperty(localName = "Group")
        private String group;
        @JacksonXmlProperty(localName = "Permissions")
        private String permissions;
        @JacksonXmlProperty(localName = "Acl")
        private String acl;
        @JacksonXmlProperty(localName = "Content-Length")
        private String contentLength;
        @JacksonXmlProperty(localName = "BlobType")
        private String blobType;
        @JacksonXmlProperty(localName = "AccessTier")
        private String accessTier;
        @JacksonXmlProperty(localName = "LeaseStatus")
        private String leaseStatus;
        @JacksonXmlProperty(localName = "LeaseState")
        private String leaseState;
    }

    /**
     * Each constant pairs the text found in the LeaseState element with its term.
     */
    public enum BlobLeaseState {
        AVAILABLE("available", AzureKosTerms.Available),
        EXPIRED("expired", AzureKosTerms.Expired),
        BREAKING("breaking", AzureKosTerms.Breaking),
        BROKEN("broken", AzureKosTerms.Broken),
        LEASED("leased", AzureKosTerms.Leased);

        private final String value;
        private final Resource resourceType;

        BlobLeaseState(final String value, final Resource resourceType) {
            this.value = value;
            this.resourceType = resourceType;
        }
        /**
         * Matches case-insensitively and returns null for unknown text; a null argument never
         * matches, since equalsIgnoreCase returns false for null.
         */
        public static Resource getResourceType(final String value) {
            return Arrays.stream(BlobLeaseState.values())
                    .filter(leaseState -> leaseState.value.equalsIgnoreCase(value))
                    .map(leaseState -> leaseState.resourceType)
                    .findFirst()
                    .orElse(null);
        }
    }

    public enum BlobType {
        BLOCK_BLOB("BlockBlob", AzureKosTerms.Block),
        APPEND_BLOB("AppendBlob", AzureKosTerms.Append),
        PAGE_BLOB("PageBlob", AzureKosTerms.Page);

        private final String value;
        private final Resource resourceType;

        BlobType(final String value, final Resource resourceType) {
            this.value = value;
            this.resourceType = resourceType;
        }
        /**
         * Lookup is case-insensitive, so "blockblob" resolves to the term of BLOCK_BLOB; anything
         * else gives null.
         */
        public static Resource getResourceType(final String value) {
            return Arrays.stream(BlobType.values())
                    .filter(blobType -> blobType.value.equalsIgnoreCase(value))
                    .map(blobType -> blobType.resourceType)
                    .findFirst()
                    .orElse(null);
        }
    }

    public enum BlobAccessTier {
        HOT("Hot", AzureKosTerms.Hot),
        COOL("Cool", AzureKosTerms.Cool),
        ARCHIVE("Archive", AzureKosTerms.Archive);

        private final String value;
        private final Resource resourceType;

        BlobAccessTier(final String value, final Resource resourceType) {
            this.value = value;
            this.resourceType = resourceType;
        }
        /**
         * For example "cool" resolves to the Cool term, while an unlisted tier name resolves to
         * null.
         */
        public static Resource getResourceType(final String value) {
            return Arrays.stream(BlobAccessTier.values())
                    .filter(accessTier -> accessTier.value.equalsIgnoreCase(value))
                    .map(accessTier -> accessTier.resourceType)
                    .findFirst()
                    .orElse(null);
        }
    }
}
