/*
 * Selects the leaf fields of a per-date incident count, `date` and `count`, plus `__typename`.
 * Each method appends one field to the inherited `fields` collection and returns this instance for
 * chaining. With no nested fields, `all$` simply adds all three, the same for any depth it is
 * given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentsCountByDateResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentsCountByDateResponseProjection() {
    }

    public IncidentsCountByDateResponseProjection all$() {
        return all$(3);
    }

    /**
     * Reached from the edge projection's `all$` with a reduced depth. Trace from the connection's
     * `all$()`: 3 becomes 2 at the edge, then 1 here, and this projection adds its three scalars.
     */
    public IncidentsCountByDateResponseProjection all$(int maxDepth) {
        date();
        count();
        typename();
        return this;
    }

    public IncidentsCountByDateResponseProjection date() {
        return date(null);
    }

    /**
     * A non-null alias renames `date` in the response; the no-alias form passes null.
     */
    public IncidentsCountByDateResponseProjection date(String alias) {
        fields.add(new GraphQLResponseField("date").alias(alias));
        return this;
    }

    public IncidentsCountByDateResponseProjection count() {
        return count(null);
    }

    /**
     * `count` is requested as a plain scalar, with no nested selection.
     */
    public IncidentsCountByDateResponseProjection count(String alias) {
        fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    public IncidentsCountByDateResponseProjection typename() {
        return typename(null);
    }

    public IncidentsCountByDateResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
