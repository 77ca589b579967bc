/*
 * Wraps a GraphQL result whose data maps names to BulkCreateOrUpdateObjectProperties values. The
 * accessor reads the entry stored under the operation's key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Bulk create or update object custom properties.
 */
public class BulkCreateOrUpdateObjectPropertiesMutationResponse extends GraphQLResult<Map<String, BulkCreateOrUpdateObjectProperties>> {

    private static final String OPERATION_NAME = "bulkCreateOrUpdateObjectProperties";

    public BulkCreateOrUpdateObjectProperties bulkCreateOrUpdateObjectProperties() {
        Map<String, BulkCreateOrUpdateObjectProperties> data = getData();
        // Returns null both when the response carried no data and when the key is missing from the
        // map.
        return data != null ? data.get("bulkCreateOrUpdateObjectProperties") : null;
    }
}
