/*
 * Chooses which fields of a top query groups response a GraphQL request asks for. Each field
 * method appends a GraphQLResponseField to the inherited fields list and returns this, so calls
 * can be chained. topQueryGroups attaches a nested QueryGroupSummaryTypeResponseProjection. all$
 * selects total, the nested groups and __typename, and uses projectionDepthOnFields to limit how
 * deep the nested projection expands.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * TopQueryGroupsResponseType
 *  Response object for the topQueryGroups query
 * 
 */
public class TopQueryGroupsResponseTypeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested-field key, how many times all$ has expanded that field on this instance.
     * The count is never reset, so repeated all$ calls on the same object each pass a smaller
     * depth down.
     */
    @SuppressWarnings({"serial"})
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public TopQueryGroupsResponseTypeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace on a fresh instance with all$(3): the count for topQueryGroups is 0, which is <= 3, so
     * it becomes 1 and the nested projection is built with all$(3 - 1 = 2). A second all$(3) on
     * the same object finds 1, raises it to 2 and passes 1 down. It also appends total and
     * __typename again.
     */
    public TopQueryGroupsResponseTypeResponseProjection all$(int maxDepth) {
        total();
        // Uses <=, so expansion still happens when the count equals maxDepth. For example, all$(0)
        // finds 0 <= 0, sets the count to 1 and calls the nested all$ with -1.
        if (projectionDepthOnFields.getOrDefault("TopQueryGroupsResponseTypeResponseProjection.QueryGroupSummaryTypeResponseProjection.topQueryGroups", 0) <= maxDepth) {
            projectionDepthOnFields.put("TopQueryGroupsResponseTypeResponseProjection.QueryGroupSummaryTypeResponseProjection.topQueryGroups", projectionDepthOnFields.getOrDefault("TopQueryGroupsResponseTypeResponseProjection.QueryGroupSummaryTypeResponseProjection.topQueryGroups", 0) + 1);
            topQueryGroups(new QueryGroupSummaryTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TopQueryGroupsResponseTypeResponseProjection.QueryGroupSummaryTypeResponseProjection.topQueryGroups", 0)));
        }
        typename();
        return this;
    }

    /**
     * Total number of QueryGroups available matching the constraints
     * 
     */
    public TopQueryGroupsResponseTypeResponseProjection total() {
        return total(null);
    }

    /**
     * Total number of QueryGroups available matching the constraints
     * 
     * @param alias optional alias for this field
     */
    public TopQueryGroupsResponseTypeResponseProjection total(String alias) {
        fields.add(new GraphQLResponseField("total").alias(alias));
        return this;
    }

    /**
     * QueryGroups above the threshold specified
     * 
     */
    public TopQueryGroupsResponseTypeResponseProjection topQueryGroups(QueryGroupSummaryTypeResponseProjection subProjection) {
        return topQueryGroups(null, subProjection);
    }

    /**
     * QueryGroups above the threshold specified
     * 
     * @param alias optional alias for this field
     */
    public TopQueryGroupsResponseTypeResponseProjection topQueryGroups(String alias, QueryGroupSummaryTypeResponseProjection subProjection) {
        // The overloads without an alias pass null here, and the sub-projection supplies the
        // selection nested under topQueryGroups.
        fields.add(new GraphQLResponseField("topQueryGroups").alias(alias).projection(subProjection));
        return this;
    }

    public TopQueryGroupsResponseTypeResponseProjection typename() {
        return typename(null);
    }

    public TopQueryGroupsResponseTypeResponseProjection typename(String alias) {
        // "__typename" is the GraphQL meta-field that returns the concrete type name of the
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
