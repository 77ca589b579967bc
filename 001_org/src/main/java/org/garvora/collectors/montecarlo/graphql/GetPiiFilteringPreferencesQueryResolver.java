/*
 * Declares the resolver method for getPiiFilteringPreferences, which takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("unused")
public interface GetPiiFilteringPreferencesQueryResolver {
    PiiFilteringPreferencesOutput getPiiFilteringPreferences() throws Exception;
}
