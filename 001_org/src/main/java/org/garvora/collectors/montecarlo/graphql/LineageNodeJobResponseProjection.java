package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection builder for a lineage node job; only jobAttributes has a nested selection.
 */
public class LineageNodeJobResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all fields from the GraphQL type. All projections nested deeper than max depth (3) will be ignored.
     * @return current projection type with all fields
     */
    public LineageNodeJobResponseProjection all$() {
        // Default depth 3 makes the attributes projection run all$(2) on the first call.
        return all$(3);
    }

    /**
     * Projects all fields from the GraphQL type
     * @param maxDepth max recursion depth for projecting on fields of nested types.
     * @return current projection type with all fields
     */
    public LineageNodeJobResponseProjection all$(int maxDepth) {
        jobType();
        // Nested selection is added only while this field's visit count is at most maxDepth.
        if (projectionDepthOnFields.getOrDefault("LineageNodeJobResponseProjection.LineageJobAttributesResponseProjection.jobAttributes", 0) <= maxDepth) {
            // Count is raised before the child is built, so the child gets maxDepth minus the new
            // count.
            projectionDepthOnFields.put("LineageNodeJobResponseProjection.LineageJobAttributesResponseProjection.jobAttributes", projectionDepthOnFields.getOrDefault("LineageNodeJobResponseProjection.LineageJobAttributesResponseProjection.jobAttributes", 0) + 1);
            // Example: maxDepth 1 on first visit gives the child all$(0); a second all$(1) call on
            // the same instance gives all$(-1).
            jobAttributes(new LineageJobAttributesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageNodeJobResponseProjection.LineageJobAttributesResponseProjection.jobAttributes", 0)));
        }
        direction();
        // Adds __typename so the response identifies its concrete type.
        typename();
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeJobResponseProjection jobType() {
        return jobType(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeJobResponseProjection jobType(String alias) {
        // Appends without deduplication; each call adds another selection of this field.
        fields.add(new GraphQLResponseField("jobType").alias(alias));
        return this;
    }

    /**
     * @param subProjection projection for type LineageJobAttributesResponseProjection
     * @return current projection type
     */
    public LineageNodeJobResponseProjection jobAttributes(LineageJobAttributesResponseProjection subProjection) {
        return jobAttributes(null, subProjection);
    }

    /**
     * @param alias field name alias
     * @param subProjection projection for type LineageJobAttributesResponseProjection
     * @return current projection type
     */
    public LineageNodeJobResponseProjection jobAttributes(String alias, LineageJobAttributesResponseProjection subProjection) {
        // Alias may be null, in which case the field is selected under its own name.
        fields.add(new GraphQLResponseField("jobAttributes").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeJobResponseProjection direction() {
        return direction(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeJobResponseProjection direction(String alias) {
        fields.add(new GraphQLResponseField("direction").alias(alias));
        return this;
    }

    /**
     * @return current projection type
     */
    public LineageNodeJobResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias field name alias
     * @return current projection type
     */
    public LineageNodeJobResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
