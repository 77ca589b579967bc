/*
 * Builds the list of response fields that a GraphQL query asks for on an agent object. Each field
 * method appends one GraphQLResponseField to the inherited fields collection and returns this, so
 * calls chain and are added in call order. all$ adds every scalar field plus the dataCollector
 * field, whose nested selection comes from a new DataCollectorResponseProjection expanded to a
 * reduced depth. The depth counter map belongs to the instance, so repeated all$ calls on the same
 * object expand the nested field with one level less each time.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("all")
public class AgentResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how often each nested projection has been expanded. The key is made
     * out of the parent projection, the sub-projection and the field, so that
     * all$ stops recursing into a field once the requested depth is reached.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    /**
     * The default depth is 3. On a new instance this hands depth 2 to the dataCollector
     * sub-projection: 3 minus the counter, which is now 1.
     */
    public AgentResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds fields in a fixed order: id and uuid, then dataCollector if the depth check passes,
     * then the remaining scalars and __typename. The scalars are added on every call whatever
     * queryDepth is.
     */
    public AgentResponseProjection all$(int queryDepth) {
        id();
        uuid();
        // The nested field is added only while its expansion count is at most queryDepth. With
        // queryDepth 0, a new instance still expands once because 0 <= 0, while a negative
        // queryDepth skips dataCollector entirely.
        if (projectionDepthOnFields.getOrDefault(
            "AgentResponseProjection.DataCollectorResponseProjection.dataCollector", 0) <= queryDepth) {
            // The count is raised before the sub-projection is built, so the depth handed down
            // already includes this expansion.
            projectionDepthOnFields.put("AgentResponseProjection.DataCollectorResponseProjection.dataCollector", projectionDepthOnFields.getOrDefault(
                "AgentResponseProjection.DataCollectorResponseProjection.dataCollector", 0) + 1);
            // The child gets queryDepth minus the updated count, so all$(3) passes 2 and all$(0)
            // passes -1. What the child does with that number is decided by its own all$.
            dataCollector(new DataCollectorResponseProjection().all$(
                queryDepth - projectionDepthOnFields.getOrDefault(
                    "AgentResponseProjection.DataCollectorResponseProjection.dataCollector", 0)));
        }
        endpoint();
        platform();
        agentType();
        wrapperType();
        authType();
        storageType();
        credentialsS3Key();
        createdTime();
        lastUpdatedTime();
        wrapperVersion();
        imageBuild();
        imageVersion();
        isRemoteUpgradeable();
        isDeleted();
        // Every all$ call ends the selection with __typename, after all data fields.
        typename();
        return this;
    }

    /**
     * The no-alias form delegates with a null alias, and every other single-argument field method
     * here follows the same pattern.
     */
    public AgentResponseProjection id() {
        return id(null);
    }

    /**
     * A non-null alias sets the key the value comes back under in the response, while the field
     * requested stays id.
     */
    public AgentResponseProjection id(String alias) {
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public AgentResponseProjection uuid() {
        return uuid(null);
    }

    public AgentResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public AgentResponseProjection dataCollector(DataCollectorResponseProjection subProjection) {
        return dataCollector(null, subProjection);
    }

    /**
     * Attaches the sub-projection so that its fields are selected inside dataCollector; the caller
     * decides how deep that projection goes.
     */
    public AgentResponseProjection dataCollector(String alias, DataCollectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dataCollector").alias(alias).projection(subProjection));
        return this;
    }

    public AgentResponseProjection endpoint() {
        return endpoint(null);
    }

    public AgentResponseProjection endpoint(String alias) {
        fields.add(new GraphQLResponseField("endpoint").alias(alias));
        return this;
    }

    public AgentResponseProjection platform() {
        return platform(null);
    }

    public AgentResponseProjection platform(String alias) {
        fields.add(new GraphQLResponseField("platform").alias(alias));
        return this;
    }

    public AgentResponseProjection agentType() {
        return agentType(null);
    }

    public AgentResponseProjection agentType(String alias) {
        fields.add(new GraphQLResponseField("agentType").alias(alias));
        return this;
    }

    public AgentResponseProjection wrapperType() {
        return wrapperType(null);
    }

    public AgentResponseProjection wrapperType(String alias) {
        fields.add(new GraphQLResponseField("wrapperType").alias(alias));
        return this;
    }

    public AgentResponseProjection authType() {
        return authType(null);
    }

    public AgentResponseProjection authType(String alias) {
        fields.add(new GraphQLResponseField("authType").alias(alias));
        return this;
    }

    public AgentResponseProjection storageType() {
        return storageType(null);
    }

    public AgentResponseProjection storageType(String alias) {
        fields.add(new GraphQLResponseField("storageType").alias(alias));
        return this;
    }

    public AgentResponseProjection credentialsS3Key() {
        return credentialsS3Key(null);
    }

    public AgentResponseProjection credentialsS3Key(String alias) {
        fields.add(new GraphQLResponseField("credentialsS3Key").alias(alias));
        return this;
    }

    public AgentResponseProjection createdTime() {
        return createdTime(null);
    }

    public AgentResponseProjection createdTime(String alias) {
        fields.add(new GraphQLResponseField("createdTime").alias(alias));
        return this;
    }

    public AgentResponseProjection lastUpdatedTime() {
        return lastUpdatedTime(null);
    }

    public AgentResponseProjection lastUpdatedTime(String alias) {
        fields.add(new GraphQLResponseField("lastUpdatedTime").alias(alias));
        return this;
    }

    public AgentResponseProjection wrapperVersion() {
        return wrapperVersion(null);
    }

    public AgentResponseProjection wrapperVersion(String alias) {
        fields.add(new GraphQLResponseField("wrapperVersion").alias(alias));
        return this;
    }

    public AgentResponseProjection imageBuild() {
        return imageBuild(null);
    }

    public AgentResponseProjection imageBuild(String alias) {
        fields.add(new GraphQLResponseField("imageBuild").alias(alias));
        return this;
    }

    public AgentResponseProjection imageVersion() {
        return imageVersion(null);
    }

    public AgentResponseProjection imageVersion(String alias) {
        fields.add(new GraphQLResponseField("imageVersion").alias(alias));
        return this;
    }

    public AgentResponseProjection isRemoteUpgradeable() {
        return isRemoteUpgradeable(null);
    }

    public AgentResponseProjection isRemoteUpgradeable(String alias) {
        fields.add(new GraphQLResponseField("isRemoteUpgradeable").alias(alias));
        return this;
    }

    public AgentResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public AgentResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public AgentResponseProjection typename() {
        return typename(null);
    }

    public AgentResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field __typename, which the server answers with the object's
        // type name; the method name drops the leading underscores.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
