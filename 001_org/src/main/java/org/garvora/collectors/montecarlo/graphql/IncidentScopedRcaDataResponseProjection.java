/*
 * Builds a GraphQL selection for incident-scoped RCA data, where the concrete object type decides
 * which fields exist. all$ can select only __typename. Concrete fields are reached through an
 * inline fragment that nests a GithubPullRequestInsight sub-projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentScopedRcaDataResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentScopedRcaDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here: any value adds only __typename.
     */
    public IncidentScopedRcaDataResponseProjection all$(final int maxDepth) {
        typename();
        return this;
    }

    public IncidentScopedRcaDataResponseProjection onGithubPullRequestInsight(GithubPullRequestInsightResponseProjection subProjection) {
        return onGithubPullRequestInsight(null, subProjection);
    }

    public IncidentScopedRcaDataResponseProjection onGithubPullRequestInsight(String alias, GithubPullRequestInsightResponseProjection subProjection) {
        // The field name holds the inline fragment text, so the fields of the sub-projection are
        // requested only when the result's type is GithubPullRequestInsight.
        fields.add(new GraphQLResponseField("...on GithubPullRequestInsight").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentScopedRcaDataResponseProjection typename() {
        return typename(null);
    }

    /**
     * This adds the same __typename meta-field that all$ adds, under an optional alias.
     */
    public IncidentScopedRcaDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
