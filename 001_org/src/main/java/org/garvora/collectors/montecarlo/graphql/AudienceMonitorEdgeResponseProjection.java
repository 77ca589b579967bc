/*
 * Chooses the fields of one audience monitor edge: its node, expanded through the audience monitor
 * projection, its cursor and __typename. Each is appended to the inherited field list, and the
 * methods chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AudienceMonitorEdgeResponseProjection extends GraphQLResponseProjection {

    public AudienceMonitorEdgeResponseProjection() {
    }

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AudienceMonitorEdgeResponseProjection all$(){
        return all$(3);
    }

    /**
     * With the default depth 3 on a new instance the node counter goes from 0 to 1 and the node
     * projection is expanded with depth 2; each further all$ call on this instance raises the
     * counter and lowers the depth passed on.
     */
    public AudienceMonitorEdgeResponseProjection all$(int maxDepth){
        if (projectionDepthOnFields.getOrDefault("AudienceMonitorEdgeResponseProjection.AudienceMonitorResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("AudienceMonitorEdgeResponseProjection.AudienceMonitorResponseProjection.node", projectionDepthOnFields.getOrDefault("AudienceMonitorEdgeResponseProjection.AudienceMonitorResponseProjection.node", 0)+1);
            node(new AudienceMonitorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AudienceMonitorEdgeResponseProjection.AudienceMonitorResponseProjection.node", 0)));
        }
        // cursor and __typename are scalar fields, so they are added whatever the depth.
        cursor();
        typename();
        return this;    }

    public AudienceMonitorEdgeResponseProjection node(AudienceMonitorResponseProjection subProjection){
        return node(null, subProjection);
    }

    public AudienceMonitorEdgeResponseProjection node(String alias, AudienceMonitorResponseProjection subProjection){
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public AudienceMonitorEdgeResponseProjection cursor(){
        return cursor(null);
    }

    public AudienceMonitorEdgeResponseProjection cursor(String alias){
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public AudienceMonitorEdgeResponseProjection typename(){
        return typename(null);
    }

    public AudienceMonitorEdgeResponseProjection typename(String alias){
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
