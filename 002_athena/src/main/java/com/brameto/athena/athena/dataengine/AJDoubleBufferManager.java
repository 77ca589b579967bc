/*
 * Runs as a producer on its own thread: it fetches pages through AJClient into fresh buffers and
 * hands them to the reader over a queue that holds one page. The reader calls getNextBuffer and
 * then getDataFromBuffer. END marks that the producer has finished, and an ErrorException caught
 * by the producer is stored and rethrown to the reader. stop() ends the producer with a flag and
 * an interrupt.
 */
package com.brameto.athena.athena.dataengine;

import com.brameto.athena.amazonaws.services.athena.model.Row;
import com.brameto.athena.athena.api.AJClient;
import com.brameto.athena.athena.api.AJExecutionContext;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Fetches the next pages of a result in the background (UseDoubleBuffering), one page ahead of the reader.
 */
public class AJDoubleBufferManager implements Runnable
{
    /**
     * A shared empty buffer compared by identity, so a real page with no rows is never taken for
     * the end.
     */
    private static final AJResultSetBuffer END = new AJResultSetBuffer();

    private final ILogger m_logger;
    private final AJClient m_client;
    private final AJExecutionContext m_execContext;
    /**
     * With a capacity of 1, one finished page waits while the next is fetched, and the producer
     * blocks in put until the reader takes it.
     */
    private final BlockingQueue<AJResultSetBuffer> m_queue = new ArrayBlockingQueue<>(1);
    private volatile boolean m_stopped;
    private volatile ErrorException m_error;
    private volatile Thread m_thread;
    private AJResultSetBuffer m_current;

    public AJDoubleBufferManager(ILogger logger, int rowsToFetchPerBlock, AJClient client,
        AJExecutionContext execContext)
    {
        m_logger = logger;
        m_client = client;
        m_execContext = execContext;
        // Sets the page size on the shared execution context, so it holds for every fetch this
        // manager makes.
        m_execContext.m_fetchSize = rowsToFetchPerBlock;
    }

    @Override
    public void run()
    {
        m_thread = Thread.currentThread();
        try
        {
            // Nothing in this class sets m_hasMoreRows. The loop ends when it becomes false, on
            // stop, or on an error.
            while (!m_stopped && m_execContext.m_hasMoreRows)
            {
                AJResultSetBuffer buffer = new AJResultSetBuffer();
                m_client.fetchRows(m_execContext, buffer);
                m_queue.put(buffer);
            }
        }
        catch (ErrorException e)
        {
            m_error = e;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            // An interrupted producer returns without queueing END.
            return;
        }
        try
        {
            // END is queued both after a normal end and after an error, so the reader wakes up in
            // either case.
            m_queue.put(END);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Waits for the next page; false when there is none.
     */
    public boolean getNextBuffer() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // Once END has been taken, later calls return false at once instead of waiting on a queue
        // that nobody fills.
        if (END == m_current)
        {
            return false;
        }
        try
        {
            m_current = m_queue.take();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            // An interrupted reader treats the result as ended, so later calls return false.
            m_current = END;
        }
        // A stored error is thrown on the call that sees it, before the buffer just taken is used.
        if (null != m_error)
        {
            throw m_error;
        }
        return END != m_current;
    }

    public List<Row> getDataFromBuffer()
    {
        // Valid only after getNextBuffer has returned true; before the first call, m_current is
        // null.
        return m_current.getResultRows();
    }

    public void stop()
    {
        // The flag stops the loop between pages, and the interrupt frees a producer that is
        // blocked in put.
        m_stopped = true;
        Thread thread = m_thread;
        if (null != thread)
        {
            thread.interrupt();
        }
    }
}
