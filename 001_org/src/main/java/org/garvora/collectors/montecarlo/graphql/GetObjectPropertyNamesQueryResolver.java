/*
 * Declares the resolver for getObjectPropertyNames, taking paging values and a search string.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * GetObjectPropertyNames query resolver
 */
public interface GetObjectPropertyNamesQueryResolver {

    PropertyNames getObjectPropertyNames(Integer first, Integer offset, String searchString) throws Exception;
}
