/*
 * Selects the fields returned by updateMonitorNotes, namely success and __typename. Each field
 * method appends to the inherited fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateMonitorNotesResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateMonitorNotesResponseProjection all$(){
        return all$(3);
    }

    /**
     * Adds success then __typename for any maxDepth, since neither field nests a sub-projection.
     * Calling it again appends both once more.
     */
    public UpdateMonitorNotesResponseProjection all$(int maxDepth){
        success();
        typename();
        return this;
    }

    /**
     * Whether notes were successfully added
     */
    public UpdateMonitorNotesResponseProjection success() {
        return success(null);
    }

    /**
     * Whether notes were successfully added
     */
    public UpdateMonitorNotesResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    /**
     * Name of the current GraphQL type
     */
    public UpdateMonitorNotesResponseProjection typename() {
        return typename(null);
    }

    /**
     * Name of the current GraphQL type
     */
    public UpdateMonitorNotesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
