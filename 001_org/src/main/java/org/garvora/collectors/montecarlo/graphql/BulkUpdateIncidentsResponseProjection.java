/*
 * Builds the field selection for a bulk incident update result, which exposes a success flag and
 * the type name. all$ selects both fields. Each method appends to the inherited fields list and
 * returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class BulkUpdateIncidentsResponseProjection extends GraphQLResponseProjection {

    /**
     * No method in this class reads or writes this map, because no field here nests another
     * projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public BulkUpdateIncidentsResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect because both fields are leaves. A second call on the same instance
     * appends success and __typename again.
     */
    public BulkUpdateIncidentsResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public BulkUpdateIncidentsResponseProjection success() {
        return success(null);
    }

    public BulkUpdateIncidentsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }



    public BulkUpdateIncidentsResponseProjection typename() {
        return typename(null);
    }

    public BulkUpdateIncidentsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
