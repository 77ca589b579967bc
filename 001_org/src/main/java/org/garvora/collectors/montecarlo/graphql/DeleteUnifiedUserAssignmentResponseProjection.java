/*
 * Builds the selection of fields requested from a delete-unified-user-assignment result. Each
 * field method appends to the inherited fields list and returns this for chaining, and all$
 * selects success and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeleteUnifiedUserAssignmentResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeleteUnifiedUserAssignmentResponseProjection all$() {
        return all$(3);
    }

    /**
     * No nested projections exist here, so maxDepth has no effect and both scalar fields are
     * always added.
     */
    public DeleteUnifiedUserAssignmentResponseProjection all$(int maxDepth) {
success();
typename();
return this;
    }

    public DeleteUnifiedUserAssignmentResponseProjection success() {
        return success(null);
    }

    public DeleteUnifiedUserAssignmentResponseProjection success(String alias) {
        // An alias renames success in the response; the no-argument overload supplies null for the
        // plain name.
        fields.add(new GraphQLResponseField("success").alias(alias));
return this;
    }

    public DeleteUnifiedUserAssignmentResponseProjection typename() {
        return typename(null);
    }

    public DeleteUnifiedUserAssignmentResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
