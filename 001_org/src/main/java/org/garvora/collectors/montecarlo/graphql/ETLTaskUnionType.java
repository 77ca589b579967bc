/*
 * Marker interface with no members; classes implementing it can stand as an ETL task union value.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface ETLTaskUnionType {
}
