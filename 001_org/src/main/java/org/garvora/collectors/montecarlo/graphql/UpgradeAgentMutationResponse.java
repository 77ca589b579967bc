package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response mapping for GraphQL mutation resolver {@link UpgradeAgentMutationResolver#upgradeAgent(String, String, String, Integer, String)}
 */
public class UpgradeAgentMutationResponse extends GraphQLResult<Map<String, UpgradeAgent>> {

    private static final String OPERATION_NAME = "upgradeAgent";

    /**
     * Looks up the resolver result data under the default operation name.
     */
    public UpgradeAgent upgradeAgent() {
        // Looks up the default operation name and ignores any alias. An aliased response therefore
        // yields null.
        Map<String, UpgradeAgent> data = getData();
                // Returns null when the response has no data.
                return data != null ? data.get(OPERATION_NAME) : null;
    }

}
