/*
 * Builds a GraphQL selection for a lineage edge job: jobType, a nested jobAttributes selection and
 * __typename, each appended to the inherited fields collection. all$ creates the nested projection
 * and limits its depth through the per-instance counter map. The field methods return this so
 * calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LineageEdgeJobResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys are "outer class.inner class.field" strings. Each instance starts with an empty map, so
     * the counts belong to one projection object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public LineageEdgeJobResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace all$(3): the counter is 0, so 0 <= 3 passes, the counter becomes 1, and the nested
     * projection gets all$(3 - 1) = all$(2). A negative maxDepth fails the test and leaves
     * jobAttributes out. A second call on the same instance reads 1, passes when maxDepth is 1 or
     * more, hands down maxDepth - 2, and appends jobType and __typename again.
     */
    public LineageEdgeJobResponseProjection all$(int maxDepth) {
        jobType();
        // nested projections are counted per field so recursion stops at maxDepth
        if (projectionDepthOnFields.getOrDefault("LineageEdgeJobResponseProjection.LineageJobAttributesResponseProjection.jobAttributes", 0) <= maxDepth) {
            projectionDepthOnFields.put("LineageEdgeJobResponseProjection.LineageJobAttributesResponseProjection.jobAttributes", projectionDepthOnFields.getOrDefault("LineageEdgeJobResponseProjection.LineageJobAttributesResponseProjection.jobAttributes", 0) + 1);
            jobAttributes(new LineageJobAttributesResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LineageEdgeJobResponseProjection.LineageJobAttributesResponseProjection.jobAttributes", 0)));
        }
        typename();
        return this;
    }


    public LineageEdgeJobResponseProjection jobType() {
        return jobType(null);
    }

    public LineageEdgeJobResponseProjection jobType(String alias) {
        fields.add(new GraphQLResponseField("jobType").alias(alias));
        return this;
    }


    public LineageEdgeJobResponseProjection jobAttributes(LineageJobAttributesResponseProjection subProjection) {
        return jobAttributes(null, subProjection);
    }

    /**
     * The sub-projection supplies the nested selection set, which a GraphQL object field requires.
     */
    public LineageEdgeJobResponseProjection jobAttributes(String alias, LineageJobAttributesResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("jobAttributes").alias(alias).projection(subProjection));
        return this;
    }


    public LineageEdgeJobResponseProjection typename() {
        return typename(null);
    }

    public LineageEdgeJobResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
