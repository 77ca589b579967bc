/*
 * Selects the fields returned by updateMonitorName, namely success and __typename. Each field
 * method appends to the inherited fields list and returns this, so selections can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateMonitorNameResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateMonitorNameResponseProjection all$(){
        return all$(3);
    }

    /**
     * Adds success then __typename whatever maxDepth is, because neither field has a
     * sub-projection. Repeated calls append duplicates.
     */
    public UpdateMonitorNameResponseProjection all$(int maxDepth){
        success();
        typename();
        return this;
    }

    /**
     * Whether name was updated successfully
     */
    public UpdateMonitorNameResponseProjection success() {
        return success(null);
    }

    /**
     * Whether name was updated successfully
     */
    public UpdateMonitorNameResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     * Name of the current GraphQL type
     */
    public UpdateMonitorNameResponseProjection typename() {
        return typename(null);
    }

    /**
     * Name of the current GraphQL type
     */
    public UpdateMonitorNameResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
