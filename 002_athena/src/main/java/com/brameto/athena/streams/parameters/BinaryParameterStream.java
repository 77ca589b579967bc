package com.brameto.athena.streams.parameters;

import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.exceptions.InputOutputException;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.streams.TruncatedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Types;

/**
 * Class to stream binary data.
 */
public class BinaryParameterStream extends AbstractParameterStream {

    /**
     * Create a new ParameterStream which will stream data from the InputStream. If the stream length is -1,
     * data will be streamed until the end of the stream is reached.
     * 
     * @param stream
     * @param streamLength
     */
    public BinaryParameterStream(InputStream stream, long streamLength) {
        super(stream, streamLength);
    }

    /**
     * Create a new ParameterStream which will stream data from the InputStream. If the stream length is -1,
     * data will be streamed until the end of the stream is reached.
     * 
     * @param stream
     * @param streamLength
     * @param metadata
     * @param maxFetchSize
     * @deprecated Max fetch size is not set in subclasses
     */
    @Deprecated 
    public BinaryParameterStream(InputStream stream, long streamLength, ParameterMetadata metadata, int maxFetchSize) {
        super(stream, streamLength, metadata, maxFetchSize);
    }

    @Override
    public ParameterInputValue getNextValue() throws IOException {
        if (isClosed()) {
            throw new InputOutputException(1, 
                                           JDBCMessageKey.STREAM_CLOSED.name());
        }
        
        if (!hasMoreData()) {
            throw new InputOutputException(1, 
                                           JDBCMessageKey.STREAM_EMPTY.name());
        } 

        if (null == m_parameterMetadata) {
            throw new InputOutputException(1,
                                           JDBCMessageKey.NULL_PARAM_METADATA.name());
        }
        
        if (!m_valuesPushed) {
            m_valuesPushed = true;
        }
        
        int streamSize = getNumToFetch();
        byte[] buffer = new byte[streamSize];
        int offset = 0;
        int numRead;
        try { 
            numRead = m_stream.read(buffer, offset, streamSize);
        } catch (IOException e) {
            throw new InputOutputException(1,
                    JDBCMessageKey.STREAM_UNEXPECTED_END.name());
        }
        
        // On end of stream, numRead is -1, and this subtracts one from the running total.
        m_numRead += numRead;
        if (-1 != m_streamLength) {
            // If not reading until the end of the stream.
            if (-1 == numRead) {    
                throw new InputOutputException(1, 
                        JDBCMessageKey.STREAM_UNEXPECTED_END.name());               
            }
            if (numRead < buffer.length) {
                // A short read, so only the bytes actually read are sent.
                byte[] temp = new byte[numRead];
                System.arraycopy(buffer, 0, temp, 0, numRead);
                buffer = temp;
            }
        } else {
            // If reading until the end of the stream....
    
            m_lastChunkReadSize = numRead;

            // The array is trimmed to the bytes actually read, so no unread zero bytes are sent.
            if (numRead < buffer.length && -1 != numRead) {
                // A short read.
                // Return whatever data has been read.
                byte[] temp = new byte[numRead];
                System.arraycopy(buffer, 0, temp, 0, numRead);
                buffer = temp;
                    
                // Not used since this is the end of the stream with a partial read.
                m_lastChunkReadSize = -1;
            }  else if (-1 == numRead) {
                // End of stream.
                buffer = new byte[0];
            }
        } 
        
        // Separate values based on types.
        DataWrapper vValue = new DataWrapper();
        // The buffer array is handed over directly, without a copy, and a new one is allocated on
        // each call.
        if (Types.VARBINARY == m_parameterMetadata.getTypeMetadata().getType()) {
            vValue.setVarBinary(buffer);
        } else {
            vValue.setLongVarBinary(buffer); 
        }
        return new ParameterInputValue(m_parameterMetadata, vValue);
    }

    @Override
    public boolean canGetAsInputStream() {
        return true;
    }
    
    @Override
    public InputStream getAsInputStream() {
        if (isClosed()) {
            throw new RuntimeException("Already closed!");
        }
        
        // The finally block runs after the return value is computed, so the stream handed back is
        // still the original one.
        try {
            if (m_streamLength >= 0) {
                return new TruncatedInputStream(m_stream, m_streamLength);
            } else {
                return m_stream;
            }
        } finally {
            // Cleared before close so the caller keeps an open stream and owns closing it.
            m_stream = null;
            close();
        }
    }
}
