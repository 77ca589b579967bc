package com.brameto.athena.jdbc.common.utilities;

import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.SQLException;

/**
 * java.sql.Wrapper for driver objects that wrap nothing else: an object is a wrapper only for the interfaces it
 * implements itself.
 */
public final class WrapperUtilities
{
    private WrapperUtilities()
    {
    }

    /**
     * True only when the object itself is an instance of iface. No delegate is consulted.
     */
    public static boolean isWrapperFor(Class<?> iface, Object object)
    {
        return iface.isInstance(object);
    }

    public static <T> T unwrap(Class<T> iface, Object object) throws SQLException
    {
        if (iface.isInstance(object))
        {
            return iface.cast(object);
        }
        // No warning listener is passed, because no statement or connection is at hand here.
        throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.DRIVER_NOT_CAPABLE, null,
            ExceptionType.FEATURE_NOT_IMPLEMENTED);
    }
}
