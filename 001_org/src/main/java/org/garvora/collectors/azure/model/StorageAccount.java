/*
 * Binds a storage account from the Resource Manager JSON list, with unknown keys ignored, and
 * reads the nested properties through getters that return null (or false) when the properties
 * object is missing. Three enums map raw property strings to AzureKosTerms resources: each
 * getResourceType builds parallel arrays of its constants' strings and terms and hands them to the
 * shared match helper, so a new constant needs only its string and its term.
 */
package org.garvora.collectors.azure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Map;

import lombok.Data;
import org.apache.jena.rdf.model.Resource;
import org.garvora.AzureKosTerms;

/**
 * A storage account as the Azure Resource Manager lists it (JSON).
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class StorageAccount {

    private String id;
    private String name;
    private String location;
    private String kind;
    private Map<String, String> tags;
    private Properties properties;

    /**
     * The resource group named in the id "/subscriptions/{s}/resourceGroups/{group}/providers/...".
     */
    public String getResourceGroupName() {
        // A null id gives an empty array and so null. Example:
        // "/subscriptions/s1/resourceGroups/rg1/providers/..." splits into "", "subscriptions",
        // "s1", "resourceGroups", "rg1", ...; the match at index 3 returns "rg1".
        String[] parts = id == null ? new String[0] : id.split("/");
        // Stops one short of the end so parts[i + 1] stays in range; a trailing "resourceGroups"
        // with no name after it yields null. The segment match ignores case.
        for (int i = 0; i < parts.length - 1; i++) {
            if (parts[i].equalsIgnoreCase("resourceGroups")) {
                return parts[i + 1];
            }
        }
        return null;
    }

    public boolean isHnsEnabled() {
        // A missing or null isHnsEnabled counts as false, not as unknown.
        return properties != null && Boolean.TRUE.equals(properties.getIsHnsEnabled());
    }

    public ZonedDateTime getCreationTime() {
        // ZonedDateTime.parse expects the ISO zoned form and throws DateTimeParseException on a
        // string it cannot read.
        return properties != null && properties.getCreationTime() != null ?
                ZonedDateTime.parse(properties.getCreationTime()) : null;
    }

    public String getPrimaryAccountStatus() {
        return properties != null ? properties.getStatusOfPrimary() : null;
    }

    public String getProvisioningState() {
        return properties != null ? properties.getProvisioningState() : null;
    }

    public String getAccessTier() {
        return properties != null ? properties.getAccessTier() : null;
    }

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Properties {
        private Boolean isHnsEnabled;
        private String creationTime;
        private String statusOfPrimary;
        private String provisioningState;
        private String accessTier;
    }

    /**
     * values and terms are parallel, so values[i] maps to terms[i]. Matching ignores case, and a
     * null or unlisted value returns null, since equalsIgnoreCase(null) is false.
     */
    private static Resource match(String value, String[] values, Resource[] terms) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equalsIgnoreCase(value)) {
                return terms[i];
            }
        }
        return null;
    }

    public enum AccountStatus {
        AVAILABLE("available", AzureKosTerms.AccountAvailable),
        UNAVAILABLE("unavailable", AzureKosTerms.AccountUnavailable);

        private final String value;
        private final Resource resourceType;

        AccountStatus(final String value, final Resource resourceType) {
            this.value = value;
            this.resourceType = resourceType;
        }

        public static Resource getResourceType(final String value) {
            // Example: "AVAILABLE" and "available" both match the first constant and return
            // AccountAvailable; any other status returns null.
            return match(value, Arrays.stream(values()).map(v -> v.value).toArray(String[]::new),
                    Arrays.stream(values()).map(v -> v.resourceType).toArray(Resource[]::new));
        }
    }

    public enum ProvisioningState {
        CREATING("Creating", AzureKosTerms.Creating),
        RESOLVING_DNS("ResolvingDNS", AzureKosTerms.ResolvingDns),
        SUCCEEDED("Succeeded", AzureKosTerms.Succeeded);

        private final String value;
        private final Resource resourceType;

        ProvisioningState(final String value, final Resource resourceType) {
            this.value = value;
            this.resourceType = resourceType;
        }

        public static Resource getResourceType(final String value) {
            return match(value, Arrays.stream(values()).map(v -> v.value).toArray(String[]::new),
                    Arrays.stream(values()).map(v -> v.resourceType).toArray(Resource[]::new));
        }
    }

    public enum AccessTier {
        HOT("Hot", AzureKosTerms.Hot),
        COOL("Cool", AzureKosTerms.Cool),
        PREMIUM("Premium", AzureKosTerms.Premium);

        private final String value;
        private final Resource resourceType;

        AccessTier(final String value, final Resource resourceType) {
            this.value = value;
            this.resourceType = resourceType;
        }

        /**
         * Example: "hot" returns Hot; a tier outside the three listed, or null, returns null.
         */
        public static Resource getResourceType(final String value) {
            return match(value, Arrays.stream(values()).map(v -> v.value).toArray(String[]::new),
                    Arrays.stream(values()).map(v -> v.resourceType).toArray(Resource[]::new));
        }
    }
}
