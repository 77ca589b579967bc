/*
 * Builds the selection set for a many-to-many change in a GraphQL response by adding entries to
 * the inherited fields collection. Each method returns this, so selections can be chained. all$
 * selects operation, objectNames and __typename, in that order. The no-argument form of each field
 * method delegates with a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ManyToManyChangeResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public ManyToManyChangeResponseProjection all$() {
        return all$(3);
    }
    
    public ManyToManyChangeResponseProjection all$(int maxDepth) {
        operation();
        objectNames();
        typename();
        return this;
    }
    
    public ManyToManyChangeResponseProjection operation() {
        return operation(null);
    }
    
    public ManyToManyChangeResponseProjection operation(String alias) {
        // The schema name operation is fixed. A non-null alias only renames the key the value is
        // returned under, so a caller reading the response must look it up under that alias.
        fields.add(new GraphQLResponseField("operation").alias(alias));
        return this;
    }
    
    public ManyToManyChangeResponseProjection objectNames() {
        return objectNames(null);
    }
    
    public ManyToManyChangeResponseProjection objectNames(String alias) {
        fields.add(new GraphQLResponseField("objectNames").alias(alias));
        return this;
    }
    
    public ManyToManyChangeResponseProjection typename() {
        return typename(null);
    }
    
    public ManyToManyChangeResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field that carries the concrete type name of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
