/*
 * Builds the field selection for a linkGithubAppInstallation result. Each field method appends a
 * GraphQLResponseField to the inherited fields list and returns this, so calls chain, and all$
 * selects success and __typename in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class LinkGithubAppInstallationResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LinkGithubAppInstallationResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect here because both selected fields are scalars, so there is no nesting
     * to limit.
     */
    public LinkGithubAppInstallationResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public LinkGithubAppInstallationResponseProjection success() {
        // The no-argument overloads pass a null alias, while a given alias requests the field
        // under that key in the response.
        return success(null);
    }

    public LinkGithubAppInstallationResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public LinkGithubAppInstallationResponseProjection typename() {
        return typename(null);
    }

    public LinkGithubAppInstallationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
