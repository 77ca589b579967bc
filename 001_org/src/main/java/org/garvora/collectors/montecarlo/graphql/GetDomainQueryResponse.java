/*
 * Returns the DomainOutput held under "getDomain" in the response data, or null if the data map is
 * null or has no such key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDomainQueryResponse extends GraphQLResult<Map<String, DomainOutput>> {

    private static final String OPERATION_NAME = "getDomain";

    public GetDomainQueryResponse() {
    }

    public DomainOutput getDomain() {
        Map<String, DomainOutput> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
