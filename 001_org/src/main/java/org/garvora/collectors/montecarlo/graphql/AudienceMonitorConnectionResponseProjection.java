/*
 * Describes which fields to request from an audience monitor connection: its page info, its edges
 * and __typename. Each call appends a field to the inherited list in call order and returns this,
 * so calls chain. all$ expands both nested objects, using one depth counter per field key held in
 * this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AudienceMonitorConnectionResponseProjection extends GraphQLResponseProjection {

    public AudienceMonitorConnectionResponseProjection() {
    }

    /**
     * Each key pairs this class with one nested field, so pageInfo and edges are counted
     * separately.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AudienceMonitorConnectionResponseProjection all$(){
        return all$(3);
    }

    public AudienceMonitorConnectionResponseProjection all$(int maxDepth){
        // On a fresh instance both checks pass; with all$() each child projection is built with
        // maxDepth 3 minus the new count 1, that is 2.
        if (projectionDepthOnFields.getOrDefault("AudienceMonitorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("AudienceMonitorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("AudienceMonitorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)+1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceMonitorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Edges are expanded after pageInfo, so pageInfo comes first in the field list.
        if (projectionDepthOnFields.getOrDefault("AudienceMonitorConnectionResponseProjection.AudienceMonitorEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("AudienceMonitorConnectionResponseProjection.AudienceMonitorEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("AudienceMonitorConnectionResponseProjection.AudienceMonitorEdgeResponseProjection.edges", 0)+1);
            edges(new AudienceMonitorEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceMonitorConnectionResponseProjection.AudienceMonitorEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;    }

    public AudienceMonitorConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection){
        return pageInfo(null, subProjection);
    }

    /**
     * Both pageInfo overloads end here; the alias may be null, and the sub-projection has to be
     * built before this call because it is attached as the nested selection.
     */
    public AudienceMonitorConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection){
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public AudienceMonitorConnectionResponseProjection edges(AudienceMonitorEdgeResponseProjection subProjection){
        return edges(null, subProjection);
    }

    /**
     * The edges sub-projection is attached as the nested selection, the same way as pageInfo.
     */
    public AudienceMonitorConnectionResponseProjection edges(String alias, AudienceMonitorEdgeResponseProjection subProjection){
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public AudienceMonitorConnectionResponseProjection typename(){
        return typename(null);
    }

    public AudienceMonitorConnectionResponseProjection typename(String alias){
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
