/*
 * Declares the getDownstreamReports query: a @NotNull mcon list plus nameMatcher, reportTypes,
 * limit, offset, sortBy and sortDesc, which carry no constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetDownstreamReportsQueryResolver {

    DownstreamReports getDownstreamReports(@NotNull List<String> mcons, String nameMatcher, List<String> reportTypes, Integer limit, Integer offset, String sortBy, Boolean sortDesc) throws Exception;

}
