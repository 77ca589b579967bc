/*
 * Selects the fields of a cluster response: the cluster id, its state and __typename. Each
 * selector appends one field to the inherited fields collection and returns this for chaining. The
 * alias forms let a caller rename a field in the response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DatabricksClusterResponseResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DatabricksClusterResponseResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public DatabricksClusterResponseResponseProjection all$(int maxDepth) {
        // None of these fields takes a sub-projection, so all$ adds the same three whatever
        // maxDepth is.
        clusterId();
        state();
        typename();
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksClusterResponseResponseProjection clusterId() {
        return clusterId(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksClusterResponseResponseProjection clusterId(String alias) {
        fields.add(new GraphQLResponseField("clusterId").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksClusterResponseResponseProjection state() {
        return state(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksClusterResponseResponseProjection state(String alias) {
        fields.add(new GraphQLResponseField("state").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksClusterResponseResponseProjection typename() {
        return typename(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksClusterResponseResponseProjection typename(String alias) {
        // The server answers __typename with the concrete type name of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
