package com.brameto.athena.jdbc.common;

/*
    Struct for ConnSetttings. Keeps track of all http error counter handling.
 */
public class HttpRetrySettings
{

    /**
     * Default timeouts for rate-limit and autostart retries; -1 marks that no Retry-After value
     * was received.
     */
    public final static int DEFAULT_RATE_LIMIT_TIMEOUT = 120;
    public final static int DEFAULT_AUTOSTART_TIMEOUT = 900;
    public final static int DEFAULT_UNSET_RETRY_AFTER_VAL = -1;

    public int m_timeoutCounter = 0;
    public int m_timeout;
    public boolean m_resetCounter;
    public boolean m_enableRetry;
    public boolean m_enableTesting;
    public int m_errorCounter = 0;
    public int[] m_errorBegin;
    public int[] m_errorEnd;
    private int errorArrayIndex = 0;

    /**
     * Retry is on by default and testing emulation is off, so shouldEmulateError returns false
     * until m_enableTesting is set.
     */
    public HttpRetrySettings(final int defaultTimeout)
    {
        m_enableRetry = true;
        m_timeout = defaultTimeout;
    }

    public boolean shouldEmulateError()
    {
        // always return false outside of testing
        if (!m_enableTesting)
        {
            return false;
        }

        // Emulate an error while the counter lies within the current begin/end range
        if (m_errorBegin[errorArrayIndex] <= m_errorCounter &&
                m_errorEnd[errorArrayIndex] >= m_errorCounter)
        {
            // Move on to the next range once the end of the current one is reached
            if (m_errorEnd[errorArrayIndex] == m_errorCounter &&
                    m_errorEnd.length > errorArrayIndex + 1)
            {
                ++errorArrayIndex;
            }

            ++m_errorCounter;
            return true;
        }
        // The counter advances on every call, emulated or not, so it counts requests.
        ++m_errorCounter;
        return false;
    }

}
