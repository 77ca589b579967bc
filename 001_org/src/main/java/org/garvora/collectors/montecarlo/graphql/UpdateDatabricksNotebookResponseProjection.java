/*
 * Chooses which fields come back from a notebook update: a boolean-like success flag and the
 * GraphQL __typename. Each selector method appends one field to the inherited field list and
 * returns this so calls can be chained. all$ selects both.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateDatabricksNotebookResponseProjection extends GraphQLResponseProjection {
    /**
     * The all$ method here never reads or writes this depth map, because the type has no nested
     * object fields to guard.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateDatabricksNotebookResponseProjection all$() {
        // Uses a default depth of 3, which matters only for projections with nested
        // sub-selections.
        return all$(3);
    }

    public UpdateDatabricksNotebookResponseProjection all$(int maxDepth) {

        // Appends success before __typename, so the query lists them in that order. Calling all$
        // twice on one instance appends both fields again.
        this.success();
        this.typename();
        return this;
    }

    public UpdateDatabricksNotebookResponseProjection success() {
        return success(null);
    }

    public UpdateDatabricksNotebookResponseProjection success(String alias) {
        // A null alias leaves the field unaliased, so the result arrives under the key "success".
        GraphQLResponseField field = new GraphQLResponseField("success").alias(alias);
        fields.add(field);
        return this;
    }

    public UpdateDatabricksNotebookResponseProjection typename() {
        return typename(null);
    }

    public UpdateDatabricksNotebookResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
