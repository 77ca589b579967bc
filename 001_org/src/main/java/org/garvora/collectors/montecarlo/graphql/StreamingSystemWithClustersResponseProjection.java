/*
 * Builds the field selection for a response holding a system and its cluster connections. all$
 * nests a full StreamingSystemResponseProjection under system and a ConnectionResponseProjection
 * under clusterConnections, each guarded by its own depth counter, and then adds __typename. The
 * field methods can also be called directly with a hand-built sub-projection and an optional
 * alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class StreamingSystemWithClustersResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public StreamingSystemWithClustersResponseProjection all$() {
        return all$(3);
    }

    public StreamingSystemWithClustersResponseProjection all$(int depth) {
        // The two nested fields use separate counter keys, so expanding one does not use up depth
        // for the other. For all$() on a new instance, each check passes with 0 <= 3 and each
        // counter goes to 1. Both children are then built with all$(3 - 1 = 2);
        // StreamingSystemResponseProjection ignores that depth, while the connections child
        // receives it.
        if (projectionDepthOnFields.getOrDefault("StreamingSystemWithClustersResponseProjection.StreamingSystemResponseProjection.system", 0) <= depth) {
            projectionDepthOnFields.put("StreamingSystemWithClustersResponseProjection.StreamingSystemResponseProjection.system", projectionDepthOnFields.getOrDefault("StreamingSystemWithClustersResponseProjection.StreamingSystemResponseProjection.system", 0) + 1);
            system(new StreamingSystemResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("StreamingSystemWithClustersResponseProjection.StreamingSystemResponseProjection.system", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("StreamingSystemWithClustersResponseProjection.ConnectionResponseProjection.clusterConnections", 0) <= depth) {
            projectionDepthOnFields.put("StreamingSystemWithClustersResponseProjection.ConnectionResponseProjection.clusterConnections", projectionDepthOnFields.getOrDefault("StreamingSystemWithClustersResponseProjection.ConnectionResponseProjection.clusterConnections", 0) + 1);
            clusterConnections(new ConnectionResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("StreamingSystemWithClustersResponseProjection.ConnectionResponseProjection.clusterConnections", 0)));
        }
        typename();
        return this;
    }

    public StreamingSystemWithClustersResponseProjection system(StreamingSystemResponseProjection subProjection) {
        return system(null, subProjection);
    }

    /**
     * Every field here needs a sub-projection, attached with projection on the same
     * GraphQLResponseField that carries the alias.
     */
    public StreamingSystemWithClustersResponseProjection system(String alias, StreamingSystemResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("system").alias(alias).projection(subProjection));
        return this;
    }

    public StreamingSystemWithClustersResponseProjection clusterConnections(ConnectionResponseProjection subProjection) {
        return clusterConnections(null, subProjection);
    }

    public StreamingSystemWithClustersResponseProjection clusterConnections(String alias, ConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("clusterConnections").alias(alias).projection(subProjection));
        return this;
    }

    public StreamingSystemWithClustersResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the GraphQL __typename meta field.
     */
    public StreamingSystemWithClustersResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
