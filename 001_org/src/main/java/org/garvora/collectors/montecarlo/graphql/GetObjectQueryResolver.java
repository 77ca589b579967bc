/*
 * Declares the resolver returning the ObjectDocument for an objectId.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * GetObject query resolver
 */
public interface GetObjectQueryResolver {

    ObjectDocument getObject(String objectId) throws Exception;
}
