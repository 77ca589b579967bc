/*
 * Contract for resolving the trackTable mutation: it takes a non-null input, returns the payload
 * and may throw.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface TrackTableMutationResolver {

    TrackTablePayload trackTable(@NotNull TrackTableInput input) throws Exception;

}
