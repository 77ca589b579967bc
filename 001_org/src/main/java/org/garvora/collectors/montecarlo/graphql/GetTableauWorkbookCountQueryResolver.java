/*
 * Declares one lookup of a TableauWorkbookCount by a @NotNull mcon.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetTableauWorkbookCountQueryResolver {

    TableauWorkbookCount getTableauWorkbookCount(@NotNull String mcon) throws Exception;

}
