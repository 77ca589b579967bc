/*
 * Extracts the DerivedTablesLineageResult filed under "getDerivedTablesPartialLineage" in the
 * response data. A null data map or a missing key yields null, and the lookup always uses the
 * operation name, never a request alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDerivedTablesPartialLineageQueryResponse extends GraphQLResult<Map<String, DerivedTablesLineageResult>> {

    private static final String OPERATION_NAME = "getDerivedTablesPartialLineage";

    public GetDerivedTablesPartialLineageQueryResponse() {
    }

    public DerivedTablesLineageResult getDerivedTablesPartialLineage() {
        Map<String, DerivedTablesLineageResult> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
