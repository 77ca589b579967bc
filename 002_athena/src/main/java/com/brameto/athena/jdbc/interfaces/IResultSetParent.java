package com.brameto.athena.jdbc.interfaces;

import com.brameto.athena.jdbc.common.SConnection;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Implemented by objects that own result sets, such as statements. A result set calls back here
 * when it closes.
 */
public interface IResultSetParent {
    /**
     * Called when a ResultSet using this as its parent closes.
     * @throws SQLException
     */
    void onResultSetClosed(ResultSet closedResult) throws SQLException;

    /**
     * @return the cursor name to associate with the given ResultSet
     * @throws SQLException 
     */
    String getCursorName(ResultSet resultSet) throws SQLException;

    /**
     * @return The JDBCConnection with which this parent is associated.
     */
    SConnection getJDBCConnection();

   /**
    * @return IJDBCObjectFactory - To be used for getting objects from factory
    * from appropriate jdbc driver version
    */
    IJDBCObjectFactory getObjectFactory();
}
