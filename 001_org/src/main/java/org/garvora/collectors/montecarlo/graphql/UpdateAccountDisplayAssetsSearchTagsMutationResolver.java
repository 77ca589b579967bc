/*
 * Declares the handler contract for switching the account's asset search-tag display on or off.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdateAccountDisplayAssetsSearchTagsMutationResolver {
    UpdateAccountDisplayCatalogSearchTags updateAccountDisplayAssetsSearchTags(boolean enabled) throws Exception;
}
