/*
 * Declares an empty interface, a type with no members.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UserDefinedMonitor {
}
