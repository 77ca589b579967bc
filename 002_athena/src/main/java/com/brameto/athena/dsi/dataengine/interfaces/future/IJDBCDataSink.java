/*
 * Declares the JDBC-specific setter set for a parameter sink, extending ISqlDataSink so that a
 * sink returned by an execution's getSqlDataSink can take each JDBC value type in its own form.
 * Method names and argument shapes follow java.sql.PreparedStatement, with overloads that differ
 * only in how they carry a type, length, scale or calendar. An implementation supplies every
 * overload. The throws clauses set the failure channels: IncorrectTypeException, ErrorException
 * and SQLException appear on all of them, and UnsupportedException appears on most but not all.
 */
package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.dataengine.utilities.SqlTypeWrapper;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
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
import java.util.Calendar;

/**
 * Interface that allows a sink to specialize for JDBC types when necessary for correct processing.
 */
public interface IJDBCDataSink extends ISqlDataSink
{
    /**
     * Carries no value, only a java.sql.Types-style code, so the sink can record a typed null; the
     * overload that also takes a type name passes the name along with the code.
     */
    void setNull(int sqlType) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * This setter and the other plain value setters up to setTimestamp(Timestamp) leave
     * UnsupportedException out of their throws clause, so the stream, LOB, URL and other setters
     * further down are the ones that declare it.
     */
    void setBoolean(boolean value) throws IncorrectTypeException, ErrorException, SQLException;

    void setByte(byte value) throws IncorrectTypeException, ErrorException, SQLException;

    void setShort(short value) throws IncorrectTypeException, ErrorException, SQLException;

    void setInt(int value) throws IncorrectTypeException, ErrorException, SQLException;

    void setLong(long value) throws IncorrectTypeException, ErrorException, SQLException;

    void setFloat(float value) throws IncorrectTypeException, ErrorException, SQLException;

    void setDouble(double value) throws IncorrectTypeException, ErrorException, SQLException;

    void setBigDecimal(BigDecimal x) throws IncorrectTypeException, ErrorException, SQLException;

    void setString(String x) throws IncorrectTypeException, ErrorException, SQLException;

    void setBytes(byte[] x) throws IncorrectTypeException, ErrorException, SQLException;

    void setDate(Date x) throws IncorrectTypeException, ErrorException, SQLException;

    void setTime(Time x) throws IncorrectTypeException, ErrorException, SQLException;

    void setTimestamp(Timestamp x) throws IncorrectTypeException, ErrorException, SQLException;

    /**
     * Stream setters come in three shapes: an int length, a long length further down, and no
     * length at all. A sink that supports streams has to accept each shape for ASCII, binary and
     * character data.
     */
    void setAsciiStream(InputStream x, int length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setUnicodeStream(InputStream x, int length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setBinaryStream(InputStream x, int length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * The int here is a target SQL type code, not a scale; the scale or length travels in the
     * separate overloads.
     */
    void setObject(Object x, int targetSqlType) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * Takes a different name because a setObject(Object, int) overload already exists with the int
     * meaning targetSqlType, and Java cannot have two methods with the same name and parameter
     * types.
     */
    void setObjectWithScaleOrLength(Object x, int scaleOrLength)
            throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * Gets no target type at all, so only the value itself reaches the sink.
     */
    void setObject(Object x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setCharacterStream(Reader reader, int length) throws SQLException, ErrorException, IncorrectTypeException, UnsupportedException;

    void setRef(Ref x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setBlob(Blob x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setClob(Clob x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * Takes IJDBCArray instead of java.sql.Array, so the sink can reach the DSI IArray behind the
     * value through getDSIArray.
     */
    void setArray(IJDBCArray x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * Calendar overloads give the sink a calendar to use alongside the value; the versions without
     * one take only the value.
     */
    void setDate(Date x, Calendar cal) throws IncorrectTypeException, ErrorException, SQLException;

    void setTime(Time x, Calendar cal) throws IncorrectTypeException, ErrorException, SQLException;

    void setTimestamp(Timestamp x, Calendar cal) throws IncorrectTypeException, ErrorException, SQLException;

    void setNull(int sqlType, String typeName)
            throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setURL(URL x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setRowId(RowId x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setNString(String value) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setNCharacterStream(Reader value, long length)
            throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setNClob(NClob value) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setClob(Reader reader, long length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setBlob(InputStream x, long length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setNClob(Reader reader, long length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setSQLXML(SQLXML xmlObject) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * Joins the two meanings that setObject(Object, int) and setObjectWithScaleOrLength keep
     * apart: a target type code plus a scale or length.
     */
    void setObject(Object x, int targetSqlType, int scaleOrLength)
            throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * Long-length stream forms, kept next to the int-length ones so that lengths above
     * Integer.MAX_VALUE can be passed.
     */
    void setAsciiStream(InputStream x, long length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setBinaryStream(InputStream x, long length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setCharacterStream(Reader reader, long length) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * Length-free forms give the sink no size in advance, so the size is not known until the
     * stream or reader has been consumed.
     */
    void setAsciiStream(InputStream x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setBinaryStream(InputStream x) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setCharacterStream(Reader reader) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setNCharacterStream(Reader value) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setClob(Reader reader) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setBlob(InputStream inputStream) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setNClob(Reader reader) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    /**
     * Same as the int-coded setObject overloads, except that the target type arrives as a
     * SqlTypeWrapper instead of an int code.
     */
    void setObject(Object x, SqlTypeWrapper tsqlType, int scaleOrLength)
            throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;

    void setObject(Object x, SqlTypeWrapper targetSqlType)
            throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException;
}
