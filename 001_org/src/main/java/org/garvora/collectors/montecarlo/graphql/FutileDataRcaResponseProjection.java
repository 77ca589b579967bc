/*
 * Chooses which fields of this record a GraphQL response should contain, by appending
 * GraphQLResponseField entries to the inherited fields collection. Each field has a no-argument
 * method that delegates with a null alias and an aliased method that adds the field and returns
 * this, so calls can be chained. all$ adds all nine data fields and then __typename, in a fixed
 * order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FutileDataRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a depth limit of 3 by default; every field added below is a plain field with no nested
     * projection.
     */
    public FutileDataRcaResponseProjection all$() {
        return all$(3);
    }

    public FutileDataRcaResponseProjection all$(int maxDepth) {
        rcaType();
        rcaUuid();
        queryLogGroupHash();
        queryLogId();
        queryType();
        querySubtype();
        user();
        startTime();
        mcon();
        // Adds the type name meta-field after the data fields, so a full projection requests ten
        // fields in all.
        typename();
        return this;
    }

    public FutileDataRcaResponseProjection rcaType() {
        return rcaType(null);
    }

    /**
     * A null alias leaves the field under its own name; a non-null alias makes the server return
     * this field under that alias as the response key.
     */
    public FutileDataRcaResponseProjection rcaType(String alias) {
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public FutileDataRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection queryLogGroupHash() {
        return queryLogGroupHash(null);
    }

    public FutileDataRcaResponseProjection queryLogGroupHash(String alias) {
        fields.add(new GraphQLResponseField("queryLogGroupHash").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection queryLogId() {
        return queryLogId(null);
    }

    public FutileDataRcaResponseProjection queryLogId(String alias) {
        fields.add(new GraphQLResponseField("queryLogId").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection queryType() {
        return queryType(null);
    }

    public FutileDataRcaResponseProjection queryType(String alias) {
        fields.add(new GraphQLResponseField("queryType").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection querySubtype() {
        return querySubtype(null);
    }

    public FutileDataRcaResponseProjection querySubtype(String alias) {
        fields.add(new GraphQLResponseField("querySubtype").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection user() {
        return user(null);
    }

    public FutileDataRcaResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection startTime() {
        return startTime(null);
    }

    public FutileDataRcaResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection mcon() {
        return mcon(null);
    }

    public FutileDataRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public FutileDataRcaResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is a GraphQL meta-field that every object type answers, so it can be requested
     * without being declared in the schema.
     */
    public FutileDataRcaResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
