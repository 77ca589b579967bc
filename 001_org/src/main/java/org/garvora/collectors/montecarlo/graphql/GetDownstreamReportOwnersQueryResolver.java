/*
 * Declares the getDownstreamReportOwners query: a @NotNull mcon list plus limit and offset
 * integers with no constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetDownstreamReportOwnersQueryResolver {

    DownstreamReportOwners getDownstreamReportOwners(@NotNull List<String> mcons, Integer limit, Integer offset) throws Exception;

}
