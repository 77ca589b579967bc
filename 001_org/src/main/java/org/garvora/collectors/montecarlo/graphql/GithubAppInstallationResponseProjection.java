/*
 * Builds the field selection for a GithubAppInstallation-shaped GraphQL object: each selector
 * appends one GraphQLResponseField to the inherited fields list and returns this, so calls chain.
 * all$ requests every scalar field plus __typename in a fixed order, and the one-argument
 * selectors delegate with a null alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubAppInstallationResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubAppInstallationResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not read here: every field this method selects is a scalar with no
     * sub-projection, so there is nothing to limit.
     */
    public GithubAppInstallationResponseProjection all$(int maxDepth) {
        // Calling all$ twice on one instance appends each field again, since fields is only ever
        // added to here.
        uuid();
        ghOrg();
        showImpactAnalysis();
        settingsLink();
        typename();
        return this;
    }

    public GithubAppInstallationResponseProjection uuid() {
        return uuid(null);
    }

    public GithubAppInstallationResponseProjection uuid(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("uuid").alias(alias);
        fields.add(field);
        return this;
    }

    public GithubAppInstallationResponseProjection ghOrg() {
        return ghOrg(null);
    }

    public GithubAppInstallationResponseProjection ghOrg(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("ghOrg").alias(alias);
        fields.add(field);
        return this;
    }

    public GithubAppInstallationResponseProjection showImpactAnalysis() {
        return showImpactAnalysis(null);
    }

    public GithubAppInstallationResponseProjection showImpactAnalysis(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("showImpactAnalysis").alias(alias);
        fields.add(field);
        return this;
    }

    public GithubAppInstallationResponseProjection settingsLink() {
        return settingsLink(null);
    }

    public GithubAppInstallationResponseProjection settingsLink(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("settingsLink").alias(alias);
        fields.add(field);
        return this;
    }

    public GithubAppInstallationResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta field that returns the object's type name; the alias lets it
     * come back under another key.
     */
    public GithubAppInstallationResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
