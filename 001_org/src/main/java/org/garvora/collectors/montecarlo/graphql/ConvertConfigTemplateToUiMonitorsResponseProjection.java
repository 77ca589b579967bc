/*
 * Builds the selection for the convertConfigTemplateToUiMonitors mutation payload, whose only
 * nested field is response. all$ counts its expansions per instance in a map and passes the
 * remaining depth to the output projection, which passes it on to the monitor projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ConvertConfigTemplateToUiMonitorsResponseProjection extends GraphQLResponseProjection {

    /**
     * Expansion count per nested field for this instance, subtracted from maxDepth before the
     * child projection is built.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ConvertConfigTemplateToUiMonitorsResponseProjection all$() {
        return all$(3);
    }

    public ConvertConfigTemplateToUiMonitorsResponseProjection all$(int maxDepth) {

        // A fresh instance passes this guard whenever maxDepth is 0 or more. With maxDepth 0 the
        // counter becomes 1 and the output projection gets all$(-1), where 0 <= -1 fails, so only
        // its __typename is selected.
        if (projectionDepthOnFields.getOrDefault("ConvertConfigTemplateToUiMonitorsResponseProjection.ConvertConfigTemplateToUiMonitorsOutputResponseProjection.response", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConvertConfigTemplateToUiMonitorsResponseProjection.ConvertConfigTemplateToUiMonitorsOutputResponseProjection.response", projectionDepthOnFields.getOrDefault("ConvertConfigTemplateToUiMonitorsResponseProjection.ConvertConfigTemplateToUiMonitorsOutputResponseProjection.response", 0) + 1);
            // Default trace: all$() gives 3, the counter becomes 1, the output projection runs
            // all$(2), and it in turn builds the monitor projection with all$(1).
            this.response(new ConvertConfigTemplateToUiMonitorsOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConvertConfigTemplateToUiMonitorsResponseProjection.ConvertConfigTemplateToUiMonitorsOutputResponseProjection.response", 0)));
        }

        // Added on every call, after the depth-limited branch.
        this.typename();
        return this;
    }

    public ConvertConfigTemplateToUiMonitorsResponseProjection response(ConvertConfigTemplateToUiMonitorsOutputResponseProjection subProjection) {
        return response(null, subProjection);
    }

    public ConvertConfigTemplateToUiMonitorsResponseProjection response(String alias, ConvertConfigTemplateToUiMonitorsOutputResponseProjection subProjection) {
        // Each call appends another response selection with the given alias and sub-projection.
        fields.add(new GraphQLResponseField("response").alias(alias).projection(subProjection));
        return this;
    }

    public ConvertConfigTemplateToUiMonitorsResponseProjection typename() {
        return typename(null);
    }

    public ConvertConfigTemplateToUiMonitorsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
