package com.brameto.athena.dsi.dataengine.interfaces.future;

import com.brameto.athena.dsi.dataengine.interfaces.IArray;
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
import java.util.Map;

/**
 * Interface that allows a source to specialize for JDBC types when necessary for correct processing.
 * 
 */
public interface IJDBCDataSource extends ISqlDataSource
{
    /**
     * Returns true if the column value is null.
     */
    boolean wasNull() throws ErrorException, SQLException;

    /**
     * Retrieve the current row as a String.
     */
    String getString() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a boolean.
     */
    boolean getBoolean() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a byte.
     */
    byte getByte() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a short.
     */
    short getShort() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a int.
     */
    int getInt() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a long.
     */
    long getLong() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a float.
     */
    float getFloat() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a double.
     */
    double getDouble() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a BigDecimal.
     */
    BigDecimal getBigDecimal(int arg1) throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a byte array.
     */
    byte[] getBytes() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a Date.
     */
    Date getDate() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a Time.
     */
    Time getTime() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a TimeStamp.
     * 
     */
    Timestamp getTimestamp() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a InputStream.
     */
    InputStream getAsciiStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a InputStream.
     */
    InputStream getUnicodeStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a InputStream.
     */
    InputStream getBinaryStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a Object.
     */
    Object getObject() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a Reader.
     */
    Reader getCharacterStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a BigDecimal.
     */
    BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a Object.
     */
    Object getObject(Map<String, Class<?>> arg0) throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a Ref.
     */
    Ref getRef() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a Blob.
     */
    Blob getBlob() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a Clob.
     */
    Clob getClob() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a IArray.
     */
    IArray getArray() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a Date.
     */
    Date getDate(Calendar arg0) throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a Time.
     */
    Time getTime(Calendar arg0) throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a TimeStamp.
     */
    Timestamp getTimestamp(Calendar arg0) throws ErrorException, IncorrectTypeException, SQLException;

    /**
     * Retrieve the current row as a URL.
     */
    URL getURL() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a RowId.
     */
    RowId getRowId() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a NClob.
     */
    NClob getNClob() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a SQLXML.
     */
    SQLXML getSQLXML() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a String.
     */
    String getNString() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a Reader.
     */
    Reader getNCharacterStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;

    /**
     * Retrieve the current row as a Object.
     */
    <T> T getObject(Class<T> type) throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException;
}
