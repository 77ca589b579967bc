/*
 * Typed result of getPipelines; its accessor reads the entry under the operation name and returns
 * null if data or that entry is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetPipelinesQueryResponse extends GraphQLResult<Map<String, PipelinesData>> {

    private final static String OPERATION_NAME = "getPipelines";

    public PipelinesData getPipelines() {
       Map<String, PipelinesData> data = getData();
       return data != null ? data.get(OPERATION_NAME) : null;
    }

}
