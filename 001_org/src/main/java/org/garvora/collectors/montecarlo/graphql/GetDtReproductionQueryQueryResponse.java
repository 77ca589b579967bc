/*
 * Wraps a getDtReproductionQuery result and reads its InvestigationQuery out of the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDtReproductionQueryQueryResponse extends GraphQLResult<Map<String, InvestigationQuery>> {

    private static final String OPERATION_NAME = "getDtReproductionQuery";

    
    /**
     * Returns null both when the response has no data and when nothing is stored under the
     * operation name.
     */
    public InvestigationQuery getDtReproductionQuery() {
        Map<String, InvestigationQuery> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
