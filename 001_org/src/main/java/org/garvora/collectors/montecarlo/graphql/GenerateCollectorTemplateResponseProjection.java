/*
 * Chooses the fields of a generateCollectorTemplate response: a nested dc projection and
 * __typename. all$ keeps a per-instance counter in projectionDepthOnFields and uses it to shrink
 * the depth passed to the nested DataCollector projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GenerateCollectorTemplateResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GenerateCollectorTemplateResponseProjection all$() {
        return all$(3);
    }

    public GenerateCollectorTemplateResponseProjection all$(int maxDepth) {
        // On a fresh instance with maxDepth 3 the counter is 0, so it rises to 1 and dc gets
        // all$(3 - 1) = all$(2); a second all$ call on the same instance raises it to 2 and passes
        // all$(1). Once the counter exceeds maxDepth, dc is skipped.
        if (projectionDepthOnFields
                .getOrDefault("GenerateCollectorTemplateResponseProjection.DataCollectorResponseProjection.dc", 0) <= maxDepth) {
            projectionDepthOnFields.put(
                    "GenerateCollectorTemplateResponseProjection.DataCollectorResponseProjection.dc",
                    projectionDepthOnFields
                            .getOrDefault("GenerateCollectorTemplateResponseProjection.DataCollectorResponseProjection.dc", 0)
                            + 1);
            dc(new DataCollectorResponseProjection().all$(maxDepth - projectionDepthOnFields
                    .getOrDefault("GenerateCollectorTemplateResponseProjection.DataCollectorResponseProjection.dc", 0)));
        }
        // __typename is added whether or not dc was included.
        typename();
        return this;
    }

    public GenerateCollectorTemplateResponseProjection dc(DataCollectorResponseProjection subProjection) {
        return dc(null, subProjection);
    }

    public GenerateCollectorTemplateResponseProjection dc(String alias, DataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dc").alias(alias).projection(subProjection));
        return this;
    }

    public GenerateCollectorTemplateResponseProjection typename() {
        return typename(null);
    }

    public GenerateCollectorTemplateResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
