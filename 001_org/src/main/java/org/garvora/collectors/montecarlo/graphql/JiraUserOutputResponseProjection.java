/*
 * Builds the selection set for a Jira user object in a GraphQL query. Each selector adds one
 * response field to the inherited fields collection and returns this, so selections can be
 * chained. all$ requests avatarUrl, displayName, emailAddress and __typename, in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class JiraUserOutputResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public JiraUserOutputResponseProjection all$() {
        // Default depth 3 is forwarded, but every field here is a leaf, so the depth changes
        // nothing in the selection.
        return all$(3);
    }

    public JiraUserOutputResponseProjection all$(int maxDepth) {
        avatarUrl();
        displayName();
        emailAddress();
        typename();
        return this;
    }
    public JiraUserOutputResponseProjection avatarUrl() {
        return avatarUrl(null);
    }
    /**
     * A null alias, as passed by the no-argument form, leaves the field under its schema name.
     */
    public JiraUserOutputResponseProjection avatarUrl(String alias) {
        fields.add(new GraphQLResponseField("avatarUrl").alias(alias));
        return this;
    }

    public JiraUserOutputResponseProjection displayName() {
        return displayName(null);
    }
    public JiraUserOutputResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public JiraUserOutputResponseProjection emailAddress() {
        return emailAddress(null);
    }
    public JiraUserOutputResponseProjection emailAddress(String alias) {
        fields.add(new GraphQLResponseField("emailAddress").alias(alias));
        return this;
    }
    public JiraUserOutputResponseProjection typename() {
        return typename(null);
    }
    public JiraUserOutputResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field that names the concrete type of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
