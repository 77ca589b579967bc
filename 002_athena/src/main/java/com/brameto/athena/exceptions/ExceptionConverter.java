package com.brameto.athena.exceptions;

import com.brameto.athena.dsi.core.impl.DSIMessageSource;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.SQLDataException;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLNonTransientConnectionException;
import java.sql.SQLNonTransientException;
import java.sql.SQLTransientException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Turns the driver's errors (JDBC message keys, DSI ErrorExceptions, any other exception) into SQLExceptions.
 */
public class ExceptionConverter
{
    private static final ExceptionConverter s_instance = new ExceptionConverter();

    private static final String BUNDLE = ExceptionConverter.class.getPackage().getName() + ".messages";

    public static ExceptionConverter getInstance()
    {
        return s_instance;
    }

    /** An exception for one of the JDBC message keys; the message comes from the bundle beside this class. */
    public SQLException toSQLException(JDBCMessageKey key, IWarningListener listener, ExceptionType type,
        String... params)
    {
        String message;
        try
        {
            message = MessageFormat.format(ResourceBundle.getBundle(BUNDLE, Locale.ROOT).getString(key.name()),
                (Object[]) params);
        }
        catch (MissingResourceException e)
        {
            message = key.name();
        }
        return toSQLException(key.getSQLState(), message, 0, type);
    }

    public SQLException toSQLException(String sqlState, String message, int nativeCode, ExceptionType type)
    {
        switch (type)
        {
            case DATA:
                return new SQLDataException(message, sqlState, nativeCode);
            case FEATURE_NOT_IMPLEMENTED:
                return new SQLFeatureNotSupportedException(message, sqlState, nativeCode);
            case NON_TRANSIENT:
                return new SQLNonTransientException(message, sqlState, nativeCode);
            case NON_TRANSIENT_CONNECTION:
                return new SQLNonTransientConnectionException(message, sqlState, nativeCode);
            case TRANSIENT:
                return new SQLTransientException(message, sqlState, nativeCode);
            default:
                return new SQLException(message, sqlState, nativeCode);
        }
    }

    /** An SQLException is handed back as it is; a DSI ErrorException keeps its message and SQL state. */
    public SQLException toSQLException(Exception e, IWarningListener listener, ILogger logger)
    {
        LogUtilities.logError(e, logger);
        if (e instanceof SQLException)
        {
            return (SQLException) e;
        }
        if (e instanceof ErrorException)
        {
            ErrorException error = (ErrorException) e;
            return new SQLException(error.getMessage(), error.getSqlState(),
                error.getNativeErrorCode(DSIMessageSource.getInstance(), Locale.getDefault()), error);
        }
        return new SQLException(String.valueOf(e.getMessage()), "HY000", 0, e);
    }
}
