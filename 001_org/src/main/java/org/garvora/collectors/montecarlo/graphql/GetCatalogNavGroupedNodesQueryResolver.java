/*
 * Declares one method taking the seven catalog arguments, none marked @NotNull, and returning a
 * list of CatalogNavResults.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("all")
public interface GetCatalogNavGroupedNodesQueryResolver {

    List<CatalogNavResults> getCatalogNavGroupedNodes(String mcon, String parentMcon, List<String> objectTypes, List<String> excludeObjectTypes, String domainId, Integer offset, Integer limit) throws Exception;
}
