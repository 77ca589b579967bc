/*
 * Builds the field selection for an AirflowRca GraphQL query. Each call appends one
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain. The
 * twelve selectable fields are the eleven AirflowRca properties plus __typename. All of them are
 * scalar, so none takes a sub-projection, and all$ simply selects every one in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection to specify which fields to include in GraphQL response for AirflowRca
 */
@SuppressWarnings("unchecked")
public class AirflowRcaResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Projects all possible fields into the AirflowRca
     */
    public AirflowRcaResponseProjection all$() {
        // The default depth of 3 is the same as in the other projections; here it does not change
        // the result because no field descends into a child.
        return all$(3);
    }
    /**
     * Projects all possible fields into the AirflowRca
     * @param maxRecursionDepth - maximum level of recursion for child fields
     */
    public AirflowRcaResponseProjection all$(int maxRecursionDepth) {
        // Adds all twelve fields in a fixed order with no depth check. Any value of
        // maxRecursionDepth, including zero or a negative number, gives the same selection.
        rcaType();
        rcaUuid();
        rcaSubtype();
        dagId();
        taskId();
        runId();
        errorMsgBase64();
        upstreamErrorMsgBase64();
        upstreamFailedTaskId();
        startTime();
        mcon();
        typename();
        return this;
    }

    /**
    * No Arg Fields
    */
    public AirflowRcaResponseProjection rcaType() {
        // Delegates with a null alias to the aliased overload, which does the work, as every
        // no-argument method in this class does.
        return rcaType(null);
    }

    public AirflowRcaResponseProjection rcaType(String alias) {
        // Calling this again appends another entry; nothing here looks for one already present.
        fields.add(new GraphQLResponseField("rcaType").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection rcaUuid() {
        return rcaUuid(null);
    }

    public AirflowRcaResponseProjection rcaUuid(String alias) {
        fields.add(new GraphQLResponseField("rcaUuid").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection rcaSubtype() {
        return rcaSubtype(null);
    }

    public AirflowRcaResponseProjection rcaSubtype(String alias) {
        fields.add(new GraphQLResponseField("rcaSubtype").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection dagId() {
        return dagId(null);
    }

    public AirflowRcaResponseProjection dagId(String alias) {
        fields.add(new GraphQLResponseField("dagId").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection taskId() {
        return taskId(null);
    }

    public AirflowRcaResponseProjection taskId(String alias) {
        fields.add(new GraphQLResponseField("taskId").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection runId() {
        return runId(null);
    }

    public AirflowRcaResponseProjection runId(String alias) {
        fields.add(new GraphQLResponseField("runId").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection errorMsgBase64() {
        return errorMsgBase64(null);
    }

    public AirflowRcaResponseProjection errorMsgBase64(String alias) {
        fields.add(new GraphQLResponseField("errorMsgBase64").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection upstreamErrorMsgBase64() {
        return upstreamErrorMsgBase64(null);
    }

    public AirflowRcaResponseProjection upstreamErrorMsgBase64(String alias) {
        fields.add(new GraphQLResponseField("upstreamErrorMsgBase64").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection upstreamFailedTaskId() {
        return upstreamFailedTaskId(null);
    }

    public AirflowRcaResponseProjection upstreamFailedTaskId(String alias) {
        fields.add(new GraphQLResponseField("upstreamFailedTaskId").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection startTime() {
        return startTime(null);
    }

    public AirflowRcaResponseProjection startTime(String alias) {
        fields.add(new GraphQLResponseField("startTime").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection mcon() {
        return mcon(null);
    }

    public AirflowRcaResponseProjection mcon(String alias) {
        fields.add(new GraphQLResponseField("mcon").alias(alias));
        return this;
    }

    public AirflowRcaResponseProjection typename() {
        return typename(null);
    }

    public AirflowRcaResponseProjection typename(String alias) {
        // Sends __typename, the GraphQL meta-field naming the concrete type. The Java method name
        // drops the leading underscores.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
