/*
 * Chooses which fields of an EventConnection a GraphQL query requests by appending entries to the
 * inherited fields list; all$ selects pageInfo, with its own nested selection, and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class EventConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested path key, how many times all$ on this instance has already descended into
     * that field; nothing resets it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public EventConnectionResponseProjection() {
    }

    public EventConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * With the default depth 3, the first call moves the pageInfo counter from 0 to 1, builds the
     * PageInfo projection with all$(2) and adds __typename. After four calls the counter reaches
     * 4, above 3, so a fifth call adds only __typename; a negative maxDepth skips pageInfo at
     * once.
     */
    public EventConnectionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("EventConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("EventConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("EventConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            this.pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("EventConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        this.typename();
        return this;
    }

    public EventConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo((String) null, subProjection);
    }

    public EventConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public EventConnectionResponseProjection typename() {
        return typename(null);
    }

    public EventConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
