/*
 * Selects fields of a paged list of report owner ids in a GraphQL query: the id list, the page's
 * limit and offset, whether another page follows, and __typename. Each method appends one field to
 * the inherited fields and returns this so that selections chain. all$ requests all five.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DownstreamReportOwnersResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DownstreamReportOwnersResponseProjection all$() {
        return all$(3);
    }

    /**
     * Appends ownerIds, hasNextPage, limit, offset and __typename in that order. None of them
     * takes a sub-projection, so maxDepth has no effect here.
     */
    public DownstreamReportOwnersResponseProjection all$(int maxDepth) {
        ownerIds();
        hasNextPage();
        limit();
        offset();
        typename();
        return this;
    }


    public DownstreamReportOwnersResponseProjection ownerIds() {
        return ownerIds(null);
    }
    /**
     * With a non-null alias, the field comes back under that alias in the response. The
     * no-argument overload passes null.
     */
    public DownstreamReportOwnersResponseProjection ownerIds(String alias) {
        fields.add(new GraphQLResponseField("ownerIds").alias(alias));
        return this;
    }

    public DownstreamReportOwnersResponseProjection hasNextPage() {
        return hasNextPage(null);
    }
    public DownstreamReportOwnersResponseProjection hasNextPage(String alias) {
        fields.add(new GraphQLResponseField("hasNextPage").alias(alias));
        return this;
    }

    public DownstreamReportOwnersResponseProjection limit() {
        return limit(null);
    }
    public DownstreamReportOwnersResponseProjection limit(String alias) {
        fields.add(new GraphQLResponseField("limit").alias(alias));
        return this;
    }

    public DownstreamReportOwnersResponseProjection offset() {
        return offset(null);
    }
    public DownstreamReportOwnersResponseProjection offset(String alias) {
        fields.add(new GraphQLResponseField("offset").alias(alias));
        return this;
    }

    public DownstreamReportOwnersResponseProjection typename() {
        return typename(null);
    }
    public DownstreamReportOwnersResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
