/*
 * Builds the selection of fields requested from the create-notebook-job result: a databricks field
 * with its own nested DatabricksJobResponseResponseProjection, plus __typename. Each selector adds
 * a GraphQLResponseField to the inherited fields list and returns this. all$ tracks how often
 * databricks was expanded on this instance, expands it while that count is at most maxDepth, and
 * passes the nested call the depth that remains.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateDatabricksNotebookJobResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counters keyed by a dotted path; an absent key counts as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateDatabricksNotebookJobResponseProjection all$() {
        return all$(3);
    }

    public CreateDatabricksNotebookJobResponseProjection all$(int maxDepth) {
        // Example with all$(): the counter is 0 and passes the <= 3 check, is set to 1, and the
        // nested projection is expanded with 3 - 1 = 2. Each further call on this instance raises
        // the counter and shrinks the depth passed down.
        if (
                projectionDepthOnFields.getOrDefault(
                        "CreateDatabricksNotebookJobResponseProjection" + "." +
                        "DatabricksJobResponseResponseProjection" + "." + "databricks", 0) <= maxDepth) {
            projectionDepthOnFields.put(
                "CreateDatabricksNotebookJobResponseProjection" + "." +
                             "DatabricksJobResponseResponseProjection" + "." + "databricks",
                projectionDepthOnFields.getOrDefault(
                        "CreateDatabricksNotebookJobResponseProjection" + "." +
                        "DatabricksJobResponseResponseProjection" + "." + "databricks", 0) + 1
            );
            databricks(new DatabricksJobResponseResponseProjection().all$(
                    maxDepth - projectionDepthOnFields.getOrDefault(
                            "CreateDatabricksNotebookJobResponseProjection" + "." +
                            "DatabricksJobResponseResponseProjection" + "." + "databricks", 0)
                )
            );
        }
        // Appended on every call, outside the depth check.
        typename();
        return this;
    }

    
    /**
     * Uses a null alias for the two-argument form.
     */
    public CreateDatabricksNotebookJobResponseProjection databricks(DatabricksJobResponseResponseProjection subProjection) {
        return databricks(null, subProjection);
    }

    public CreateDatabricksNotebookJobResponseProjection databricks(
            String alias, DatabricksJobResponseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("databricks").alias(alias).projection(subProjection));
        return this;
    }

    
    public CreateDatabricksNotebookJobResponseProjection typename() {
        return typename(null);
    }

    public CreateDatabricksNotebookJobResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
