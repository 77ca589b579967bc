package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * This class is used if you want to get json response for deleteRecipientName query.
 */
@SuppressWarnings("unchecked")
public class DeleteRecipientNameMutationResponse extends GraphQLResult<Map<String, DeleteRecipientName>> {

    /**
     * Key under which the result sits in the response data map; a mismatch makes the getter return
     * null.
     */
    private static final String OPERATION_NAME = "deleteRecipientName";

    /**
     * Returns the deleteRecipientName entry of the response data, or null if there is no data.
     */
    public DeleteRecipientName deleteRecipientName() {
        // The unchecked cast relies on the generic type declared on the class.
        Map<String, DeleteRecipientName> data = (Map<String, DeleteRecipientName>) getData();
        // Null data yields null rather than an exception.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
