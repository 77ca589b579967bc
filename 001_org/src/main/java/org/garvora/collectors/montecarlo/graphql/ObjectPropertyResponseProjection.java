/*
 * Builds the selection set for an ObjectProperty result. Every field here is a scalar, so all$
 * appends all six property fields plus __typename, with no nesting and no depth tracking. The edge
 * projection creates one of these for its node field and calls all$ with its reduced depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields and projections of {@link ObjectProperty} type
 */
@SuppressWarnings("unchecked")
public class ObjectPropertyResponseProjection extends GraphQLResponseProjection {
    
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public ObjectPropertyResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * maxDepth has no effect here. When the edge projection calls this with 2, derived from its
     * default of 3, the selections are the same as for any other value.
     */
    public ObjectPropertyResponseProjection all$(int maxDepth) {
        mconId();
        propertyName();
        propertyValue();
        propertySourceType();
        propertySource();
        id();
        typename();
        return this;
    }
    
    public ObjectPropertyResponseProjection mconId() {
        // Passes a null alias, so the field appears under its own name.
        return mconId(null);
    }
    
    public ObjectPropertyResponseProjection mconId(String alias) {
        fields.add(new GraphQLResponseField("mconId").alias(alias));
        return this;
    }
    
    public ObjectPropertyResponseProjection propertyName() {
        return propertyName(null);
    }
    
    public ObjectPropertyResponseProjection propertyName(String alias) {
        fields.add(new GraphQLResponseField("propertyName").alias(alias));
        return this;
    }
    
    public ObjectPropertyResponseProjection propertyValue() {
        return propertyValue(null);
    }
    
    public ObjectPropertyResponseProjection propertyValue(String alias) {
        fields.add(new GraphQLResponseField("propertyValue").alias(alias));
        return this;
    }
    
    public ObjectPropertyResponseProjection propertySourceType() {
        return propertySourceType(null);
    }
    
    public ObjectPropertyResponseProjection propertySourceType(String alias) {
        // Each call appends a fresh entry without checking for duplicates, so calling this after
        // all$ on the same instance selects propertySourceType twice.
        fields.add(new GraphQLResponseField("propertySourceType").alias(alias));
        return this;
    }
    
    public ObjectPropertyResponseProjection propertySource() {
        return propertySource(null);
    }
    
    public ObjectPropertyResponseProjection propertySource(String alias) {
        fields.add(new GraphQLResponseField("propertySource").alias(alias));
        return this;
    }
    
    public ObjectPropertyResponseProjection id() {
        return id(null);
    }
    
    public ObjectPropertyResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectPropertyResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectPropertyResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field that names the object's concrete type, which is useful
        // when a response can hold more than one type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
