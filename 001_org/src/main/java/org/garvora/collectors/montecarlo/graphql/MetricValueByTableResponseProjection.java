/*
 * Builds the field selection for a result carrying value, fullTableId, resourceId and __typename.
 * Each selector appends one GraphQLResponseField to the inherited fields list and returns this, so
 * calls can be chained. all$ selects all four fields in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MetricValueByTableResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Defaults the depth limit to 3. All four fields are scalars, so no nested projection is
     * reached and the limit does not change what is selected.
     */
    public MetricValueByTableResponseProjection all$() {
        return this.all$(3);
    }

    public MetricValueByTableResponseProjection all$(int maxDepth) {
        this.value();
        this.fullTableId();
        this.resourceId();
        this.typename();
        return this;
    }

    public MetricValueByTableResponseProjection value() {
        return this.value((String) null);
    }

    public MetricValueByTableResponseProjection value(String alias) {
        // A null alias, as the no-argument overload passes, leaves the response key as value. A
        // non-null alias makes the server return the field under that alias instead.
        GraphQLResponseField field = new GraphQLResponseField("value").alias(alias);
        this.fields.add(field);
        return this;
    }

    public MetricValueByTableResponseProjection fullTableId() {
        return this.fullTableId((String) null);
    }

    public MetricValueByTableResponseProjection fullTableId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("fullTableId").alias(alias);
        this.fields.add(field);
        return this;
    }

    public MetricValueByTableResponseProjection resourceId() {
        return this.resourceId((String) null);
    }

    public MetricValueByTableResponseProjection resourceId(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("resourceId").alias(alias);
        this.fields.add(field);
        return this;
    }

    public MetricValueByTableResponseProjection typename() {
        return this.typename((String) null);
    }

    public MetricValueByTableResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field that names the concrete object type.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        this.fields.add(field);
        return this;
    }
}
