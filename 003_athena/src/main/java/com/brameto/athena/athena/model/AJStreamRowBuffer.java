/*
 * Carries one item through the stream producer's queue: a result row, result set metadata, or
 * neither.
 */
package com.brameto.athena.athena.model;

import com.brameto.athena.amazonaws.services.athena.model.ResultSetMetadata;
import com.brameto.athena.amazonaws.services.athena.model.Row;

/**
 * helper class for queueing results.
 *
 */
public class AJStreamRowBuffer {
  /**
   * When both fields stay null, the buffer marks end of results, shutdown or a failure.
   */
  private Row m_resultRow = null;
  private ResultSetMetadata m_metadata = null;

  public Row getResultRow() {
    return m_resultRow;
  }

  public ResultSetMetadata getResultSetMetadata() {
    return m_metadata;
  }

  public void setResultRow(Row resultRow) {
    m_resultRow = resultRow;
  }

  public void setResultSetMetadata(ResultSetMetadata metadata) {
    m_metadata = metadata;
  }
}
