package org.garvora.collectors.montecarlo.graphql;

/** An enumeration of all valid lineage node job types
 */
public enum LineageNodeJobType {
	AIRFLOW("AIRFLOW"),
	DATABRICKS("DATABRICKS"),
	/**
	 * Cannot identify the relevant integration
	 */
	UNKNOWN("UNKNOWN"),
	CONFLUENT_KAFKA_CONNECT("CONFLUENT_KAFKA_CONNECT"),
	MSK_KAFKA_CONNECT("MSK_KAFKA_CONNECT"),
	SELF_HOSTED_KAFKA_CONNECT("SELF_HOSTED_KAFKA_CONNECT");

	/**
	 * String sent to and matched against the schema; it must equal the GraphQL enum value exactly.
	 */
	private final String graphqlName;

	private LineageNodeJobType(String name) { this.graphqlName = name; }

	@Override
	public String toString() { return this.graphqlName; }

}
