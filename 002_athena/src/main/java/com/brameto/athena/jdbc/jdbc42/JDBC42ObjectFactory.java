/*
 * Supplies the JDBC 4.2 classes for the driver. Each factory hook inherited from JDBCObjectFactory
 * is overridden to construct its S42 counterpart, with the arguments passed straight through.
 * Connections receive this factory as their object factory, result sets are chosen by the
 * isScrollable flag, and arrays are bound to the wrapped connection's DSI connection. The class
 * declares no fields of its own.
 */
package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.jdbc.common.JDBCObjectFactory;
import com.brameto.athena.jdbc.common.SCallableStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.common.SConnectionHandle;
import com.brameto.athena.jdbc.common.SDatabaseMetaData;
import com.brameto.athena.jdbc.common.SPooledConnection;
import com.brameto.athena.jdbc.common.SPreparedStatement;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.IWarningListener;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.PooledConnection;

/**
 * The original factory for creating JDBC 4.2 objects.
 *
 * @deprecated
 * This class is deprecated.
 */
@Deprecated
public class JDBC42ObjectFactory extends JDBCObjectFactory
{
    /**
     * Creates a new instance of the JDBC42ObjectFactory.
     */
    protected JDBC42ObjectFactory() 
    {
        // The constructor is protected, so instances come only from subclasses or from code in
        // this package.
        super();
    }

    /** {@inheritDoc} */
    @Override
    protected SCallableStatement createCallableStatement(
        String sql,
        IStatement dsiStatement,
        SConnection parentConnection,
        int resultSetHoldability) throws SQLException
    {
        return new S42CallableStatement(
            sql,
            dsiStatement,
            parentConnection,
            resultSetHoldability);
    }

    /** {@inheritDoc} */
    @Override
    protected SConnection createConnection(IConnection dsiConnection, String user) throws SQLException
    {
        // The factory passes itself as the third argument, which ties each connection it builds to
        // this factory.
        return new S42Connection(dsiConnection, user, this);
    }

    /** {@inheritDoc} */
    @Override
    protected SConnectionHandle createConnectionHandle(SConnection connToWrap, SPooledConnection parentConnection)
        throws SQLException
    {
        return new S42ConnectionHandle(connToWrap, parentConnection);
    }

    /** {@inheritDoc} */
    @Override
    protected PooledConnection createPooledConnection(SConnection parentConnection) throws SQLException
    {
        return new S42PooledConnection(parentConnection);
    }

    @Override
    protected SDatabaseMetaData createDatabaseMetaData(
        SConnection parentConnection,
        ILogger logger) 
        throws SQLException
    {
        return new S42DatabaseMetaData(parentConnection, logger);
    }

    @Override
    protected SPreparedStatement createPreparedStatement(
        String sql,
        IStatement dsiStatement,
        SConnection parentConnection,
        int resultSetHoldability) 
        throws SQLException
    {
        return new S42PreparedStatement(
            sql,
            dsiStatement,
            parentConnection,
            resultSetHoldability);
    }

    @Override
    protected SStatement createStatement(
        IStatement dsiStatement,
        SConnection parentConnection,
        int resultSetHoldability)
        throws SQLException
    {
        return new S42Statement(dsiStatement, parentConnection, resultSetHoldability);
    }

    /** {@inheritDoc} */
    @Override
    public ResultSet newResultSet(
        IResultSetParent parentStatement, 
        IResultSet dsiResultSet,
        boolean isScrollable,
        ILogger logger) 
        throws SQLException
    {
        // A parent that is not an SStatement, including a null parent, leaves the result set
        // without an owning statement.
        SStatement parent = null;
        if (parentStatement instanceof SStatement) {
            parent = (SStatement) parentStatement;
        }

        // The dsiResultSet parameter is typed by the future interface, but the result set
        // constructors take the older IResultSet. A value that is not also that type throws
        // ClassCastException here, and this method does not catch it.
        com.brameto.athena.dsi.dataengine.interfaces.IResultSet dsiResultSetConcrete =
            (com.brameto.athena.dsi.dataengine.interfaces.IResultSet) dsiResultSet;

        // When isScrollable is true, S42UpdatableForwardResultSet is built; when it is false,
        // S42ForwardResultSet is built. Both receive the same parent, DSI result set and logger.
        if (isScrollable){
            return new S42UpdatableForwardResultSet(
                parent,
                dsiResultSetConcrete,
                logger);
        } else {
            return new S42ForwardResultSet(
                parent,
                dsiResultSetConcrete,
                logger);
        }
    }

    @Override
    public IJDBCArray newArray(IArray dsiArray, SConnection connection, IWarningListener warningListener, ILogger logger)
        throws SQLException
    {
        // The array is built on the connection's DSI connection rather than on the SConnection
        // itself. The warning listener and logger are swapped into the order the S42Array
        // constructor takes them.
        return new S42Array(dsiArray, connection.getDSIConnection(), logger, warningListener);
    }
}
