/*
 * Selects fields of a sensitivity threshold result. level() and typename() each append one field,
 * optionally aliased, to the inherited field list, and all$ appends both in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SensitivityThresholdResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SensitivityThresholdResponseProjection all$() {
        return all$(3);
    }

    /**
     * Neither field takes a sub-projection, so maxDepth has no effect here. all$() supplies the
     * default of 3.
     */
    public SensitivityThresholdResponseProjection all$(int maxDepth) {
        level();
        typename();
        return this;
    }

    public SensitivityThresholdResponseProjection level() {
        return level(null);
    }

    /**
     * A non-null alias asks the server to return this field under that name instead of "level".
     */
    public SensitivityThresholdResponseProjection level(String alias) {
        fields.add(new GraphQLResponseField("level").alias(alias));
        return this;
    }

    public SensitivityThresholdResponseProjection typename() {
        return typename(null);
    }

    public SensitivityThresholdResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
