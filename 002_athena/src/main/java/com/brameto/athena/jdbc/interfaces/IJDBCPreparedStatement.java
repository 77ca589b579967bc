/*
 * Joins the driver's statement contract with JDBC's PreparedStatement interface.
 */
package com.brameto.athena.jdbc.interfaces;

import java.sql.PreparedStatement;

public interface IJDBCPreparedStatement extends IJDBCStatement, PreparedStatement {
}
