/*
 * Declares one method taking the seven catalog arguments, none marked @NotNull, and returning a
 * single CatalogNavResults.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("all")
public interface GetCatalogNavLevelNodesQueryResolver {

    CatalogNavResults getCatalogNavLevelNodes(String mcon, String parentMcon, List<String> objectTypes, List<String> excludeObjectTypes, String domainId, Integer offset, Integer limit) throws Exception;
}
