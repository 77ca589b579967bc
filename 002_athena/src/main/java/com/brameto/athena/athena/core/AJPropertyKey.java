package com.brameto.athena.athena.core;

import com.brameto.athena.dsi.utilities.DSIPropertyKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection property key names. Keys from the URL are compared case-insensitively (see
 * AJCoreUtils), so two keys differing only in case would collide.
 */
public class AJPropertyKey extends DSIPropertyKey {


    //<editor-fold desc="Section: Connection parameters">
    public static final String AWS_REGION = "AwsRegion";
    /**
     * These three keys are filled by AJCoreUtils.parseSubName from the URL endpoint, not set by
     * the user.
     */
    public static final String REGION_FROM_ENDPOINT_KEY = "RegionFromEndpoint";
    public static final String REGION_FROM_ENDPOINT_OVERRIDE_KEY = "RegionFromEndpointOverride";
    public static final String ATHENA_ENDPOINT_FROM_URL = "AthenaEndpointFromUrl";

    /**
     * If present in the URL, this value is also parsed and yields
     * REGION_FROM_ENDPOINT_OVERRIDE_KEY and CATALOG_FROM_ENDPOINT_OVERRIDE.
     */
    public static final String ENDPOINT_OVERRIDE = "EndpointOverride";

    /*
     * The endpoint that is used by the streaming client to fetch data from Amazon S3.
     */
    public static final String STREAMING_ENDPOINT_OVERRIDE = "StreamingEndpointOverride";

    public static final String USERNAME = "UID";
    public static final String PASSWORD = "PWD";
    public static final String AWS_CREDENTIALS_PROVIDER_CLASS = "AwsCredentialsProviderClass";
    /**
     * Each _ALIAS constant holds a second key string next to the key above it. Neither may match
     * any other key, ignoring case.
     */
    public static final String AWS_CREDENTIALS_PROVIDER_CLASS_ALIAS = "aws_credentials_provider_class";
    public static final String AWS_CREDENTIALS_PROVIDER_CLASS_ALIAS2 = "plugin_name";
    public static final String AWS_CREDENTIALS_PROVIDER_ARGS = "AwsCredentialsProviderArguments";
    public static final String AWS_CREDENTIALS_PROVIDER_ARGS_ALIAS = "aws_credentials_provider_arguments";
    public static final String S3_OUTPUT_LOCATION = "S3OutputLocation";
    public static final String S3_OUTPUT_LOCATION_ALIAS = "s3_staging_dir";
    public static final String S3_OUTPUT_ENC_OPTION = "S3OutputEncOption";
    public static final String S3_OUTPUT_ENC_OPTION_ALIAS = "query_results_encryption_option";
    public static final String S3_OUTPUT_ENC_KMS_KEY = "S3OutputEncKMSKey";
    public static final String S3_OUTPUT_ENC_KMS_KEY_ALIAS = "query_results_aws_kms_key";
    /*
     * The following two keys are here to parse the Catalog from the Athena endpoint in the subName part of the connection url.
     * Users should be using "Catalog" (CATALOG) to configure the Catalog.
     */
    public static final String CATALOG_FROM_ENDPOINT = "CatalogFromEndpoint";
    /**
     * Set from the catalog after "/" in EndpointOverride, e.g. "...amazonaws.com:443/MyCatalog".
     */
    public static final String CATALOG_FROM_ENDPOINT_OVERRIDE = "CatalogFromEndpointOverride";
    /*
     * Specifies the current default catalog in use for the connection.
     * Note that catalog name is case sensitive.
     */
    public static final String CATALOG = "Catalog";

    /*
     * Specifies the current default schema in use for the connection.
     * Note that schema name is case sensitive.
     */
    public static final String SCHEMA = "Schema";

    public static final String STRING_COLUMN_LENGTH = "StringColumnLength";
    public static final String BINARY_COLUMN_LENGTH = "BinaryColumnLength";
    public static final String COMPLEX_TYPE_COLUMN_LENGTH = "ComplexTypeColumnLength";

    /*
     * These parameters provide values that will be returned by
     * DatabaseMetaData.getMaxCatalogNameLength(),
     * DatabaseMetaData.getMaxSchemaNameLength(),
     * DatabaseMetaData.getMaxTableNameLength(), and
     * DatabaseMetaData.getMaxColumnNameLength().
     *
     * A value of 0 means that there is no limit on the length of these names.
     */
    public static final String MAX_CATALOG_NAME_LENGTH = "MaxCatalogNameLength";
    /**
     * Defaults come from Athena: 256 for schema names and 0 (no limit) for the other three.
     */
    public static final String MAX_SCHEMA_NAME_LENGTH = "MaxSchemaNameLength";
    public static final String MAX_TABLE_NAME_LENGTH = "MaxTableNameLength";
    public static final String MAX_COLUMN_NAME_LENGTH = "MaxColumnNameLength";

    /*
     * Parameter to enable/disable driver logs to be sent to AWS Logger.
     */
    public static final String USE_AWS_LOGGER = "UseAwsLogger";

    /*
     * Parameter to enable/disable array support.
     */
    public static final String USE_ARRAY_SUPPORT = "UseArraySupport";

    /*
     * Use streaming client to get the result set.
     */
    public static final String USE_STREAMING_CLIENT = "UseResultsetStreaming";

    /*
     * The number of rows per block to fetch to the driver.
     */
    public static final String ROWS_TO_FETCH_PER_BLOCK = "RowsToFetchPerBlock";

    /*
     *  Workgroup name
     */
    public static final String WORKGROUP = "Workgroup";

    /*
     * The maximum wait time in milliseconds for a query execution.
     */
    public static final String MAX_QUERY_EXECUTION_POLLING_INTERVAL = "MaxQueryExecutionPollingInterval";
    /**
     * Both values are in milliseconds. The defaults are 5 for the minimum and 1800000 for the
     * maximum, with a multiplier of 2.
     */
    public static final String MIN_QUERY_EXECUTION_POLLING_INTERVAL = "MinQueryExecutionPollingInterval";
    public static final String QUERY_EXEC_POLLING_INTERVAL_MULTIPLIER = "QueryExecutionPollingIntervalMultiplier";

    /*
     * Max retry times when error happens during the streaming from S3.
     */
    public static final String MAX_STREAM_ERROR_RETRY = "MaxStreamErrorRetry";

    /*
     * Test the connectivity of the driver.
     */
    public static final String CONNECTION_TEST = "ConnectionTest";

    /*
     * Right trim the columns not supported by Glue.
     */
    public static final String RIGHT_TRIM_NON_GLUE_COLUMN_NAME = "RightTrimNonGlueColumnName";

    /*
     * The method to retrieve metadata.
     */
    public static final String METADATA_RETRIEVAL_METHOD = "MetadataRetrievalMethod";

    /*
     * If true, GetTable() returns only table type in the result.
     */
    public static final String FORCE_TABLE_TYPE_TABLE = "ForceTableTypeTable";

    /*
     * If enabled, all view table types will be returned as "VIEW".
     */
    public static final String MAP_ALL_VIEW_TYPE_TO_VIEW = "MapAllViewTypeToView";

    /*
     * Custom table type list for ListTables API
     */
    public static final String TABLE_TYPES_LIST = "TableTypesList";

    /*
     * Max allowed rows to fetch for regular API calls.
     */
    public static final String MAX_NUM_ROWS_TO_FETCH_PER_BLOCK = "MaxNumRowsToFetchPerBlock";

    /*
     * Enables the double buffering for the FPL iterator.
     */
    public static final String USE_DOUBLE_BUFFERING = "UseDoubleBuffering";

    /*
     * If a row (when parsing manifest file or parsing regular raw results)
     * cannot be correctly parsed into string[], this property indicates
     * whether the driver should consider the row to be tab delimited or not.
     */
    public static final String PARSE_BAD_RESULT_ROWS_AS_TAB_DELIMITED = "ParseBadResultRowsAsTabDelimited";

    /*
     * This property determines whether the row looped during fetch phase suppresses
     * the warning created when invalid IEEE 754 special values are encountered.
     */
    public static final String SUPPRESS_WARNING_DURING_FETCH = "SuppressWarningDuringFetch";

    /*
     * Custom argument for GLUE detection max retry
     */
    public static final String GLUE_DETECTION_MAX_RETRY_KEY = "GlueDetectionMaxRetry";

    /*
     * Custom argument for Athena stream client port
     */
    public static final String ATHENA_STREAM_CLIENT_PORT = "StreamingClientPort";

    /*
     * Custom property to use for credentials retrieval
     */
    public static final String AWS_PROFILE = "profile";

    /*
     * Custom property to indicate whether Okta MFA should be used for authentication
     */
    public static final String USE_OKTA_MFA = "UseOktaMFA";

    /*
     * Updates the endpoint URL to a different AWS Glue service endpoint.
     */
    public static final String GLUE_ENDPOINT_OVERRIDE = "GlueEndpointOverride";

    /*
     * Use PreProduction environment for testing purposes.
     */
    public static final String PRE_PRODUCTION = "PreProduction";
    //</editor-fold>

    //<editor-fold desc="Section: get required and optional keys">
    public static List<String> getOptionalKeys() {
        List<String> optionalKeys = new ArrayList<String>();
        optionalKeys.add(USERNAME);
        optionalKeys.add(PASSWORD);
        optionalKeys.add(AWS_CREDENTIALS_PROVIDER_CLASS);
        optionalKeys.add(AWS_CREDENTIALS_PROVIDER_ARGS);
        optionalKeys.add(S3_OUTPUT_LOCATION);
        optionalKeys.add(S3_OUTPUT_ENC_OPTION);
        optionalKeys.add(CATALOG);
        optionalKeys.add(SCHEMA);
        optionalKeys.add(STRING_COLUMN_LENGTH);
        optionalKeys.add(BINARY_COLUMN_LENGTH);
        optionalKeys.add(COMPLEX_TYPE_COLUMN_LENGTH);
        optionalKeys.add(MAX_CATALOG_NAME_LENGTH);
        optionalKeys.add(MAX_SCHEMA_NAME_LENGTH);
        optionalKeys.add(MAX_TABLE_NAME_LENGTH);
        optionalKeys.add(MAX_COLUMN_NAME_LENGTH);
        optionalKeys.add(USE_AWS_LOGGER);
        optionalKeys.add(USE_ARRAY_SUPPORT);
        optionalKeys.add(USE_STREAMING_CLIENT);
        optionalKeys.add(ROWS_TO_FETCH_PER_BLOCK);
        optionalKeys.add(WORKGROUP);
        optionalKeys.add(MAX_STREAM_ERROR_RETRY);
        optionalKeys.add(ENDPOINT_OVERRIDE);
        optionalKeys.add(STREAMING_ENDPOINT_OVERRIDE);
        optionalKeys.add(MAX_QUERY_EXECUTION_POLLING_INTERVAL);
        optionalKeys.add(MIN_QUERY_EXECUTION_POLLING_INTERVAL);
        optionalKeys.add(QUERY_EXEC_POLLING_INTERVAL_MULTIPLIER);
        return optionalKeys;
    }
    /**
     * AwsRegion is the only required key, even though parseSubName can also get a region from the
     * endpoint.
     */
    public static List<String> getRequiredKeys() {
        List<String> requiredKeys = new ArrayList<String>();
        requiredKeys.add(AWS_REGION);
        return requiredKeys;
    }
    //</editor-fold>
}
