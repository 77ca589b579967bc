/*
 * Declares the resolver method for getPipelineFreshnessV2, mirroring the request's five arguments
 * and returning one PipelineFreshness result.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("unused")
public interface GetPipelineFreshnessV2QueryResolver {
    PipelineFreshness getPipelineFreshnessV2(String dwId, List<String> fullTableIds, List<String> mcons, String startTime, String endTime) throws Exception;
}
