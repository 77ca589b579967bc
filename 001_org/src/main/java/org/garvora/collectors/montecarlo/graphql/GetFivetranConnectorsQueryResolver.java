/*
 * Contract for resolving a Fivetran connector connection from filter lists and paging values,
 * taken in the order the request stores them.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetFivetranConnectorsQueryResolver {

    FivetranConnectorConnection getFivetranConnectors(
            List<String> mcons, List<String> tableMcons, List<String> services, List<FivetranConnectorStatuses> statuses,
            Integer offset, String before, String after, Integer first, Integer last
    ) throws Exception;

}
