/*
 * Builds the selection set for a Connection object in a GraphQL query, as a list of response
 * fields inherited from GraphQLResponseProjection. Each field method appends one
 * GraphQLResponseField to that list and returns this, so calls can chain and the query's field
 * order follows the call order. Fields that are objects take a sub-projection, which supplies the
 * selection nested beneath that field. all$ selects every plain field and fills each object field
 * with a fresh sub-projection's own all$. A counter map on the instance cuts that recursion off at
 * a depth limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ConnectionResponseProjection extends GraphQLResponseProjection {

    // Counts, per nested field, how many times all$ on this instance has expanded it. Each key
    // joins this class, the sub-projection class and the field name, so connectionIdentifier and
    // connectionIdentifiers, which share a sub-projection type, are counted apart. The map belongs
    // to one instance, and every sub-projection built in all$ is new, so its counts start at zero.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    // Uses a depth limit of 3, so on a fresh instance each nested field below is expanded with a
    // limit of 2; see the depth check in all$.
    public ConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * all subfields of the object recursively up to given depth
     */
    public ConnectionResponseProjection all$(int maxDepth) {
        // Plain fields are appended without any depth check, so they are selected whatever the
        // limit, including a negative one.
        id();
        uuid();
        type();
        subtype();
        name();
        // A nested field is expanded only while its count is at most maxDepth. On a fresh instance
        // the count is 0, so a field is expanded for any maxDepth of 0 or more and skipped for a
        // negative one. Calling all$ again on the same instance raises the count each time, so a
        // later call eventually skips the field.
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            // The count is raised before the recursive call, so the limit passed down already
            // accounts for this level.
            projectionDepthOnFields.put("ConnectionResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.AccountResponseProjection.account", 0) + 1);
            // Passes maxDepth minus the new count to the sub-projection's all$. For example,
            // all$() on a fresh instance moves the count from 0 to 1, and
            // AccountResponseProjection gets all$(2). With maxDepth 0 it gets all$(-1).
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.AccountResponseProjection.account", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.WarehouseResponseProjection.warehouse", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionResponseProjection.WarehouseResponseProjection.warehouse", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.WarehouseResponseProjection.warehouse", 0) + 1);
            warehouse(new WarehouseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.WarehouseResponseProjection.warehouse", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.BiContainerResponseProjection.biContainer", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionResponseProjection.BiContainerResponseProjection.biContainer", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.BiContainerResponseProjection.biContainer", 0) + 1);
            biContainer(new BiContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.BiContainerResponseProjection.biContainer", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.EtlContainerResponseProjection.etlContainer", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionResponseProjection.EtlContainerResponseProjection.etlContainer", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.EtlContainerResponseProjection.etlContainer", 0) + 1);
            etlContainer(new EtlContainerResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.EtlContainerResponseProjection.etlContainer", 0)));
        }
        // jobTypes is selected as a plain field, with no sub-projection and no depth check.
        jobTypes();
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.StreamingClusterResponseProjection.streamingCluster", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionResponseProjection.StreamingClusterResponseProjection.streamingCluster", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.StreamingClusterResponseProjection.streamingCluster", 0) + 1);
            streamingCluster(new StreamingClusterResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.StreamingClusterResponseProjection.streamingCluster", 0)));
        }
        credentialsS3Key();
        integrationGatewayCredentialsKey();
        data();
        createdOn();
        updatedOn();
        isActive();
        disabledOn();
        // Selects dbtProjects without arguments; the parametrized overloads further down are
        // reached only by calling them directly.
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.DbtProjectConnectionResponseProjection.dbtProjects", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionResponseProjection.DbtProjectConnectionResponseProjection.dbtProjects", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.DbtProjectConnectionResponseProjection.dbtProjects", 0) + 1);
            dbtProjects(new DbtProjectConnectionResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.DbtProjectConnectionResponseProjection.dbtProjects", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.ConnectionIdentifierResponseProjection.connectionIdentifier", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionResponseProjection.ConnectionIdentifierResponseProjection.connectionIdentifier", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.ConnectionIdentifierResponseProjection.connectionIdentifier", 0) + 1);
            connectionIdentifier(new ConnectionIdentifierResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.ConnectionIdentifierResponseProjection.connectionIdentifier", 0)));
        }
        // Uses the same sub-projection type as connectionIdentifier above but its own counter key,
        // so each field gets a separate depth budget.
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.ConnectionIdentifierResponseProjection.connectionIdentifiers", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionResponseProjection.ConnectionIdentifierResponseProjection.connectionIdentifiers", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.ConnectionIdentifierResponseProjection.connectionIdentifiers", 0) + 1);
            connectionIdentifiers(new ConnectionIdentifierResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.ConnectionIdentifierResponseProjection.connectionIdentifiers", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.JobErrorResponseProjection.jobErrors", 0) <= maxDepth) {
            projectionDepthOnFields.put("ConnectionResponseProjection.JobErrorResponseProjection.jobErrors", projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.JobErrorResponseProjection.jobErrors", 0) + 1);
            jobErrors(new JobErrorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ConnectionResponseProjection.JobErrorResponseProjection.jobErrors", 0)));
        }
        // Adds the GraphQL meta-field __typename, so the response reports the concrete type of the
        // object.
        typename();
        // Returns this instance, so the result of all$ can be passed straight in as a
        // sub-projection argument, as the nested calls above do.
        return this;
    }

    // Each no-alias form forwards a null alias to its two-argument form; the same pattern repeats
    // for every field below.
    public ConnectionResponseProjection id() {
        return id(null);
    }

    public ConnectionResponseProjection id(String alias) {
        // A given alias is the name under which the response returns this field, which lets the
        // same field be selected more than once under different names.
        fields.add(new GraphQLResponseField("id").alias(alias));
        return this;
    }

    public ConnectionResponseProjection uuid() {
        return uuid(null);
    }

    public ConnectionResponseProjection uuid(String alias) {
        fields.add(new GraphQLResponseField("uuid").alias(alias));
        return this;
    }

    public ConnectionResponseProjection type() {
        return type(null);
    }

    public ConnectionResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public ConnectionResponseProjection subtype() {
        return subtype(null);
    }

    public ConnectionResponseProjection subtype(String alias) {
        fields.add(new GraphQLResponseField("subtype").alias(alias));
        return this;
    }

    public ConnectionResponseProjection name() {
        return name(null);
    }

    public ConnectionResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public ConnectionResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public ConnectionResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // Object fields need a sub-projection, attached with projection(), which supplies the
        // nested selection under this field.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection warehouse(WarehouseResponseProjection subProjection) {
        return warehouse(null, subProjection);
    }

    public ConnectionResponseProjection warehouse(String alias, WarehouseResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("warehouse").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection biContainer(BiContainerResponseProjection subProjection) {
        return biContainer(null, subProjection);
    }

    public ConnectionResponseProjection biContainer(String alias, BiContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("biContainer").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection etlContainer(EtlContainerResponseProjection subProjection) {
        return etlContainer(null, subProjection);
    }

    public ConnectionResponseProjection etlContainer(String alias, EtlContainerResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("etlContainer").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection jobTypes() {
        return jobTypes(null);
    }

    public ConnectionResponseProjection jobTypes(String alias) {
        fields.add(new GraphQLResponseField("jobTypes").alias(alias));
        return this;
    }

    public ConnectionResponseProjection streamingCluster(StreamingClusterResponseProjection subProjection) {
        return streamingCluster(null, subProjection);
    }

    public ConnectionResponseProjection streamingCluster(String alias, StreamingClusterResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("streamingCluster").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection credentialsS3Key() {
        return credentialsS3Key(null);
    }

    public ConnectionResponseProjection credentialsS3Key(String alias) {
        fields.add(new GraphQLResponseField("credentialsS3Key").alias(alias));
        return this;
    }

    public ConnectionResponseProjection integrationGatewayCredentialsKey() {
        return integrationGatewayCredentialsKey(null);
    }

    public ConnectionResponseProjection integrationGatewayCredentialsKey(String alias) {
        fields.add(new GraphQLResponseField("integrationGatewayCredentialsKey").alias(alias));
        return this;
    }

    public ConnectionResponseProjection data() {
        return data(null);
    }

    public ConnectionResponseProjection data(String alias) {
        fields.add(new GraphQLResponseField("data").alias(alias));
        return this;
    }

    public ConnectionResponseProjection createdOn() {
        return createdOn(null);
    }

    public ConnectionResponseProjection createdOn(String alias) {
        fields.add(new GraphQLResponseField("createdOn").alias(alias));
        return this;
    }

    public ConnectionResponseProjection updatedOn() {
        return updatedOn(null);
    }

    public ConnectionResponseProjection updatedOn(String alias) {
        fields.add(new GraphQLResponseField("updatedOn").alias(alias));
        return this;
    }

    public ConnectionResponseProjection isActive() {
        return isActive(null);
    }

    public ConnectionResponseProjection isActive(String alias) {
        fields.add(new GraphQLResponseField("isActive").alias(alias));
        return this;
    }

    public ConnectionResponseProjection disabledOn() {
        return disabledOn(null);
    }

    public ConnectionResponseProjection disabledOn(String alias) {
        fields.add(new GraphQLResponseField("disabledOn").alias(alias));
        return this;
    }

    public ConnectionResponseProjection dbtProjects(
            DbtProjectConnectionResponseProjection subProjection) {
        // The cast to String is required. A bare null would match both two-argument overloads, the
        // alias one and the ConnectionDbtProjectsParametrizedInput one, and the call would not
        // compile.
        return dbtProjects((String) null, subProjection);
    }

    public ConnectionResponseProjection dbtProjects(String alias,
                                              DbtProjectConnectionResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dbtProjects").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection dbtProjects(ConnectionDbtProjectsParametrizedInput input,
                                              DbtProjectConnectionResponseProjection subProjection) {
        return dbtProjects(null, input, subProjection);
    }

    public ConnectionResponseProjection dbtProjects(String alias,
                                              ConnectionDbtProjectsParametrizedInput input,
                                              DbtProjectConnectionResponseProjection subProjection) {
        // parameters(input) attaches field arguments from the input object. Apart from that, the
        // field is built the same way as the alias-only form above.
        fields.add(new GraphQLResponseField("dbtProjects").alias(alias).parameters(input).projection(subProjection));
        return this;
    }

    @Deprecated
    public ConnectionResponseProjection connectionIdentifier(
            ConnectionIdentifierResponseProjection subProjection) {
        return connectionIdentifier(null, subProjection);
    }

    public ConnectionResponseProjection connectionIdentifier(String alias,
                                                       ConnectionIdentifierResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("connectionIdentifier").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection connectionIdentifiers(
            ConnectionIdentifierResponseProjection subProjection) {
        return connectionIdentifiers(null, subProjection);
    }

    public ConnectionResponseProjection connectionIdentifiers(String alias,
                                                        ConnectionIdentifierResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("connectionIdentifiers").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection jobErrors(JobErrorResponseProjection subProjection) {
        return jobErrors(null, subProjection);
    }

    public ConnectionResponseProjection jobErrors(String alias,
                                            JobErrorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("jobErrors").alias(alias).projection(subProjection));
        return this;
    }

    public ConnectionResponseProjection typename() {
        return typename(null);
    }

    public ConnectionResponseProjection typename(String alias) {
        // Writes the literal GraphQL name __typename, a meta-field that GraphQL defines on every
        // object type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
