/*
 * Builds the selection for the convertUiMonitorsToConfigTemplate mutation payload, whose only
 * nested field is response. all$ counts its expansions per instance and passes the remaining depth
 * to the output projection, which limits its monitor branch the same way.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ConvertUiMonitorsToConfigTemplateResponseProjection extends GraphQLResponseProjection {

    /**
     * Expansion count per nested field for this instance, subtracted from maxDepth before the
     * child projection is built.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ConvertUiMonitorsToConfigTemplateResponseProjection all$() {
        return all$(3);
    }

    public ConvertUiMonitorsToConfigTemplateResponseProjection all$(int maxDepth) {

        // A fresh instance passes this guard whenever maxDepth is 0 or more. With maxDepth 0 the
        // counter becomes 1 and the output projection gets all$(-1), which skips monitors but
        // still selects both template strings, errors and __typename.
        if (projectionDepthOnFields.getOrDefault("ConvertUiMonitorsToConfigTemplateResponseProjection.ConvertUiMonitorsToConfigTemplateOutputResponseProjection.response", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConvertUiMonitorsToConfigTemplateResponseProjection.ConvertUiMonitorsToConfigTemplateOutputResponseProjection.response", projectionDepthOnFields.getOrDefault("ConvertUiMonitorsToConfigTemplateResponseProjection.ConvertUiMonitorsToConfigTemplateOutputResponseProjection.response", 0) + 1);
            // Default trace: all$() gives 3, the counter becomes 1, the output projection runs
            // all$(2), and it builds the monitor projection with all$(1).
            this.response(new ConvertUiMonitorsToConfigTemplateOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConvertUiMonitorsToConfigTemplateResponseProjection.ConvertUiMonitorsToConfigTemplateOutputResponseProjection.response", 0)));
        }

        // Added on every call, after the depth-limited branch.
        this.typename();
        return this;
    }

    public ConvertUiMonitorsToConfigTemplateResponseProjection response(ConvertUiMonitorsToConfigTemplateOutputResponseProjection subProjection) {
        return response(null, subProjection);
    }

    public ConvertUiMonitorsToConfigTemplateResponseProjection response(String alias, ConvertUiMonitorsToConfigTemplateOutputResponseProjection subProjection) {
        // Each call appends another response selection with the given alias and sub-projection.
        fields.add(new GraphQLResponseField("response").alias(alias).projection(subProjection));
        return this;
    }

    public ConvertUiMonitorsToConfigTemplateResponseProjection typename() {
        return typename(null);
    }

    public ConvertUiMonitorsToConfigTemplateResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
