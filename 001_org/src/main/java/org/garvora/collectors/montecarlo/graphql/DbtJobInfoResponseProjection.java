/*
 * Builds the selection set for a DbtJobInfo query result. Each field method appends one
 * GraphQLResponseField to the inherited fields collection and returns this, so selections chain.
 * Every field here is a scalar, so no sub-projection or argument is ever attached. all$ selects
 * all ten data fields plus __typename, and its no-argument form delegates with depth 3.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtJobInfoResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtJobInfoResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects the ten data fields and then __typename by calling the no-alias selectors, so none
     * of them gets an alias. To alias a field, call its two-argument selector instead of relying
     * on all$.
     */
    public DbtJobInfoResponseProjection all$(int maxDepth) {
        integrationType();
        jobName();
        mcDbtJobMcon();
        mcDbtJobExecutionId();
        mcDbtRunId();
        dbtCloudJobId();
        dbtCloudRunId();
        dbtNodeId();
        dbtNodeName();
        invocationId();
        typename();
        return this;
    }

    /**
     * The one-argument-free selector passes a null alias, so the field is requested under its own
     * name.
     */
    public DbtJobInfoResponseProjection integrationType() {
        return integrationType(null);
    }

    /**
     * With a non-null alias the field comes back under that key, which lets one query ask for the
     * same field more than once under different names.
     */
    public DbtJobInfoResponseProjection integrationType(String alias) {
        fields.add(new GraphQLResponseField("integrationType").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection jobName() {
        return jobName(null);
    }

    public DbtJobInfoResponseProjection jobName(String alias) {
        fields.add(new GraphQLResponseField("jobName").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection mcDbtJobMcon() {
        return mcDbtJobMcon(null);
    }

    public DbtJobInfoResponseProjection mcDbtJobMcon(String alias) {
        fields.add(new GraphQLResponseField("mcDbtJobMcon").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection mcDbtJobExecutionId() {
        return mcDbtJobExecutionId(null);
    }

    public DbtJobInfoResponseProjection mcDbtJobExecutionId(String alias) {
        fields.add(new GraphQLResponseField("mcDbtJobExecutionId").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection mcDbtRunId() {
        return mcDbtRunId(null);
    }

    public DbtJobInfoResponseProjection mcDbtRunId(String alias) {
        fields.add(new GraphQLResponseField("mcDbtRunId").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection dbtCloudJobId() {
        return dbtCloudJobId(null);
    }

    public DbtJobInfoResponseProjection dbtCloudJobId(String alias) {
        fields.add(new GraphQLResponseField("dbtCloudJobId").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection dbtCloudRunId() {
        return dbtCloudRunId(null);
    }

    public DbtJobInfoResponseProjection dbtCloudRunId(String alias) {
        fields.add(new GraphQLResponseField("dbtCloudRunId").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection dbtNodeId() {
        return dbtNodeId(null);
    }

    public DbtJobInfoResponseProjection dbtNodeId(String alias) {
        fields.add(new GraphQLResponseField("dbtNodeId").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection dbtNodeName() {
        return dbtNodeName(null);
    }

    public DbtJobInfoResponseProjection dbtNodeName(String alias) {
        fields.add(new GraphQLResponseField("dbtNodeName").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection invocationId() {
        return invocationId(null);
    }

    public DbtJobInfoResponseProjection invocationId(String alias) {
        fields.add(new GraphQLResponseField("invocationId").alias(alias));
        return this;
    }

    public DbtJobInfoResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that names the concrete object type of the result; it
     * is selected here like any other scalar field.
     */
    public DbtJobInfoResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
