/*
 * Describes which fields of a DbtRca object a GraphQL query should return. Each field method
 * appends one response field to the inherited field list and returns this same instance, so calls
 * chain into one selection; all$ chains all twelve fields at once. No field here takes a
 * sub-projection, so the selection stays flat with no nested objects.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    /**
     * Uses a default depth of 3 and hands off to all$(int), so both entry points select the same
     * fields.
     */
    @Override
    public DbtRcaResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("CyclomaticComplexity")
    @Override
    public DbtRcaResponseProjection all$(int maxDepth) {
        // Fields are appended in this fixed order, ending with __typename, and that is the order
        // in which they enter the selection.
        rcaType();
        rcaUuid();
        rcaSubtype();
        jobErrorType();
        dbtRunUuid();
        mcon();
        jobrunRootErrorType();
        failedNodes();
        modelErrorMsgBase64();
        rcaMnTs();
        startTime();
        typename();
        return this;
    }


    /**
     * The no-argument form passes a null alias to the aliased overload, so each field is added in
     * one place only; every field below follows the same pair of methods.
     */
    public DbtRcaResponseProjection rcaType() {
        return rcaType(null);
    }

    /**
     * A non-null alias makes the server return this field under the alias name instead of rcaType,
     * so the caller must read the result back under that alias key.
     */
    public DbtRcaResponseProjection rcaType(String alias) {
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public DbtRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection rcaSubtype() {
        return rcaSubtype(null);
    }

    public DbtRcaResponseProjection rcaSubtype(String alias) {
        fields.add(new GraphQLResponseField("rcaSubtype").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection jobErrorType() {
        return jobErrorType(null);
    }

    public DbtRcaResponseProjection jobErrorType(String alias) {
        fields.add(new GraphQLResponseField("jobErrorType").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection dbtRunUuid() {
        return dbtRunUuid(null);
    }

    public DbtRcaResponseProjection dbtRunUuid(String alias) {
        fields.add(new GraphQLResponseField("dbtRunUuid").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection mcon() {
        return mcon(null);
    }

    public DbtRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection jobrunRootErrorType() {
        return jobrunRootErrorType(null);
    }

    public DbtRcaResponseProjection jobrunRootErrorType(String alias) {
        fields.add(new GraphQLResponseField("jobrunRootErrorType").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection failedNodes() {
        return failedNodes(null);
    }

    public DbtRcaResponseProjection failedNodes(String alias) {
        fields.add(new GraphQLResponseField("failedNodes").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection modelErrorMsgBase64() {
        return modelErrorMsgBase64(null);
    }

    public DbtRcaResponseProjection modelErrorMsgBase64(String alias) {
        fields.add(new GraphQLResponseField("modelErrorMsgBase64").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection rcaMnTs() {
        return rcaMnTs(null);
    }

    public DbtRcaResponseProjection rcaMnTs(String alias) {
        fields.add(new GraphQLResponseField("rcaMnTs").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection startTime() {
        return startTime(null);
    }

    public DbtRcaResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }


    public DbtRcaResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field holding the concrete type name of the returned object;
     * it is requested like any other field.
     */
    public DbtRcaResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
