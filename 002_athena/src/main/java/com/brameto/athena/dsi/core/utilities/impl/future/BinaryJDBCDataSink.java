package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.InputStream;
import java.sql.SQLException;
import java.sql.Types;

/**
 * A writer that provides support for binary input streams and byte arrays in
 * all JDBC variations.
 */
public abstract class BinaryJDBCDataSink extends ConvertingJDBCDataSink {

    /**
     * Constructs a {@link BinaryJDBCDataSink}.
     */
    public BinaryJDBCDataSink(IWarningListener warningListener) {
        super(warningListener);
    }

    /**
     * <p>
     * Override this method to handle writing binary data to the column.
     * </p>
     * @param bytes the bytes to write as the binary data, or null if data is null
     * @throws ErrorException thrown if writing the data failed
     */
    protected abstract void doSet(byte[] bytes) throws ErrorException;

    /**
     * Override this method to handle writing binary data to the parameter/column.
     * @param stream binary stream to write as binary data
     */
    protected abstract void doSet(InputStream stream) throws ErrorException;

    /**
     * In practice, can be passed a byte array or an {@link InputStream}.
     */
    @Override
    public void set(Object value) throws IncorrectTypeException, ErrorException {
        if (value == null) {
            // The cast to byte[] chooses which overload receives the null, because otherwise the
            // call would be ambiguous between the two doSet methods.
            doSet((byte[])null);
        } else if (value instanceof byte[]) {
            doSet((byte[])value);
        } else if (value instanceof InputStream) {
            doSet((InputStream)value);
        } else {
            throw new IncorrectTypeException();
        }
    }

    /**
     * Sets this column to a Binary or NULL value.
     */
    @Override
    public void setNull(int sqlType) throws IncorrectTypeException, SQLException, ErrorException {
        // Only binary SQL types and NULL are accepted as NULL targets.
        switch(sqlType) {
        case Types.BINARY:
        case Types.LONGVARBINARY:
        case Types.VARBINARY:
        case Types.NULL:
            doSet((byte[])null);
            break;
        default:
            throw new IncorrectTypeException();
        }
    }

    /**
     * Sets this column to value.
     */
    @Override
    public void setBytes(byte[] value) throws IncorrectTypeException, SQLException, ErrorException {
        // A null here goes straight to doSet, without a check on the SQL type.
        doSet(value);
    }

    /**
     * Sets this column to value.
     */
    @Override
    public void setBinaryStream(InputStream value) throws IncorrectTypeException, SQLException, ErrorException {
        // A null stream is passed on unchanged; whether it counts as NULL is decided by the
        // subclass.
        doSet(value);
    }
}
