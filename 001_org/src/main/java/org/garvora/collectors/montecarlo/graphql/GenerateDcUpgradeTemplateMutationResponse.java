/*
 * Pulls the generateDcUpgradeTemplate mutation result out of the response data map, where it is
 * keyed by the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GenerateDcUpgradeTemplateMutationResponse extends GraphQLResult<Map<String, GenerateDcUpgradeTemplate>> {

    private static final String OPERATION_NAME = "generateDcUpgradeTemplate";

    @SuppressWarnings("unchecked")
    public GenerateDcUpgradeTemplate generateDcUpgradeTemplate() {
        Map<String, GenerateDcUpgradeTemplate> data = getData();
        // Returns null both when the response has no data and when the map has no entry under that
        // name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
