/*
 * Wraps a DSI statement as a plain JDBC 4.1 statement on top of SStatement. The public constructor
 * fixes the version to JDBC41, and the protected one lets subclasses pass another version.
 * closeOnCompletion sets the inherited m_closeOnCompletion flag and isCloseOnCompletion returns
 * it. Both check that the statement is open, synchronize on the statement, and convert any
 * exception to an SQLException.
 */
package com.brameto.athena.jdbc.jdbc41.future;

import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.future.SStatement;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;

/**
 * Class for JDBC 4.1 Statement Functionality.
 */
public class S41Statement extends SStatement
{
    /**
     * Constructor.
     *
     * @param dsiStatement DSI Statement object to use
     * @param connection connection object to use
     * @param statementType indicates the resultset type
     * @throws SQLException
     */
    public S41Statement(IStatement dsiStatement,
                        SConnection connection,
                        int statementType) 
                        throws SQLException 
    {
        // Chains with JDBC41 so the version is set in one constructor.
        this(dsiStatement, connection, statementType, JDBCVersion.JDBC41);
    }
    
    protected S41Statement(IStatement dsiStatement,
                           SConnection connection,
                           int statementType,
                           JDBCVersion jdbcVersion)
            throws SQLException 
    {
        super(dsiStatement, connection, statementType);
        // Assigned after super returns and overrides any value set during the superclass
        // constructor.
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
            // Throws on a closed statement before the flag changes.
            checkIfOpen();
            m_closeOnCompletion = true;
        }
        catch (Exception e)
        {
            // Any exception, checked or runtime, leaves as an SQLException built by
            // ExceptionConverter.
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
            // The same open check as the setter applies, so both methods fail alike on a closed
            // statement.
            checkIfOpen();
            return m_closeOnCompletion;
        }
        catch (Exception e)
        {
            throw ExceptionConverter.getInstance().toSQLException(e, getWarningListener(), getLogger());
        }
    }
}
