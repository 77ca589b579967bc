package com.brameto.athena.streams;

import java.io.Closeable;
import java.io.IOException;

/**
 * General interface for streams. 
 */
public interface IStream {
    /**
     * Close a stream.  Closing a stream usually releases any associated underlying state,
     * such as open servers, files or other resources that may have been used by the stream. 
     * @throws IOException if closing fails
     */
    void close() throws IOException;
    
    /** 
     * Value returned when there is no more data in the stream.
     */
    public static final int NO_MORE_DATA = -1;
   
    /** 
     * The stream fetch is limited to a certain maximum sizes.  This is the maximum size which 
     * will be fetched. 
     * 
     * @deprecated
     */
    @Deprecated
    public static final int MAX_FETCH_SIZE = 4000;
    
    /**
     * Utility methods for streams.
     */
    public static class Util {

        /**
         * Get an existing closeable as a stream
         * 
         * @param closeable the closeable to wrap
         * @return a stream which closes the given closeable
         */
        public static IStream wrapCloseable(final Closeable closeable) {
            // The wrapper only forwards close; the closeable is captured as given, and a null
            // argument fails only when close is called.
            return new IStream() {
                @Override
                public void close() throws IOException {
                    closeable.close();
                }
            };
        }
    }
}
