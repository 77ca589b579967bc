/*
 * Builds the selection set for a paginated Airflow task connection. all$ selects pageInfo, edges
 * and __typename, and the other methods add one field at a time. Each selector appends a
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain and field
 * order follows call order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how often all$ has expanded each nested field on this instance. The count is
     * subtracted from the depth passed down, so calling all$ again on the same instance adds the
     * fields again one level shallower.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public AirflowTaskConnectionResponseProjection all$() {
        // Default depth 3: pageInfo and edges get 2, each edge's node gets 1, and the task's
        // nested objects get 0.
        return all$(3);
    }

    public AirflowTaskConnectionResponseProjection all$(int depth) {
        // On a fresh instance the count is 0, so only a negative depth skips pageInfo.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("AirflowTaskConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            // After the increment the count is 1, so the child gets depth - 1, e.g. 3 becomes 2.
            this.pageInfo(new PageInfoResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("AirflowTaskConnectionResponseProjection.AirflowTaskEdgeResponseProjection.edges", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskConnectionResponseProjection.AirflowTaskEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("AirflowTaskConnectionResponseProjection.AirflowTaskEdgeResponseProjection.edges", 0) + 1);
            this.edges(new AirflowTaskEdgeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskConnectionResponseProjection.AirflowTaskEdgeResponseProjection.edges", 0)));
        }
        // __typename is added at every depth, even when both nested fields were skipped.
        typename();
        return this;
    }

    public AirflowTaskConnectionResponseProjection pageInfo(PageInfoResponseProjection projection) {
        return pageInfo(null, projection);
    }

    public AirflowTaskConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("pageInfo").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public AirflowTaskConnectionResponseProjection edges(AirflowTaskEdgeResponseProjection projection) {
        return edges(null, projection);
    }

    public AirflowTaskConnectionResponseProjection edges(String alias, AirflowTaskEdgeResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("edges").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public AirflowTaskConnectionResponseProjection typename() {
        return typename(null);
    }

    public AirflowTaskConnectionResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
