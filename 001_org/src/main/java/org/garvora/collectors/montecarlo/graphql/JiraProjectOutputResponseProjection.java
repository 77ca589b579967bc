/*
 * Builds the selection set for a Jira project in a GraphQL response. Each method appends a
 * GraphQLResponseField to the inherited fields list and returns this for chaining. all$ requests
 * id, key, name and __typename in that order and has no nested objects, so it never reads maxDepth
 * or the projectionDepthOnFields map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**Jira Project Output Object*/
@SuppressWarnings({"unused", "unchecked"})
public class JiraProjectOutputResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public JiraProjectOutputResponseProjection all$() {
        // The default depth of 3 makes no difference here because the overload ignores it.
        return all$(3);
    }
    
    public JiraProjectOutputResponseProjection all$(int maxDepth) {
        id();
        key();
        name();
        typename();
        return this;
    }
    
    /**Jira project id*/
    public JiraProjectOutputResponseProjection id() {
        return id(null);
    }
    
    /**Jira project id*/
    public JiraProjectOutputResponseProjection id(String alias) {
        // Nothing here checks whether id was already added, so each call adds another entry.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    /**Jira project key*/
    public JiraProjectOutputResponseProjection key() {
        return key(null);
    }
    
    /**Jira project key*/
    public JiraProjectOutputResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }
    
    /**Project Name*/
    public JiraProjectOutputResponseProjection name() {
        return name(null);
    }
    
    /**Project Name*/
    public JiraProjectOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }
    
    public JiraProjectOutputResponseProjection typename() {
        return typename(null);
    }
    
    public JiraProjectOutputResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the concrete type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
