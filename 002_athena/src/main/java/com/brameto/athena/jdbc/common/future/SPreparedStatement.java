/*
 * Implements the parameter-binding and execution side of a JDBC prepared statement on top of a DSI
 * query executor and its IExecution objects. The constructor prepares the SQL once, sizes the
 * per-parameter arrays from the executor's parameter metadata and creates the first execution.
 * Each set*() call goes through a static Setter that writes into the parameter's data sink and
 * records whether a plain value or a stream was bound. Non-stream setters are also kept as
 * closures, so onNewlyCreatedExecution can replay them into every fresh execution. The execute
 * paths check that inputs are set and streams are not reused, run the current execution, park it
 * as m_previousExecution and create the next one at once; batches build up on the current
 * execution and are counted in m_numParameterBatches, while the inner OutputConsumer walks the
 * parameter-set numbers as the execution reports them.
 */
package com.brameto.athena.jdbc.common.future;

import com.brameto.athena.dsi.core.impl.DSIDriverSingleton;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.core.utilities.impl.future.ConvertingJDBCDataSink;
import com.brameto.athena.dsi.dataengine.impl.DSISimpleRowCountResult;
import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.IErrorResult;
import com.brameto.athena.dsi.dataengine.interfaces.IRowCountResult;
import com.brameto.athena.dsi.dataengine.interfaces.future.IExecution;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSink;
import com.brameto.athena.dsi.dataengine.interfaces.future.IOutputConsumer;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResult;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResultType;
import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.dataengine.utilities.ParameterGeneratedValues;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.dataengine.utilities.ParameterType;
import com.brameto.athena.dsi.dataengine.utilities.SqlTypeWrapper;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.InputOutputException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.common.BaseStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SParameterMetaData;
import com.brameto.athena.jdbc.common.SResultSetMetaData;
import com.brameto.athena.jdbc.interfaces.IJDBCPreparedStatement;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.FunctionID;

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
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Implementation of a JDBC PreparedStatement.
 */
public abstract class SPreparedStatement extends SStatement implements IJDBCPreparedStatement
{
    /**
     * The types of the parameters of the statement.
     */
    private final ParameterType[] m_parameterTypes;

    /**
     * The status of the corresponding input parameter.  Set to UNSET if the
     * input parameter has not been set; SET_AS_STREAM for parameters set as
     * streams; and SET for all other parameters.
     */
    private final InputParamStatus[] m_inputParamStatus;

    /**
     * The streams currently set as parameters, or null for parameters not set
     * as streams.
     */
    private final Object[] m_currentlySetStreams;

    /**
     * Setters for the non-stream values currently set, re-applied when a new execution is created.
     */
    private final NonStreamSetter[] m_currentlySetNonStreams;

    /**
     * The IDataSink objects of the corresponding parameter, defined with a wrapper that will do
     * conversions if necessary.  For parameters without data sinks, this will be null.
     */
    private final IJDBCDataSink[] m_dataSinks;

    /**
     * The nullability of the corresponding parameter.
     */
    private final boolean[] m_inputParamNullability;

    /**
     * The streams currently in use in a batch of parameters, used to identify
     * duplicates streams in the batch of parameters to be executed.
     */
    private final Set<Object> m_streamsUsedInCurrentExecution = Collections.newSetFromMap(
    		new IdentityHashMap<Object, Boolean>());

    /**
     * The number of parameter sets added in a parameter batch, or 0 if no parameter batch
     * is currently being added.
     */
    private int m_numParameterBatches = 0;

    /**
     * The prepared SQL for this statement.
     */
    private final String m_preparedSql;

    /**
     * The metadata that represents the result set that this statement will
     * create when its SQL statement is executed, or null if its metadata
     * object has not been requested yet.
     */
    private SResultSetMetaData m_metadata = null;

    /**
     * The metadata that describe this statement's parameters, or null if the
     * metadata have not been requested yet.
     */
    private SParameterMetaData m_openParamMetaData = null;

    /**
     * The most recently executed execution, kept until the next execution or until the statement is closed.
     */
    private IExecution m_previousExecution = null;

	/**
	 * The parameter set number for which the output consumer is currently being notified.
     * 0 if a notify* has already been called for all sets.
	 */
	private int m_nextParamSetForOutputConsumer = 1;

    /**
     * Holds primitive values and SQL types during set*() calls -- valid only for the duration of the call.
     * When a scale is set along with a target SQL type, the upper 32 bits hold the type and the lower 32 bits the scale.
     */
    protected long m_tempPrimitiveStorage;

    /**
	 * Returns a new SPreparedStatement instance.
     *
     * @param preparedSql The SQL statement to be associated with this statement.
     * @param dsiStatement The IStatement for this object.
     * @param conn The SConnection that spawned this statement.
     * @param resultSetType The result set type of the new statement.
     */
    public SPreparedStatement(
            String preparedSql,
            IStatement dsiStatement,
            SConnection conn,
            int resultSetType) throws SQLException
    {
        // The superclass is set up first because m_queryExecutor, m_logger, m_warningListener and
        // m_escapeProcessingEnabled, used throughout this constructor, are not declared in this
        // class and come from the superclass chain.
        super(dsiStatement, conn, resultSetType);

        // Everything from the null check through the parameter loop sits in one try block. A
        // failure at any step, including the two parameter-type checks in the loop, reaches the
        // single catch at the end, which runs the cleanup call before converting the error.
        try
        {
            LogUtilities.logFunctionEntrance(m_logger, preparedSql, dsiStatement, conn);

            checkIfNullSQL(preparedSql);

            // The SQL is rewritten through conn.nativeSQL only when escape processing is on and
            // the driver singleton's property 10 reads exactly 1; otherwise the text is prepared
            // as given. Because the rewritten text replaces preparedSql, the native form is what
            // m_preparedSql keeps. It is also what later executions hand to checkCondition and
            // checkAndMoveToNextResult.
            if (m_escapeProcessingEnabled && (1 == DSIDriverSingleton.getInstance().getProperty(10).getInt()))
            {
                preparedSql = conn.nativeSQL(preparedSql);
            }

            m_preparedSql = preparedSql;

            // Preparation happens once, here, and must come before the metadata call below, which
            // reads the parameter list from m_queryExecutor. The three boolean flags are passed to
            // doPrepare as they stand.
            doPrepare(m_preparedSql, false, false, true);

            // The size of this list fixes the length of all six per-parameter arrays. Those arrays
            // are indexed by one-based parameter number minus one everywhere in the class, so a
            // statement with 3 markers gets slots 0, 1 and 2.
            List<ParameterMetadata> paramMetadatas = m_queryExecutor.getMetadataForParameters();

            m_parameterTypes = new ParameterType[paramMetadatas.size()];
            m_dataSinks = new IJDBCDataSink[paramMetadatas.size()];
            m_inputParamStatus = new InputParamStatus[paramMetadatas.size()];
            m_currentlySetStreams = new Object[paramMetadatas.size()];
            m_currentlySetNonStreams = new NonStreamSetter[paramMetadatas.size()];
            m_inputParamNullability = new boolean[paramMetadatas.size()];
            // Every parameter starts UNSET, so calling execute or addBatch before each input has a
            // value fails in ensureAllInputParamsSet. The execution created next fills m_dataSinks
            // while m_currentlySetNonStreams is still all null, so nothing is replayed into it.
            Arrays.fill(m_inputParamStatus, InputParamStatus.UNSET);

            // Have to generate m_execution at this time. Do not remove
            getOrCreateExecution();

            // isCallableStatement returns false in this class, so the check below rejects every
            // parameter that is not plain INPUT. An override that returns true lets INPUT_OUTPUT
            // and other types through to the switch.
            boolean isProcedure = isCallableStatement();

            for (int i = 0; i < paramMetadatas.size(); i++)
            {
                ParameterMetadata paramMetadata = paramMetadatas.get(i);
                ParameterType paramType = paramMetadata.getParameterType();
                // The slot comes from the metadata's own parameter number, not from the loop
                // position, so an entry describing parameter 3 always lands in slot 2 whatever its
                // place in the list.
                int originalParamNumber = paramMetadata.getParameterNumber();
                int dsiIndex = originalParamNumber-1;

                m_parameterTypes[dsiIndex] = paramType;

                // For a plain prepared statement this throws on the first non-INPUT parameter,
                // with that parameter's one-based number in the message. Because UNKNOWN is also
                // not INPUT, the UNKNOWN case in the switch below can only be reached when
                // isProcedure is true.
                if (!isProcedure && ParameterType.INPUT != paramType)
                {
                    // A prepared query can only contain non-output variables.

                    throw ExceptionConverter.getInstance().toSQLException
                        (
                            JDBCMessageKey.INVALID_PARAM_INPUT_ONLY,
                            m_warningListener,
                            ExceptionType.DATA,
                            String.valueOf(paramMetadata.getParameterNumber())
                        );
                }

                // Only input-capable parameters record nullability. Any Nullable value other than
                // NO_NULLS counts as nullable, not just an explicit nullable marker. The flag is
                // read later by getDataSinkForSet whenever a setter is given null.
                switch (paramType) {
                case INPUT:
                case INPUT_OUTPUT:
                {
                    m_inputParamNullability[dsiIndex] = paramMetadata.getNullable() != Nullable.NO_NULLS;
                    break;
                }

                // This RuntimeException is thrown inside the try, so the catch below runs the
                // cleanup call and turns it into an SQLException. Callers therefore never see the
                // raw RuntimeException from the constructor.
                case UNKNOWN:
                {
                    throw new RuntimeException("com.brameto.dsi.dataengine.utilities.ParameterType.UNKNOWN not supported as a parameter type.");
                }

                // Output-only parameters keep false in m_inputParamNullability and get no data
                // sink. Setting one later fails the input check in getDataSinkForSet.
                default:
                    break;
                }
            }
        }
        catch (Exception e)
        {
            // The cleanup call closeDSIIObjects(true) runs before the exception is converted. It
            // fires on any failure after super returned, including the parameter-type checks and a
            // failure while creating the first execution.
            closeDSIIObjects(true);
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
    	}
    }

    /**
     * Applies a non-stream setter and, on success, remembers it in m_currentlySetNonStreams[index-1],
     * so that it can be re-applied when a new execution is created.
     */
    protected void setNonStream(int index,
                                NonStreamSetter setter) throws SQLException
    {
        // The setter runs first, and it is stored only if it returns without throwing. A value the
        // sink rejects is therefore never replayed into a later execution, and the previously
        // stored setter for that slot is kept. Setter.set has already called onParameterSet with a
        // null stream, which marked the slot SET.
        setter.set();
        m_currentlySetNonStreams[index-1] = setter;
    }

    /**
     * This returns the live array, not a copy, so a caller that writes into it changes the types
     * that isInputParameter, isOutputParameter and ensureAllInputParamsSet check.
     */
    protected final ParameterType[] getParameterTypes() {
        return m_parameterTypes;
    }

    @Override
    protected void doClose()
    {
        // The base close runs first, then the parked previous execution is closed and dropped.
        // This method does not touch m_execution itself.
        super.doClose();

        closePreviousExecutionIfNeeded();
    }

    /**
     * This is null before the first execution finishes and again after
     * clearResultsFromPreviousExecution or doClose has closed it.
     */
    protected final IExecution getPreviousExecution() {
        return m_previousExecution;
    }

    /**
     * Wraps the provided sink in one that will do conversions, if necessary.
     */
    private IJDBCDataSink wrapDataSinkIfNecessary(ISqlDataSink origDataSink,
                                                  ParameterMetadata expectedParamMetadata) throws SQLException
    {
        try
        {
            // The original sink is passed with the parameter's expected type metadata and the
            // warning listener; the returned sink is what set*() calls write to. An
            // UnsupportedException from wrapping becomes a DRIVER_NOT_CAPABLE feature error, and
            // the caught exception itself is not passed on.
            return ConvertingJDBCDataSink.wrapDataSinkIfNecessary(origDataSink,
                                                                  expectedParamMetadata.getTypeMetadata(),
                                                                  getWarningListener());
        }
        catch (UnsupportedException e)
        {
            throw ExceptionConverter.getInstance().toSQLException(
                JDBCMessageKey.DRIVER_NOT_CAPABLE,
                getWarningListener(),
                ExceptionType.FEATURE_NOT_IMPLEMENTED);
        }
    }

    /**
     * Prepare the SStatement for a new execution by removing all results and result sets.
     */
    @Override
    protected void clearResultsFromPreviousExecution()
    {
        // clearResults runs before m_results is closed and dropped, and only then is the previous
        // execution closed. Resetting m_nextParamSetForOutputConsumer to 1 makes the next
        // OutputConsumer start counting at the first parameter set.
        clearResults();

        // Close the results before closing the previous execution.
        if (m_results != null)
        {
            m_results.close();
            m_results = null;
        }

        closePreviousExecutionIfNeeded();

        m_nextParamSetForOutputConsumer = 1;
    }

    /**
     * Returns an IExecution to use based on the current execution status.
     */
    protected IExecution getOrCreateExecution() throws ErrorException, SQLException
    {
        // The null check, creation and hook all happen while m_cancelLock is held. Other code that
        // synchronizes on that lock therefore sees either no execution or one whose data sinks are
        // filled and whose stored values have been replayed.
        synchronized (m_cancelLock)
        {
            if (null == m_execution)
            {
                // startNewExecution is called with two null arguments. The assert below only runs
                // when assertions are enabled; otherwise a null execution would reach
                // onNewlyCreatedExecution.
                m_execution = m_queryExecutor.startNewExecution(null, null);
                assert (null != m_execution);
                onNewlyCreatedExecution(m_execution);
            }

            return m_execution;
        }
    }

    @Override
    protected IOutputConsumer getOutputConsumer()
    {
        // Each call returns a new consumer, but every instance reads and advances the same
        // statement-level counter m_nextParamSetForOutputConsumer.
        return new OutputConsumer();
    }

    /**
     * Called at the time that a new execution is created.  Fills in the IDataSinks array.
     */
    protected void onNewlyCreatedExecution(IExecution execution) throws SQLException, ErrorException
    {
        // For every input or input/output parameter at list position i, this fetches sink i from
        // the new execution, wraps it and replays the last stored non-stream setter into it.
        // Values therefore carry over between executions: setInt(1, 5), execute(), execute() runs
        // twice with 5. Streams are not replayed; after an execution their slots are
        // SET_AS_STREAM_AND_EXECUTED, so the next execute fails until they are set again. An
        // exception from a replayed setter propagates out of this method.
        List<ParameterMetadata> paramMetadatas = m_queryExecutor.getMetadataForParameters();

        for (int i = 0; i < paramMetadatas.size(); ++i)
        {
            ParameterMetadata paramMetadata = paramMetadatas.get(i);

            switch (paramMetadata.getParameterType())
            {
            case INPUT:
            case INPUT_OUTPUT:
            {
                // The sink is stored before the replay below, because the replayed setter reaches
                // it through getDataSinkForSet, which reads m_dataSinks.
                m_dataSinks[i] = wrapDataSinkIfNecessary(execution.getSqlDataSink(i), paramMetadata);

                // Re-apply the previously set non-stream value to the new data sink.
                if (null != m_currentlySetNonStreams[i])
                {
                    m_currentlySetNonStreams[i].set();
                }
                break;
            }

            default:
                break;
            }
        }
    }

    /**
     * Gets whether this statement has any parameter batch currently added.
     */
    protected final boolean hasParameterBatch()
    {
        // This is true from the first successful addBatch until doClearBatch resets the count.
        // executePreparedAnyBatch does that reset in its finally block.
        return m_numParameterBatches > 0;
    }

    /**
     * The number of batches currently added.
     */
    protected final int numBatchesCurrentlyAdded()
    {
        // OutputConsumer compares this count with its counter to decide when the last parameter
        // set has been reported.
        return m_numParameterBatches;
    }

    /**
     * The prepared SQL of this statement.
     */
    protected final String getPreparedSql()
    {
        // This is the SQL after any nativeSQL rewrite done in the constructor.
        return m_preparedSql;
    }

    /**
     * Whether this class is a callable statement.  Defaults to false.
     */
    protected boolean isCallableStatement()
    {
        // The constructor reads this once. An override returning true lets the constructor accept
        // non-INPUT parameter types.
        return false;
    }

    /**
     * Closes the previous execution if it exists, then sets that value to null.
     */
    protected void closePreviousExecutionIfNeeded()
    {
        // The field is set to null after closing, so a second call closes nothing. Both doClose
        // and clearResultsFromPreviousExecution can reach here.
        if (null != m_previousExecution)
        {
            m_previousExecution.close();
            m_previousExecution = null;
        }
    }

    /**
     * Create an SResultSetMetaData object.
     *
     * @return a new SResultSetMetaData object.
     */
    protected SResultSetMetaData createResultSetMetaData(final List<? extends IColumn> selectColumns) throws SQLException
    {
        // The assert only runs when assertions are enabled. Otherwise a null list goes straight to
        // the SResultSetMetaData constructor.
        LogUtilities.logFunctionEntrance(getLogger(), selectColumns);
        assert selectColumns != null;
        return new SResultSetMetaData(selectColumns, getLogger(), getWarningListener());
    }

    /**
     * Create an SParameterMetadata object for this statement.
     *
     * @return a new SParameterMetadata object.
     *
     * @throws SQLException
     *         If there is an error creating the SParameterMetadata object.
     */
    protected SParameterMetaData createParameterMetadata() throws SQLException
    {
        // The open check comes before the executor is touched. The metadata list is copied into a
        // new ArrayList, so the result keeps its own list; the ParameterMetadata elements
        // themselves are shared, since the copy is shallow.
        LogUtilities.logFunctionEntrance(getLogger());

        checkIfOpen();

        try
        {
            return new SParameterMetaData(new ArrayList<ParameterMetadata>(m_queryExecutor.getMetadataForParameters()), getLogger(), getWarningListener());
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized ResultSet executeQuery() throws SQLException
    {
        // The execution runs first, and the finally block below runs whether or not it succeeded.
        // Only after that is the first result fetched and turned into a ResultSet, so a failed
        // execution never reaches result handling.
        LogUtilities.logFunctionEntrance(m_logger);

        try
        {
            doExecuteQueryOrUpdate(true);
        }
        finally
        {
            // Because this is a finally block, streams are marked consumed even when doExecute
            // threw before anything ran, for example on an unset parameter. Any SET_AS_STREAM
            // parameter then becomes SET_AS_STREAM_AND_EXECUTED and must be set again. The
            // stream-identity set is also cleared here.
            onExecutionComplete(false);
        }

        try
        {
            // The first result is fetched against the prepared SQL, with the after-execute throw
            // condition for a query, built from the state-machine mode and true.
            ExecutionResult execResult = checkAndMoveToNextResult(m_preparedSql, GetThrowConditionForAfterExecute(getStateMachineMode(), true));

            // The result pair is registered before the error check, so even an error result is
            // recorded with the statement before its carried error is thrown.
            addResultPair(execResult);

            if (ExecutionResultType.ERROR_RESULT_SET == execResult.getType())
            {
                IErrorResult errorResult = (IErrorResult) execResult.getResult();

                throw errorResult.getError();
            }

            // Any result that is not an error is cast to IResultSet here. Another result type
            // would fail the cast, and the catch below turns that ClassCastException into an
            // SQLException.
            final IResultSet resultSet = (IResultSet) execResult.getResult();
            final SResultSetMetaData resultSetMetadata = createResultSetMetaData(resultSet.getSelectColumns());

            // The metadata built from the select columns replaces the null that executeWithParams
            // left, so getMetaData now returns it without consulting the prepare metadata.
            setResultSetMetadata(resultSetMetadata);

            ResultSet newResultSet = createResultSet(execResult);
            addResultSet(newResultSet);

            return newResultSet;
        }
        catch(Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener);
        }
    }

    @Override
    public ResultSet executeQuery(String sql) throws SQLException {

        // Passing SQL text to a prepared statement is always refused. After the open check this
        // throws INVALID_STMT_ACTION, and the catch re-converts it with the logger attached, so
        // the caller always gets an SQLException.
        LogUtilities.logFunctionEntrance(m_logger, sql);

        try
        {
            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized int executeUpdate() throws SQLException
    {
        try
        {
            // The long count is narrowed only when it fits in an int. For example, 5 returns 5,
            // while 3,000,000,000 and any negative count return -2, the value JDBC defines as
            // SUCCESS_NO_INFO.
            long updateCountLong = executeAnyUpdate();

            if (updateCountLong >= 0 && updateCountLong <= Integer.MAX_VALUE)
            {
                return (int) updateCountLong;
            }

            // The update count does not fit into an int.
            return -2;
        }
        finally
        {
            // This runs on success and on failure, so stream parameters are marked consumed and
            // the identity set is cleared either way.
            onExecutionComplete(false);
        }
    }

    /**
     * Gets the statement state machine mode property from the DSI Driver Singleton.
     */
    protected final long getStateMachineMode()
    {
        try
        {
            // Property 36 is read as a long. Any failure is rethrown as an unchecked
            // RuntimeException, so callers such as executeUpdate pass it on without converting it
            // to SQLException.
            return DSIDriverSingleton.getInstance().getProperty(36).getLong();
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Used to share the logic between executeUpdate and executeQuery and execute (all the execute*()s...).
     *
     * @param throwCondAfterExecute The condition checked before the statement is executed.
     */
    protected final void doExecute(final BaseStatement.BaseThrowCondition throwCondAfterExecute) throws SQLException
    {
        // The body runs inside a CancelableFunction, in this order: refuse if a batch is pending,
        // check that all inputs are set, register streams for duplicate detection, clear previous
        // results, begin the transaction, then execute. Since the stream check comes before
        // clearResultsFromPreviousExecution, a duplicate stream aborts while the previous results
        // and execution are still intact.
        new CancelableFunction()
        {
            @Override
            protected void doExecute() throws ErrorException, SQLException
            {
                // A pending parameter batch blocks single execution. For example, after one
                // addBatch, execute() throws BATCH_NOT_EMPTY until executeBatch or clearBatch
                // brings the count back to 0.
                if (m_numParameterBatches > 0)
                {
                    throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.BATCH_NOT_EMPTY,
                                                              m_warningListener,
                                                              ExceptionType.NON_TRANSIENT);
                }

                ensureAllInputParamsSet();

                try
                {
                    // This adds every currently set stream to m_streamsUsedInCurrentExecution. A
                    // duplicate raises InputOutputException, which is converted here because this
                    // method may only throw ErrorException or SQLException.
                    ensureNoDuplicateStreamsInCurrParams();
                }
                catch (InputOutputException e)
                {
                    throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener);
                }

                clearResultsFromPreviousExecution();

                // The transaction is begun on the parent connection only after every check has
                // passed and old results are gone, so a rejected call starts nothing.
                getParentConnection().beginTransaction();

                // m_generatedParams is not declared in this class; its value is passed as the
                // parameter values for this run.
                executeWithParams(m_generatedParams, throwCondAfterExecute);
            }

            @Override
            protected boolean shouldCheckIfOpen() {
                return true;
            }
        }.execute();
    }

    /**
     * Used to share the logic between executeUpdate and executeQuery.
     * @param isQuery Whether the statement is executed as a query.
     */
    protected final void doExecuteQueryOrUpdate(boolean isQuery) throws SQLException
    {
        // This throw condition is built from the state-machine mode and the query flag.
        // executeWithParams checks it against the prepared SQL before the execution runs.
        doExecute(GetThrowConditionForAfterPrepare(getStateMachineMode(), isQuery));
    }

    /**
     * Executes an update and returns its row count, or 0 if the result has no row count.
     */
    protected long executeAnyUpdate() throws SQLException
    {
        // Unlike executeQuery, this method has no finally block of its own. Marking streams
        // consumed is left to the public caller, as executeUpdate does.
        LogUtilities.logFunctionEntrance(m_logger);

        doExecuteQueryOrUpdate(false);

        try
        {
            ExecutionResult execResult = checkAndMoveToNextResult(m_preparedSql, GetThrowConditionForAfterExecute(getStateMachineMode(), false));

            addResultPair(execResult);

            // An error row-count result is recorded by addResultPair first, then its carried error
            // is thrown and converted by the catch below.
            if (ExecutionResultType.ERROR_ROW_COUNT == execResult.getType())
            {
                IErrorResult error = (IErrorResult) execResult.getResult();

                throw error.getError();
            }

            IRowCountResult rowCountResult = (IRowCountResult) execResult.getResult();

            // A row-count result without a count yields 0, not -2. The caller's int narrowing then
            // returns 0 as well.
            if (!rowCountResult.hasRowCount())
            {
                return 0;
            }

            return rowCountResult.getRowCount();
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener);
        }
    }

    /**
     * Sanitized execution with parameters substituted.
     *
     * Requires verification of preconditions before being called.
     */
    protected void executeWithParams(ParameterGeneratedValues paramValues,
                                     final BaseStatement.BaseThrowCondition throwCondAfterExecute) throws SQLException
    {
        try
        {
            // The throw condition is checked before anything else. The current function is then
            // set to STATEMENT_EXECUTE, and cancellation is tested under m_cancelLock. A canceled
            // statement fails with a TRANSIENT OPERATION_CANCELED before the execution is touched.
            checkCondition(m_preparedSql, throwCondAfterExecute);

            m_warningListener.setCurrentFunction(FunctionID.STATEMENT_EXECUTE);
            synchronized (m_cancelLock)
            {
                if(m_isCanceled)
                {
                    throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.OPERATION_CANCELED,
                                                              m_warningListener,
                                                              ExceptionType.TRANSIENT);
                }
            }

            // Add the current parameters as the single batch to execute.
            m_execution.addBatch();
            // The execution receives the generated values and a new OutputConsumer whose counter
            // clearResultsFromPreviousExecution reset to 1. The results it returns become
            // m_results, which the next clearResultsFromPreviousExecution closes.
            m_results = m_execution.execute(paramValues, getOutputConsumer());

            // The finished execution is parked as previous, and a new one is created at once.
            // Setters therefore always have a current execution and filled sinks, and
            // onNewlyCreatedExecution replays the stored non-stream values into it.
            m_previousExecution = m_execution;
            m_execution = null;

            getOrCreateExecution();

            // Cached result metadata is cleared so getMetaData falls back to the prepare metadata.
            // executeQuery and execute set it again right after this when a result set comes back.
            setResultSetMetadata(null);
        }
        catch(Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener);
        }
    }

    /**
     * Get whether the parameter index is valid.
     *
     * @param paramIndex The index of the parameter to check.
     *
     * @return true if the parameter index is valid, false otherwise.
     */
    protected final boolean isValidParameterIndex(int paramIndex)
    {
        // Indexes are one-based. With 3 parameters, 1 to 3 are valid and 0 or 4 are not.
        return paramIndex >= 1 && paramIndex <= m_parameterTypes.length;
    }

    /**
     * Throws an InvalidParameterIndexException with the passed parameter.  This method always throws
     * an exception.
     */
    protected final void throwInvalidParameterIndexException(int parameterIndex) throws SQLException
    {
        // The method is declared void but only ever throws, so callers can use it in an if branch
        // and fall through only for valid indexes.
        throw ExceptionConverter.getInstance().toSQLException(
            JDBCMessageKey.INVALID_PARAM_INDEX,
            m_warningListener,
            ExceptionType.DEFAULT,
            String.valueOf(parameterIndex));
    }

    /**
     * Get whether the given parameter is an input parameter.
     *
     * @param paramIndex The index of the parameter to check.
     *
     * @return True if the parameter at the given index is an input parameter, otherwise false.
     *
     * @throws SQLException
     *             If the parameter index is invalid.
     */
    protected final boolean isInputParameter(int paramIndex) throws SQLException
    {
        // An invalid index throws here, before the array is read, so the subtraction below never
        // indexes out of bounds.
        if (!isValidParameterIndex(paramIndex))
        {
            throwInvalidParameterIndexException(paramIndex);
        }

        // INPUT_OUTPUT counts as input, so input/output parameters of callable statements can be
        // set.
        return m_parameterTypes[paramIndex - 1] == ParameterType.INPUT||
               m_parameterTypes[paramIndex - 1] == ParameterType.INPUT_OUTPUT;
    }

    /**
     * Get whether the given parameter is an output parameter.
     *
     * @param paramIndex The index of the parameter to check.
     *
     * @return True if the parameter at the given index is an output parameter, otherwise false.
     *
     * @throws SQLException
     *             If the parameter index is invalid.
     */
    protected final boolean isOutputParameter(int paramIndex) throws SQLException
    {
    	if (!isValidParameterIndex(paramIndex))
    	{
    		throwInvalidParameterIndexException(paramIndex);
    	}

        // Everything except INPUT counts as output, so an INPUT_OUTPUT parameter is both input and
        // output.
        return m_parameterTypes[paramIndex - 1] != ParameterType.INPUT;
    }

    /**
     * Get the data sink for a set()x() call.
     *
     * @param paramIndex The index of the parameter whose data sink will be returned.
     * @param mustBeNullable flag indicating if this method should throw an
     * exception when the param is not nullable.
     *
     * @return The associated data sink.
     *
     * @throws SQLException
     *             If the parameter index is invalid.
     */
    protected IJDBCDataSink getDataSinkForSet(int paramIndex, boolean mustBeNullable) throws SQLException
    {
    	// A valid index whose parameter is not an input also throws INVALID_PARAM_INDEX, so
    	// setting an output-only parameter is reported as a bad index. The nullability check only
    	// applies when the caller is binding null, which Setter.set signals through
    	// mustBeNullable.
    	if (!isInputParameter(paramIndex))
    	{
    		throwInvalidParameterIndexException(paramIndex);
    	}
    	else if (mustBeNullable && !m_inputParamNullability[paramIndex - 1])
    	{
    		throw ExceptionConverter.getInstance().toSQLException(
    				JDBCMessageKey.PARAM_NOT_NULLABLE,
    				m_warningListener,
    				ExceptionType.NON_TRANSIENT,
    				String.valueOf(paramIndex));
    	}

        // The assert holds as long as onNewlyCreatedExecution has filled a sink for every input
        // parameter of the current execution.
        assert m_dataSinks[paramIndex - 1] != null;

        return m_dataSinks[paramIndex - 1];
    }

    /**
     * The exception is returned rather than thrown, so Setter.set can write throw with it and keep
     * control flow clear to the compiler.
     */
    protected final SQLException getInvalidTypeForSetException(int paramIndex)
    {
        return ExceptionConverter.getInstance().toSQLException(
            JDBCMessageKey.INVALID_PARAM_SET_TYPE,
            m_warningListener,
            ExceptionType.DATA,
            String.valueOf(paramIndex));
    }

    /**
     * This is the same DRIVER_NOT_CAPABLE feature error that wrapDataSinkIfNecessary raises,
     * returned so the caller throws it.
     */
    protected final SQLException getUnsupportedException()
    {
        return ExceptionConverter.getInstance().toSQLException(
            JDBCMessageKey.DRIVER_NOT_CAPABLE,
            m_warningListener,
            ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void clearParameters() throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        try
        {
            // The open check runs before the current execution's parameters are cleared. The three
            // arrays are then reset, so every input is UNSET again and no stored setter will be
            // replayed into later executions. m_dataSinks and the batch count are left as they
            // are.
            checkIfOpen();
            m_execution.clearParameters();

            Arrays.fill(m_inputParamStatus, InputParamStatus.UNSET);
            Arrays.fill(m_currentlySetStreams, null);
            Arrays.fill(m_currentlySetNonStreams, null);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean execute() throws SQLException
    {
        // The None condition skips the pre-execute throw check. The finally block marks streams
        // consumed whether or not execution succeeded. The method then looks at the first result:
        // none returns false, an error throws, and a result set sets metadata and returns true.
        LogUtilities.logFunctionEntrance(m_logger);

        try
        {
            doExecute(BaseStatement.BaseThrowCondition.None);
        }
        finally
        {
            onExecutionComplete(false);
        }

        ExecutionResult nextResult = getNextResult();
        if (null == nextResult)
        {
            return false;
        }

        addResultPair(nextResult);

        // The result type is read from the first entry of getResultsets(), cast to
        // BaseResultContext, while the IResultSet itself is taken from nextResult below.
        BaseStatement.BaseResultContext context = (BaseStatement.BaseResultContext) getResultsets().get(0);

        if (ExecutionResultType.ERROR_RESULT_SET == context.getResultType() ||
            ExecutionResultType.ERROR_ROW_COUNT == context.getResultType())
        {
            throw ExceptionConverter.getInstance().toSQLException(((IErrorResult) context.getResult()).getError(), m_warningListener, m_logger);
        }

        // Any non-error result that is not a RESULT_SET, such as a row count, leaves the metadata
        // unset and returns false.
        boolean hasResultSet = ExecutionResultType.RESULT_SET == context.getResultType();

        if (hasResultSet)
        {
            try
            {
                final IResultSet resultSet = (IResultSet) nextResult.getResult();

                final SResultSetMetaData resultSetMetadata =
                    createResultSetMetaData(resultSet.getSelectColumns());

                setResultSetMetadata(resultSetMetadata);
            }
            catch (Exception e)
            {
                throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
            }
        }

        return hasResultSet;
    }

    /**
     * Sets the passed in value as the result set metadata.
     */
    protected void setResultSetMetadata(SResultSetMetaData metadata)
    {
        // Setting null forces getMetaData to rebuild from the prepare metadata on its next call.
        m_metadata = metadata;
    }

    @Override
    public synchronized boolean execute(String sql) throws SQLException
    {
        // Like executeQuery(String), this always throws INVALID_STMT_ACTION after the open check.
        LogUtilities.logFunctionEntrance(m_logger, sql);

        try
        {
            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public synchronized boolean execute(String sql, int autoGeneratedKeys) throws SQLException
    {
        // This always throws INVALID_STMT_ACTION after the open check; the generated-keys flag is
        // only logged.
        LogUtilities.logFunctionEntrance(m_logger, sql, autoGeneratedKeys);

        try
        {
            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public synchronized boolean execute(String sql, int[] columnIndexes) throws SQLException
    {
        // This always throws INVALID_STMT_ACTION after the open check; the column indexes are only
        // logged.
        LogUtilities.logFunctionEntrance(m_logger, sql, columnIndexes);

        try
        {
            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public synchronized boolean execute(String sql, String[] columnNames) throws SQLException
    {
        // This always throws INVALID_STMT_ACTION after the open check; the column names are only
        // logged.
        LogUtilities.logFunctionEntrance(m_logger, sql, columnNames);

        try
        {
            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public synchronized int[] executeBatch() throws SQLException, BatchUpdateException
    {
        try
        {
            // Default to an empty batch before the execution occurs.
            int[] batchUpdateCounts = new int[0];

            // executePreparedAnyBatch runs the batch and, in its finally block, clears it and the
            // stream-identity set, whatever the outcome here.
            BatchExecResult progress = executePreparedAnyBatch();

            switch (progress)
            {
            // When nothing was batched, the row-count result that executePreparedAnyBatch recorded
            // is not read, and the caller gets an empty int array.
            case BATCH_EXEC_NO_BATCHES:
            {
                break;
            }

            case BATCH_EXEC_SUCCEEDED:
            {
                // Each added parameter set produces its own result, which processBatchResults
                // turns into the returned counts. It receives an empty list and the
                // MULTI_PARAM_SET batch type.
                batchUpdateCounts = processBatchResults(getResultsIterator(),
                                                        Collections.emptyList(),
                                                        BaseStatement.BaseBatchType.MULTI_PARAM_SET);
                break;
            }

            default:
            {
                // BatchExecResult has exactly two constants, both handled above, so this branch
                // only fires if the enum grows. The catch below converts the RuntimeException to
                // SQLException.
                throw new RuntimeException("Invalid enum value: " + progress.name());
            }
            }

            return batchUpdateCounts;
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Ensures that all the input parameters have been set (as non-streams or streams),
     * and that none of the streams set have already been consumed by an execution.
     *
     * Called by doExecute and addBatch
     *
     * @throws SQLException if an input parameter has not been set, or a stream was already consumed.
     */
    protected void ensureAllInputParamsSet() throws SQLException
    {
        try
        {
            // Only INPUT and INPUT_OUTPUT slots are checked. UNSET fails with
            // INVALID_NUMBER_PARAMS, and SET_AS_STREAM_AND_EXECUTED fails with STREAM_REUSED. For
            // example, setBinaryStream(1, s), execute(), execute() fails on the second call
            // because the first marked slot 1 as executed.
            for (int i = 0; i < m_parameterTypes.length; ++i)
            {
                switch (m_parameterTypes[i])
                {

                case INPUT:
                case INPUT_OUTPUT:
                    switch (m_inputParamStatus[i])
                    {

                        case UNSET:
                            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_NUMBER_PARAMS,
                                                                       m_warningListener,
                                                                       ExceptionType.NON_TRANSIENT);

                        case SET_AS_STREAM_AND_EXECUTED:
                            // The InputOutputException is turned into an SQLException by the catch
                            // at the end of this method, like the INVALID_NUMBER_PARAMS error
                            // above.
                            throw new InputOutputException(1, JDBCMessageKey.STREAM_REUSED.name());

                        default:
                            break;
                    }

                default:
                    break;
                }
            }
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Helper function for ensuring that the streams in m_currentlySetStreams are not duplicated
     * within it self.
     *
     * @throws InputOutputException
     *      If a stream was set more than once in the current list of parameters.
     */
    protected void ensureNoDuplicateStreamsInCurrParams() throws InputOutputException
    {
        // The set compares by identity, so the same stream object in two slots is a duplicate,
        // while two distinct but equal streams are not. The set keeps its entries across addBatch
        // calls until onExecutionComplete clears it, so one stream object used in two batched
        // parameter sets is also caught.
        for (int i = 0; i < m_currentlySetStreams.length; ++i)
        {
            if (m_currentlySetStreams[i] != null)
            {
                if (!m_streamsUsedInCurrentExecution.add(m_currentlySetStreams[i]))
                {
                    // Only the slots before the failing one are backed out. For slots [s, null,
                    // s], slot 0 adds s, slot 2 fails, and backing out through slot 1 removes s
                    // again, restoring the set. If s was already in the set from an earlier batch,
                    // slot 0 fails and nothing is removed.
                    backOutStreamsWhichWereNotActuallyConsumed(i-1);

                    throw new InputOutputException(1, JDBCMessageKey.STREAM_REUSED.name());
                }
            }
        }
    }

    /**
     * @param lastConsumedIndex The last index whose stream is removed from the streams in use.
     */
    private void backOutStreamsWhichWereNotActuallyConsumed(int lastConsumedIndex)
    {
        // Undo what we may have done when checking for the streams... this assumes
        // that the operation threw an exception before ANY memory of the streams was retained
        for (int j = 0; j <= lastConsumedIndex; ++j)
        {
            // Removal is by identity, matching the IdentityHashMap-backed set, and null slots are
            // skipped because they never added anything.
            if (m_currentlySetStreams[j] != null)
            {
                m_streamsUsedInCurrentExecution.remove(m_currentlySetStreams[j]);
            }
        }
    }

    /**
     * Removes all currently set streams from the streams in use.
     */
    private void backOutStreamsWhichWereNotActuallyConsumed()
    {
        // addBatch uses this form when the execution rejects the parameter set after the duplicate
        // check passed, so every stream just registered is forgotten and a retry is not flagged as
        // a duplicate.
        backOutStreamsWhichWereNotActuallyConsumed(m_currentlySetStreams.length - 1);
    }

    /**
     * Called upon the completion of an execution.
     * @param isExecuteBatch Whether the execution was a batch execution.
     */
    protected void onExecutionComplete(boolean isExecuteBatch)
    {
        // Batch executions skip marking here because addBatch already marked each set's streams as
        // it was added. The identity set is cleared in both cases, so the next execution or batch
        // starts with no streams recorded.
        if (!isExecuteBatch)
        {
            onParametersConsumed();
        }
        m_streamsUsedInCurrentExecution.clear();
    }

    /**
     * Called when a parameter is set.
     */
    protected void onParameterSet(int index,
                                  Object value)
    {
        // The value is what doSet returned: a stream or reader from stream-binding overloads, or
        // null for plain values. setBinaryStream(1, s) gives SET_AS_STREAM, stores s and drops any
        // stored setter for slot 1. setInt gives SET and clears the stream slot. A null result
        // leaves the stored setter alone, because setNonStream writes it right after.
        m_inputParamStatus[index - 1] = (value == null) ? InputParamStatus.SET :
                                                          InputParamStatus.SET_AS_STREAM;

        m_currentlySetStreams[index - 1] = value;
        if (value != null)
        {
            m_currentlySetNonStreams[index - 1] = null;
        }
    }

    /**
     * Marks the input parameters set as streams as consumed by an execution.
     */
    protected void onParametersConsumed()
    {
        // Only SET_AS_STREAM slots move to SET_AS_STREAM_AND_EXECUTED. Plain values stay SET, so
        // they remain valid for the next execution, where they are replayed.
        for (int i = 0; i < m_parameterTypes.length; ++i)
        {
            switch (m_parameterTypes[i])
            {
                case INPUT:
                case INPUT_OUTPUT:
                {
                    if (m_inputParamStatus[i] == InputParamStatus.SET_AS_STREAM)
                    {
                        m_inputParamStatus[i] = InputParamStatus.SET_AS_STREAM_AND_EXECUTED;
                    }
                    break;
                }

                default:
                {
                    break;
                }
            }
        }
    }

    /**
     * Executes the prepared batch of parameter sets.  Return value describes
     * what type of batch was present.
     */
    protected BatchExecResult executePreparedAnyBatch() throws SQLException, BatchUpdateException
    {
        try
        {
            // A one-element array carries the outcome out of the anonymous class, whose method
            // cannot assign a local variable of the enclosing method.
            final BatchExecResult[] progress = new BatchExecResult[1];

            new CancelableFunction()
            {
                @Override
                protected void doExecute() throws ErrorException, SQLException
                {
                    // Previous results are cleared, which also resets the output-consumer counter
                    // to 1. The warning function is reset, and the transaction begins before the
                    // empty-batch decision, so even the empty case runs those steps.
                    clearResultsFromPreviousExecution();
                    m_warningListener.clearAndSetFunction(FunctionID.STATEMENT_EXECUTE);

                    getParentConnection().beginTransaction();

                    // The shortcut applies only when the statement has parameters but none were
                    // batched. A statement without parameters and no batches still executes, and
                    // hasParameterBatch stays false, so its consumer counts a single set.
                    if (m_numParameterBatches == 0 && 0 < m_queryExecutor.getNumParams())
                    {
                        // No parameter sets were added: report an empty row count.
                        addResultPair(new ExecutionResult(new DSISimpleRowCountResult(0L)));
                        progress[0] = BatchExecResult.BATCH_EXEC_NO_BATCHES;
                        return;
                    }

                    // Cancellation is checked right before the call so a canceled statement does
                    // not start the batch.
                    if (isCanceled()) // Throw before the call
                    {
                        throw ExceptionConverter.getInstance().toSQLException(
                                JDBCMessageKey.OPERATION_CANCELED,
                                m_warningListener,
                                ExceptionType.TRANSIENT);
                    }

                    // The execution runs with null parameter values, relying on the sets already
                    // added through addBatch. The same hand-off as in executeWithParams follows:
                    // park the execution and create a fresh one at once.
                    m_results = m_execution.execute(null, getOutputConsumer());
                    m_previousExecution = m_execution;
                    m_execution = null;

                    getOrCreateExecution();

                    progress[0] = BatchExecResult.BATCH_EXEC_SUCCEEDED;
                }
            }.execute();

            assert (progress[0] != null);
            return progress[0];
        }
        finally
        {
            // This finally block runs on success and failure alike. After a successful run,
            // doClearBatch acts on the newly created execution; after an earlier failure, it acts
            // on the one that failed. In both cases m_numParameterBatches ends at 0 if clearing
            // succeeds.
            onExecutionComplete(true);
            doClearBatch();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void addBatch() throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        try
        {
        	checkIfOpen();

            // The checks run in the same order as for execute: all inputs set, then streams
            // registered for duplicates. Streams reused within this set or across earlier sets of
            // the batch are rejected before the execution sees them.
            ensureAllInputParamsSet();
            ensureNoDuplicateStreamsInCurrParams();

            try
            {
                // If the execution rejects the set, every stream of the current parameters is
                // removed from the identity set before the error is rethrown and converted.
                m_execution.addBatch();
            }
            catch (Exception e)
            {
                backOutStreamsWhichWereNotActuallyConsumed();
                throw e;
            }

            // Streams are marked consumed only after the set was accepted, so a stream parameter
            // must be set again before the next addBatch. Plain values stay set, so setInt(1, 1),
            // addBatch(), addBatch() adds two sets with 1 and leaves the count at 2.
            onParametersConsumed();
            ++m_numParameterBatches;
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Helper function to clear the current IExecution's batch without an up-to-date checkIfOpen call.
     */
    private void doClearBatch() throws SQLException
    {
        try
        {
            // The count is reset only after the execution's batch clears without error. An
            // ErrorException leaves m_numParameterBatches unchanged and is converted.
            m_execution.clearBatch();
            m_numParameterBatches = 0;
        }
        catch (ErrorException e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void clearBatch() throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        // The open check applies only to this public path. executePreparedAnyBatch calls
        // doClearBatch directly, so its cleanup still runs during a close in progress.
        checkIfOpen();

        doClearBatch();
    }

    @Override
    public synchronized int executeUpdate(String sql) throws SQLException {

        // This always throws INVALID_STMT_ACTION after the open check; the SQL text is only
        // logged.
        LogUtilities.logFunctionEntrance(m_logger, sql);

        try
        {
            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public synchronized int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {

        // This always throws INVALID_STMT_ACTION after the open check; the generated-keys flag is
        // only logged.
        LogUtilities.logFunctionEntrance(m_logger, sql, autoGeneratedKeys);

        try
        {
            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public synchronized int executeUpdate(String sql, int[] columnIndexes) throws SQLException {

        // This always throws INVALID_STMT_ACTION after the open check; the column indexes are only
        // logged.
        LogUtilities.logFunctionEntrance(m_logger, sql, columnIndexes);

        try
        {
            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public synchronized int executeUpdate(String sql, String[] columnNames) throws SQLException {

        // This always throws INVALID_STMT_ACTION after the open check; the column names are only
        // logged.
        LogUtilities.logFunctionEntrance(m_logger, sql, columnNames);

        try {
        	checkIfOpen(); // always throw if closed, regardless of concurrency

        	throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        } catch (Exception e) {
        	throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized ResultSetMetaData getMetaData() throws SQLException
    {
        // Metadata is built lazily from the prepare metadata and then cached. When the executor
        // reports no select columns, null is returned and nothing is cached, so the next call asks
        // the executor again.
        if (null == m_metadata)
        {
            try
            {
                List<? extends IColumn> selectColumns = m_queryExecutor.getPrepareMetadata();

                if (selectColumns == null)
                {
                    return null;
                }

                m_metadata = createResultSetMetaData(selectColumns);
            }
            catch (ErrorException e) {
                throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
            }
        }

        return m_metadata;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized ParameterMetaData getParameterMetaData() throws SQLException
    {
        // Parameter metadata is built once and cached for the statement's lifetime.
        // clearParameters and later executions leave it as it is.
        if (null == m_openParamMetaData)
        {
            m_openParamMetaData = createParameterMetadata();
            assert (null != m_openParamMetaData);
        }

        return m_openParamMetaData;
    }

    @Override
    public synchronized void addBatch(String sql) throws SQLException
    {
        try
        {
            // Adding SQL text to a prepared statement's batch is always refused with
            // INVALID_STMT_ACTION after the open check.
            LogUtilities.logFunctionEntrance(m_logger, sql);

            checkIfOpen(); // always throw if closed, regardless of concurrency

            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_STMT_ACTION, m_warningListener, ExceptionType.NON_TRANSIENT);
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setNull(
        final int parameterIndex,
        final int sqlType) throws SQLException
    {
        // The SQL type travels through m_tempPrimitiveStorage, not as an argument, so one shared
        // static Setter can serve every statement. Because the value passed is null,
        // getDataSinkForSet requires the parameter to be nullable.
        final int sqlTypeFinal = sqlType;

        LogUtilities.logFunctionEntranceTwoLong(m_logger, parameterIndex, sqlTypeFinal);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                m_tempPrimitiveStorage = sqlTypeFinal;
                s_nullSetter.set(SPreparedStatement.this, parameterIndex, null);
            }
        });
    }

    /**
     * A null BigDecimal reaches this only after the nullability check in Setter.set has passed,
     * and is handed to the sink as is.
     */
    private static Setter<BigDecimal, Object> s_bigDecimalSetter = new Setter<BigDecimal, Object>() {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            BigDecimal value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException
        {
            dataSink.setBigDecimal(value);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBoolean(
        final int parameterIndex,
        final boolean x) throws SQLException
    {
        // The boolean is stored as 1 or 0 and decoded by s_booleanSetter as non-zero.
        final boolean xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                m_tempPrimitiveStorage = xFinal ? 1L : 0L;
                s_booleanSetter.set(SPreparedStatement.this, parameterIndex, null);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setByte(
        final int parameterIndex,
        final byte x) throws SQLException
    {
        // The byte is widened with its sign into the long and narrowed back through int by
        // s_byteSetter. For example, -3 is stored as the long -3 and read back as the byte -3.
        final byte xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                m_tempPrimitiveStorage = xFinal;
                s_byteSetter.set(SPreparedStatement.this, parameterIndex, null);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setShort(
        final int parameterIndex,
        final short x) throws SQLException
    {
        // The short is stored sign-extended and narrowed back through int by s_shortSetter, so
        // every short value round-trips unchanged.
        final short xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                m_tempPrimitiveStorage = xFinal;
                s_shortSetter.set(SPreparedStatement.this, parameterIndex, null);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setInt(
        final int parameterIndex,
        final int x) throws SQLException
    {
        // The int is stored sign-extended; s_intSetter's int cast restores it exactly.
        final int xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                m_tempPrimitiveStorage = xFinal;
                s_intSetter.set(SPreparedStatement.this, parameterIndex, null);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setLong(
        final int parameterIndex,
        final long x) throws SQLException
    {
        // The long fills all 64 bits and is passed to the sink unchanged.
        final long xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                m_tempPrimitiveStorage = xFinal;
                s_longSetter.set(SPreparedStatement.this, parameterIndex, null);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setFloat(
        final int parameterIndex,
        final float x) throws SQLException
    {
        final float xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // Raw bits are stored so every float, including NaN payloads, round-trips exactly.
                // For example, 1.0f becomes 0x3F800000 in the low 32 bits, and s_floatSetter
                // rebuilds it with intBitsToFloat after an int cast.
                m_tempPrimitiveStorage = Float.floatToRawIntBits(xFinal);
                s_floatSetter.set(SPreparedStatement.this, parameterIndex, null);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setDouble(
        final int parameterIndex,
        final double x) throws SQLException
    {
        final double xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The full 64 raw bits are stored, and s_doubleSetter rebuilds the double with
                // longBitsToDouble.
                m_tempPrimitiveStorage = Double.doubleToRawLongBits(xFinal);
                s_doubleSetter.set(SPreparedStatement.this, parameterIndex, null);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBigDecimal(
        final int parameterIndex,
        final BigDecimal x) throws SQLException
    {
        final BigDecimal xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The object value is passed directly rather than through temporary storage. The
                // closure keeps xFinal, so the same BigDecimal is replayed into later executions.
                s_bigDecimalSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<String, Object> s_stringSetter = new Setter<String, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            String value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException
        {
            // setString is not null-checked here; Setter.set has already required a nullable
            // parameter when value is null.
            dataSink.setString(value);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setString(
        final int parameterIndex,
        final String x) throws SQLException
    {
        final String xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The String captured in the closure is re-sent to each new execution's sink until
                // the parameter is changed or cleared.
                s_stringSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<byte[], Object> s_bytesSetter = new Setter<byte[], Object>()
    {
        @Override
        protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            byte[] value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException
        {
            // The array reference is passed as is, not copied by this code.
            dataSink.setBytes(value);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBytes(
        final int parameterIndex,
        final byte[] x) throws SQLException
    {
        final byte[] xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The closure keeps the caller's array reference, so each replay sends that same
                // array object to the new sink.
                s_bytesSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<Date, Calendar> s_dateSetter = new Setter<Date, Calendar>()
    {
        @Override
        protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Date value,
            Calendar extra) throws SQLException, IncorrectTypeException, ErrorException
        {
            // The one-argument overload of setDate passes no Calendar, so extra is null and the
            // sink method without a Calendar is used.
            if (extra == null)
            {
                dataSink.setDate(value);
            }
            else
            {
                dataSink.setDate(value, extra);
            }
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setDate(
        final int parameterIndex,
        final Date x) throws SQLException
    {
        final Date xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // No Calendar is supplied, so s_dateSetter takes the path without one.
                s_dateSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<Time, Calendar> s_timeSetter = new Setter<Time, Calendar>()
    {
        @Override
        protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink ,
            Time value,
            Calendar extra) throws SQLException, IncorrectTypeException, ErrorException
        {
            // As with dates, a null Calendar selects the sink's single-argument setTime.
            if (extra == null)
            {
                dataSink.setTime(value);
            }
            else
            {
                dataSink.setTime(value, extra);
            }
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setTime(
        final int parameterIndex,
        final Time x) throws SQLException
    {
        final Time xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // No Calendar is supplied, so s_timeSetter takes the path without one.
                s_timeSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<Timestamp, Calendar> s_timestampSetter = new Setter<Timestamp, Calendar>()
    {
        @Override
        protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Timestamp value,
            Calendar extra) throws SQLException, IncorrectTypeException, ErrorException
        {
            // As with dates, a null Calendar selects the sink's single-argument setTimestamp.
            if (extra == null)
            {
                dataSink.setTimestamp(value);
            }
            else
            {
                dataSink.setTimestamp(value, extra);
            }
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setTimestamp(
        final int parameterIndex,
        final Timestamp x) throws SQLException
    {
        final Timestamp xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // No Calendar is supplied, so s_timestampSetter takes the path without one.
                s_timestampSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<InputStream, Number> s_asciiStreamSetter = new Setter<InputStream, Number>()
    {
        @Override protected InputStream doSet(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                InputStream stream,
                Number streamLength) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The boxed length picks the sink overload. int-length callers autobox to Integer,
            // long-length callers to Long, and the no-length overload passes null. Returning the
            // stream makes onParameterSet mark the slot SET_AS_STREAM; a null stream returns null
            // and the slot becomes SET.
            if (streamLength != null)
            {
                if (streamLength instanceof Integer)
                {
                    dataSink.setAsciiStream(stream, (Integer) streamLength);
                }
                else // instanceof Long
                {
                    dataSink.setAsciiStream(stream, (Long) streamLength);
                }
            }
            else
            {
                dataSink.setAsciiStream(stream);
            }

            return stream;
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setAsciiStream(
        final int parameterIndex,
        final InputStream x,
        final int length) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // Stream setters bypass setNonStream, so they are never stored for replay. The int length
        // autoboxes to Integer and selects the int sink overload.
        s_asciiStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    private static Setter<InputStream, Integer> s_unicodeStreamSetter = new Setter<InputStream, Integer>()
    {
        @Override protected InputStream doSet(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                InputStream stream,
                Integer streamLength) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The length is always an Integer here, since the only caller passes an int. A null
            // stream makes this return null, so the slot is recorded as a plain SET.
            dataSink.setUnicodeStream(stream, streamLength);
            return stream;
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setUnicodeStream(
        final int parameterIndex,
        final InputStream x,
        final int length) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // Like the other stream setters, this is not stored for replay; the stream must be set
        // again after each execution.
        s_unicodeStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    private static Setter<InputStream, Number> s_binaryStreamSetter = new Setter<InputStream, Number>()
    {
        @Override protected InputStream doSet(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                InputStream stream,
                Number streamLength) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // Length dispatch works as in the ASCII setter: Integer, Long or null picks the
            // matching sink overload. The returned stream marks the slot as a stream.
            if (streamLength != null)
            {
                if (streamLength instanceof Integer)
                {
                    dataSink.setBinaryStream(stream, (Integer) streamLength);
                }
                else // instanceof Long
                {
                    dataSink.setBinaryStream(stream, (Long) streamLength);
                }
            }
            else
            {
                dataSink.setBinaryStream(stream);
            }

            return stream;
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBinaryStream(
        final int parameterIndex,
        final InputStream x,
        final int length) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The int length autoboxes to Integer, so the sink's int-length overload is used.
        s_binaryStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setObject(
        final int parameterIndex,
        final Object x,
        final int targetSqlType) throws SQLException
    {
        final Object xFinal = x;
        final int typeFinal = targetSqlType;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The target type is stored as an int in m_tempPrimitiveStorage and read back with
                // an int cast by s_objectSetterWithType.
                m_tempPrimitiveStorage = typeFinal;
                s_objectSetterWithType.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setObject(
        final int parameterIndex,
        final Object x) throws SQLException
    {
        final Object xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
              // With no target type, the sink decides how to bind the object.
              s_objectSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<Reader, Number> s_charStreamSetter = new Setter<Reader, Number>()
    {
        @Override protected Reader doSet(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                Reader stream,
                Number streamLength) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // Length dispatch works as for the byte streams, but for a Reader. The returned reader
            // is tracked for reuse and duplicate checks.
            if (streamLength != null)
            {
                if (streamLength instanceof Integer)
                {
                    dataSink.setCharacterStream(stream, (Integer) streamLength);
                }
                else // instanceof Long
                {
                    dataSink.setCharacterStream(stream, (Long) streamLength);
                }
            }
            else
            {
                dataSink.setCharacterStream(stream);
            }

            return stream;
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setCharacterStream(
        final int parameterIndex,
        final Reader x,
        final int length) throws SQLException
    {
        final Reader xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The int length autoboxes to Integer, so the sink's int-length overload is used.
        s_charStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    private static Setter<Ref, Object> s_refSetter = new Setter<Ref, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Ref value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // A Ref is a plain value here, so doSet's default returns null and the slot is SET,
            // not a stream.
            dataSink.setRef(value);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setRef(
        final int parameterIndex,
        final Ref x) throws SQLException
    {
        final Ref refFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The closure keeps refFinal, so the same Ref is replayed into each new execution.
                s_refSetter.set(SPreparedStatement.this, parameterIndex, refFinal);
            }
        });
    }

    private static Setter<RowId, Object> s_rowIdSetter = new Setter<RowId, Object>()
    {
        @Override
        protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            RowId value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // A RowId is bound as a plain value, so it is replayed like any other non-stream
            // value.
            dataSink.setRowId(value);
        }
    };

    private static Setter<Object, Long> s_blobSetter = new Setter<Object, Long>()
    {
        @Override protected InputStream doSet(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                Object blob,
                Long length) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // A Blob or null takes the value path and returns null, so the slot counts as plain
            // SET. An InputStream is returned and tracked as a stream. Any other object fails the
            // InputStream cast, and Setter.set turns that into an SQLException.
            if (blob instanceof Blob || blob == null)
            {
                dataSink.setBlob((Blob) blob);
                return null;
            }

            InputStream stream = (InputStream) blob;

            if (length != null)
            {
                dataSink.setBlob(stream, length.longValue());
            }
            else
            {
                dataSink.setBlob(stream);
            }

            return stream;
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBlob(
        final int parameterIndex,
        final Blob x) throws SQLException
    {
        final Blob xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The Blob form goes through setNonStream, so it is replayed into new executions,
                // unlike setBlob with an InputStream.
                s_blobSetter.set(
                    SPreparedStatement.this,
                    parameterIndex,
                    xFinal);
            }
        });
    }

    private static Setter<Object, Long> s_clobSetter = new Setter<Object, Long>()
    {
        @Override protected Reader doSet(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                Object clob,
                Long length) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The same split as for blobs applies: a Clob or null is a plain value that returns
            // null, while a Reader is returned and tracked as a stream.
            if (clob instanceof Clob || clob == null)
            {
                dataSink.setClob((Clob) clob);
                return null;
            }

            Reader reader = (Reader) clob;

            if (length != null)
            {
                dataSink.setClob(reader, length.longValue());
            }
            else
            {
                dataSink.setClob(reader);
            }

            return reader;
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setClob(
        final int parameterIndex,
        final Clob x) throws SQLException
    {
        final Clob xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The Clob form goes through setNonStream and is replayed, unlike the Reader forms
                // of setClob.
                s_clobSetter.set(
                    SPreparedStatement.this,
                    parameterIndex,
                    xFinal);
            }
        });
    }

    private static Setter<IJDBCArray, Object> s_arraySetter = new Setter<IJDBCArray, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            IJDBCArray value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The sink receives the driver's own IJDBCArray type, not a plain java.sql.Array.
            dataSink.setArray(value);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setArray(
        final int parameterIndex,
        final Array x) throws SQLException
    {
        final Array xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // An Array that does not implement IJDBCArray fails this cast inside set(), so the
                // error comes from setNonStream and no setter is stored. A null array casts fine
                // and is bound as null.
                s_arraySetter.set(SPreparedStatement.this, parameterIndex, (IJDBCArray) xFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setDate(
        final int parameterIndex,
        final Date x,
        final Calendar cal) throws SQLException
    {
        final Date xFinal = x;
        final Calendar calFinal = cal;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The Calendar is captured along with the date, so replays into later executions
                // use the same Calendar.
                s_dateSetter.set(SPreparedStatement.this, parameterIndex, xFinal, calFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setTime(
        final int parameterIndex,
        final Time x,
        final Calendar cal) throws SQLException
    {
        final Time xFinal = x;
        final Calendar calFinal = cal;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The Calendar is captured, so replays into later executions use the same
                // Calendar.
                s_timeSetter.set(SPreparedStatement.this, parameterIndex, xFinal, calFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setTimestamp(
        final int parameterIndex,
        final Timestamp x,
        final Calendar cal) throws SQLException
    {
        final Timestamp xFinal = x;
        final Calendar calFinal = cal;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The Calendar is captured, so replays into later executions use the same
                // Calendar.
                s_timestampSetter.set(SPreparedStatement.this, parameterIndex, xFinal, calFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setNull(
        final int parameterIndex,
        final int sqlType,
        final String typeName) throws SQLException
    {
        final int sqlTypeFinal = sqlType;
        final String typeNameFinal = typeName;
        LogUtilities.logFunctionEntranceTwoLongOneObj(m_logger, parameterIndex, sqlTypeFinal, typeNameFinal);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The SQL type goes through temporary storage and the type name goes as the value.
                // Because that value is not null, getDataSinkForSet does not require the parameter
                // to be nullable, unlike the two-argument setNull. A null typeName does trigger
                // the check.
                m_tempPrimitiveStorage = sqlTypeFinal;
                s_nullSetterWithTypename.set(SPreparedStatement.this, parameterIndex, typeNameFinal);
            }
        });
    }

    private static Setter<URL, Object> s_urlSetter = new Setter<URL, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            URL value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // A URL is bound as a plain value and replayed like other non-stream values.
            dataSink.setURL(value);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setURL(
        final int parameterIndex,
        final URL x) throws SQLException
    {
        final URL xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                s_urlSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setRowId(
        final int parameterIndex,
        final RowId x) throws SQLException
    {
        final RowId xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The closure keeps the RowId reference, so later executions receive the same
                // object.
                s_rowIdSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<String, Object> s_nStringSetter = new Setter<String, Object>()
    {
        @Override
        protected void doSetNonStream(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                String value,
                Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // An NString is bound as a plain value. A null value is only accepted for a nullable
            // parameter.
            dataSink.setNString(value);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setNString(
        final int parameterIndex,
        final String x) throws SQLException
    {
        final String xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The closure keeps the String, so later executions receive the same value.
                s_nStringSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    private static Setter<Reader, Long> s_nCharStreamSetter = new Setter<Reader, Long>()
    {
        @Override protected Reader doSet(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                Reader stream,
                Long streamLength) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The length is unboxed from Long, while the no-length overload passes null and gets
            // the sink's one-argument form. The returned reader marks the slot as a stream.
            if (streamLength != null)
            {
                dataSink.setNCharacterStream(stream, (long) streamLength);
            }
            else
            {
                dataSink.setNCharacterStream(stream);
            }

            return stream;
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setNCharacterStream(
        final int parameterIndex,
        final Reader x,
        final long length) throws SQLException
    {
        final Reader xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The long length is boxed explicitly to match the Setter's Long extra type.
        s_nCharStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal, Long.valueOf(length));
    }

    private static Setter<Object, Long> s_nClobSetter = new Setter<Object, Long>()
    {
        @Override protected Reader doSet(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                Object nclob,
                Long length) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // An NClob or null is a plain value that returns null. A Reader is returned and
            // tracked as a stream, and any other type fails the Reader cast and is converted to
            // SQLException.
            if (nclob instanceof NClob || nclob == null)
            {
                dataSink.setNClob((NClob) nclob);
                return null;
            }

            Reader reader = (Reader) nclob;

            if (length != null)
            {
                dataSink.setNClob(reader, length.longValue());
            }
            else
            {
                dataSink.setNClob(reader);
            }

            return reader;
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setNClob(
        final int parameterIndex,
        final NClob x) throws SQLException
    {
        final NClob xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The NClob form goes through setNonStream and is replayed, unlike the Reader
                // forms of setNClob.
                s_nClobSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setClob(
        final int parameterIndex,
        final Reader x,
        final long length) throws SQLException
    {
        final Reader xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The long length autoboxes to Long, matching s_clobSetter's extra type. The reader is
        // returned and tracked as a stream, not replayed.
        s_clobSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBlob(
        final int parameterIndex,
        final InputStream x,
        final long length) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The long length autoboxes to Long. The InputStream path of s_blobSetter returns the
        // stream, so this parameter is single-use per execution.
        s_blobSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setNClob(
        final int parameterIndex,
        final Reader x,
        final long length) throws SQLException
    {
        final Reader xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The long length autoboxes to Long. The Reader path of s_nClobSetter tracks the reader as
        // a stream.
        s_nClobSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    private static Setter<SQLXML, Object> s_sqlXmlIdSetter = new Setter<SQLXML, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            SQLXML value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // An SQLXML object is bound as a plain value and replayed into later executions.
            dataSink.setSQLXML(value);
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setSQLXML(
        final int parameterIndex,
        final SQLXML xmlObject) throws SQLException
    {
        final SQLXML xmlObjectFinal = xmlObject;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The closure keeps the SQLXML reference, so later executions receive the same
                // object.
                s_sqlXmlIdSetter.set(SPreparedStatement.this, parameterIndex, xmlObjectFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setObject(
        final int parameterIndex,
        final Object x,
        final int targetSqlType,
        final int scaleOrLength) throws SQLException
    {
        final Object xFinal = x;
        final int typeFinal = targetSqlType;
        final int scaleFinal = scaleOrLength;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        setNonStream(parameterIndex, new NonStreamSetter()
        {
            @Override
            public void set() throws SQLException
            {
                // The mask stops the scale's sign bits from overwriting the type. For type 3 and
                // scale 2 the stored value is 0x0000000300000002; shifting right by 32 gives 3,
                // and the int cast gives 2. A scale of -1 fills the low half with 0xFFFFFFFF,
                // which still reads back as -1 while the type stays 3.
                m_tempPrimitiveStorage = ((long) typeFinal) << 32 | (0xffffffffL & scaleFinal);
                s_objectSetterWithTypeAndScale.set(SPreparedStatement.this, parameterIndex, xFinal);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setAsciiStream(
        final int parameterIndex,
        final InputStream x,
        final long length) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The long length autoboxes to Long, so the sink's long-length overload is chosen.
        s_asciiStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBinaryStream(
        final int parameterIndex,
        final InputStream x,
        final long length) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The long length autoboxes to Long, so the sink's long-length overload is chosen.
        s_binaryStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setCharacterStream(
        final int parameterIndex,
        final Reader x,
        final long length) throws SQLException
    {
        final Reader xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The long length autoboxes to Long, so the sink's long-length overload is chosen.
        s_charStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal, length);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setAsciiStream(
        final int parameterIndex,
        final InputStream x) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // The two-argument set passes a null extra, so the sink's setAsciiStream without a length
        // is used.
        s_asciiStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBinaryStream(
        final int parameterIndex,
        final InputStream x) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // With no length, extra is null and the sink's setBinaryStream without a length is used.
        s_binaryStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setCharacterStream(
        final int parameterIndex,
        final Reader x) throws SQLException
    {
        final Reader xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // With no length, extra is null and the sink's setCharacterStream without a length is
        // used.
        s_charStreamSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
    }

    @Override
    public synchronized void setNCharacterStream(int parameterIndex,
                                                 Reader value) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // With no length, extra is null and s_nCharStreamSetter calls the sink's one-argument
        // form.
        s_nCharStreamSetter.set(SPreparedStatement.this, parameterIndex, value);
    }

    @Override
    public synchronized void setClob(int parameterIndex, Reader reader)
            throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // A Reader passed here is tracked as a stream with no length; a null reader takes the Clob
        // path and is recorded as plain SET without being stored for replay.
        s_clobSetter.set(SPreparedStatement.this, parameterIndex, reader);
    }

     /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setBlob(
        final int parameterIndex,
        final InputStream x) throws SQLException
    {
        final InputStream xFinal = x;
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // A null stream takes s_blobSetter's Blob path, binds null and records a plain SET without
        // storing a setter.
        s_blobSetter.set(SPreparedStatement.this, parameterIndex, xFinal);
    }

    @Override
    public synchronized void setNClob(
        int parameterIndex,
        Reader reader) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, parameterIndex);

        // A Reader is tracked as a stream; a null reader is bound through the NClob path and is
        // not stored for replay.
        s_nClobSetter.set(SPreparedStatement.this, parameterIndex, reader);
    }

    // SETTER HELPERS

    private static Setter<Object, Object> s_nullSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The SQL type is read from the low 32 bits that setNull stored just before this call,
            // within the same set().
            dataSink.setNull((int) statement.m_tempPrimitiveStorage);
        }
    };

    private static Setter<String, Object> s_nullSetterWithTypename = new Setter<String, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            String typeName,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The type comes from temporary storage, while the type name comes in as the value, so
            // a null type name is passed to the sink as null.
            dataSink.setNull((int) statement.m_tempPrimitiveStorage, typeName);
        }
    };

    private static Setter<Object, Object> s_booleanSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // Any non-zero stored value means true, which matches the 1 or 0 that setBoolean
            // stores.
            dataSink.setBoolean(statement.m_tempPrimitiveStorage != 0L);
        }
    };

    private static Setter<Object, Object> s_byteSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // Narrowing through int then byte undoes the widening done in setByte.
            dataSink.setByte((byte) (int) statement.m_tempPrimitiveStorage);
        }
    };

    private static Setter<Object, Object> s_shortSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // Narrowing through int then short undoes the widening done in setShort.
            dataSink.setShort((short) (int) statement.m_tempPrimitiveStorage);
        }
    };

    private static Setter<Object, Object> s_intSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The int cast keeps the low 32 bits, which hold the value setInt stored.
            dataSink.setInt((int) statement.m_tempPrimitiveStorage);
        }
    };

    private static Setter<Object, Object> s_longSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // All 64 bits hold the value setLong stored.
            dataSink.setLong(statement.m_tempPrimitiveStorage);
        }
    };

    private static Setter<Object, Object> s_floatSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The int cast recovers the raw float bits from the low half before they are turned
            // back into a float.
            dataSink.setFloat(Float.intBitsToFloat((int) statement.m_tempPrimitiveStorage));
        }
    };

    private static Setter<Object, Object> s_doubleSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The 64 stored bits are reinterpreted as the double setDouble encoded.
            dataSink.setDouble(Double.longBitsToDouble(statement.m_tempPrimitiveStorage));
        }
    };

    private static Setter<Object, Object> s_objectSetter = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
                SPreparedStatement statement,
                IJDBCDataSink dataSink,
                Object value,
                Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The object is passed with no type hint, leaving conversion to the sink.
            dataSink.setObject(value);
        }
    };

    private static Setter<Object, Object> s_objectSetterWithType = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The int cast reads the target SQL type stored by the three-argument setObject.
            dataSink.setObject(value, (int) statement.m_tempPrimitiveStorage);
        }
    };

    private static Setter<Object, Object> s_objectSetterWithTypeAndScale = new Setter<Object, Object>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            Object extra) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The type comes from the high half by arithmetic shift and the scale from the low
            // half by int cast, undoing the packing in the four-argument setObject.
            dataSink.setObject(value,
                               (int) (statement.m_tempPrimitiveStorage >> 32),
                               (int) statement.m_tempPrimitiveStorage);
        }
    };

    /**
     * This setter is protected, so subclasses can use it. The SQL type arrives as the
     * SqlTypeWrapper extra instead of through temporary storage.
     */
    protected static Setter<Object, SqlTypeWrapper> s_objectSetterWithSQLType = new Setter<Object, SqlTypeWrapper>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            SqlTypeWrapper typeWrapper) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            dataSink.setObject(value, typeWrapper);
        }
    };

    protected static Setter<Object, SqlTypeWrapper> s_objectSetterWithSQLTypeAndScale = new Setter<Object, SqlTypeWrapper>()
    {
        @Override protected void doSetNonStream(
            SPreparedStatement statement,
            IJDBCDataSink dataSink,
            Object value,
            SqlTypeWrapper typeWrapper) throws SQLException, IncorrectTypeException, ErrorException, UnsupportedException
        {
            // The type comes from the wrapper, but the scale is read from the low 32 bits of
            // m_tempPrimitiveStorage. A caller must store the scale there just before calling set.
            dataSink.setObject(value, typeWrapper, (int) (statement.m_tempPrimitiveStorage));
        }
    };

    /**
     * A captured closure that binds one plain value. setNonStream runs it once and stores it, and
     * onNewlyCreatedExecution runs it again for each new execution until clearParameters or a
     * stream setter drops it.
     */
    protected interface NonStreamSetter {
        void set() throws SQLException;
    }

    /**
     * The status moves UNSET to SET or SET_AS_STREAM through onParameterSet, then SET_AS_STREAM to
     * SET_AS_STREAM_AND_EXECUTED through onParametersConsumed. clearParameters returns every slot
     * to UNSET.
     */
    protected enum InputParamStatus {
        UNSET,
        SET,
        SET_AS_STREAM,
        SET_AS_STREAM_AND_EXECUTED;
    }

    /**
     * The two outcomes of executePreparedAnyBatch: the batch ran, or there were parameters but no
     * sets had been added.
     */
    protected enum BatchExecResult {
        BATCH_EXEC_SUCCEEDED,
        BATCH_EXEC_NO_BATCHES;
    }

    /**
     * A stateless template shared by all statements through the static fields above. set checks
     * the statement is open, fetches the sink, runs doSet and records what doSet returned. Stream
     * setters override doSet and return the stream; value setters override doSetNonStream. T is
     * the value type and S the optional extra, such as a length or Calendar.
     */
    protected abstract static class Setter<T, S>
    {
        /**
         * This overload passes a null extra, which the stream and date setters read as "no length"
         * or "no Calendar".
         */
        public final void set(SPreparedStatement parent, int index, T value) throws SQLException
        {
            set(parent, index, value, null);
        }

        public final void set(
            SPreparedStatement parent,
            int index,
            T value,
            S extra) throws SQLException
        {
            // The open check comes first, so a closed statement fails before any sink is looked
            // up.
            parent.checkIfOpen();

            // A null value requires the parameter to be nullable.
            boolean isNull = (value == null);

            try
            {
                // Java evaluates the arguments in order, so getDataSinkForSet checks the index,
                // input type and nullability before doSet writes anything. onParameterSet runs
                // only if doSet returned normally, so a rejected value leaves the slot's status
                // unchanged.
                parent.onParameterSet(index, doSet(parent, parent.getDataSinkForSet(index, isNull), value, extra));
            }
            catch (IncorrectTypeException e)
            {
                // A type mismatch from the sink becomes INVALID_PARAM_SET_TYPE naming the
                // parameter index.
                throw parent.getInvalidTypeForSetException(index);
            }
            catch (UnsupportedException e)
            {
                // An unsupported operation in the sink becomes a DRIVER_NOT_CAPABLE feature error.
                throw parent.getUnsupportedException();
            }
            catch (Exception e)
            {
                // Every other exception is passed through the converter, including SQLExceptions
                // from getDataSinkForSet, ClassCastExceptions from the setters' casts and the
                // RuntimeException from a missing override.
                throw ExceptionConverter.getInstance().toSQLException(e, parent.m_warningListener, parent.m_logger);
            }
        }

        protected Closeable doSet(
            SPreparedStatement parent,
            IJDBCDataSink dataSink,
            T value,
            S extra) throws SQLException, IncorrectTypeException, UnsupportedException, ErrorException
        {
            // The default treats the value as plain data. Returning null makes onParameterSet
            // record SET rather than a stream.
            doSetNonStream(parent, dataSink, value, extra);
            return null;
        }

        protected void doSetNonStream(
            SPreparedStatement parent,
            IJDBCDataSink dataSink,
            T value,
            S extra) throws SQLException, IncorrectTypeException, UnsupportedException, ErrorException
        {
            // Each Setter must override doSet or doSetNonStream. One that overrides neither fails
            // at its first use, and set() converts the RuntimeException to SQLException.
            throw new RuntimeException("Not overriden!");
        }
    }

    /**
     * Provides parameter status reporting for an execution.
     *
     * See the documentation for notifyParameterSet* for explanations of the
     * interfaces below.
     */
    protected class OutputConsumer implements IOutputConsumer
    {
        /**
         * Success, failure and not-executed reports are handled the same here. Each checks that
         * sets remain and then advances the counter.
         */
        @Override
        public void notifyParameterSetSucceeded() throws ErrorException
        {
            LogUtilities.logFunctionEntrance(m_logger);
            checkNotDone();

            onParameterSetReported();
        }

        /**
         * A failed set advances the counter just like a successful one.
         */
        @Override
        public void notifyParameterSetFailed() throws ErrorException
        {
            LogUtilities.logFunctionEntrance(m_logger);
            checkNotDone();

            onParameterSetReported();
        }

        /**
         * A set that was not executed also advances the counter, so the count of reports must
         * match the count of sets.
         */
        @Override
        public void notifyParameterSetNotExecuted() throws ErrorException
        {
            LogUtilities.logFunctionEntrance(m_logger);
            checkNotDone();

            onParameterSetReported();
        }

        @Override
        public int getNextParameterSet() throws ErrorException
        {
            // The value is the one-based number of the set awaiting a report, or 0 once every set
            // has been reported.
            return m_nextParamSetForOutputConsumer;
        }

        /**
         * Advances to the next parameter set.
         */
        private void onParameterSetReported() throws ErrorException
        {
            // With 3 batched sets the counter goes 1, 2, 3 and then 0. With no batch it goes
            // straight from 1 to 0, which covers single executions. The batch count is still
            // intact during executeBatch, because doClearBatch runs in a finally block after the
            // execution returns.
            assert (0 != m_nextParamSetForOutputConsumer);

            if (hasParameterBatch() &&
                m_nextParamSetForOutputConsumer != numBatchesCurrentlyAdded())
            {
                ++m_nextParamSetForOutputConsumer;
            }
            else
            {
                // All parameter sets have been reported.
                m_nextParamSetForOutputConsumer = 0;
            }
        }

        /**
         * Checks that there are additional parameter sets.
         *
         * Throws a RuntimeException if all parameter sets have already been reported.
         */
        private void checkNotDone()
        {
            // A report after the counter reached 0 throws. For example, a fourth report after 3
            // batched sets fails here.
            if (0 == m_nextParamSetForOutputConsumer)
            {
                throw new RuntimeException("All parameter set statuses have already been reported!");
            }
        }
    }
}
