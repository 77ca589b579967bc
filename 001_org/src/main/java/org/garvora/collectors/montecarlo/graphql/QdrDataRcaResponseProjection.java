/*
 * Builds the field selection for a QdrDataRca-shaped GraphQL response. Each field method appends
 * one field, optionally aliased, to the inherited fields collection and returns this so selections
 * chain. all$ selects all nine scalar fields plus __typename in one call. Every field here is a
 * scalar, so no sub-projection is created, and neither the depth argument nor
 * projectionDepthOnFields affects the result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QdrDataRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QdrDataRcaResponseProjection() {
    }

    public QdrDataRcaResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not read; each call selects the same ten fields whatever its value.
     */
    public QdrDataRcaResponseProjection all$(int maxDepth) {

        rcaType();
        rcaUuid();
        queryLogGroupHash();
        queryLogId();
        queryType();
        querySubtype();
        user();
        startTime();
        mcon();
        typename();
        return this;
    }

    public QdrDataRcaResponseProjection rcaType() {
        // A null alias requests the field under its own name; every no-argument field method below
        // follows the same pattern.
        return rcaType(null);
    }

    public QdrDataRcaResponseProjection rcaType(String alias) {
        // A non-null alias makes the server return this value under that key instead of rcaType,
        // so response parsing must look under the alias.
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public QdrDataRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection queryLogGroupHash() {
        return queryLogGroupHash(null);
    }

    public QdrDataRcaResponseProjection queryLogGroupHash(String alias) {
        fields.add(new GraphQLResponseField("queryLogGroupHash").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection queryLogId() {
        return queryLogId(null);
    }

    public QdrDataRcaResponseProjection queryLogId(String alias) {
        fields.add(new GraphQLResponseField("queryLogId").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection queryType() {
        return queryType(null);
    }

    public QdrDataRcaResponseProjection queryType(String alias) {
        fields.add(new GraphQLResponseField("queryType").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection querySubtype() {
        return querySubtype(null);
    }

    public QdrDataRcaResponseProjection querySubtype(String alias) {
        fields.add(new GraphQLResponseField("querySubtype").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection user() {
        return user(null);
    }

    public QdrDataRcaResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection startTime() {
        return startTime(null);
    }

    public QdrDataRcaResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection mcon() {
        return mcon(null);
    }

    public QdrDataRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public QdrDataRcaResponseProjection typename() {
        return typename(null);
    }

    public QdrDataRcaResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the concrete type name of the returned
        // object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
