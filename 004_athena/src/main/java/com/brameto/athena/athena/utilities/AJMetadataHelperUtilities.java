package com.brameto.athena.athena.utilities;

import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.dataengine.metadata.AJSchemaMetadata;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.List;

/**
 * Maps JDBC type codes to buffer lengths and column sizes for metadata results, and decides which
 * catalogs' schemas are listed.
 */
public class AJMetadataHelperUtilities {
    /**
     * Obtain the metadata buffer length based on the specified SQL type, precision, and text length.
     *
     * @param sqlType The SQL type.
     * @param precision The precision.
     * @param charMetadataLength The character data length.
     * @param BinaryMetadataLength The binary data length.
     * @return The metadata buffer length.
     * @throws ErrorException If the SQL type is not supported.
     */
    public static int getBufferLength(final int sqlType,
                                      final int precision,
                                      final int charMetadataLength,
                                      final int BinaryMetadataLength)
            throws ErrorException {
        // Character, ROWID and ARRAY types take the configured char length, and VARBINARY takes
        // the binary length. Fixed-width types take their byte size. Any type not listed throws
        // UNSUPPORTED_SQL_TYPE.
        switch(sqlType) {
            case java.sql.Types.CHAR:
            case java.sql.Types.VARCHAR:
            case java.sql.Types.ROWID:
            case java.sql.Types.ARRAY:
            case java.sql.Types.NVARCHAR:
                return charMetadataLength;
            case java.sql.Types.BIGINT:
                return TypeUtilities.getSizeInBytes(java.sql.Types.BIGINT);
            case java.sql.Types.BOOLEAN:
            // BIT shares BOOLEAN's byte size.
            case java.sql.Types.BIT:
                return TypeUtilities.getSizeInBytes(java.sql.Types.BOOLEAN);
            case java.sql.Types.TINYINT:
                return TypeUtilities.getSizeInBytes(java.sql.Types.TINYINT);
            case java.sql.Types.DECIMAL:
                // Precision, +1 for the sign and +1 for the decimal point.
                return precision + 2;
            case java.sql.Types.VARBINARY:
                return BinaryMetadataLength;
            case java.sql.Types.DOUBLE:
                return TypeUtilities.getSizeInBytes(java.sql.Types.DOUBLE);
            case java.sql.Types.FLOAT:
                return TypeUtilities.getSizeInBytes(java.sql.Types.FLOAT);
            case java.sql.Types.SMALLINT:
                return TypeUtilities.getSizeInBytes(java.sql.Types.SMALLINT);
            case java.sql.Types.INTEGER:
                return TypeUtilities.getSizeInBytes(java.sql.Types.INTEGER);
            case java.sql.Types.REAL:
                return TypeUtilities.getSizeInBytes(java.sql.Types.REAL);
            case java.sql.Types.DATE:
                return TypeUtilities.getSizeInBytes(java.sql.Types.DATE);
            case java.sql.Types.TIMESTAMP:
                return TypeUtilities.getSizeInBytes(java.sql.Types.TIMESTAMP);
            default:
                throw AJDriver.s_AJMessages.createGeneralException(
                        AJMessageKey.UNSUPPORTED_SQL_TYPE.name(),
                        Integer.toString(sqlType));
        }
    }


    /**
     * Obtain the metadata column size based on the specified SQL type, precision, and text length.
     *
     * @param sqlType The SQL type.
     * @param precision The precision.
     * @param charMetadataLength The character data length.
     * @param binaryMetadataLength The binary data length.
     * @return The metadata column size.
     * @throws ErrorException If the SQL type is not supported.
     */
    public static int getColumnSize(final int sqlType,
                                    final int precision,
                                    final int charMetadataLength,
                                    final int binaryMetadataLength)
            throws ErrorException {
        // This must cover the same type codes as getBufferLength, otherwise the two methods
        // disagree about which types are supported.
        switch(sqlType) {
            case java.sql.Types.CHAR:
            case java.sql.Types.VARCHAR:
            case java.sql.Types.ROWID:
            case java.sql.Types.ARRAY:
            case java.sql.Types.NVARCHAR:
                return charMetadataLength;
            case java.sql.Types.BIGINT:
                // BIGINT's maximum, 9223372036854775807, has 19 digits, and INTEGER's 2147483647
                // has 10.
                return 19;
            case java.sql.Types.BOOLEAN:
            case java.sql.Types.BIT:
                return 1;
            case java.sql.Types.TINYINT:
                // TINYINT holds up to 127 and SMALLINT up to 32767, giving 3 and 5 digits.
                return 3;
            case java.sql.Types.DECIMAL:
                return precision;
            case java.sql.Types.VARBINARY:
                return binaryMetadataLength;
            case java.sql.Types.DOUBLE:
            // FLOAT is reported with DOUBLE's 53-bit precision.
            case java.sql.Types.FLOAT:
                // Binary precision of a double.
                return 53;
            case java.sql.Types.SMALLINT:
                return 5;
            case java.sql.Types.INTEGER:
                return 10;
            // The mantissa of float is precision of 24.
            case java.sql.Types.REAL:
                return 24;
            case java.sql.Types.DATE:
                // "yyyy-mm-dd" is 10 characters.
                return 10;
            // The format is "yyyy-mm-dd hh:mm:ss.fff".
            case java.sql.Types.TIMESTAMP:
                return 23;
            default:
                throw AJDriver.s_AJMessages.createGeneralException(
                        AJMessageKey.UNSUPPORTED_SQL_TYPE.name(),
                        Integer.toString(sqlType));
        }
    }


    /**
     * Add the schemas of the given catalog to the list, if the requested catalog is null
     * or equals that catalog.
     * @param catalog The catalog whose schemas are fetched.
     * @param schemaPattern The requested catalog; null matches any catalog.
     * @param client The client used to fetch the schemas.
     * @param schemas The list the schemas are added to.
     * @throws ErrorException If fetching the schemas fails.
     */
    public static void getSchemasWithCatalogCheck(final String catalog,
                                      final String schemaPattern,
                                      final AJClient client,
                                      List<AJSchemaMetadata> schemas)
                    throws ErrorException
        {
            // The schemaPattern argument is compared as a catalog name. Null accepts every
            // catalog, an empty string accepts none, and any other value accepts only an exact
            // match.
            if (null == schemaPattern || (!schemaPattern.isEmpty() && schemaPattern.equals(catalog))) {
                // Schemas are appended to the caller's list, so repeated calls accumulate results
                // across catalogs.
                client.getSchemas(catalog, schemas);
            }
        }
}
