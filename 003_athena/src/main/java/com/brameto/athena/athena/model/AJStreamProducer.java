package com.brameto.athena.athena.model;

import com.brameto.athena.amazonaws.services.athena.model.ResultSetMetadata;
import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.api.AJExecutionContext;
import com.brameto.athena.athena.dataengine.AJStatementType;
import com.brameto.athena.athena.utilities.AJUtilities;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 
 * This class provides streaming result set.
 *
 */

public class AJStreamProducer implements Runnable {
  private final ArrayBlockingQueue<AJStreamRowBuffer> m_queue;
  private final AJClient m_client;
  private ILogger m_logger;
  private final AJExecutionContext m_ctx;
  private volatile boolean m_isRunning;
  private boolean m_isFirstRun = true;
  private ErrorException m_exception = null;
  private final StringBuilder m_sb;
  private final boolean m_isSelectOrValueStatment;

  private final static int END_OF_STREAM = -1;
  private final static char END_OF_ROW = '\n';
  private final static Charset UTF8_CHARSET = Charset.forName("UTF-8");

  public AJStreamProducer(ILogger logger, AJClient client, ArrayBlockingQueue<AJStreamRowBuffer> queue,
      AJExecutionContext ctx, AJStatementType type) {
    LogUtilities.logFunctionEntrance(logger);
    m_logger = logger;
    m_queue = queue;
    m_client = client;
    m_ctx =ctx;
    m_isRunning = true;
    m_isSelectOrValueStatment = AJStatementType.SELECT_OR_VALUES_STATEMENT == type;
    m_sb = new StringBuilder();
  }

  @Override
  /**
   * runs in separate thread, which exits when streaming is complete.
   * any exception will terminate streaming, and the exception will be surfaced 
   * when client calls stream checkException.
   */
  public void run() {
    LogUtilities.logFunctionEntrance(m_logger);
    try {
      // The first pass always fetches once, even when m_hasMoreRows starts false; later passes
      // continue only while a next page token was kept.
      while (m_ctx.m_hasMoreRows || m_isFirstRun) {
        m_isFirstRun = false;
        if (!m_isRunning) {
          LogUtilities.logDebug("Shutting down stream publisher.", m_logger);
          // An empty buffer wakes a consumer blocked on the queue and marks the end of results.
          m_queue.offer(new AJStreamRowBuffer());
          return;
        }

        try {
          processNextStream();
        } catch (Exception e) {
          // Non-ErrorException failures are converted by the client and rethrown, so every failure
          // ends the loop and is stored in m_exception below.
          m_client.checkAndThrowException(e);
        }
      }
    } catch (ErrorException e) {
      LogUtilities.logDebug(e, m_logger);
      synchronized (this) {
        m_exception = e; // this should be the only place setting exception
      }
      m_queue.offer(new AJStreamRowBuffer()); // we assume queue not full
    }
  }

  /**
   * Synchronized with the write in run so the consumer sees the exception set by the producer
   * thread; offers another empty buffer so a later read does not block.
   */
  public synchronized void checkException() throws ErrorException {
    if (null != m_exception) {
      m_queue.offer(new AJStreamRowBuffer()); // we assume queue not full
      throw m_exception;
    }
  }

  /**
   * processing the next page of newline delimited results into m_queue. Lines are
   * parsed as result set metadata until metadata has been received, then as rows;
   * a last line that is not a row is kept as the next page token.
   * @throws Exception all exceptions are handled by the stream producer thread 
   * and will be thrown when checkException is called.
   */
  private void processNextStream() throws Exception {
    LogUtilities.logFunctionEntrance(m_logger);
    InputStream results = m_client.fetchStreamResults(m_ctx).getResults();
    InputStreamReader reader = new InputStreamReader(results, UTF8_CHARSET);
    // Cleared before reading so that only a failed parse of the last line of this page can set a
    // token.
    m_ctx.m_nextToken = null;
    // skip first row (metadata) if it is select statement
    boolean skipfirstLine = m_isSelectOrValueStatment;
    m_sb.setLength(0);
    try {
      while (true) {
        // check needs for termination
        if (!m_isRunning) {
          LogUtilities.logDebug("Shutting down stream read.", m_logger);
          m_queue.offer(new AJStreamRowBuffer()); // we assume queue not full
          return;
        }

        // Reads one char at a time so shutdown is checked between chars; a stream ending without a
        // final newline is treated as an error.
        int c = reader.read();
        if (END_OF_STREAM == c) {
          throw new Exception("Unexpected stream termination.");
        }

        // now process m_sb to parse either metadata or result row
        if (END_OF_ROW == c) {
          // read ahead next char, end of stream indicates m_sb holds the last line
          c = reader.read();
          AJStreamRowBuffer buffer = new AJStreamRowBuffer();
          if (END_OF_STREAM != c) {
            // since there will be more data, must be either metadata or result
            // row
            if (!m_ctx.m_hasResultSetMetadata) {
              // Only the first full line overall is parsed as metadata, since
              // m_hasResultSetMetadata stays true across pages.
              ResultSetMetadata meta = AJUtilities.deserializeResultSetMetadata(m_sb.toString());
              buffer.setResultSetMetadata(meta);
              // put blocks while the queue is full, giving back pressure from the consumer.
              m_queue.put(buffer);
              m_ctx.m_hasResultSetMetadata = true;
            } else if (!skipfirstLine) {
              buffer.setResultRow(AJUtilities.deserializeRow(m_sb.toString()));
              m_queue.put(buffer);
            }
            skipfirstLine = false;
            m_sb.setLength(0);
            m_sb.append((char) c);
            continue;
          }

          // otherwise, this is end of stream, and the line is either the last
          // row of data or next page token
          try {
            // A skipped line here means the page held a single line, which can only be a token or
            // metadata-like header, never a row.
            if (!skipfirstLine) {
              buffer.setResultRow(AJUtilities.deserializeRow(m_sb.toString()));
              m_queue.put(buffer);
            }
          } catch (Exception e) {
            // deserialization failure means this line is not a result row, treat
            // it as next page token
            LogUtilities.logDebug("Failed to deserialize last Row, treat it as next page token. Details: " + e, m_logger);
            // A last line that does not parse as a Row becomes the token for the next fetch.
            m_ctx.m_nextToken = m_sb.toString();
          }

          // end of stream
          if (null != m_ctx.m_nextToken) {
            m_ctx.m_hasMoreRows = true;
            return;
          } else {
            m_ctx.m_hasMoreRows = false;
            m_queue.put(new AJStreamRowBuffer()); // indicates end of result
            return;
          }
        }

        m_sb.append((char) c);
      }
    } finally {
      // Closing errors are only logged so they do not hide the outcome of the read.
      try {
        reader.close();
        results.close();
      } catch (Exception e) {
        LogUtilities.logDebug("Exception at stream close. Details: " + e, m_logger);
      }
    }
  }

  /**
   * Only sets a flag; the producer notices it between chars or pages, so a thread blocked in put
   * or read stays blocked until that call returns.
   */
  public void shutdown() {
    LogUtilities.logFunctionEntrance(m_logger);
    m_isRunning = false;
  }
}
