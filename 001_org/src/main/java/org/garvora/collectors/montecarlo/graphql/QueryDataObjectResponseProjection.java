/*
 * Builds the field selection for a GraphQL query on a query data object by adding
 * GraphQLResponseField entries to the field list inherited from GraphQLResponseProjection. The
 * nine data fields cover two ids, the user name, a timestamp, the query, the source and
 * destination display names, and an error code and message. Each field has a no-argument method
 * that delegates with a null alias and an alias method that adds the field and returns this. all$
 * chains all nine fields and __typename, so a caller gets the full selection in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QueryDataObjectResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QueryDataObjectResponseProjection all$() {
        // Supplies a default depth of 3 and hands it to all$(int).
        return all$(3);
    }

    public QueryDataObjectResponseProjection all$(int maxDepth) {

        this.queryId();
        this.groupId();
        this.userName();
        this.timestamp();
        // Selects the response field named query; it is a field of this object and not a GraphQL
        // operation keyword.
        this.query();
        this.sourceDisplayName();
        this.destinationDisplayName();
        this.errorCode();
        this.errorMsg();
        this.typename();
        return this;
    }

    public QueryDataObjectResponseProjection queryId() {
        return queryId(null);
    }

    /**
     * Passing an alias makes the server return this field under the alias key, so one request can
     * fetch the same field more than once under different names.
     */
    public QueryDataObjectResponseProjection queryId(String alias) {
        fields.add(new GraphQLResponseField("queryId").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection groupId() {
        return groupId(null);
    }

    public QueryDataObjectResponseProjection groupId(String alias) {
        fields.add(new GraphQLResponseField("groupId").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection userName() {
        return userName(null);
    }

    public QueryDataObjectResponseProjection userName(String alias) {
        fields.add(new GraphQLResponseField("userName").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection timestamp() {
        return timestamp(null);
    }

    public QueryDataObjectResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection query() {
        return query(null);
    }

    public QueryDataObjectResponseProjection query(String alias) {
        fields.add(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection sourceDisplayName() {
        return sourceDisplayName(null);
    }

    public QueryDataObjectResponseProjection sourceDisplayName(String alias) {
        fields.add(new GraphQLResponseField("sourceDisplayName").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection destinationDisplayName() {
        return destinationDisplayName(null);
    }

    public QueryDataObjectResponseProjection destinationDisplayName(String alias) {
        fields.add(new GraphQLResponseField("destinationDisplayName").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection errorCode() {
        return errorCode(null);
    }

    /**
     * errorCode and errorMsg are selected like any other field, and all$ includes both, so a full
     * selection always requests them.
     */
    public QueryDataObjectResponseProjection errorCode(String alias) {
        fields.add(new GraphQLResponseField("errorCode").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection errorMsg() {
        return errorMsg(null);
    }

    public QueryDataObjectResponseProjection errorMsg(String alias) {
        fields.add(new GraphQLResponseField("errorMsg").alias(alias));
        return this;
    }

    public QueryDataObjectResponseProjection typename() {
        return typename(null);
    }

    public QueryDataObjectResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
