/*
 * Selects a pull request's impact as a single mcon field plus __typename; all$ adds both whatever
 * depth is passed, and each alias overload appends one field to the inherited list and returns
 * this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubPullRequestImpactResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubPullRequestImpactResponseProjection all$() {
        return all$(3);
    }

    public GithubPullRequestImpactResponseProjection all$(int maxDepth) {
        mcon();
        typename();
        return this;
    }

    public GithubPullRequestImpactResponseProjection mcon() {
        return mcon(null);
    }

    /**
     * Passing null, as the no-argument form does, requests mcon under its own name.
     */
    public GithubPullRequestImpactResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public GithubPullRequestImpactResponseProjection typename() {
        return typename(null);
    }

    public GithubPullRequestImpactResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
