/*
 * Builds the field selection for a correlation sampling metadata object in a GraphQL response.
 * Callers can pick fields one at a time with the timeAxis, explanatoryField and typename methods.
 * Each of these appends to the inherited fields list and returns this, so calls can be chained.
 * Calling all$ instead selects everything: it asks a fresh nested projection for its own full
 * selection and counts each expansion, so the depth passed down shrinks and nesting stops.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for CorrelationSamplingMetadata
 */
public class CorrelationSamplingMetadataResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how often all$ on this instance has expanded each nested field, keyed by projection
     * and field name. The map lives as long as the instance, so a second all$ call on the same
     * object sees higher counts and passes a smaller depth down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CorrelationSamplingMetadataResponseProjection all$() {
        // The default depth is 3.
        return all$(3);
    }

    public CorrelationSamplingMetadataResponseProjection all$(int maxDepth) {
        // A field is expanded while its count is at most maxDepth. On a fresh instance with
        // maxDepth 3 the count is 0, so the field is expanded.
        if (projectionDepthOnFields.getOrDefault("CorrelationSamplingMetadataResponseProjection.TimeAxisMetadataResponseProjection.timeAxis", 0) <= maxDepth) {
            projectionDepthOnFields.put("CorrelationSamplingMetadataResponseProjection.TimeAxisMetadataResponseProjection.timeAxis", projectionDepthOnFields.getOrDefault("CorrelationSamplingMetadataResponseProjection.TimeAxisMetadataResponseProjection.timeAxis", 0) + 1);
            // The count was raised to 1 just before this call, so the child receives maxDepth
            // minus 1: with maxDepth 3 the nested time axis projection gets all$(2).
            timeAxis(new TimeAxisMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CorrelationSamplingMetadataResponseProjection.TimeAxisMetadataResponseProjection.timeAxis", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CorrelationSamplingMetadataResponseProjection.ExplanatoryFieldMetadataResponseProjection.explanatoryField", 0) <= maxDepth) {
            projectionDepthOnFields.put("CorrelationSamplingMetadataResponseProjection.ExplanatoryFieldMetadataResponseProjection.explanatoryField", projectionDepthOnFields.getOrDefault("CorrelationSamplingMetadataResponseProjection.ExplanatoryFieldMetadataResponseProjection.explanatoryField", 0) + 1);
            explanatoryField(new ExplanatoryFieldMetadataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CorrelationSamplingMetadataResponseProjection.ExplanatoryFieldMetadataResponseProjection.explanatoryField", 0)));
        }
        // __typename is added on every all$ call, even when both nested fields were skipped.
        typename();
        return this;
    }

    public CorrelationSamplingMetadataResponseProjection timeAxis(TimeAxisMetadataResponseProjection subProjection) {
        return timeAxis(null, subProjection);
    }

    public CorrelationSamplingMetadataResponseProjection timeAxis(String alias, TimeAxisMetadataResponseProjection subProjection) {
        // A null alias leaves the field unaliased, and the sub-projection becomes the field's
        // nested selection.
        fields.add(new GraphQLResponseField("timeAxis").alias(alias).projection(subProjection));
        return this;
    }

    public CorrelationSamplingMetadataResponseProjection explanatoryField(ExplanatoryFieldMetadataResponseProjection subProjection) {
        return explanatoryField(null, subProjection);
    }

    public CorrelationSamplingMetadataResponseProjection explanatoryField(String alias, ExplanatoryFieldMetadataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("explanatoryField").alias(alias).projection(subProjection));
        return this;
    }

    public CorrelationSamplingMetadataResponseProjection typename() {
        return typename(null);
    }

    public CorrelationSamplingMetadataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
