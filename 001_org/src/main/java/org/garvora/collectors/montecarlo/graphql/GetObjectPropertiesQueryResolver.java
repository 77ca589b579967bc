/*
 * Declares the resolver for getObjectProperties, with paging arguments and an mconId, returning an
 * ObjectPropertyConnection.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * GetObjectProperties query resolver
 */
public interface GetObjectPropertiesQueryResolver {

    ObjectPropertyConnection getObjectProperties(Integer offset, String before, String after, Integer first,
            Integer last, String mconId) throws Exception;
}
