/*
 * Builds the field selection for an Rca result in a GraphQL query by adding GraphQLResponseField
 * entries to the inherited fields collection, and returns this so selections chain. The rcaData
 * and rcaDataV2 fields take sub-projections. statusReasons can be selected bare or with an
 * argument object that renders as its argument list. all$ selects everything, expanding the two
 * nested fields with a depth budget tracked per field in a per-instance map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RcaResultResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RcaResultResponseProjection all$() {
        return all$(3);
    }

    /**
     * all$ adds statusReasons without arguments, so callers who need the eventUuid argument must
     * call statusReasons with an input themselves.
     */
    public RcaResultResponseProjection all$(int maxDepth) {
        status();
        jobType();
        statusReasons();
        // The first all$(3) on a fresh projection finds a count of 0, records 1 and builds the
        // nested projection with all$(2). rcaDataV2 repeats this under its own key, so each nested
        // field gets the same budget.
        if (projectionDepthOnFields.getOrDefault("RcaResultResponseProjection.FieldDistRcaResultResponseProjection.rcaData", 0) <= maxDepth) {
            projectionDepthOnFields.put("RcaResultResponseProjection.FieldDistRcaResultResponseProjection.rcaData", projectionDepthOnFields.getOrDefault("RcaResultResponseProjection.FieldDistRcaResultResponseProjection.rcaData", 0) + 1);
            rcaData(new FieldDistRcaResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("RcaResultResponseProjection.FieldDistRcaResultResponseProjection.rcaData", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("RcaResultResponseProjection.RcaDataResponseProjection.rcaDataV2", 0) <= maxDepth) {
            projectionDepthOnFields.put("RcaResultResponseProjection.RcaDataResponseProjection.rcaDataV2", projectionDepthOnFields.getOrDefault("RcaResultResponseProjection.RcaDataResponseProjection.rcaDataV2", 0) + 1);
            rcaDataV2(new RcaDataResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("RcaResultResponseProjection.RcaDataResponseProjection.rcaDataV2", 0)));
        }
        typename();
        return this;
    }

    public RcaResultResponseProjection status() {
        return status(null);
    }

    public RcaResultResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    public RcaResultResponseProjection jobType() {
        return jobType(null);
    }

    public RcaResultResponseProjection jobType(String alias) {
        fields.add(new GraphQLResponseField("jobType").alias(alias));
        return this;
    }

    public RcaResultResponseProjection statusReasons() {
        // The cast is needed because both statusReasons(String) and
        // statusReasons(RcaResultStatusReasonsParametrizedInput) accept a bare null, which would
        // make the call ambiguous.
        return statusReasons((String) null);
    }

    public RcaResultResponseProjection statusReasons(String alias) {
        fields.add(new GraphQLResponseField("statusReasons").alias(alias));
        return this;
    }

    public RcaResultResponseProjection statusReasons(RcaResultStatusReasonsParametrizedInput input) {
        return statusReasons(null, input);
    }

    public RcaResultResponseProjection statusReasons(String alias, RcaResultStatusReasonsParametrizedInput input) {
        // The input object is attached as the field's parameters. Its toString yields the
        // parenthesised argument list, for example (eventUuid: ...).
        fields.add(new GraphQLResponseField("statusReasons").alias(alias).parameters(input));
        return this;
    }

    public RcaResultResponseProjection rcaData(FieldDistRcaResultResponseProjection subProjection) {
        return rcaData(null, subProjection);
    }

    public RcaResultResponseProjection rcaData(String alias, FieldDistRcaResultResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rcaData").alias(alias).projection(subProjection));
        return this;
    }

    public RcaResultResponseProjection rcaDataV2(RcaDataResponseProjection subProjection) {
        return rcaDataV2(null, subProjection);
    }

    public RcaResultResponseProjection rcaDataV2(String alias, RcaDataResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("rcaDataV2").alias(alias).projection(subProjection));
        return this;
    }

    public RcaResultResponseProjection typename() {
        return typename(null);
    }

    public RcaResultResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
