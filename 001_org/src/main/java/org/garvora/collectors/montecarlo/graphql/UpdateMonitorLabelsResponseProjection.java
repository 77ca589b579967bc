/*
 * Selects the fields returned by updateMonitorLabels, namely success and __typename. Each is added
 * by a method that appends to the inherited fields list and returns this, so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateMonitorLabelsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateMonitorLabelsResponseProjection all$(){
        return all$(3);
    }

    /**
     * Adds success and then __typename for any maxDepth value, since neither field takes a
     * sub-projection. Calling it twice appends both fields twice.
     */
    public UpdateMonitorLabelsResponseProjection all$(int maxDepth){
        success();
        typename();
        return this;
    }

    /**
     * Whether labels were attached successfully
     */
    public UpdateMonitorLabelsResponseProjection success() {
        return success(null);
    }

    /**
     * Whether labels were attached successfully
     */
    public UpdateMonitorLabelsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     * Name of the current GraphQL type
     */
    public UpdateMonitorLabelsResponseProjection typename() {
        return typename(null);
    }

    /**
     * Name of the current GraphQL type
     */
    public UpdateMonitorLabelsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
