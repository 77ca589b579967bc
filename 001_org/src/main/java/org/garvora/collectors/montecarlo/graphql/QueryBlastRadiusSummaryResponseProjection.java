/*
 * Builds the field selection for a GraphQL query on the blast radius summary type by adding
 * GraphQLResponseField entries to the field list inherited from GraphQLResponseProjection. Its
 * four data fields match the fields of QueryBlastRadiusSummary. Each field has a no-argument
 * method that delegates with a null alias and an alias method that adds the field and returns this
 * for chaining. all$ selects all four data fields plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryBlastRadiusSummaryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryBlastRadiusSummaryResponseProjection all$() {
        // Delegates to all$(int) with a default depth of 3.
        return all$(3);
    }

    public QueryBlastRadiusSummaryResponseProjection all$(int maxDepth) {

        this.username();
        this.lastAccessedDate();
        this.distinctQueryCount();
        this.queryCount();
        this.typename();
        return this;
    }

    public QueryBlastRadiusSummaryResponseProjection username() {
        return username(null);
    }

    /**
     * A given alias is sent as a GraphQL alias, so the server returns this value under the alias
     * key instead of username.
     */
    public QueryBlastRadiusSummaryResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public QueryBlastRadiusSummaryResponseProjection lastAccessedDate() {
        return lastAccessedDate(null);
    }

    public QueryBlastRadiusSummaryResponseProjection lastAccessedDate(String alias) {
        fields.add(new GraphQLResponseField("lastAccessedDate").alias(alias));
        return this;
    }

    public QueryBlastRadiusSummaryResponseProjection distinctQueryCount() {
        return distinctQueryCount(null);
    }

    public QueryBlastRadiusSummaryResponseProjection distinctQueryCount(String alias) {
        fields.add(new GraphQLResponseField("distinctQueryCount").alias(alias));
        return this;
    }

    public QueryBlastRadiusSummaryResponseProjection queryCount() {
        return queryCount(null);
    }

    public QueryBlastRadiusSummaryResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    public QueryBlastRadiusSummaryResponseProjection typename() {
        return typename(null);
    }

    public QueryBlastRadiusSummaryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
