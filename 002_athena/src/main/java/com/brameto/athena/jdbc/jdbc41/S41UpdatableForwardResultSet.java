package com.brameto.athena.jdbc.jdbc41;

import com.brameto.athena.dsi.dataengine.interfaces.IResultSet;
import com.brameto.athena.jdbc.common.SStatement;
import com.brameto.athena.support.ILogger;

import java.sql.SQLException;

/**
 * The JDBC 4.1 result set asked for as updatable. The service's results cannot be changed, so its update
 * methods are not supported (as in the read-only result set).
 */
public class S41UpdatableForwardResultSet extends S41ForwardResultSet
{
    public S41UpdatableForwardResultSet(SStatement parentStatement, IResultSet resultSet, ILogger logger)
        throws SQLException
    {
        // Adds nothing to its parent, so it behaves exactly like S41ForwardResultSet. Only its
        // type tells the two apart.
        super(parentStatement, resultSet, logger);
    }
}
