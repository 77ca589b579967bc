/*
 * Declares getFieldHealthMonitorSuggestions; none of its seven parameters is marked @NotNull, and
 * it returns one connection object.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetFieldHealthMonitorSuggestionsQueryResolver {

    FieldHealthSuggestionsConnection getFieldHealthMonitorSuggestions(List<String> datasets, String after, String before, String search, String sort, Integer first, Integer last) throws Exception;

}
