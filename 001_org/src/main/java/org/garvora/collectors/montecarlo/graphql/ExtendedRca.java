package org.garvora.collectors.montecarlo.graphql;

/**
 * Common type shared by all extended RCA subtypes.
 */
public interface ExtendedRca {
}
