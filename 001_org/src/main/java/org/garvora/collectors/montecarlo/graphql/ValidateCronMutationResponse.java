/*
 * Unwraps the ValidateCron result of the validateCron mutation from the response data. It yields
 * null when the data is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ValidateCronMutationResponse extends GraphQLResult<Map<String, ValidateCron>> {

    private static final String OPERATION_NAME = "validateCron";

    public ValidateCron validateCron() {
        Map<String, ValidateCron> data = getData();
        if (data != null) {
            return data.get(OPERATION_NAME);
        }
        return null;
    }
}
