package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.sql.Types;

/**
 * A writer that provides support for array types in all JDBC
 * variations.
 */
public abstract class ArrayJDBCDataSink extends ConvertingJDBCDataSink {

    /**
     * Constructs a {@link ArrayJDBCDataSink}.
     */
    public ArrayJDBCDataSink(IWarningListener warningListener) {
        super(warningListener);
    }

    /**
     * <p>
     * Override this method to handle writing data to the column.
     * </p>
     * <p>
     * Note that the object may be a wrapped object; that is to say, data type
     * translations such as hex are not handled.
     * </p>
     * @param array the Array to write, or null if data is null
     * @throws ErrorException thrown if writing the data failed
     */
    protected abstract void doSet(IArray array) throws ErrorException;

    /**
     * In practice, can be passed an {@link IJDBCArray}.
     */
    @Override
    public void set(Object value) throws IncorrectTypeException, ErrorException {
        // A null value becomes a NULL write and does not count as a type error.
        if(value == null) {
            doSet(null);
        } else if (value instanceof IJDBCArray) {
            // The JDBC wrapper is unwrapped so that subclasses only ever receive the inner IArray.
            doSet(((IJDBCArray)value).getDSIArray());
        } else {
            throw new IncorrectTypeException();
        }
    }

    /**
     * Handles NULL writes for array, Java object and NULL types.
     */
    @Override
    public void setNull(int sqlType) throws IncorrectTypeException, SQLException, ErrorException {
        // Only array-compatible types and NULL are accepted as NULL targets; any other SQL type is
        // rejected.
        switch(sqlType) {
        case Types.JAVA_OBJECT:
        case Types.ARRAY:
        case Types.NULL:
            doSet(null);
            break;
        default:
            throw new IncorrectTypeException();
        }
    }

    /**
     * Retrieves an array value and uses it to assign a value to the parameter/column.
     */
    @Override
    public void setArray(IJDBCArray value) throws IncorrectTypeException, SQLException, ErrorException {
        if (value == null) {
            // A null array is sent through setNull with ARRAY so that it follows the same NULL
            // handling path.
            setNull(Types.ARRAY);
        } else {
            doSet(value.getDSIArray());
        }
    }
}
