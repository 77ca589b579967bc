/*
 * Selects fields of an AwsAgentUpgradeLogEntry for a GraphQL query. all$ adds, in order,
 * timestamp, logicalResourceId, resourceStatus, resourceStatusReason, resourceType and __typename.
 * Each selector appends one GraphQLResponseField to the inherited fields collection and returns
 * this, so selections chain. Callers who want fewer fields call the individual selectors instead
 * of all$, and each alias overload lets a field be renamed in the response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Response projection for AwsAgentUpgradeLogEntry
 * 
 */
public class AwsAgentUpgradeLogEntryResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AwsAgentUpgradeLogEntryResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth plays no part here, since every field added is a leaf with no sub-projection.
     */
    public AwsAgentUpgradeLogEntryResponseProjection all$(int maxDepth) {
        timestamp();
        logicalResourceId();
        resourceStatus();
        resourceStatusReason();
        resourceType();
        typename();
        return this;
    }

    public AwsAgentUpgradeLogEntryResponseProjection timestamp() {
        return timestamp(null);
    }

    public AwsAgentUpgradeLogEntryResponseProjection timestamp(String alias) {
        // timestamp is selected as a plain value; no parsing or type conversion happens in the
        // projection.
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public AwsAgentUpgradeLogEntryResponseProjection logicalResourceId() {
        return logicalResourceId(null);
    }

    public AwsAgentUpgradeLogEntryResponseProjection logicalResourceId(String alias) {
        fields.add(new GraphQLResponseField("logicalResourceId").alias(alias));
        return this;
    }

    public AwsAgentUpgradeLogEntryResponseProjection resourceStatus() {
        return resourceStatus(null);
    }

    public AwsAgentUpgradeLogEntryResponseProjection resourceStatus(String alias) {
        // resourceStatus and resourceStatusReason are separate selections, so one can be requested
        // without the other.
        fields.add(new GraphQLResponseField("resourceStatus").alias(alias));
        return this;
    }

    public AwsAgentUpgradeLogEntryResponseProjection resourceStatusReason() {
        return resourceStatusReason(null);
    }

    public AwsAgentUpgradeLogEntryResponseProjection resourceStatusReason(String alias) {
        fields.add(new GraphQLResponseField("resourceStatusReason").alias(alias));
        return this;
    }

    public AwsAgentUpgradeLogEntryResponseProjection resourceType() {
        return resourceType(null);
    }

    public AwsAgentUpgradeLogEntryResponseProjection resourceType(String alias) {
        fields.add(new GraphQLResponseField("resourceType").alias(alias));
        return this;
    }

    public AwsAgentUpgradeLogEntryResponseProjection typename() {
        return typename(null);
    }

    public AwsAgentUpgradeLogEntryResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field naming the object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
