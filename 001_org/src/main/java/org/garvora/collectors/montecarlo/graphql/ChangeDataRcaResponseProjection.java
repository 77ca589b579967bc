/*
 * Builds the selection set that asks a GraphQL query to return a ChangeDataRca. Its field methods
 * match the nine properties of that class in the same order, plus __typename. Each method appends
 * one field to the inherited fields collection and returns this, so callers can chain a partial
 * selection or use all$ to take every field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ChangeDataRcaResponseProjection extends GraphQLResponseProjection {
    /**
     * The map is kept in the shape shared by the other projections. It stays empty here because no
     * field in this type has a nested selection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ChangeDataRcaResponseProjection all$() {
        // The default depth of 3 only matters for consistency with the other projections. This
        // type has no nested objects, so the result is the same for any depth.
        return all$(3);
    }

    /**
     * Selects the nine scalar fields in the order the ChangeDataRca class declares them, then
     * __typename. Each call appends all ten again, so calling it twice on one instance adds every
     * field twice.
     */
    public ChangeDataRcaResponseProjection all$(int maxDepth) {
        rcaType();
        rcaUuid();
        queryLogGroupHash();
        queryLogId();
        queryType();
        querySubtype();
        user();
        startTime();
        mcon();
        // __typename lets the response reader tell which concrete RCA type came back, since this
        // class implements several RCA interfaces.
        typename();
        return this;
    }

    public ChangeDataRcaResponseProjection rcaType() {
        return rcaType(null);
    }

    /**
     * Passing a non-null alias makes the response return this value under that alias instead of
     * rcaType. Code mapping the response back onto ChangeDataRca must then expect the alias.
     */
    public ChangeDataRcaResponseProjection rcaType(String alias) {
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public ChangeDataRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection queryLogGroupHash() {
        return queryLogGroupHash(null);
    }

    public ChangeDataRcaResponseProjection queryLogGroupHash(String alias) {
        fields.add(new GraphQLResponseField("queryLogGroupHash").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection queryLogId() {
        return queryLogId(null);
    }

    public ChangeDataRcaResponseProjection queryLogId(String alias) {
        fields.add(new GraphQLResponseField("queryLogId").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection queryType() {
        return queryType(null);
    }

    public ChangeDataRcaResponseProjection queryType(String alias) {
        fields.add(new GraphQLResponseField("queryType").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection querySubtype() {
        return querySubtype(null);
    }

    public ChangeDataRcaResponseProjection querySubtype(String alias) {
        fields.add(new GraphQLResponseField("querySubtype").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection user() {
        return user(null);
    }

    public ChangeDataRcaResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection startTime() {
        return startTime(null);
    }

    public ChangeDataRcaResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection mcon() {
        return mcon(null);
    }

    public ChangeDataRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public ChangeDataRcaResponseProjection typename() {
        return typename(null);
    }

    public ChangeDataRcaResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field naming the concrete type of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
