/*
 * Wraps the typed result of the getAllDomains query, whose data map is keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetAllDomainsQueryResponse extends
        GraphQLResult<Map<String, List<DomainOutput>>> {

    private static final String OPERATION_NAME = "getAllDomains";

    public List<DomainOutput> getAllDomains() {
        Map<String, List<DomainOutput>> data = getData();
        // Gives null when there is no data map, instead of throwing.
        return data != null ? data.get("getAllDomains") : null;
    }
}
