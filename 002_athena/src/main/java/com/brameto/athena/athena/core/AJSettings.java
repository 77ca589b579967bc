package com.brameto.athena.athena.core;

import com.brameto.athena.amazonaws.ClientConfiguration;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
import com.brameto.athena.athena.Athena;
import com.brameto.athena.iamsupport.model.IamSupportSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection settings, held in public mutable fields. Defaults come from Athena constants, and
 * times are in milliseconds. For example, polling starts from 5 ms and is capped at 1800000 ms (30
 * minutes). Rows per block default to 10000, which is the streaming default rather than the 1000
 * used for regular API calls. The streaming cap is 10,000,000. Name-length limits are 0 (no
 * limit), except schema names at 256. The catalog, schema and workgroup start as "AwsDataCatalog",
 * "default" and "primary".
 */
public class AJSettings extends IamSupportSettings {

    //<editor-fold desc="Section: public Instance Variables">

    //User identifier which can be used to execute queries.
    public String m_uid;

    // User password to optionally specify for connecting to Athena.
    public String m_pwd;
    // Specify AWS Credentials for the driver to use.
    // Two different ways for user to optionally specify credentials to connect.
    // 1) As specified below using AWS access key Id and secret access key (user handled)
    // 2) Specify AWS Credentials provider class.
    public String m_awsCredentialsProviderClass;

    // Arguments for the AWS Credentials provider class.
    public List<String> m_awsCredentialProviderArgs = new ArrayList<String>();

    // S3 staging directory to store new Athena table related information in
    // Used for user to specify S3 output location.
    public String m_s3OutputLocation;

    // The encryption type for Athena user result directory.
    public String m_s3OutputEncryptionOption;

    // The KMS key to use for encrypting Athena user result directory.
    // Only applicable if the m_s3OutputEncryptionOption has been set.
    public String m_s3OutputEncryptionKmsKey;

    // AWS athena region endpoint. If null, no region endpoint has been used.
    // Example: https://athena.us-west-1.amazonaws.com:443
    public String m_athenaEndpoint;

    // AWS athena streaming endpoint. If null, default streaming endpoint will be used.
    public String m_streamingEndpointOverride;

    // AWS Glue endpoint override. If null, default AWS Glue endpoint will be used.
    public String m_glueEndpointOverride;

    // Glue default catalog. This is not to be confused with the catalogs specified in the Athena endpoint.
    public String m_defaultCatalog = Athena.AJ_DEFAULT_CATALOG;

    // Glue default schema derived from connection property
    public String m_schema = Athena.AJ_DEFAULT_SCHEMA;

    // Custom table type list for the ListTables API.
    public String m_customTableTypesList = null;

    // Workgroup name
    public String m_workgroup = Athena.AJ_DEFAULT_WORKGROUP;

    // The method to retrieve metadata - set by the user to override the default behavior.
    public AJMetadataRetrievalMethod m_metadataRetrievalMethod = AJMetadataRetrievalMethod.AUTO_DETECT_GLUE;

    // The maximum wait time in milliseconds for a query execution
    public int m_maxQueryExecPollingInterval = Athena.AJ_DEFAULT_MAX_QUERY_EXEC_POLLING_INTERVAL;

    // The minimum time in milliseconds that the driver sleeps between two query result polls
    public int m_minQueryExecPollingInterval = Athena.AJ_DEFAULT_MIN_QUERY_EXEC_POLLING_INTERVAL;

    // The time in milliseconds that the driver multiply the polling interval
    public int m_execPollingIntervalMultiplier = Athena.AJ_DEFAULT_QUERY_EXEC_POLLING_INTERVAL_MULTIPLIER;

    // Number of rows per block to be fetched.
    public int m_rowsToFetchPerBlock = Athena.AJ_DEFAULT_ROWS_TO_FETCH_PER_STREAM;

    // Add a limit to m_rowsToFetchPerBlock
    public int m_maxRowsToFetchForStream = Athena.AJ_DEFAULT_MAX_ROWS_TO_FETCH_FOR_STREAM;

    // Max number of rows to be fetched per block for regular API calls.
    public int m_maxNumRowsToFetchPerBlock = Athena.AJ_DEFAULT_ROWS_TO_FETCH_PER_BLOCK;

    //<editor-fold desc="Column lengths">
    public int m_stringColumnLength = Athena.AJ_DEFAULT_STRING_COLUMN_LENGTH; // for string
    /**
     * 32767, which equals Short.MAX_VALUE.
     */
    public int m_binaryColumnLength = Athena.AJ_DEFAULT_BINARY_COLUMN_LENGTH; // for binary
    /**
     * 65535, the same as AJ_MAX_VARCHAR_COLUMN_LENGTH.
     */
    public int m_complexTypeColumnLength = Athena.AJ_DEFAULT_COMPLEX_TYPE_COLUMN_LENGTH; // for complex type: array, map, struct
    //</editor-fold>

    // Max length of catalog name in Athena.
    public int m_maxCatalogNameLength = Athena.AJ_DEFAULT_MAX_LEN;

    // Max length of schema name in Athena.
    public int m_maxSchemaNameLength = Athena.AJ_DEFAULT_MAX_SCHEMA_LEN;

    // Max length of table name in Athena.
    public int m_maxTableNameLength = Athena.AJ_DEFAULT_MAX_LEN;

    // Max length of column name in Athena.
    public int m_maxColumnNameLength = Athena.AJ_DEFAULT_MAX_LEN;

    // Enables double buffering for the FPL iterator.
    public boolean m_enableDoubleBuffering = true;

    // If a row (when parsing manifest file or parsing regular raw results)
    // cannot be correctly parsed into string[], then we should consider
    // the row to be tab delimited.
    public boolean m_parseResultRowsAsTabDelimited = true;

    // Whether the warning for invalid IEEE 754 values is suppressed during fetch.
    public boolean m_suppressWarningDuringFetch = true;

    //<editor-fold desc="Metadata related settings">
    // Indicate whether the user wants AWS Logger for the driver to be activated.
    public boolean m_useAwsLogger = false;
    // Whether array support is enabled.
    public boolean m_useArraySupport = true;
    // GetTable() returns only "TABLE" in the result type column.
    public boolean m_forceTableTypeTable = false;
    /*
     * If true, all view table types are returned as VIEW.
     */
    public boolean m_mapAllViewTypeToView = false;
    /*
     * If true, column names not retrieved from Glue are right trimmed.
     */
    public boolean m_rightTrimNonGlueColumnName = true;
    //</editor-fold>

    // Maximum retries of the Glue detection.
    public int m_glueDetectionMaxRetry = Athena.AJ_GLUE_DETECTION_MAX_RETRY_DEFAULT;

    // Property to test connectivity of the driver.
    public boolean m_performConnectionTest = true;

    // Whether to use a streaming client to fetch the result set.
    public boolean m_useStreamClient = true;

    // Property to specify whether to use Okta as the MFA provider
    public boolean m_useOktaMFA = true;

    // Port for Athena streaming client application
    public int m_athenaStreamClientPort = Athena.AJ_ATHENA_STREAM_CLIENT_PORT_DEFAULT;

    // Max retry times when error happens during the streaming from S3.
    public int m_maxStreamErrorRetry = Athena.AJ_DEFAULT_MAX_STREAM_RETRY;

    // Whether to use the pre-production environment.
    public boolean m_usePreProduction = false;

    // Customer Specified Client configuration which will pass down to all JDBC API client.
    public ClientConfiguration m_clientConfig = new ClientConfiguration();
    //</editor-fold>
}
