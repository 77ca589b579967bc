package com.brameto.mongodb.liveconnection.api;

import java.util.List;

/**
 * Represents a result set from a query
 */
public interface ISEQueryResult {

  /**
   * Fetch a row. If there are no more rows, return null. The row will be a single list
   * with each String representing a single value from the row.
   *
   * @return the row represented as a list of Strings.
   * @throws Exception if there is an error reading rows from the query.
   */
  List<String> fetchRow() throws Exception;

  /**
   * Release the query. This is where necessary cleanup can be done.
   *
   * @throws Exception if there is an error closing the query.
   */
  void close() throws Exception;
}
