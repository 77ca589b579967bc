package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A FieldChange represents a change to a particular field.
 */
@SuppressWarnings("ALL")
public class FieldChangeResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field key, how often all$ on this instance has expanded that field. The
     * map lives on the instance, so repeated all$ calls keep counting up.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    /**
     * Include all fields for all layers of the result
     */
    public FieldChangeResponseProjection all$() {
        return this.all$(3);
    }

    /**
     * Include all fields for layers of the result up to maxDepth deep
     */
    public FieldChangeResponseProjection all$(int maxDepth) {
        field();
        friendlyName();
        // Expands scalarChange only while its counter is at most maxDepth. On a fresh instance
        // with maxDepth 3, the counter goes 0 to 1 and the child gets depth 3-1=2. A second
        // all$(3) on the same instance gives the child depth 1. Once the counter passes 3, the
        // field is skipped.
        if (projectionDepthOnFields.getOrDefault("FieldChangeResponseProjection.ScalarChangeResponseProjection.scalarChange", 0) <= maxDepth) {
            // The counter must go up before the child depth is worked out, because the subtraction
            // on the next line reads the new value.
            projectionDepthOnFields.put("FieldChangeResponseProjection.ScalarChangeResponseProjection.scalarChange", projectionDepthOnFields.getOrDefault("FieldChangeResponseProjection.ScalarChangeResponseProjection.scalarChange", 0) + 1);
            scalarChange(new ScalarChangeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldChangeResponseProjection.ScalarChangeResponseProjection.scalarChange", 0)));
        }
        // Same depth rule as scalarChange, but with its own key, so the two nested fields are
        // limited separately.
        if (projectionDepthOnFields.getOrDefault("FieldChangeResponseProjection.ManyToManyChangeResponseProjection.manyToManyChange", 0) <= maxDepth) {
            projectionDepthOnFields.put("FieldChangeResponseProjection.ManyToManyChangeResponseProjection.manyToManyChange", projectionDepthOnFields.getOrDefault("FieldChangeResponseProjection.ManyToManyChangeResponseProjection.manyToManyChange", 0) + 1);
            manyToManyChange(new ManyToManyChangeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FieldChangeResponseProjection.ManyToManyChangeResponseProjection.manyToManyChange", 0)));
        }
        typename();
        return this;
    }

    /**
     * The field identifier.
     */
    public FieldChangeResponseProjection field() {
        return field(null);
    }

    /**
     * The field identifier.
     */
    public FieldChangeResponseProjection field(String alias) {
        fields.add(new GraphQLResponseField("field").alias(alias));
        return this;
    }

    /**
     * Human-friendly name for the field
     */
    public FieldChangeResponseProjection friendlyName() {
        return friendlyName(null);
    }

    /**
     * Human-friendly name for the field
     */
    public FieldChangeResponseProjection friendlyName(String alias) {
        fields.add(new GraphQLResponseField("friendlyName").alias(alias));
        return this;
    }

    /**
     * Indicates that this was a scalar change.
     */
    public FieldChangeResponseProjection scalarChange(ScalarChangeResponseProjection subProjection) {
        // A null alias keeps the field's own name. The sub-projection decides which nested fields
        // are returned.
        return scalarChange(null, subProjection);
    }

    /**
     * Indicates that this was a scalar change.
     */
    public FieldChangeResponseProjection scalarChange(String alias, ScalarChangeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("scalarChange").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Indicates that this is a many-to-many type change.
     */
    public FieldChangeResponseProjection manyToManyChange(ManyToManyChangeResponseProjection subProjection) {
        return manyToManyChange(null, subProjection);
    }

    /**
     * Indicates that this is a many-to-many type change.
     */
    public FieldChangeResponseProjection manyToManyChange(String alias, ManyToManyChangeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("manyToManyChange").alias(alias).projection(subProjection));
        return this;
    }

    public FieldChangeResponseProjection typename() {
        return typename(null);
    }

    public FieldChangeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
