/*
 * Wraps a GraphQL result whose data maps getSizeCollectionConfiguration to a
 * SizeCollectionConfiguration. The getter returns that entry, or null when data is absent or lacks
 * that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetSizeCollectionConfigurationQueryResponse extends GraphQLResult<Map<String, SizeCollectionConfiguration>> {
    public SizeCollectionConfiguration getSizeCollectionConfiguration() {
        Map<String, SizeCollectionConfiguration> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

    private static final String OPERATION_NAME = "getSizeCollectionConfiguration";
}
