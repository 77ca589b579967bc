/*
 * Declares the resolver for getObjectPropertyValues, taking paging values, a property name and a
 * search string.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * GetObjectPropertyValues query resolver
 */
public interface GetObjectPropertyValuesQueryResolver {

    PropertyValues getObjectPropertyValues(Integer first, Integer offset, String propertyName, String searchString) throws Exception;
}
