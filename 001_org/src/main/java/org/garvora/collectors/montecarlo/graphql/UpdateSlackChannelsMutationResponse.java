/*
 * Pulls the updateSlackChannels result out of the response's data map, keyed by the operation
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateSlackChannelsMutationResponse extends GraphQLResult<Map<String, UpdateSlackChannelsMutation>> {

    private static final String OPERATION_NAME = "updateSlackChannels";

    public UpdateSlackChannelsMutation updateSlackChannels() {
        Map<String, UpdateSlackChannelsMutation> data = getData();
        // Null if the data is absent or lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
