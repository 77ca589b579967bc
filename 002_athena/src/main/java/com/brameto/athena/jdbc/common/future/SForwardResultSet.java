/*
 * Maps a forward-only JDBC result set onto per-column data sources taken from an engine result
 * that must also implement ISqlDataSourceVector. The constructor builds one data source per select
 * column, each wrapped against that column's type metadata. Every public column getter logs entry
 * and hands off to a shared static Getter or PrimitiveGetter strategy. The strategy checks that
 * the set is open and the column number is valid, reads the 0-based data source, records whether
 * the value was null, and turns engine exceptions into SQLException. Primitive values travel back
 * through the instance field m_tempPrimitiveStorage, and the last stream handed out is kept so
 * closeCurrentStream can close it.
 */
package com.brameto.athena.jdbc.common.future;

import com.brameto.athena.dsi.core.utilities.impl.future.ConvertingJDBCDataSource;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSource;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSourceVector;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.BaseForwardResultSet;
import com.brameto.athena.jdbc.common.SResultSetMetaData;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.TypeNames;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Superclass for implementations of ForwardOnlyResultSet.
 */
public abstract class SForwardResultSet extends BaseForwardResultSet<IResultSetParent, IResultSet> {
    /**
     * One entry per select column, where index 0 serves JDBC column 1; null when the set was built
     * over a null engine result.
     */
    private final IJDBCDataSource[] m_dataSources;
    /**
     * Set only by Getter.returnStream, so it holds the most recent stream from the ascii, binary,
     * unicode, character or national character stream getters; a newer stream replaces the
     * reference without this class closing the older one.
     */
    private Closeable m_lastReturnedStream = null;
    /**
     * Scratch slot between a public primitive getter and its strategy: the strategy writes the
     * value and the caller narrows or reinterprets it right after. getBigDecimal(int, int) also
     * stores the requested scale here before its strategy reads it back, so the write and the read
     * must happen in the same call.
     */
    protected long m_tempPrimitiveStorage;

    /**
     * The superclass constructor runs first, so the engine result, warning listener and logger
     * that initDataSources reads are already in the inherited fields.
     */
    public SForwardResultSet(IResultSetParent parentStatement, IResultSet resultSet, ILogger logger) throws SQLException {
        super(parentStatement, resultSet, logger);
        m_dataSources = initDataSources(m_resultSet, m_warningListener, m_logger);
    }

    /**
     * Returns null for a null result, and an empty array for a result with zero select columns.
     * Column i of the vector is passed to ConvertingJDBCDataSource.wrapSqlDataSourceIfNecessary
     * together with the type metadata of select column i, so column position in the vector and in
     * getSelectColumns must agree.
     */
    private static IJDBCDataSource[] initDataSources(IResultSet resultSet, IWarningListener monitor, ILogger logger) throws SQLException {
        if (resultSet == null) {
            return null;
        }
        try {
            // This RuntimeException is not matched by either catch clause below, so it leaves the
            // constructor unchecked instead of as a SQLException.
            if (!(resultSet instanceof ISqlDataSourceVector)) {
                throw new RuntimeException("resultSet must implement com.brameto.dsi.dataengine.interfaces.future.ISqlDataSourceVector");
            }
            ISqlDataSourceVector vector = (ISqlDataSourceVector) resultSet;
            List<? extends IColumn> columns = resultSet.getSelectColumns();
            // Sizing by the select column list means a vector with more data sources than columns
            // has its extra entries never read.
            IJDBCDataSource[] dataSources = new IJDBCDataSource[columns.size()];

            for (int i = 0; i < dataSources.length; i++) {
                dataSources[i] = ConvertingJDBCDataSource.wrapSqlDataSourceIfNecessary(
                        vector.getSqlDataSource(i), columns.get(i).getTypeMetadata(), monitor);
            }

            return dataSources;
        } catch (UnsupportedException e) {
            // Any UnsupportedException during setup, whichever column raised it, becomes the same
            // driver-not-capable SQLException of type FEATURE_NOT_IMPLEMENTED; the original
            // exception is dropped.
            throw getUnsupportedException(monitor);
        } catch (ErrorException e) {
            // Other engine errors are converted with the warning listener and logger passed in,
            // since the method is static and has no instance to read them from.
            throw ExceptionConverter.getInstance().toSQLException(e, monitor, logger);
        }
    }

    /**
     * Static so the static setup code can build the error before the instance is usable; the
     * instance overload below supplies the set's own listener.
     */
    protected final static SQLException getUnsupportedException(IWarningListener warningListener) {
        return ExceptionConverter.getInstance()
                .toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, warningListener,
                        ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    protected final SQLException getUnsupportedException() {
        return getUnsupportedException(m_warningListener);
    }

    /**
     * Takes a 0-based index with no bounds check of its own; the getters call it with columnId - 1
     * only after checkIfValidColumnNumber has passed.
     */
    protected IJDBCDataSource getDataSource(int index) {
        return m_dataSources[index];
    }

    /**
     * Builds metadata lazily on first call and returns the cached object afterwards. Any
     * exception, including the one from checkIfOpen on a closed set, is funnelled through
     * ExceptionConverter so callers only see SQLException.
     */
    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        try {
            LogUtilities.logFunctionEntrance(getLogger());
            checkIfOpen();
            initializeColumnsIfNeeded();
            if (getResultSetMetaData() == null) {
                // Columns are initialised before createResultSetMetadata runs, because that method
                // reads getResultSetColumns.
                initializeResultSetColumns();
                setResultSetMetadata(createResultSetMetadata());
                assert getResultSetMetaData() != null;
            }
            return getResultSetMetaData();
        } catch (Exception ex) {
            throw ExceptionConverter.getInstance().toSQLException(ex, getWarningListener(), getLogger());
        }
    }

    /**
     * Overridable so a subclass can return its own metadata type; it runs at most once per set,
     * from getMetaData.
     */
    protected SResultSetMetaData createResultSetMetadata() {
        return new SResultSetMetaData(getResultSetColumns(), getLogger(), getWarningListener());
    }

    /**
     * If close throws IOException it is logged at debug level and swallowed. The field is cleared
     * in either case, so a second call does nothing.
     */
    @Override
    protected void closeCurrentStream() {
        if (m_lastReturnedStream != null) {
            try {
                m_lastReturnedStream.close();
            } catch (IOException ignored) {
                LogUtilities.logDebug(ignored, m_logger);
            }
            m_lastReturnedStream = null;
        }
    }

    /**
     * checkIfOpen runs here and again inside the Getter. A SQL NULL array returns null without
     * touching the object factory; otherwise the engine array is wrapped by createArray.
     */
    @Override
    public Array getArray(int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        checkIfOpen();
        IArray result = s_arrayGetter.get(this, columnIndex);
        return result == null ? null : createArray(result);
    }

    /**
     * Uses the parent statement's object factory and connection, so the returned Array is tied to
     * the statement that produced this set.
     */
    protected Array createArray(IArray result) throws SQLException {
        return m_parentStatement.getObjectFactory().newArray(
            result,
            m_parentStatement.getJDBCConnection(),
            m_warningListener,
            m_logger);
    }

    /*IMPLEMENTATION OF GETTERS */

    @Override
    public String getString(final int columnIndex) throws SQLException {
        // Like every column getter below, this only logs and delegates; the open check, column
        // check, wasNull tracking and error conversion all live in Getter.get.
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_stringGetter.get(this, columnIndex);
    }

    /**
     * Uses the column's own declared type name. columnIndex is 1-based and the list is 0-based, so
     * column 3 reads element 2.
     */
    protected SQLException getInvalidColumnTypeException(int columnIndex) {
        return getInvalidColumnTypeException(columnIndex,
                m_resultSetColumns.get(columnIndex - 1).getTypeMetadata().getTypeName());
    }

    /**
     * The column number is formatted as a string and, with the type name, fills the
     * INVALID_COLUMN_TYPE message as a DATA error.
     */
    protected SQLException getInvalidColumnTypeException(int columnIndex, final String type) {
        return ExceptionConverter.getInstance()
                .toSQLException(JDBCMessageKey.INVALID_COLUMN_TYPE, m_warningListener, ExceptionType.DATA,
                        String.valueOf(columnIndex), type);
    }

    /**
     * s_booleanGetter stores 1 for true and 0 for false, so the nonzero test gives back the
     * original boolean.
     */
    @Override
    public boolean getBoolean(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        s_booleanGetter.get(this, columnIndex);
        return m_tempPrimitiveStorage != 0;
    }

    /**
     * s_byteGetter widens the byte with sign extension, so the cast back is exact: -1 is stored as
     * -1L and returns as (byte) -1.
     */
    @Override
    public byte getByte(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        s_byteGetter.get(this, columnIndex);
        return (byte) m_tempPrimitiveStorage;
    }

    /**
     * The value came from a short, so the narrowing cast loses nothing.
     */
    @Override
    public short getShort(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        s_shortGetter.get(this, columnIndex);
        return (short) m_tempPrimitiveStorage;
    }

    /**
     * The value came from an int, so the narrowing cast loses nothing.
     */
    @Override
    public int getInt(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        s_intGetter.get(this, columnIndex);
        return (int) m_tempPrimitiveStorage;
    }

    @Override
    public long getLong(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        s_longGetter.get(this, columnIndex);
        return m_tempPrimitiveStorage;
    }

    /**
     * s_floatGetter stores Float.floatToRawIntBits, which is sign-extended into the long. The
     * (int) cast drops the upper 32 bits and recovers the original bit pattern, so negative floats
     * such as -2.5f come back unchanged.
     */
    @Override
    public float getFloat(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        s_floatGetter.get(this, columnIndex);
        return Float.intBitsToFloat((int) m_tempPrimitiveStorage);
    }

    /**
     * s_doubleGetter stored all 64 raw bits, so longBitsToDouble rebuilds the exact double.
     */
    @Override
    public double getDouble(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        s_doubleGetter.get(this, columnIndex);
        return Double.longBitsToDouble(m_tempPrimitiveStorage);
    }

    @Override
    public BigDecimal getBigDecimal(final int columnIndex, final int scale) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        // The scale travels to s_bigDecimalGetterWithScale through the scratch field and is cast
        // back to int there; it must be written before the get call, which reads it in the same
        // thread of control.
        m_tempPrimitiveStorage = scale;
        return s_bigDecimalGetterWithScale.get(this, columnIndex);
    }

    @Override
    public byte[] getBytes(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_bytesGetter.get(this, columnIndex);
    }

    @Override
    public java.sql.Date getDate(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_dateGetter.get(this, columnIndex);
    }

    @Override
    public Time getTime(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_timeGetter.get(this, columnIndex);
    }

    @Override
    public Timestamp getTimestamp(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_timestampGetter.get(this, columnIndex);
    }

    /**
     * The returned stream is also kept in m_lastReturnedStream through returnStream.
     */
    @Override
    public InputStream getAsciiStream(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_asciiStreamGetter.get(this, columnIndex);
    }

    @SuppressWarnings("deprecation")
    @Override
    public InputStream getUnicodeStream(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_unicodeStreamGetter.get(this, columnIndex);
    }

    @Override
    public InputStream getBinaryStream(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_binaryStreamGetter.get(this, columnIndex);
    }

    /**
     * What type comes back is decided by the column's data source, possibly after conversion by
     * the wrapper chosen at construction.
     */
    @Override
    public Object getObject(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_objectGetter.get(this, columnIndex);
    }

    @Override
    public Reader getCharacterStream(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_charStreamGetter.get(this, columnIndex);
    }

    @Override
    public BigDecimal getBigDecimal(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_bigDecimalGetter.get(this, columnIndex);
    }

    /**
     * The type map is passed to the strategy as its extra argument and forwarded to the data
     * source.
     */
    @Override
    public Object getObject(final int columnIndex, Map<String, Class<?>> map) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_objectGetterWithMap.get(this, columnIndex, map);
    }

    @Override
    public Ref getRef(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_refGetter.get(this, columnIndex);
    }

    @Override
    public Blob getBlob(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_blobGetter.get(this, columnIndex);
    }

    @Override
    public Clob getClob(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_clobGetter.get(this, columnIndex);
    }

    /**
     * The calendar is passed to the strategy as its extra argument; the two-argument Getter.get
     * would pass null instead.
     */
    @Override
    public Date getDate(final int columnIndex, Calendar cal) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_dateGetterWithCal.get(this, columnIndex, cal);
    }

    @Override
    public Time getTime(final int columnIndex, Calendar cal) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_timeGetterWithCal.get(this, columnIndex, cal);
    }

    @Override
    public Timestamp getTimestamp(final int columnIndex, Calendar cal) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_timestampGetterWithCal.get(this, columnIndex, cal);
    }

    @Override
    public URL getURL(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_urlGetter.get(this, columnIndex);
    }

    @Override
    public RowId getRowId(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_rowIdGetter.get(this, columnIndex);
    }

    @Override
    public NClob getNClob(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_nClobGetter.get(this, columnIndex);
    }

    @Override
    public SQLXML getSQLXML(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_sqlXmlGetter.get(this, columnIndex);
    }

    @Override
    public String getNString(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_nStringGetter.get(this, columnIndex);
    }

    @Override
    public Reader getNCharacterStream(final int columnIndex) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        return s_nCharStreamGetter.get(this, columnIndex);
    }

    /*INTERNAL GETTERS */

    protected abstract static class Getter<T, S> {
        /**
         * Convenience form for getters without an extra argument; it passes null as the extra
         * value.
         */
        public final T get(SForwardResultSet resultSet, final int columnId) throws SQLException {
            return get(resultSet, columnId, null);
        }

        /**
         * checkIfOpen runs outside the try, so its SQLException reaches the caller unconverted.
         * Inside, the 1-based column number is validated before it is turned into an array index.
         * Catch order matters: IncorrectTypeException and UnsupportedException get specific
         * messages, and everything else, including SQLException from doGet, goes through
         * ExceptionConverter.
         */
        public final T get(SForwardResultSet resultSet, final int columnId, final S s) throws SQLException {
            resultSet.checkIfOpen();
            T val;
            try {
                resultSet.checkIfValidColumnNumber(columnId);
                val = doGet(resultSet, resultSet.getDataSource(columnId - 1), s);
                // A null reference is taken as SQL NULL. The flag is only updated when doGet
                // returns normally, so after an exception it still reflects the previous read.
                resultSet.m_wasLastValueNull = val == null;
            } catch (IncorrectTypeException e) {
                // The message names the JDBC type this getter targets, from getTypeName, not the
                // column's declared type.
                throw resultSet.getInvalidColumnTypeException(columnId, getTypeName());
            } catch (UnsupportedException e) {
                throw resultSet.getUnsupportedException();
            } catch (Exception e) {
                throw ExceptionConverter.getInstance().toSQLException(e, resultSet.m_warningListener, resultSet.m_logger);
            }
            return val;
        }

        /**
         * Records the stream on the result set so closeCurrentStream can close it later, and
         * returns the same object so doGet can return it directly.
         */
        protected final <Y extends Closeable> Y returnStream(SForwardResultSet resultSet, Y stream) {
            resultSet.m_lastReturnedStream = stream;
            return stream;
        }

        /**
         * Name of the JDBC type this strategy reads as, used only in the invalid column type
         * message.
         */
        protected abstract String getTypeName();

        /**
         * The third parameter is the per-call extra argument (calendar, type map or class);
         * strategies that need none ignore it.
         */
        protected abstract T doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, S s)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException;
    }

    /**
     * Same flow as Getter.get, except that doGet returns nothing and writes into
     * m_tempPrimitiveStorage. There is no separate UnsupportedException branch here, so such
     * errors go through the generic converter.
     */
    private abstract static class PrimitiveGetter {
        public final void get(SForwardResultSet resultSet, final int columnId) throws SQLException {
            resultSet.checkIfOpen();
            try {
                resultSet.checkIfValidColumnNumber(columnId);
                IJDBCDataSource dataSource = resultSet.getDataSource(columnId - 1);
                doGet(resultSet, dataSource);
                // Primitives cannot be null, so null status is asked of the data source after the
                // read, and it reflects this read.
                resultSet.m_wasLastValueNull = dataSource.wasNull();
            } catch (IncorrectTypeException e) {
                throw resultSet.getInvalidColumnTypeException(columnId, getTypeName());
            } catch (Exception e) {
                throw ExceptionConverter.getInstance().toSQLException(e, resultSet.m_warningListener, resultSet.m_logger);
            }
        }

        protected abstract String getTypeName();

        protected abstract void doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource)
                throws ErrorException, IncorrectTypeException, SQLException;
    }

    /**
     * The strategy objects are static and shared by all instances; they keep no state, and
     * per-call values pass through the resultSet argument.
     */
    private static Getter<IArray, Object> s_arrayGetter = new Getter<IArray, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.ARRAY);
        }

        @Override
        protected IArray doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getArray();
        }
    };

    /**
     * Like the other stream strategies, this one registers the stream through returnStream before
     * returning it.
     */
    private static Getter<InputStream, Object> s_asciiStreamGetter = new Getter<InputStream, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.LONGVARCHAR);
        }

        @Override
        protected InputStream doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return returnStream(resultSet, dataSource.getAsciiStream());
        }
    };

    private static Getter<BigDecimal, Object> s_bigDecimalGetter = new Getter<BigDecimal, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.DECIMAL);
        }

        @Override
        protected BigDecimal doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getBigDecimal();
        }
    };

    private static Getter<BigDecimal, Object> s_bigDecimalGetterWithScale = new Getter<BigDecimal, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.DECIMAL);
        }

        @Override
        protected BigDecimal doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            // Reads back the scale that getBigDecimal(int, int) stored just before this call.
            return dataSource.getBigDecimal((int) resultSet.m_tempPrimitiveStorage);
        }
    };

    private static Getter<InputStream, Object> s_binaryStreamGetter = new Getter<InputStream, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.LONGVARCHAR);
        }

        @Override
        protected InputStream doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return returnStream(resultSet, dataSource.getBinaryStream());
        }
    };

    private static Getter<Blob, Object> s_blobGetter = new Getter<Blob, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.LONGVARBINARY);
        }

        @Override
        protected Blob doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getBlob();
        }
    };

    private static Getter<byte[], Object> s_bytesGetter = new Getter<byte[], Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.VARBINARY);
        }

        @Override
        protected byte[] doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getBytes();
        }
    };

    private static Getter<Reader, Object> s_charStreamGetter = new Getter<Reader, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.LONGVARCHAR);
        }

        @Override
        protected Reader doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return returnStream(resultSet, dataSource.getCharacterStream());
        }
    };

    private static Getter<Clob, Object> s_clobGetter = new Getter<Clob, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.CLOB);
        }

        @Override
        protected Clob doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getClob();
        }
    };

    private static Getter<java.sql.Date, Object> s_dateGetter = new Getter<java.sql.Date, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.DATE);
        }

        @Override
        protected java.sql.Date doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getDate();
        }
    };

    /**
     * Calendar variants share their type name with the plain getters, so type errors read the same
     * either way.
     */
    private static Getter<java.sql.Date, Calendar> s_dateGetterWithCal
            = new Getter<java.sql.Date, Calendar>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.DATE);
        }

        @Override
        protected java.sql.Date doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Calendar cal)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getDate(cal);
        }
    };

    private static Getter<Reader, Object> s_nCharStreamGetter = new Getter<Reader, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.LONGNVARCHAR);
        }

        @Override
        protected Reader doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return returnStream(resultSet, dataSource.getNCharacterStream());
        }
    };

    private static Getter<NClob, Object> s_nClobGetter = new Getter<NClob, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.NCLOB);
        }

        @Override
        protected NClob doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getNClob();
        }
    };

    private static Getter<String, Object> s_nStringGetter = new Getter<String, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.NVARCHAR);
        }

        @Override
        protected String doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getNString();
        }
    };

    private static Getter<Object, Object> s_objectGetter = new Getter<Object, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.JAVA_OBJECT);
        }

        @Override
        protected Object doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getObject();
        }
    };
    
    /**
     * The type map is the generic extra argument, which is why this strategy is typed with Map
     * rather than Object.
     */
    private static Getter<Object, Map<String, Class<?>>> s_objectGetterWithMap
            = new Getter<Object, Map<String, Class<?>>>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.JAVA_OBJECT);
        }

        @Override
        protected Object doGet(
                SForwardResultSet resultSet, IJDBCDataSource dataSource, Map<String, Class<?>> map)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getObject(map);
        }
    };

    /**
     * Protected rather than private, so subclasses can reach it; the requested class goes in as
     * the extra argument and is forwarded to dataSource.getObject.
     */
    protected static Getter<Object, Class<?>> s_objectGetterWithClass
            = new Getter<Object, Class<?>>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.JAVA_OBJECT);
        }

        @Override
        protected Object doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Class<?> type)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getObject(type);
        }
    };

    private static Getter<Ref, Object> s_refGetter = new Getter<Ref, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.REF);
        }

        @Override
        protected Ref doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getRef();
        }
    };

    private static Getter<RowId, Object> s_rowIdGetter
            = new Getter<RowId, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.ROWID);
        }

        @Override
        protected RowId doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getRowId();
        }
    };

    private static Getter<SQLXML, Object> s_sqlXmlGetter
            = new Getter<SQLXML, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.SQLXML);
        }

        @Override
        protected SQLXML doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getSQLXML();
        }
    };
    
    private static Getter<Time, Object> s_timeGetter
            = new Getter<Time, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.TIME);
        }

        @Override
        protected Time doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getTime();
        }
    };

    private static Getter<Time, Calendar> s_timeGetterWithCal
            = new Getter<Time, Calendar>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.TIME);
        }

        @Override
        protected Time doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Calendar cal)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getTime(cal);
        }
    };

    private static Getter<Timestamp, Object> s_timestampGetter
            = new Getter<Timestamp, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.TIMESTAMP);
        }

        @Override
        protected Timestamp doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getTimestamp();
        }
    };

    private static Getter<Timestamp, Calendar> s_timestampGetterWithCal
            = new Getter<Timestamp, Calendar>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.TIMESTAMP);
        }

        @Override
        protected Timestamp doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Calendar cal)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getTimestamp(cal);
        }
    };

    private static Getter<String, Object> s_stringGetter
            = new Getter<String, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.VARCHAR);
        }

        @Override
        protected String doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getString();
        }
    };

    private static Getter<InputStream, Object> s_unicodeStreamGetter
            = new Getter<InputStream, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.LONGVARCHAR);
        }

        @Override
        protected InputStream doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return returnStream(resultSet, dataSource.getUnicodeStream());
        }
    };

    private static Getter<URL, Object> s_urlGetter
            = new Getter<URL, Object>() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.DATALINK);
        }

        @Override
        protected URL doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource, Object ignored)
                throws ErrorException, IncorrectTypeException, UnsupportedException, SQLException {
            return dataSource.getURL();
        }
    };

    /**
     * The boolean strategies and the other primitive ones report their type names in their own
     * type errors, just as the object getters do.
     */
    private static PrimitiveGetter s_booleanGetter
            = new PrimitiveGetter() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.BOOLEAN);
        }

        @Override
        protected void doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource)
                throws ErrorException, IncorrectTypeException, SQLException {
            // Encodes the boolean as 1 or 0 for getBoolean to decode.
            resultSet.m_tempPrimitiveStorage = dataSource.getBoolean() ? 1 : 0;
        }
    };

    private static PrimitiveGetter s_byteGetter
            = new PrimitiveGetter() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.TINYINT);
        }

        @Override
        protected void doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource)
                throws ErrorException, IncorrectTypeException, SQLException {
            // Widening with sign extension keeps negative bytes correct when getByte narrows back.
            resultSet.m_tempPrimitiveStorage = dataSource.getByte();
        }
    };

    private static PrimitiveGetter s_shortGetter
            = new PrimitiveGetter() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.SMALLINT);
        }

        @Override
        protected void doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource)
                throws ErrorException, IncorrectTypeException, SQLException {
            resultSet.m_tempPrimitiveStorage = dataSource.getShort();
        }
    };

    private static PrimitiveGetter s_intGetter
            = new PrimitiveGetter() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.INTEGER);
        }

        @Override
        protected void doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource)
                throws ErrorException, IncorrectTypeException, SQLException {
            resultSet.m_tempPrimitiveStorage = dataSource.getInt();
        }
    };

    private static PrimitiveGetter s_longGetter
            = new PrimitiveGetter() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.BIGINT);
        }

        @Override
        protected void doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource)
                throws ErrorException, IncorrectTypeException, SQLException {
            resultSet.m_tempPrimitiveStorage = dataSource.getLong();
        }
    };

    private static PrimitiveGetter s_floatGetter
            = new PrimitiveGetter() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.REAL);
        }

        @Override
        protected void doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource)
                throws ErrorException, IncorrectTypeException, SQLException {
            // Raw bits are stored so the float survives the trip through a long with no numeric
            // conversion, including NaN values.
            resultSet.m_tempPrimitiveStorage = Float.floatToRawIntBits(dataSource.getFloat());
        }
    };

    private static PrimitiveGetter s_doubleGetter
            = new PrimitiveGetter() {
        @Override
        protected String getTypeName() {
            return TypeNames.getTypeName(Types.DOUBLE);
        }

        @Override
        protected void doGet(SForwardResultSet resultSet, IJDBCDataSource dataSource)
                throws ErrorException, IncorrectTypeException, SQLException {
            // Stores the double's full 64-bit raw pattern, which getDouble reverses with
            // longBitsToDouble.
            resultSet.m_tempPrimitiveStorage = Double.doubleToRawLongBits(dataSource.getDouble());
        }
    };

}
