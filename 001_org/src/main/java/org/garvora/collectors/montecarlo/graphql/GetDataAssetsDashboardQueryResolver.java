/*
 * Declares the getDataAssetsDashboard query, whose single dcId argument is not marked required.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetDataAssetsDashboardQueryResolver {

    DataAssetDashboard getDataAssetsDashboard(String dcId) throws Exception;

}
