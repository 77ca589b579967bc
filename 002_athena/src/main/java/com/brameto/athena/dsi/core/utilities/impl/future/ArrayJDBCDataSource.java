package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.sql.SQLException;
import java.sql.Types;

/**
 * A reader that provides support for array types in all JDBC variations.
 */
public abstract class ArrayJDBCDataSource extends ConvertingJDBCDataSource {

    /**
     * Constructs an {@link ArrayJDBCDataSource}.
     */
    public ArrayJDBCDataSource(IWarningListener warningListener) {
        super(warningListener);
    }

    /**
     * <p>
     * Override this method to handle getting data from the column.
     * </p>
     * <p>
     * Note that the object may be a wrapped object; that is to say, data type
     * translations such as hex are not handled.
     * </p>
     * @return the value as an Array, or null if data is null
     */
    @Override
    public abstract IArray get() throws ErrorException;

    @Override
    protected boolean supportsConversionToRegisteredType(IJDBCExecution.OutputParameterRegistration oparamInfo) {
        // Reading an array can be registered as ARRAY, JAVA_OBJECT or any character type, and
        // character types use getString.
        int sqlType = getSqlTypeFromRegistration(oparamInfo);
        switch(sqlType) {
            case Types.ARRAY:
            case Types.JAVA_OBJECT:
                return true;
            default:
                return isCharType(sqlType);
        }
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        IArray result = get();

        // A NULL column gives null rather than an empty string.
        return result == null ? null : result.getStringRepresentation();
    }

    @Override
    public IArray getArray() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        return get();
    }
}
