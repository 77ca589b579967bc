package com.brameto.athena.athena.core;

import com.brameto.athena.amazonaws.ClientConfiguration;
import com.brameto.athena.athena.AJMetadataRetrievalMethod;
import com.brameto.athena.athena.Athena;
import com.brameto.athena.iamsupport.model.IamSupportSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver settings for the Athena driver.
 */
public class AJSettings extends IamSupportSettings
{
    /*
     * User id.
     */
    public String m_uid;

    /*
     * Password.
     */
    public String m_pwd;

    /*
     * AWS credentials provider plugin.
     */
    public String m_awsCredentialsProviderClass;

    /*
     * AWS credentials provider plugin arguments;
     */
    public List<String> m_awsCredentialProviderArgs = new ArrayList<String>();

    /**
     * S3 output location.
     */
    public String m_s3OutputLocation;

    /**
     * S3 encryption option.
     */
    public String m_s3OutputEncryptionOption;

    /**
     * S3 KMS key.
     */
    public String m_s3OutputEncryptionKmsKey;

    /**
     * Athena endpoint
     */
    public String m_athenaEndpoint;

    /**
     * Athena streaming endpoint
     */
    public String m_streamingEndpointOverride;

    /**
     * Athena Glue Override endpoint
     */
    public String m_glueEndpointOverride;

    /**
     * Default catalog.
     */
    public String m_defaultCatalog = Athena.AJ_DEFAULT_CATALOG;

    /**
     * Default schema.
     */
    public String m_schema = Athena.AJ_DEFAULT_SCHEMA;

    /**
     * Table type list supported by athena.
     */
    public String m_customTableTypesList = null;

    /**
     * Athena workgroup.
     *
     */
    public String m_workgroup = null;

    /**
     * Method to be used while retrieving metadata.
     */
    public AJMetadataRetrievalMethod m_metadataRetrievalMethod =
        AJMetadataRetrievalMethod.AUTO_DETECT_GLUE;

    /**
     * Maximum polling interval value when polling for query execution status.
     */
    public int m_maxQueryExecPollingInterval =
        Athena.AJ_DEFAULT_MAX_QUERY_EXEC_POLLING_INTERVAL;

    /**
     * Minimum polling interval value when polling for query execution status.
     */
    public int m_minQueryExecPollingInterval =
        Athena.AJ_DEFAULT_MIN_QUERY_EXEC_POLLING_INTERVAL;

    /**
     * Query execution polling interval multiplier.
     */
    public int m_execPollingIntervalMultiplier =
        Athena.AJ_DEFAULT_QUERY_EXEC_POLLING_INTERVAL_MULTIPLIER;

    /**
     * Rows to fetch per block
     */
    public int m_rowsToFetchPerBlock = Athena.AJ_DEAULT_ROWS_TO_FETCH_PER_STREAM;

    /**
     * Max number of rows to fetch per block
     */
    public int m_maxNumRowsToFetchPerBlock = Athena.AJ_DEFAULT_ROWS_TO_FETCH_PER_BLOCK;

    /**
     * The length of string column.
     */
    public int m_stringColumnLength = Athena.AJ_DEFAULT_STRING_COLUMN_LENGTH;

    /**
     * The length of binary column.
     */
    public int m_binaryColumnLength = Athena.AJ_DEFAULT_BINARY_COLUMN_LENGTH;

    /**
     * The length of complex type column (Array, Map, Row etc).
     */
    public int m_complexTypeColumnLength =
        Athena.AJ_DEFAULT_COMPLEX_TYPE_COLUMN_LENGTH;

    /**
     * Maximum length of catalog name.
     */
    public int m_maxCatalogNameLength = Athena.AJ_DEFAULT_MAX_LEN;

    /**
     * Maximum length of schema name.
     */
    public int m_maxSchemaNameLength = Athena.AJ_DEFAULT_MAX_SCHEMA_LEN;

    /**
     * Maximum length of table name.
     */
    public int m_maxTableNameLength = Athena.AJ_DEFAULT_MAX_LEN;

    /**
     * Maximum length of column name.
     */
    public int m_maxColumnNameLength = Athena.AJ_DEFAULT_MAX_LEN;

    /**
     * Enable double buffering for performance by having separate thread to read into buffer while fetching happens.
     */
    public boolean m_enableDoubleBuffering = true;

    /**
     * Parse bad result data from Athena as tab delimited. If false, exception is thrown.
     */
    public boolean m_parseResultRowsAsTabDelimited = true;

    /**
     * Optionally throw warning or exception when processing bad data from Athena.
     */
    public boolean m_suppressWarningDuringFetch = true;

    /**
     * Whether to use AWS Java SDK logger or not
     */
    public boolean m_useAwsLogger = false;

    /**
     * Whether to use array implementation for arrays or not
     */
    public boolean m_useArraySupport = true;

    /**
     * Whether for table types, all types should be mapped to TABLE or not.
     */
    public boolean m_forceTableTypeTable = false;

    /**
     * Whether for table types, all view types should be mapped to VIEW or not.
     */
    public boolean m_mapAllViewTypeToView = false;

    /**
     *  Trim trailing spaces for column names when using non-glue metadata retrieval methods.
     */
    public boolean m_rightTrimNonGlueColumnName = true;

    /**
     * Maximum number of retries to retrieve from glue if Glue is being auto-detected
     */
    public int m_glueDetectionMaxRetry = Athena.AJ_GLUE_DETECTION_MAX_RETRY_DEFAULT;

    /**
     * Perform connection test prior to accepting the connection
     */
    public boolean m_performConnectionTest = true;

    /**
     * Whether to use athena stream client or not.
     */
    public boolean m_useStreamClient = true;

    /**
     * Whether Okta MFA is used or not.
     */
    public boolean m_useOktaMFA = false;

    /**
     * Athena stream client port
     */
    public int m_athenaStreamClientPort = Athena.AJ_ATHENA_STREAM_CLIENT_PORT_DEFAULT;

    /**
     * Maximum number of retries when Http stream error
     */
    public int m_maxStreamErrorRetry = Athena.AJ_DEFAULT_MAX_STREAM_RETRY;

    /**
     * Client configurations.
     */
    public ClientConfiguration m_clientConfig = new ClientConfiguration();
}
