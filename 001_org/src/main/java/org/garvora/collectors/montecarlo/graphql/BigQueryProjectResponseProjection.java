/*
 * Chooses which BigQuery project fields to request in a GraphQL response: fullProjectId,
 * friendlyName and __typename. Every selector appends one GraphQLResponseField to the inherited
 * fields and returns this. The no-argument forms pass a null alias, and all$ adds all three in one
 * call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class BigQueryProjectResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public BigQueryProjectResponseProjection all$() {
        return all$(3);
    }

    /**
     * The maxDepth argument is ignored, because the fields here are leaves with no nested
     * projection.
     */
    public BigQueryProjectResponseProjection all$(int maxDepth) {
        fullProjectId();
        friendlyName();
        typename();
        return this;
    }

    public BigQueryProjectResponseProjection fullProjectId() {
        return fullProjectId(null);
    }

    /**
     * A non-null alias makes the response carry this value under that key instead of under
     * fullProjectId.
     */
    public BigQueryProjectResponseProjection fullProjectId(String alias) {
        fields.add(new GraphQLResponseField("fullProjectId").alias(alias));
        return this;
    }

    public BigQueryProjectResponseProjection friendlyName() {
        return friendlyName(null);
    }

    public BigQueryProjectResponseProjection friendlyName(String alias) {
        fields.add(new GraphQLResponseField("friendlyName").alias(alias));
        return this;
    }

    public BigQueryProjectResponseProjection typename() {
        return typename(null);
    }

    public BigQueryProjectResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
