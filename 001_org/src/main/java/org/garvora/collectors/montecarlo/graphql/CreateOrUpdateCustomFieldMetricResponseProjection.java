/*
 * Chooses which fields of the createOrUpdateCustomFieldMetric result a query asks for by adding
 * entries to the inherited fields list. all$ selects the nested customFieldMetric object with its
 * own sub-projection, plus __typename. The single-field methods add one entry each and return
 * this, so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomFieldMetricResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nesting-path key, how many times all$ has expanded that sub-object on this
     * instance. It is the only state besides the inherited fields.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public CreateOrUpdateCustomFieldMetricResponseProjection all$() {
        // Uses a default depth budget of 3.
        return all$(3);
    }

    public CreateOrUpdateCustomFieldMetricResponseProjection all$(int limit) {
        // On a fresh instance the count is 0, so 0 <= 3 passes. The count becomes 1 and the
        // sub-projection gets all$(3 - 1), that is all$(2). Each further call on the same instance
        // raises the count and adds another customFieldMetric entry.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomFieldMetricResponseProjection.CustomFieldMetricResponseProjection.customFieldMetric", 0) <= limit) {
            projectionDepthOnFields.put("CreateOrUpdateCustomFieldMetricResponseProjection.CustomFieldMetricResponseProjection.customFieldMetric", projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomFieldMetricResponseProjection.CustomFieldMetricResponseProjection.customFieldMetric", 0) + 1);
            customFieldMetric(new CustomFieldMetricResponseProjection().all$(limit - projectionDepthOnFields.getOrDefault("CreateOrUpdateCustomFieldMetricResponseProjection.CustomFieldMetricResponseProjection.customFieldMetric", 0)));
        }

        // __typename is added whether or not the nested field was expanded.
        typename();
        return this;
    }

    public CreateOrUpdateCustomFieldMetricResponseProjection customFieldMetric(CustomFieldMetricResponseProjection subProjection) {
        return customFieldMetric(null, subProjection);
    }

    public CreateOrUpdateCustomFieldMetricResponseProjection customFieldMetric(String alias, CustomFieldMetricResponseProjection subProjection) {
        // The field name stays customFieldMetric; the alias and sub-projection are attached to
        // this one entry.
        fields.add(new GraphQLResponseField("customFieldMetric").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateCustomFieldMetricResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateCustomFieldMetricResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
