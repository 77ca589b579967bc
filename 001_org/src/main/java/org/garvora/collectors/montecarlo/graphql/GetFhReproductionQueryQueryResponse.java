/*
 * Pulls the getFhReproductionQuery result out of GraphQLResult data: null if data is null,
 * otherwise the value under the operation-name key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetFhReproductionQueryQueryResponse extends GraphQLResult<Map<String, InvestigationQuery>> {

    private static final String OPERATION_NAME = "getFhReproductionQuery";

    public InvestigationQuery getFhReproductionQuery() {
        Map<String, InvestigationQuery> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
