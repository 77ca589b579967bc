/*
 * Builds the field selection for the config-template-to-UI conversion output. Each method appends
 * a field to the inherited fields collection and returns this for chaining. all$ selects
 * everything, nesting a monitor sub-selection whose depth drops by one per level.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ConvertConfigTemplateToUiMonitorsOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has expanded each nested field on this instance; the count is
     * subtracted from the depth passed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ConvertConfigTemplateToUiMonitorsOutputResponseProjection all$() {
        return all$(3);
    }

    public ConvertConfigTemplateToUiMonitorsOutputResponseProjection all$(int maxDepth) {

        if (projectionDepthOnFields.getOrDefault("ConvertConfigTemplateToUiMonitorsOutputResponseProjection.UserDefinedMonitorV2ResponseProjection.monitors", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConvertConfigTemplateToUiMonitorsOutputResponseProjection.UserDefinedMonitorV2ResponseProjection.monitors", projectionDepthOnFields.getOrDefault("ConvertConfigTemplateToUiMonitorsOutputResponseProjection.UserDefinedMonitorV2ResponseProjection.monitors", 0) + 1);
            // With the default depth 3 on a fresh instance, the counter goes from 0 to 1 and the
            // monitor projection is built with all$(2).
            this.monitors(new UserDefinedMonitorV2ResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConvertConfigTemplateToUiMonitorsOutputResponseProjection.UserDefinedMonitorV2ResponseProjection.monitors", 0)));
        }

        // __typename is requested whatever the depth, so even a call that skips the monitors
        // branch still selects one field.
        this.typename();
        return this;
    }

    public ConvertConfigTemplateToUiMonitorsOutputResponseProjection monitors(UserDefinedMonitorV2ResponseProjection subProjection) {
        return monitors(null, subProjection);
    }

    public ConvertConfigTemplateToUiMonitorsOutputResponseProjection monitors(String alias, UserDefinedMonitorV2ResponseProjection subProjection) {
        // A null alias leaves the field under its own name; the sub-projection supplies the nested
        // selection for each monitor.
        fields.add(new GraphQLResponseField("monitors").alias(alias).projection(subProjection));
        return this;
    }

    public ConvertConfigTemplateToUiMonitorsOutputResponseProjection typename() {
        return typename(null);
    }

    public ConvertConfigTemplateToUiMonitorsOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
