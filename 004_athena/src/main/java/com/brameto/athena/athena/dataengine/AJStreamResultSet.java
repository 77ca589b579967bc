/*
 * Reads Athena query results as a stream: a producer task on the connection's thread pool fills a
 * bounded queue with row buffers, and this result set takes them off one at a time. The
 * constructor starts the producer, reads the first buffer for column metadata and, for
 * SELECT/VALUES statements, discards a second buffer before any rows. Every read goes through
 * dequeue, which checks for cancellation and producer errors both before and after it blocks. A
 * failure, cancellation or close stops the producer and empties the queue through
 * shutdownServices.
 */
package com.brameto.athena.athena.dataengine;

import com.brameto.athena.amazonaws.services.athena.model.ResultSetMetadata;
import com.brameto.athena.amazonaws.services.athena.model.Row;
import com.brameto.athena.athena.api.AJExecutionContext;
import com.brameto.athena.athena.core.AJConnection;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.athena.model.AJStreamProducer;
import com.brameto.athena.athena.model.AJStreamRowBuffer;
import com.brameto.athena.dsi.exceptions.OperationCanceledException;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;

public class AJStreamResultSet extends AJBaseResultSet {

    /**
     * Bounded hand-off between the producer thread and this reader; while it is full, the producer
     * cannot add more buffers until rows are read.
     */
    private final ArrayBlockingQueue<AJStreamRowBuffer> m_queue;
    /**
     * The pool belongs to the connection; this class only submits the producer to it and never
     * shuts the pool down.
     */
    private final ExecutorService m_executor;
    private final AJStreamProducer m_producer;
    /**
     * Becomes true at the end of the stream and stays true, so later reads return false without
     * touching the queue.
     */
    private boolean m_isAllResultSetRowsConsumed;

    /**
     * Constructs a stream result set.
     *
     * @param logger          the logger.
     * @param connection      the client connection.
     * @param execContext     the statement execution context.
     */
    public AJStreamResultSet(
            ILogger logger, IWarningListener warningListener,  AJConnection connection,
            AJSettings settings, AJExecutionContext execContext, AJStatementType stmtType) throws ErrorException {

        // Determine the queue size from the block size.
        int queue_size =  settings.m_rowsToFetchPerBlock*2;
        // Cap the queue size at the largest int value.
        if(queue_size>Integer.MAX_VALUE) {
            queue_size=Integer.MAX_VALUE;
            LogUtilities.logDebug(
                    "RowsToFetchPerBlock*2"
                            + " Exceeds queue size limit, capping to max integer value.",logger);
        }
        LogUtilities.logFunctionEntrance(logger, queue_size);
        m_logger = logger;
        m_warningListener = warningListener;
        m_connection = connection;
        m_client = m_connection.getClient();
        m_settings = settings;
        m_isAllResultSetRowsConsumed = false;
        m_execContext = execContext;
        m_executor = m_connection.getThreadPool();
        m_queue = new ArrayBlockingQueue<>(queue_size);
        m_producer = new AJStreamProducer(m_logger, m_client, m_queue, m_execContext, stmtType, m_settings.m_maxStreamErrorRetry);
        // The producer must be running before the metadata read below, because metadata arrives
        // only through the queue.
        m_executor.submit(m_producer);
        ResultSetMetadata resultSetMetadata;
        try {
            // The first buffer is expected to carry the result set metadata rather than a row.
            resultSetMetadata = dequeue().getResultSetMetadata();
        } catch (Exception e) {
            // Stop the producer before reporting the error.
            shutdownServices();
            // Cancellation passes through unchanged, while any exception that is not a driver
            // error is wrapped with its text as the stream-detail parameter.
            if (e instanceof OperationCanceledException) {
                throw (OperationCanceledException) e;
            }
            if (!(e instanceof ErrorException)) {
                throw AJDriver.s_AJMessages.createGeneralException(
                        AJMessageKey.GENERAL_ERROR_WITH_STREAM_DETAIL.name(), new String[]{String.valueOf(e)});
            }
            String[] params = ((ErrorException)e).getMessageParams();
            // A driver error with no message parameters is rethrown as is, since there is no first
            // parameter to inspect.
            if (null == params || 0 == params.length) {
                throw (ErrorException) e;
            }
            if (String.valueOf(params[0]).contains("Permission denied: connect")) {
                // Connection permission failures are reported as network errors.
                throw AJDriver.s_AJMessages.createGeneralException(
                        AJMessageKey.NETWORK_CONNECTION_ERROR.name(), ((ErrorException)e).getMessageParams());
            }
            // Any other driver error is raised again as a stream error carrying the same
            // parameters.
            throw AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.GENERAL_ERROR_WITH_STREAM_DETAIL.name(), ((ErrorException)e).getMessageParams());
        }
        if (null != resultSetMetadata) {
            initializeColumns(resultSetMetadata.getColumnInfo());
        } else {
            // Missing metadata is fatal: the producer is stopped and the error includes the
            // execution ID when one is known.
            shutdownServices();
            throwExceptionWithExecutionId(AJMessageKey.GENERAL_ERROR_WITH_STREAM_DETAIL.name() +
            "No result set metadata available");
        }
        if (AJStatementType.SELECT_OR_VALUES_STATEMENT == stmtType) {
            // Select statements have one more buffer to consume before the rows.
            dequeue();
        }
    }

    @Override
    public void close() {
        LogUtilities.logFunctionEntrance(m_logger);
        shutdownServices();
    }

    @Override
    protected void checkCancelFlag() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        try {
            // Overridden so that a cancellation detected during a read also stops the producer and
            // clears the queue before the exception propagates.
            m_client.checkCancelFlag(m_execContext);
        } catch (OperationCanceledException e) {
            shutdownServices();
            throw e;
        }
    }

    @Override
    protected void doCloseCursor() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        shutdownServices();
    }

    @Override
    protected boolean doMoveToNextRow() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        if (!m_isAllResultSetRowsConsumed) {
            AJStreamRowBuffer buffer = dequeue();
            Row resultRow = null;
            try {
                // A failure recorded in the buffer surfaces here; the producer is stopped and the
                // error's parameters are folded into a fetch error message.
                resultRow = buffer.getResultRow();
            } catch (Exception e) {
                shutdownServices();
                throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.GENERAL_ERROR_WITH_DETAIL.name(),
                        new String[]{"Exception during fetch: " + Arrays.toString(((ErrorException) e).getMessageParams())});
            }
            // A buffer without a row marks the end of the stream.
            if (null == buffer || null == resultRow) {
                m_isAllResultSetRowsConsumed = true;
                return false;
            }
            // The row is stored before parseCurrentRow runs, because parsing works on
            // m_currentRow.
            m_currentRow = resultRow;
            parseCurrentRow();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasMoreRows() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        // A stream may always have more rows to come.
        return true;
    }

    private AJStreamRowBuffer dequeue() throws ErrorException {
        LogUtilities.logFunctionEntrance(m_logger);
        try {
            // Check for cancellation and producer errors before blocking on the queue.
            checkCancelFlag();
            m_producer.checkException();
            // Blocks until the producer adds a buffer or the thread is interrupted.
            AJStreamRowBuffer buffer = m_queue.take();
            // In the event that a worker shutdown was the reason interrupting the queue consumption, this checks for
            // that scenario.
            m_producer.checkException();
            // Checks to see if the cancel flag was signaled in the mean time.
            checkCancelFlag();
            return buffer;
        } catch (InterruptedException e) {
            // An interrupt while waiting stops the producer and is reported as a general error
            // carrying the execution ID.
            shutdownServices();
            throwExceptionWithExecutionId(AJMessageKey.GENERAL_ERROR.name());
        }
        // This point will never be reached.
        return null;
    }

    // Cleans up the queue to allow producers to terminate.
    private void performDrain() {
        LogUtilities.logFunctionEntrance(m_logger);
        m_queue.clear();
    }

    private void shutdownServices() {
        LogUtilities.logFunctionEntrance(m_logger);
        // The producer is told to stop before the queue is cleared, so a producer blocked on a
        // full queue is freed only after it has been told to stop.
        m_producer.shutdown();
        performDrain();
    }

    private void throwExceptionWithExecutionId(String message) throws ErrorException {
        // Passes " [Execution ID: abc]" as the message parameter when the context has a non-empty
        // ID, and " [Execution ID not available]" otherwise; it always throws.
        throw AJDriver.s_AJMessages.createGeneralException(message,
                (null != m_execContext && (null != m_execContext.m_queryExecId && !m_execContext.m_queryExecId.isEmpty()))
                        ? " [Execution ID: " + m_execContext.m_queryExecId + "]"
                        : " [Execution ID not available]");
    }

}
