/*
 * Selects the fields of a last updates object for a GraphQL response: all$ nests a
 * TableUpdateTimeResponseProjection under lastUpdates, then adds timeIntervalInSec and __typename.
 * Each selection method appends to the inherited fields list and returns this, and the
 * per-instance depth map caps how deep the nested all$ call may go.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LastUpdatesResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LastUpdatesResponseProjection all$() {
        return all$(3);
    }

    public LastUpdatesResponseProjection all$(int maxDepth) {
        // A fresh instance with the default budget of 3 finds count 0, stores 1 and builds the
        // child with all$(2); a second all$(3) on the same instance stores 2 and passes 1, and a
        // negative budget skips lastUpdates.
        if (projectionDepthOnFields.getOrDefault("LastUpdatesResponseProjection.TableUpdateTimeResponseProjection.lastUpdates", 0) <= maxDepth) {
            projectionDepthOnFields.put("LastUpdatesResponseProjection.TableUpdateTimeResponseProjection.lastUpdates", projectionDepthOnFields.getOrDefault("LastUpdatesResponseProjection.TableUpdateTimeResponseProjection.lastUpdates", 0) + 1);
            lastUpdates(new TableUpdateTimeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("LastUpdatesResponseProjection.TableUpdateTimeResponseProjection.lastUpdates", 0)));
        }
        timeIntervalInSec();
        typename();
        return this;
    }

    /**
     * lastUpdates is an object field, so the caller must supply the sub-projection naming its
     * inner fields.
     */
    public LastUpdatesResponseProjection lastUpdates(TableUpdateTimeResponseProjection subProjection) {
        return lastUpdates(null, subProjection);
    }

    public LastUpdatesResponseProjection lastUpdates(String alias, TableUpdateTimeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lastUpdates").alias(alias).projection(subProjection));
        return this;
    }

    public LastUpdatesResponseProjection timeIntervalInSec() {
        return timeIntervalInSec(null);
    }

    public LastUpdatesResponseProjection timeIntervalInSec(String alias) {
        fields.add(new GraphQLResponseField("timeIntervalInSec").alias(alias));
        return this;
    }

    public LastUpdatesResponseProjection typename() {
        return typename(null);
    }

    public LastUpdatesResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
