/*
 * Implements a forward-only JDBC result set that also takes column updates, inserts and deletes,
 * and sends them to an IUpdatableResultSet from the data engine. Each updateXxx call logs entry
 * and may store a length, scale or primitive bit pattern in m_tempPrimitiveStorage. It then hands
 * the value to a shared static Updater, whose update method runs the open, column, capability and
 * null checks, writes through that column's IJDBCDataSink, and converts engine exceptions to
 * SQLException. m_updateState records whether the current row has pending column changes, the
 * cursor is on the insert row, or neither. updateRow and insertRow commit through
 * onFinishRowUpdate, while each cursor move and deleteRow first discards pending changes through
 * onMovingFromCurrentRow. Insert, update and delete support come from a connection capability mask
 * read once at construction; a result set that is not an IUpdatableResultSet gets all three
 * switched off.
 */
package com.brameto.athena.jdbc.common.future;

import com.brameto.athena.dsi.core.utilities.impl.future.ConvertingJDBCDataSink;
import com.brameto.athena.dsi.dataengine.interfaces.IColumn;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSink;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSinkVector;
import com.brameto.athena.dsi.dataengine.interfaces.future.IUpdatableResultSet;
import com.brameto.athena.dsi.dataengine.utilities.Nullable;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.List;

/**
 * Forward-only updatable result set.
 */
public abstract class SUpdatableForwardResultSet extends SForwardResultSet
{
    /**
     * Enumeration representing the current update state of the result set.
     */
    protected enum UpdateState
    {
        /**
         * Starting state after construction, and the state after any commit, cancel-on-move or
         * insert; the row under the cursor has no column writes pending in this state.
         */
        NOT_UPDATING_OR_INSERTING,
        /**
         * Entered by Updater.update after a successful column write on a normal row. updateRow
         * commits only in this state, and any cursor move in this state discards the pending
         * values through onMovingFromCurrentRow.
         */
        UPDATING,
        /**
         * Entered by moveToInsertRow, and only after appendRow has succeeded. isOnInsertRow tests
         * for exactly this value, and the navigation, fetch setting and position query overrides
         * refuse to run or report neutral answers while it holds.
         */
        INSERTING
    }

    /**
     * Updater proxy class.
     */
    protected abstract static class Updater<T>
    {
        /*
         * Convenience method. Updates the column and handles some additional applicable business logic.
         */
        public void update(
            final SUpdatableForwardResultSet in_resultSet,
            final int in_columnNumber,
            final T in_toWrite) throws SQLException
        {
            // The checks run in this order so that a closed result set or a bad column number is
            // reported before any capability or null error. The column number must be validated
            // before it is used to index m_dataSinks and m_columnNullability below.
            in_resultSet.checkIfOpen();
            in_resultSet.checkIfValidColumnNumber(in_columnNumber);
            // Update support is only required on a normal row. On the insert row, moveToInsertRow
            // has already checked insert support. For a non-updatable result set, all capabilities
            // are false, so checkUpdateSupported throws here before the null sink and nullability
            // arrays are indexed.
            if (!in_resultSet.isOnInsertRow())
            {
                in_resultSet.checkUpdateSupported();
            }

            // JDBC column numbers start at 1, while the sink and nullability arrays start at 0.
            // For example, column number 3 reads m_dataSinks[2].
            final int columnIndex = in_columnNumber - 1;
            // Only columns that are declared non-nullable are checked, and only when the updater
            // asks for it. Example: updateString(2, null) on a column whose metadata says NO_NULLS
            // finds m_columnNullability[1] false and throws INVALID_NULL_UPDATE naming column 2,
            // before the sink is touched.
            if (doNullCheck() && !in_resultSet.m_columnNullability[columnIndex])
            {
                nullCheck(in_resultSet, in_columnNumber, in_toWrite);
            }

            try
            {
                // The concrete updater chooses which sink setter to call. The sink is whatever
                // initDataSinks stored for this column, so it may be a converting wrapper rather
                // than the raw engine sink.
                doUpdate(in_resultSet.m_dataSinks[columnIndex], in_resultSet, in_toWrite);
            }
            catch (IncorrectTypeException exception)
            {
                // A sink that cannot accept this Java type for the column produces an
                // invalid-column-type SQLException built for the caller's 1-based column number,
                // not the array index.
                throw in_resultSet.getInvalidColumnTypeException(in_columnNumber);
            }
            catch (UnsupportedException exception)
            {
                // A setter the sink does not implement is reported through the result set's
                // unsupported-operation SQLException.
                throw in_resultSet.getUnsupportedException();
            }
            catch (ErrorException exception)
            {
                // Any other engine error is converted with the warning listener and logger.
                // Because every catch rethrows, a failed write returns before the state change
                // below, so it never marks the row as UPDATING.
                throw ExceptionConverter.getInstance().
                    toSQLException(
                        exception,
                        in_resultSet.m_warningListener,
                        in_resultSet.m_logger);
            }

            /* Only update the update state if we aren't on the insert row. */
            if (!in_resultSet.isOnInsertRow())
            {
                // INSERTING must not be overwritten. If it were replaced by UPDATING,
                // isOnInsertRow would turn false, and the next insertRow would be rejected as not
                // positioned on the insert row.
                in_resultSet.m_updateState = UpdateState.UPDATING;
            }

        }

        /*
         * Subclasses should invoke the appropriate method on the data sink.
         */
        protected abstract void doUpdate(
            IJDBCDataSink in_sink,
            SUpdatableForwardResultSet in_resultSet,
            T in_toWrite) throws
                ErrorException,
                IncorrectTypeException,
                SQLException,
                UnsupportedException;

        /**
         * The default for object-typed updaters: reject null for columns declared NO_NULLS.
         * PrimitiveUpdater overrides this because its third argument is not the value being
         * written.
         */
        protected boolean doNullCheck()
        {
            return true;
        }

        /**
         * Throws a DATA-type SQLException whose message argument is the 1-based column number. It
         * returns without effect for any non-null value, whatever its content.
         */
        private void nullCheck(
            final SUpdatableForwardResultSet in_resultSet,
            final int in_columnNumber,
            final T in_toWrite) throws SQLException
        {
            if (null == in_toWrite)
            {
                throw ExceptionConverter.getInstance().
                    toSQLException(
                        JDBCMessageKey.INVALID_NULL_UPDATE,
                        in_resultSet.m_warningListener,
                        ExceptionType.DATA,
                        String.valueOf(in_columnNumber));
            }

        }
    }

    /**
     * Updater proxy class for setting primitive types.
     */
    private static abstract class PrimitiveUpdater extends Updater<Object>
    {
         /*
          * Overloaded convenience method: Updates the column and handles additional applicable business logic.
          */
        public final void update(
            final SUpdatableForwardResultSet in_resultSet,
            final int in_columnNumber) throws SQLException
        {
            // Entry point for primitive writes whose value has already been placed in
            // m_tempPrimitiveStorage. The null third argument is never inspected, because
            // doNullCheck is false and doUpdate ignores it.
            this.update(in_resultSet, in_columnNumber, null);
        }

        /*
         * Subclasses should invoke the appropriate method on the data sink, passing in the provided long.
         */
        protected abstract void doUpdate(
            IJDBCDataSink in_sink,
            long in_toWrite) throws IncorrectTypeException, ErrorException, SQLException;

        /*
         * Do not do null check.
         */
        @Override
        protected final boolean doNullCheck()
        {
            // A primitive value cannot be null, and the argument handed to update is either null
            // or a boxed copy that is not used. Running the null check would wrongly reject every
            // updateInt, updateDouble and similar call on a non-nullable column.
            return false;
        }

        /*
         * Dispatches to setting the primitive.
         */
        @Override
        protected final void doUpdate(
            final IJDBCDataSink in_sink,
            final SUpdatableForwardResultSet in_resultSet,
            final Object in_toWrite) throws
                ErrorException,
                IncorrectTypeException,
                SQLException,
                UnsupportedException
        {
            // The value comes from the result set's m_tempPrimitiveStorage, not from the Object
            // argument. Each caller must store the value there immediately before calling update;
            // otherwise the value left by the previous call would be written.
            doUpdate(in_sink, in_resultSet.m_tempPrimitiveStorage);
        }

    }

    /*
     * Updater for setArray.
     */
    private static final Updater<IJDBCArray> s_arrayUpdater =
        new Updater<IJDBCArray>()
        {
            // Writes the array unchanged. updateArray has already cast the JDBC Array to
            // IJDBCArray.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final IJDBCArray in_array) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException

            {
                // A null array reaches the sink only for nullable columns, since the base null
                // check stops it otherwise.
                in_sink.setArray(in_array);
            }
        };

    /*
     * Updater for setAsciiStream.
     */
    private static final Updater<InputStream> s_asciiStreamUpdater =
        new Updater<InputStream>()
        {
            // Variant with no length: the whole stream is handed to the sink, and
            // m_tempPrimitiveStorage is not read.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final InputStream in_asciiStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The sink consumes the stream as ASCII text for this column; a null stream is
                // rejected earlier for NO_NULLS columns.
                in_sink.setAsciiStream(in_asciiStream);
            }
        };

    /*
     * Updater for a stream with a length.
     */
    private static final Updater<InputStream> s_asciiStreamUpdaterWithLong =
        new Updater<InputStream>()
        {
            // Used by the long-length overload of updateAsciiStream, which stores the length just
            // before calling update.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final InputStream in_asciiStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // Passes the stored long length through unchanged, so lengths beyond the int range
                // reach the sink intact.
                in_sink.setAsciiStream(in_asciiStream, in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for a stream with a length defined as an int.
     */
    private static final Updater<InputStream> s_asciiStreamUpdaterWithInt =
        new Updater<InputStream>()
        {
            // Used by the int-length overload of updateAsciiStream.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final InputStream in_asciiStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The length was widened from int when it was stored, so the cast back is
                // lossless. For example, 4096 is stored as 4096L and read back as 4096.
                in_sink.setAsciiStream(in_asciiStream, (int) in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for BigDecimal.
     */
    private static final Updater<BigDecimal> s_bigDecimalUpdater =
        new Updater<BigDecimal>()
        {
            // Forwards the BigDecimal unchanged; scale and precision handling are left to the
            // sink.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final BigDecimal in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // A null BigDecimal is allowed only on nullable columns.
                in_sink.setBigDecimal(in_toWrite);
            }
         };

    /*
     * Updater for binary streams.
     */
    private static final Updater<InputStream> s_binaryStreamUpdater =
        new Updater<InputStream>()
        {
            // Binary stream with no length; m_tempPrimitiveStorage is ignored.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final InputStream in_binaryStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // Hands the whole binary stream to the sink.
                in_sink.setBinaryStream(in_binaryStream);
            }
        };

    /*
     * Updater for a stream with a length.
     */
    private static final Updater<InputStream> s_binaryStreamUpdaterWithLong =
        new Updater<InputStream>()
        {
            // Used by updateBinaryStream with a long length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final InputStream in_binaryStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The long length stored by the caller goes to the sink as is.
                in_sink.setBinaryStream(in_binaryStream, in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for a stream with a length defined as an int.
     */
    private static final Updater<InputStream> s_binaryStreamUpdaterWithInt =
        new Updater<InputStream>()
        {
            // Used by updateBinaryStream with an int length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final InputStream in_binaryStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // Narrowing back to int restores the exact int the caller passed, because the
                // value was widened from int on the way in.
                in_sink.setBinaryStream(in_binaryStream, (int) in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for blobs.
     */
    private static final Updater<Blob> s_blobUpdater =
        new Updater<Blob>()
        {
            // Writes a Blob object as provided.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Blob in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                 // Blob objects go to setBlob(Blob), while the stream overloads below use the same
                 // setter name with an InputStream.
                 in_sink.setBlob(in_toWrite);
            }

        };

    /*
     * Updater for blobs with an input stream.
     */
    private static final Updater<InputStream> s_blobUpdaterWithInputStream =
        new Updater<InputStream>()
        {
            // Blob from a stream with no length; m_tempPrimitiveStorage is not read.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final InputStream in_inputStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The sink reads the blob content from the stream.
                in_sink.setBlob(in_inputStream);
            }
        };

    /*
     * Updater for blobs with an input stream and length.
     */
    private static final Updater<InputStream> s_blobUpdaterWithInputStreamAndLength =
        new Updater<InputStream>()
        {
            // Blob from a stream with a length, used by updateBlob(int, InputStream, long).
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final InputStream in_inputStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The length is taken from m_tempPrimitiveStorage, which updateBlob stores before
                // dispatching.
                in_sink.setBlob(in_inputStream, in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for byte arrays.
     */
    private static final Updater<byte[]> s_bytesUpdater =
        new Updater<byte[]>()
        {
            // Byte arrays go straight through to the sink.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final byte[] in_bytes) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // A null array is rejected for NO_NULLS columns by the base null check.
                in_sink.setBytes(in_bytes);
            }
        };

    /*
     * Updater for setCharacterStream.
     */
    private static final Updater<Reader> s_characterStreamUpdater =
        new Updater<Reader>()
        {
            // Character stream with no length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_characterStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The sink reads characters from the Reader for this column.
                in_sink.setCharacterStream(in_characterStream);
            }
        };

    /*
     * Updater for a character stream with a length.
     */
    private static final Updater<Reader> s_characterStreamUpdaterWithLong =
        new Updater<Reader>()
        {
            // Used by updateCharacterStream with a long length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_characterStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // Passes the stored long length through unchanged.
                in_sink.setCharacterStream(in_characterStream, in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for a character stream with a length defined as an int.
     */
    private static final Updater<Reader> s_characterStreamUpdaterWithInt =
        new Updater<Reader>()
        {
            // Used by updateCharacterStream with an int length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_characterStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The int cast recovers the caller's int length exactly.
                in_sink.setCharacterStream(in_characterStream, (int) in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for clobs.
     */
    private static final Updater<Clob> s_clobUpdater =
        new Updater<Clob>()
        {
            // Writes a Clob object as provided.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Clob in_toUpdate) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // Clob objects use setClob(Clob), while the Reader variants below use the Reader
                // overloads.
                in_sink.setClob(in_toUpdate);
            }
        };
    
    /*
     * Updater for clobs with Reader.
     */
    private static final Updater<Reader> s_clobUpdaterWithInputStream =
        new Updater<Reader>()
        {
            // Clob content from a Reader with no length; the slot is not read.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_reader) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The sink reads the clob content from the Reader.
                in_sink.setClob(in_reader);
            }
        };
    
    /*
     * Updater for clobs with reader and length.
     */
    private static final Updater<Reader> s_clobUpdaterWithInputStreamAndLength =
        new Updater<Reader>()
        {
            // Clob content from a Reader with a length, used by the three-argument updateClob.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_reader) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The length comes from m_tempPrimitiveStorage as a long.
                in_sink.setClob(in_reader, in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for Dates.
     */
    private static final Updater<Date> s_dateUpdater =
        new Updater<Date>()
        {
            // Forwards java.sql.Date values.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Date in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // Date conversion to the column type, if any, happens in the sink.
                in_sink.setDate(in_toWrite);
            }
        };

    /*
     * Updater for setNCharacterStream.
     */
    private static final Updater<Reader> s_nCharacterStreamUpdater =
        new Updater<Reader>()
        {
            // National character stream with no length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_characterStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The Reader is passed to the national-character setter of the sink.
                in_sink.setNCharacterStream(in_characterStream);
            }
        };

    /*
     * Updater for character stream with a length.
     */
    private static final Updater<Reader> s_nCharacterStreamUpdaterWithLength =
        new Updater<Reader>()
        {

            // Used by updateNCharacterStream with a long length; there is no int-length variant
            // here.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_characterStream) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The stored long length is forwarded unchanged.
                in_sink.setNCharacterStream(in_characterStream, in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updaters for nclobs.
     */
    private static final Updater<NClob> s_nClobUpdater =
        new Updater<NClob>()
        {
            // Writes an NClob object as provided.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final NClob in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The NClob goes to the sink's NClob setter.
                in_sink.setNClob(in_toWrite);
            }
        };

    /*
     * Updater for nclobs with a reader.
     */
    private static final Updater<Reader> s_nClobUpdaterWithReader =
        new Updater<Reader>()
        {
            // NClob content from a Reader with no length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_reader) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The sink reads the NClob content from the Reader.
                in_sink.setNClob(in_reader);
            }
        };

    /*
     * Updater for nclobs with a reader and length.
     */
    private static final Updater<Reader> s_nClobUpdaterWithReaderAndLength =
        new Updater<Reader>()
        {
            // NClob content from a Reader with a length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Reader in_reader) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // Uses the long length that updateNClob stored just before the call.
                in_sink.setNClob(in_reader, in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for setNString.
     */
    private static final Updater<String> s_nStringUpdater =
        new Updater<String>()
        {
            // National string values; they go to setNString, not setString.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final String in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // A null national string is rejected for NO_NULLS columns.
                in_sink.setNString(in_toWrite);
            }
        };


    /*
     * Updater for null.
     */
    private static final Updater<Object> s_nullUpdater =
        new Updater<Object>()
        {
            // Used by updateNull, which passes null as the value. The default null check therefore
            // stays active, so updateNull on a NO_NULLS column fails with INVALID_NULL_UPDATE.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Object in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The argument is ignored; the sink is always given a null value.
                in_sink.set(null);
            }
        };

    /*
     * Updater for setObject.
     */
    private static final Updater<Object> s_objectUpdater =
        new Updater<Object>()
        {
            // Generic object write; the sink decides how to map the object's runtime type.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Object in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // A null object is rejected for NO_NULLS columns.
                in_sink.setObject(in_toWrite);
            }
        };

    /*
     * Updater for setObject with a scale.
     */
    private static final Updater<Object> s_objectUpdaterWithScale =
        new Updater<Object>()
        {
            // Used by updateObject with a scale or length.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet, final Object in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The int cast recovers the exact scale or length, because updateObject stored an
                // int widened to long. For example, a scale of 2 is read back as 2.
                in_sink.setObjectWithScaleOrLength(in_toWrite,(int) in_resultSet.m_tempPrimitiveStorage);
            }
        };

    /*
     * Updater for refs.
     */
    private static final Updater<Ref> s_refUpdater =
        new Updater<Ref>()
        {
            // Forwards Ref values.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Ref in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The Ref goes to the sink's Ref setter.
                in_sink.setRef(in_toWrite);
            }
        };

    /*
     * Updater for rowids.
     */
    private static final Updater<RowId> s_rowIdUpdater =
        new Updater<RowId>()
        {
            // Forwards RowId values.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet, final RowId in_rowId) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The RowId goes to the sink's RowId setter.
                in_sink.setRowId(in_rowId);
            }
        };

    /*
     * Updater for SQLXMLs
     */
    private static final Updater<SQLXML> s_sqlXmlUpdater =
        new Updater<SQLXML>()
        {
            // Forwards SQLXML values.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final SQLXML in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // The SQLXML object goes to the sink unchanged.
                in_sink.setSQLXML(in_toWrite);
            }
        };

    /*
     * Updater for setString
     */
    private static final Updater<String> s_stringUpdater =
        new Updater<String>()
        {
            // Plain string values, as opposed to the national-string updater above.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final String in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                // A null string is rejected for NO_NULLS columns.
                in_sink.setString(in_toWrite);
            }
        };

    /*
     * Updater for time
     */
    private static final Updater<Time> s_timeUpdater =
        new Updater<Time>()
        {
            // Forwards java.sql.Time values.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet, final Time in_toWrite) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
            {
                 // Time conversion to the column type, if any, happens in the sink.
                 in_sink.setTime(in_toWrite);
            }
        };

    /*
     * Updater for timestamps
     */
    private static final Updater<Timestamp> s_timestampUpdater =
        new Updater<Timestamp>()
        {
            // Forwards java.sql.Timestamp values.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final SUpdatableForwardResultSet in_resultSet,
                final Timestamp in_timestamp) throws
                    ErrorException,
                    IncorrectTypeException,
                    SQLException,
                    UnsupportedException
             {
                 // The Timestamp goes to the sink's Timestamp setter.
                 in_sink.setTimestamp(in_timestamp);
             }
        };

    /*
     * Updater for boolean
     */
    private static final PrimitiveUpdater s_booleanUpdater =
        new PrimitiveUpdater()
        {
            // updateBoolean encodes the flag as 1 or 0 in m_tempPrimitiveStorage.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final long in_value) throws IncorrectTypeException, ErrorException, SQLException
            {
                // Any nonzero value reads as true, so only 0 gives false. With the encoding
                // updateBoolean uses, true becomes 1 and is read back as true.
                in_sink.setBoolean(in_value != 0); /* 0 is false, 1 is true. */
            }
        };

    /*
     * Updater for byte
     */
    private static final PrimitiveUpdater s_byteUpdater =
        new PrimitiveUpdater()
        {
            // The byte was sign-extended into the long slot.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final long in_value) throws IncorrectTypeException, ErrorException, SQLException
            {
                 // Narrowing undoes the widening. For example, byte -5 is stored as -5L and cast
                 // back to -5.
                 in_sink.setByte((byte) in_value);
             }
        };

    /*
     * Updater for short
     */
    private static final PrimitiveUpdater s_shortUpdater =
        new PrimitiveUpdater()
        {
            // The short was sign-extended into the long slot.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final long in_value) throws IncorrectTypeException, ErrorException, SQLException
            {
                 // Narrowing restores the short exactly. For example, -300 stays -300.
                 in_sink.setShort((short) in_value);
             }
        };

    /*
     * Updater for int
     */
    private static final PrimitiveUpdater s_intUpdater =
        new PrimitiveUpdater()
        {
            // The int was widened into the long slot.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final long in_value) throws IncorrectTypeException, ErrorException, SQLException
            {
                 // The int cast restores the caller's int exactly.
                 in_sink.setInt((int) in_value);
             }
        };

    /*
     * Updater for long
     */
    private static final PrimitiveUpdater s_longUpdater =
        new PrimitiveUpdater()
        {
            // Long values need no conversion.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final long in_value) throws IncorrectTypeException, ErrorException, SQLException
            {
                 // All 64 bits of the slot are the value itself.
                 in_sink.setLong(in_value);
             }
        };

    /*
     * Updater for float
     */
    private static final PrimitiveUpdater s_floatUpdater =
        new PrimitiveUpdater()
        {
            // A float travels as its raw IEEE bits, not as a numeric value.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final long in_value) throws IncorrectTypeException, ErrorException, SQLException
            {
                 // updateFloat stores floatToRawIntBits sign-extended to long. The int cast drops
                 // the upper half and intBitsToFloat rebuilds the float. For example, -1.0f has a
                 // negative int bit pattern, and the cast returns those same 32 bits, giving -1.0f
                 // again.
                 in_sink.setFloat(Float.intBitsToFloat((int) in_value));
             }
        };

    /*
     * Updater for double
     */
    private static final PrimitiveUpdater s_doubleUpdater =
        new PrimitiveUpdater()
        {
            // A double travels as its raw 64-bit pattern.
            @Override
            protected void doUpdate(
                final IJDBCDataSink in_sink,
                final long in_value) throws IncorrectTypeException, ErrorException, SQLException
            {
                 // longBitsToDouble inverts doubleToRawLongBits exactly, so -0.0 and NaN bit
                 // patterns reach the sink unchanged.
                 in_sink.setDouble(Double.longBitsToDouble(in_value));
             }
        };

    /**
     * Data sinks corresponding to the result set columns.
     */
    private final IJDBCDataSink[] m_dataSinks;

    /**
     * Nullability of the result set columns.
     */
    private final boolean [] m_columnNullability;

    /**
     * The result set that implements the IUpdatableResultSet interface for operating on the
     * underlying data.
     */
    private final IUpdatableResultSet m_updatableResultSet;

    /**
     * Current update state of the result set.
     */
    private UpdateState m_updateState;

    /**
     * Capabilities of the physical connection, taken from its bit mask.
     */
    private final boolean m_supportsInsert;
    /**
     * Checked by Updater.update for writes to any row other than the insert row.
     */
    private final boolean m_supportsUpdate;
    /**
     * Checked by deleteRow before any engine call.
     */
    private final boolean m_supportsDelete;

    /**
     * Constructs a new instance.
     *
     * @param  in_parent         the parent object.
     * @param  in_resultSet      the physical result set.
     * @param  in_log            the logger.
     * @throws SQLException      if the operation cannot be performed.
     */
    public SUpdatableForwardResultSet(
        final IResultSetParent in_parent,
        final IResultSet in_resultSet,
        final ILogger in_log) throws SQLException
    {
        // The superclass is built first; m_warningListener and m_logger, used below and in error
        // conversion, are inherited fields.
        super(in_parent, in_resultSet, in_log);
        // Starts with no pending changes and off the insert row.
        m_updateState = UpdateState.NOT_UPDATING_OR_INSERTING;
        // Any exception from metadata, sink creation or the capability lookup is converted to
        // SQLException, so construction fails as a whole rather than leaving a partly usable
        // object.
        try
        {
            /* Updatable result sets must implement IUpdatableResultSet.  Get the interface if it exists. */
            m_updatableResultSet =
                in_resultSet instanceof IUpdatableResultSet ? (IUpdatableResultSet) in_resultSet : null;

            // A plain IResultSet still yields a working read-only cursor. With every capability
            // false, each update, insert or delete attempt fails at its capability check.
            if (m_updatableResultSet != null)
            {
                // One sink per select column is built once here and reused for every row the
                // cursor visits.
                m_dataSinks = initDataSinks(m_updatableResultSet, m_warningListener, m_logger);
                // Nullability is read once, in the same column order as the sinks, so index i in
                // both arrays refers to the same column.
                m_columnNullability = initColumnNullability(m_updatableResultSet);

                /* Find out what operations we support (bit 1: delete, 2: insert, 4: update). */
                final long capabilityMask =
                    in_parent.getJDBCConnection()
                        .getDSIConnection()
                        .getProperty(1001)
                        .getLong();
                // Each flag tests one bit of the mask: 1 is delete, 2 is insert, 4 is update. A
                // mask of 6 enables insert and update but not delete, and a mask of 0 enables
                // nothing.
                m_supportsInsert = (capabilityMask & 2L) != 0;
                m_supportsUpdate = (capabilityMask & 4L) != 0;
                m_supportsDelete = (capabilityMask & 1L) != 0;
            }
            else
            {
                // Left null because every path that would index these arrays is stopped first by a
                // false capability check.
                m_dataSinks = null;
                m_columnNullability = null;
                m_supportsInsert = m_supportsUpdate = m_supportsDelete = false;
            }
        }
        catch(Exception e)
        {
            // Conversion uses the listener and logger inherited from the superclass.
            throw ExceptionConverter.getInstance().
                toSQLException(
                    e,
                    m_warningListener,
                    m_logger);
        }


    }

    /**
     * Returns whether or not the driver supports inserts in to the result set.
     *
     * @return true if we support inserts, false otherwise.
     */
    protected final boolean supportsInsert()
    {
        // Fixed at construction; the value does not change for the life of the result set.
        return m_supportsInsert;
    }

    /**
     * Returns whether or not the driver supports updates in to the result set.
     *
     * @return true if we support updates, false otherwise.
     */
    protected final boolean supportsUpdate()
    {
        return m_supportsUpdate;
    }

    /**
     * Returns whether or not the driver supports deletes in to the result set.
     *
     * @return true if we support deletes, false otherwise.
     */
    protected final boolean supportsDelete()
    {
        return m_supportsDelete;
    }
   
    /*
     * Initializes nullability information.
     */
    private static boolean [] initColumnNullability(
        final IUpdatableResultSet in_updatableResultSet
        ) throws ErrorException
    {
        // The select columns define both the array length and the index-to-column mapping.
        final List<IColumn> columns =
                in_updatableResultSet.getSelectColumns();

        // The array has exactly one entry per select column; an empty column list gives an empty
        // array.
        final boolean [] columnNullability = new boolean[columns.size()];
        
        for (int i = 0; i < columns.size(); i++)
        {
            // Any nullability other than NO_NULLS counts as nullable. Columns whose nullability is
            // not declared NO_NULLS therefore accept null writes.
            columnNullability[i]  =  columns.get(i).getNullable() != Nullable.NO_NULLS;
        }

        return columnNullability;
    }


    /**
     * Utility method to init the data sinks.
     *
     * @param  in_updatableResultSet        updatbale result set from which the data sinks are created.
     * @param  in_warningListener           the warning listener.
     * @param  in_logger                    the data engine logger.
     * @return the created data sinks
     * @throws SQLException  if the operation cannot be performed.
     */
    private static IJDBCDataSink[] initDataSinks(
            final IUpdatableResultSet in_updatableResultSet,
            final IWarningListener in_warningListener,
            final ILogger in_logger) throws SQLException
    {
        try
        {
            // A null argument yields null rather than an exception.
            if (in_updatableResultSet == null)
            {
                return null;
            }

            // The updatable result set serves as its own vector of data sinks; the assignment
            // needs no cast.
            final ISqlDataSinkVector sinkVector = in_updatableResultSet;

            final List<IColumn> columns =
                    in_updatableResultSet.getSelectColumns();

            final IJDBCDataSink[] dataSinks = new IJDBCDataSink[columns.size()];
            // Sinks are requested by the same zero-based index used for the column list.
            for (int i = 0; i < dataSinks.length; i++)
            {
                // Each raw engine sink is passed to ConvertingJDBCDataSink.wrapDataSinkIfNecessary
                // along with the column's type metadata and the warning listener. Whatever it
                // returns is what the updaters write to.
                dataSinks[i] =
                    ConvertingJDBCDataSink.wrapDataSinkIfNecessary(
                        sinkVector.getSqlDataSink(i),
                        columns.get(i).getTypeMetadata(),
                        in_warningListener);
            }
            // The array is owned by this result set and stored once in m_dataSinks.
            return dataSinks;

        }
        catch (UnsupportedException ex)
        {
            // Uses the static overload that takes the listener explicitly, because this static
            // helper has no instance fields to draw on.
            throw getUnsupportedException(in_warningListener);
        }
        catch (ErrorException ex)
        {
            // Other engine errors are converted with the given listener and logger.
            throw ExceptionConverter.getInstance().
                toSQLException(
                    ex,
                    in_warningListener,
                    in_logger);
        }
    }

    /**
     * Utility method to check if inserts are supported.
     *
     * @throws SQLException  if the operation cannot be performed.
     */
    protected final void checkInsertSupported()
        throws SQLException
    {
        // Throws RESULT_INSERT_NOT_SUPPORTED with DEFAULT type; moveToInsertRow calls this before
        // leaving the current row.
        if (!supportsInsert())
        {
            throw ExceptionConverter.getInstance().
                toSQLException(
                    JDBCMessageKey.RESULT_INSERT_NOT_SUPPORTED,
                    m_warningListener,
                    ExceptionType.DEFAULT);
        }
    }

    /**
     * Utility method to check if updates are supported.
     *
     * @throws SQLException  if the operation cannot be performed.
     */
    protected final void checkUpdateSupported()
        throws SQLException
    {
        // Throws RESULT_UPDATE_NOT_SUPPORTED; Updater.update calls this only for writes off the
        // insert row.
        if (!supportsUpdate())
        {
            throw ExceptionConverter.getInstance().
                toSQLException(
                    JDBCMessageKey.RESULT_UPDATE_NOT_SUPPORTED,
                    m_warningListener,
                    ExceptionType.DEFAULT);
        }
    }

    /**
     * Utility method to check if deletes are supported.
     *
     * @throws SQLException  if the operation cannot be performed.
     */
    protected final void checkDeleteSupported()
        throws SQLException
    {
        // Throws RESULT_DELETE_NOT_SUPPORTED; deleteRow calls this before discarding pending
        // changes.
        if (!supportsDelete())
        {
            throw ExceptionConverter.getInstance().
                toSQLException(
                    JDBCMessageKey.RESULT_DELETE_NOT_SUPPORTED,
                    m_warningListener,
                    ExceptionType.DEFAULT);
        }
    }

    /**
     * Utility method to check if we are on the insert row.
     *
     * @return true if we are on the insert row, false otherwise.
     */
    protected final boolean isOnInsertRow()
    {
        // UPDATING does not count; only the insert-row state returns true.
        return m_updateState == UpdateState.INSERTING;
    }

    /**
     * Utility method to check if we are not on an insert row.
     *
     * @throws SQLException if the operation cannot be performed.
     */
    protected final void checkNotOnInsertRow() throws SQLException
    {
        // Unlike the capability checks, this path logs the error before throwing.
        if (isOnInsertRow())
        {
            final SQLException ex =
                ExceptionConverter.getInstance().
                    toSQLException(
                        JDBCMessageKey.INVALID_ACTION_ON_INSERT_ROW,
                        m_warningListener,
                        ExceptionType.DEFAULT);

            // Logged so that misuse on the insert row shows in the log even if the caller swallows
            // the exception.
            LogUtilities.logError(ex, m_logger);
            throw ex;
        }
    }

    /**
     * Should be called whenever we are moving at all (and may have updated the row).
     */
    protected void onMovingFromCurrentRow()
    {
        // Both UPDATING and INSERTING hold uncommitted column values, and cancelRowUpdate drops
        // them, so moving without updateRow or insertRow loses them. m_updatableResultSet is
        // non-null here, because both states are entered only after capability checks that fail
        // for non-updatable result sets.
        if (m_updateState != UpdateState.NOT_UPDATING_OR_INSERTING)
        {
            m_updatableResultSet.cancelRowUpdate();
            m_updateState = UpdateState.NOT_UPDATING_OR_INSERTING;
        }

    }

    /*
     * Implemented.
     */
    @Override
    public void updateArray(
        final int in_columnNumber,
        final Array in_toWrite) throws
            SQLException
    {
        // Only the column number is logged, never the value.
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The cast happens before any check. A JDBC Array that does not implement IJDBCArray
        // raises ClassCastException rather than a SQLException.
        s_arrayUpdater.update(this, in_columnNumber, (IJDBCArray) in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateAsciiStream(
        final int in_columnNumber,
        final InputStream in_asciiStream,
        final int in_length)
            throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The length must be stored before dispatch, because the int-length updater reads it back
        // from m_tempPrimitiveStorage during the call.
        m_tempPrimitiveStorage = in_length;
        s_asciiStreamUpdaterWithInt.update(this, in_columnNumber, in_asciiStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBigDecimal(
        final int in_columnNumber,
        final BigDecimal in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // No staging is needed: the BigDecimal travels as the typed argument.
        s_bigDecimalUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBinaryStream(
        final int in_columnNumber,
        final InputStream in_binaryStream,
        final int in_length) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);
        // The length is staged in the shared slot first, as for the ASCII variant.
        m_tempPrimitiveStorage = in_length;
        s_binaryStreamUpdaterWithInt.update(this, in_columnNumber, in_binaryStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBlob(
        final int in_columnNumber,
        final Blob in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The Blob is passed directly, with no staging.
        s_blobUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBoolean(
        final int in_columnNumber,
        final boolean in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // Encodes the flag as 1 or 0 for the boolean updater. The boxed boolean passed as the
        // third argument is not read.
        m_tempPrimitiveStorage = (in_toWrite) ? 1 : 0;
        s_booleanUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateByte(
        final int in_columnNumber,
        final byte in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // Sign-extends the byte into the slot. The boxed byte argument is ignored by the primitive
        // updater.
        m_tempPrimitiveStorage = in_toWrite;
        s_byteUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBytes(
        final int in_columnNumber,
        final byte [] in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The byte array is passed directly.
        s_bytesUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateCharacterStream(
        final int in_columnNumber,
        final Reader in_characterStream,
        final int in_length) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);
        // Staged as an int widened to long; the updater narrows it back.
        m_tempPrimitiveStorage = in_length;
        s_characterStreamUpdaterWithInt.update(this, in_columnNumber, in_characterStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateClob(
        final int in_columnNumber,
        final Clob in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The Clob is passed directly.
        s_clobUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateDate(
        final int in_columnNumber,
        final Date in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);
        // The Date is passed directly.
        s_dateUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateDouble(
        final int in_columnNumber,
        final double in_value) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);
        // Raw bits keep the exact double, including NaN payloads and negative zero, through the
        // long slot.
        m_tempPrimitiveStorage = Double.doubleToRawLongBits(in_value);
        s_doubleUpdater.update(this, in_columnNumber);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateFloat(
        final int in_columnNumber,
        final float in_value) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // Float bits are widened from int to long here and narrowed back in the float updater.
        m_tempPrimitiveStorage = Float.floatToRawIntBits(in_value);
        s_floatUpdater.update(this, in_columnNumber);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateInt(
        final int in_columnNumber,
        final int in_value) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The int is widened into the slot and recovered by the int updater's cast.
        m_tempPrimitiveStorage = in_value;
        s_intUpdater.update(this, in_columnNumber);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateLong(
        final int in_columnNumber,
        final long in_value) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The long is stored as is.
        m_tempPrimitiveStorage = in_value;
        s_longUpdater.update(this, in_columnNumber);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateNull(final int in_columnNumber) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // Passing null keeps the default null check active, so a NO_NULLS column rejects this
        // call.
        s_nullUpdater.update(this, in_columnNumber, null);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateObject(
        final int in_columnNumber,
        final Object in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The object is passed directly.
        s_objectUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateObject(
        final int in_columnNumber,
        final Object in_toWrite,
        final int in_scaleOrLength) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);
        // The scale or length is staged before dispatch and read back as an int.
        m_tempPrimitiveStorage = in_scaleOrLength;
        s_objectUpdaterWithScale.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateRef(
        final int in_columnNumber,
        final Ref in_ref) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The Ref is passed directly.
        s_refUpdater.update(this, in_columnNumber, in_ref);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateRow() throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        // Refuses to run when closed or on the insert row; insertRow is the commit for the insert
        // row.
        checkIfOpen();
        checkNotOnInsertRow();

        // If nothing was written since the last commit or cancel, the call does nothing and no
        // engine call is made.
        if (m_updateState == UpdateState.UPDATING)
        {
            try
            {
                // Asks the engine to apply the pending column values to the current row.
                m_updatableResultSet.onFinishRowUpdate();
            }
            catch (ErrorException ex)
            {
                throw ExceptionConverter.getInstance().
                    toSQLException(
                        ex,
                        m_warningListener,
                        m_logger);
            }
            finally
            {
                // The state resets even if the commit fails, so a second updateRow after a failure
                // is a no-op rather than a retry.
                m_updateState = UpdateState.NOT_UPDATING_OR_INSERTING;
            }
        }

    }

    /*
     * Implemented.
     */
    @Override
    public void updateShort(
        final int in_columnNumber,
        final short in_value) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        m_tempPrimitiveStorage = in_value;
        // Sign-extends the short into the slot; the boxed argument is ignored.
        s_shortUpdater.update(this, in_columnNumber, in_value);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateString(
        final int in_columnNumber,
        final String in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The string is passed directly.
        s_stringUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateTime(
        final int in_columnNumber,
        final Time in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The Time is passed directly.
        s_timeUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateTimestamp(
        final int in_columnNumber,
        final Timestamp in_toWrite) throws
            SQLException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The Timestamp is passed directly.
        s_timestampUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateAsciiStream(
        final int in_columnNumber,
        final InputStream in_asciiStream) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);
        // No length is staged for this overload.
        s_asciiStreamUpdater.update(this, in_columnNumber, in_asciiStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateAsciiStream(
        final int in_columnNumber,
        final InputStream in_asciiStream,
        final long in_length) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The full long length is staged for the long-length ASCII updater.
        m_tempPrimitiveStorage = in_length;
        s_asciiStreamUpdaterWithLong.update(this, in_columnNumber, in_asciiStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBinaryStream(
        final int in_columnNumber,
        final InputStream in_binaryStream) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // No length is staged for this overload.
        s_binaryStreamUpdater.update(this, in_columnNumber, in_binaryStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBinaryStream(
        final int in_columnNumber,
        final InputStream in_binaryStream,
        final long in_length) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The long length is staged for the long-length binary updater.
        m_tempPrimitiveStorage = in_length;
        s_binaryStreamUpdaterWithLong.update(this, in_columnNumber, in_binaryStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBlob(
        final int in_columnNumber,
        final InputStream in_inputStream) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // No length is staged; the stream alone supplies the blob.
        s_blobUpdaterWithInputStream.update(this, in_columnNumber, in_inputStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateBlob(
        final int in_columnNumber,
        final InputStream in_inputStream,
        final long in_length) throws SQLException, SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The length is staged before dispatch, as every length-taking updater needs.
        m_tempPrimitiveStorage = in_length;
        s_blobUpdaterWithInputStreamAndLength.update(this, in_columnNumber, in_inputStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateCharacterStream(
        final int in_columnNumber,
        final Reader in_characterStream) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // No length is staged for this overload.
        s_characterStreamUpdater.update(this, in_columnNumber, in_characterStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateCharacterStream(
        final int in_columnNumber,
        final Reader in_characterStream,
        final long in_length) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);
        // The long length is staged for the long-length character updater.
        m_tempPrimitiveStorage = in_length;
        s_characterStreamUpdaterWithLong.update(this, in_columnNumber, in_characterStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateClob(
        final int in_columnNumber,
        final Reader in_characterStream) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The Reader is passed as the clob source, with no length.
        s_clobUpdaterWithInputStream.update(this, in_columnNumber, in_characterStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateClob(
        final int in_columnNumber,
        final Reader in_characterStream,
        final long in_length) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The long length is staged for the clob-with-length updater.
        m_tempPrimitiveStorage = in_length;
        s_clobUpdaterWithInputStreamAndLength.update(this, in_columnNumber, in_characterStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateNCharacterStream(
        final int in_columnNumber,
        final Reader in_characterStream) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // No length is staged for this overload.
        s_nCharacterStreamUpdater.update(this, in_columnNumber, in_characterStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateNCharacterStream(
        final int in_columnNumber,
        final Reader in_characterStream,
        final long in_length) throws SQLException, SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The long length is staged for the national character stream updater.
        m_tempPrimitiveStorage = in_length;
        s_nCharacterStreamUpdaterWithLength.update(this, in_columnNumber, in_characterStream);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateNClob(
        final int in_columnNumber,
        final NClob in_nClob) throws SQLException, SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The NClob object is passed directly.
        s_nClobUpdater.update(this, in_columnNumber, in_nClob);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateNClob(
        final int in_columnNumber,
        final Reader in_reader) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The Reader is passed as the NClob source, with no length.
        s_nClobUpdaterWithReader.update(this, in_columnNumber, in_reader);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateNClob(
        final int in_columnNumber,
        final Reader in_reader,
        final long in_length) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);
        // The long length is staged for the NClob-with-length updater.
        m_tempPrimitiveStorage = in_length;
        s_nClobUpdaterWithReaderAndLength.update(this, in_columnNumber, in_reader);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateNString(
        final int in_columnNumber,
        final String in_toWrite) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // Routed to setNString rather than setString.
        s_nStringUpdater.update(this, in_columnNumber, in_toWrite);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateRowId(
        final int in_columnNumber,
        final RowId in_rowId) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The RowId is passed directly.
        s_rowIdUpdater.update(this, in_columnNumber, in_rowId);
    }

    /*
     * Implemented.
     */
    @Override
    public void updateSQLXML(
        final int in_columnNumber,
        final SQLXML in_sqlXml) throws
            SQLException,
            SQLFeatureNotSupportedException
    {
        LogUtilities.logFunctionEntranceOneLong(m_logger, in_columnNumber);

        // The SQLXML object is passed directly.
        s_sqlXmlUpdater.update(this, in_columnNumber, in_sqlXml);
    }

    /*
     * Implemented.
     */
    @Override
    public boolean relative(final int in_rows) throws SQLException
    {
        // Each cursor move follows the same order: refuse on the insert row, discard pending
        // changes, then let the superclass move.
        checkNotOnInsertRow();

        // Pending updates on the row being left are cancelled, not committed.
        onMovingFromCurrentRow();

        return super.relative(in_rows);
    }

    /*
     * Implemented.
     */
    @Override
    public boolean rowDeleted() throws SQLException
    {
        // The insert row never reports deleted; otherwise the superclass answers for the current
        // row.
        return isOnInsertRow() ? false : super.rowDeleted();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean rowInserted() throws SQLException
    {
        // The insert row never reports inserted.
        return isOnInsertRow() ? false : super.rowInserted();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean rowUpdated()
        throws SQLException
    {
        // The insert row never reports updated.
        return isOnInsertRow() ? false : super.rowUpdated();
    }

    /*
     * Implemented.
     */
    @Override
    public void setFetchDirection(final int in_direction)
        throws SQLException
    {
        // Fetch direction cannot be changed while on the insert row.
        checkNotOnInsertRow();
        super.setFetchDirection(in_direction);
    }

    /*
     * Implemented.
     */
    @Override
    public void setFetchSize(final int in_rows)
        throws SQLException
    {
        // Fetch size cannot be changed while on the insert row.
        checkNotOnInsertRow();
        super.setFetchSize(in_rows);
    }

    /*
     * Implemented.
     */
    @Override
    public void moveToCurrentRow() throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        checkIfOpen();
        // Only the insert row is left here. On a normal row the call does nothing, and any pending
        // column updates are kept.
        if (isOnInsertRow())
        {
            // Drops the values written to the insert row.
            m_updatableResultSet.cancelRowUpdate();
            // Resets the state to NOT_UPDATING_OR_INSERTING, which returns the cursor to the row
            // it was on before moveToInsertRow.
            onMovingFromCurrentRow();
        }
    }

    /*
     * Implemented.
     */
    @Override
    public void moveToInsertRow() throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        checkIfOpen();
        // Entering the insert row twice is refused, and insert support is checked before the
        // current row's pending changes are touched.
        checkNotOnInsertRow();
        checkInsertSupported();

        // Pending updates on the current row are discarded before the new row is appended.
        onMovingFromCurrentRow();

        try
        {
            // Asks the engine for a new row that the following column updates will fill.
            m_updatableResultSet.appendRow();
        }
        catch (ErrorException ex)
        {
            throw ExceptionConverter.getInstance().
                toSQLException(
                    ex,
                    m_warningListener,
                    m_logger);
        }

        // Set only after appendRow succeeds. If appendRow throws, the state stays
        // NOT_UPDATING_OR_INSERTING from the discard step above.
        m_updateState = UpdateState.INSERTING;
    }

    /*
     * Implemented.
     */
    @Override
    public void insertRow() throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        checkIfOpen();

        // insertRow is valid only after moveToInsertRow; from any other state it throws
        // NOT_POSITIONED_ON_INSERT_ROW.
        if (!isOnInsertRow())
        {
            throw ExceptionConverter.getInstance().
            toSQLException(
                JDBCMessageKey.NOT_POSITIONED_ON_INSERT_ROW,
                m_warningListener,
                ExceptionType.DEFAULT);
        }

        try
        {
            // Asks the engine to commit the appended row with the values written since
            // moveToInsertRow.
            m_updatableResultSet.onFinishRowUpdate();
        }
        catch (ErrorException ex)
        {
            throw ExceptionConverter.getInstance().
                toSQLException(
                    ex,
                    m_warningListener,
                    m_logger);
        }
        finally
        {
            // The cursor leaves the insert row whether or not the commit succeeded. Afterwards
            // navigation works again without moveToCurrentRow.
            m_updateState = UpdateState.NOT_UPDATING_OR_INSERTING;
        }

    }

    /*
     * Implemented.
     */
    @Override
    public boolean isAfterLast() throws SQLException
    {
        // Position queries are refused while on the insert row.
        checkNotOnInsertRow();
        return super.isAfterLast();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean isBeforeFirst() throws SQLException
    {
        // Refused on the insert row, like the other position queries.
        checkNotOnInsertRow();
        return super.isBeforeFirst();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean isFirst() throws SQLException
    {
        // Refused on the insert row, like the other position queries.
        checkNotOnInsertRow();
        return super.isFirst();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean isLast() throws SQLException
    {
        // Refused on the insert row, like the other position queries.
        checkNotOnInsertRow();
        return super.isLast();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean last() throws SQLException
    {
        // Same move pattern: refuse on the insert row, then cancel pending updates before moving.
        checkNotOnInsertRow();
        onMovingFromCurrentRow();

        return super.last();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean next() throws SQLException
    {
        // Advancing discards any uncommitted column values on the current row.
        checkNotOnInsertRow();
        onMovingFromCurrentRow();

        return super.next();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean previous() throws SQLException
    {
        // Same guard and discard as the other moves; the superclass decides whether moving back is
        // allowed on a forward-only cursor.
        checkNotOnInsertRow();
        onMovingFromCurrentRow();

        return super.previous();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean absolute(final int in_row) throws SQLException
    {
        // Same guard and discard before an absolute move.
        checkNotOnInsertRow();
        onMovingFromCurrentRow();

        return super.absolute(in_row);
    }

    /*
     * Implemented.
     */
    @Override
    public void cancelRowUpdates() throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        checkIfOpen();
        // Not allowed on the insert row; moveToCurrentRow is the way to abandon an insert.
        checkNotOnInsertRow();

        // Discards the engine-side pending values for the current row. m_updateState is left
        // unchanged here.
        m_updatableResultSet.cancelRowUpdate();

    }

    /*
     * Implemented.
     */
    @Override
    public void clearWarnings() throws SQLException
    {
        // Clearing warnings is refused while on the insert row.
        checkNotOnInsertRow();
        super.clearWarnings();

    }

    /*
     * Implemented.
     */
    @Override
    public void deleteRow()  throws SQLException
    {
        LogUtilities.logFunctionEntrance(m_logger);

        checkIfOpen();
        checkNotOnInsertRow();
        // Checks run before any state change, so a refused delete leaves pending updates intact.
        checkDeleteSupported();

        try
        {
            // Pending updates are cancelled before the row is removed. This runs inside the try,
            // so an ErrorException from deleteRow is converted.
            onMovingFromCurrentRow();
            m_updatableResultSet.deleteRow();
        }
        catch (ErrorException ex)
        {
            throw ExceptionConverter.getInstance().
                toSQLException(
                    ex,
                    m_warningListener,
                    m_logger);
        }
    }

    /*
     * Implemented.
     */
    @Override
    public void afterLast() throws SQLException
    {
        checkNotOnInsertRow();

        onMovingFromCurrentRow();
        super.afterLast();
    }

    /*
     * Implemented.
     */
    @Override
    public void beforeFirst() throws SQLException
    {
        checkNotOnInsertRow();

        onMovingFromCurrentRow();

        super.beforeFirst();
    }

    /*
     * Implemented.
     */
    @Override
    public boolean first() throws SQLException
    {
        checkNotOnInsertRow();

        onMovingFromCurrentRow();

        return super.first();
    }

    /*
     * Implemented.
     */
    @Override
    public int getConcurrency() throws SQLException
    {
        try
        {
            LogUtilities.logFunctionEntrance(m_logger);
            checkIfOpen();
            // Reports CONCUR_UPDATABLE for any open instance, even when the capability mask
            // enabled no operation.
            return ResultSet.CONCUR_UPDATABLE;
        }
        catch (Exception ex)
        {
            // A closed result set's error, or any other exception, is converted to SQLException.
            throw ExceptionConverter.getInstance().
                toSQLException(
                    ex,
                    m_warningListener,
                    m_logger);
        }
    }

    /*
     * Implemented.
     */
    @Override
    public int getRow() throws SQLException
    {
        if (isOnInsertRow())
        {
            // The insert row has no row number, so 0 is returned instead of asking the superclass.
            return 0;
        }

        return super.getRow();
    }


}
