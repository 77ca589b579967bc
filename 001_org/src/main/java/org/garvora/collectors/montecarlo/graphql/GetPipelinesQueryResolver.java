/*
 * Declares the resolver for getPipelines; dwId is marked @NotNull, while search, limit and offset
 * may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetPipelinesQueryResolver {
    PipelinesData getPipelines(@NotNull String dwId, String search, Integer limit, Integer offset) throws Exception;
}
