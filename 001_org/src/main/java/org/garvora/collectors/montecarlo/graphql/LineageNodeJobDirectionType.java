package org.garvora.collectors.montecarlo.graphql;

/** An enumeration of all valid lineage nodes job direction types
 */
public enum LineageNodeJobDirectionType {
	/**
	 * This job reads from the node
	 */
	source("source"),
	/**
	 * This job writes to the node
	 */
	dest("dest");

	private final String graphqlName;

	/**
	 * graphqlName holds the exact schema literal, returned by toString for serialization.
	 */
	private LineageNodeJobDirectionType(String name) { this.graphqlName = name; }

	@Override
	public String toString() { return this.graphqlName; }

}
