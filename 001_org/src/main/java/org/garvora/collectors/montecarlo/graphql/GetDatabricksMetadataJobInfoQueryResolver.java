/*
 * Declares the metadata job info query method, which takes one unmarked connectionId and returns a
 * list.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDatabricksMetadataJobInfoQueryResolver {
    List<DatabricksJobResponse> getDatabricksMetadataJobInfo(String connectionId) throws Exception;
}
