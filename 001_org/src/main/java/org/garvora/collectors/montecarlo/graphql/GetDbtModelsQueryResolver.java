/*
 * Declares getDbtModels: paging arguments, a search string and a dbt list, returning a
 * DbtModelsConnection.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDbtModelsQueryResolver {

    DbtModelsConnection getDbtModels(Integer first, String after, Integer last, String before, String search, List<String> dbt) throws Exception;

}
