/*
 * Declares the getDerivedTablesPartialLineage query; no argument carries a @NotNull mark.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetDerivedTablesPartialLineageQueryResolver {

    DerivedTablesLineageResult getDerivedTablesPartialLineage(String mcon, String column, String cursor, Integer pageSize) throws Exception;

}
