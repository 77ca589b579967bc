package com.brameto.athena.athena.jdbc41;

import com.interfaces.core.IStatementQueryInfoProvider;
import com.brameto.athena.athena.core.AJStatement;
import com.brameto.athena.athena.dataengine.AJStatementQueryInfoHandler;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.jdbc41.S41PreparedStatement;

import java.sql.SQLException;

/**
 * This class implements the IStatementQueryInfoProvider to allow access to
 * the Athena query ID outside of implementation.
 */
public class AJ41PreparedStatement
  extends S41PreparedStatement
  implements IStatementQueryInfoProvider
{
  /** Handler for query information. */
  AJStatementQueryInfoHandler m_queryInfo;

  /**
   * Create a new Athena Prepared Statement.
   *
   * @param in_sql The SQL being prepared
   * @param in_statement The implementation of the prepared statement
   * @param in_callingConnection The connection used to create this statement
   * @param in_resultSetType The type of the result set to be used
   * @throws SQLException On Error
   */
  public AJ41PreparedStatement(
    final String in_sql,
    final IStatement in_statement,
    final SConnection in_callingConnection,
    final int in_resultSetType) throws SQLException
  {
    // The cast assumes every statement handed to this class is an AJStatement. Any other
    // IStatement makes construction throw ClassCastException.
    super(in_sql, in_statement, in_callingConnection, in_resultSetType);

    // The handler is captured once here, so query IDs reflect whatever that handler holds when
    // each getter is called.
    m_queryInfo = ((AJStatement)in_statement).getQueryInfoHandler();
  }

  @Override
  public String getPreparedQueryId()
  {
    // This delegates to the shared handler and adds no state of its own.
    return m_queryInfo.getPreparedQueryId();
  }

  @Override
  public String getQueryId()
  {
    return m_queryInfo.getQueryId();
  }
}
