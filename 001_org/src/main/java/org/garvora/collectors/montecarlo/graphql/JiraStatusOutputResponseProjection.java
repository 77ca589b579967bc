/*
 * Builds the selection set for a Jira status in a GraphQL response: id, name and __typename. Each
 * is added as one GraphQLResponseField to the inherited fields list by a method that returns this
 * for chaining. all$ takes a depth but selects the same three leaves whatever its value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**Jira status output object*/
@SuppressWarnings({"unused", "unchecked"})
public class JiraStatusOutputResponseProjection extends GraphQLResponseProjection {
    // Never read or written in this class, since there are no nested selections to count.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public JiraStatusOutputResponseProjection all$() {
        return all$(3);
    }
    
    // maxDepth is ignored because all three fields are leaves.
    public JiraStatusOutputResponseProjection all$(int maxDepth) {
        id();
        name();
        typename();
        return this;
    }
    
    /**Jira status id*/
    public JiraStatusOutputResponseProjection id() {
        return id(null);
    }
    
    /**Jira status id*/
    public JiraStatusOutputResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }
    
    /**Jira status name*/
    public JiraStatusOutputResponseProjection name() {
        return name(null);
    }
    
    /**Jira status name*/
    public JiraStatusOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }
    
    public JiraStatusOutputResponseProjection typename() {
        return typename(null);
    }
    
    public JiraStatusOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
