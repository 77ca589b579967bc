/*
 * Declares the resolver for getObjectPropertyNameValues, taking a search string and paging values
 * and returning PropertyNameValues.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * GetObjectPropertyNameValues query resolver
 */
public interface GetObjectPropertyNameValuesQueryResolver {

    PropertyNameValues getObjectPropertyNameValues(String searchString, Integer first, Integer offset) throws Exception;
}
