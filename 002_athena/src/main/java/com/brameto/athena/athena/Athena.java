package com.brameto.athena.athena;

/*
 * This class contains useful constants intended to be used in different Java files under
 * com.brameto.athena.athena package.
 */
public class Athena {

    /*
     *  Component name. Used in various error messages.
     */
    public static final String AJ_COMPONENT_NAME = "AthenaJDBC";

    /*
     * Supported driver connection protocol in JDBC connection string.
     */
    public static final String SUBPROTOCAL_NAME = "awsathena";

    /*
     * Constants used for various message formats.
     */
    public static final int AJ_ERROR = 101;
    /**
     * Sentinel for "not found", in the style of an index lookup that returns -1.
     */
    public static final int AJ_NPOS = -1;

    /*
     * Driver specific constants.
     */
    public static final String AJ_CONNECTION_DBMS_VER = "01.00.0000";
    public static final String AJ_DEFAULT_CATALOG = "AwsDataCatalog";
    public static final String AJ_DEFAULT_SCHEMA = "default";
    public static final String AJ_DEFAULT_WORKGROUP = "primary";

    //<editor-fold desc="Section: AWS Athena and S3 options">
    /*
     * These keywords are used for valid AWS Athena
     */

    //  Server-side encryption with AWS KMS-managed keys
    public static final String AJ_S3_ENC_OPTION_SSE_KMS = "SSE_KMS";
    //  Client-side encryption with AWS KMS-managed keys
    public static final String AJ_S3_ENC_OPTION_CSE_KMS = "CSE_KMS";
    //</editor-fold>

    //<editor-fold desc="Section: Default values: connection parameters">
    /*
     * Number of times the driver should retry after getting a client side error from the service.
     */
    public static final int AJ_DEFAULT_MAX_ERROR_RETRIES = 10;
    /**
     * In milliseconds: 1800000 ms is 30 minutes.
     */
    public static final int AJ_DEFAULT_MAX_QUERY_EXEC_POLLING_INTERVAL = 1800000;
    public static final int AJ_DEFAULT_ROWS_TO_FETCH_PER_BLOCK = 1000;
    /**
     * The cap on rows per block for streaming, 10,000,000, is a thousand times the streaming
     * default of 10000 rows.
     */
    public static final int AJ_DEFAULT_MAX_ROWS_TO_FETCH_FOR_STREAM = 10000000;
    public static final int AJ_DEFAULT_ROWS_TO_FETCH_PER_STREAM = 10000;
    public static final int AJ_DEFAULT_STRING_COLUMN_LENGTH = 255;
    /**
     * 32767 is Short.MAX_VALUE.
     */
    public static final int AJ_DEFAULT_BINARY_COLUMN_LENGTH = 32767;
    /**
     * 65535 is 2^16 - 1, the same value as AJ_MAX_VARCHAR_COLUMN_LENGTH.
     */
    public static final int AJ_DEFAULT_COMPLEX_TYPE_COLUMN_LENGTH = 65535;
    public static final int AJ_DEFAULT_CHAR_COLUMN_LENGTH = 1;
    public static final int AJ_MAX_CHAR_COLUMN_LENGTH = 255;
    public static final int AJ_MAX_VARCHAR_COLUMN_LENGTH = 65535;
    /**
     * Precision counted in binary digits: 24 for an IEEE 754 single and 53 for a double.
     */
    public static final int AJ_REAL_PRECISION = 24;
    public static final int AJ_DOUBLE_FLOAT_PRECISION = 53;
    public static final int AJ_FRACTIONAL_SECOND_PRECISION = 3 ;// Up to 3 digits for fractional seconds of precision.
    public static final int AJ_DECIMAL_MAX_PRECISION = 38;
    public static final int AJ_DECIMAL_MAX_SCALE = AJ_DECIMAL_MAX_PRECISION;
    /**
     * Per AJPropertyKey, 0 means no limit on name length. Schema names instead default to 256.
     */
    public static final int AJ_DEFAULT_MAX_LEN = 0;
    public static final int AJ_DEFAULT_MAX_SCHEMA_LEN = 256;
    public static final int AJ_DEFAULT_MAX_STREAM_RETRY = 5;
    /**
     * In milliseconds, and the lower bound for the polling interval.
     * AJ_DEFAULT_MAX_QUERY_EXEC_POLLING_INTERVAL is the upper bound.
     */
    public static final int AJ_DEFAULT_MIN_QUERY_EXEC_POLLING_INTERVAL = 5;
    /**
     * A plain factor with no unit. It is stored in AJSettings next to the minimum and maximum
     * polling intervals.
     */
    public static final int AJ_DEFAULT_QUERY_EXEC_POLLING_INTERVAL_MULTIPLIER = 2;
    //</editor-fold>

    //<editor-fold desc="Section: Proprietary SQL keywords">
    /*
     * Keywords that may be used at the beginning to determine the preferred query path.
     */
    public static final String AJ_SELECT_KEYWORD = "SELECT";
    public static final String AJ_WITH_KEYWORD = "WITH";
    public static final String AJ_VALUES_KEYWORD = "VALUES";
    public static final String AJ_USING_KEYWORD = "USING";

    public static final String AJ_SHOW_KEYWORD = "SHOW";
    public static final String AJ_DESCRIBE_KEYWORD = "DESCRIBE";
    public static final String AJ_EXPLAIN_KEYWORD = "EXPLAIN";

    // Prepared statement keywords
    public static final String AJ_EXECUTE_STR = "EXECUTE";
    public static final String AJ_PREPARE_STR = "PREPARE";
    public static final String AJ_DEALLOCATE_STR = "DEALLOCATE";
    //</editor-fold>

    //<editor-fold desc="Section: Timeout">
    /*
     * This value is used in scenarios where a negative time value was not valid (such as timeout).
     */
    public static final int AJ_TIMEOUT_DISABLED = -1;
    //</editor-fold>

    //<editor-fold desc="Section: Metadata retrieval methods">
    /*
     * Metadata retrieval methods
     */
    // Use Athena's proxy API to retrieve metadata
    public static final String AJ_GET_METADATA_WITH_PROXY_API = "ProxyAPI";
    // Auto detect using Athena's proxy API and AWS Glue's API to get metadata
    public static final String AJ_AUTO_DETECT_GLUE = "Auto";
    // Force using AWS Glue's API to get metadata
    public static final String AJ_GET_METADATA_FROM_GLUE = "Glue";
    // Use SQL queries to retrieve metadata
    public static final String AJ_GET_METADATA_WITH_QUERY = "Query";
    //</editor-fold>

    //<editor-fold desc="Section: Indices of rows in catalogFilter">
    /*
     * Filter constants.
     */
    public static final int AJ_CATALOG_FILTER_IDX = 0;
    /**
     * These indices must match the row order of the catalog filter: catalog 0, schema 1, table 2,
     * column 3.
     */
    public static final int AJ_SCHEMA_FILTER_IDX = 1;
    public static final int AJ_TABLE_FILTER_IDX = 2;
    public static final int AJ_COLUMN_FILTER_IDX = 3;
    //</editor-fold>

    // Nullability attribute that indicates all columns are nullable.
    public static final int AJ_NULLABLE = 1;

    /**
     * The JDBC IS_NULLABLE column uses "YES" and "NO", which fits AJ_NULLABLE above.
     */
    public static final String AJ_IS_NULLABLE_STRING = "YES";

    /*
     * Athena's and Glue's table type and its abbreviation.
     */
    public static final String AJ_TABLE_TYPE_TABLE = "TABLE";
    public static final String AJ_TABLE_TYPE_VIEW = "VIEW";

    // The following are for Glue.
    public static final String AJ_TABLE_TYPE_EXTERNAL_TABLE = "EXTERNAL_TABLE";
    public static final String AJ_TABLE_TYPE_MANAGED_TABLE = "MANAGED_TABLE";
    public static final String AJ_TABLE_TYPE_VIRTUAL_VIEW = "VIRTUAL_VIEW";
    // The following are for the list tables API.
    public static final String AJ_TABLE_TYPE_EXTERNAL = "EXTERNAL";

    /*
     * HTTP related constants.
     */
    public static final String AJ_HTTP_PROTOCOL = "HTTP";
    public static final String AJ_HTTPS_PROTOCOL = "HTTPS";
    /**
     * HTTP status code 200 (OK).
     */
    public static final int HTTP_STATUS_SUCCESS = 200;

    /*
     * User Agent constants.
     */
    public static final String AJ_DEFAULT_USER_AGENT_PREFIX = "sbAthenaJDBCDriver/2.0-preview";


    /*
     * Maximum retry time to call Glue API
     */
    public static final int AJ_GLUE_DETECTION_MAX_RETRY_DEFAULT = 5;

    /*
     * Default port for Athena streaming client application
     */
    public static final int AJ_ATHENA_STREAM_CLIENT_PORT_DEFAULT = 444;

    /*
     * Constants for referencing an unsupported type in columns of the result set meta data.
     */
    public static final int AJ_UDT_STRING = 16384;
    public static final int AJ_UDT_ARRAY = 16385;
    public static final int AJ_UDT_MAP = 16386;
    public static final int AJ_UDT_STRUCT = 16387;

}
