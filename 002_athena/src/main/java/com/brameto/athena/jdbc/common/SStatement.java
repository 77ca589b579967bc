/*
 * Adapts a DSI statement to java.sql.Statement. Each execute(sql) asks the DSI statement for a new
 * data engine, prepares the SQL in direct-execute mode and hands the executor to runExecutor.
 * runExecutor runs it, keeps its list of ExecutionResult and steps to the first entry through
 * moveToNextResult. A result-set entry becomes a JDBC result set through the subclass's
 * createResultSet, and any other entry becomes the update count. m_results, m_resultIndex,
 * m_currentResultSet and m_updateCount together hold the cursor over that list. Most public
 * methods first call checkIfOpen, and result sets report their own close back through
 * onResultSetClosed.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.impl.DSIStatement;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.dataengine.interfaces.IDataEngine;
import com.brameto.athena.dsi.dataengine.interfaces.IQueryExecutor;
import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContexts;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResult;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionResultType;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ExceptionType;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.*;
import java.util.List;

/**
 * A java.sql.Statement over a DSI statement: each execute prepares the SQL in the statement's data engine, runs
 * it and walks its results (result sets and row counts).
 */
public abstract class SStatement implements Statement
{
    /** The DSI statement properties the data engine reads: the query timeout and the rows fetched per page. */
    private static final int QUERY_TIMEOUT_KEY = 3;
    private static final int ROWS_TO_FETCH_KEY = 6;

    protected final IStatement m_statement;
    protected final SConnection m_parentConnection;
    protected final ILogger m_logger;
    protected final IWarningListener m_warningListener;
    protected final int m_resultSetType;
    protected JDBCVersion m_jdbcVersion;
    protected boolean m_closeOnCompletion = false;
    protected IQueryExecutor m_queryExecutor;
    /**
     * The results of the last run, walked in order. m_resultIndex points at the current entry and
     * starts at -1, so the first moveToNextResult lands on entry 0. closeCurrentResults sets the
     * list to null, which makes every later moveToNextResult return false.
     */
    private List<ExecutionResult> m_results;
    private int m_resultIndex;
    private ResultSet m_currentResultSet;
    /**
     * -1 means the current entry has no update count: it is a result set, or there is no entry
     * left. That is the value JDBC's getUpdateCount expects in those cases.
     */
    private long m_updateCount = -1;
    private boolean m_isClosed = false;
    /**
     * A fetch size, max rows and timeout of 0 are the JDBC defaults. Fetch size and timeout are
     * also sent to the DSI statement.
     */
    private int m_fetchSize = 0;
    private int m_maxRows = 0;
    private int m_queryTimeout = 0;

    protected SStatement(IStatement statement, SConnection connection, int resultSetType)
    {
        m_statement = statement;
        m_parentConnection = connection;
        m_logger = connection.getLogger();
        // A DSIStatement's own warning listener is shared, so warnings the statement posts show up
        // in getWarnings. Any other IStatement gets a private SWarningListener.
        m_warningListener = statement instanceof DSIStatement ? ((DSIStatement) statement).getWarningListener()
            : new SWarningListener();
        m_resultSetType = resultSetType;
        // Both DSI properties start at 0, so the engine begins with the same values as the JDBC
        // fields.
        setDSIProperty(ROWS_TO_FETCH_KEY, 0);
        setDSIProperty(QUERY_TIMEOUT_KEY, 0);
    }

    /** The JDBC result set over a DSI result set (made by the JDBC version's own classes). */
    protected abstract ResultSet createResultSet(IResultSet dsiResult, boolean isUpdatable, int fetchSize)
        throws SQLException;

    /**
     * Only a DSIStatement takes properties; for any other IStatement the value is dropped. The
     * value is wrapped as an unsigned 32-bit Variant.
     */
    private void setDSIProperty(int key, long value)
    {
        if (m_statement instanceof DSIStatement)
        {
            ((DSIStatement) m_statement).setProperty(key, new Variant(Variant.TYPE_UINT32, value));
        }
    }

    public IStatement getStatement()
    {
        return m_statement;
    }

    public SConnection getParentConnection()
    {
        return m_parentConnection;
    }

    public ILogger getLogger()
    {
        return m_logger;
    }

    public IWarningListener getWarningListener()
    {
        return m_warningListener;
    }

    protected IQueryExecutor getQueryExecutor()
    {
        return m_queryExecutor;
    }

    /**
     * Throws a non-transient STATEMENT_CLOSED error once close has run.
     */
    protected void checkIfOpen() throws SQLException
    {
        if (m_isClosed)
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.STATEMENT_CLOSED,
                m_warningListener, ExceptionType.NON_TRANSIENT);
        }
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw notSupported().
     */
    protected SQLException notSupported()
    {
        return ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, m_warningListener,
            ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }

    /** Runs an executor that is prepared (and has its parameters) and moves to its first result. */
    protected boolean runExecutor(IQueryExecutor executor, ExecutionContexts contexts) throws SQLException
    {
        // The previous result set is closed and the result list cleared before the new run
        // replaces them.
        closeCurrentResults();
        try
        {
            // A different executor replaces the old one, which is closed first. Running the same
            // executor again leaves it open.
            if (null != m_queryExecutor && executor != m_queryExecutor)
            {
                m_queryExecutor.close();
            }
            m_queryExecutor = executor;
            // Clears any earlier cancel request so it does not stop this run.
            executor.clearCancel();
            executor.execute(contexts, m_warningListener);
            m_results = executor.getResults().getResults();
            // -1 so that the moveToNextResult below advances to entry 0.
            m_resultIndex = -1;
            return moveToNextResult();
        }
        catch (Exception e)
        {
            // Every failure, SQLException included, passes through ExceptionConverter with this
            // statement's warning listener and logger.
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * Returns true only when the new current entry is a result set. A row-count entry sets
     * m_updateCount and returns false. Going past the end returns false with the count left at -1,
     * which is JDBC's signal that no results remain. For example, with results [count 5, result
     * set], the first call gives false with count 5, and getMoreResults then gives true.
     */
    private boolean moveToNextResult() throws SQLException
    {
        m_currentResultSet = null;
        m_updateCount = -1;
        m_resultIndex++;
        if (null == m_results || m_resultIndex >= m_results.size())
        {
            return false;
        }
        ExecutionResult result = m_results.get(m_resultIndex);
        try
        {
            if (ExecutionResultType.RESULT_SET == result.getType())
            {
                // Result sets are always made non-updatable and use the fetch size in force at the
                // moment this entry is reached.
                m_currentResultSet = createResultSet((IResultSet) result.getResult(), false, m_fetchSize);
                return true;
            }
            m_updateCount = result.getRowCount();
            return false;
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    /**
     * m_resultIndex is not reset here; the null list alone stops any further walking.
     */
    protected void closeCurrentResults() throws SQLException
    {
        if (null != m_currentResultSet)
        {
            m_currentResultSet.close();
        }
        m_currentResultSet = null;
        m_results = null;
        m_updateCount = -1;
    }

    /** Called by a result set of this statement when it closes. */
    public void onResultSetClosed(ResultSet closedResult) throws SQLException
    {
        if (closedResult == m_currentResultSet)
        {
            m_currentResultSet = null;
        }
        if (m_closeOnCompletion && !m_isClosed)
        {
            close();
        }
    }

    @Override
    public boolean execute(String sql) throws SQLException
    {
        checkIfOpen();
        try
        {
            // A new data engine is created for every execute, and it is put into direct-execute
            // mode before the SQL is prepared.
            IDataEngine engine = m_statement.createDataEngine();
            engine.setDirectExecute();
            IQueryExecutor executor = engine.prepare(sql);
            return runExecutor(executor, new ExecutionContexts(executor.getMetadataForParameters()));
        }
        catch (SQLException e)
        {
            // SQLExceptions, such as those from runExecutor, are rethrown as they are; other
            // exceptions are converted below.
            throw e;
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public ResultSet executeQuery(String sql) throws SQLException
    {
        // Only the first result is checked: SQL whose first result is a count throws
        // NO_RESULTSET_GENERATED, even if later results are result sets.
        if (!execute(sql))
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.NO_RESULTSET_GENERATED,
                m_warningListener, ExceptionType.DEFAULT);
        }
        // The statement still owns this result set, and the next execute or close closes it.
        return m_currentResultSet;
    }

    @Override
    public int executeUpdate(String sql) throws SQLException
    {
        // The cast keeps only the low 32 bits of the long count.
        return (int) executeLargeUpdate(sql);
    }

    @Override
    public long executeLargeUpdate(String sql) throws SQLException
    {
        if (execute(sql))
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.RESULTSET_RETURNED,
                m_warningListener, ExceptionType.DEFAULT);
        }
        // Math.max turns -1 (no count, for instance an empty result list) into 0.
        return Math.max(0, m_updateCount);
    }

    @Override
    public boolean execute(String sql, int autoGeneratedKeys) throws SQLException
    {
        // Only NO_GENERATED_KEYS is accepted; any request for generated keys is refused.
        if (Statement.NO_GENERATED_KEYS != autoGeneratedKeys)
        {
            throw notSupported();
        }
        return execute(sql);
    }

    @Override
    public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException
    {
        if (Statement.NO_GENERATED_KEYS != autoGeneratedKeys)
        {
            throw notSupported();
        }
        return executeUpdate(sql);
    }

    @Override
    public ResultSet getResultSet() throws SQLException
    {
        checkIfOpen();
        return m_currentResultSet;
    }

    @Override
    public int getUpdateCount() throws SQLException
    {
        checkIfOpen();
        // The same narrowing cast as in executeUpdate.
        return (int) m_updateCount;
    }

    @Override
    public long getLargeUpdateCount() throws SQLException
    {
        checkIfOpen();
        return m_updateCount;
    }

    @Override
    public boolean getMoreResults() throws SQLException
    {
        checkIfOpen();
        // Closes the current result set before advancing, as CLOSE_CURRENT_RESULT requires; that
        // is the only mode getMoreResults(int) accepts.
        if (null != m_currentResultSet)
        {
            m_currentResultSet.close();
        }
        return moveToNextResult();
    }

    @Override
    public boolean getMoreResults(int current) throws SQLException
    {
        if (Statement.CLOSE_CURRENT_RESULT != current)
        {
            throw notSupported();
        }
        return getMoreResults();
    }

    @Override
    public void cancel() throws SQLException
    {
        checkIfOpen();
        try
        {
            // Calling cancel before any execute does nothing.
            if (null != m_queryExecutor)
            {
                m_queryExecutor.cancelExecute();
            }
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public void close() throws SQLException
    {
        // A second close returns at once.
        if (m_isClosed)
        {
            return;
        }
        // The flag is set before the cleanup. That way a result set that reports its close through
        // onResultSetClosed does not close the statement again, and a cleanup that throws still
        // leaves the statement marked closed.
        m_isClosed = true;
        closeCurrentResults();
        try
        {
            if (null != m_queryExecutor)
            {
                m_queryExecutor.close();
            }
            // The executor is closed before the DSI statement it was prepared from.
            m_statement.close();
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, m_warningListener, m_logger);
        }
    }

    @Override
    public boolean isClosed()
    {
        return m_isClosed;
    }

    @Override
    public Connection getConnection() throws SQLException
    {
        checkIfOpen();
        return m_parentConnection;
    }

    @Override
    public void setFetchSize(int rows) throws SQLException
    {
        checkIfOpen();
        // Negative sizes are rejected; 0 is allowed and keeps the default.
        if (rows < 0)
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_FETCH_SIZE,
                m_warningListener, ExceptionType.DEFAULT, String.valueOf(rows));
        }
        m_fetchSize = rows;
        setDSIProperty(ROWS_TO_FETCH_KEY, rows);
    }

    @Override
    public int getFetchSize() throws SQLException
    {
        checkIfOpen();
        return m_fetchSize;
    }

    @Override
    public void setQueryTimeout(int seconds) throws SQLException
    {
        checkIfOpen();
        m_queryTimeout = seconds;
        setDSIProperty(QUERY_TIMEOUT_KEY, seconds);
    }

    @Override
    public int getQueryTimeout() throws SQLException
    {
        checkIfOpen();
        return m_queryTimeout;
    }

    @Override
    public void setMaxRows(int max) throws SQLException
    {
        checkIfOpen();
        m_maxRows = max;
    }

    @Override
    public int getMaxRows() throws SQLException
    {
        checkIfOpen();
        return m_maxRows;
    }

    @Override
    public SQLWarning getWarnings() throws SQLException
    {
        checkIfOpen();
        // Built from whatever the warning listener holds at this moment.
        return SConnection.toSQLWarnings(m_warningListener);
    }

    @Override
    public void clearWarnings() throws SQLException
    {
        checkIfOpen();
        // Only an SWarningListener can be cleared here; a listener that came from a DSIStatement
        // of another type keeps its warnings.
        if (m_warningListener instanceof SWarningListener)
        {
            ((SWarningListener) m_warningListener).clearWarnings();
        }
    }

    @Override
    public int getResultSetType() throws SQLException
    {
        checkIfOpen();
        // Type, concurrency, holdability and fetch direction are reported as fixed values.
        return ResultSet.TYPE_FORWARD_ONLY;
    }

    @Override
    public int getResultSetConcurrency() throws SQLException
    {
        checkIfOpen();
        return ResultSet.CONCUR_READ_ONLY;
    }

    @Override
    public int getResultSetHoldability() throws SQLException
    {
        checkIfOpen();
        return ResultSet.CLOSE_CURSORS_AT_COMMIT;
    }

    @Override
    public int getFetchDirection() throws SQLException
    {
        checkIfOpen();
        return ResultSet.FETCH_FORWARD;
    }

    @Override
    public void setFetchDirection(int direction) throws SQLException
    {
        checkIfOpen();
        // FETCH_FORWARD is accepted and changes nothing; any other direction throws.
        if (ResultSet.FETCH_FORWARD != direction)
        {
            throw notSupported();
        }
    }

    @Override
    public void closeOnCompletion() throws SQLException
    {
        checkIfOpen();
        m_closeOnCompletion = true;
    }

    @Override
    public boolean isCloseOnCompletion() throws SQLException
    {
        checkIfOpen();
        return m_closeOnCompletion;
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException
    {
        // Unwraps only to types this object is itself an instance of.
        if (iface.isInstance(this))
        {
            return iface.cast(this);
        }
        throw notSupported();
    }

    @Override
    public boolean isWrapperFor(Class<?> iface)
    {
        return iface.isInstance(this);
    }

    /**
     * Batches, generated keys, field-size limits, pooling, cursor names, escape processing and
     * column-based generated keys all throw DRIVER_NOT_CAPABLE from here on.
     */
    @Override
    public void addBatch(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void clearBatch() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int[] executeBatch() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public ResultSet getGeneratedKeys() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int getMaxFieldSize() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean isPoolable() throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setCursorName(String arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setEscapeProcessing(boolean arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setMaxFieldSize(int arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public void setPoolable(boolean arg0) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean execute(String sql, int[] columnIndexes) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public boolean execute(String sql, String[] columnNames) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int executeUpdate(String sql, int[] columnIndexes) throws SQLException
    {
        throw notSupported();
    }

    @Override
    public int executeUpdate(String sql, String[] columnNames) throws SQLException
    {
        throw notSupported();
    }

}
