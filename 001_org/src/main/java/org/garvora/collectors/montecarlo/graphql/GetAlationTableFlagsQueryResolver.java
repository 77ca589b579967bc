package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * Operation: getAlationTableFlags
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public interface GetAlationTableFlagsQueryResolver {

    /**
     * Returns Alation table flags for a table by MCON
     */
    List<GetAlationTableFlags> getAlationTableFlags(
            @NotNull String mcon
    ) throws Exception;
}
