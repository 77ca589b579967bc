package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Mutation.setIncidentSeverity response
 */
public class SetIncidentSeverityMutationResponse extends GraphQLResult<Map<String, SetIncidentSeverity>> {

    /**
     * Must equal the key under which the data map stores this mutation's result.
     */
    private static final String OPERATION_NAME = "setIncidentSeverity";

    /**
     * Returns null when data is absent or holds no setIncidentSeverity entry, so callers must
     * check for null.
     */
    public SetIncidentSeverity setIncidentSeverity() {
        Map<String, SetIncidentSeverity> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
