/*
 * Builds the field selection for the setWildcardTemplates mutation result. Each selector appends a
 * field, optionally aliased, to the inherited fields list and returns this, so calls can be
 * chained. all$ selects the nested templates list through a WildcardTemplateResponseProjection
 * whose depth is reduced by how often templates has been expanded, and always finishes with
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetWildcardTemplatesResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance expansion counter keyed by a path string; because it lives on the instance,
     * repeated all$ calls on the same projection see the raised count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetWildcardTemplatesResponseProjection() {
    }

    public SetWildcardTemplatesResponseProjection all$() {
        return all$(3);
    }

    public SetWildcardTemplatesResponseProjection all$(int maxDepth) {
        // Worked example with the default depth 3: the counter is 0, so 0 <= 3 passes, it is
        // raised to 1, and templates is expanded with all$(3 - 1 = 2).
        if (projectionDepthOnFields.getOrDefault("SetWildcardTemplatesResponseProjection.WildcardTemplateResponseProjection.templates", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetWildcardTemplatesResponseProjection.WildcardTemplateResponseProjection.templates",
                    projectionDepthOnFields.getOrDefault("SetWildcardTemplatesResponseProjection.WildcardTemplateResponseProjection.templates", 0) + 1);
            templates(new WildcardTemplateResponseProjection().all$(maxDepth - projectionDepthOnFields
                    .getOrDefault("SetWildcardTemplatesResponseProjection.WildcardTemplateResponseProjection.templates", 0)));
        }
        typename();
        return this;
    }

    public SetWildcardTemplatesResponseProjection templates(WildcardTemplateResponseProjection subProjection) {
        return templates(null, subProjection);
    }

    public SetWildcardTemplatesResponseProjection templates(String alias, WildcardTemplateResponseProjection subProjection) {
        // A non-null alias makes the server return this field under the alias name; the
        // single-argument overload passes null for no alias.
        fields.add(new GraphQLResponseField("templates").alias(alias).projection(subProjection));
        return this;
    }

    public SetWildcardTemplatesResponseProjection typename() {
        return typename(null);
    }

    public SetWildcardTemplatesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
