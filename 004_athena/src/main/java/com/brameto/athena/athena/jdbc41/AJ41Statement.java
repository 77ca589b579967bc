package com.brameto.athena.athena.jdbc41;

import com.interfaces.core.IStatementQueryInfoProvider;
import com.brameto.athena.athena.core.AJStatement;
import com.brameto.athena.athena.dataengine.AJStatementQueryInfoHandler;
import com.brameto.athena.dsi.core.interfaces.IStatement;
import com.brameto.athena.jdbc.common.SConnection;
import com.brameto.athena.jdbc.jdbc41.S41Statement;

/**
 * This class implements the IStatementQueryInfoProvider to allow access to
 * the Athena query ID outside of implementation.
 */
public class AJ41Statement
  extends S41Statement
  implements IStatementQueryInfoProvider
{
  /** Handler for query information. */
  AJStatementQueryInfoHandler m_queryInfo;

  /**
   * Create a new Athena Statement.
   *
   * @param in_statement The implementation of the statement
   * @param in_callingConnection The connection used to create this statement
   * @param in_resultSetType The type of the result set to be used
   */
  public AJ41Statement(
    final IStatement in_statement,
    final SConnection in_callingConnection,
    final int in_resultSetType)
  {
    super(in_statement, in_callingConnection, in_resultSetType);

    // The constructor requires an AJStatement, because the query info handler is taken from it.
    // Any other IStatement fails the cast.
    m_queryInfo = ((AJStatement)in_statement).getQueryInfoHandler();
  }

  @Override
  public String getPreparedQueryId()
  {
    // Both getters read the handler taken from the wrapped statement.
    return m_queryInfo.getPreparedQueryId();
  }

  @Override
  public String getQueryId()
  {
    return m_queryInfo.getQueryId();
  }
}
