/*
 * Declares an operation that takes no arguments and returns a list of Insight values.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetInsightsQueryResolver {

    List<Insight> getInsights() throws Exception;

}
