package com.brameto.athena.streams.parameters;

import com.brameto.athena.dsi.dataengine.utilities.DataWrapper;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.ParameterMetadata;
import com.brameto.athena.dsi.exceptions.InputOutputException;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.streams.TruncatedReader;
import com.brameto.athena.utilities.ReferenceEqualityWrapper;

import java.io.IOException;
import java.io.Reader;
import java.sql.Types;

/**
 * Class to stream character data.  The data is streamed in the same format it is provided in for the Reader. 
 */
public class CharacterParameterStream extends AbstractParameterStream {
    
    private Reader m_reader;

    /**
     * Create a new CharacterParameterStream which will stream data from the Reader.  If the stream length is -1,
     * data will be streamed until the end of the stream is reached.
     * 
     * @param reader
     * @param streamLength
     */
    public CharacterParameterStream(Reader reader, long streamLength) {
        // The base class gets no InputStream; this class reads from m_reader and tracks closure
        // through that field.
        super(null, streamLength);
        m_reader = reader;
        // Identifies this parameter by the identity of the reader rather than by equals.
        m_streamWrapper = new ReferenceEqualityWrapper(m_reader);
    }

    /**
     * Create a new CharacterParameterStream which will stream data from the Reader.  If the stream length is -1,
     * data will be streamed until the end of the stream is reached.
     * 
     * @param reader
     * @param streamLength
     * @param metadata
     * @param maxFetchSize
     * @deprecated Desired fetch size can only be set in base class now. 
     */
    @Deprecated
    public CharacterParameterStream(Reader reader, long streamLength, ParameterMetadata metadata, int maxFetchSize) {
        super(null, streamLength, metadata, maxFetchSize);
        m_reader = reader;
        m_streamWrapper = new ReferenceEqualityWrapper(m_reader);
    }
     
    @Override
    public void close() {
        super.close();
        // Checks m_reader after the base close, because isClosed is overridden to test only the
        // reader.
        if (!isClosed()) {
            // Not throwing an exception here b/c that is not the expected behavior of close.
            try {
                // Exceptions from the reader are swallowed, so close never throws.
                m_reader.close();
            } catch (Exception e) {
                // Do Nothing.
            }            
            m_reader = null;
        }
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
        
        char[] reading = new char[getNumToFetch()];
        // The reader may fill fewer chars than requested; -1 means end of data and also lowers
        // m_numRead by one.
        int numRead = m_reader.read(reading);
        m_numRead += numRead;
        final DataWrapper value = new DataWrapper();
        if (-1 != m_streamLength) {
            // If not reading until the end of the stream.
            if (-1 == numRead) {
                throw new InputOutputException(1, 
                        JDBCMessageKey.STREAM_UNEXPECTED_END.name());   
            }
            if (numRead < reading.length) {
                // A short read; keep only the chars that were filled.
                char[] temp = new char[numRead];
                System.arraycopy(reading, 0, temp, 0, numRead);
                reading = temp;
            }
        } else {
            // If reading until the end of the stream....
            m_lastChunkReadSize = numRead;

            // The array is trimmed so the string carries no trailing NUL chars.
            if (numRead < reading.length && -1 != numRead) {
                // A short read.
                // Return whatever data has been read.
                char[] temp = new char[numRead];
                System.arraycopy(reading, 0, temp, 0, numRead);
                reading = temp;
                    
                // Not used since this is the end of the stream with a partial read.
                m_lastChunkReadSize = -1; 
            } else if (-1 == numRead) {
                // End of stream.
                reading = new char[0];
            }        
        }

        try {
            // Separate values based on types.
            if (Types.VARCHAR == m_parameterMetadata.getTypeMetadata().getType()) {
                value.setVarChar(new String(reading));
            } else {
                value.setLongVarChar(new String(reading)); 
            }
        } catch (Exception e) {
            throw new InputOutputException(1, 
                    JDBCMessageKey.STREAM_CORRUPT_UTF.name());
        }
        
        return new ParameterInputValue(m_parameterMetadata, value);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isClosed() {
        // Closure depends only on the reader, so the base stream field being null from the start
        // does not count.
        return null == m_reader;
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
        
        Reader ret;
        if (m_streamLength >= 0) {
            ret = new TruncatedReader(m_reader, m_streamLength);
        } else {
            ret = m_reader;
        }
        
        // Cleared before close so the returned reader stays open and the caller owns it.
        m_reader = null;
        this.close();
        
        return ret;
    }
}
