package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Selects fields of a TableFieldToBiConnection. Each method appends to the inherited fields list
 * and returns this, so calls chain.
 */
public class TableFieldToBiConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ has descended into each nested field on this instance. A new
     * sub-projection starts with its own empty map, so the depth limit reaches children only
     * through the maxDepth argument.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableFieldToBiConnectionResponseProjection() {
    }

    /**
     * Projection for all fields of type TableFieldToBiConnection, recursively down to depth '3'.
     *
     * @return (@link TableFieldToBiConnectionResponseProjection)
     * @see #all$(int) projects all fields of all types in TableFieldToBiConnection (recursively) down to specified level (depth)
     */
    public TableFieldToBiConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Projection for all fields of type TableFieldToBiConnection, recursively down to specified level (depth).
     *
     * @param maxDepth recursion depth
     * @return (@link TableFieldToBiConnectionResponseProjection)
     */
    public TableFieldToBiConnectionResponseProjection all$(int maxDepth) {
        // A nested field is added only while its count is at most maxDepth. Example: all$(3)
        // raises pageInfo's count from 0 to 1 and asks the sub-projection for all$(2). Calling
        // all$ again on the same object raises the count to 2, passes one level less and appends
        // the fields a second time.
        if (projectionDepthOnFields.getOrDefault("TableFieldToBiConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldToBiConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("TableFieldToBiConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldToBiConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // With all$(0), edges gets all$(-1). The edge projection then skips node but still adds
        // cursor and __typename.
        if (projectionDepthOnFields.getOrDefault("TableFieldToBiConnectionResponseProjection.TableFieldToBiEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("TableFieldToBiConnectionResponseProjection.TableFieldToBiEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("TableFieldToBiConnectionResponseProjection.TableFieldToBiEdgeResponseProjection.edges", 0) + 1);
            edges(new TableFieldToBiEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("TableFieldToBiConnectionResponseProjection.TableFieldToBiEdgeResponseProjection.edges", 0)));
        }
        // __typename is added on every call, whatever maxDepth is, even when both nested fields
        // were skipped.
        typename();
        return this;
    }

    /**
     * @param subProjection projection object for type 'PageInfo'
     * @return (@link TableFieldToBiConnectionResponseProjection)
     */
    public TableFieldToBiConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * @param alias override standard field name `pageInfo` with provided alias in response
     * @param subProjection projection object for type 'PageInfo'
     * @return (@link TableFieldToBiConnectionResponseProjection)
     */
    public TableFieldToBiConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * @param subProjection projection object for type 'TableFieldToBiEdge'
     * @return (@link TableFieldToBiConnectionResponseProjection)
     */
    public TableFieldToBiConnectionResponseProjection edges(TableFieldToBiEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * @param alias override standard field name `edges` with provided alias in response
     * @param subProjection projection object for type 'TableFieldToBiEdge'
     * @return (@link TableFieldToBiConnectionResponseProjection)
     */
    public TableFieldToBiConnectionResponseProjection edges(String alias, TableFieldToBiEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @return (@link TableFieldToBiConnectionResponseProjection)
     */
    public TableFieldToBiConnectionResponseProjection typename() {
        return typename(null);
    }

    /**
     * Supports GraphQL internal typename field
     *
     * @param alias override standard field name (`__typename`) with provided alias in response
     * @return (@link TableFieldToBiConnectionResponseProjection)
     */
    public TableFieldToBiConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
