/*
 * Declares the getDimensionTrackingMonitorSuggestions query with seven arguments, none marked
 * @NotNull: an mcon list, createdAfter, createdBefore, cursor, status, first and last.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDimensionTrackingMonitorSuggestionsQueryResolver {

    DimensionTrackingSuggestionsConnection getDimensionTrackingMonitorSuggestions(List<String> mcons, String createdAfter, String createdBefore,
            String cursor, String status, Integer first, Integer last) throws Exception;

}
