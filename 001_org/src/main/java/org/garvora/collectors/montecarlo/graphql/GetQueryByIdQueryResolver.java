/*
 * Declares the resolver for getQueryById; queryId and timestamp are marked @NotNull, queryFormat
 * may be null, and the result is a list of QueryDataObject.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryByIdQueryResolver {
    List<QueryDataObject> getQueryById(@NotNull String queryId, @NotNull String timestamp, String queryFormat) throws Exception;
}
