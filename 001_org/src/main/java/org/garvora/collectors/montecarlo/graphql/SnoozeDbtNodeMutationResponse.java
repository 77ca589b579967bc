/*
 * Holds a snoozeDbtNode mutation result, read from the data map under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class SnoozeDbtNodeMutationResponse extends GraphQLResult<Map<String, SnoozeDbtNode>> {

    private static final String OPERATION_NAME = "snoozeDbtNode";

    public SnoozeDbtNode snoozeDbtNode() {
        Map<String, SnoozeDbtNode> data = getData();
        // Returns null when the data map is absent or lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
