/*
 * Declares a lookup of one Insight by an id marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetInsightQueryResolver {

    Insight getInsight(@NotNull String id) throws Exception;

}
