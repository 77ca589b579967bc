/*
 * Lists the connection types a connection can have, each constant carrying the exact string the
 * GraphQL schema uses for it. toString returns that stored string rather than relying on
 * Enum.name(). For every constant here the two happen to be identical, so a new constant must
 * still be given its schema spelling explicitly.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum ConnectionModelType {
    BIGQUERY("BIGQUERY"),
    REDSHIFT("REDSHIFT"),
    PRESTO("PRESTO"),
    SNOWFLAKE("SNOWFLAKE"),
    S3("S3"),
    HIVE("HIVE"),
    HIVE_MYSQL("HIVE_MYSQL"),
    HIVE_S3("HIVE_S3"),
    PRESTO_S3("PRESTO_S3"),
    LOOKER("LOOKER"),
    LOOKER_GIT("LOOKER_GIT"),
    LOOKER_GIT_SSH("LOOKER_GIT_SSH"),
    LOOKER_GIT_CLONE("LOOKER_GIT_CLONE"),
    GLUE("GLUE"),
    ATHENA("ATHENA"),
    SPARK("SPARK"),
    S3_METADATA_EVENTS("S3_METADATA_EVENTS"),
    S3_QL_EVENTS("S3_QL_EVENTS"),
    DBT_CLOUD("DBT_CLOUD"),
    DBT_CLOUD_V2("DBT_CLOUD_V2"),
    DBT_CLOUD_WEBHOOK("DBT_CLOUD_WEBHOOK"),
    DBT_CORE("DBT_CORE"),
    DATABRICKS_METASTORE("DATABRICKS_METASTORE"),
    DATABRICKS_DELTA("DATABRICKS_DELTA"),
    DATABRICKS_SQL_WAREHOUSE("DATABRICKS_SQL_WAREHOUSE"),
    DATABRICKS_METASTORE_SQL_WAREHOUSE("DATABRICKS_METASTORE_SQL_WAREHOUSE"),
    TABLEAU("TABLEAU"),
    POWER_BI("POWER_BI"),
    FIVETRAN("FIVETRAN"),
    TRANSACTIONAL_DB("TRANSACTIONAL_DB"),
    AIRFLOW("AIRFLOW"),
    PINECONE("PINECONE"),
    CONFLUENT_KAFKA("CONFLUENT_KAFKA"),
    CONFLUENT_KAFKA_CONNECT("CONFLUENT_KAFKA_CONNECT"),
    MSK_KAFKA("MSK_KAFKA"),
    MSK_KAFKA_CONNECT("MSK_KAFKA_CONNECT"),
    SELF_HOSTED_KAFKA("SELF_HOSTED_KAFKA"),
    SELF_HOSTED_KAFKA_CONNECT("SELF_HOSTED_KAFKA_CONNECT");
    /**
     * Set once per constant by the constructor and returned by toString; for example,
     * HIVE_MYSQL.toString() gives "HIVE_MYSQL".
     */
    private final String graphqlName;

    ConnectionModelType(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return graphqlName;
    }

}
