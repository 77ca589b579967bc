/*
 * Builds the selection set for a MaCCreationWithAssistantOutput result, which has four scalar
 * fields plus __typename. Each field method appends a GraphQLResponseField to the inherited fields
 * list and returns this, so calls chain, and all$ selects everything in a fixed order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public class MaCCreationWithAssistantOutputResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MaCCreationWithAssistantOutputResponseProjection all$() {
        return all$(3);
    }

    /**
     * Selects threadId, runId, runStatus, errorMessage and __typename in that order. maxDepth is
     * not consulted because no field is nested, so all$() and all$(0) give the same selection.
     */
    public MaCCreationWithAssistantOutputResponseProjection all$(int maxDepth) {
        threadId();
        runId();
        runStatus();
        errorMessage();
        typename();
        return this;
    }

    public MaCCreationWithAssistantOutputResponseProjection threadId() {
        return threadId(null);
    }

    /**
     * An alias requests the field under that key in the response, so runId("id") would return the
     * value as id.
     */
    public MaCCreationWithAssistantOutputResponseProjection threadId(String alias) {
        fields.add(new GraphQLResponseField("threadId").alias(alias));
        return this;
    }

    public MaCCreationWithAssistantOutputResponseProjection runId() {
        return runId(null);
    }

    public MaCCreationWithAssistantOutputResponseProjection runId(String alias) {
        fields.add(new GraphQLResponseField("runId").alias(alias));
        return this;
    }

    public MaCCreationWithAssistantOutputResponseProjection runStatus() {
        return runStatus(null);
    }

    public MaCCreationWithAssistantOutputResponseProjection runStatus(String alias) {
        fields.add(new GraphQLResponseField("runStatus").alias(alias));
        return this;
    }

    public MaCCreationWithAssistantOutputResponseProjection errorMessage() {
        return errorMessage(null);
    }

    public MaCCreationWithAssistantOutputResponseProjection errorMessage(String alias) {
        fields.add(new GraphQLResponseField("errorMessage").alias(alias));
        return this;
    }

    public MaCCreationWithAssistantOutputResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the standard GraphQL meta-field that names the concrete object type in the
     * response.
     */
    public MaCCreationWithAssistantOutputResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
