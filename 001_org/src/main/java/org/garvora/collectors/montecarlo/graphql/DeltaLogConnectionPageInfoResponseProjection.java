/*
 * Lists the selectable fields of a paging-info object for a GraphQL response projection. Each
 * method appends a field to the inherited fields list and returns this for chaining, and all$
 * appends endCursor, hasNextPage and __typename in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeltaLogConnectionPageInfoResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeltaLogConnectionPageInfoResponseProjection all$() {
        return all$(3);
    }

    /**
     * There are no nested fields here, so maxDepth is accepted to match the other projections but
     * never compared against.
     */
    public DeltaLogConnectionPageInfoResponseProjection all$(int maxDepth) {
        endCursor();
        hasNextPage();
        typename();
        return this;
    }

    public DeltaLogConnectionPageInfoResponseProjection endCursor() {
        return endCursor(null);
    }

    /**
     * Each call appends a new entry, even if the same field is already there. The no-argument
     * overloads pass a null alias.
     */
    public DeltaLogConnectionPageInfoResponseProjection endCursor(String alias) {
        fields.add(new GraphQLResponseField("endCursor").alias(alias));
        return this;
    }

    public DeltaLogConnectionPageInfoResponseProjection hasNextPage() {
        return hasNextPage(null);
    }

    public DeltaLogConnectionPageInfoResponseProjection hasNextPage(String alias) {
        fields.add(new GraphQLResponseField("hasNextPage").alias(alias));
        return this;
    }

    public DeltaLogConnectionPageInfoResponseProjection typename() {
        return typename(null);
    }

    public DeltaLogConnectionPageInfoResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
