/*
 * Implements the JDBC callable-statement layer on top of the prepared-statement base. It records
 * which parameters are registered as OUT, INOUT or return values, replays those registrations onto
 * each new execution, and exposes the values an execution produced through typed getters. Every
 * typed get runs through a shared template (Getter or PrimitiveGetter) that checks the statement
 * is open, closes the stream handed out by the previous get, refuses unless the output consumer
 * has reported success, lazily wraps the execution's data source for that parameter, and records
 * the wasNull state. Name-based setters and getters resolve the name to a 1-based index and
 * delegate to the index-based overloads. Registrations must come before execute or executeQuery,
 * and output values are readable only after the consumer's success notification for that
 * execution.
 */
package com.brameto.athena.jdbc.common.future;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.core.utilities.impl.future.ConvertingJDBCDataSource;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IExecution;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSource;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution.OutputParameterRegistration;
import com.brameto.athena.dsi.dataengine.interfaces.future.IOutputConsumer;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.dataengine.utilities.ParameterType;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.utilities.NameToIndexMap;
import com.brameto.athena.jdbc.interfaces.IJDBCCallableStatement;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.TypeNames;

import java.io.Closeable;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.BatchUpdateException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

/**
 * Declared abstract, so a concrete subclass is what gets instantiated. The public JDBC entry
 * points here are synchronized on the statement, so a name-based overload can call its index-based
 * twin while holding the same reentrant lock.
 */
public abstract class SCallableStatement extends SPreparedStatement implements
    IJDBCCallableStatement {

  /**
   * Built from each ParameterMetadata's name; the index it returns is used elsewhere as a 1-based
   * parameter number, and getParameterIndex treats any result of zero or below as an unknown name.
   */
  private final NameToIndexMap m_nameToIndexMap;

  /**
   * One slot per parameter, indexed from zero, so parameter N lives at slot N - 1; null means not
   * registered. Entries survive across executions so onNewlyCreatedExecution can replay them, and
   * only clearParameters wipes them.
   */
  private final IJDBCExecution.OutputParameterRegistration[] m_outputParamRegistrations;

  /**
   * Computed once by init during construction. It is true when any parameter's metadata is OUTPUT,
   * INPUT_OUTPUT or RETURN_VALUE, and it is not changed by later registrations. executeBatch
   * relies on it.
   */
  private final boolean m_hasOutputParameters;

  /**
   * Enum type for declaring if/how we need to handle OUT parameters.
   */
  private enum OutputParameterStatus {
    /**
     * NOT_YET_AVAILABLE is the state after construction and after each
     * clearResultsFromPreviousExecution. AVAILABLE and FAILED are set only by the OutputConsumer
     * callbacks, and getDataSourceForGet throws in any state other than AVAILABLE.
     */
    NOT_YET_AVAILABLE, AVAILABLE, FAILED;
  };

  /**
   * Output state for the latest execution, read by getDataSourceForGet before any data source is
   * handed out.
   */
  private OutputParameterStatus m_outputParamStatus;

  /**
   * Per-execution cache of wrapped data sources, indexed from zero like the registrations. A slot
   * is filled on the first get of that parameter and cleared along with the previous execution's
   * results, so a later execution never serves an earlier execution's wrappers.
   */
  private final IJDBCDataSource[] m_dataSources;

  /**
   * The answer wasNull() gives. A successful get sets it, either from the returned object being
   * null or, for primitives, from the data source's own wasNull flag. A failed get leaves the
   * previous value untouched, and execution does not reset it.
   */
  private boolean m_wasLastValueRetrievedNull;

  /**
   * The Reader most recently handed out by a stream getter. The next get closes it, so at most one
   * returned stream is open at a time. onReturningStream asserts that this slot is empty whenever
   * a new stream is stored.
   */
  private Closeable m_lastReturnedStream;

  /**
   * The Getter class is used to perform the "get" methods in a simple, consistent manner. The
   * checking, retrieving, storing for wasNull, and error handling are done in the base class.
   */
  protected static abstract class Getter<T, S> {

    /**
     * Convenience overload for calls with no extra argument. The null param makes the date, time,
     * timestamp and BigDecimal getters take their plain branch, with no Calendar and no scale.
     */
    public final T get(SCallableStatement callableStatement, int parameterIndex)
        throws SQLException {
      return get(callableStatement, parameterIndex, null);
    }

    /**
     * Template for every object-valued get. It checks that the statement is open, then fetches the
     * parameter's data source, which also closes the previous stream and checks that output is
     * available. It then runs the subclass doGet and records wasNull. IncorrectTypeException
     * becomes INVALID_PARAM_TYPE naming the index and this getter's type name,
     * UnsupportedException becomes the statement's unsupported exception, and anything else goes
     * through ExceptionConverter.
     */
    public final T get(SCallableStatement callableStatement, int parameterIndex, S param)
        throws SQLException {
      callableStatement.checkIfOpen();
      try {
        IJDBCDataSource dataSource = callableStatement.getDataSourceForGet(parameterIndex);
        T returnVal = doGet(dataSource, param);
        return doSetWasNullAndReturn(callableStatement, returnVal);
      } catch (IncorrectTypeException e) {
        throw callableStatement.getInvalidParamTypeException(parameterIndex, getTypeName());
      } catch (UnsupportedException e) {
        throw callableStatement.getUnsupportedException();
      } catch (Exception e) {
        // This branch also receives the RuntimeException that getDataSourceForGet throws when
        // output is not yet available or execution failed. Because of it, callers get an
        // SQLException rather than the raw runtime exception.
        throw ExceptionConverter.getInstance().toSQLException(e, callableStatement.m_warningListener, callableStatement.m_logger);
      }
    }

    /**
     * Hook that decides how the result is recorded. The default sets wasNull from a null check,
     * and StreamGetter overrides it so that a returned Reader is also tracked for closing.
     */
    protected T doSetWasNullAndReturn(SCallableStatement callableStatement, T returnVal) {
      return callableStatement.setWasNullAndReturn(returnVal);
    }

    /**
     * Type name used only in the INVALID_PARAM_TYPE message, raised when the data source rejects
     * the conversion.
     */
    protected abstract String getTypeName();

    /**
     * Performs the actual read from the parameter's data source. param carries the optional
     * Calendar, scale, type map or target class, and is null when the caller supplied none.
     */
    protected abstract T doGet(IJDBCDataSource dataSource, S param) throws SQLException,
        IncorrectTypeException, UnsupportedException, ErrorException;

  }

  /**
   * Variant for primitive results, which cannot be null. doGet writes the value into the
   * statement's shared long m_tempPrimitiveStorage instead of returning it, and wasNull is taken
   * from the data source after the read. The public getXxx method reads the slot right after get
   * returns, still under the statement lock, because the next primitive get overwrites it.
   */
  private static abstract class PrimitiveGetter {

    public final void get(SCallableStatement callableStatement, int parameterIndex)
        throws SQLException {
      callableStatement.checkIfOpen();
      try {
        IJDBCDataSource dataSource = callableStatement.getDataSourceForGet(parameterIndex);
        doGet(callableStatement, dataSource);
        // Asked only after doGet, following the JDBC convention that wasNull describes the value
        // just read. An exception in doGet skips this line, so the previous wasNull answer is
        // kept.
        callableStatement.setWasLastNull(dataSource.wasNull());
        return;
      } catch (IncorrectTypeException e) {
        throw callableStatement.getInvalidParamTypeException(parameterIndex, getTypeName());
      } catch (UnsupportedException e) {
        throw callableStatement.getUnsupportedException();
      } catch (Exception e) {
        throw ExceptionConverter.getInstance().toSQLException(e, callableStatement.m_warningListener, callableStatement.m_logger);
      }
    }

    protected abstract String getTypeName();

    protected abstract void doGet(SCallableStatement callableStatement,
        IJDBCDataSource dataSourceForGet) throws SQLException, IncorrectTypeException,
        UnsupportedException, ErrorException;

  }

  /**
   * Base for getters that return a Reader. A non-null Reader is registered through
   * setStreamWasNullAndReturn, so the next get on this statement closes it. A null Reader is not
   * registered and only sets wasNull to true.
   */
  private static abstract class StreamGetter extends Getter<Reader, Object> {
    @Override
    protected Reader doSetWasNullAndReturn(SCallableStatement callableStatement, Reader readerRes) {
      return callableStatement.setStreamWasNullAndReturn(readerRes);
    }
  }

  /**
   * Returns the engine's IArray unchanged. getArray(int) then wraps a non-null result into a
   * java.sql.Array.
   */
  private static final Getter<IArray, Object> s_arrayGetter = new Getter<IArray, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.ARRAY);
    }

    @Override
    protected IArray doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, UnsupportedException, ErrorException {
      return dataSource.getArray();
    }
  };

  /**
   * Plain string read through getString. The national-character variant s_nStringGetter calls
   * getNString instead and reports NVARCHAR in type errors.
   */
  private static final Getter<String, Object> s_stringGetter = new Getter<String, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.VARCHAR);
    }

    protected String doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException {
      return dataSource.getString();
    }
  };

  /**
   * param is the optional scale. getBigDecimal(int) passes null and gets
   * dataSource.getBigDecimal(). getBigDecimal(3, 2) boxes 2, takes the second branch and calls
   * dataSource.getBigDecimal(2).
   */
  private static final Getter<BigDecimal, Integer> s_bigDecimalGetter = new Getter<BigDecimal, Integer>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.DECIMAL);
    }

    protected BigDecimal doGet(IJDBCDataSource dataSource, Integer scale) throws SQLException,
        IncorrectTypeException, ErrorException {
      if (scale == null) {
        return dataSource.getBigDecimal();
      }
      return dataSource.getBigDecimal(scale);
    }
  };

  /**
   * Byte-array read; conversion failures report VARBINARY as the requested type.
   */
  private static final Getter<byte[], Object> s_bytesGetter = new Getter<byte[], Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.VARBINARY);
    }

    @Override
    protected byte[] doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException {
      return dataSource.getBytes();
    }
  };

  /**
   * A null Calendar selects the plain getDate(). The time and timestamp getters below make the
   * same choice, so each index-only overload reads without a Calendar and each Calendar overload
   * passes its argument through.
   */
  private static final Getter<Date, Calendar> s_dateGetter = new Getter<Date, Calendar>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.DATE);
    }

    @Override
    protected Date doGet(IJDBCDataSource dataSource, Calendar cal) throws SQLException,
        IncorrectTypeException, ErrorException {
      if (cal == null) {
        return dataSource.getDate();
      }
      return dataSource.getDate(cal);
    }
  };

  private static final Getter<Time, Calendar> s_timeGetter = new Getter<Time, Calendar>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.TIME);
    }

    @Override
    protected Time doGet(IJDBCDataSource dataSource, Calendar cal) throws SQLException,
        IncorrectTypeException, ErrorException {
      if (cal == null) {
        return dataSource.getTime();
      }
      return dataSource.getTime(cal);
    }
  };

  private static final Getter<Timestamp, Calendar> s_timestampGetter = new Getter<Timestamp, Calendar>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.TIMESTAMP);
    }

    @Override
    protected Timestamp doGet(IJDBCDataSource dataSource, Calendar cal) throws SQLException,
        IncorrectTypeException, ErrorException {
      if (cal == null) {
        return dataSource.getTimestamp();
      }
      return dataSource.getTimestamp(cal);
    }
  };

  /**
   * Three object getters share the JAVA_OBJECT type name. This one takes no argument, the next
   * passes the caller's type map, and the protected one passes a target class. Each forwards its
   * argument straight to the matching getObject overload on the data source, so a null map or
   * class is passed on as null rather than switching to the plain read.
   */
  private static final Getter<Object, Object> s_objectGetter = new Getter<Object, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.JAVA_OBJECT);
    }

    @Override
    protected Object doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getObject();
    }
  };

  private static final Getter<Object, Map<String, Class<?>>> s_objectGetterWithMap = new Getter<Object, Map<String, Class<?>>>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.JAVA_OBJECT);
    }

    @Override
    protected Object doGet(IJDBCDataSource dataSource, Map<String, Class<?>> param)
        throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getObject(param);
    }
  };

  /**
   * Protected, so subclasses can reach it. It forwards a Class argument to the data source's
   * getObject(Class).
   */
  protected static final Getter<Object, Class<?>> s_objectGetterWithClass = new Getter<Object, Class<?>>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.JAVA_OBJECT);
    }

    @Override
    protected Object doGet(IJDBCDataSource dataSource, Class<?> param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getObject(param);
    }
  };

  /**
   * Ref read; failures name REF. Like the Blob, Clob, NClob, RowId and SQLXML getters, it uses the
   * plain Getter, so its result is not tracked as a stream or closed by a later get.
   */
  private static final Getter<Ref, Object> s_refGetter = new Getter<Ref, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.REF);
    }

    @Override
    protected Ref doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getRef();
    }

  };

  private static final Getter<Blob, Object> s_blobGetter = new Getter<Blob, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.BLOB);
    }

    @Override
    protected Blob doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getBlob();
    }
  };

  private static final Getter<Clob, Object> s_clobGetter = new Getter<Clob, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.CLOB);
    }

    @Override
    protected Clob doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getClob();
    }
  };

  private static final Getter<NClob, Object> s_nClobGetter = new Getter<NClob, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.NCLOB);
    }

    @Override
    protected NClob doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getNClob();
    }
  };

  /**
   * Type errors for URL reads are reported under the DATALINK type name, not a URL-specific one.
   */
  private static final Getter<URL, Object> s_urlGetter = new Getter<URL, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.DATALINK);
    }

    @Override
    protected URL doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getURL();
    }
  };

  private static final Getter<RowId, Object> s_rowIdGetter = new Getter<RowId, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.ROWID);
    }

    @Override
    protected RowId doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getRowId();
    }
  };

  private static final Getter<SQLXML, Object> s_sqlXmlGetter = new Getter<SQLXML, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.SQLXML);
    }

    @Override
    protected SQLXML doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getSQLXML();
    }
  };

  private static final Getter<String, Object> s_nStringGetter = new Getter<String, Object>() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.NVARCHAR);
    }

    @Override
    protected String doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getNString();
    }
  };

  /**
   * Character stream read through StreamGetter, so the Reader is tracked and closed on the next
   * get. Type errors name LONGVARCHAR here and LONGNVARCHAR for the national-character variant
   * below.
   */
  private static final Getter<Reader, Object> s_charStreamGetter = new StreamGetter() {

    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.LONGVARCHAR);
    }

    @Override
    protected Reader doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getCharacterStream();
    }
  };

  private static final Getter<Reader, Object> s_nCharStreamGetter = new StreamGetter() {

    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.LONGNVARCHAR);
    }

    @Override
    protected Reader doGet(IJDBCDataSource dataSource, Object param) throws SQLException,
        IncorrectTypeException, ErrorException, UnsupportedException {
      return dataSource.getNCharacterStream();
    }
  };

  /**
   * Booleans are stored as 1 or 0 in the shared long slot, and getBoolean turns any non-zero value
   * back into true.
   */
  private static final PrimitiveGetter s_booleanGetter = new PrimitiveGetter() {

    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.BOOLEAN);
    }

    @Override
    protected void doGet(SCallableStatement callableStatement, IJDBCDataSource dataSourceForGet)
        throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException {
      callableStatement.m_tempPrimitiveStorage = dataSourceForGet.getBoolean() ? 1 : 0;
    }
  };

  /**
   * Integral getters widen their value into the long slot, and the public method narrows it back.
   * This is exact because the value came from the matching narrower read; for example, a byte -5
   * is stored as -5L and (byte) -5L is -5 again.
   */
  private static final PrimitiveGetter s_byteGetter = new PrimitiveGetter() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.TINYINT);
    }

    @Override
    protected void doGet(SCallableStatement callableStatement, IJDBCDataSource dataSourceForGet)
        throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException {
      callableStatement.m_tempPrimitiveStorage = dataSourceForGet.getByte();
    }
  };

  private static final PrimitiveGetter s_shortGetter = new PrimitiveGetter() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.SMALLINT);
    }

    @Override
    protected void doGet(SCallableStatement callableStatement, IJDBCDataSource dataSourceForGet)
        throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException {
      callableStatement.m_tempPrimitiveStorage = dataSourceForGet.getShort();
    }
  };

  private static final PrimitiveGetter s_intGetter = new PrimitiveGetter() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.INTEGER);
    }

    @Override
    protected void doGet(SCallableStatement callableStatement, IJDBCDataSource dataSourceForGet)
        throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException {
      callableStatement.m_tempPrimitiveStorage = dataSourceForGet.getInt();
    }
  };

  private static final PrimitiveGetter s_longGetter = new PrimitiveGetter() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.BIGINT);
    }

    @Override
    protected void doGet(SCallableStatement callableStatement, IJDBCDataSource dataSourceForGet)
        throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException {
      callableStatement.m_tempPrimitiveStorage = dataSourceForGet.getLong();
    }
  };

  /**
   * Floats are stored as their raw IEEE bits. 1.5f has bits 0x3FC00000, which are widened to long
   * here. getFloat casts back to int and calls intBitsToFloat to recover 1.5f. A negative float's
   * bits form a negative int, which is sign-extended here and restored unchanged by the (int)
   * cast.
   */
  private static final PrimitiveGetter s_floatGetter = new PrimitiveGetter() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.REAL);
    }

    @Override
    protected void doGet(SCallableStatement callableStatement, IJDBCDataSource dataSourceForGet)
        throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException {
      callableStatement.m_tempPrimitiveStorage = Float.floatToRawIntBits(dataSourceForGet
          .getFloat());
    }
  };

  /**
   * Doubles are kept as their full 64 raw bits, so the long slot holds them exactly and getDouble
   * reverses them with longBitsToDouble. The raw variant keeps NaN bit patterns as they were read.
   */
  private static final PrimitiveGetter s_doubleGetter = new PrimitiveGetter() {
    @Override
    protected String getTypeName() {
      return TypeNames.getTypeName(Types.DOUBLE);
    }

    @Override
    protected void doGet(SCallableStatement callableStatement, IJDBCDataSource dataSourceForGet)
        throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException {
      callableStatement.m_tempPrimitiveStorage = Double.doubleToRawLongBits(dataSourceForGet
          .getDouble());
    }
  };

  /**
   * Extends the prepared-statement output consumer to track whether OUT values can be read. The
   * superclass handling runs first, then the status becomes AVAILABLE or FAILED. Until one of
   * these callbacks fires after an execution, every output get fails.
   */
  protected class OutputConsumer extends SPreparedStatement.OutputConsumer {

    protected OutputConsumer() {}

    @Override
    public void notifyParameterSetSucceeded() throws ErrorException {
      super.notifyParameterSetSucceeded();
      // Set only after the superclass handler returns normally, so if that handler throws, the
      // status stays NOT_YET_AVAILABLE.
      m_outputParamStatus = OutputParameterStatus.AVAILABLE;
    }

    @Override
    public void notifyParameterSetFailed() throws ErrorException {
      super.notifyParameterSetFailed();
      m_outputParamStatus = OutputParameterStatus.FAILED;
    }
  }

  /**
   * Constructor for SCallableStatement. The statement is closed again if initialization fails.
   */
  public SCallableStatement(String schema, IStatement queryExecutor, SConnection parentConnection,
      final int resultSetType) throws SQLException {
    super(schema, queryExecutor, parentConnection, resultSetType);
    m_wasLastValueRetrievedNull = false;
    m_lastReturnedStream = null;
    m_outputParamStatus = OutputParameterStatus.NOT_YET_AVAILABLE;

    // Stays true unless every step below completes. The finally block therefore closes the
    // half-built statement on any failure, including unchecked exceptions that the ErrorException
    // catch does not convert.
    boolean exceptionThrown = true;

    try {
      int numParams = m_queryExecutor.getNumParams();

      // Both arrays have one slot per parameter, plain INPUT ones included, so parameter N always
      // maps to slot N - 1 in each.
      m_dataSources = new IJDBCDataSource[numParams];

      m_outputParamRegistrations = new OutputParameterRegistration[numParams];

      // The names come from the same metadata list that init walks, so a name and its index
      // describe the same parameter.
      m_nameToIndexMap = new NameToIndexMap(m_queryExecutor.getMetadataForParameters(),
          new NameToIndexMap.NameGetter<ParameterMetadata>() {
            public String getName(ParameterMetadata param) {
              return param.getName();
            }
          });

      // Assigned last among the final fields. exceptionThrown is cleared only after init returns,
      // so a failure inside init still closes the statement.
      m_hasOutputParameters = init();
      exceptionThrown = false;
    } catch (ErrorException e) {
      throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener);
    } finally {
      if (exceptionThrown) {
        close();
      }
    }
  }

  /**
   * Initialization for SCallableStatement. Checks if there are any output parameters in the query.
   * Returns true if there are output parameters in the query, and false otherwise.
   */
  private boolean init() throws ErrorException {
    boolean hasOutputParameters = false;
    int paramIndex = 1;
    // The assert requires metadata to be numbered 1, 2, 3 and so on, in list order. For example, a
    // list whose second entry reports parameter number 3 trips it when assertions are enabled.
    for (ParameterMetadata metadata : m_queryExecutor.getMetadataForParameters()) {
      assert metadata.getParameterNumber() == paramIndex++ : "Result of IQueryExecutor.getMetadataForParameters() had misplaced parameter metadata objects.";

      // Any OUT-capable kind sets the flag, and INPUT and UNKNOWN do not. A call whose parameters
      // are all UNKNOWN therefore counts as having no output parameters, and executeBatch accepts
      // it.
      switch (metadata.getParameterType()) {
      case OUTPUT:
      case INPUT_OUTPUT:
      case RETURN_VALUE:
        hasOutputParameters = true;
        continue;

      case INPUT:
      case UNKNOWN:
        continue;
      }
    }
    return hasOutputParameters;
  }

  /**
   * Supplies the callable-statement consumer, so the outcome of each execution updates
   * m_outputParamStatus.
   */
  @Override
  protected IOutputConsumer getOutputConsumer() {
    return new OutputConsumer();
  }

  /**
   * When the base creates an execution, every registration already recorded is replayed onto it,
   * converting the zero-based slot back to a 1-based number (slot 0 becomes parameter 1). This
   * keeps registrations made against an earlier execution in force for later ones. The status
   * returned by registerOutParameter is not inspected here.
   */
  @Override
  protected void onNewlyCreatedExecution(IExecution newExecution) throws SQLException,
      ErrorException {
    super.onNewlyCreatedExecution(newExecution);

    if (newExecution instanceof IJDBCExecution) {
      IJDBCExecution jdbcExecution = (IJDBCExecution) newExecution;
      if (m_outputParamRegistrations != null) {
        for (int paramNumZeroBased = 0; paramNumZeroBased < m_outputParamRegistrations.length; ++paramNumZeroBased) {
          if (m_outputParamRegistrations[paramNumZeroBased] != null) {
            jdbcExecution.registerOutParameter(paramNumZeroBased + 1,
                m_outputParamRegistrations[paramNumZeroBased]);
          }
        }
      }
    }
  }

  /**
   * Besides clearing input values through the superclass, it forgets every OUT registration. The
   * caller must register again before execute or executeQuery will pass the registration check.
   */
  @Override
  public synchronized void clearParameters() throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger);

    super.clearParameters();

    Arrays.fill(m_outputParamRegistrations, null);
  }

  /**
   * Drops the cached data sources and returns the status to NOT_YET_AVAILABLE. Output gets then
   * fail until the next execution's consumer reports success, and the data sources are rebuilt
   * from the new execution.
   */
  @Override
  protected void clearResultsFromPreviousExecution() {
    super.clearResultsFromPreviousExecution();

    Arrays.fill(m_dataSources, null);
    m_outputParamStatus = OutputParameterStatus.NOT_YET_AVAILABLE;
  }

  /**
   * This method returns true if the current procedure call has any OUT parameters.
   */
  protected final boolean hasOutputParameters() {
    // Fixed at construction; neither registrations nor clearParameters change it.
    return m_hasOutputParameters;
  }

  /**
   * This method returns true if all OUT parameters of the current procedure call are registered.
   */
  protected final boolean allOutputParametersRegistered() {
    // Walks the superclass's per-parameter types, not the metadata. OUTPUT, INPUT_OUTPUT and
    // RETURN_VALUE each need a registration, while INPUT and UNKNOWN are ignored. For example,
    // with types [INPUT, OUTPUT] and parameter 2 registered, slot 1 is non-null and the result is
    // true; with nothing registered it returns false at slot 1. An empty type array returns true.
    ParameterType[] parameterTypes = getParameterTypes();
    for (int paramNumZeroBased = 0; paramNumZeroBased < parameterTypes.length; ++paramNumZeroBased) {
      switch (parameterTypes[paramNumZeroBased]) {
      case INPUT:
        // Do nothing.
        break;

      case OUTPUT:
      case INPUT_OUTPUT:
      case RETURN_VALUE:
        if (m_outputParamRegistrations[paramNumZeroBased] == null) {
          return false;
        }
        break;

      case UNKNOWN:
        break;
      }
    }

    return true;
  }

  /**
   * Gets the parameter index for the given param name.
   * 
   * @param parameterName
   *            The name of the parameter to lookup.
   * @return The index of the parameter that has the given name.
   */
  protected int getParameterIndex(String parameterName) throws SQLException {
    // A null name throws NullPointerException directly rather than an SQLException.
    if (parameterName == null) {
      throw new NullPointerException();
    }

    // Any index of zero or below is treated as unknown and reported as INVALID_PARAM_NAME, with
    // the name as the message argument.
    int index = this.m_nameToIndexMap.getIndex(parameterName);
    if (index > 0) {
      return index;
    }
    throw ExceptionConverter
        .getInstance().toSQLException(JDBCMessageKey.INVALID_PARAM_NAME,
            m_warningListener, ExceptionType.DEFAULT, parameterName);
  }

  /**
   * Helper method which checks that a parameter is an output parameter and registers it; throws
   * if it is not.
   * 
   * @param parameterIndex
   *            1-based index of the parameter to register.
   */
  protected void registerOutputParameter(final int parameterIndex,
      final OutputParameterRegistration outParamRegistration) throws SQLException {
    assert outParamRegistration != null;

    // Whether the index names an output parameter is decided by isOutputParameter. A rejected
    // index goes to throwInvalidParameterIndexException before any execution is touched.
    if (!isOutputParameter(parameterIndex)) {
      throwInvalidParameterIndexException(parameterIndex);
    }

    try {
      // Getting or creating the execution here lets the engine reject the requested type when it
      // is registered, rather than later.
      IExecution execution = getOrCreateExecution();

      if (execution instanceof IJDBCExecution) {
        IJDBCExecution jdbcExecution = (IJDBCExecution) execution;

        // REGISTERED_TYPE_NOT_SUPPORTED maps to a feature-not-implemented error, and
        // CONVERSION_TO_REGISTERED_TYPE_NOT_SUPPORTED maps to a data error. Any other status
        // accepts the registration.
        switch (jdbcExecution.registerOutParameter(parameterIndex, outParamRegistration)) {
        case REGISTERED_TYPE_NOT_SUPPORTED:
          throw ExceptionConverter
              .getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE,
                  m_warningListener, ExceptionType.FEATURE_NOT_IMPLEMENTED);
        case CONVERSION_TO_REGISTERED_TYPE_NOT_SUPPORTED:
          // Picks the type name for the message: the registration's explicit type name if present,
          // otherwise TypeNames' name when getSqlType returns an Integer, otherwise the SQL type's
          // toString. For example, a registration with no type name and an Integer SQL type is
          // named through TypeNames.getTypeName.
          String typeName = outParamRegistration.getTypeName() != null ? outParamRegistration
              .getTypeName() : (outParamRegistration.getSqlType() instanceof Integer ? TypeNames
              .getTypeName(((Integer) (outParamRegistration.getSqlType())).intValue())
              : outParamRegistration.getSqlType().toString());
          throw ExceptionConverter
              .getInstance()
              .toSQLException(JDBCMessageKey.INVALID_PARAM_TYPE, m_warningListener,
                  ExceptionType.DATA, String.valueOf(parameterIndex), typeName);
        default:
          break;
        }
      }
      // Stored only when no error status was raised, or when the execution is not an
      // IJDBCExecution, in which case nothing was checked. Registering the same parameter again
      // replaces the earlier entry.
      m_outputParamRegistrations[parameterIndex - 1] = outParamRegistration;
    } catch (Exception e) {
      throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener);
    }
  }

  @Override
  public synchronized boolean execute() throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger);
    // Refuses to run while any OUT-capable parameter lacks a registration. The error is logged and
    // thrown with type NON_TRANSIENT here, whereas executeQuery uses DEFAULT for the same
    // condition.
    if (!allOutputParametersRegistered()) {
      SQLException e = ExceptionConverter
          .getInstance().toSQLException(JDBCMessageKey.NOT_OUTPUT_REGISTERED,
              m_warningListener, ExceptionType.NON_TRANSIENT);
      LogUtilities.logError(e, m_logger);
      throw e;
    }
    return super.execute();
  }

  @Override
  public synchronized int[] executeBatch() throws SQLException, BatchUpdateException {
    LogUtilities.logFunctionEntrance(m_logger);

    checkIfOpen();

    // Batches are refused for calls with OUT-capable parameters whether or not they are
    // registered, because m_hasOutputParameters is derived from metadata alone.
    if (hasOutputParameters()) {
      // Throw an exception if the call statement has OUT parameters.
      throw ExceptionConverter.getInstance().toSQLException(
          JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.DEFAULT);
    }

    return super.executeBatch();
  }

  @Override
  public synchronized ResultSet executeQuery() throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger);
    // Same registration check as execute, run before the superclass executes the query.
    if (!allOutputParametersRegistered()) {
      SQLException e = ExceptionConverter
          .getInstance().toSQLException(JDBCMessageKey.NOT_OUTPUT_REGISTERED,
              m_warningListener, ExceptionType.DEFAULT);
      LogUtilities.logError(e, m_logger);
      throw e;
    }
    return super.executeQuery();
  }

  @Override
  public synchronized void registerOutParameter(int parameterIndex, int sqlType)
      throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger, parameterIndex, sqlType);

    // Registration with neither scale nor type name; validation and storage happen in
    // registerOutputParameter.
    registerOutputParameter(parameterIndex, new OutputParameterRegistration(sqlType));
  }

  @Override
  public synchronized void registerOutParameter(int parameterIndex, int sqlType, int scale)
      throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger, parameterIndex, scale);

    // Only negative scales are rejected, so scale 0 is allowed. For example, scale -1 raises
    // INVALID_SCALE with "-1" and the minimum "0" as message arguments.
    if (0 > scale) {
      throw ExceptionConverter
          .getInstance().toSQLException(JDBCMessageKey.INVALID_SCALE, m_warningListener,
              ExceptionType.DEFAULT, String.valueOf(scale), "0");
    }

    registerOutputParameter(parameterIndex, new OutputParameterRegistration(sqlType, scale));
  }

  protected final void setWasLastNull(boolean value) {
    m_wasLastValueRetrievedNull = value;
  }

  protected final <T> T setWasNullAndReturn(T value) {
    // An object result counts as null exactly when the returned reference is null.
    setWasLastNull(value == null);
    return value;
  }

  protected final <T extends Closeable> T setStreamWasNullAndReturn(T value) {
    // A non-null stream is tracked before wasNull is set, so the next get closes it. A null stream
    // leaves the tracking slot empty.
    if (value != null) {
      onReturningStream(value);
    }
    return setWasNullAndReturn(value);
  }

  @Override
  public synchronized boolean wasNull() throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger);
    checkIfOpen();

    // Reflects only the last successful get. It is not reset by a new execution or by a get that
    // failed.
    return m_wasLastValueRetrievedNull;
  }

  /**
   * All returned streams (ASCII, binary, char, etc.) should call this method before returning so
   * that we can implement the correct behavior for previously obtained streams wrt future getXXX
   * calls.
   */
  protected final void onReturningStream(final Closeable stream) {
    // Both asserts rely on getDataSourceForGet having cleared the previous stream earlier in the
    // same get, and on StreamGetter skipping null readers.
    assert null == m_lastReturnedStream;
    assert null != stream;

    m_lastReturnedStream = stream;
  }

  /**
   * This method is the first thing called by all of the getXXX() methods. It closes any
   * previously returned stream, checks that output parameters are available and returns the
   * appropriate IJDBCDataSource for the given parameter.
   */
  private IJDBCDataSource getDataSourceForGet(int parameterIndex) throws SQLException {
    // Close any streams returned from the previous getXXX call.
    if (m_lastReturnedStream != null) {
      // Closing happens before the availability checks, so even a get that then fails still closes
      // the earlier stream. A failure to close is only logged as a warning, and the slot is
      // cleared anyway.
      try {
        m_lastReturnedStream.close();
      } catch (Exception e) {
        LogUtilities.logWarning(e, m_logger);
      }

      m_lastReturnedStream = null;
    }

    // Both unavailable states throw a RuntimeException. The Getter templates catch it with their
    // general Exception handler and convert it into an SQLException.
    switch (m_outputParamStatus) {
    case NOT_YET_AVAILABLE:
      throw new RuntimeException(
          "Output parameters are not yet available, execution results must first be consumed.");

    case FAILED:
      throw new RuntimeException(
          "Output parameters are unavailable since execution failed.");

    default:
      // Only AVAILABLE reaches this branch. The index is checked as an output parameter before it
      // is used as slot parameterIndex - 1.
      if (!isOutputParameter(parameterIndex)) {
        throwInvalidParameterIndexException(parameterIndex);
      }

      // The wrapped data source is built once per parameter per execution and reused by later
      // gets. For example, getInt(2) followed by getString(2) wraps slot 1 only once.
      if (m_dataSources[parameterIndex - 1] == null) {
        m_dataSources[parameterIndex - 1] = getJDBCDataSource(parameterIndex - 1);
      }

      assert m_dataSources[parameterIndex - 1] != null;

      return m_dataSources[parameterIndex - 1];
    }
  }

  /**
   * Gets the dataSource at the specified index.
   * 
   * @param sqlDataSourceIndex The index to get the data source from.
   * @return The data source at the specified index.
   */
  private IJDBCDataSource getJDBCDataSource(int sqlDataSourceIndex) throws SQLException {
    try {
      // Uses the zero-based index for both the execution's data source and the metadata list.
      // ConvertingJDBCDataSource wraps the source with that parameter's type metadata when its
      // check calls for it, and warnings go to this statement's listener.
      return ConvertingJDBCDataSource.wrapSqlDataSourceIfNecessary(getOrCreateExecution()
          .getSqlDataSource(sqlDataSourceIndex), m_queryExecutor.getMetadataForParameters()
          .get(sqlDataSourceIndex).getTypeMetadata(), getWarningListener());
    } catch (ErrorException e) {
      throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
    } catch (UnsupportedException e) {
      throw getUnsupportedException();
    }
  }

  private SQLException getInvalidParamTypeException(int parameterIndex, String getTypeName) {
    // Builds the data-type error used by both getter templates, naming the 1-based parameter index
    // and the requested type.
    return ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_PARAM_TYPE,
        m_warningListener, ExceptionType.DATA, String.valueOf(parameterIndex), getTypeName);
  }

  @Override
  public synchronized String getString(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_stringGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized boolean getBoolean(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    // The template fills m_tempPrimitiveStorage, which is read immediately under the same lock,
    // before any other primitive get can overwrite it.
    s_booleanGetter.get(this, parameterIndex);
    return m_tempPrimitiveStorage != 0;
  }

  @Override
  public synchronized byte getByte(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    s_byteGetter.get(this, parameterIndex);
    // Narrowing back to byte is exact because the slot was filled from getByte.
    return (byte) m_tempPrimitiveStorage;
  }

  @Override
  public synchronized short getShort(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    s_shortGetter.get(this, parameterIndex);
    return (short) m_tempPrimitiveStorage;
  }

  @Override
  public synchronized int getInt(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    s_intGetter.get(this, parameterIndex);
    return (int) m_tempPrimitiveStorage;
  }

  @Override
  public synchronized long getLong(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    s_longGetter.get(this, parameterIndex);
    // The long slot holds the long result directly, so no conversion is needed.
    return m_tempPrimitiveStorage;
  }

  @Override
  public synchronized long getLong(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // The name lookup runs first, so an unknown name fails before the output status or the index
    // is checked.
    return getLong(getParameterIndex(parameterName));
  }

  @Override
  public synchronized float getFloat(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    s_floatGetter.get(this, parameterIndex);
    // The (int) cast drops the widened upper bits and leaves the raw float bits stored by
    // s_floatGetter.
    return Float.intBitsToFloat((int) m_tempPrimitiveStorage);
  }

  @Override
  public synchronized double getDouble(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    s_doubleGetter.get(this, parameterIndex);
    // Reverses doubleToRawLongBits exactly, giving the double the data source returned.
    return Double.longBitsToDouble(m_tempPrimitiveStorage);
  }

  @Override
  public synchronized BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException {
    LogUtilities.logFunctionEntranceTwoLong(m_logger, parameterIndex, scale);

    // The int scale is boxed to a non-null Integer, so s_bigDecimalGetter takes the scaled branch.
    return s_bigDecimalGetter.get(this, parameterIndex, scale);
  }

  @Override
  public synchronized byte[] getBytes(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_bytesGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Date getDate(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_dateGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Time getTime(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_timeGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Timestamp getTimestamp(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_timestampGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Object getObject(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_objectGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    // No scale: the two-argument Getter.get passes null, which selects the unscaled read.
    return s_bigDecimalGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Object getObject(int parameterIndex, Map<String, Class<?>> typeMap)
      throws SQLException {
    LogUtilities.logFunctionEntranceTwoObj(m_logger, parameterIndex, typeMap);

    // The type map is forwarded unchanged. Even a null map reaches the data source's
    // getObject(Map) instead of the plain getObject.
    return s_objectGetterWithMap.get(this, parameterIndex, typeMap);
  }

  @Override
  public synchronized Ref getRef(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_refGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Blob getBlob(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    // Blob results come through the plain Getter, so unlike Readers they are not tracked or closed
    // by a later get.
    return s_blobGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Clob getClob(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_clobGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Date getDate(int parameterIndex, Calendar cal) throws SQLException {
    LogUtilities.logFunctionEntranceOneLongOneObj(m_logger, parameterIndex, cal);

    // Unlike the type-map case, a null Calendar here makes s_dateGetter fall back to the plain
    // getDate().
    return s_dateGetter.get(this, parameterIndex, cal);
  }

  @Override
  public synchronized Time getTime(int parameterIndex, Calendar cal) throws SQLException {
    LogUtilities.logFunctionEntranceOneLongOneObj(m_logger, parameterIndex, cal);

    return s_timeGetter.get(this, parameterIndex, cal);
  }

  @Override
  public synchronized Timestamp getTimestamp(int parameterIndex, Calendar cal)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneLongOneObj(m_logger, parameterIndex, cal);

    return s_timestampGetter.get(this, parameterIndex, cal);
  }

  @Override
  public synchronized void registerOutParameter(int parameterIndex, int sqlType, String typeName)
      throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger, parameterIndex, sqlType, typeName);

    // The type name is kept in the registration and is preferred over the SQL type when a
    // conversion error message is built.
    registerOutputParameter(parameterIndex, new OutputParameterRegistration(sqlType, typeName));
  }

  @Override
  public synchronized void registerOutParameter(String parameterName, int sqlType)
      throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType);

    // Named registration resolves the name first, so an unknown name fails with INVALID_PARAM_NAME
    // before any output-parameter check.
    registerOutputParameter(getParameterIndex(parameterName),
        new OutputParameterRegistration(sqlType));
  }

  @Override
  public synchronized void registerOutParameter(String parameterName, int sqlType, int scale)
      throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType, scale);

    registerOutputParameter(getParameterIndex(parameterName), new OutputParameterRegistration(
        sqlType, scale));
  }

  @Override
  public synchronized void registerOutParameter(String parameterName, int sqlType, String typeName)
      throws SQLException {
    LogUtilities.logFunctionEntrance(m_logger, parameterName, sqlType, typeName);

    registerOutputParameter(getParameterIndex(parameterName),
        new OutputParameterRegistration(sqlType, typeName));
  }

  @Override
  public synchronized URL getURL(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    return s_urlGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized void setURL(String parameterName, URL val) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // From here on, each named setter resolves the name through m_nameToIndexMap and calls the
    // index-based setter inherited from the prepared statement. Java monitors are reentrant, so
    // the nested call does not block on this statement's lock.
    setURL(getParameterIndex(parameterName), val);
  }

  @Override
  public synchronized void setNull(String parameterName, int sqlType) throws SQLException {
    LogUtilities.logFunctionEntranceOneObjOneLong(m_logger, parameterName, sqlType);
    // The SQL type is passed through unchanged; the entrance log records the name and type before
    // the lookup can fail.
    setNull(getParameterIndex(parameterName), sqlType);
  }

  @Override
  public synchronized void setBoolean(String parameterName, boolean x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setBoolean(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setByte(String parameterName, byte x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setByte(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setShort(String parameterName, short x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setShort(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setInt(String parameterName, int x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setInt(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setLong(String parameterName, long x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setLong(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setFloat(String parameterName, float x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setFloat(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setDouble(String parameterName, double x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setDouble(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setBigDecimal(String parameterName, BigDecimal x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // A null BigDecimal is forwarded as is; any handling of null belongs to the index-based
    // setter.
    setBigDecimal(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setString(String parameterName, String x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setString(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setBytes(String parameterName, byte[] x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setBytes(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setDate(String parameterName, Date x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setDate(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setTime(String parameterName, Time x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setTime(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setTimestamp(String parameterName, Timestamp x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setTimestamp(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setAsciiStream(String parameterName, InputStream x, int length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // The int-length and long-length stream overloads are separate and each forwards its length
    // with its own type to the matching index overload.
    setAsciiStream(getParameterIndex(parameterName), x, length);
  }

  @Override
  public synchronized void setBinaryStream(String parameterName, InputStream x, int length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setBinaryStream(getParameterIndex(parameterName), x, length);
  }

  @Override
  public synchronized void setObject(String parameterName, Object x, int targetSqlType, int scale)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // Target type and scale are forwarded unchanged, with no validation at this layer.
    setObject(getParameterIndex(parameterName), x, targetSqlType, scale);
  }

  @Override
  public synchronized void setObject(String parameterName, Object x, int targetSqlType)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setObject(getParameterIndex(parameterName), x, targetSqlType);
  }

  @Override
  public synchronized void setObject(String parameterName, Object x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setObject(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setCharacterStream(String parameterName, Reader reader, int length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setCharacterStream(getParameterIndex(parameterName), reader, length);
  }

  @Override
  public synchronized void setDate(String parameterName, Date x, Calendar cal)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // The Calendar is forwarded, so the index-based setter can use it when converting the date.
    setDate(getParameterIndex(parameterName), x, cal);
  }

  @Override
  public synchronized void setTime(String parameterName, Time x, Calendar cal)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setTime(getParameterIndex(parameterName), x, cal);
  }

  @Override
  public synchronized void setTimestamp(String parameterName, Timestamp x, Calendar cal)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setTimestamp(getParameterIndex(parameterName), x, cal);
  }

  @Override
  public synchronized void setNull(String parameterName, int sqlType, String typeName)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObjOneLongOneObj(m_logger, parameterName, sqlType, typeName);
    // Forwards the user-defined type name along with the SQL type for the null value.
    setNull(getParameterIndex(parameterName), sqlType, typeName);
  }

  @Override
  public synchronized String getString(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // Named getters resolve the name, then run the full index-based path. Entrance logging
    // therefore happens twice: once with the name here and once with the index in the nested call.
    return getString(getParameterIndex(parameterName));
  }

  @Override
  public synchronized boolean getBoolean(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // The boolean comes back from the nested call's read of the shared primitive slot, done before
    // that call returns.
    return getBoolean(getParameterIndex(parameterName));
  }

  @Override
  public synchronized byte getByte(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getByte(getParameterIndex(parameterName));
  }

  @Override
  public synchronized short getShort(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getShort(getParameterIndex(parameterName));
  }

  @Override
  public synchronized int getInt(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getInt(getParameterIndex(parameterName));
  }

  @Override
  public synchronized float getFloat(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getFloat(getParameterIndex(parameterName));
  }

  @Override
  public synchronized double getDouble(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getDouble(getParameterIndex(parameterName));
  }

  @Override
  public synchronized byte[] getBytes(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getBytes(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Date getDate(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getDate(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Time getTime(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getTime(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Timestamp getTimestamp(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getTimestamp(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Object getObject(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // No type map is involved; the map-taking overload below is the one that forwards a mapping.
    return getObject(getParameterIndex(parameterName));
  }

  @Override
  public synchronized BigDecimal getBigDecimal(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getBigDecimal(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Object getObject(String parameterName, Map<String, Class<?>> typeMap)
      throws SQLException {
    LogUtilities.logFunctionEntranceTwoObj(m_logger, parameterName, typeMap);
    // The type map is logged here, and the lookup goes through the index-based getObject with the
    // map.
    return getObject(getParameterIndex(parameterName), typeMap);
  }

  @Override
  public synchronized Ref getRef(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getRef(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Blob getBlob(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getBlob(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Clob getClob(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getClob(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Array getArray(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    // A null IArray stays null, and wasNull is already true from the template. Only a non-null
    // array is wrapped as a java.sql.Array by the parent connection's object factory, which
    // receives this statement's warning listener and logger.
    IArray arr = s_arrayGetter.get(this, parameterIndex);
    if (arr == null) {
      return null;
    }
    return getParentConnection().getJDBCObjectFactory().newArray(arr, getParentConnection(),
        m_warningListener, m_logger);
  }

  @Override
  public synchronized Array getArray(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);

    return getArray(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Date getDate(String parameterName, Calendar cal) throws SQLException {
    LogUtilities.logFunctionEntranceTwoObj(m_logger, parameterName, cal);

    // The Calendar is forwarded, so the index overload takes the Calendar-aware branch of
    // s_dateGetter.
    return getDate(getParameterIndex(parameterName), cal);
  }

  @Override
  public synchronized Time getTime(String parameterName, Calendar cal) throws SQLException {
    LogUtilities.logFunctionEntranceTwoObj(m_logger, parameterName, cal);

    return getTime(getParameterIndex(parameterName), cal);
  }

  @Override
  public synchronized Timestamp getTimestamp(String parameterName, Calendar cal)
      throws SQLException {
    LogUtilities.logFunctionEntranceTwoObj(m_logger, parameterName, cal);

    return getTimestamp(getParameterIndex(parameterName), cal);
  }

  @Override
  public synchronized URL getURL(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);

    return getURL(getParameterIndex(parameterName));
  }

  @Override
  public synchronized RowId getRowId(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    // RowId read through the plain Getter; conversion failures name ROWID.
    return s_rowIdGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized RowId getRowId(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getRowId(getParameterIndex(parameterName));
  }

  @Override
  public synchronized void setRowId(String parameterName, RowId x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setRowId(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setNString(String parameterName, String value) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // National-character string setter; the name is resolved the same way as for setString.
    setNString(getParameterIndex(parameterName), value);
  }

  @Override
  public synchronized void setNCharacterStream(String parameterName, Reader value, long length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setNCharacterStream(getParameterIndex(parameterName), value, length);
  }

  @Override
  public synchronized void setNClob(String parameterName, NClob value) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setNClob(getParameterIndex(parameterName), value);
  }

  @Override
  public synchronized void setClob(String parameterName, Reader reader, long length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setClob(getParameterIndex(parameterName), reader, length);
  }

  @Override
  public synchronized void setBlob(String parameterName, InputStream inputStream, long length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // The long length is passed as given; this layer does not check the stream or the length.
    setBlob(getParameterIndex(parameterName), inputStream, length);
  }

  @Override
  public synchronized void setNClob(String parameterName, Reader reader, long length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setNClob(getParameterIndex(parameterName), reader, length);
  }

  @Override
  public synchronized NClob getNClob(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

    // NClob reads report NCLOB as the type in conversion errors.
    return s_nClobGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized NClob getNClob(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getNClob(getParameterIndex(parameterName));
  }

  @Override
  public synchronized void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setSQLXML(getParameterIndex(parameterName), xmlObject);
  }

  @Override
  public synchronized SQLXML getSQLXML(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);
    // SQLXML values are not tracked as streams, so the next get does not close them.
    return s_sqlXmlGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized SQLXML getSQLXML(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getSQLXML(getParameterIndex(parameterName));
  }

  @Override
  public synchronized String getNString(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);
    // Calls getNString on the data source, not getString, and names NVARCHAR in type errors.
    return s_nStringGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized String getNString(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getNString(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Reader getNCharacterStream(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);
    // The returned Reader stays open only until the next get on this statement, for any parameter,
    // closes it. Callers must finish reading before making another get call.
    return s_nCharStreamGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Reader getNCharacterStream(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getNCharacterStream(getParameterIndex(parameterName));
  }

  @Override
  public synchronized Reader getCharacterStream(int parameterIndex) throws SQLException {
    LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);
    // Same lifetime as the national-character Reader. Reading any other parameter, even with
    // getInt, first closes this Reader.
    return s_charStreamGetter.get(this, parameterIndex);
  }

  @Override
  public synchronized Reader getCharacterStream(String parameterName) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    return getCharacterStream(getParameterIndex(parameterName));
  }

  @Override
  public synchronized void setBlob(String parameterName, Blob x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // The Blob object is forwarded as is; the stream-based setBlob overloads above take an
    // InputStream instead.
    setBlob(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setClob(String parameterName, Clob x) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setClob(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setAsciiStream(String parameterName, InputStream x, long length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setAsciiStream(getParameterIndex(parameterName), x, length);
  }

  @Override
  public synchronized void setBinaryStream(String parameterName, InputStream x, long length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setBinaryStream(getParameterIndex(parameterName), x, length);
  }

  @Override
  public synchronized void setCharacterStream(String parameterName, Reader reader, long length)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setCharacterStream(getParameterIndex(parameterName), reader, length);
  }

  @Override
  public synchronized void setAsciiStream(String parameterName, InputStream x)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // The stream overloads with no length forward without any length argument, leaving the length
    // to the index-based setter.
    setAsciiStream(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setBinaryStream(String parameterName, InputStream x)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setBinaryStream(getParameterIndex(parameterName), x);
  }

  @Override
  public synchronized void setCharacterStream(String parameterName, Reader reader)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setCharacterStream(getParameterIndex(parameterName), reader);
  }

  @Override
  public synchronized void setNCharacterStream(String parameterName, Reader value)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setNCharacterStream(getParameterIndex(parameterName), value);
  }

  @Override
  public synchronized void setClob(String parameterName, Reader reader) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // A Reader without a length goes to the index-based setClob; the name must resolve before the
    // reader is handed on.
    setClob(getParameterIndex(parameterName), reader);
  }

  @Override
  public synchronized void setBlob(String parameterName, InputStream inputStream)
      throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    setBlob(getParameterIndex(parameterName), inputStream);
  }

  @Override
  public synchronized void setNClob(String parameterName, Reader reader) throws SQLException {
    LogUtilities.logFunctionEntranceOneObj(m_logger, parameterName);
    // Like every named setter, it fails with INVALID_PARAM_NAME for an unknown name before the
    // reader reaches the index-based setter.
    setNClob(getParameterIndex(parameterName), reader);
  }

}
