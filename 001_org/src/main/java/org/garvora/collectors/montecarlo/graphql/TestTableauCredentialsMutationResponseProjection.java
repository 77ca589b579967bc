/*
 * Builds the field selection for a testTableauCredentials mutation result. The scalar methods add
 * a GraphQLResponseField to the inherited fields collection. validations and warnings also attach
 * a ConnectionValidationResponseProjection as a nested selection. all$ selects key, success,
 * validations, warnings and __typename in that order. A per-instance counter map decides whether
 * to descend into each nested list and how much depth to pass down.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TestTableauCredentialsMutationResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested field key, how many times all$ on this instance has descended into
     * it. The map starts empty, so the first lookup yields 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public TestTableauCredentialsMutationResponseProjection all$() {
        // The no-argument form gives the nested selections a depth budget of 3.
        return all$(3);
    }
    public TestTableauCredentialsMutationResponseProjection all$(int maxDepth) {
        key();
        success();
        // Descends only while the counter is at most maxDepth. With maxDepth 3, the first four
        // all$ calls on one instance enter this block (counters 0 to 3), and a fifth call skips
        // validations.
        if (
            projectionDepthOnFields.getOrDefault("TestTableauCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.validations", 0) <= maxDepth
        )
        {
            // The counter is raised before recursing, so the depth passed down already accounts
            // for this level.
            projectionDepthOnFields.put(
                "TestTableauCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.validations",
                projectionDepthOnFields.getOrDefault("TestTableauCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.validations", 0) + 1
            );
            // Passes down the remaining budget. A first call with maxDepth 3 gives 3 - 1 = 2 to
            // the nested projection, and a fourth call on the same object gives 3 - 4 = -1.
            validations(new ConnectionValidationResponseProjection().all$(
                maxDepth - projectionDepthOnFields.getOrDefault("TestTableauCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.validations", 0)
            ));
        }
        // Same counting for warnings, but on its own key, so the two lists' budgets never affect
        // each other.
        if (
            projectionDepthOnFields.getOrDefault("TestTableauCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.warnings", 0) <= maxDepth
        )
        {
            projectionDepthOnFields.put(
                "TestTableauCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.warnings",
                projectionDepthOnFields.getOrDefault("TestTableauCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.warnings", 0) + 1
            );
            warnings(new ConnectionValidationResponseProjection().all$(
                maxDepth - projectionDepthOnFields.getOrDefault("TestTableauCredentialsMutationResponseProjection.ConnectionValidationResponseProjection.warnings", 0)
            ));
        }
        // __typename is requested last, after any nested selections were added.
        typename();
        return this;
    }

    public TestTableauCredentialsMutationResponseProjection key() {
        return key(null);
    }
    public TestTableauCredentialsMutationResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public TestTableauCredentialsMutationResponseProjection success() {
        return success(null);
    }
    public TestTableauCredentialsMutationResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public TestTableauCredentialsMutationResponseProjection validations(ConnectionValidationResponseProjection subProjection) {
        return validations(null, subProjection);
    }
    public TestTableauCredentialsMutationResponseProjection validations(String alias, ConnectionValidationResponseProjection subProjection) {
        // The sub-projection becomes this field's nested selection; the overload without an alias
        // passes null for it.
        fields.add(new GraphQLResponseField("validations").alias(alias).projection(subProjection));
        return this;
    }

    public TestTableauCredentialsMutationResponseProjection warnings(ConnectionValidationResponseProjection subProjection) {
        return warnings(null, subProjection);
    }
    public TestTableauCredentialsMutationResponseProjection warnings(String alias, ConnectionValidationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warnings").alias(alias).projection(subProjection));
        return this;
    }

    public TestTableauCredentialsMutationResponseProjection typename() {
        return typename(null);
    }
    /**
     * Like the other scalars, __typename is added with no nested projection.
     */
    public TestTableauCredentialsMutationResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
