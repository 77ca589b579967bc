/*
 * Selects the fields of a dashboard data row. all$ adds values and __typename, and each selector
 * appends one field and returns this for chaining. values is selected as a plain field with no
 * sub-projection, so any depth passed to all$ gives the same selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ExecDashboardDataRowResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ExecDashboardDataRowResponseProjection all$() {
        return all$(3);
    }

    public ExecDashboardDataRowResponseProjection all$(int depth) {
        values();
        typename();
        return this;
    }

    public ExecDashboardDataRowResponseProjection values() {
        return values(null);
    }

    /**
     * Passing an alias returns the row's values under that key instead of values.
     */
    public ExecDashboardDataRowResponseProjection values(String alias) {
        fields.add(new GraphQLResponseField("values").alias(alias));
        return this;
    }

    public ExecDashboardDataRowResponseProjection typename() {
        return typename(null);
    }

    public ExecDashboardDataRowResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
