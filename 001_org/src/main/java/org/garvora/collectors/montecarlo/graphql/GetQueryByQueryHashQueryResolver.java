/*
 * Declares the resolver for getQueryByQueryHash; queryHash and day (a Date) are @NotNull, and
 * queryFormat is optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryByQueryHashQueryResolver {
    List<QueryDataObject> getQueryByQueryHash(@NotNull String queryHash, @NotNull Date day, String queryFormat) throws Exception;
}
