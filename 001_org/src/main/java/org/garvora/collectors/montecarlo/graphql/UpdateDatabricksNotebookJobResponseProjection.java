/*
 * Builds the selection for the updateDatabricksNotebookJob mutation payload, which exposes only
 * the scalar success and __typename. all$ selects both; each method appends to the inherited
 * fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateDatabricksNotebookJobResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateDatabricksNotebookJobResponseProjection all$() {
        return all$(3);
    }


    /**
     * depth is not read, because no field here nests a projection; every call appends success and
     * __typename once more.
     */
    public UpdateDatabricksNotebookJobResponseProjection all$(int depth) {

        success();
        typename();

        return this;
    }

    public UpdateDatabricksNotebookJobResponseProjection success() {
        return success(null);
    }

    public UpdateDatabricksNotebookJobResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public UpdateDatabricksNotebookJobResponseProjection typename() {
        return typename(null);
    }

    public UpdateDatabricksNotebookJobResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
