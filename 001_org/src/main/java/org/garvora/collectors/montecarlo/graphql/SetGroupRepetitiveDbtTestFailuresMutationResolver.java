/*
 * Declares the server-side handler for the mutation that sets repetitive dbt test failure grouping
 * on one dbt project.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetGroupRepetitiveDbtTestFailuresMutationResolver {
    SetGroupRepetitiveDbtTestFailures setGroupRepetitiveDbtTestFailures(@NotNull  String dbtProjectId, boolean groupRepetitiveDbtTestFailures) throws Exception;
}
