/*
 * Builds the GraphQL selection set for this record by adding eventUuid, rcaUuid and __typename
 * fields to the inherited GraphQLResponseProjection selection. Each selector returns this
 * projection for chaining, and has an alias form plus a no-argument form that passes a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class PrimaryRcaDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public PrimaryRcaDataResponseProjection() {
    }

    /**
     * Automatic recursive expansion of all fields except of recursive links by alias
     */
    public PrimaryRcaDataResponseProjection all$() {
        // Passes a default depth of 3; the depth overload selects the same three fields for any
        // value.
        return all$(3);
    }

    /**
     * Automatic recursive expansion by depth 'maxDepth' of all fields except of recursive links by alias
     */
    public PrimaryRcaDataResponseProjection all$(int maxDepth) {
        this.eventUuid();
        this.rcaUuid();
        this.typename();
        return this;
    }

    public PrimaryRcaDataResponseProjection eventUuid() {
        return eventUuid(null);
    }

    public PrimaryRcaDataResponseProjection eventUuid(String alias) {
        // Uses the exact schema field name; the alias only renames the key in the response.
        fields.add(new GraphQLResponseField("eventUuid").alias(alias));
        return this;
    }

    public PrimaryRcaDataResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public PrimaryRcaDataResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    public PrimaryRcaDataResponseProjection typename() {
        return typename(null);
    }

    public PrimaryRcaDataResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field that names the concrete object type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
