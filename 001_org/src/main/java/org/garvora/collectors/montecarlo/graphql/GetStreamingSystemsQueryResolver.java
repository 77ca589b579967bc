/*
 * Declares the handler for getStreamingSystems, with an optional includeClusters flag.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetStreamingSystemsQueryResolver {
    List<StreamingSystemWithClusters> getStreamingSystems(Boolean includeClusters) throws Exception;
}
