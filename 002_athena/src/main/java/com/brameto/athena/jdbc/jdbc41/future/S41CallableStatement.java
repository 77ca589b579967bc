/*
 * Wraps a DSI statement as a JDBC 4.1 callable statement on top of SCallableStatement. It adds
 * typed getObject lookups and the closeOnCompletion flag. The public constructor fixes the version
 * to JDBC41, and the protected one lets subclasses supply another version. A lookup by parameter
 * name first resolves the name to an index, then takes the same path as a lookup by index. Both
 * flag methods check that the statement is open first. They turn any failure into an SQLException.
 */
package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.future.SCallableStatement;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;

/**
 * Class for JDBC 4.1 Callable Statement Functionality.
 */
public class S41CallableStatement extends SCallableStatement
{
    /**
     * Constructor.
     *
     * @param query query to execute with this statement.
     * @param dsiStatement dsi statement object to use.
     * @param connection connection that created this statement.
     * @param statementType statement type to create.
     * @throws SQLException
     */
    public S41CallableStatement(String query,
                                IStatement dsiStatement, 
                                SConnection connection, 
                                int statementType) 
        throws SQLException 
    {
        // Delegates to the protected constructor, so the version is assigned in one place.
        this(query, dsiStatement, connection, statementType, JDBCVersion.JDBC41);
    }
    
    protected S41CallableStatement(String query,
                                   IStatement dsiStatement, 
                                   SConnection connection, 
                                   int statementType,
                                   JDBCVersion jdbcVersion) 
        throws SQLException 
    {
        super(query, dsiStatement, connection, statementType);
        // This is assigned only after the superclass constructor returns, so code running inside
        // that constructor does not see this value.
        m_jdbcVersion = jdbcVersion;
    }

    
    @Override
    public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException
    {
        LogUtilities.logFunctionEntranceOneLongOneObj(m_logger, parameterIndex, type);

        // The shared static getter converts the parameter value to the requested class.
        Object object = s_objectGetterWithClass.get(this, parameterIndex, type);
        // This check runs only when assertions are enabled. Otherwise the unchecked cast below
        // passes the object through unverified.
        assert null == object || type.isInstance(object);

        return (T) object;
    }

    @Override
    public <T> T getObject(String parameterName, Class<T> type) throws SQLException
    {
        LogUtilities.logFunctionEntranceTwoObj(m_logger, parameterName, type);

        // Resolving the name to an index makes the index overload do the conversion, so it also
        // logs a second entrance.
        return getObject(getParameterIndex(parameterName), type);
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public synchronized void closeOnCompletion() throws SQLException 
    { 
        try
        {
            LogUtilities.logFunctionEntrance(getLogger());
            // On a closed statement this throws before the flag is set, and the catch below
            // converts that error.
            checkIfOpen();
            m_closeOnCompletion = true;
        }
        catch (Exception e)
        {
            // Every exception, including runtime ones, is converted through ExceptionConverter,
            // which is given this statement's warning listener and logger.
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isCloseOnCompletion() throws SQLException 
    { 
        try
        {
            LogUtilities.logFunctionEntrance(getLogger());
            checkIfOpen();
            // Both methods are synchronized on this statement, so a read here cannot interleave
            // with a write in closeOnCompletion.
            return m_closeOnCompletion;
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }
}
