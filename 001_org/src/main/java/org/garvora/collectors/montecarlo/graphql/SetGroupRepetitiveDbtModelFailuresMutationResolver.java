/*
 * Declares the server-side handler for the mutation that sets repetitive dbt model failure
 * grouping on one dbt project.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetGroupRepetitiveDbtModelFailuresMutationResolver {
    SetGroupRepetitiveDbtModelFailures setGroupRepetitiveDbtModelFailures(@NotNull  String DbtProjectId, boolean groupRepetitiveDbtModelFailures) throws Exception;
}
