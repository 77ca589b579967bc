package com.brameto.athena.dsi.dataengine.utilities;

/**
 * The column tags we use for metadata fetches
 *
 */
public enum MetadataSourceColumnTag {
/* ColumnTags for catalogs */
    /**
     * 1 STRING NOT NULL
     */
    CATALOG_NAME,

/* ColumnTags for schemas */
    /**
     * 1 STRING
     */
    SCHEMA_NAME,

/* ColumnTags for tables */

    /**
     * 3 STRING
     */
    TABLE_NAME,
    /**
     * 4 STRING
     */
    TABLE_TYPE,
    /**
     * 5 STRING
     */
    REMARKS,

/* ColumnTags for procedures */

    /**
     * 3 STRING
     */
    PROCEDURE_NAME,
    /**
     * 4 INT32
     */
    NUM_INPUT_PARAMS,
    /**
     * 5 INT32
     */
    NUM_OUTPUT_PARAMS,
    /**
     * 6 INT32
     */
    NUM_RESULT_SETS,
    /**
     * 8 INT16
     */
    PROCEDURE_TYPE,

/* ColumnTags for columns */

    /**
     * 4 STRING NOT NULL
     */
    COLUMN_NAME,

    //TABLE_PRIVILEGES and COLUMN_PRIVILEGES

    /**
     * 5 STRING (may be null)
     */
    GRANTOR,
    /**
     * 6 STRING NOT NULL
     */
    GRANTEE,
    /**
     * 7 STRING NOT NULL
     */
    PRIVILEGE,
    /**
     * 7 STRING
     */
    ISGRANTABLE,

    /**
     * 6 INT16 NOT NULL
     */
    DATA_TYPE,
    /**
     * 10 STRING NOT NULL
     */
    DATA_TYPE_NAME,
    /**
     * 7 INT32
     */
    COLUMN_SIZE,
    /**
     * 8 INT32
     */
    BUFFER_LENGTH,
    /**
     * 9 INT16
     */
    DECIMAL_DIGITS,
    /**
     * 10 INT16
     */
    NUM_PREC_RADIX,
    /**
     * 11 INT16 NOT NULL
     */
    NULLABLE,
    /**
     * 13 STRING
     */
    COLUMN_DEF,
    /**
     * 14 INT16 NOT NULL
     */
    SQL_DATA_TYPE,
    /**
     * 15 INT16
     */
    SQL_DATETIME_SUB,
    /**
     * 16 INT16
     */
    CHAR_OCTET_LENGTH,
    /**
     * 17 INT16 NOT NULL
     */
    ORDINAL_POSITION,
    /**
     * 18 STRING
     */
    IS_NULLABLE,

    /**
     * 5 INT16
     */
    PROCEDURE_COLUMN_TYPE,

/* ColumnTags for primary keys */

    /**
     * 1 STRING
     */
    PRIMARY_KEY_CATALOG_NAME,
    /**
     * 2 STRING
     */
    PRIMARY_KEY_SCHEMA_NAME,
    /**
     * 3 STRING NOT NULL
     */
    PRIMARY_KEY_TABLE_NAME,
    /**
     * 4 STRING NOT NULL
     */
    PRIMARY_KEY_COLUMN_NAME,
    /**
     * 6 STRING
     */
    PRIMARY_KEY_NAME,

/* ColumnTags for foreign keys */

    /**
     * 1 STRING
     */
    FOREIGN_KEY_CATALOG_NAME,
    /**
     * 2 STRING
     */
    FOREIGN_KEY_SCHEMA_NAME,
    /**
     * 3 STRING NOT NULL
     */
    FOREIGN_KEY_TABLE_NAME,
    /**
     * 4 STRING NOT NULL
     */
    FOREIGN_KEY_COLUMN_NAME,
    /**
     * 5 INT16 NOT NULL
     */
    KEY_SEQ,
    /**
     * 8 INT16
     */
    FOREIGN_KEY_UPDATE_RULE,
    /**
     * 9 INT16
     */
    FOREIGN_KEY_DELETE_RULE,
    /**
     * 12 STRING
     */
    FOREIGN_KEY_NAME,
    /**
     * 14 INT16
     */
    DEFERRABILITY,

/* ColumnTags for index */

    /**
     * 4 BOOLEAN
     */
    NON_UNIQUE_INDEX,
    /**
     * 5 STRING
     */
    INDEX_QUALIFIER,
    /**
     * 6 STRING
     */
    INDEX_NAME,
    /**
     * 7 INT16 NOT NULL
     */
    INDEX_TYPE,
    /**
     * 9 STRING
     */
    INDEX_SORT_SEQUENCE,
    /**
     * 10 INT32
     */
    INDEX_CARDINALITY,
    /**
     * 11 INT32
     */
    INDEX_PAGES,
    /**
     * 12 STRING
     */
    INDEX_FILTER_CONDITION,

/* ColumnTags for type info */
    /**
     * 3 STRING
     */
    LITERAL_PREFIX,
    /**
     * 4 STRING
     */
    LITERAL_SUFFIX,
    /**
     * 5 STRING
     */
    CREATE_PARAM,
    /**
     * 8 BOOLEAN
     */
    CASE_SENSITIVE,
    /**
     * 9 INT16
     */
    SEARCHABLE,
    /**
     * 10 BOOLEAN
     */
    UNSIGNED_ATTRIBUTE,
    /**
     * 11 BOOLEAN
     */
    FIXED_PREC_SCALE,
    /**
     * 12 BOOLEAN
     */
    AUTO_UNIQUE,
    /**
     * 13 STRING
     */
    LOCAL_TYPE_NAME,
    /**
     * 14 INT16
     */
    MINIMUM_SCALE,
    /**
     * 15 INT16
     */
    MAXIMUM_SCALE,
    /**
     * 16 INT32
     */
    INTERVAL_PRECISION,

/* ColumnTags for identifier columns */
    /**
     * 2 STRING
     */
    SCOPE,
    /**
     * 3 STRING
     */
    PSEUDO,

/* ColumnTags for connection and statement information queries */
    /**
     * For connection and statement information queries - identifier type, varchar
     */
    IDENTIFIER_TYPE_TAG,
    /**
     * For connection and statement information queries - ISNULLABLE : 1 INT10
     */
    NULLABLE_TAG,
    /**
     * For connection and statement information queries - ISUNIQUE : 1 INT10
     */
    UNIQUE_TAG,
    /**
     * 22 BOOLEAN
     */
    RESERVED_TAG,


/* ColumnTag for isResultSet for catalog */
    /**
     * 10 BOOLEAN
     */
    IS_RESULT_SET,

/* ColumnTag for userDataType for catalog */
    /**
     * 33 INT32
     */
    USER_DATA_TYPE,

/* ColumnTag for specificName for catalog */
    /**
     * 35 STRING
     */
    SPECIFIC_NAME,

/* ColumnTag for isAutoIncrement for catalog */
    /**
     * 22 STRING
     */
    IS_AUTOINCREMENT,

/* ColumnTag for isGeneratedColumn for catalog */
    /**
     * 18 STRING
     */
    IS_GENERATEDCOLUMN,

/* ColumnTag for Columns_Usage_Privileges for catalog */
    /**
     * 3 STRING (null)
     */
    COLUMN_USAGE,

/* ColumnTag for getSuperTables for catalog */
    /**
     * 4 STRING
     */
    SUPERTABLE_NAME,

/* ColumnTags for getUDTs for catalog */
    /**
     * 1 STRING (may be null)
     */
    UDT_CATALOG_NAME,
    /**
     * 2 STRING
     */
    UDT_SCHEMA_NAME,
    /**
     * 3 STRING
     */
    UDT_TYPE_NAME,
    /**
     * 7 STRING (may be null)
     */
    SUPERTYPE_CATALOG,
    /**
     * 8 STRING
     */
    SUPERTYPE_SCHEMA,
    /**
     * 9 STRING
     */
    SUPERTYPE_NAME,

/* ColumnTags for getUDTs for catalog */
    /**
     * 5 INT16 NOT NULL
     */
    UDT_DATA_TYPE,

    /**
     * 6 STRING
     */
    UDT_CLASS_NAME,

    /**
     * 7 INT16 NOT NULL
     */
    UDT_BASE_TYPE,

    /**
     * 2 STRING
     */
    UDT_ATTR_NAME,

    /**
     * 3 STRING
     */
    UDT_ATTR_TYPE_NAME,

    /**
     * 6 INT32
     */
    UDT_ATTR_SIZE,

    /**
     * 11 STRING
     */
    UDT_ATTR_DEF,

    /**
     * 14 STRING
     */
    UDT_ATTR_SCOPE_CATALOG,

    /**
     * 15 STRING
     */
    UDT_ATTR_SCOPE_SCHEMA,

    /**
     * 16 STRING
     */
    UDT_ATTR_SCOPE_TABLE,

    /**
     * 17 INT16
     */
    UDT_ATTR_SOURCE_DATA_TYPE
}
