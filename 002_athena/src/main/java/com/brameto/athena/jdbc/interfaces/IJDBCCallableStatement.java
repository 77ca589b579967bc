/*
 * Joins the driver's prepared-statement contract with JDBC's CallableStatement.
 */
package com.brameto.athena.jdbc.interfaces;

import java.sql.CallableStatement;

public interface IJDBCCallableStatement extends IJDBCPreparedStatement, CallableStatement {

}
