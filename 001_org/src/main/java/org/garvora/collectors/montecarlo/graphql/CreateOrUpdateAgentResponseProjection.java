/*
 * Builds the selection of fields requested back from createOrUpdateAgent. Each field method
 * appends a GraphQLResponseField to the inherited fields collection and returns this, so calls
 * chain. all$ selects agentId, then validationResult with a nested
 * TestCredentialsV2ResponseResponseProjection, then __typename. A per-instance counter shrinks the
 * depth handed to the nested projection on each repeated call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateAgentResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * The count is compared with maxDepth and subtracted from it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Creates or updates an Agent or validates it if "dryRun" is true.
     */
    public CreateOrUpdateAgentResponseProjection all$() {
        return this.all$(3);
    }

    /**
     * Creates or updates an Agent or validates it if "dryRun" is true.
     */
    public CreateOrUpdateAgentResponseProjection all$(int maxDepth) {
        this.agentId();
        // Trace with maxDepth 3: the first call sees 0, stores 1 and asks the nested projection
        // for all$(2). Later calls on the same instance pass 1, then 0, then -1. From the fifth
        // call on, the count is 4 and the field is skipped.
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateAgentResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateAgentResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", projectionDepthOnFields.getOrDefault("CreateOrUpdateAgentResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0) + 1);
            this.validationResult(new TestCredentialsV2ResponseResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateAgentResponseProjection.TestCredentialsV2ResponseResponseProjection.validationResult", 0)));
        }
        this.typename();
        return this;
    }

    /**
     * Global unique agent identifier
     */
    public CreateOrUpdateAgentResponseProjection agentId() {
        return agentId(null);
    }

    /**
     * Global unique agent identifier
     */
    public CreateOrUpdateAgentResponseProjection agentId(String alias) {
        // The one-argument overload passes a null alias here.
        GraphQLResponseField field = new GraphQLResponseField("agentId").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * The result of credential validation
     */
    public CreateOrUpdateAgentResponseProjection validationResult(TestCredentialsV2ResponseResponseProjection subProjection) {
        return validationResult(null, subProjection);
    }

    /**
     * The result of credential validation
     */
    public CreateOrUpdateAgentResponseProjection validationResult(String alias, TestCredentialsV2ResponseResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("validationResult").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateAgentResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateAgentResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that returns the name of the object's type.
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
