/*
 * Builds the selection set for the mutation result: each method adds one field to the inherited
 * fields collection and returns this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UploadAirflowTaskResultResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UploadAirflowTaskResultResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public UploadAirflowTaskResultResponseProjection all$(int maxDepth) {

        // Adds ok and __typename whatever maxDepth is.
        ok();

        typename();
        return this;
    }

    public UploadAirflowTaskResultResponseProjection ok() {
        return ok(null);
    }

    public UploadAirflowTaskResultResponseProjection ok(String alias) {
        // A null alias leaves the field under its own name.
        fields.add(new GraphQLResponseField("ok").alias(alias));
        return this;
    }

    public UploadAirflowTaskResultResponseProjection typename() {
        return typename(null);
    }

    public UploadAirflowTaskResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
