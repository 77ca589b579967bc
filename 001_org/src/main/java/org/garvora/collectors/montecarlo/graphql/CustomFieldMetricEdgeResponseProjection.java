package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects the fields of one edge in the custom field metric connection: the node, its cursor and
 * __typename.
 */
public class CustomFieldMetricEdgeResponseProjection
        extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
    * Fetch ALL fields in the object. Use with CAUTION!
    * By default fetches 3 levels deep!
    * To set a different depth use all$(int) method
    */
    public CustomFieldMetricEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
    * Fetch ALL fields in the object. Use with CAUTION!
    * In case of recursive objects (X has Y, Y has X) the 'maxDepthWhenFetchingAllFields' param should be set carefully
    * @param maxDepthWhenFetchingAllFields specifies how many levels of recursive object graph to fetch
    */
    public CustomFieldMetricEdgeResponseProjection all$(int maxDepthWhenFetchingAllFields) {
        // The counter starts at 0, so the first all$ call always adds node and then asks for depth
        // maxDepth - 1.
        if (projectionDepthOnFields.getOrDefault("CustomFieldMetricEdgeResponseProjection.CustomFieldMetricResponseProjection.node", 0) <= maxDepthWhenFetchingAllFields) {
            projectionDepthOnFields.put("CustomFieldMetricEdgeResponseProjection.CustomFieldMetricResponseProjection.node", projectionDepthOnFields.getOrDefault("CustomFieldMetricEdgeResponseProjection.CustomFieldMetricResponseProjection.node", 0) + 1);
            node(new CustomFieldMetricResponseProjection().all$(maxDepthWhenFetchingAllFields - projectionDepthOnFields.getOrDefault("CustomFieldMetricEdgeResponseProjection.CustomFieldMetricResponseProjection.node", 0)));
        }
        // The cursor is always requested, so each edge can be used as a paging position.
        cursor();
        typename();
        return this;
    }

    public CustomFieldMetricEdgeResponseProjection node(
            CustomFieldMetricResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public CustomFieldMetricEdgeResponseProjection node(String alias,
            CustomFieldMetricResponseProjection subProjection) {
        // Calling node more than once adds node more than once; an alias tells the copies apart in
        // the response.
        fields.add(new GraphQLResponseField("node").alias(alias)
                .projection(subProjection));
        return this;
    }

    public CustomFieldMetricEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public CustomFieldMetricEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public CustomFieldMetricEdgeResponseProjection typename() {
        return typename(null);
    }

    public CustomFieldMetricEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
