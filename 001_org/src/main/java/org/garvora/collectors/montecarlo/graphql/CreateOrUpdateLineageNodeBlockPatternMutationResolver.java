/*
 * Declares the resolver for the createOrUpdateLineageNodeBlockPattern mutation: only resourceId is
 * marked @NotNull, and the other four arguments may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateLineageNodeBlockPatternMutationResolver {

    CreateOrUpdateLineageNodeBlockPattern createOrUpdateLineageNodeBlockPattern(String datasetRegexp,
            String projectRegexp, @NotNull String resourceId, String tableRegexp, String uuid) throws Exception;
}
