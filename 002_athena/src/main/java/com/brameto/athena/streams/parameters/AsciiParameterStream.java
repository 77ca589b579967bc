package com.brameto.athena.streams.parameters;

import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.exceptions.InputOutputException;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.streams.TruncatedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.sql.Types;

/**
 * Class which streams data from a InputStream as Strings.
 * 
 * The streamed data is assumed to be ASCII.
 */
public class AsciiParameterStream extends AbstractParameterStream {

    /**
     * Create a new ParameterStream which will stream data from the InputStream. If the stream length is -1,
     * data will be streamed until the end of the input stream is reached.
     * 
     * @param stream
     * @param streamLength
     */
    public AsciiParameterStream(InputStream stream, long streamLength) {
        super(stream, streamLength);
    }
    
    /**
     * Create a new ParameterStream which will stream data from the InputStream. If the stream length is -1,
     * data will be streamed until the end of the input stream is reached.
     * 
     * @param stream
     * @param streamLength
     * @param metadata
     * @param maxFetchSize
     * @deprecated Desired fetch size can only be set in base class now. 
     */
    @Deprecated
    public AsciiParameterStream(InputStream stream, long streamLength, ParameterMetadata metadata, int maxFetchSize) {
        super(stream, streamLength, metadata, maxFetchSize);
    }

    @Override
    public ParameterInputValue getNextValue() throws IOException {
        if (isClosed()) {
            throw new InputOutputException(1, 
                                           JDBCMessageKey.STREAM_CLOSED.name());
        }
        
        if (!this.hasMoreData()) {
            throw new InputOutputException(1, 
                                           JDBCMessageKey.STREAM_EMPTY.name());
        }
        
        if (null == m_parameterMetadata) {
            throw new InputOutputException(1,
                                           JDBCMessageKey.NULL_PARAM_METADATA.name());
        }
        
        // Records that reading has started; after this the stream is consumed incrementally.
        if (!m_valuesPushed) {
            m_valuesPushed = true;
        }

        int streamSize = getNumToFetch();
        byte[] buffer = new byte[streamSize];
        int offset = 0;
        int numRead;

        try { 
            // A single read call; fewer bytes than requested may arrive even before the end of the
            // stream.
            numRead = m_stream.read(buffer, offset, streamSize);
        } catch (IOException e) {
            throw new InputOutputException(1, 
                    JDBCMessageKey.STREAM_UNEXPECTED_END.name());
        }
        
        // On end of stream, numRead is -1, and this subtracts one from the running total.
        m_numRead += numRead;
        final DataWrapper value = new DataWrapper();
        // With a known length, running out early is an error; with -1, a short read or end marks
        // the final chunk.
        if (-1 != m_streamLength) {
            // If not reading until the end of the stream.
            if (-1 == numRead) {    
                throw new InputOutputException(1, 
                        JDBCMessageKey.STREAM_UNEXPECTED_END.name());                
            }
            if (numRead < buffer.length) {
                // A short read, return whatever data has been read.
                byte[] temp = new byte[numRead];
                System.arraycopy(buffer, 0, temp, 0, numRead);
                buffer = temp;
            }
        } else {
            // If reading until the end of the stream....
            m_lastChunkReadSize = numRead;

            if (numRead < buffer.length && -1 != numRead) {
                // A short read, return whatever data has been read.
                byte[] temp = new byte[numRead];
                System.arraycopy(buffer, 0, temp, 0, numRead);
                buffer = temp;
                
                // Not used since this is the end of the stream with a partial read.
                m_lastChunkReadSize = -1;
            } else if (-1 == numRead) {
                // End of stream.
                buffer = new byte[0];
            }
        }

        // Separate values based on types.
        if (Types.VARCHAR == m_parameterMetadata.getTypeMetadata().getType()) {
            // Uses the platform default charset, not US-ASCII, unlike getAsReader.
            value.setVarChar(new String(buffer));
        } else {
            value.setLongVarChar(new String(buffer)); 
        }
    
        return new ParameterInputValue(m_parameterMetadata, value);
    }

    @Override
    public boolean canGetAsReader() {
        return true;
    }
    
    @Override
    public Reader getAsReader() {
        if (isClosed()) {
            throw new RuntimeException("Already closed!");
        }
        InputStream stream;
        // A negative length means the whole stream is read; otherwise the reader stops after
        // exactly m_streamLength bytes.
        if (m_streamLength >= 0) {
            stream = new TruncatedInputStream(m_stream, m_streamLength);
        } else {
            stream = m_stream;
        }
        InputStreamReader ret = new InputStreamReader(stream, Charset.forName("US-ASCII"));
        
        // Ownership moves to the returned reader. Clearing the field first keeps close from
        // closing the stream that is being handed out.
        m_stream = null;
        this.close();
        
        return ret;
    }
}
