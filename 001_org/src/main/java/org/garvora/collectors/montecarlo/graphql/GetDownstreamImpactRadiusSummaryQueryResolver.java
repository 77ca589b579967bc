/*
 * Declares the getDownstreamImpactRadiusSummary query, which takes a @NotNull list of report mcons
 * and returns one summary.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetDownstreamImpactRadiusSummaryQueryResolver {

    DownstreamImpactRadiusSummary getDownstreamImpactRadiusSummary(@NotNull List<String> reportMcons) throws Exception;

}
