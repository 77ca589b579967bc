/*
 * Selects the success flag and __typename for the reply to the GitHub app installation
 * registration mutation. Each field method adds a GraphQLResponseField to the inherited fields
 * collection and returns this, so selections can be chained. all$ requests both fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RegisterGithubAppInstallationRequestResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RegisterGithubAppInstallationRequestResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument is ignored since neither field is an object needing a sub-projection.
     */
    public RegisterGithubAppInstallationRequestResponseProjection all$(int maxDepth) {
        
        success();
        
        typename();
        return this;
    }

    public RegisterGithubAppInstallationRequestResponseProjection success() {
        return success(null);
    }

    /**
     * The one-argument form lets the caller rename the field in the reply, and the no-argument
     * form passes null.
     */
    public RegisterGithubAppInstallationRequestResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public RegisterGithubAppInstallationRequestResponseProjection typename() {
        return typename(null);
    }

    public RegisterGithubAppInstallationRequestResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
