/*
 * Maps each driver error or warning message key to the five-character SQLSTATE string reported
 * with it. The constructor stores the code, and getSQLState hands it back unchanged. Several keys
 * share one code, so a SQLSTATE alone cannot identify the key, and callers that need the exact
 * message must keep the key itself.
 */
package com.brameto.athena.exceptions;

/**
 * An enum containing all of the JDBC messages this driver defines.
 */
public enum JDBCMessageKey {
   /**
    * The first two characters of each code give its SQLSTATE class. HY is the general driver-error
    * class, used here for most keys that have no more specific code.
    */
   BATCH_NOT_EMPTY("HY000"),
   COLUMN_DISPLAY_OVERFLOW("HY000"),
   COMMIT_AUTOCOMMIT("HY000"),
   /**
    * Class 08 marks connection errors, and both CONNECTION_CLOSED and PARENT_CLOSED report 08003.
    */
   CONNECTION_CLOSED("08003"),
   /**
    * Class 28 is invalid authorization, so a refused connection is reported as a login failure
    * rather than as a general error.
    */
   CONNECTION_REFUSED("28000"),
   CONNECTION_OPEN("HY000"),
   CONNECTION_WRONG_PROPS("HY000"),
   /**
    * Class 07 codes cover dynamic SQL errors, and 07006 is shared by the type-mismatch keys for
    * parameters and columns.
    */
   CONVERSION_ERROR_INPUT_PARAM("07006"),
   /**
    * Both conversion keys report 22003, numeric value out of range, whether or not a cause is
    * attached.
    */
   CONVERT_TO_ERR("22003"),
   CONVERT_TO_ERR_WITH_CAUSE("22003"),
   CONVERT_UTF_SUPPORT("HY000"),
   /**
    * The cursor-position keys use 01S01, which is in class 01, the warning class.
    */
   CURSOR_AFTER_LAST_ROW("01S01"),
   CURSOR_BEFORE_FIRST_ROW("01S01"),
   /**
    * 22001 is the string-data right-truncation code.
    */
   DATA_TRUNCATED_ERR("22001"),
   DRIVER_NOT_CAPABLE("HYC00"),
   FEATURE_NOT_SUPPORTED("01000"),
   INITIALIZE_FACTORY("HY000"),
   INTERVAL_FIELD_OVERFLOW("HY000"),
   INVALID_ACTION_ON_INSERT_ROW("HY000"),
   INVALID_ATTRIBUTE("HY000"),
   INVALID_COLUMN_INDEX("HY002"),
   INVALID_COLUMN_NAME("HY000"),
   INVALID_COLUMN_SET_TYPE("07006"),
   INVALID_COLUMN_TYPE("07006"),
   INVALID_CURSOR_TRANSITION("HY109"),
   INVALID_FETCH_SIZE("HY000"),
   // Invalid fetch size specified. System maximum fetch size is unlimited
   INVALID_FETCH_SIZE_UNLIMITED_MAX("HY000"),
   INVALID_FIELD_SIZE("HY000"),
   INVALID_FORWARDONLY_ACTION("HY000"),
   INVALID_GET_UPDATE_STREAM("HY000"),
   INVALID_INTERVAL_DATA_TYPE("HY000"),
   INVALID_INTERVAL_DAY_FORMAT("HY000"),
   INVALID_INTERVAL_DAY_HOUR_FORMAT("HY000"),
   INVALID_INTERVAL_DAY_MINUTE_FORMAT("HY000"),
   INVALID_INTERVAL_DAY_SECOND_FORMAT("HY000"),
   INVALID_INTERVAL_HOUR_FORMAT("HY000"),
   INVALID_INTERVAL_HOUR_MINUTE_FORMAT("HY000"),
   INVALID_INTERVAL_HOUR_SECOND_FORMAT("HY000"),
   INVALID_INTERVAL_MINUTE_FORMAT("HY000"),
   INVALID_INTERVAL_MINUTE_SECOND_FORMAT("HY000"),
   INVALID_INTERVAL_MONTH_FORMAT("HY000"),
   INVALID_INTERVAL_SECOND_FORMAT("HY000"),
   INVALID_INTERVAL_YEAR_FORMAT("HY000"),
   INVALID_INTERVAL_YEAR_MONTH_FORMAT("HY000"),
   INVALID_MORERESULTS_VALUE("HY000"),
   INVALID_NULL_INSERT("HY000"),
   INVALID_NULL_UPDATE("HY000"),
   INVALID_NUMBER_METADATA("HY000"),
   // The query does not return metadata for a parameterized prepared statement.
   NO_PREPARE_RESULT_METADATA("HY000"),
   /**
    * 07001 is shared by the parameter-count key and NOT_OUTPUT_REGISTERED.
    */
   INVALID_NUMBER_PARAMS("07001"),
   INVALID_OUTPUT_INDEX("HY000"),
   INVALID_PARAM_INDEX("HY093"),
   INVALID_PARAM_INPUT_ONLY("HY105"),
   INVALID_PARAM_NAME("HY000"),
   INVALID_PARAM_OBJECT("07006"),
   INVALID_PARAM_SET_TYPE("HY105"),
   INVALID_PARAM_TYPE("07006"),
   INVALID_READONLY_ACTION("HY000"),
   INVALID_REGISTER_TYPE("HY105"),
   INVALID_RETRIEVE_TYPE("HY105"),
   INVALID_MAX_ROW("HY000"),
   INVALID_SAVEPOINT("HY000"),
   INVALID_SCALE("HY000"),
   INVALID_SET_TYPE("HY105"),
   INVALID_STMT_ACTION("HY000"),
   INVALID_STMT_PARAM("HY000"),
   INVALID_TIMEOUT("HY000"),
   INVALID_URL("HY000"),
   INVALID_VERSION("HY000"),
   // The license has not been activated yet.
   LICENSE_NOT_BEGUN("HY000"),
   LICENSE_EXPIRED("HY000"),
   // The license could not be decrypted or was invalid.
   LICENSE_FILE_CORRUPTED("HY000"),
   // The license file could not be read or was not found.
   LICENSE_READ_ERROR("HY000"),
   NO_RESULTSET_GENERATED("HY000"),
   NO_ROWCOUNT_GENERATED("HY000"),
   NOT_OUTPUT_REGISTERED("07001"),
   NOT_POSITIONED_ON_INSERT_ROW("HY000"),
   NULL_ERROR("HY000"),
   NULL_METADATA_COLUMNMAP("HY000"),
   NULL_PARAM_METADATA("HY000"),
   NULL_SQL_STRING("HY000"),
   /**
    * This constant is deprecated but still carries its state. Code that refers to it still
    * compiles and still resolves a SQLSTATE.
    */
   @Deprecated
   ONE_RESULT_NOT_RETURNED("HY000"),
   NO_RESULTS_RETURNED("HY000"),
   MULTIPLE_RESULTS_RETURNED("HY000"),
   OPTIONAL_KEYS_MSG("HY000"),
   PARAM_OBJECT_MISMATCH("07006"),
   PARAM_NOT_NULLABLE("HY099"),
   PROCESSED_KEYS_MSG("HY000"),
   REGISTER_DRIVER("HY000"),
   RESULT_DELETE_NOT_SUPPORTED("HY000"),
   RESULT_INSERT_NOT_SUPPORTED("HY000"),
   RESULT_UPDATE_NOT_SUPPORTED("HY000"),
   REQUIRED_KEYS_MSG("HY000"),
   RESULTSET_RETURNED("HY000"),
   /**
    * The transaction keys here use class 25, invalid transaction state.
    */
   ROLLBACK_AUTOCOMMIT("25000"),
   SAVEPOINT_AUTOCOMMIT("25000"),
   SAVEPOINT_ID_FROM_NAMED("HY000"),
   SAVEPOINT_NAMED_FROM_ID("HY000"),
   SETREADONLY_IN_TRANSACTION("25000"),
   TRANSACTION_ALREADY_STARTED("25000"),
   TRANSACTION_CALLBACKS_NOT_ALLOWED("HY000"),
   UNKNOWN_CURSOR_POSITION("HY109"),
   UNKNOWN_DATA_TYPE("HY004"),
   UNKNOWN_FETCH_DIRECTION("HY000"),
   UNKNOWN_HOLDABILITY("HY000"),
   UNKNOWN_ISOLATION("HY000"),
   UNKNOWN_METADATA_TYPE("HY000"),
   UNKNOWN_SCOPE("HY000"),
   UNKNOWN_SQLSTATE_TYPE("HY000"),
   UNSUPPORTED_HOLDABILITY("HY000"),
   UNSUPPORTED_TXN_ISOLATION("HY000"),

   /**
    * HY008 is the operation-canceled code. The closed-object keys that follow use HY000, except
    * PARENT_CLOSED.
    */
   OPERATION_CANCELED("HY008"),
   DBMETA_CLOSED("HY000"),
   PARAMMETA_CLOSED("HY000"),
   PARENT_CLOSED("08003"),
   RESULTMETA_CLOSED("HY000"),
   RESULTSET_CLOSED("HY000"),
   STATEMENT_CLOSED("HY000"),
   // The stream has already been closed.
   STREAM_CLOSED("HY000"),
   // The string in the stream is not valid UTF-16 (and it was expected to be).
   STREAM_CORRUPT_UTF("HY000"),
   // The stream does not contain any data.
   STREAM_EMPTY("HY000"),
   STREAM_INVALID_BUFFER("HY000"),
   STREAM_INVALID_OFFSET("HY000"),
   STREAM_METADATA_SET_ERROR("HY000"),
   STREAM_READ_ERROR("HY000"),
   STREAM_REUSED("HY000"),
   STREAM_UNEXPECTED_END("HY000"),

   /**
    * The last three keys are class 01 warnings, all with 01000. The semicolon after
    * WARN_FRACTIONAL_TRUNC ends the constant list before the members.
    */
   WARN_DDL_IGNORED("01000"),
   WARN_DDL_FORCE_COMMIT("01000"),
   WARN_FRACTIONAL_TRUNC("01000");


   /**
    * Holds the code passed to the constructor. The null initializer is always replaced, since
    * every constant passes a string.
    */
   private String m_sqlState = null;

   /*
    * Creates a message key with the given SQL state.
    */
   private JDBCMessageKey(String sqlState)
   {
      m_sqlState  = sqlState;
   }

   /**
    * Returns the code stored at construction, with no lookup or formatting.
    */
   public String getSQLState()
   {
      return m_sqlState;
   }
}
