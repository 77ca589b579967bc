/*
 * Selects a user's login, avatarUrl and __typename for a GraphQL response; the fluent methods
 * append to the inherited fields list and return this, and all$ adds all three.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubUserResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubUserResponseProjection all$() {
        return all$(3);
    }

    /**
     * The pull request projection's author field reaches this method with a reduced depth, which
     * has no effect because no field here nests another projection.
     */
    public GithubUserResponseProjection all$(int maxDepth) {
        login();
        avatarUrl();
        typename();
        return this;
    }

    public GithubUserResponseProjection login() {
        return login(null);
    }

    public GithubUserResponseProjection login(String alias) {
        fields.add(new GraphQLResponseField("login").alias(alias));
        return this;
    }

    public GithubUserResponseProjection avatarUrl() {
        return avatarUrl(null);
    }

    public GithubUserResponseProjection avatarUrl(String alias) {
        fields.add(new GraphQLResponseField("avatarUrl").alias(alias));
        return this;
    }

    public GithubUserResponseProjection typename() {
        return typename(null);
    }

    public GithubUserResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
