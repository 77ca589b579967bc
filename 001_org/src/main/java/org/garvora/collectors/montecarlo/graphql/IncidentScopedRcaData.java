/*
 * Declares an empty type with no methods, which can serve only as a shared type.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface IncidentScopedRcaData {
}
