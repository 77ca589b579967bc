/*
 * Builds the selection set for collection properties: six scalar fields, the nested
 * platformRegionDetails object with its own sub-projection, and __typename. all$ expands all of
 * them, and the per-instance projectionDepthOnFields map counts how often the nested field has
 * been expanded so that repeated expansion stops at the requested depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CollectionPropertiesResponseProjection extends GraphQLResponseProjection {
    /**
     * Keyed by a path string that names the parent projection, the child projection and the field;
     * the value is how many times all$ on this instance has expanded that nested field.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CollectionPropertiesResponseProjection all$() {
        return all$(3);
    }

    public CollectionPropertiesResponseProjection all$(int maxDepth) {
        crossAccountExternalId();
        customerAccountToken();
        codeBucket();
        codeVersion();
        platformAwsAccountId();
        dockerImageUri();
        // Expansion happens only while the stored count is at most maxDepth; for all$(-1) the
        // starting count of 0 fails the test and the nested field is left out entirely.
        if (projectionDepthOnFields.getOrDefault("CollectionPropertiesResponseProjection.PlatformRegionPropertiesResponseProjection.platformRegionDetails",
                0) <= maxDepth) {
            // The count is raised before the child is built, so the child's depth budget already
            // accounts for this level.
            projectionDepthOnFields.put("CollectionPropertiesResponseProjection.PlatformRegionPropertiesResponseProjection.platformRegionDetails", projectionDepthOnFields.getOrDefault("CollectionPropertiesResponseProjection.PlatformRegionPropertiesResponseProjection.platformRegionDetails", 0) + 1);
            // The child's depth is maxDepth minus the updated count: on a fresh instance, all$()
            // moves the count from 0 to 1 and the child gets all$(2); a second all$() on the same
            // instance moves it to 2 and the child gets all$(1).
            platformRegionDetails(new PlatformRegionPropertiesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CollectionPropertiesResponseProjection.PlatformRegionPropertiesResponseProjection.platformRegionDetails", 0)));
        }
        typename();
        return this;
    }

    public CollectionPropertiesResponseProjection crossAccountExternalId() {
        return crossAccountExternalId(null);
    }

    public CollectionPropertiesResponseProjection crossAccountExternalId(String alias) {
        fields.add(new GraphQLResponseField("crossAccountExternalId").alias(alias));
        return this;
    }

    public CollectionPropertiesResponseProjection customerAccountToken() {
        return customerAccountToken(null);
    }

    public CollectionPropertiesResponseProjection customerAccountToken(String alias) {
        fields.add(new GraphQLResponseField("customerAccountToken").alias(alias));
        return this;
    }

    public CollectionPropertiesResponseProjection codeBucket() {
        return codeBucket(null);
    }

    public CollectionPropertiesResponseProjection codeBucket(String alias) {
        fields.add(new GraphQLResponseField("codeBucket").alias(alias));
        return this;
    }

    public CollectionPropertiesResponseProjection codeVersion() {
        return codeVersion(null);
    }

    public CollectionPropertiesResponseProjection codeVersion(String alias) {
        fields.add(new GraphQLResponseField("codeVersion").alias(alias));
        return this;
    }

    public CollectionPropertiesResponseProjection platformAwsAccountId() {
        return platformAwsAccountId(null);
    }

    public CollectionPropertiesResponseProjection platformAwsAccountId(String alias) {
        fields.add(new GraphQLResponseField("platformAwsAccountId").alias(alias));
        return this;
    }

    public CollectionPropertiesResponseProjection dockerImageUri() {
        return dockerImageUri(null);
    }

    public CollectionPropertiesResponseProjection dockerImageUri(String alias) {
        fields.add(new GraphQLResponseField("dockerImageUri").alias(alias));
        return this;
    }

    public CollectionPropertiesResponseProjection platformRegionDetails(
            PlatformRegionPropertiesResponseProjection subProjection
    ) {
        // The object field needs a sub-projection listing which of its fields to return; this form
        // selects it without an alias.
        return platformRegionDetails(null, subProjection);
    }

    public CollectionPropertiesResponseProjection platformRegionDetails(
            String alias, PlatformRegionPropertiesResponseProjection subProjection
    ) {
        // Attaches the sub-projection to the field entry, so its selected fields are nested under
        // platformRegionDetails.
        fields.add(new GraphQLResponseField("platformRegionDetails").alias(alias).projection(subProjection));
        return this;
    }

    public CollectionPropertiesResponseProjection typename() {
        return typename(null);
    }

    public CollectionPropertiesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
