package com.brameto.athena.athena.dataengine;

import com.brameto.athena.amazonaws.services.athena.model.Row;
import com.brameto.athena.athena.api.AJExecutionContext;
import com.brameto.athena.athena.core.AJConnection;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.dsi.exceptions.OperationCanceledException;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ListIterator;

/**
 * Athena JDBC implementation of the interface IResultSet. Overrides the skeleton AJBaseResultSet.
 */
public class AJResultSet extends AJBaseResultSet {

    // This buffer is used to temporarily siphon data to be serialized into this resultset
    private AJResultSetBuffer m_resultBuffer;

    // Double buffering manager
    private AJDoubleBufferManager m_dbm;

    // For iterating the rows
    private ListIterator<Row> m_rowIterator;


    /**
     * The constructor.
     *
     * @param logger                   ILogger instance for logging.
     * @param warningListener          IWarningListener instance for getting warnings.
     * @param connection               The connection associated with this result set.
     * @param settings                 The global settings object for this driver.
     * @param execContext              The execution context of the query.
     * @param statementType            The type of the statement that produced this result set.
     */
    public AJResultSet(
            ILogger logger,
            IWarningListener warningListener,
            AJConnection connection,
            AJSettings settings,
            AJExecutionContext execContext,
            AJStatementType statementType
    )
            throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        // The first batch is fetched into this buffer before the constructor returns, so metadata
        // and rows are available right away.
        m_resultBuffer = new AJResultSetBuffer();
        m_logger = logger;
        m_warningListener = warningListener;
        m_connection = connection;
        m_client = m_connection.getClient();
        m_settings = settings;
        m_execContext = execContext;

        m_client.fetchRows(m_execContext, m_resultBuffer);

        // For SELECT/VALUES and EXECUTE statements the first row holds the column labels, so it is skipped.
        int startingRow = 0;
        // Only the first fetched batch carries the label row; later batches are iterated from
        // index 0.
        if (AJStatementType.SELECT_OR_VALUES_STATEMENT == statementType || AJStatementType.EXECUTE_STATEMENT == statementType) {
            startingRow = 1;
        }

        m_rowIterator = m_resultBuffer.getResultRows().listIterator(startingRow);

        // Columns come from the metadata of the first fetch.
        initializeColumns(m_resultBuffer.getResultSetMetadata().getColumnInfo());
    }

    @Override
    public void close() {
        LogUtilities.logFunctionEntrance(m_logger);
        // Errors are logged rather than thrown, so close itself does not raise ErrorException.
        try {
            cleanupDoubleBuffer();
        } catch (ErrorException e) {
            LogUtilities.logError("Error during double buffering clean up. Details: " + e, m_logger);
        }
    }

    @Override
    /**
     * Checks results iterator for more rows.
     *
     * @return bool - true if results iterator has another row in it.
     */
    public boolean hasMoreRows()
            throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        checkCancelFlag();
        if (m_settings.m_enableDoubleBuffering) {
            // The manager is created on the first call and runs on the connection's thread pool,
            // fetching later blocks while the first batch is being read.
            if (null == m_dbm) // First call
            {
                m_dbm = new AJDoubleBufferManager(m_logger, m_settings.m_rowsToFetchPerBlock, m_client, m_execContext);
                m_connection.getThreadPool().execute(m_dbm);
            }

            if (!m_rowIterator.hasNext()) // Across batches
            {
                checkCancelFlag();
                // When the manager has no further buffer, the iterator stays exhausted and this
                // method returns false.
                if (m_dbm.getNextBuffer()) {
                    m_rowIterator = m_dbm.getDataFromBuffer().listIterator();
                }
            }
        } else {
            // Without double buffering, the next batch is fetched synchronously into the same
            // buffer, which replaces the consumed rows, and only while the context reports more
            // rows.
            if (!m_rowIterator.hasNext() && m_execContext.m_hasMoreRows) {
                checkCancelFlag();
                m_client.fetchRows(m_execContext, m_resultBuffer);
                m_rowIterator = m_resultBuffer.getResultRows().listIterator();
            }
        }
        return m_rowIterator.hasNext();
    }

    @Override
    protected void doCloseCursor() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        cleanupDoubleBuffer();
    }

    @Override
    protected boolean doMoveToNextRow() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        // hasMoreRows may fetch the next batch before next() is called.
        if (hasMoreRows()) {
            m_currentRow = m_rowIterator.next();
            parseCurrentRow();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void checkCancelFlag() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        try
        {
            // Throws OperationCanceledException if the query was cancelled.
            m_client.checkCancelFlag(m_execContext);
        }
        catch (OperationCanceledException err)
        {
            cleanupDoubleBuffer(); // This is required since we are throwing an exception from here.
            throw err;
        }
    }

    private void cleanupDoubleBuffer() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        // Setting m_dbm to null makes repeated calls from close and doCloseCursor do nothing after
        // the first.
        if (m_settings.m_enableDoubleBuffering && null != m_dbm) {
            m_dbm.stop();
            m_dbm = null;
        }
    }

}
