/*
 * Holds collection settings as a mutable serializable bean for the GraphQL API. Values arrive
 * through the all-argument constructor, the setters or the nested Builder, and toString renders
 * the non-null ones as a GraphQL input-object literal. Region details are a nested
 * PlatformRegionProperties object rendered through the same serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CollectionProperties implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable while the class shape stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String crossAccountExternalId;
    private String customerAccountToken;
    private String codeBucket;
    private String codeVersion;
    private String platformAwsAccountId;
    private String dockerImageUri;
    private PlatformRegionProperties platformRegionDetails;

    /**
     * Leaves every field null, so toString yields "{  }" until something is set.
     */
    public CollectionProperties() {
    }

    /**
     * Six of the seven parameters are Strings in field order, so swapped arguments compile
     * silently; the Builder's named setters avoid positional mix-ups.
     */
    public CollectionProperties(String crossAccountExternalId, String customerAccountToken, String codeBucket, String codeVersion, String platformAwsAccountId, String dockerImageUri, PlatformRegionProperties platformRegionDetails) {
        this.crossAccountExternalId = crossAccountExternalId;
        this.customerAccountToken = customerAccountToken;
        this.codeBucket = codeBucket;
        this.codeVersion = codeVersion;
        this.platformAwsAccountId = platformAwsAccountId;
        this.dockerImageUri = dockerImageUri;
        this.platformRegionDetails = platformRegionDetails;
    }

    public String getCrossAccountExternalId() {
        return crossAccountExternalId;
    }

    public void setCrossAccountExternalId(String crossAccountExternalId) {
        this.crossAccountExternalId = crossAccountExternalId;
    }

    public String getCustomerAccountToken() {
        return customerAccountToken;
    }

    public void setCustomerAccountToken(String customerAccountToken) {
        this.customerAccountToken = customerAccountToken;
    }

    public String getCodeBucket() {
        return codeBucket;
    }

    public void setCodeBucket(String codeBucket) {
        this.codeBucket = codeBucket;
    }

    public String getCodeVersion() {
        return codeVersion;
    }

    public void setCodeVersion(String codeVersion) {
        this.codeVersion = codeVersion;
    }

    public String getPlatformAwsAccountId() {
        return platformAwsAccountId;
    }

    public void setPlatformAwsAccountId(String platformAwsAccountId) {
        this.platformAwsAccountId = platformAwsAccountId;
    }

    public String getDockerImageUri() {
        return dockerImageUri;
    }

    public void setDockerImageUri(String dockerImageUri) {
        this.dockerImageUri = dockerImageUri;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by this object.
     */
    public PlatformRegionProperties getPlatformRegionDetails() {
        return platformRegionDetails;
    }

    public void setPlatformRegionDetails(PlatformRegionProperties platformRegionDetails) {
        this.platformRegionDetails = platformRegionDetails;
    }

    @Override
    public String toString() {
        // The prefix, separator and suffix produce "{ a: x, b: y }"; if no field is added, the
        // joiner returns prefix plus suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null field is left out rather than sent as null, so an unset field and an explicit
        // null look the same in the output. For example, with only codeBucket and codeVersion set
        // the result is "{ codeBucket: …, codeVersion: … }", each value formatted by
        // GraphQLRequestSerializer.getEntry.
        if (crossAccountExternalId != null) {
            joiner.add("crossAccountExternalId: " + GraphQLRequestSerializer.getEntry(crossAccountExternalId));
        }
        if (customerAccountToken != null) {
            joiner.add("customerAccountToken: " + GraphQLRequestSerializer.getEntry(customerAccountToken));
        }
        if (codeBucket != null) {
            joiner.add("codeBucket: " + GraphQLRequestSerializer.getEntry(codeBucket));
        }
        if (codeVersion != null) {
            joiner.add("codeVersion: " + GraphQLRequestSerializer.getEntry(codeVersion));
        }
        if (platformAwsAccountId != null) {
            joiner.add("platformAwsAccountId: " + GraphQLRequestSerializer.getEntry(platformAwsAccountId));
        }
        if (dockerImageUri != null) {
            joiner.add("dockerImageUri: " + GraphQLRequestSerializer.getEntry(dockerImageUri));
        }
        if (platformRegionDetails != null) {
            // The nested object goes through the same getEntry call, so that call's formatting
            // decides how the region details appear.
            joiner.add("platformRegionDetails: " + GraphQLRequestSerializer.getEntry(platformRegionDetails));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        // Returns a fresh Builder on each call, so builders are not shared.
        return new Builder();
    }

    /**
     * Collects values by name and creates the bean only in build; any setter that is never called
     * leaves its field null.
     */
    public static class Builder {
        private String crossAccountExternalId;
        private String customerAccountToken;
        private String codeBucket;
        private String codeVersion;
        private String platformAwsAccountId;
        private String dockerImageUri;
        private PlatformRegionProperties platformRegionDetails;

        public Builder setCrossAccountExternalId(String crossAccountExternalId) {
            this.crossAccountExternalId = crossAccountExternalId;
            return this;
        }

        public Builder setCustomerAccountToken(String customerAccountToken) {
            this.customerAccountToken = customerAccountToken;
            return this;
        }

        public Builder setCodeBucket(String codeBucket) {
            this.codeBucket = codeBucket;
            return this;
        }

        public Builder setCodeVersion(String codeVersion) {
            this.codeVersion = codeVersion;
            return this;
        }

        public Builder setPlatformAwsAccountId(String platformAwsAccountId) {
            this.platformAwsAccountId = platformAwsAccountId;
            return this;
        }

        public Builder setDockerImageUri(String dockerImageUri) {
            this.dockerImageUri = dockerImageUri;
            return this;
        }

        public Builder setPlatformRegionDetails(PlatformRegionProperties platformRegionDetails) {
            this.platformRegionDetails = platformRegionDetails;
            return this;
        }

        public CollectionProperties build() {
            // Each build call creates a new instance from the current builder values, so one
            // builder can produce several objects; they all share the same region details
            // reference rather than a copy.
            return new CollectionProperties(crossAccountExternalId, customerAccountToken, codeBucket, codeVersion, platformAwsAccountId, dockerImageUri, platformRegionDetails);
        }
    }
}
