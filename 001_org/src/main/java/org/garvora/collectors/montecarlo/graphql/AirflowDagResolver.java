/*
 * Declares fetching an Airflow DAG's runs as a paged connection, given filter and cursor
 * arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface AirflowDagResolver {
  @NotNull
  AirflowDagRunConnection runs(AirflowDag parent, Integer filter, String after, String before, Integer first, Integer last) throws Exception;
}
