/*
 * Builds the selection set for a Jira ticket status object in a GraphQL query. Each selector
 * appends one response field to the inherited fields collection and returns this, so calls chain.
 * all$ selects name, description and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class JiraTicketStatusOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public JiraTicketStatusOutputResponseProjection all$() {
        // Passes a default depth of 3; this object has no nested objects, so all$(int) selects the
        // same three fields whatever depth it gets.
        return all$(3);
    }

    public JiraTicketStatusOutputResponseProjection all$(int maxDepth) {
        name();
        description();
        typename();
        return this;
    }
    public JiraTicketStatusOutputResponseProjection name() {
        return name(null);
    }
    /**
     * The no-argument selectors pass null here, so the field is requested under its own name; a
     * non-null alias renames it in the response.
     */
    public JiraTicketStatusOutputResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public JiraTicketStatusOutputResponseProjection description() {
        return description(null);
    }
    public JiraTicketStatusOutputResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }
    public JiraTicketStatusOutputResponseProjection typename() {
        return typename(null);
    }
    public JiraTicketStatusOutputResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that reports the concrete type name of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
