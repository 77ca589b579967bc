/*
 * Selects the fields of a dashboard data column in a GraphQL query. all$ adds name, type and
 * __typename, and each selector appends one scalar field with an optional alias and returns this
 * for chaining. All three fields are scalars, so the depth argument does not change the selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ExecDashboardDataColumnResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ExecDashboardDataColumnResponseProjection all$() {
        return all$(3);
    }

    public ExecDashboardDataColumnResponseProjection all$(int depth) {
        name();
        type();
        typename();
        return this;
    }

    public ExecDashboardDataColumnResponseProjection name() {
        return name(null);
    }

    /**
     * A null alias, as passed by name(), leaves the field under its schema key name in the
     * response.
     */
    public ExecDashboardDataColumnResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public ExecDashboardDataColumnResponseProjection type() {
        return type(null);
    }

    public ExecDashboardDataColumnResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public ExecDashboardDataColumnResponseProjection typename() {
        return typename(null);
    }

    public ExecDashboardDataColumnResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
