package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * validateDestinationCron is nullable. schedule is required.
 */
public interface ValidateCronMutationResolver {

    /**
     * Validate Cron expressions
     *
     * @param validateDestinationCron whether to validate the destination cron.
     * @param schedule Cron expression.
     *
     * @return an instance of ValidateCron
     * @throws Exception in case of errors
     */
    ValidateCron validateCron(Boolean validateDestinationCron, @NotNull String schedule) throws Exception;

}
