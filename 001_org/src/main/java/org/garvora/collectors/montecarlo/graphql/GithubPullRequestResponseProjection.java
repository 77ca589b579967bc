/*
 * Selects the fields of a pull request for a GraphQL query. Each scalar field appends one
 * GraphQLResponseField to the inherited fields list, while author, filesChanged and impact take a
 * sub-projection that is attached to the field. all$ selects everything in declaration order and,
 * for the three nested fields, builds fresh child projections through their own all$ with a
 * smaller depth, guarded by per-field counters in projectionDepthOnFields. The edge, insight and
 * list projections reach this class through all$ as their nested pull request selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubPullRequestResponseProjection extends GraphQLResponseProjection {
    /**
     * Keeps a separate counter per nested field, keyed by a string naming this class, the child
     * projection class and the field, so expanding author does not use up the budget of
     * filesChanged or impact.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubPullRequestResponseProjection all$() {
        return all$(3);
    }

    /**
     * Fields are appended in the order of these calls, which fixes their order in the query;
     * scalar fields are added on every call, while each nested field is added only while its
     * counter is at most maxDepth.
     */
    public GithubPullRequestResponseProjection all$(int maxDepth) {
        id();
        url();
        title();
        issueNumber();
        // Traced with maxDepth 2, as reached from an edge's default all$: the author counter goes
        // from 0 to 1 and the user projection is built with all$(1); GithubUserResponseProjection
        // selects only scalars, so the depth it receives does not change its fields.
        if (projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubUserResponseProjection.author", 0) <= maxDepth) {projectionDepthOnFields.put("GithubPullRequestResponseProjection.GithubUserResponseProjection.author", projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubUserResponseProjection.author", 0) + 1);
        author(new GithubUserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubUserResponseProjection.author", 0)));}
        repositoryName();
        repositoryOwner();
        mergedAt();
        numberOfFilesChanged();
        // The counter is incremented before the subtraction, so the file projection always
        // receives at least one less than maxDepth; at maxDepth 0 it gets all$(-1), and at
        // maxDepth -1 the guard fails and filesChanged is left out entirely.
        if (projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubPullRequestFileResponseProjection.filesChanged", 0) <= maxDepth) {projectionDepthOnFields.put("GithubPullRequestResponseProjection.GithubPullRequestFileResponseProjection.filesChanged", projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubPullRequestFileResponseProjection.filesChanged", 0) + 1);
        filesChanged(new GithubPullRequestFileResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubPullRequestFileResponseProjection.filesChanged", 0)));}
        score();
        // Impact uses the same guard; since mcon is its only data field, any depth that passes the
        // check yields the same two-field selection.
        if (projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubPullRequestImpactResponseProjection.impact", 0) <= maxDepth) {projectionDepthOnFields.put("GithubPullRequestResponseProjection.GithubPullRequestImpactResponseProjection.impact", projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubPullRequestImpactResponseProjection.impact", 0) + 1);
        impact(new GithubPullRequestImpactResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubPullRequestResponseProjection.GithubPullRequestImpactResponseProjection.impact", 0)));}
        typename();
        return this;
    }

    public GithubPullRequestResponseProjection id() {
        return id(null);
    }

    /**
     * Every call appends another entry to fields; distinct aliases let the same field appear more
     * than once under different response names.
     */
    public GithubPullRequestResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection url() {
        return url(null);
    }

    public GithubPullRequestResponseProjection url(String alias) {
        fields.add(new GraphQLResponseField("url").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection title() {
        return title(null);
    }

    public GithubPullRequestResponseProjection title(String alias) {
        fields.add(new GraphQLResponseField("title").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection issueNumber() {
        return issueNumber(null);
    }

    public GithubPullRequestResponseProjection issueNumber(String alias) {
        fields.add(new GraphQLResponseField("issueNumber").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection author(GithubUserResponseProjection subProjection) {
        return author(null, subProjection);
    }

    /**
     * The sub-projection decides which author fields are requested, whether it was filled by all$
     * or by individual field calls.
     */
    public GithubPullRequestResponseProjection author(String alias, GithubUserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("author").alias(alias).projection(subProjection));
        return this;
    }

    public GithubPullRequestResponseProjection repositoryName() {
        return repositoryName(null);
    }

    public GithubPullRequestResponseProjection repositoryName(String alias) {
        fields.add(new GraphQLResponseField("repositoryName").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection repositoryOwner() {
        return repositoryOwner(null);
    }

    public GithubPullRequestResponseProjection repositoryOwner(String alias) {
        fields.add(new GraphQLResponseField("repositoryOwner").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection mergedAt() {
        return mergedAt(null);
    }

    public GithubPullRequestResponseProjection mergedAt(String alias) {
        fields.add(new GraphQLResponseField("mergedAt").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection numberOfFilesChanged() {
        return numberOfFilesChanged(null);
    }

    public GithubPullRequestResponseProjection numberOfFilesChanged(String alias) {
        fields.add(new GraphQLResponseField("numberOfFilesChanged").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection filesChanged(GithubPullRequestFileResponseProjection subProjection) {
        return filesChanged(null, subProjection);
    }

    /**
     * The file projection passed here decides which fields each changed-file entry carries in the
     * response.
     */
    public GithubPullRequestResponseProjection filesChanged(String alias, GithubPullRequestFileResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("filesChanged").alias(alias).projection(subProjection));
        return this;
    }

    public GithubPullRequestResponseProjection score() {
        return score(null);
    }

    public GithubPullRequestResponseProjection score(String alias) {
        fields.add(new GraphQLResponseField("score").alias(alias));
        return this;
    }

    public GithubPullRequestResponseProjection impact(GithubPullRequestImpactResponseProjection subProjection) {
        return impact(null, subProjection);
    }

    public GithubPullRequestResponseProjection impact(String alias, GithubPullRequestImpactResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("impact").alias(alias).projection(subProjection));
        return this;
    }

    public GithubPullRequestResponseProjection typename() {
        return typename(null);
    }

    public GithubPullRequestResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
