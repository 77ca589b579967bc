/*
 * Builds the GraphQL selection set for upstream-data Rca results. Each field method appends one
 * response field to the inherited fields collection and returns this, so callers can chain only
 * the fields they need. all$ selects every field at once. Each field has a no-argument form that
 * delegates with a null alias, and a form that takes an alias so the value comes back under
 * another key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpstreamDataRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpstreamDataRcaResponseProjection all$() {
        // Uses a default depth of 3.
        return all$(3);
    }

    public UpstreamDataRcaResponseProjection all$(int maxDepth) {

        // all$ selects the eleven data fields in the same order as the value class declares them,
        // then __typename; the maxDepth argument does not change which fields are added.
        rcaType();

        rcaUuid();

        queryLogGroupHash();

        queryLogId();

        queryType();

        querySubtype();

        user();

        startTime();

        mcon();

        layer();

        upstreamMcon();

        typename();
        return this;
    }

    public UpstreamDataRcaResponseProjection rcaType() {
        // The no-argument form passes a null alias, so the field keeps its own name in the
        // response.
        return rcaType(null);
    }

    public UpstreamDataRcaResponseProjection rcaType(String alias) {
        // An alias renames the field in the response; for example, rcaType("kind") asks for kind:
        // rcaType, so the value comes back under "kind".
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public UpstreamDataRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection queryLogGroupHash() {
        return queryLogGroupHash(null);
    }

    public UpstreamDataRcaResponseProjection queryLogGroupHash(String alias) {
        fields.add(new GraphQLResponseField("queryLogGroupHash").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection queryLogId() {
        return queryLogId(null);
    }

    public UpstreamDataRcaResponseProjection queryLogId(String alias) {
        // Like every field method here, this adds a single entry to the inherited collection and
        // returns the same projection.
        fields.add(new GraphQLResponseField("queryLogId").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection queryType() {
        return queryType(null);
    }

    public UpstreamDataRcaResponseProjection queryType(String alias) {
        fields.add(new GraphQLResponseField("queryType").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection querySubtype() {
        return querySubtype(null);
    }

    public UpstreamDataRcaResponseProjection querySubtype(String alias) {
        fields.add(new GraphQLResponseField("querySubtype").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection user() {
        return user(null);
    }

    public UpstreamDataRcaResponseProjection user(String alias) {
        fields.add(new GraphQLResponseField("user").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection startTime() {
        return startTime(null);
    }

    public UpstreamDataRcaResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection mcon() {
        return mcon(null);
    }

    public UpstreamDataRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection layer() {
        return layer(null);
    }

    public UpstreamDataRcaResponseProjection layer(String alias) {
        // A nullable Integer in the value class; selecting it here has nothing to do with whether
        // the response holds a value.
        fields.add(new GraphQLResponseField("layer").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection upstreamMcon() {
        return upstreamMcon(null);
    }

    public UpstreamDataRcaResponseProjection upstreamMcon(String alias) {
        // Selecting this is the only way for upstreamMcon to reach the response, since all$ is not
        // required.
        fields.add(new GraphQLResponseField("upstreamMcon").alias(alias));
        return this;
    }

    public UpstreamDataRcaResponseProjection typename() {
        return typename(null);
    }

    public UpstreamDataRcaResponseProjection typename(String alias) {
        // Asks for GraphQL's built-in __typename meta-field, which names the concrete type of the
        // returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
