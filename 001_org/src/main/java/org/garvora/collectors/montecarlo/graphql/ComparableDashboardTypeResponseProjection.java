/*
 * Builds the selection set for a comparable dashboard by adding its three fields and __typename to
 * the inherited field list. Each method takes an optional alias and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ComparableDashboardTypeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ComparableDashboardTypeResponseProjection all$() {
        return all$(3);
    }

    public ComparableDashboardTypeResponseProjection all$(int maxDepth) {
        // Every field here is a scalar or a list of scalars, so none needs a sub-projection and
        // the depth argument has no nested field to limit. The order is dashboardUuid,
        // sharedTimeAxisFieldName, sharedFieldNames, __typename.
        dashboardUuid();
        sharedTimeAxisFieldName();
        sharedFieldNames();
        typename();
        return this;
    }

    public ComparableDashboardTypeResponseProjection dashboardUuid() {
        return dashboardUuid(null);
    }

    public ComparableDashboardTypeResponseProjection dashboardUuid(String alias) {
        // An alias renames this field in the response, while the server still resolves
        // dashboardUuid.
        fields.add(new GraphQLResponseField("dashboardUuid").alias(alias));
        return this;
    }

    public ComparableDashboardTypeResponseProjection sharedTimeAxisFieldName() {
        return sharedTimeAxisFieldName(null);
    }

    public ComparableDashboardTypeResponseProjection sharedTimeAxisFieldName(String alias) {
        fields.add(new GraphQLResponseField("sharedTimeAxisFieldName").alias(alias));
        return this;
    }

    public ComparableDashboardTypeResponseProjection sharedFieldNames() {
        return sharedFieldNames(null);
    }

    public ComparableDashboardTypeResponseProjection sharedFieldNames(String alias) {
        // sharedFieldNames is a list of strings, so it is selected like a scalar, with no
        // sub-projection.
        fields.add(new GraphQLResponseField("sharedFieldNames").alias(alias));
        return this;
    }

    public ComparableDashboardTypeResponseProjection typename() {
        return typename(null);
    }

    public ComparableDashboardTypeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
