/*
 * Declares getDbtConnections: no arguments, a list of Connection as result.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDbtConnectionsQueryResolver {

    List<Connection> getDbtConnections() throws Exception;

}
