/*
 * Builds the GraphQL selection set for a table collection status: isActive, intervalInSeconds,
 * lastRun, nextRun and __typename. Each selector appends one GraphQLResponseField to the inherited
 * fields collection and returns this, so calls chain. The no-alias form of each selector delegates
 * with a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TableCollectionStatusResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public TableCollectionStatusResponseProjection all$() {
        return all$(3);
    }
    /**
     * All four fields are scalars, so nothing is nested and maxDepth does not change the
     * selection. The fields are added in the same order as the TableCollectionStatus fields, with
     * __typename last.
     */
    public TableCollectionStatusResponseProjection all$(int maxDepth) {
        
        isActive();
        
        intervalInSeconds();
        
        lastRun();
        
        nextRun();
        
        typename();
        return this;
    }
    
    public TableCollectionStatusResponseProjection isActive() {
        return isActive(null);
    }
    public TableCollectionStatusResponseProjection isActive(String alias) {
        fields.add(new GraphQLResponseField("isActive").alias(alias));
        return this;
    }
    
    public TableCollectionStatusResponseProjection intervalInSeconds() {
        return intervalInSeconds(null);
    }
    /**
     * An alias changes only the response key for intervalInSeconds; the selected schema field
     * stays the same.
     */
    public TableCollectionStatusResponseProjection intervalInSeconds(String alias) {
        fields.add(new GraphQLResponseField("intervalInSeconds").alias(alias));
        return this;
    }
    
    public TableCollectionStatusResponseProjection lastRun() {
        return lastRun(null);
    }
    public TableCollectionStatusResponseProjection lastRun(String alias) {
        fields.add(new GraphQLResponseField("lastRun").alias(alias));
        return this;
    }
    
    public TableCollectionStatusResponseProjection nextRun() {
        return nextRun(null);
    }
    public TableCollectionStatusResponseProjection nextRun(String alias) {
        fields.add(new GraphQLResponseField("nextRun").alias(alias));
        return this;
    }
    
    public TableCollectionStatusResponseProjection typename() {
        return typename(null);
    }
    /**
     * __typename asks the server for the object's type name along with the data.
     */
    public TableCollectionStatusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
