/*
 * Builds the selection set for the setSensitivity result, which has only scalar fields. Field
 * methods chain by returning this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetSensitivityResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetSensitivityResponseProjection all$() {
        return all$(3);
    }

    /**
     * The depth argument is not consulted because nothing is nested; all$ adds success and
     * __typename.
     */
    public SetSensitivityResponseProjection all$(int maxDepth) {
        success();
        typename();
        return this;
    }

    public SetSensitivityResponseProjection success() {
        return success(null);
    }

    public SetSensitivityResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public SetSensitivityResponseProjection typename() {
        return typename(null);
    }

    public SetSensitivityResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
