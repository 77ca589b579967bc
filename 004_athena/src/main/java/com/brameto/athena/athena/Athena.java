package com.brameto.athena.athena;

/**
 * Static constants for Athena driver.
 *
 */
public class Athena
{
    // The name of the component (i.e. this driver) that is logged.
    public static final String AJ_COMPONENT_NAME = "AthenaJDBC";

    /**
     * JDBC subprotocol name, the part after "jdbc:" in a connection URL such as
     * "jdbc:awsathena:...".
     */
    public static final String SUBPROTOCAL_NAME = "awsathena";

    /**
     * Component error id. AJDriver uses it both to build s_AJMessages and to register its message
     * file, so changing it changes both at once.
     */
    public static final int AJ_ERROR = 101;

    public static final int AJ_NPOS = -1;

    public static final String AJ_CONNECTION_DBMS_VER = "01.00.0000";

    /*
     * Default Athena Catalog/Database.
     */
    public static final String AJ_DEFAULT_CATALOG = "AwsDataCatalog";

    /**
     * Default Schema name
     */
    public static final String AJ_DEFAULT_SCHEMA = "default";

    /**
     * S3 Encryption Option SSE_KMS
     */
    public static final String AJ_S3_ENC_OPTION_SSE_KMS = "SSE_KMS";

    /**
     * S3 Encryption Option CSE_KMS
     */
    public static final String AJ_S3_ENC_OPTION_CSE_KMS = "CSE_KMS";

    /**
     * Default maximum number of times the driver will retry for an error.
     */
    public static final int AJ_DEFAULT_MAX_ERROR_RETRIES = 10;

    /**
     * Default maximum query execution polling interval in milliseconds.
     */
    public static final int AJ_DEFAULT_MAX_QUERY_EXEC_POLLING_INTERVAL = 1800000;

    /**
     * Default rows to fetch for each block.
     */
    public static final int AJ_DEFAULT_ROWS_TO_FETCH_PER_BLOCK = 1000;

    /*
     * Default rows to fetch per stream chunck.
     */
    public static final int AJ_DEAULT_ROWS_TO_FETCH_PER_STREAM = 10000;

    /**
     * Default length of the String column.
     */
    public static final int AJ_DEFAULT_STRING_COLUMN_LENGTH = 255;

    /**
     * Default length of the Binary column.
     */
    public static final int AJ_DEFAULT_BINARY_COLUMN_LENGTH = 32767;

    /*
     * Default length of the Complex type column type (Array, Map, Row).
     */
    public static final int AJ_DEFAULT_COMPLEX_TYPE_COLUMN_LENGTH = 65535;

    /**
     * Default length of the Char column.
     */
    public static final int AJ_DEFAULT_CHAR_COLUMN_LENGTH = 1;

    /**
     * Maximum length of char column
     */
    public static final int AJ_MAX_CHAR_COLUMN_LENGTH = 255;

    /*
     * Maximum length of varchar column
     */
    public static final int AJ_MAX_VARCHAR_COLUMN_LENGTH = 65535;

    /**
     * Precision of real column.
     */
    public static final int AJ_REAL_PRECISION = 24;

    /**
     * Precision of double column.
     */
    public static final int AJ_DOUBLE_FLOAT_PRECISION = 53;

    /**
     * Precision of fractional second.
     */
    public static final int AJ_FRACTIONAL_SECOND_PRECISION = 3;

    /**
     * Max precision of decimal data type.
     */
    public static final int AJ_DECIMAL_MAX_PRECISION = 38;

    /**
     * Max scale of decimal data type.
     */
    public static final int AJ_DECIMAL_MAX_SCALE = AJ_DECIMAL_MAX_PRECISION;

    /**
     * Default maximum length of column name, schema name, table name. 0 means no limit.
     */
    public static final int AJ_DEFAULT_MAX_LEN = 0;

    /**
     * Default maximum length of schema name.
     */
    public static final int AJ_DEFAULT_MAX_SCHEMA_LEN = 256;

    /**
     * Default maximum number of times the driver will retry for stream related errors
     */
    public static final int AJ_DEFAULT_MAX_STREAM_RETRY = 5;

    /**
     * Default minimum query execution polling interval in milliseconds.
     */
    public static final int AJ_DEFAULT_MIN_QUERY_EXEC_POLLING_INTERVAL = 5;

    /**
     * Default query execution polling interval multiplier.
     */
    public static final int AJ_DEFAULT_QUERY_EXEC_POLLING_INTERVAL_MULTIPLIER = 2;

    /**
     * Different keywords check used in for auto-detection of queries.
     */
    public static final String AJ_SELECT_KEYWORD = "SELECT";
    public static final String AJ_WITH_KEYWORD = "WITH";
    public static final String AJ_VALUES_KEYWORD = "VALUES";
    public static final String AJ_USING_KEYWORD = "USING";
    public static final String AJ_SHOW_KEYWORD = "SHOW";
    public static final String AJ_DESCRIBE_KEYWORD = "DESCRIBE";

    /**
     * Time out disabled value.
     */
    public static final int AJ_TIMEOUT_DISABLED = -1;

    /*
     * Different modes of retrieving metadata.
     */
    public static final String AJ_GET_METADATA_WITH_PROXY_API = "ProxyAPI";
    public static final String AJ_AUTO_DETECT_GLUE = "Auto";
    public static final String AJ_GET_METADATA_FROM_GLUE = "Glue";
    public static final String AJ_GET_METADATA_WITH_QUERY = "Query";

    /**
     * Indexes of different filters in metadata api calls.
     */
    public static final int AJ_CATALOG_FILTER_IDX = 0;
    /**
     * Filter positions run from 0 to 3 in the order catalog, schema, table, column. Renumbering
     * them changes which filter each index selects.
     */
    public static final int AJ_SCHEMA_FILTER_IDX = 1;
    public static final int AJ_TABLE_FILTER_IDX = 2;
    public static final int AJ_COLUMN_FILTER_IDX = 3;

    /*
     * Value used to represent column nullability.
     */
    public static final int AJ_NULLABLE = 1;

    /*
     * Value used to represent column nullability.
     */
    public static final String AJ_IS_NULLABLE_STRING= "YES";

    /**
     * Types of tables supported by Athena.
     */
    public static final String AJ_TABLE_TYPE_TABLE = "TABLE";
    public static final String AJ_TABLE_TYPE_VIEW = "VIEW";
    public static final String AJ_TABLE_TYPE_EXTERNAL_TABLE = "EXTERNAL_TABLE";
    public static final String AJ_TABLE_TYPE_MANAGED_TABLE = "MANAGED_TABLE";
    public static final String AJ_TABLE_TYPE_VIRTUAL_VIEW = "VIRTUAL_VIEW";

    /*
     * Protocol
     */
    public static final String AJ_HTTP_PROTOCOL = "HTTP";
    public static final String AJ_HTTPS_PROTOCOL = "HTTPS";

    /**
     * Default User Agent Prefix: sbAthenaJDBCDriver/<MajorVersion>.<MinorVersion>
     * Note: we ignore the hotfix version and build number.
     */
    public static final String AJ_DEFAULT_USER_AGENT_PREFIX = "sbAthenaJDBCDriver/2.0";

    /**
     * Default maximum number of times to retry detecting whether Glue is being used
     */
    public static final int AJ_GLUE_DETECTION_MAX_RETRY_DEFAULT = 5;

    /**
     * Default Athena stream client port.
     */
    public static final int AJ_ATHENA_STREAM_CLIENT_PORT_DEFAULT = 444;

    /*
     * Types denoting Athena complex data types.
     */
    public static final int AJ_UDT_STRING = 16384;
    /**
     * Complex types take consecutive ids after AJ_UDT_STRING: array is 16385, map is 16386 and
     * struct is 16387. Inserting a new constant into this chain shifts every later value.
     */
    public static final int AJ_UDT_ARRAY = AJ_UDT_STRING + 1;
    public static final int AJ_UDT_MAP = AJ_UDT_ARRAY + 1;
    public static final int AJ_UDT_STRUCT = AJ_UDT_MAP + 1;
}
