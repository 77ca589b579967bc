/*
 * Builds the field selection for the UI-monitors-to-config-template output. Each method appends a
 * field to the inherited fields collection and returns this for chaining. all$ adds a
 * depth-limited monitor sub-selection, then the three string fields, then __typename. The
 * per-instance counter map lowers the depth passed to the child, so nested projections stop once
 * depth runs out.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ConvertUiMonitorsToConfigTemplateOutputResponseProjection extends GraphQLResponseProjection {

    /**
     * Expansion count keyed by parent projection, child projection and field; only monitors has a
     * key, since the other fields are scalars with no nesting.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection all$() {
        return all$(3);
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection all$(int maxDepth) {

        // The depth limit guards only monitors; the string fields and __typename below are added
        // on every call, whatever maxDepth is.
        if (projectionDepthOnFields.getOrDefault("ConvertUiMonitorsToConfigTemplateOutputResponseProjection.UserDefinedMonitorResponseProjection.monitors", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConvertUiMonitorsToConfigTemplateOutputResponseProjection.UserDefinedMonitorResponseProjection.monitors", projectionDepthOnFields.getOrDefault("ConvertUiMonitorsToConfigTemplateOutputResponseProjection.UserDefinedMonitorResponseProjection.monitors", 0) + 1);
            // From the response projection's default all$(), this receives maxDepth 2, raises its
            // counter to 1, and builds the monitor projection with all$(1).
            this.monitors(new UserDefinedMonitorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConvertUiMonitorsToConfigTemplateOutputResponseProjection.UserDefinedMonitorResponseProjection.monitors", 0)));
        }

        // Scalar fields take no sub-projection; they are appended in this order after monitors.
        this.configTemplateAsYaml();
        this.configTemplateAsDict();
        this.errors();
        this.typename();
        return this;
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection monitors(UserDefinedMonitorResponseProjection subProjection) {
        return monitors(null, subProjection);
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection monitors(String alias, UserDefinedMonitorResponseProjection subProjection) {
        // A null alias leaves the field under its own name; the sub-projection gives the nested
        // selection for each monitor object.
        fields.add(new GraphQLResponseField("monitors").alias(alias).projection(subProjection));
        return this;
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection configTemplateAsYaml() {
        return configTemplateAsYaml(null);
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection configTemplateAsYaml(String alias) {
        fields.add(new GraphQLResponseField("configTemplateAsYaml").alias(alias));
        return this;
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection configTemplateAsDict() {
        return configTemplateAsDict(null);
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection configTemplateAsDict(String alias) {
        fields.add(new GraphQLResponseField("configTemplateAsDict").alias(alias));
        return this;
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection errors() {
        return errors(null);
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection errors(String alias) {
        fields.add(new GraphQLResponseField("errors").alias(alias));
        return this;
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection typename() {
        return typename(null);
    }

    public ConvertUiMonitorsToConfigTemplateOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
