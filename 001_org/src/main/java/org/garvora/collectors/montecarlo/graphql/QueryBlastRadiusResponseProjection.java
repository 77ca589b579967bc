/*
 * Builds the field selection for a GraphQL query on the blast radius type by adding named response
 * fields to the field list inherited from GraphQLResponseProjection. Each field has a no-argument
 * method that delegates with a null alias and an alias method that adds one GraphQLResponseField
 * and returns this, so calls can be chained. all$ selects the five data fields (date, username,
 * queryHash, queryCount, tables) plus the __typename meta-field in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryBlastRadiusResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryBlastRadiusResponseProjection all$() {
        // Passes a default depth of 3, so callers can select every field without choosing a depth.
        return all$(3);
    }

    public QueryBlastRadiusResponseProjection all$(int maxDepth) {

        this.date();
        this.username();
        this.queryHash();
        this.queryCount();
        this.tables();
        // Requests the standard GraphQL meta-field __typename, which the server answers with the
        // name of the object's type.
        this.typename();
        return this;
    }

    public QueryBlastRadiusResponseProjection date() {
        return date(null);
    }

    public QueryBlastRadiusResponseProjection date(String alias) {
        fields.add(new GraphQLResponseField("date").alias(alias));
        return this;
    }

    public QueryBlastRadiusResponseProjection username() {
        return username(null);
    }

    public QueryBlastRadiusResponseProjection username(String alias) {
        fields.add(new GraphQLResponseField("username").alias(alias));
        return this;
    }

    public QueryBlastRadiusResponseProjection queryHash() {
        return queryHash(null);
    }

    public QueryBlastRadiusResponseProjection queryHash(String alias) {
        fields.add(new GraphQLResponseField("queryHash").alias(alias));
        return this;
    }

    public QueryBlastRadiusResponseProjection queryCount() {
        return queryCount(null);
    }

    public QueryBlastRadiusResponseProjection queryCount(String alias) {
        fields.add(new GraphQLResponseField("queryCount").alias(alias));
        return this;
    }

    public QueryBlastRadiusResponseProjection tables() {
        return tables(null);
    }

    public QueryBlastRadiusResponseProjection tables(String alias) {
        fields.add(new GraphQLResponseField("tables").alias(alias));
        return this;
    }

    public QueryBlastRadiusResponseProjection typename() {
        return typename(null);
    }

    public QueryBlastRadiusResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
