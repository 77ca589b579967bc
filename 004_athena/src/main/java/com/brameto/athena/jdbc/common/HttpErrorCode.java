package com.brameto.athena.jdbc.common;

/**
 * The HTTP error codes for which we make an attempt to retry.
 * The code {@link #Http503} corresponds to the http error response code 503
 * The code {@link #Http429} corresponds to the http error response code 429
 */
public enum HttpErrorCode
{
    /**
     * Each constant pairs a status code with the name of the connection setting that governs
     * retries for it; callers look up the setting through getRetryConnAttr.
     */
    Http429 (429, "RateLimitRetry"),
    Http503 (503, "TemporarilyUnavailableRetry");

    // HTTP error status code
    private final int m_httpCode;

    // Retry setting attribute corresponding to each HTTP error
    private final String m_retryConnAttr;

    HttpErrorCode(final int httpCode, final String retryConnAttr)
    {
        m_httpCode = httpCode;
        m_retryConnAttr = retryConnAttr;
    }

    public int getHttpCode()
    {
        return m_httpCode;
    }

    public String getRetryConnAttr()
    {
        return m_retryConnAttr;
    }
}
