/*
 * Builds the selection set for an assets usage results field in a GraphQL query. Each field method
 * appends one field, under an optional alias, to the inherited fields list and returns this so
 * that calls chain. all$ selects every field and expands the nodes sub-selection with a smaller
 * depth budget, which it tracks in a counter map held by this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AssetsUsageResultsResponseProjection extends GraphQLResponseProjection {

    public AssetsUsageResultsResponseProjection() {
    }

    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field; this count is what limits the recursion, and it belongs to this instance only.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AssetsUsageResultsResponseProjection all$(){
        return all$(3);
    }

    public AssetsUsageResultsResponseProjection all$(int maxDepth){
        // Worked case for a new instance with the default depth 3: the count is 0, which is not
        // above 3, so it becomes 1 and the nested projection is built with all$(3 - 1), that is 2.
        if (projectionDepthOnFields.getOrDefault("AssetsUsageResultsResponseProjection.AssetUsageNodeResponseProjection.nodes", 0) <= maxDepth) {
            projectionDepthOnFields.put("AssetsUsageResultsResponseProjection.AssetUsageNodeResponseProjection.nodes", projectionDepthOnFields.getOrDefault("AssetsUsageResultsResponseProjection.AssetUsageNodeResponseProjection.nodes", 0)+1);
            nodes(new AssetUsageNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AssetsUsageResultsResponseProjection.AssetUsageNodeResponseProjection.nodes", 0)));
        }
        hasNextPage();
        nextPageOffset();
        groupObjectType();
        totalCount();
        // __typename is requested together with the scalar fields, so the response carries the
        // object's type name.
        typename();
        return this;    }

    public AssetsUsageResultsResponseProjection nodes(AssetUsageNodeResponseProjection subProjection){
        return nodes(null, subProjection);
    }

    /**
     * Both nodes overloads end here; the alias may be null, and the sub-projection supplies the
     * nested selection for the field.
     */
    public AssetsUsageResultsResponseProjection nodes(String alias, AssetUsageNodeResponseProjection subProjection){
        fields.add(new GraphQLResponseField("nodes").alias(alias).projection(subProjection));
        return this;
    }

    public AssetsUsageResultsResponseProjection hasNextPage(){
        return hasNextPage(null);
    }

    public AssetsUsageResultsResponseProjection hasNextPage(String alias){
        fields.add(new GraphQLResponseField("hasNextPage").alias(alias));
        return this;
    }

    public AssetsUsageResultsResponseProjection nextPageOffset(){
        return nextPageOffset(null);
    }

    public AssetsUsageResultsResponseProjection nextPageOffset(String alias){
        fields.add(new GraphQLResponseField("nextPageOffset").alias(alias));
        return this;
    }

    public AssetsUsageResultsResponseProjection groupObjectType(){
        return groupObjectType(null);
    }

    public AssetsUsageResultsResponseProjection groupObjectType(String alias){
        fields.add(new GraphQLResponseField("groupObjectType").alias(alias));
        return this;
    }

    public AssetsUsageResultsResponseProjection totalCount(){
        return totalCount(null);
    }

    public AssetsUsageResultsResponseProjection totalCount(String alias){
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public AssetsUsageResultsResponseProjection typename(){
        return typename(null);
    }

    public AssetsUsageResultsResponseProjection typename(String alias){
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
