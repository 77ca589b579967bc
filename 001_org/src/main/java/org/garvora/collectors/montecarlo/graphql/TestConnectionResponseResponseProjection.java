/*
 * Describes which TestConnectionResponse fields a GraphQL request should ask for, by adding
 * entries to the inherited fields collection. Each field method appends one entry and returns
 * this, so selections chain. The scalar success and the __typename meta field take only an
 * optional alias. validations and warnings each also take a ConnectionValidation sub-projection
 * that supplies their nested selection. all$ selects everything in one call and uses
 * projectionDepthOnFields to count how often each nested field was expanded on this instance,
 * shrinking the depth handed to the child.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class TestConnectionResponseResponseProjection extends GraphQLResponseProjection {
    /**
     * Keyed by one fixed string per nested field. A missing key reads as zero through
     * getOrDefault, and counts are only ever raised, so they persist across repeated all$ calls on
     * the same instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TestConnectionResponseResponseProjection all$() {
        // The no-argument form starts with a depth budget of 3.
        return all$(3);
    }

    public TestConnectionResponseResponseProjection all$(int maxDepth) {
        success();
        // Worked case for all$(3) on a fresh instance: the count is 0, 0 <= 3 passes, the count
        // becomes 1, and the child gets 3 - 1 = 2. With all$(0) the check still passes and the
        // child gets -1. A negative maxDepth skips validations entirely.
        if(projectionDepthOnFields.getOrDefault("TestConnectionResponseResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestConnectionResponseResponseProjection.ConnectionValidationResponseProjection.validations", projectionDepthOnFields.getOrDefault("TestConnectionResponseResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1);
            validations(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestConnectionResponseResponseProjection.ConnectionValidationResponseProjection.validations", 0)));
        }
        // warnings has its own counter, so it is expanded under the same rule whether or not
        // validations was.
        if(projectionDepthOnFields.getOrDefault("TestConnectionResponseResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("TestConnectionResponseResponseProjection.ConnectionValidationResponseProjection.warnings", projectionDepthOnFields.getOrDefault("TestConnectionResponseResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1);
            warnings(new ConnectionValidationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TestConnectionResponseResponseProjection.ConnectionValidationResponseProjection.warnings", 0)));
        }
        // __typename asks the server to return the object's type name with the other selected
        // fields.
        typename();
        return this;
    }

    public TestConnectionResponseResponseProjection success() {
        return success(null);
    }

    public TestConnectionResponseResponseProjection success(String alias) {
        // Every no-alias overload passes null here, so each public selection ends in one of these
        // alias-taking forms.
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestConnectionResponseResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
        return validations(null, subProjection);
    }

    public TestConnectionResponseResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
        return this;
    }

    public TestConnectionResponseResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
        return warnings(null, subProjection);
    }

    public TestConnectionResponseResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }

    public TestConnectionResponseResponseProjection typename() {
        return typename(null);
    }

    public TestConnectionResponseResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
