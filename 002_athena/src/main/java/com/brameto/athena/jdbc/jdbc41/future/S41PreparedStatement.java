/*
 * Wraps a DSI statement as a JDBC 4.1 prepared statement on top of SPreparedStatement. The public
 * constructor fixes the version to JDBC41, and the protected one lets subclasses choose another
 * version. The added closeOnCompletion and isCloseOnCompletion methods write and read the
 * inherited m_closeOnCompletion flag. Both are synchronized, require the statement to be open, and
 * convert any failure to an SQLException.
 */
package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.future.SPreparedStatement;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;

/**
 * Class for JDBC 4.1 Prepared Statement Functionality.
 */
public class S41PreparedStatement extends SPreparedStatement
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
    public S41PreparedStatement(String query,
                                IStatement dsiStatement,
                                SConnection connection,
                                int statementType)
            throws SQLException
    {
        // Funnels the public constructor into the protected one.
        this(query, dsiStatement, connection, statementType, JDBCVersion.JDBC41);
    }

    protected S41PreparedStatement(String query,
                                   IStatement dsiStatement,
                                   SConnection connection,
                                   int statementType,
                               JDBCVersion jdbcVersion)
            throws SQLException
    {
        super(query, dsiStatement, connection, statementType);
        // Set after the superclass constructor, so this value is what later calls see.
        m_jdbcVersion = jdbcVersion;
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
            // A closed statement throws here, so the flag is never set on one.
            checkIfOpen();
            m_closeOnCompletion = true;
        }
        catch (Exception e)
        {
            // The conversion uses this statement's warning listener and logger.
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
            // Reading the flag also requires an open statement, so after close this throws rather
            // than returning the last value.
            checkIfOpen();
            return m_closeOnCompletion;
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }
}
