/*
 * Maps each QuickSight data source type code string to a matching ontology resource from
 * AWSQuickSightKosTerms, so collected data source metadata can be expressed as RDF resources. The
 * static lookup scans every constant for an exact code match and returns that constant's resource,
 * or null when nothing matches. The instance getters expose the code and resource of a single
 * constant. Each constant's code string is identical to its constant name.
 */
package org.garvora.collectors.aws.quicksight;

import java.util.Arrays;
import java.util.List;

import org.apache.jena.rdf.model.Resource;
import org.garvora.AWSQuickSightKosTerms;

public enum DataSourceType {

    ADOBE_ANALYTICS("ADOBE_ANALYTICS", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_ADOBE_ANALYTICS),
    AMAZON_ELASTICSEARCH("AMAZON_ELASTICSEARCH", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_AMAZON_ELASTICSEARCH),
    ATHENA("ATHENA", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_ATHENA),
    AURORA("AURORA", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_AURORA),
    AURORA_POSTGRESQL("AURORA_POSTGRESQL", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_AURORA_POSTGRESQL),
    AWS_IOT_ANALYTICS("AWS_IOT_ANALYTICS", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_AWS_IOT_ANALYTICS),
    GITHUB("GITHUB", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_GITHUB),
    JIRA("JIRA", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_JIRA),
    MARIADB("MARIADB", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_MARIADB),
    MYSQL("MYSQL", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_MYSQL),
    ORACLE("ORACLE", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_ORACLE),
    POSTGRESQL("POSTGRESQL", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_POSTGRESQL),
    PRESTO("PRESTO", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_PRESTO),
    REDSHIFT("REDSHIFT", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_REDSHIFT),
    S3("S3", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_S3),
    SALESFORCE("SALESFORCE", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_SALESFORCE),
    SERVICENOW("SERVICENOW", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_SERVICENOW),
    SNOWFLAKE("SNOWFLAKE", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_SNOWFLAKE),
    SPARK("SPARK", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_SPARK),
    SQLSERVER("SQLSERVER", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_SQLSERVER),
    TERADATA("TERADATA", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_TERADATA),
    TWITTER("TWITTER", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_TWITTER),
    TIMESTREAM("TIMESTREAM", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_TIMESTREAM),
    AMAZON_OPENSEARCH("AMAZON_OPENSEARCH", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_AMAZON_OPENSEARCH),
    EXASOL("EXASOL", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_EXASOL),
    DATABRICKS("DATABRICKS", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_DATABRICKS),
    STARBURST("STARBURST", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_STARBURST),
    TRINO("TRINO", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_TRINO),
    /**
     * Adding a source type only needs a new constant with its code and resource here, because the
     * lookup scans values() and picks it up.
     */
    BIGQUERY("BIGQUERY", AWSQuickSightKosTerms.DATA_SOURCE_TYPE_BIGQUERY);

    /**
     * Raw code that the lookup compares against incoming values; matching is exact and
     * case-sensitive.
     */
    private final String dataSourceType;
    private final Resource dataSourceTypeResource;

    DataSourceType(String dataSourceType, Resource dataSourceTypeResource){
        this.dataSourceType = dataSourceType;
        this.dataSourceTypeResource = dataSourceTypeResource;
    }

    /**
     * Returns the resource for an exact, case-sensitive code match. For example, "S3" yields the
     * S3 resource. "s3", an unknown code or null all yield null, since String.equals(null) is
     * false and no constant matches.
     */
    public static Resource getDataSourceTypeResource(String dataSourceType){
        List<Resource> resourceList = Arrays.stream(values())
                .filter(type -> type.getDataSourceType().equals(dataSourceType))
                .map(DataSourceType::getDataSourceTypeResource)
                .toList();
        // The codes are distinct, so the list holds at most one element; findFirst takes it or
        // falls back to null, which callers must handle.
        return resourceList.stream().findFirst().orElse(null);
    }

    public String getDataSourceType() {
        return dataSourceType;
    }

    public Resource getDataSourceTypeResource() {
        return dataSourceTypeResource;
    }
}
