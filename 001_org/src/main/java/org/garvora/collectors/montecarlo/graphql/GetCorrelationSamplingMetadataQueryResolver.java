/*
 * Declares the correlation sampling metadata query, whose single mcon is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetCorrelationSamplingMetadataQueryResolver {

    public CorrelationSamplingMetadata getCorrelationSamplingMetadata(
        @NotNull String mcon
        ) throws Exception;
}
