/*
 * Builds the selection for a lineage result page: mcon, sourceColumn, the nested destinations
 * projection, isLastPage, cursor and __typename. all$ passes a depth budget down through
 * DerivedTablePartialLineageResponseProjection, which in turn expands its source columns. Each
 * projection keeps its own expansion counts, so the budget drops by one per level.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DerivedTablesLineageResultResponseProjection extends GraphQLResponseProjection {

    /**
     * This map is separate from the one in each child projection, which is why nesting lowers the
     * budget only through the maxDepth argument.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DerivedTablesLineageResultResponseProjection all$() {
        return all$(3);
    }

    public DerivedTablesLineageResultResponseProjection all$(int maxDepth) {
        mcon();
        sourceColumn();
        // Tracing all$(3) on a fresh object: 0 <= 3, so 1 is stored and the destinations child
        // gets all$(2). That child's own map also starts at 0, so it stores 1 and calls the
        // source-column projection with all$(1).
        if (projectionDepthOnFields.getOrDefault("DerivedTablesLineageResultResponseProjection.DerivedTablePartialLineageResponseProjection.destinations", 0) <= maxDepth) {
            projectionDepthOnFields.put("DerivedTablesLineageResultResponseProjection.DerivedTablePartialLineageResponseProjection.destinations", projectionDepthOnFields.getOrDefault("DerivedTablesLineageResultResponseProjection.DerivedTablePartialLineageResponseProjection.destinations", 0) + 1);
            destinations(new DerivedTablePartialLineageResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DerivedTablesLineageResultResponseProjection.DerivedTablePartialLineageResponseProjection.destinations", 0)));
        }
        isLastPage();
        cursor();
        typename();
        return this;
    }

    public DerivedTablesLineageResultResponseProjection mcon() {
        return mcon(null);
    }

    public DerivedTablesLineageResultResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DerivedTablesLineageResultResponseProjection sourceColumn() {
        return sourceColumn(null);
    }

    public DerivedTablesLineageResultResponseProjection sourceColumn(String alias) {
        fields.add(new GraphQLResponseField("sourceColumn").alias(alias));
        return this;
    }

    public DerivedTablesLineageResultResponseProjection destinations(DerivedTablePartialLineageResponseProjection subProjection) {
        return destinations(null, subProjection);
    }

    /**
     * Attaching the child projection makes its fields the nested selection under destinations.
     */
    public DerivedTablesLineageResultResponseProjection destinations(String alias, DerivedTablePartialLineageResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("destinations").alias(alias).projection(subProjection));
        return this;
    }

    public DerivedTablesLineageResultResponseProjection isLastPage() {
        return isLastPage(null);
    }

    public DerivedTablesLineageResultResponseProjection isLastPage(String alias) {
        fields.add(new GraphQLResponseField("isLastPage").alias(alias));
        return this;
    }

    public DerivedTablesLineageResultResponseProjection cursor() {
        return cursor(null);
    }

    public DerivedTablesLineageResultResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DerivedTablesLineageResultResponseProjection typename() {
        return typename(null);
    }

    public DerivedTablesLineageResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
