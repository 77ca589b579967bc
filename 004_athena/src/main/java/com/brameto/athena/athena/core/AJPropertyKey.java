/*
 * Defines the connection property names the Athena driver recognises as string constants, with
 * alternative snake_case spellings for the credentials-provider and S3 result settings.
 * getRequiredKeys returns a list whose only entry is AWS_REGION, and getOptionalKeys returns 26
 * canonical names; both build a new ArrayList on each call and neither adds an alias.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.dsi.utilities.DSIPropertyKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver specific property keys.
 *
 * Some keys also have accepted aliases.
 *
 */
public class AJPropertyKey extends DSIPropertyKey
{
    /**
     * The single key that getRequiredKeys lists.
     */
    public static final String AWS_REGION = "AwsRegion";

    public static final String REGION_FROM_ENDPOINT_KEY = "RegionFromEndpoint";

    public static final String REGION_FROM_ENDPOINT_OVERRIDE_KEY = "RegionFromEndpointOverride";

    public static final String ATHENA_ENDPOINT_FROM_URL = "AthenaEndpointFromUrl";

    public static final String ENDPOINT_OVERRIDE = "EndpointOverride";

    public static final String STREAMING_ENDPOINT_OVERRIDE = "StreamingEndpointOverride";

    /**
     * UID and PWD are both returned by getOptionalKeys rather than getRequiredKeys.
     */
    public static final String USERNAME = "UID";

    public static final String PASSWORD = "PWD";

    public static final String AWS_CREDENTIALS_PROVIDER_CLASS =
        "AwsCredentialsProviderClass";
    public static final String AWS_CREDENTIALS_PROVIDER_CLASS_ALIAS =
        "aws_credentials_provider_class";
    /**
     * A second alias for the provider class; like the first alias, it is in neither list.
     */
    public static final String AWS_CREDENTIALS_PROVIDER_CLASS_ALIAS2 =
        "plugin_name";

    public static final String AWS_CREDENTIALS_PROVIDER_ARGS =
        "AwsCredentialsProviderArguments";
    /**
     * Alias for the provider arguments; only the canonical AwsCredentialsProviderArguments name is
     * listed as optional.
     */
    public static final String AWS_CREDENTIALS_PROVIDER_ARGS_ALIAS =
        "aws_credentials_provider_arguments";

    public static final String S3_OUTPUT_LOCATION =
        "S3OutputLocation";
    /**
     * Alias for S3_OUTPUT_LOCATION; only the canonical name is added to the optional list.
     */
    public static final String S3_OUTPUT_LOCATION_ALIAS =
        "s3_staging_dir";

    /**
     * Athena.AJ_S3_ENC_OPTION_SSE_KMS and AJ_S3_ENC_OPTION_CSE_KMS hold the strings SSE_KMS and
     * CSE_KMS.
     */
    public static final String S3_OUTPUT_ENC_OPTION =
        "S3OutputEncOption";
    public static final String S3_OUTPUT_ENC_OPTION_ALIAS =
        "query_results_encryption_option";

    /**
     * Unlike S3_OUTPUT_ENC_OPTION, this key and its alias appear in neither the optional nor the
     * required list.
     */
    public static final String S3_OUTPUT_ENC_KMS_KEY =
        "S3OutputEncKMSKey";
    public static final String S3_OUTPUT_ENC_KMS_KEY_ALIAS =
        "query_results_aws_kms_key";

    public static final String CATALOG_FROM_ENDPOINT = "CatalogFromEndpoint";

    public static final String CATALOG_FROM_ENDPOINT_OVERRIDE = "CatalogFromEndpointOverride";

    /**
     * AJSettings starts m_defaultCatalog at AwsDataCatalog and m_schema at default.
     */
    public static final String CATALOG = "Catalog";

    public static final String SCHEMA = "Schema";

    public static final String STRING_COLUMN_LENGTH = "StringColumnLength";

    public static final String BINARY_COLUMN_LENGTH = "BinaryColumnLength";

    public static final String COMPLEX_TYPE_COLUMN_LENGTH = "ComplexTypeColumnLength";

    public static final String MAX_CATALOG_NAME_LENGTH = "MaxCatalogNameLength";

    public static final String MAX_SCHEMA_NAME_LENGTH = "MaxSchemaNameLength";

    public static final String MAX_TABLE_NAME_LENGTH = "MaxTableNameLength";

    public static final String MAX_COLUMN_NAME_LENGTH = "MaxColumnNameLength";

    public static final String USE_AWS_LOGGER = "UseAwsLogger";

    public static final String USE_ARRAY_SUPPORT = "UseArraySupport";

    public static final String USE_STREAMING_CLIENT = "UseResultsetStreaming";

    /**
     * AJSettings starts m_rowsToFetchPerBlock at 10000 and m_maxNumRowsToFetchPerBlock at 1000; of
     * the two keys, only this one is in getOptionalKeys.
     */
    public static final String ROWS_TO_FETCH_PER_BLOCK = "RowsToFetchPerBlock";

    public static final String WORKGROUP = "Workgroup";

    /**
     * AJSettings starts the maximum polling interval at 1800000 ms (30 minutes), the minimum at 5
     * ms and the multiplier at 2.
     */
    public static final String MAX_QUERY_EXECUTION_POLLING_INTERVAL = "MaxQueryExecutionPollingInterval";

    public static final String MIN_QUERY_EXECUTION_POLLING_INTERVAL = "MinQueryExecutionPollingInterval";

    public static final String QUERY_EXEC_POLLING_INTERVAL_MULTIPLIER = "QueryExecutionPollingIntervalMultiplier";

    public static final String MAX_STREAM_ERROR_RETRY = "MaxStreamErrorRetry";

    public static final String CONNECTION_TEST = "ConnectionTest";

    public static final String RIGHT_TRIM_NON_GLUE_COLUMN_NAME = "RightTrimNonGlueColumnName";

    /**
     * Athena defines the method strings ProxyAPI, Auto, Glue and Query; AJSettings starts
     * m_metadataRetrievalMethod at AUTO_DETECT_GLUE.
     */
    public static final String METADATA_RETRIEVAL_METHOD = "MetadataRetrievalMethod";

    public static final String FORCE_TABLE_TYPE_TABLE = "ForceTableTypeTable";

    public static final String MAP_ALL_VIEW_TYPE_TO_VIEW = "MapAllViewTypeToView";

    public static final String TABLE_TYPES_LIST = "TableTypesList";

    public static final String MAX_NUM_ROWS_TO_FETCH_PER_BLOCK = "MaxNumRowsToFetchPerBlock";

    public static final String USE_DOUBLE_BUFFERING = "UseDoubleBuffering";

    public static final String PARSE_BAD_RESULT_ROWS_AS_TAB_DELIMITED = "ParseBadResultRowsAsTabDelimited";

    public static final String SUPPRESS_WARNING_DURING_FETCH = "SuppressWarningDuringFetch";

    public static final String GLUE_DETECTION_MAX_RETRY_KEY = "GlueDetectionMaxRetry";

    public static final String ATHENA_STREAM_CLIENT_PORT = "StreamingClientPort";

    /**
     * All lowercase, unlike the other canonical key names.
     */
    public static final String AWS_PROFILE = "profile";

    public static final String USE_OKTA_MFA = "UseOktaMFA";

    public static final String GLUE_ENDPOINT_OVERRIDE = "GlueEndpointOverride";

    /**
     * Gets all property keys that are optional.. No handling of aliases is performed by this method.
     *
     * @return Property keys that are optional.
     */
    public static List<String> getOptionalKeys()
    {
        // A new list on each call, so a caller may add or remove entries without affecting later
        // calls.
        List<String> optionalKeys = new ArrayList<String>();

        // Only canonical names are added; none of the aliases defined above appear.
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
        // Keys such as RegionFromEndpoint, CatalogFromEndpoint, ConnectionTest,
        // MetadataRetrievalMethod, GlueEndpointOverride and profile are in neither this list nor
        // the required one.
        optionalKeys.add(ENDPOINT_OVERRIDE);
        optionalKeys.add(STREAMING_ENDPOINT_OVERRIDE);
        optionalKeys.add(MAX_QUERY_EXECUTION_POLLING_INTERVAL);
        optionalKeys.add(MIN_QUERY_EXECUTION_POLLING_INTERVAL);
        optionalKeys.add(QUERY_EXEC_POLLING_INTERVAL_MULTIPLIER);

        return optionalKeys;
    }

    /**
     * Gets all property keys that are required.. No handling of aliases is performed by this method.
     *
     * @return Property keys that are required.
     */
    public static List<String> getRequiredKeys()
    {
        // Built like getOptionalKeys: a new list on each call, with no aliases.
        List<String> requiredKeys = new ArrayList<String>();

        requiredKeys.add(AWS_REGION);

        return requiredKeys;
    }
}
