/*
 * Declares the getDigraph query over one basketUuid argument, returning a DirectedGraph.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetDigraphQueryResolver {

    DirectedGraph getDigraph(String basketUuid) throws Exception;

}
