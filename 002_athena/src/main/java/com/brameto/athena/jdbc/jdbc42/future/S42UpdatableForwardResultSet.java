/*
 * Adds the JDBC 4.2 updateObject overloads that take a SQLType to an updatable forward-only result
 * set. The index-based overloads each build an anonymous Updater, and its doUpdate writes the new
 * value into the IJDBCDataSink it is handed, along with the target type and optionally the scale.
 * The label-based overloads resolve the label to a column index, then call the matching
 * index-based overload, so all updates go through the same path. Every public method is
 * synchronized on this result set.
 */
package com.brameto.athena.jdbc.jdbc42.future;

import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSink;
import com.brameto.athena.dsi.dataengine.interfaces.future.IResultSet;
import com.brameto.athena.dsi.dataengine.utilities.SqlTypeWrapper;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.jdbc.common.future.SUpdatableForwardResultSet;
import com.brameto.athena.jdbc.interfaces.IResultSetParent;
import com.brameto.athena.jdbc.jdbc41.future.S41UpdatableForwardResultSet;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.utilities.JDBCVersion;

import java.sql.SQLException;
import java.sql.SQLType;

public class S42UpdatableForwardResultSet extends S41UpdatableForwardResultSet {

    public S42UpdatableForwardResultSet(IResultSetParent parent, IResultSet resultSet, ILogger logger) throws SQLException
    {
        // Pins the API version to JDBC42; the four-argument constructor lets a caller pass a
        // different version through to the superclass.
        this(parent, resultSet, logger, JDBCVersion.JDBC42);
    }


    public S42UpdatableForwardResultSet(IResultSetParent parent, IResultSet resultSet, ILogger logger, JDBCVersion apiVersion) throws SQLException
    {
        super(parent, resultSet, logger, apiVersion);
    }

    /**
     * @see S41UpdatableForwardResultSet#updateObject(int, Object, SQLType)
     */
    @Override
    public synchronized void updateObject(final int columnIndex, final Object x,
            final SQLType targetSqlType) throws SQLException {
        // Only the column index is logged here, unlike the label overloads, which log the value
        // and the type too.
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);

        // The anonymous Updater supplies only the write step. update(this, columnIndex, x) drives
        // it and hands doUpdate the sink and the new value.
        new Updater<Object>() {
            @Override
            protected void doUpdate(IJDBCDataSink sink, SUpdatableForwardResultSet resultSet,
                    Object newVal)
                    throws ErrorException, IncorrectTypeException,
                            SQLException, UnsupportedException {
                // The sink takes a SqlTypeWrapper rather than a java.sql.SQLType, so the target
                // type is wrapped on every call.
                sink.setObject(newVal, new SqlTypeWrapper(targetSqlType));
                        
            }
      }.update(this, columnIndex, x);
    }

    /**
     * @see S41UpdatableForwardResultSet#updateObject(int, Object, SQLType, int)
     */
    @Override
    public synchronized void updateObject(final int columnIndex,
            final Object x, final SQLType targetSqlType, final int scale) throws SQLException {
        LogUtilities.logFunctionEntranceOneLong(m_logger, columnIndex);
        
        new Updater<Object>() {
            @Override
            protected void doUpdate(IJDBCDataSink sink, SUpdatableForwardResultSet resultSet,
                    Object newVal)
                    throws ErrorException, IncorrectTypeException,
                            SQLException, UnsupportedException {
                // The scale is passed to the sink unchanged, after the wrapped target type.
                sink.setObject(newVal, new SqlTypeWrapper(targetSqlType), scale);
                        
            }
        }.update(this, columnIndex, x);
    }

    /**
     * @see S41UpdatableForwardResultSet#updateObject(String, Object, SQLType)
     */
    @Override
    public synchronized void updateObject(final String columnLabel, final Object x,
            final SQLType targetSqlType) throws SQLException {
        // Log the parameters:
        LogUtilities.logFunctionEntrance(m_logger, columnLabel, x, targetSqlType);
        
        // findColumn turns the label into an index first. The nested synchronized call takes the
        // same lock again, which Java allows because monitors are reentrant.
        updateObject(findColumn(columnLabel), x, targetSqlType);
    }

    /**
     * @see S41UpdatableForwardResultSet#updateObject(String, Object, SQLType, int)
     */
    @Override
    public synchronized void updateObject(final String columnLabel, final Object x,
            final SQLType targetSqlType, final int scale) throws SQLException {
        // Log the parameters:
        LogUtilities.logFunctionEntrance(m_logger, columnLabel, x, targetSqlType, scale);
        
        updateObject(findColumn(columnLabel), x, targetSqlType, scale);
    }

}
