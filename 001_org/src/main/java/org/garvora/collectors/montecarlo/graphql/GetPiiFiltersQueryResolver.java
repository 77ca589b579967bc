/*
 * Declares the argument-free resolver method that returns the list of PII filter outputs.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("unused")
public interface GetPiiFiltersQueryResolver {
    List<PiiFilterOutput> getPiiFilters() throws Exception;
}
