package com.brameto.athena.jdbc.jdbc42;

import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.jdbc41.S41PooledConnection;

import java.sql.SQLException;

/**
 * PooledConnection with JDBC 4.2 features.
 * For more details, see {@link javax.sql.PooledConnection}.
 */
public class S42PooledConnection extends S41PooledConnection {
    /**
     * @deprecated Replaced by {@link #S42PooledConnection(S42Connection)}.
     * @param connection See {@link #S42PooledConnection(S42Connection)}.
     * @throws SQLException See {@link #S42PooledConnection(S42Connection)}.
     */
    @Deprecated
    public S42PooledConnection(SConnection connection) throws SQLException {
        // Delegates to the typed constructor. A non-S42 connection fails here with
        // ClassCastException.
        this((S42Connection)connection);
    }

    /**
     * The main constructor.
     * @param connection The <i>physical connection</i> backing the <i>connection handles</i> that are retrieved from
     * this pooled connection.
     * @throws SQLException If there is no <i>physical connection</i>.
     */
    public S42PooledConnection(S42Connection connection) throws SQLException {
        super(connection);
    }
}
