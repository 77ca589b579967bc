/*
 * Declares the configureQueryLogEvents resolver: assumableRole, connectionType and formatType are
 * marked @NotNull, the other five strings may be null, and any exception may propagate.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ConfigureQueryLogEventsMutationResolver {

    ConfigureQueryLogEvents configureQueryLogEvents(@NotNull String assumableRole , @NotNull String connectionType , String externalId , @NotNull String formatType , String location , String mapping , String name , String sourceFormat) throws Exception;

}
