/*
 * Declares getDbtConnectionDetails, whose single source argument is marked @NotNull for Bean
 * Validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDbtConnectionDetailsQueryResolver {

    DbtConnectionDetails getDbtConnectionDetails(@NotNull String source) throws Exception;

}
