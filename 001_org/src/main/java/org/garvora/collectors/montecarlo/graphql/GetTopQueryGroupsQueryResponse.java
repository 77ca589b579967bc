/*
 * Holds a deserialized GraphQL result whose data maps response keys to TopQueryGroupsResponseType
 * values, and reads the getTopQueryGroups entry, yielding null when data is absent or lacks it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTopQueryGroupsQueryResponse extends GraphQLResult<Map<String, TopQueryGroupsResponseType>> {

    private static final String OPERATION_NAME = "getTopQueryGroups";

    public GetTopQueryGroupsQueryResponse() {
    }

    public TopQueryGroupsResponseType getTopQueryGroups() {
        Map<String, TopQueryGroupsResponseType> data = getData();
        return (data != null) ? data.get(OPERATION_NAME) : null;
    }

}
