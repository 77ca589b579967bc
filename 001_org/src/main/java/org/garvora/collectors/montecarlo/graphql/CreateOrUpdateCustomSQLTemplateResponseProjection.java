/*
 * Chooses which fields of the createOrUpdateCustomSqlTemplate result to request. Every method
 * appends to the inherited fields list and returns this, and all$ selects customSqlTemplate with a
 * nested projection plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomSQLTemplateResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per instance and per nested-field path, how often all$ has descended into that
     * field, which bounds how deep repeated expansion goes.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateCustomSQLTemplateResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateCustomSQLTemplateResponseProjection all$(int maxDepth) {
        // Trace for calling all$(1) three times on the same instance. First call: the counter goes
        // 0 to 1 and the nested projection gets all$(0). Second call: the counter goes 1 to 2, 1
        // <= 1 still holds, and the nested projection gets all$(-1). Third call: 2 > 1, so only
        // __typename is added.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomSQLTemplateResponseProjection" + ".CustomSQLTemplateResponseProjection" + ".customSqlTemplate", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateCustomSQLTemplateResponseProjection" + ".CustomSQLTemplateResponseProjection" + ".customSqlTemplate",
                    projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomSQLTemplateResponseProjection" + ".CustomSQLTemplateResponseProjection" + ".customSqlTemplate", 0) + 1);
            customSqlTemplate(new CustomSQLTemplateResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomSQLTemplateResponseProjection" + ".CustomSQLTemplateResponseProjection" + ".customSqlTemplate", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateCustomSQLTemplateResponseProjection customSqlTemplate(CustomSQLTemplateResponseProjection subProjection) {
        return customSqlTemplate(null, subProjection);
    }

    public CreateOrUpdateCustomSQLTemplateResponseProjection customSqlTemplate(String alias, CustomSQLTemplateResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("customSqlTemplate").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateCustomSQLTemplateResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateCustomSQLTemplateResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
