/*
 * Builds the field selection for a ThresholdsData object in a GraphQL request. Each field method
 * adds one GraphQLResponseField to the inherited fields, with an optional alias, arguments from a
 * parametrized input and a nested projection, and returns this so calls can be chained. all$
 * selects every field at once and ends with __typename. It gives each nested projection a depth
 * budget that is lowered through the per-field counters in projectionDepthOnFields. Fields enter
 * the selection in the order the methods are called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ThresholdsDataResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has expanded each nested field, keyed as
     * owner.childProjection.field. The map starts empty for each new projection, so the first all$
     * sees 0 for every key.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Full selection with the default depth of 3, so each nested projection gets all$(2).
     */
    public ThresholdsDataResponseProjection all$() {
        return all$(3);
    }

    /**
     * Expands each of the five nested fields only while its counter is at most maxDepth, then
     * bumps the counter and hands the child maxDepth minus the new count. Trace for maxDepth 3 on
     * a fresh instance: 0 <= 3, the counter becomes 1 and the child gets all$(2). A negative
     * maxDepth fails every check, so only __typename is added. A second call on the same instance
     * sees 1, sets 2, passes maxDepth - 2 and adds the fields again.
     */
    public ThresholdsDataResponseProjection all$(int maxDepth) {
        // The check, the put and the depth read must use the same key string; a mismatch in any of
        // the three would break the depth count for that field.
        if (projectionDepthOnFields.getOrDefault("ThresholdsDataResponseProjection.FreshnessResponseProjection.freshness", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ThresholdsDataResponseProjection.FreshnessResponseProjection.freshness",
                    projectionDepthOnFields
                            .getOrDefault("ThresholdsDataResponseProjection.FreshnessResponseProjection.freshness", 0) + 1);
            freshness(new FreshnessResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields
                            .getOrDefault("ThresholdsDataResponseProjection.FreshnessResponseProjection.freshness", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ThresholdsDataResponseProjection.SizeResponseProjection.size", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ThresholdsDataResponseProjection.SizeResponseProjection.size",
                    projectionDepthOnFields.getOrDefault("ThresholdsDataResponseProjection.SizeResponseProjection.size", 0)
                            + 1);
            size(new SizeResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields
                            .getOrDefault("ThresholdsDataResponseProjection.SizeResponseProjection.size", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ThresholdsDataResponseProjection.FieldHealthResponseProjection.fieldHealth",
                0) <= maxDepth) {
            projectionDepthOnFields.put("ThresholdsDataResponseProjection.FieldHealthResponseProjection.fieldHealth",
                    projectionDepthOnFields
                            .getOrDefault("ThresholdsDataResponseProjection.FieldHealthResponseProjection.fieldHealth", 0) + 1);
            // Like dimensionTracking and dynamic below, all$ uses the overload without input here,
            // so these fields go out with no arguments. Callers who need arguments must call the
            // parametrized overloads themselves instead of relying on all$.
            fieldHealth(new FieldHealthResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields
                            .getOrDefault("ThresholdsDataResponseProjection.FieldHealthResponseProjection.fieldHealth", 0)));
        }
        if (projectionDepthOnFields
                .getOrDefault("ThresholdsDataResponseProjection.DimensionTrackingResponseProjection.dimensionTracking", 0)
                <= maxDepth) {
            projectionDepthOnFields.put(
                    "ThresholdsDataResponseProjection.DimensionTrackingResponseProjection.dimensionTracking",
                    projectionDepthOnFields.getOrDefault(
                            "ThresholdsDataResponseProjection.DimensionTrackingResponseProjection.dimensionTracking", 0) + 1);
            dimensionTracking(new DimensionTrackingResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields.getOrDefault(
                            "ThresholdsDataResponseProjection.DimensionTrackingResponseProjection.dimensionTracking", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ThresholdsDataResponseProjection.DynamicResponseProjection.dynamic", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ThresholdsDataResponseProjection.DynamicResponseProjection.dynamic",
                    projectionDepthOnFields.getOrDefault("ThresholdsDataResponseProjection.DynamicResponseProjection.dynamic", 0)
                            + 1);
            dynamic(new DynamicResponseProjection()
                    .all$(maxDepth - projectionDepthOnFields
                            .getOrDefault("ThresholdsDataResponseProjection.DynamicResponseProjection.dynamic", 0)));
        }
        // __typename is added last and unconditionally, so even a projection whose depth is used
        // up selects at least one field.
        typename();
        return this;
    }

    /**
     * Adds freshness with the given sub-projection, passing a null alias to the two-argument form.
     */
    public ThresholdsDataResponseProjection freshness(FreshnessResponseProjection subProjection) {
        return freshness(null, subProjection);
    }

    public ThresholdsDataResponseProjection freshness(String alias, FreshnessResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("freshness").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * size and freshness have no parametrized overloads, so their null alias needs no cast.
     */
    public ThresholdsDataResponseProjection size(SizeResponseProjection subProjection) {
        return size(null, subProjection);
    }

    public ThresholdsDataResponseProjection size(String alias, SizeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("size").alias(alias).projection(subProjection));
        return this;
    }

    public ThresholdsDataResponseProjection fieldHealth(FieldHealthResponseProjection subProjection) {
        // The cast to String is required: with a bare null, both the alias overload and the
        // ThresholdsDataFieldHealthParametrizedInput overload would fit, and the call would not
        // compile.
        return fieldHealth((String) null, subProjection);
    }

    public ThresholdsDataResponseProjection fieldHealth(String alias, FieldHealthResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("fieldHealth").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Selects fieldHealth with arguments from input. The three-argument form is the only one with
     * that arity, so its null alias needs no cast.
     */
    public ThresholdsDataResponseProjection fieldHealth(ThresholdsDataFieldHealthParametrizedInput input,
                                                        FieldHealthResponseProjection subProjection) {
        return fieldHealth(null, input, subProjection);
    }

    public ThresholdsDataResponseProjection fieldHealth(String alias, ThresholdsDataFieldHealthParametrizedInput input,
                                                        FieldHealthResponseProjection subProjection) {
        // Attaches the input's arguments to this field only. Under GraphQL rules, selecting
        // fieldHealth twice with different arguments needs different aliases.
        fields.add(new GraphQLResponseField("fieldHealth").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public ThresholdsDataResponseProjection dimensionTracking(DimensionTrackingResponseProjection subProjection) {
        // The same cast as in fieldHealth picks the alias overload over the
        // ThresholdsDataDimensionTrackingParametrizedInput one.
        return dimensionTracking((String) null, subProjection);
    }

    public ThresholdsDataResponseProjection dimensionTracking(String alias, DimensionTrackingResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dimensionTracking").alias(alias).projection(subProjection));
        return this;
    }

    public ThresholdsDataResponseProjection dimensionTracking(ThresholdsDataDimensionTrackingParametrizedInput input,
                                                              DimensionTrackingResponseProjection subProjection) {
        return dimensionTracking(null, input, subProjection);
    }

    public ThresholdsDataResponseProjection dimensionTracking(String alias,
                                                              ThresholdsDataDimensionTrackingParametrizedInput input,
                                                              DimensionTrackingResponseProjection subProjection) {
        fields.add(
                new GraphQLResponseField("dimensionTracking").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    public ThresholdsDataResponseProjection dynamic(DynamicResponseProjection subProjection) {
        // The cast to String again picks the alias overload, avoiding ambiguity with the
        // ThresholdsDataDynamicParametrizedInput form.
        return dynamic((String) null, subProjection);
    }

    public ThresholdsDataResponseProjection dynamic(String alias, DynamicResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dynamic").alias(alias).projection(subProjection));
        return this;
    }

    public ThresholdsDataResponseProjection dynamic(ThresholdsDataDynamicParametrizedInput input,
                                                    DynamicResponseProjection subProjection) {
        return dynamic(null, input, subProjection);
    }

    public ThresholdsDataResponseProjection dynamic(String alias, ThresholdsDataDynamicParametrizedInput input,
                                                    DynamicResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dynamic").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    /**
     * Selects __typename, the GraphQL meta field that names the concrete type of the returned
     * object.
     */
    public ThresholdsDataResponseProjection typename() {
        return typename(null);
    }

    public ThresholdsDataResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
