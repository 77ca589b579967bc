/*
 * Declares the resolver for asset usage, taking the seven arguments the request carries and
 * returning AssetsUsageResults.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetAssetsUsageQueryResolver {

    AssetsUsageResults getAssetsUsage(String mcon, String parentMcon, Integer offset, Integer limit,
            String displayNameContains, AssetsUsageFilterOptions filterOptions,
            AssetsSortInput sortOptions) throws Exception;

}
