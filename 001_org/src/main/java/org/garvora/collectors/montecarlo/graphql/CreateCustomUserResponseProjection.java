/*
 * Builds the selection of fields requested from the create-custom-user result: a customUser field
 * with a nested selection, plus __typename. Selectors append GraphQLResponseField entries to the
 * inherited fields list and return this for chaining. all$ guards recursion with a per-instance
 * counter keyed by a dotted path, and gives the nested projection maxDepth minus that counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateCustomUserResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds one counter per dotted path; getOrDefault treats a missing key as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateCustomUserResponseProjection all$() {
        return all$(3);
    }

    public CreateCustomUserResponseProjection all$(int maxDepth) {
        // Worked case: all$(3) on a fresh instance sees 0 <= 3, stores 1 and calls the nested all$
        // with 2. With maxDepth 0 the check still passes once (0 <= 0), and the nested projection
        // then receives -1.
        if (
                projectionDepthOnFields.getOrDefault(
                        "CreateCustomUserResponseProjection" + "." +
                        "CustomUserResponseProjection" + "." + "customUser", 0) <= maxDepth) {
            projectionDepthOnFields.put(
                "CreateCustomUserResponseProjection" + "." +
                             "CustomUserResponseProjection" + "." + "customUser",
                projectionDepthOnFields.getOrDefault(
                        "CreateCustomUserResponseProjection" + "." +
                        "CustomUserResponseProjection" + "." + "customUser", 0) + 1
            );
            customUser(new CustomUserResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault(
                            "CreateCustomUserResponseProjection" + "." +
                            "CustomUserResponseProjection" + "." + "customUser", 0)
                )
            );
        }
        // Always appended, even when the customUser branch is skipped.
        typename();
        return this;
    }

    
    /**
     * Delegates with a null alias.
     */
    public CreateCustomUserResponseProjection customUser(CustomUserResponseProjection subProjection) {
        return customUser(null, subProjection);
    }

    public CreateCustomUserResponseProjection customUser(
            String alias, CustomUserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customUser").alias(alias).projection(subProjection));
        return this;
    }

    
    public CreateCustomUserResponseProjection typename() {
        return typename(null);
    }

    public CreateCustomUserResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
