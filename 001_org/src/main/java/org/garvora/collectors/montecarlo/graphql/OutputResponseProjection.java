/*
 * Builds the selection set for an Output result. all$ adds jobId, then the rules field with a
 * fresh MonitoredTableRuleObjectResponseProjection expanded at a reduced depth, then __typename.
 * Each single-field method appends one field, optionally aliased, and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields and projections of {@link Output} type
 */
@SuppressWarnings("unchecked")
public class OutputResponseProjection extends GraphQLResponseProjection {
    
    /**
     * A per-instance counter of how often all$ has expanded rules. It limits re-expansion and
     * lowers the depth handed to the nested projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public OutputResponseProjection all$() {
        return all$(3);
    }
    
    public OutputResponseProjection all$(int maxDepth) {
        jobId();
    
        // On a fresh instance the count is 0, so rules is included whenever maxDepth is at least
        // 0. A second all$(3) on the same instance raises the count to 2, and the nested
        // projection gets all$(1).
        if (projectionDepthOnFields.getOrDefault("OutputResponseProjection.MonitoredTableRuleObjectResponseProjection.rules", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("OutputResponseProjection.MonitoredTableRuleObjectResponseProjection.rules", projectionDepthOnFields.getOrDefault("OutputResponseProjection.MonitoredTableRuleObjectResponseProjection.rules", 0) + 1);
            // The counter is read after the increment, so the nested projection always receives
            // less than maxDepth.
            rules(new MonitoredTableRuleObjectResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("OutputResponseProjection.MonitoredTableRuleObjectResponseProjection.rules", 0)));
        }
        typename();
        return this;
    }
    
    public OutputResponseProjection jobId() {
        return jobId(null);
    }
    
    public OutputResponseProjection jobId(String alias) {
        fields.add(new GraphQLResponseField("jobId").alias(alias));
        return this;
    }
    
    public OutputResponseProjection rules(
            MonitoredTableRuleObjectResponseProjection subProjection) {
        return rules(null, subProjection);
    }
    
    public OutputResponseProjection rules(
            String alias, MonitoredTableRuleObjectResponseProjection subProjection) {
        // Attaching the sub-projection nests the rule object's own selections under rules.
        fields.add(new GraphQLResponseField("rules").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * @return builder object (for chaining)
     */
    public OutputResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * @return builder object (for chaining)
     */
    public OutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
