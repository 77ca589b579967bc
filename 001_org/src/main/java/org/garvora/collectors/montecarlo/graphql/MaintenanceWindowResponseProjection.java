/*
 * Builds the selection set for a maintenance window in a GraphQL response by adding entries to the
 * inherited fields collection. Each method returns this, so calls can be chained. all$ selects
 * startTime, endTime and __typename, in that order. Each single-field method has a no-argument
 * form that passes a null alias to its aliased form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceWindowResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public MaintenanceWindowResponseProjection all$() {
        // The default depth of 3 here is the same default that the other projections in this
        // package use for all$().
        return all$(3);
    }
    
    public MaintenanceWindowResponseProjection all$(int maxDepth) {
        startTime();
        endTime();
        typename();
        return this;
    }
    
    public MaintenanceWindowResponseProjection startTime() {
        return startTime(null);
    }
    
    public MaintenanceWindowResponseProjection startTime(String alias) {
        // The field is always requested under its schema name startTime. In GraphQL an alias only
        // changes the key under which the value comes back in the response.
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }
    
    public MaintenanceWindowResponseProjection endTime() {
        return endTime(null);
    }
    
    public MaintenanceWindowResponseProjection endTime(String alias) {
        fields.add(new GraphQLResponseField("endTime").alias(alias));
        return this;
    }
    
    public MaintenanceWindowResponseProjection typename() {
        return typename(null);
    }
    
    public MaintenanceWindowResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the object's concrete type, so selecting
        // it returns the type name along with the data.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
