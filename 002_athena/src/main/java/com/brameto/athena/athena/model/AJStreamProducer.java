package com.brameto.athena.athena.model;

import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.api.AJExecutionContext;
import com.brameto.athena.athena.dataengine.AJStatementType;
import com.brameto.athena.athena.utilities.AJUtilities;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Runs on its own thread and fills a bounded queue with rows from paged stream results. An empty
 * AJStreamRowBuffer marks the end, a shutdown, or a stored error for the consumer.
 */
public class AJStreamProducer implements Runnable {

    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /*
     * Constants
     */

    private static final int END_OF_STREAM = -1;
    private static final char END_OF_ROW = '\n';
    /*
     * Class members
     */

    private final ArrayBlockingQueue<AJStreamRowBuffer> m_queue;
    private final AJClient m_client;
    private ILogger m_logger;
    private final AJExecutionContext m_ctx;

    private volatile boolean m_isRunning;

    /**
     * Makes the loop fetch once even though m_hasMoreRows starts out false.
     */
    private boolean m_isFirstRun = true;

    private ErrorException m_exception = null;
    private final StringBuilder m_sb;
    private final boolean m_isSelectOrValueStatment;
    private int m_maxSreamRetries;

    public AJStreamProducer(
    		ILogger logger,
            AJClient client,
            ArrayBlockingQueue<AJStreamRowBuffer> queue,
            AJExecutionContext ctx,
            AJStatementType statementType,
            int maxStreamRetries) {
        LogUtilities.logFunctionEntrance(logger);
    	m_logger = logger;
    	m_queue = queue;
        m_client = client;
        m_ctx = ctx;
        m_isRunning = true;
        m_isSelectOrValueStatment = AJStatementType.SELECT_OR_VALUES_STATEMENT == statementType;
        m_sb = new StringBuilder();
        m_maxSreamRetries = maxStreamRetries;
    }

    @Override
    public void run() {
        LogUtilities.logFunctionEntrance(m_logger);
        try {
            // A chunk that failed and is being retried sets m_hasMoreRows, so the loop
            // fetches again using the restored token.
            while (m_ctx.m_hasMoreRows || m_isFirstRun) {
                m_isFirstRun = false;
                if (!m_isRunning) {
                    // This is set if the class is no longer needed,
                    // so stop fetching and break out of the loop.
                    LogUtilities.logDebug("Shutting down stream publisher.", m_logger);
                    // offer rather than put, so shutdown does not block when the queue is full.
                    m_queue.offer(new AJStreamRowBuffer());
                    return;
                }
                try {
                    processNextStream();
                } catch (Exception ex) {
                    m_client.checkAndThrowException(ex, m_ctx);
                }
            }
        } catch (ErrorException e) {
            logWithExecutionId(null, e);
            synchronized (this) {
                m_exception = e;
            }
            // Unblock consumer so it can check the stored exception.
            m_queue.offer(new AJStreamRowBuffer());
        }
    }

    public synchronized void checkException() throws ErrorException
    {
        if (null != m_exception) {
            // Unblock the consumers queue so consumers don't
            // stall waiting on the stream producer.
            // This is already done on an exception to unblock the consumer.
            m_queue.offer(new AJStreamRowBuffer());
            throw m_exception;
        }
    }

    private void logWithExecutionId(String message, Exception e) {
        LogUtilities.logDebug(message + e
            + 
        	(null != m_ctx
                  && null != m_ctx.m_queryExecId
                  && !m_ctx.m_queryExecId.isEmpty() ? " [Execution ID: " + m_ctx.m_queryExecId + "]" : " [Execution ID not available]"),
            m_logger);
    }

    /*
     * Fetches the next chunk of stream results and queues its rows line by line.
     * The final line of a chunk may be the next page token instead of a row.
     */

    private void processNextStream() throws Exception {
        LogUtilities.logFunctionEntrance(m_logger);
    	InputStream inputStream = m_client.fetchStreamResults(m_ctx).getResults();
        InputStreamReader streamReader = new InputStreamReader(inputStream, UTF8_CHARSET);
        int numStreamRowsProcessed = 0;
        // Keeps the current token so a failed chunk can be fetched again. The retry path relies on
        // the fetch reading m_retryNextToken when m_nextToken is null.
        if (null != m_ctx.m_nextToken) {
            m_ctx.m_retryNextToken = m_ctx.m_nextToken;
        }
        m_ctx.m_nextToken = null;
        // A local copy, because it is cleared once the metadata line is seen in this chunk.
        boolean isSelectOrValuesStatement = m_isSelectOrValueStatment;
        m_sb.setLength(0);
        BufferedReader reader = new BufferedReader(streamReader);
        String line = reader.readLine(); 
        try {
            // The first line of the stream is the result set metadata.
            boolean isResultSetMetadata = true;
            // Reading one line ahead shows whether the current line is the last one, which may be
            // a page token rather than a row.
            boolean finalLine = line == null;

            // Read through all lines in stream
            while (!finalLine) {
                String nextLine = reader.readLine();
                finalLine = nextLine == null;
                numStreamRowsProcessed++;
                AJStreamRowBuffer rowBuffer = new AJStreamRowBuffer();
                if (isResultSetMetadata) {
                    // Don't broadcast stream resultset metadata row if already processed.
                    if (!m_ctx.m_hasResultSetMetadata) {
                        rowBuffer.setResultSetMetadata(AJUtilities.deserializeResultSetMetadata(line));
                        // On a retry, lines up to the count already queued from the failed attempt
                        // are skipped. For example, after a failure at line 40 of a chunk, lines 1
                        // to 40 are not queued again.
                        if (numStreamRowsProcessed > m_ctx.m_numRowsProcessedFromRetryBlock) {
                            m_queue.put(rowBuffer);
                        } // avoid duplicate rows
                        m_ctx.m_hasResultSetMetadata = true;
                    }
                    isSelectOrValuesStatement = false;
                    isResultSetMetadata = false;
                } else if (!finalLine) {
                    rowBuffer.setResultRow(AJUtilities.deserializeRow(line));
                    if (numStreamRowsProcessed > m_ctx.m_numRowsProcessedFromRetryBlock) {
                        m_queue.put(rowBuffer);
                    } // avoid duplicate rows
                } else {
                    /*
                     * The final line is either the next page token or the last row.
                     * Try deserializing. If the payload is a row, send it down;
                     * otherwise treat it as the next page token.
                     */
                    try {
                        // The last line is queued as a row only when it deserializes. A failure
                        // marks it as the next page token, and that resets the retry counters.
                        if (!isSelectOrValuesStatement) {
                            AJUtilities.deserializeRow(line);
                            rowBuffer.setResultRow(AJUtilities.deserializeRow(line));
                            m_queue.put(rowBuffer);
                        }
                    } catch (Exception ex) {
                        logWithExecutionId("Failed to deserialize last Row, treat it as next page token. Details: ", ex);
                        m_ctx.m_nextToken = line;
                        // reset retry state for the new page token
                        m_ctx.m_numRowsProcessedFromRetryBlock = 0;
                        m_ctx.m_retryNextToken = null;
                        m_ctx.m_numStreamRetries = 0;
                    }
                }
                line = nextLine;
            }

            // More results are pending if a next page token was found.
            if (null != m_ctx.m_nextToken) {
                m_ctx.m_hasMoreRows = true;
            } else {
                // All rows processed; notify the consumer that we are done.
                m_ctx.m_hasMoreRows = false;
                // The empty buffer is the end-of-results marker for the consumer.
                m_queue.put(new AJStreamRowBuffer());
            }
        } catch (Exception e) {
            // The retry count is reset only when a new page token is found, so the limit covers
            // consecutive failures within one page.
            m_ctx.m_numStreamRetries++;
            if (m_ctx.m_numStreamRetries > m_maxSreamRetries) {
                // out of limit, fail
                throw e;
            } else {
                logWithExecutionId("Exception during stream fetch. Retrying this chunk. Details: ", e);
                // retry again from the retry next token. skip already processed rows
                m_ctx.m_numRowsProcessedFromRetryBlock = numStreamRowsProcessed;
                m_ctx.m_hasMoreRows = true;
            }
        } finally {
            try {

                reader.close();
                streamReader.close();
                inputStream.close();
            } catch (Exception e) {
                logWithExecutionId("Exception at stream close. Details: ", e);
            }
        }
    }
    /*
     * Signals the stream producer to stop fetching.
     */
    public void shutdown() {
        LogUtilities.logFunctionEntrance(m_logger);
    	// Volatile, so the producer thread sees the change at the start of its next loop
    	// iteration; a chunk already in progress finishes first.
    	m_isRunning = false;
    }
}
