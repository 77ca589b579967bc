/*
 * Marker interface with no members, for the types in the ETL job union.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface ETLJobUnionType {
}
