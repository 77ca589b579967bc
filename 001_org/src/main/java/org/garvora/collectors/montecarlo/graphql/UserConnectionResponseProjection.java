/*
 * Describes which fields of a user connection a GraphQL query should return, adding pageInfo and
 * __typename entries to the inherited fields list. all$ fills the projection automatically. It
 * keeps a per-instance count of how often it has expanded pageInfo and passes a reduced depth to
 * the nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per key, how many times all$ has added the pageInfo sub-projection on this instance;
     * the count only grows.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserConnectionResponseProjection() {
    }

    public UserConnectionResponseProjection all$() {
        return all$(3);
    }

    public UserConnectionResponseProjection all$(int maxDepth) {
        // Tracing all$(3) on a new instance: the count 0 is at most 3, so it becomes 1 and the
        // sub-projection is built with all$(3 - 1 = 2). A second all$(3) on the same object raises
        // the count to 2, passes 1, and appends another pageInfo field. Once the count exceeds
        // maxDepth, this branch is skipped.
        if (projectionDepthOnFields.getOrDefault("UserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("UserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("UserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            this.pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // __typename is appended on every all$ call, even when pageInfo was skipped.
        this.typename();
        return this;
    }

    public UserConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo((String) null, subProjection);
    }

    public UserConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public UserConnectionResponseProjection typename() {
        return typename(null);
    }

    public UserConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
