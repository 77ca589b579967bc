/*
 * Selects the paging fields of a next-page-info object, hasNextPage and endCursor, plus
 * __typename. Each method appends one field to the inherited list and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class NextPageInfoResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public NextPageInfoResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth has no effect because no field takes a sub-projection. The three fields are added
     * in a fixed order, and calling all$ twice adds them twice.
     */
    public NextPageInfoResponseProjection all$(int maxDepth) {
        hasNextPage();
        endCursor();
        typename();
        return this;
    }

    public NextPageInfoResponseProjection hasNextPage() {
        return hasNextPage(null);
    }

    public NextPageInfoResponseProjection hasNextPage(String alias) {
        fields.add(new GraphQLResponseField("hasNextPage").alias(alias));
        return this;
    }

    public NextPageInfoResponseProjection endCursor() {
        return endCursor(null);
    }

    public NextPageInfoResponseProjection endCursor(String alias) {
        fields.add(new GraphQLResponseField("endCursor").alias(alias));
        return this;
    }

    public NextPageInfoResponseProjection typename() {
        return typename(null);
    }

    public NextPageInfoResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
