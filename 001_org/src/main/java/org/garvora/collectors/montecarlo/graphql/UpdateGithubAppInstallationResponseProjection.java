/*
 * Selects the fields of a GitHub installation update result: a nested installation object and
 * __typename. all$ expands installation through GithubAppInstallationResponseProjection with a
 * reduced depth budget. The per-instance depth map records how many times installation has been
 * expanded, so the nested field is skipped once the count passes maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateGithubAppInstallationResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateGithubAppInstallationResponseProjection all$() {
        return all$(3);
    }

    public UpdateGithubAppInstallationResponseProjection all$(int maxDepth) {

        // The count starts at 0, so the first call passes the check. With maxDepth 3 the field is
        // added on calls one through four and skipped after that.
        if(projectionDepthOnFields.getOrDefault("UpdateGithubAppInstallationResponseProjection.GithubAppInstallationResponseProjection.installation", 0) <= maxDepth) {
            // Incrementing here, before recursing, means the child's budget already accounts for
            // this level.
            projectionDepthOnFields.put("UpdateGithubAppInstallationResponseProjection.GithubAppInstallationResponseProjection.installation", projectionDepthOnFields.getOrDefault("UpdateGithubAppInstallationResponseProjection.GithubAppInstallationResponseProjection.installation", 0) + 1);
            // For all$() the count becomes 1 and the child gets all$(3 - 1), which is 2. The
            // child's own depth map, not this one, limits further nesting.
            this.installation(new GithubAppInstallationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateGithubAppInstallationResponseProjection.GithubAppInstallationResponseProjection.installation", 0)));
        }

        // __typename is always appended, after any installation field.
        this.typename();
        return this;
    }

    public UpdateGithubAppInstallationResponseProjection installation(GithubAppInstallationResponseProjection subProjection) {
        return installation(null, subProjection);
    }

    public UpdateGithubAppInstallationResponseProjection installation(String alias, GithubAppInstallationResponseProjection subProjection) {
        // A null alias means the result appears under "installation", with the sub-projection's
        // fields nested inside.
        GraphQLResponseField field = new GraphQLResponseField("installation").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public UpdateGithubAppInstallationResponseProjection typename() {
        return typename(null);
    }

    public UpdateGithubAppInstallationResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
