/*
 * Selects which fields of a paged custom-field-metric connection a query asks for. Each selector
 * appends a GraphQLResponseField to the inherited fields list and returns this for chaining.
 * pageInfo and edges take nested projections, while totalCount, edgeCount and __typename are leaf
 * fields. all$ selects everything, recursing into child projections with a depth budget tracked
 * per nested field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomFieldMetricConnectionResponseProjection
        extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has expanded each nested field. That count both
     * gates further expansion and is subtracted from the depth handed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
    * Fetch ALL fields in the object. Use with CAUTION!
    * By default fetches 3 levels deep!
    * To set a different depth use all$(int) method
    */
    public CustomFieldMetricConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
    * Fetch ALL fields in the object. Use with CAUTION!
    * In case of recursive objects (X has Y, Y has X) the 'maxDepthWhenFetchingAllFields' param should be set carefully
    * @param maxDepthWhenFetchingAllFields specifies how many levels of recursive object graph to fetch
    */
    public CustomFieldMetricConnectionResponseProjection all$(int maxDepthWhenFetchingAllFields) {
        // On a fresh instance with depth 3, the count 0 is at most 3, so it becomes 1 and
        // PageInfoResponseProjection.all$(2) is called. Another all$(3) on the same instance
        // expands again with count 2 and depth 1, and so on until the count exceeds the depth. A
        // child given depth 0 or less still adds its own leaf fields; a fresh child skips its
        // nested fields only when handed a negative depth.
        if (projectionDepthOnFields.getOrDefault("CustomFieldMetricConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepthWhenFetchingAllFields) {
            projectionDepthOnFields.put("CustomFieldMetricConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("CustomFieldMetricConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepthWhenFetchingAllFields - projectionDepthOnFields.getOrDefault("CustomFieldMetricConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Edges keep a separate counter, so both branches get the same budget; depth 3 also yields
        // CustomFieldMetricEdgeResponseProjection.all$(2).
        if (projectionDepthOnFields.getOrDefault("CustomFieldMetricConnectionResponseProjection.CustomFieldMetricEdgeResponseProjection.edges", 0) <= maxDepthWhenFetchingAllFields) {
            projectionDepthOnFields.put("CustomFieldMetricConnectionResponseProjection.CustomFieldMetricEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("CustomFieldMetricConnectionResponseProjection.CustomFieldMetricEdgeResponseProjection.edges", 0) + 1);
            edges(new CustomFieldMetricEdgeResponseProjection().all$(maxDepthWhenFetchingAllFields - projectionDepthOnFields.getOrDefault("CustomFieldMetricConnectionResponseProjection.CustomFieldMetricEdgeResponseProjection.edges", 0)));
        }
        // Leaf fields are added on every all$ call regardless of depth, so repeating all$ on one
        // instance adds them to fields again.
        totalCount();
        edgeCount();
        typename();
        return this;
    }

    public CustomFieldMetricConnectionResponseProjection pageInfo(
            PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * The one-argument overload passes a null alias here, and the sub-projection becomes the
     * nested selection of this field.
     */
    public CustomFieldMetricConnectionResponseProjection pageInfo(String alias,
            PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias)
                .projection(subProjection));
        return this;
    }

    public CustomFieldMetricConnectionResponseProjection edges(
            CustomFieldMetricEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public CustomFieldMetricConnectionResponseProjection edges(String alias,
            CustomFieldMetricEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias)
                .projection(subProjection));
        return this;
    }

    public CustomFieldMetricConnectionResponseProjection totalCount() {
        return totalCount(null);
    }

    public CustomFieldMetricConnectionResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public CustomFieldMetricConnectionResponseProjection edgeCount() {
        return edgeCount(null);
    }

    public CustomFieldMetricConnectionResponseProjection edgeCount(String alias) {
        fields.add(new GraphQLResponseField("edgeCount").alias(alias));
        return this;
    }

    public CustomFieldMetricConnectionResponseProjection typename() {
        return typename(null);
    }

    public CustomFieldMetricConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }


}
