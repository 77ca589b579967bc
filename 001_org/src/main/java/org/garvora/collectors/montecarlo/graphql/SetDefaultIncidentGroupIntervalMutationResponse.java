/*
 * Takes the setDefaultIncidentGroupInterval value out of the GraphQL result's data map by
 * operation name. A missing data map or a missing key yields null rather than an exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetDefaultIncidentGroupIntervalMutationResponse extends GraphQLResult<Map<String, SetDefaultIncidentGroupInterval>> {
    private static final String OPERATION_NAME = "setDefaultIncidentGroupInterval";

    public SetDefaultIncidentGroupInterval setDefaultIncidentGroupInterval() {
        Map<String, SetDefaultIncidentGroupInterval> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
