package org.garvora.collectors.montecarlo.graphql;

/**
 * Details about a vector index.
 */
public interface VectorIndexMetadata {

}
