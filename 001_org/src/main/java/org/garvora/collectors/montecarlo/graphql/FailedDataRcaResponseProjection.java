/*
 * Builds the response selection for this eleven-value record by adding one GraphQLResponseField
 * per call to the inherited fields collection. Each field has a no-arg method that calls the
 * alias-taking method with a null alias. Every method returns this, so selections chain, as in new
 * FailedDataRcaResponseProjection().rcaType().errorMsg(). all$ selects every data field plus
 * __typename in a single call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class FailedDataRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap();

    /**
     * Include all fields for all layers of the result
     */
    public FailedDataRcaResponseProjection all$() {
        // Delegates with a depth of 3; all$(int) adds no nested projections, so every depth
        // selects the same twelve fields.
        return this.all$(3);
    }

    /**
     * Include all fields for layers of the result up to maxDepth deep
     */
    public FailedDataRcaResponseProjection all$(int maxDepth) {
        // Calls only the no-alias selectors, so every field is requested under its own name; a
        // caller who needs aliases must call the alias-taking methods one by one.
        rcaType();
        rcaUuid();
        queryLogGroupHash();
        queryLogId();
        queryType();
        querySubtype();
        user();
        startTime();
        mcon();
        errorCode();
        errorMsg();
        typename();
        return this;
    }

    public FailedDataRcaResponseProjection rcaType() {
        return rcaType(null);
    }

    /**
     * A non-null alias makes the server return this value under the alias key instead of under
     * rcaType; the same pattern applies to every alias-taking method below.
     */
    public FailedDataRcaResponseProjection rcaType(String alias) {
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public FailedDataRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection queryLogGroupHash() {
        return queryLogGroupHash(null);
    }

    public FailedDataRcaResponseProjection queryLogGroupHash(String alias) {
        fields.add(new GraphQLResponseField("queryLogGroupHash").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection queryLogId() {
        return queryLogId(null);
    }

    public FailedDataRcaResponseProjection queryLogId(String alias) {
        fields.add(new GraphQLResponseField("queryLogId").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection queryType() {
        return queryType(null);
    }

    public FailedDataRcaResponseProjection queryType(String alias) {
        fields.add(new GraphQLResponseField("queryType").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection querySubtype() {
        return querySubtype(null);
    }

    public FailedDataRcaResponseProjection querySubtype(String alias) {
        fields.add(new GraphQLResponseField("querySubtype").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection user() {
        return user(null);
    }

    public FailedDataRcaResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection startTime() {
        return startTime(null);
    }

    public FailedDataRcaResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection mcon() {
        return mcon(null);
    }

    public FailedDataRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection errorCode() {
        return errorCode(null);
    }

    public FailedDataRcaResponseProjection errorCode(String alias) {
        fields.add(new GraphQLResponseField("errorCode").alias(alias));
        return this;
    }

    public FailedDataRcaResponseProjection errorMsg() {
        return errorMsg(null);
    }

    public FailedDataRcaResponseProjection errorMsg(String alias) {
        fields.add(new GraphQLResponseField("errorMsg").alias(alias));
        return this;
    }

    /**
     * Adds __typename, the GraphQL meta field that returns the concrete type name of the object;
     * this helps match a response to a type when it arrives through an interface.
     */
    public FailedDataRcaResponseProjection typename() {
        return typename(null);
    }

    public FailedDataRcaResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
