/*
 * Limits a wrapped Reader to a fixed number of chars: each read asks for no more than the
 * remaining budget and subtracts the chars actually returned, and at zero it reports end of data.
 */
package com.brameto.athena.streams;

import java.io.IOException;
import java.io.Reader;

public class TruncatedReader extends Reader {

    private final Reader m_wrapped;
    /**
     * Chars still allowed; a -1 result from the wrapped reader leaves it unchanged.
     */
    private long m_allowedLength;
    
    public TruncatedReader(Reader reader, long allowedLength) {
        if (reader == null) {
            throw new NullPointerException();
        }
        if (allowedLength < 0) {
            throw new IllegalArgumentException("allowedLength cannot be negative!");
        }
        m_wrapped = reader;
        m_allowedLength = allowedLength;
    }

    @Override
    public void close() throws IOException {
        m_wrapped.close();
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        if (m_allowedLength == 0) {
            return IStream.NO_MORE_DATA;
        }
        // For example, len 50 with 20 left reads at most 20 chars.
        int readLength = (int)Math.min(len, m_allowedLength);
        int ret = m_wrapped.read(cbuf, off, readLength);
        if (ret != IStream.NO_MORE_DATA) {
            m_allowedLength -= ret;
        }
        return ret;
    }

    @Override
    public int read() throws IOException {
        if (m_allowedLength == 0) {
            return IStream.NO_MORE_DATA;
        }

        int ret = m_wrapped.read();
        if (ret != -1) {
            m_allowedLength--;
        }
        return ret;
    }
}
