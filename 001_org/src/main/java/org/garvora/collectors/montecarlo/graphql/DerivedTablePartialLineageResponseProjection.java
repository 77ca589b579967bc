/*
 * Builds the selection for one derived-table lineage entry: mcon, the nested columns projection,
 * sourceColumnUsedAsNonSelected, displayName and __typename. all$ expands the columns field
 * through SourceColumnResponseProjection with a reduced depth budget. The count it uses is kept in
 * this instance's projectionDepthOnFields map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DerivedTablePartialLineageResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DerivedTablePartialLineageResponseProjection all$() {
        return all$(3);
    }

    /**
     * Fields are appended in this order, with the columns subtree placed second.
     */
    public DerivedTablePartialLineageResponseProjection all$(int maxDepth) {
        mcon();
        // On a fresh instance with maxDepth 3, the count 0 passes the check, 1 is stored, and the
        // source-column projection is built with all$(3 - 1 = 2). If maxDepth is below 0, then 0
        // <= maxDepth fails and columns is left out entirely.
        if (projectionDepthOnFields.getOrDefault("DerivedTablePartialLineageResponseProjection.SourceColumnResponseProjection.columns", 0) <= maxDepth) {
            projectionDepthOnFields.put("DerivedTablePartialLineageResponseProjection.SourceColumnResponseProjection.columns", projectionDepthOnFields.getOrDefault("DerivedTablePartialLineageResponseProjection.SourceColumnResponseProjection.columns", 0) + 1);
            columns(new SourceColumnResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DerivedTablePartialLineageResponseProjection.SourceColumnResponseProjection.columns", 0)));
        }
        sourceColumnUsedAsNonSelected();
        displayName();
        typename();
        return this;
    }

    public DerivedTablePartialLineageResponseProjection mcon() {
        return mcon(null);
    }

    public DerivedTablePartialLineageResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public DerivedTablePartialLineageResponseProjection columns(SourceColumnResponseProjection subProjection) {
        return columns(null, subProjection);
    }

    /**
     * The sub-projection is attached to the columns field and becomes its nested selection.
     */
    public DerivedTablePartialLineageResponseProjection columns(String alias, SourceColumnResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("columns").alias(alias).projection(subProjection));
        return this;
    }

    public DerivedTablePartialLineageResponseProjection sourceColumnUsedAsNonSelected() {
        return sourceColumnUsedAsNonSelected(null);
    }

    public DerivedTablePartialLineageResponseProjection sourceColumnUsedAsNonSelected(String alias) {
        fields.add(new GraphQLResponseField("sourceColumnUsedAsNonSelected").alias(alias));
        return this;
    }

    public DerivedTablePartialLineageResponseProjection displayName() {
        return displayName(null);
    }

    public DerivedTablePartialLineageResponseProjection displayName(String alias) {
        fields.add(new GraphQLResponseField("displayName").alias(alias));
        return this;
    }

    public DerivedTablePartialLineageResponseProjection typename() {
        return typename(null);
    }

    public DerivedTablePartialLineageResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
