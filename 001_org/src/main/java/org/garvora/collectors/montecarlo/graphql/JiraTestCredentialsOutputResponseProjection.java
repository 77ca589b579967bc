/*
 * Builds the selection set for a Jira credentials check in a GraphQL response, so a query can ask
 * for validCredentials and __typename. Each method adds one GraphQLResponseField to the inherited
 * fields list and returns this. all$ adds both fields in that order and ignores maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**Jira test credentials output object*/
@SuppressWarnings({"unused", "unchecked"})
public class JiraTestCredentialsOutputResponseProjection extends GraphQLResponseProjection {
    // Unused here, because the class has no nested selections to limit.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    
    public JiraTestCredentialsOutputResponseProjection all$() {
        return all$(3);
    }
    
    public JiraTestCredentialsOutputResponseProjection all$(int maxDepth) {
        validCredentials();
        typename();
        return this;
    }
    
    /**True if credentials are valid*/
    public JiraTestCredentialsOutputResponseProjection validCredentials() {
        return validCredentials(null);
    }
    
    /**True if credentials are valid*/
    public JiraTestCredentialsOutputResponseProjection validCredentials(String alias) {
        fields.add(new GraphQLResponseField("validCredentials").alias(alias));
        return this;
    }
    
    public JiraTestCredentialsOutputResponseProjection typename() {
        return typename(null);
    }
    
    public JiraTestCredentialsOutputResponseProjection typename(String alias) {
        // Request __typename when the caller needs the concrete object type name in the response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
