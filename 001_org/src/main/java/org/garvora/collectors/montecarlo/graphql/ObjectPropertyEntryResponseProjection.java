/*
 * Builds the selection set for an ObjectPropertyEntry. all$ appends name, value and __typename,
 * and the paired methods let a caller choose fields one at a time, optionally under an alias,
 * chaining on the returned instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields and projections of {@link ObjectPropertyEntry} type
 */
@SuppressWarnings("unchecked")
public class ObjectPropertyEntryResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public ObjectPropertyEntryResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * None of these fields takes a sub-projection, so maxDepth is never read and the result is the
     * same at every depth.
     */
    public ObjectPropertyEntryResponseProjection all$(int maxDepth) {
        name();
        value();
        typename();
        return this;
    }
    
    public ObjectPropertyEntryResponseProjection name() {
        // Delegates with a null alias, so the one-argument form holds the only logic.
        return name(null);
    }
    
    public ObjectPropertyEntryResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }
    
    public ObjectPropertyEntryResponseProjection value() {
        return value(null);
    }
    
    public ObjectPropertyEntryResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectPropertyEntryResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectPropertyEntryResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the name of the object's concrete
        // type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
