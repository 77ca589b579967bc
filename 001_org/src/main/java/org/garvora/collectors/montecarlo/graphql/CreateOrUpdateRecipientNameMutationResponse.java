/*
 * Extracts the createOrUpdateRecipientName result from the response data map, returning null when
 * data is absent or lacks an entry under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class CreateOrUpdateRecipientNameMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateRecipientName>> {

    private static final String OPERATION_NAME = "createOrUpdateRecipientName";

    public CreateOrUpdateRecipientName createOrUpdateRecipientName() {
        Map<String, CreateOrUpdateRecipientName> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
