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

/**
 * A result set implementation that streams query results from AWS Athena.
 */
public class AJStreamResultSet extends AJBaseResultSet 
{
  /** The ArrayBlockingQueue, which contains row buffers. This is used as the resultset row fetch buffer. */
  private final ArrayBlockingQueue<AJStreamRowBuffer>   m_queue;

  /** The executor for asynchronous jobs. */
  private final ExecutorService                         m_executor;

  /** The stream producer that keeps adding row buffers into the queue. */
  private final AJStreamProducer                        m_producer;

  /** If all rows are consumed or not. */
  private boolean                                       m_isAllResultSetRowsConsumed;

  /**
   * Creates a new AJStreamResultSet
   * 
   * This constructor calls the streaming client to start fetching result while setting up the data structures
   * for future streaming of data. 
   *
   * @param   logger                    the logger to use
   * @param   warningListener           the listener for driver warnings.
   * @param   connection                the parent AJconnection object
   * @param   settings                  the driver settings
   * @param   execContext               the context to use to track query execution.
   * @param   type                      the type of query this resultset will contain.
   * @throws  ErrorException            if a problem occurred creating the class.
   */
  public AJStreamResultSet(
      final ILogger logger, 
      final IWarningListener warningListener,
      final AJConnection connection, 
      final AJSettings settings,
      final AJExecutionContext execContext,
      final AJStatementType type
      ) 
    throws ErrorException 
  {
    // Twice the per-block row count sets how many row buffers the producer may queue ahead before
    // it blocks; for example 1000 rows per block gives room for 2000 buffers.
    int queueCapacity = (settings.m_rowsToFetchPerBlock * 2);
    
    // The product is computed in int arithmetic, so this comparison can never be true and an
    // overflowing product is not capped here.
    if (queueCapacity > Integer.MAX_VALUE) {
      queueCapacity = Integer.MAX_VALUE;
      LogUtilities.logDebug("RowsToFetchPerBlock*2 Exceeds queue size limit, capping to max integer value.", logger);
    }
    
    LogUtilities.logFunctionEntrance(logger, queueCapacity);
    m_logger = logger;
    m_warningListener = warningListener;
    m_connection = connection;
    m_client = m_connection.getClient();
    m_settings = settings;
    m_isAllResultSetRowsConsumed = false;
    m_execContext = execContext;

    m_executor = m_connection.getThreadPool();
    m_queue = new ArrayBlockingQueue<AJStreamRowBuffer> (queueCapacity);
    // The producer fills m_queue on the connection's thread pool while this result set consumes
    // it; the queue is the only channel between them.
    m_producer = new AJStreamProducer(m_logger, m_client, m_queue, m_execContext, type, m_settings.m_maxStreamErrorRetry);
    m_executor.submit(m_producer);

    ResultSetMetadata md = null;
    //get the first row, which is the metadata
    try 
    {
      // The first buffer the producer yields carries the result set metadata, so it must be taken
      // before any row buffer.
      md = dequeue().getResultSetMetadata();
    } catch (Exception e) {
      // The producer is stopped and the queue drained before rethrowing, so no background job
      // outlives a failed construction.
      shutdownServices();
      if (e instanceof OperationCanceledException) {
        throw (OperationCanceledException) e;
      }
      if (!(e instanceof ErrorException)) {
        throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.GENERAL_ERROR_WITH_STREAM_DETAIL.name(), new String[]{ String.valueOf(e) });
      }
      String[] params = ((ErrorException) e).getMessageParams();
      if (null == params || 0 == params.length) {
        throw (ErrorException) e;
      }
      // A connect permission failure is reported as a network connection error.
      if (null != params[0] && params[0].contains("Permission denied: connect")){
        throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.NETWORK_CONNECTION_ERROR.name(), ((ErrorException) e).getMessageParams());
      } else {
        throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.GENERAL_ERROR_WITH_STREAM_DETAIL.name(), ((ErrorException) e).getMessageParams());
      }
    }

    // Without metadata no columns can be set up, so construction fails with the execution ID
    // attached.
    if (null != md) 
    {
      initializeColumns(md.getColumnInfo());
    }
    else
    {
      shutdownServices();
      throwExceptionWithExecutionId(AJMessageKey.GENERAL_ERROR_WITH_STREAM_DETAIL.name() + "No result set metadata available");
    }

    // For SELECT, VALUES and EXECUTE statements the first data buffer holds the column header row
    // and is discarded so it is not returned as data.
    if (AJStatementType.SELECT_OR_VALUES_STATEMENT == type ||
        AJStatementType.EXECUTE_STATEMENT          == type) 
    {
      dequeue(); //this is the first row, which is columns data.
    }
  }

  /*****************************************************************
   * ResultSet Implementations
   ****************************************************************/
  @Override
  public void close() 
  {
    LogUtilities.logFunctionEntrance(m_logger);
    shutdownServices();
  }  

  /*****************************************************************
   * IQueryExecutor Implementations
   ****************************************************************/
  @Override
  protected void checkCancelFlag() throws ErrorException
  {
    LogUtilities.logFunctionEntrance(m_logger);
    try
    {
      m_client.checkCancelFlag(m_execContext);
    }
    catch (OperationCanceledException e)
    {
      // Cancellation stops the producer before the exception propagates, so a cancelled query
      // stops fetching.
      shutdownServices();
      throw e;
    }
  }

  @Override
  protected void doCloseCursor() throws ErrorException
  {
    LogUtilities.logFunctionEntrance(m_logger);
    shutdownServices();
  }

  @Override
  protected boolean doMoveToNextRow() throws ErrorException
  {
    LogUtilities.logFunctionEntrance(m_logger);
    // Once a null row has been seen, later calls return false without touching the queue, because
    // take() would block with nothing left to produce.
    if (!this.m_isAllResultSetRowsConsumed) {
      AJStreamRowBuffer rowSet = dequeue();
      Row row = null;
      try {
        row = rowSet.getResultRow();
      } catch (Exception e) {
        shutdownServices();
        throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.GENERAL_ERROR_WITH_DETAIL.name(), new String[]{ "Exception during fetch: " + Arrays.toString(((ErrorException) e).getMessageParams()) });
      }
      // A buffer with no row marks the end of the stream.
      if (null != rowSet && null != row) {
        m_currentRow = row;
        //Parse the streamed row into column values.
        parseCurrentRow();
        return true;
      }
      this.m_isAllResultSetRowsConsumed = true; //Row Buffer indicating all rows are consumed.
    }
    return false;
  }

  @Override
  public boolean hasMoreRows() throws ErrorException
  {
    LogUtilities.logFunctionEntrance(m_logger);

    //The number of streamed rows is not known in advance, so more rows are always reported.
    return true;
  }

  /** Fetches the next row buffer from the queue. */
  private AJStreamRowBuffer dequeue() throws ErrorException {
    LogUtilities.logFunctionEntrance(m_logger);
    try
    {
      // First check cancellation and producer error
      checkCancelFlag();
      m_producer.checkException();

      final AJStreamRowBuffer dequeue = m_queue.take();

      // After we've pulled off the queue, check if the producer has errored or if the operation was cancelled
      m_producer.checkException();
      checkCancelFlag();
      return dequeue;
    }
    catch (InterruptedException e)
    {
      // An interrupted wait stops the producer and raises an error; the return after it is never
      // reached because the throw always happens first.
      shutdownServices();
      throwExceptionWithExecutionId(AJMessageKey.GENERAL_ERROR.name());
      return null;
    } 
  }

  /** Clear the queue */
  private void performDrain() {
    LogUtilities.logFunctionEntrance(m_logger);
    m_queue.clear();
  }

  /**
   * The producer is shut down before the queue is cleared so that it does not refill the queue
   * after draining.
   */
  private void shutdownServices()
  {
    LogUtilities.logFunctionEntrance(m_logger);
    m_producer.shutdown();
    performDrain();
  }

  /**
   * Throws a ErrorException with an error message key, including execution ID if possible.
   *
   * @param messageKey the error message key to throw.
   * @throws ErrorException every time.
   */
  private void throwExceptionWithExecutionId(String messageKey) throws ErrorException
  {
    // The execution ID is appended only when the context holds a non-empty one.
    throw AJDriver.s_AJMessages.createGeneralException(
        messageKey,
        (null != m_execContext &&
         null != m_execContext.m_queryExecId &&
         !m_execContext.m_queryExecId.isEmpty()) ? " [Execution ID: " + m_execContext.m_queryExecId + "]" : " [Execution ID not available]");
  }
}
