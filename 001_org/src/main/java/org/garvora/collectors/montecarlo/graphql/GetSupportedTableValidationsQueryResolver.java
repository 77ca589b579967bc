/*
 * Declares the handler for getSupportedTableValidations, which takes a required mcon argument.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetSupportedTableValidationsQueryResolver {
    SupportedTableValidationsResponse getSupportedTableValidations(@NotNull String mcon) throws Exception;
}
