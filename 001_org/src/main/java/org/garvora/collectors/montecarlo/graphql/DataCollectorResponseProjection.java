/*
 * Builds the selection set of a GraphQL query for a data-collector object by recording
 * GraphQLResponseField entries in the inherited fields collection. Each field method has a
 * no-argument form that passes a null alias and an alias form that records the field, then returns
 * this so calls can be chained. Object-typed fields (account, warehouses, biContainer,
 * etlContainer, agents) take a sub-projection that becomes that field's nested selection. all$
 * selects every field in a fixed order and builds the nested projections itself, spending a depth
 * budget so that cyclic object graphs stop expanding. Fields are recorded in the order the methods
 * are called.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataCollectorResponseProjection extends GraphQLResponseProjection {

    // Counts how often each nested projection was expanded, to limit recursion depth in all$
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a depth budget of 3. The first call on a fresh instance gives each nested projection
     * all$(2), because the counter for that field is raised to 1 before it is subtracted.
     */
    public DataCollectorResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the scalar fields unconditionally. Each object field is expanded only while its counter
     * in projectionDepthOnFields is at most maxDepth. The counter is raised before the nested all$
     * call, so the child receives maxDepth minus the new count. The map belongs to this instance,
     * so the counters only grow when all$ is called again on the same object.
     */
    public DataCollectorResponseProjection all$(int maxDepth) {
        id();
        // The guard compares the current count with maxDepth using <=, so a budget of 0 still
        // expands account once, with a child budget of -1. Only a negative budget on a fresh
        // instance skips the nested account selection entirely.
        if ((projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.AccountResponseProjection.account", 0)) <= maxDepth) {
            // The increment has to happen before the subtraction on the next line. Otherwise the
            // child would get the full maxDepth and the budget would not shrink.
            projectionDepthOnFields.put("DataCollectorResponseProjection.AccountResponseProjection.account", (projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.AccountResponseProjection.account", 0)) + 1);
            // Worked example with maxDepth 3: the count goes from 0 to 1, and
            // AccountResponseProjection.all$ is called with 3 - 1 = 2. A second all$(3) on this
            // same instance would see count 1 <= 3, raise it to 2 and pass 1.
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.AccountResponseProjection.account", 0)));
        }
        // The scalar selections from here to releaseChannel carry no guard. Every all$ call adds
        // them again regardless of maxDepth.
        uuid();
        apiGatewayId();
        kinesisEndpointId();
        cloudwatchLogEndpointId();
        crossAccountRoleArn();
        stackArn();
        customerAwsAccountId();
        customerAwsRegion();
        templateLaunchUrl();
        templateProvider();
        templateVariant();
        templateVersion();
        templateParameters();
        codeVersion();
        kinesisAccessRole();
        active();
        lastUpdated();
        isCustom();
        oauthCredentialsS3Key();
        releaseChannel();
        // Each object field keeps its own key in the map, so the warehouses budget is independent
        // of the account one. A key string must be the same in the get, put and subtract
        // expressions, or the count read back will not match the one written.
        if ((projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.WarehouseResponseProjection.warehouses", 0)) <= maxDepth) {
            projectionDepthOnFields.put("DataCollectorResponseProjection.WarehouseResponseProjection.warehouses", (projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.WarehouseResponseProjection.warehouses", 0)) + 1);
            // The nested WarehouseResponseProjection is created fresh here. Its own counters
            // therefore start at zero, and only the reduced maxDepth passed in limits how deep it
            // goes.
            warehouses(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.WarehouseResponseProjection.warehouses", 0)));
        }
        // Same guard-increment-subtract pattern as account, applied to biContainer with its own
        // counter key.
        if ((projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.BiContainerResponseProjection.biContainer", 0)) <= maxDepth) {
            projectionDepthOnFields.put("DataCollectorResponseProjection.BiContainerResponseProjection.biContainer", (projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.BiContainerResponseProjection.biContainer", 0)) + 1);
            biContainer(new BiContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.BiContainerResponseProjection.biContainer", 0)));
        }
        // Same pattern for etlContainer. With the default budget this child is built with all$(2).
        if ((projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.EtlContainerResponseProjection.etlContainer", 0)) <= maxDepth) {
            projectionDepthOnFields.put("DataCollectorResponseProjection.EtlContainerResponseProjection.etlContainer", (projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.EtlContainerResponseProjection.etlContainer", 0)) + 1);
            etlContainer(new EtlContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.EtlContainerResponseProjection.etlContainer", 0)));
        }
        // Same pattern for agents. Object fields are appended at their position in this sequence,
        // between the scalar groups, so the recorded field order follows these calls exactly.
        if ((projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.AgentResponseProjection.agents", 0)) <= maxDepth) {
            projectionDepthOnFields.put("DataCollectorResponseProjection.AgentResponseProjection.agents", (projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.AgentResponseProjection.agents", 0)) + 1);
            agents(new AgentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataCollectorResponseProjection.AgentResponseProjection.agents", 0)));
        }
        // The last two scalar flags and __typename are added after all nested selections, so they
        // close the selection list.
        supportsDataStoreAgents();
        supportsRemoteAgents();
        typename();
        // Returns this so a caller can keep adding fields or aliases after all$.
        return this;
    }

    /**
     * The no-argument form delegates with a null alias. Every scalar field below follows this same
     * two-method pattern.
     */
    public DataCollectorResponseProjection id() {
        return id(null);
    }

    public DataCollectorResponseProjection id(String alias) {
        // Records only the field name and alias, with no nested projection. This form is used for
        // fields that return a scalar.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    /**
     * Object fields have no no-argument form. A sub-projection must be supplied to describe which
     * of the account's own fields to fetch.
     */
    public DataCollectorResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public DataCollectorResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // Attaches the sub-projection to the field, so when the query is rendered it becomes the
        // nested selection under account.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public DataCollectorResponseProjection uuid() {
        return uuid(null);
    }

    /**
     * Uses the same record-and-return pattern as id(alias). Calling it twice, or with different
     * aliases, requests the field under each name given.
     */
    public DataCollectorResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection apiGatewayId() {
        return apiGatewayId(null);
    }

    public DataCollectorResponseProjection apiGatewayId(String alias) {
        fields.add(new GraphQLResponseField("apiGatewayId").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection kinesisEndpointId() {
        return kinesisEndpointId(null);
    }

    public DataCollectorResponseProjection kinesisEndpointId(String alias) {
        fields.add(new GraphQLResponseField("kinesisEndpointId").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection cloudwatchLogEndpointId() {
        return cloudwatchLogEndpointId(null);
    }

    public DataCollectorResponseProjection cloudwatchLogEndpointId(String alias) {
        fields.add(new GraphQLResponseField("cloudwatchLogEndpointId").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection crossAccountRoleArn() {
        return crossAccountRoleArn(null);
    }

    public DataCollectorResponseProjection crossAccountRoleArn(String alias) {
        fields.add(new GraphQLResponseField("crossAccountRoleArn").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection stackArn() {
        return stackArn(null);
    }

    public DataCollectorResponseProjection stackArn(String alias) {
        fields.add(new GraphQLResponseField("stackArn").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection customerAwsAccountId() {
        return customerAwsAccountId(null);
    }

    /**
     * Requests the schema field customerAwsAccountId by that exact name. The Java method name and
     * the string must stay in step, because the string is what is sent.
     */
    public DataCollectorResponseProjection customerAwsAccountId(String alias) {
        fields.add(new GraphQLResponseField("customerAwsAccountId").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection customerAwsRegion() {
        return customerAwsRegion(null);
    }

    public DataCollectorResponseProjection customerAwsRegion(String alias) {
        fields.add(new GraphQLResponseField("customerAwsRegion").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection templateLaunchUrl() {
        return templateLaunchUrl(null);
    }

    public DataCollectorResponseProjection templateLaunchUrl(String alias) {
        fields.add(new GraphQLResponseField("templateLaunchUrl").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection templateProvider() {
        return templateProvider(null);
    }

    public DataCollectorResponseProjection templateProvider(String alias) {
        fields.add(new GraphQLResponseField("templateProvider").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection templateVariant() {
        return templateVariant(null);
    }

    public DataCollectorResponseProjection templateVariant(String alias) {
        fields.add(new GraphQLResponseField("templateVariant").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection templateVersion() {
        return templateVersion(null);
    }

    public DataCollectorResponseProjection templateVersion(String alias) {
        fields.add(new GraphQLResponseField("templateVersion").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection templateParameters() {
        return templateParameters(null);
    }

    /**
     * templateParameters is requested as a plain field with no sub-projection, so the schema must
     * return it as a scalar here.
     */
    public DataCollectorResponseProjection templateParameters(String alias) {
        fields.add(new GraphQLResponseField("templateParameters").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection codeVersion() {
        return codeVersion(null);
    }

    public DataCollectorResponseProjection codeVersion(String alias) {
        fields.add(new GraphQLResponseField("codeVersion").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection kinesisAccessRole() {
        return kinesisAccessRole(null);
    }

    public DataCollectorResponseProjection kinesisAccessRole(String alias) {
        fields.add(new GraphQLResponseField("kinesisAccessRole").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection active() {
        return active(null);
    }

    public DataCollectorResponseProjection active(String alias) {
        fields.add(new GraphQLResponseField("active").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection lastUpdated() {
        return lastUpdated(null);
    }

    public DataCollectorResponseProjection lastUpdated(String alias) {
        fields.add(new GraphQLResponseField("lastUpdated").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection isCustom() {
        return isCustom(null);
    }

    public DataCollectorResponseProjection isCustom(String alias) {
        fields.add(new GraphQLResponseField("isCustom").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection oauthCredentialsS3Key() {
        return oauthCredentialsS3Key(null);
    }

    /**
     * Adds oauthCredentialsS3Key only when called, either directly or through all$. A caller that
     * builds the projection by hand controls whether it is fetched.
     */
    public DataCollectorResponseProjection oauthCredentialsS3Key(String alias) {
        fields.add(new GraphQLResponseField("oauthCredentialsS3Key").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection releaseChannel() {
        return releaseChannel(null);
    }

    public DataCollectorResponseProjection releaseChannel(String alias) {
        fields.add(new GraphQLResponseField("releaseChannel").alias(alias));
        return this;
    }

    /**
     * Convenience overload for warehouses: delegates with a null alias and passes the caller's
     * sub-projection through.
     */
    public DataCollectorResponseProjection warehouses(WarehouseResponseProjection subProjection) {
        return warehouses(null, subProjection);
    }

    /**
     * A list-valued field is projected the same way as a single object. The sub-projection
     * describes each element.
     */
    public DataCollectorResponseProjection warehouses(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouses").alias(alias).projection(subProjection));
        return this;
    }

    public DataCollectorResponseProjection biContainer(BiContainerResponseProjection subProjection) {
        return biContainer(null, subProjection);
    }

    /**
     * Lets the biContainer selection appear under an alias. This allows two differently projected
     * biContainer selections in one query without their names clashing.
     */
    public DataCollectorResponseProjection biContainer(String alias, BiContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("biContainer").alias(alias).projection(subProjection));
        return this;
    }

    public DataCollectorResponseProjection etlContainer(EtlContainerResponseProjection subProjection) {
        return etlContainer(null, subProjection);
    }

    /**
     * Records etlContainer with its nested selection, mirroring the other object-field methods.
     */
    public DataCollectorResponseProjection etlContainer(String alias, EtlContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("etlContainer").alias(alias).projection(subProjection));
        return this;
    }

    public DataCollectorResponseProjection agents(AgentResponseProjection subProjection) {
        return agents(null, subProjection);
    }

    /**
     * Records agents with the given alias and nested AgentResponseProjection.
     */
    public DataCollectorResponseProjection agents(String alias, AgentResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("agents").alias(alias).projection(subProjection));
        return this;
    }

    public DataCollectorResponseProjection supportsDataStoreAgents() {
        return supportsDataStoreAgents(null);
    }

    /**
     * Requests the supportsDataStoreAgents flag as a scalar field.
     */
    public DataCollectorResponseProjection supportsDataStoreAgents(String alias) {
        fields.add(new GraphQLResponseField("supportsDataStoreAgents").alias(alias));
        return this;
    }

    public DataCollectorResponseProjection supportsRemoteAgents() {
        return supportsRemoteAgents(null);
    }

    public DataCollectorResponseProjection supportsRemoteAgents(String alias) {
        fields.add(new GraphQLResponseField("supportsRemoteAgents").alias(alias));
        return this;
    }

    /**
     * Requests the __typename meta-field, which reports the concrete GraphQL type name of the
     * returned object.
     */
    public DataCollectorResponseProjection typename() {
        return typename(null);
    }

    public DataCollectorResponseProjection typename(String alias) {
        // The GraphQL field name is __typename, not the Java method name typename. Changing this
        // string would request a field the schema does not define.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
