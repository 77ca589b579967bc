/*
 * Wraps the mutation's GraphQL result, whose data maps the operation name to the list of
 * collection blocks.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class ModifyCollectionBlockListMutationResponse extends GraphQLResult<Map<String, List<CollectionBlock>>> {

    private static final String OPERATION_NAME = "modifyCollectionBlockList";

    public List<CollectionBlock> modifyCollectionBlockList() {
        Map<String, List<CollectionBlock>> data = getData();
        // Null both when there is no data and when data lacks the modifyCollectionBlockList key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
