/*
 * Reads one column of an SForwardResultSet as a Java class chosen by the caller. getObjectByType
 * compares the requested class by exact equality with a fixed list, calls the typed getter that
 * matches, and casts the result to T. Blob, Clob, Ref, URL, NClob, RowId and SQLXML requests are
 * refused as not implemented, and any other class is rejected as an invalid type. Every exception
 * raised in the method, including the ones it throws itself, is caught and passed through
 * ExceptionConverter before it leaves.
 */
package com.brameto.athena.jdbc.jdbc41.utilities;

import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.SForwardResultSet;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Utilities for processing ResultSets.
 */
public class ResultSetUtilities
{
    /**
     * Get the value of the column in the ResultSet specified by columnIndex object by the specified
     * class type if possible.
     * @param resultSet The ResultSet to retrieve value from.
     * @param columnIndex The index of the column in the ResultSet.
     * @param type The Class type to convert to.
     * @param <T> The Class type to convert to.
     * @return The value of the column, cast to the specified Class type.
     * @throws SQLException if conversion is not possible.
     */
    public static <T> T getObjectByType(SForwardResultSet resultSet, int columnIndex, Class<T> type) throws SQLException {
        // A null type fails at the first equals call with a NullPointerException, which the catch
        // below hands to the converter.
        try {
            LogUtilities.logFunctionEntrance(resultSet.getLogger(), columnIndex, type);

            // Matching uses equals, not isAssignableFrom, so a supertype such as Number or
            // java.util.Date matches none of these branches and ends in the invalid type error at
            // the bottom.
            if (type.equals(BigDecimal.class)) {
                return (T) resultSet.getBigDecimal(columnIndex);
            }

            // Both the wrapper class and the primitive class are accepted. The primitive getters
            // return false or zero for SQL NULL, so wasNull must be read right after the getter,
            // before any other column is read, to return null instead of an invented value.
            if (type.equals(Boolean.class) || type.equals(Boolean.TYPE)) {
                boolean booleanValue = resultSet.getBoolean(columnIndex);
                return resultSet.wasNull() ? null : (T) Boolean.valueOf(booleanValue);
            }

            if (type.equals(Byte.class) || type.equals(Byte.TYPE)) {
                byte byteValue = resultSet.getByte(columnIndex);
                return resultSet.wasNull() ? null : (T) Byte.valueOf(byteValue);
            }

            if (type.equals(byte[].class)) {
                // Reference types such as byte[], BigDecimal, String, Date, Time and Timestamp
                // need no wasNull check, because under JDBC their getters already return null for
                // SQL NULL.
                return (T) resultSet.getBytes(columnIndex);
            }

            if (type.equals(Date.class)) {
                return (T) resultSet.getDate(columnIndex);
            }

            // For example, a NULL DOUBLE column makes getDouble return 0.0 and wasNull return
            // true, so the caller gets null rather than 0.0.
            if (type.equals(Double.class) || type.equals(Double.TYPE)) {
                double doubleValue = resultSet.getDouble(columnIndex);
                return resultSet.wasNull() ? null : (T) Double.valueOf(doubleValue);
            }

            if (type.equals(Float.class) || type.equals(Float.TYPE)) {
                float floatValue = resultSet.getFloat(columnIndex);
                return resultSet.wasNull() ? null : (T) Float.valueOf(floatValue);
            }

            if (type.equals(Integer.class) || type.equals(Integer.TYPE)) {
                int intValue = resultSet.getInt(columnIndex);
                return resultSet.wasNull() ? null : (T) Integer.valueOf(intValue);
            }

            if (type.equals(Long.class) || type.equals(Long.TYPE)) {
                long longValue = resultSet.getLong(columnIndex);
                return resultSet.wasNull() ? null : (T) Long.valueOf(longValue);
            }

            // Object.class takes the default mapping from getObject, so no conversion is chosen
            // here.
            if (type.equals(Object.class)) {
                return (T) resultSet.getObject(columnIndex);
            }

            if (type.equals(Short.class) || type.equals(Short.TYPE)) {
                short shortValue = resultSet.getShort(columnIndex);
                return resultSet.wasNull() ? null : (T) Short.valueOf(shortValue);
            }

            if (type.equals(String.class)) {
                return (T) resultSet.getString(columnIndex);
            }

            if (type.equals(Time.class)) {
                return (T) resultSet.getTime(columnIndex);
            }

            if (type.equals(Timestamp.class)) {
                return (T) resultSet.getTimestamp(columnIndex);
            }

            // Driver array classes are accepted as well as java.sql.Array, but the value is only
            // cast, so asking for a specific IJDBCArray subclass can fail if getArray returns another
            // kind.
            if (type.equals(Array.class) || IJDBCArray.class.isAssignableFrom(type)) {
                return (T) resultSet.getArray(columnIndex);
            }

            // These seven types are recognised but not supported, so each fails with
            // DRIVER_NOT_CAPABLE as a feature-not-implemented error rather than the generic
            // invalid type error below.
            if (type.equals(Blob.class)) {
                throw ExceptionConverter.getInstance().toSQLException(
                    JDBCMessageKey.DRIVER_NOT_CAPABLE,
                    resultSet.getWarningListener(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
            }

            if (type.equals(Clob.class)) {
                throw ExceptionConverter.getInstance().toSQLException(
                    JDBCMessageKey.DRIVER_NOT_CAPABLE,
                    resultSet.getWarningListener(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
            }

            if (type.equals(Ref.class)) {
                throw ExceptionConverter.getInstance().toSQLException(
                    JDBCMessageKey.DRIVER_NOT_CAPABLE,
                    resultSet.getWarningListener(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
            }

            if (type.equals(URL.class)) {
                throw ExceptionConverter.getInstance().toSQLException(
                    JDBCMessageKey.DRIVER_NOT_CAPABLE,
                    resultSet.getWarningListener(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
            }

            if (type.equals(NClob.class)) {
                throw ExceptionConverter.getInstance().toSQLException(
                    JDBCMessageKey.DRIVER_NOT_CAPABLE,
                    resultSet.getWarningListener(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
            }

            if (type.equals(RowId.class)) {
                throw ExceptionConverter.getInstance().toSQLException(
                    JDBCMessageKey.DRIVER_NOT_CAPABLE,
                    resultSet.getWarningListener(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
            }

            if (type.equals(SQLXML.class)) {
                throw ExceptionConverter.getInstance().toSQLException(
                    JDBCMessageKey.DRIVER_NOT_CAPABLE,
                    resultSet.getWarningListener(),
                    ExceptionType.FEATURE_NOT_IMPLEMENTED);
            }

            // Reached only when no branch matched. The message carries the column index as text
            // and the fully qualified class name; for example, column 3 with java.util.UUID gives
            // the arguments "3" and "java.util.UUID".
            throw ExceptionConverter.getInstance().toSQLException(
                JDBCMessageKey.INVALID_PARAM_TYPE,
                resultSet.getWarningListener(),
                ExceptionType.NON_TRANSIENT,
                String.valueOf(columnIndex),
                type.getName());
        } catch (Exception exception) {
            // The converter gets the result set's warning listener and logger, so failures from
            // the getters and from the checks above all surface as SQLException.
            throw ExceptionConverter.getInstance().toSQLException(exception, resultSet.getWarningListener(), resultSet.getLogger());
        }
    }
}
