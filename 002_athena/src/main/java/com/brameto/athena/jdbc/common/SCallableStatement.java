/*
 * Turns the callable-statement half of JDBC into refusals. The statement is built by its
 * prepared-statement parent and runs as that parent does. Every output-parameter read, every
 * registration, wasNull and every by-name setter throws. getOutputParameterValue fails with a
 * not-registered error naming the index, while the JDBC getters and setters here fail with the
 * exception notSupported gives. Code written against CallableStatement must therefore keep to
 * positional input parameters and result sets.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.*;
import java.util.Calendar;
import java.util.Map;

/**
 * A java.sql.CallableStatement. The service has no stored procedures: the SQL runs as a prepared statement, and
 * no output parameter can be registered, so reading one fails.
 */
public abstract class SCallableStatement extends SPreparedStatement implements CallableStatement
{
    /**
     * The arguments go straight to SPreparedStatement; nothing here parses a call escape or counts
     * output markers.
     */
    protected SCallableStatement(String sql, IStatement statement, SConnection connection, int resultSetType)
        throws SQLException
    {
        super(sql, statement, connection, resultSetType);
    }

    /** The value of a registered output parameter; none can be registered. */
    protected DataWrapper getOutputParameterValue(int parameterIndex) throws SQLException
    {
        // Example: asking for index 3 gives a non-transient error whose message carries "3". Since
        // every registerOutParameter form throws, no index can ever pass this point.
        throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.NOT_OUTPUT_REGISTERED,
            m_warningListener, ExceptionType.NON_TRANSIENT, String.valueOf(parameterIndex));
    }

    /** Named parameters are not supported. */
    protected int getParameterIndex(String parameterName) throws SQLException
    {
        // Any name fails, so a subclass that reads by name through this lookup cannot reach a
        // value.
        throw notSupported();
    }

    /**
     * Array reads fail in both forms; the index form does not fall back to
     * getOutputParameterValue.
     */
    @Override
    public Array getArray(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Array getArray(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * The BigDecimal reads, including the deprecated form with a scale, refuse at once, and the
     * scale argument is never looked at.
     */
    @Override
    public BigDecimal getBigDecimal(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public BigDecimal getBigDecimal(int arg0, int arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public BigDecimal getBigDecimal(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Blob and Clob reads fail whether the parameter is named or numbered.
     */
    @Override
    public Blob getBlob(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Blob getBlob(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Boolean reads fail rather than return false, so a caller cannot mistake the refusal for a
     * stored false.
     */
    @Override
    public boolean getBoolean(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean getBoolean(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * The byte, short, int, long, float and double reads here all throw rather than give 0, the
     * value JDBC reports for SQL NULL.
     */
    @Override
    public byte getByte(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public byte getByte(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Byte-array reads fail in both forms, and no array is allocated.
     */
    @Override
    public byte[] getBytes(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public byte[] getBytes(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Character-stream reads fail, so no Reader is ever opened here that would need closing.
     */
    @Override
    public Reader getCharacterStream(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Reader getCharacterStream(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Clob getClob(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Clob getClob(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Every Date read fails, with or without a Calendar. The Calendar is not consulted, so a null
     * one leads to the same error.
     */
    @Override
    public Date getDate(String arg0, Calendar arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Date getDate(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Date getDate(int arg0, Calendar arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Date getDate(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public double getDouble(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public double getDouble(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public float getFloat(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public float getFloat(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int getInt(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int getInt(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public long getLong(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public long getLong(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * The national-character reads fail just like their plain counterparts.
     */
    @Override
    public Reader getNCharacterStream(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Reader getNCharacterStream(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public NClob getNClob(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public NClob getNClob(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getNString(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getNString(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * All six getObject forms fail, the typed one and the one with a type map included, so no
     * conversion or type mapping takes place here.
     */
    @Override
    public <T> T getObject(String arg0, Class<T> arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Object getObject(String arg0, Map<String, Class<?>> arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Object getObject(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public <T> T getObject(int arg0, Class<T> arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Object getObject(int arg0, Map<String, Class<?>> arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Object getObject(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Ref, RowId and SQLXML reads fail in both their named and numbered forms.
     */
    @Override
    public Ref getRef(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Ref getRef(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public RowId getRowId(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public RowId getRowId(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public SQLXML getSQLXML(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public SQLXML getSQLXML(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public short getShort(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public short getShort(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * String reads fail for any index, in range or not; the index is not checked against the
     * statement's parameters before the refusal.
     */
    @Override
    public String getString(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public String getString(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Time and Timestamp reads fail in all their forms, with or without a Calendar.
     */
    @Override
    public Time getTime(String arg0, Calendar arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Time getTime(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Time getTime(int arg0, Calendar arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Time getTime(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Timestamp getTimestamp(String arg0, Calendar arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Timestamp getTimestamp(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Timestamp getTimestamp(int arg0, Calendar arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public Timestamp getTimestamp(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * URL reads fail, and no string is ever parsed into a java.net.URL.
     */
    @Override
    public URL getURL(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public URL getURL(int arg0) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Registration is refused in every form, by name or by index, with a scale or a type name.
     * This is why getOutputParameterValue can never find a registered index.
     */
    @Override
    public void registerOutParameter(String arg0, int arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void registerOutParameter(String arg0, int arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void registerOutParameter(String arg0, int arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void registerOutParameter(int arg0, int arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void registerOutParameter(int arg0, int arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void registerOutParameter(int arg0, int arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * The by-name setters from here on all fail; input values must be bound by position through
     * the setters inherited from the prepared-statement parent.
     */
    @Override
    public void setAsciiStream(String arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setAsciiStream(String arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setAsciiStream(String arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBigDecimal(String arg0, BigDecimal arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Binary and ASCII stream setters by name fail whatever the length type (int, long or none),
     * so the stream is neither read nor closed here.
     */
    @Override
    public void setBinaryStream(String arg0, InputStream arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBinaryStream(String arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBinaryStream(String arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBlob(String arg0, InputStream arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBlob(String arg0, InputStream arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Blob, Clob and NClob setters by name fail alike in their stream, Reader and object forms.
     */
    @Override
    public void setBlob(String arg0, Blob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBoolean(String arg0, boolean arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setByte(String arg0, byte arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setBytes(String arg0, byte[] arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setCharacterStream(String arg0, Reader arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setCharacterStream(String arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setClob(String arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setClob(String arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setClob(String arg0, Clob arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * Date setters by name fail with or without a Calendar, as do the Time and Timestamp ones
     * further down.
     */
    @Override
    public void setDate(String arg0, Date arg1, Calendar arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setDate(String arg0, Date arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * The numeric setters by name fail for every type, before the value is converted or
     * range-checked.
     */
    @Override
    public void setDouble(String arg0, double arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setFloat(String arg0, float arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setInt(String arg0, int arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setLong(String arg0, long arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNCharacterStream(String arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNClob(String arg0, Reader arg1, long arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNClob(String arg0, Reader arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNClob(String arg0, NClob arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNString(String arg0, String arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * setNull by name fails too, so a named parameter cannot be cleared either.
     */
    @Override
    public void setNull(String arg0, int arg1, String arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setNull(String arg0, int arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * setObject by name fails in each form, before any target SQL type or scale is looked at.
     */
    @Override
    public void setObject(String arg0, Object arg1, int arg2, int arg3) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setObject(String arg0, Object arg1, int arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setObject(String arg0, Object arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setRowId(String arg0, RowId arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setSQLXML(String arg0, SQLXML arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setShort(String arg0, short arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * setString by name fails, and so does setNString above; the String value is never read.
     */
    @Override
    public void setString(String arg0, String arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setTime(String arg0, Time arg1, Calendar arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setTime(String arg0, Time arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setTimestamp(String arg0, Timestamp arg1, Calendar arg2) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setTimestamp(String arg0, Timestamp arg1) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setURL(String arg0, URL arg1) throws SQLException
    {
        throw notSupported();
    }

    /**
     * wasNull fails because no read on this statement can have succeeded before it. The state
     * after a result-set read lives on the ResultSet's own wasNull, not here.
     */
    @Override
    public boolean wasNull() throws SQLException
    {
        throw notSupported();
    }

}
