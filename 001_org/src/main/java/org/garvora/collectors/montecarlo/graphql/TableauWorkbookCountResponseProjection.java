/*
 * Builds the selection set for a Tableau workbook count, which has one data field, workbookCount,
 * plus __typename. Field methods append to the inherited field collection and return this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableauWorkbookCountResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableauWorkbookCountResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects both fields; with no nested selections, the depth argument (3 by default through
     * all$()) has nothing to limit.
     */
    public TableauWorkbookCountResponseProjection all$(int maxDepth) {
        workbookCount();
        typename();
        return this;
    }

    public TableauWorkbookCountResponseProjection workbookCount() {
        return workbookCount(null);
    }

    /**
     * An alias renames workbookCount in the returned data.
     */
    public TableauWorkbookCountResponseProjection workbookCount(String alias) {
        fields.add(new GraphQLResponseField("workbookCount").alias(alias));
        return this;
    }

    public TableauWorkbookCountResponseProjection typename() {
        return typename(null);
    }

    public TableauWorkbookCountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
