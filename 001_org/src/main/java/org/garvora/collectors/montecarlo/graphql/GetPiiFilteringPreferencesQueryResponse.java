/*
 * Typed result of getPiiFilteringPreferences, whose data maps the operation name to one
 * preferences output.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetPiiFilteringPreferencesQueryResponse extends GraphQLResult<Map<String, PiiFilteringPreferencesOutput>> {

    private final static String OPERATION_NAME = "getPiiFilteringPreferences";

    public PiiFilteringPreferencesOutput getPiiFilteringPreferences() {
        Map<String, PiiFilteringPreferencesOutput> data = getData();
        // Yields null when data is absent or holds no entry under the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
