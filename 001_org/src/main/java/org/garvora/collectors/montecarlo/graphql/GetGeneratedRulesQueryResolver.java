/*
 * Contract that resolves generated custom rules for a table mcon.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetGeneratedRulesQueryResolver {

    List<CustomRule> getGeneratedRules(String tableMcon) throws Exception;

}
