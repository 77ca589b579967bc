/*
 * Collects the response fields to request for a GithubAppInfo-shaped GraphQL object, appending
 * each chosen field to the inherited fields list and returning this for chaining. all$ selects
 * every field, nesting a GithubAppInstallationResponseProjection for installations with a reduced
 * depth budget, and always ends with __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubAppInfoResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counter of how many times each nested field has been expanded by all$; it
     * persists across calls on the same projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubAppInfoResponseProjection all$() {
        return all$(3);
    }

    public GithubAppInfoResponseProjection all$(int maxDepth) {
        installLink();
        // With a fresh projection and all$(), the counter is 0, which passes 0 <= 3; it becomes 1
        // and the nested projection gets all$(3 - 1) = all$(2).
        if (projectionDepthOnFields.getOrDefault("GithubAppInfoResponseProjection.GithubAppInstallationResponseProjection.installations", 0) <= maxDepth) {
            projectionDepthOnFields.put("GithubAppInfoResponseProjection.GithubAppInstallationResponseProjection.installations", projectionDepthOnFields.getOrDefault("GithubAppInfoResponseProjection.GithubAppInstallationResponseProjection.installations", 0) + 1);
            installations(new GithubAppInstallationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubAppInfoResponseProjection.GithubAppInstallationResponseProjection.installations", 0)));
        }
        typename();
        return this;
    }

    public GithubAppInfoResponseProjection installLink() {
        return installLink(null);
    }

    public GithubAppInfoResponseProjection installLink(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("installLink").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * The one-argument forms pass a null alias to the two-argument forms.
     */
    public GithubAppInfoResponseProjection installations(GithubAppInstallationResponseProjection subProjection) {
        return installations(null, subProjection);
    }

    public GithubAppInfoResponseProjection installations(String alias, GithubAppInstallationResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("installations").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public GithubAppInfoResponseProjection typename() {
        return typename(null);
    }

    public GithubAppInfoResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
