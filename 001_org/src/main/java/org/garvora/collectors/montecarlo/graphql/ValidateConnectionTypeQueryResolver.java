package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ValidateConnectionTypeQueryResolver {

    /**
     * Validate supported connection type
     *
     * @param connectionType connection type to test.
     * @param validationToken validation token.
     *
     * @return an instance of Boolean
     * @throws Exception in case of errors
     */
    Boolean validateConnectionType(@NotNull String connectionType, @NotNull String validationToken) throws Exception;

}
