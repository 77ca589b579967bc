package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields and projections of {@link OwnerRef} type
 */
@SuppressWarnings("unchecked")
public class OwnerRefResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Declared for the same shape as the other projections. all$ here has no nested fields to
     * count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public OwnerRefResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * All fields are scalars, so maxDepth has no effect. This selects name, username, email and
     * __typename.
     */
    public OwnerRefResponseProjection all$(int maxDepth) {
        name();
        username();
        email();
        typename();
        return this;
    }
    
    /**
     * The full name of the user
     *
     * @return builder object (for chaining)
     */
    public OwnerRefResponseProjection name() {
        return name(null);
    }
    
    /**
     * The full name of the user
     *
     * @return builder object (for chaining)
     */
    public OwnerRefResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }
    
    /**
     * The username of the user
     *
     * @return builder object (for chaining)
     */
    public OwnerRefResponseProjection username() {
        return username(null);
    }
    
    /**
     * The username of the user
     *
     * @return builder object (for chaining)
     */
    public OwnerRefResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }
    
    /**
     * The e-mail address of the user
     *
     * @return builder object (for chaining)
     */
    public OwnerRefResponseProjection email() {
        return email(null);
    }
    
    /**
     * The e-mail address of the user
     *
     * @return builder object (for chaining)
     */
    public OwnerRefResponseProjection email(String alias) {
        // A null alias selects the field under its schema name. Repeat calls add duplicate
        // entries.
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }
    
    /**
     * @return builder object (for chaining)
     */
    public OwnerRefResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * @return builder object (for chaining)
     */
    public OwnerRefResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
