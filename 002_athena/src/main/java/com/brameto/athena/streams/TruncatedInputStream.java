/*
 * Caps how many bytes can be read from a wrapped InputStream: each read takes at most the
 * remaining budget and subtracts what it got, and once the budget is zero, reads return end of
 * data without touching the wrapped stream.
 */
package com.brameto.athena.streams;

import java.io.IOException;
import java.io.InputStream;

public class TruncatedInputStream extends InputStream {
    
    private final InputStream m_wrapped;
    /**
     * Bytes still allowed; it starts non-negative and end-of-stream results leave it unchanged.
     */
    private long m_allowedLength;
    
    public TruncatedInputStream(InputStream inputStream, long allowedLength) {
        if (inputStream == null) {
            throw new NullPointerException();
        }
        if (allowedLength < 0) {
            throw new IllegalArgumentException("allowedLength cannot be negative!");
        }
        m_wrapped = inputStream;
        m_allowedLength = allowedLength;
    }

    @Override
    public int read() throws IOException {
        if (m_allowedLength == 0) {
            return IStream.NO_MORE_DATA;
        }
        int ret = m_wrapped.read();
        if (ret != IStream.NO_MORE_DATA) {
            m_allowedLength--;
        }
        return ret;
    }
    
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (m_allowedLength == 0) {
            return IStream.NO_MORE_DATA;
        }
        // For example, len 8192 with 100 left requests only 100 bytes; the int cast cannot
        // overflow because the minimum is at most len.
        int readLength = (int)Math.min(len, m_allowedLength);
        int ret = m_wrapped.read(b, off, readLength);
        if (ret != IStream.NO_MORE_DATA) {
            assert ret <= m_allowedLength;
            m_allowedLength -= ret;
        }
        return ret;
    }
    
    @Override
    public int available() throws IOException {        
        // Never reports more than the remaining budget, even if the wrapped stream holds more.
        return (int)Math.min(m_wrapped.available(), m_allowedLength);
    }

    @Override
    public void close() throws IOException {
        m_wrapped.close();
    }

}
