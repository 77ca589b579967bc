/*
 * Declares how a connector's tables field is resolved, given the parent connector and the paging
 * and ordering arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Generic resolver for FivetranConnector type
 */
public interface FivetranConnectorResolver {

    WarehouseTableConnection tables(FivetranConnector parentEntity, Integer first, String after, String before, Integer last, Integer offset, String orderBy) throws Exception;
}
