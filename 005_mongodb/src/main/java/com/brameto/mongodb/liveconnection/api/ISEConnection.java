package com.brameto.mongodb.liveconnection.api;

import com.brameto.mongodb.schema.map.nodes.SMColumn;
import com.brameto.mongodb.schema.map.nodes.SMSchemaMap;
import com.brameto.mongodb.schema.map.nodes.SMTable;

import java.util.List;
import java.util.Map;

/**
 * An interface representing an ODBC / JDBC connection to a data source.
 *
 */
public interface ISEConnection {

  /**
   * Establish a connection to the specified data source, using properties represented as a string.
   * The format of the property string is specific to the implementation used.
   * In the event that a connection cannot be established or there is an error with the connection
   * string, then an error is thrown.
   *
   * @param connectionProperties Some representation of the information needed to establish
   *   a connection to the data source.
   * @throws Exception if there is an error parsing the connection string or connecting to
   *   the data source.
   */
  void connect(String connectionProperties) throws Exception;

  /**
   * Disconnect from the data source, being careful to free allocated resources.
   *
   * @throws Exception if an error occurs while attempting to disconnect.
   */
  void disconnect() throws Exception;

  /**
   * Forcibly release held resources. This must be called to clean up the
   * connection as it may hold on to the data source handle and other
   * resources.
   */
  void close();

  /**
   * Return an iterator over the rows matching the query.
   *
   * @param queryString A query to execute over the data source.
   * @throws Exception if an error occurs while querying.
   */
  ISEQueryResult query(String queryString) throws Exception;

  /**
   * Get the currently-used schema map from the data source, if there is one.
   * This is not the set of all schema maps, but only the one in use.
   *
   * @return An SMSchemaMap object filled in with the most up-to-date information about the data source.
   * @throws Exception if an error occurs while getting or creating the schema map.
   */
  SMSchemaMap getActiveSchemaMap() throws Exception;
  
  /**
   * Counterpart to getActiveSchemaMap: replaces the schema map this connection treats as in use.
   * It is declared to throw, so callers must be ready for the change to fail, just as with
   * getting, publishing or upgrading a schema map.
   */
  void setActiveSchemaMap(SMSchemaMap sm) throws Exception;

  /**
   * Publish the specified schema map to the data source, if there is a unique storage location for it.
   * Not all data sources will have a location where the schema map can be published.
   * If publication does not make sense, it will not be done.
   *
   * @param sm The schema map to publish.
   * @throws Exception if an error occurs while publishing the schema map (if appropriate).
   */
  void publishSchemaMap(SMSchemaMap sm) throws Exception;

  /**
   * Return true if this is an ODBC based connection, otherwise returns false
   * when the connection is not ODBC based only.
   *
   * @return whether or not this is an ODBC connection.
   */
  boolean isODBCConnection();

  /**
   * Return true iff this connection currently has a connection to the data source. This allows checking
   * whether a connection is still valid (e.g. on reconnect).
   *
   * @return true if connected.
   */
  boolean isCurrentlyConnected();

  /**
   * Attempt to cancel the current operation, if any.
   *
   * @throws Exception if there is an error canceling the operation.
   */
  void cancel() throws Exception;

  /**
   * @return information about the available data sources, and their driver names.
   */
  ISEDsnReader getDsnReader();

  /**
   * Get the driver schema map version supported by this driver.
   *
   * @return A string representing the major version of the schema map.
   */
  String getDriverSMVersion();

  /**
   * Get any advanced properties that apply to 'SEConnectionDialog'.
   * Ex: map<String, Value>.
   *
   * @return Advanced Properties serialized into a string.
   */
  String getPreConnectionAdvancedProperties();

  /**
   * Get any advanced properties that apply to 'SelectTablesDialog'.
   *
   * @return Advanced Properties serialized into a string.
   */
  String getPostConnectionAdvancedProperties();

  /**
   * Return a list of TableInfo describing tables accessed by the data source
   * @return a list of TableInfo representing the tables discovered by the data source. Does not
   *   return information about columns.
   * @throws Exception if there is an error accessing the schema.
   */
  List<TableInfo> getTableInfo() throws Exception;


  /**
   * Sets any advanced properties that apply to 'SEConnectionDialog', in the form of map<String, Value>.
   *
   * @param props a map of the advanced properties
   */
  void setPreConnectionAdvancedProperties(Map<String, String> props);

  /**
   * Sets any advanced properties that apply to 'SelectTablesDialog', in the form of map<String, Value>.
   *
   * @param props a map of the advanced properties
   */
  void setPostConnectionAdvancedProperties(Map<String, String> props);

  /**
   * Sets any table specific properties.
   *
   * @param props a map from each table to its specific properties.
   */
  void setTableSpecificProperties(Map<TableInfo, Map<String, String>> props);

  /**
   * Sample the data source for information about the tables. The selected tables are those
   * after the initial 'selectTables' method (not present in this interface) is used.
   *
   * The tableCount indicates the number of tables that should be sampled.  0 indicates that
   * all of the selected tables should be sampled.
   *
   * @param tableCount The number of selected tables to be sampled.
   * @param sampleSize The number of rows to sample per table.
   * @param samplingMethod A unique identifier for which sampling method to use (these numbers are driver dependent).
   * @return A sampling of the data source.
   * @throws Exception if there is an error reading from the data source.
   */
  SampleResult sample(int tableCount, int sampleSize, int samplingMethod) throws Exception;

  /**
   * Sample the data source for information about the specified tables. A list of
   * tables to be sampled is provided.
   *
   * The sampleSize indicates the number of rows that should be sampled from each table. 0 indicates that
   * all rows from the table should be sampled.
   *
   * @param tables A list of tables to be sampled.
   * @param sampleSize The number of rows to sample per table.
   * @param maxDepth When a driver sees relationships in the tables, this specifies the maximum depth of those relationships recurse.
   * @param samplingMethod A unique identifier for which sampling method to use (these numbers are driver dependent).
   * @return A sampling of the data source.
   * @throws Exception if there is an error reading from the data source.
   */
  SampleResult sample(List<TableInfo> tables, int sampleSize, int maxDepth, int samplingMethod) throws Exception;

  /**
   * Attempt to upgrade the specified schema map to a format supported by the driver. Not all
   * drivers will be able to do this.
   *
   * @param oldSM an appropriate schema map to convert into the driver's format.
   * @return A schema map object created from the input data.
   * @throws Exception if there is an error converting the schema map.
   */
  SMSchemaMap upgradeSM(SMSchemaMap oldSM) throws Exception;

  /**
   * Parse the special dialect of the schema map format used by the ODBC driver.
   *
   * @param data serialized data that represents a schema map.
   * @return a SMSchemaMap deserialized from the data.
   * @throws Exception if there is an error parsing the schema map.
   */
  SMSchemaMap parseSpecialSM(String data) throws Exception;

  /**
   * Access the driver-specific 'flatten' API
   * in order to determine what set of columns names and data types it would create
   * to implement a flattening algorithm.
   *
   * @param cols the original list of columns
   * @param maxDepth the maximum depth for recursive flattening
   * @param parent the object to use as a parent object.
   * @return A list of flattened columns
   * @throws Exception if there is an error flattening the object.
   */
  List<SMColumn> getFlattenedColumns(List<SMColumn> cols, int maxDepth, SMTable parent) throws Exception;

  /**
   * Allow a driver to provide a different set of terminology that represents
   * the concept of a table.
   *
   * @return The term to describe a table.
   */
  String getTerminologyForTable();

  /**
   * Allow a driver to provide terminology for a row
   * in a table (such as 'entry' or 'item').
   *
   * @return The term to describe a row.
   */
  String getTerminologyForRow();

  /**
   * Allow a driver to provide terminology for a column
   * in a table (such as 'field' or 'attribute').
   *
   * @return The term to describe a column.
   */
  String getTerminologyForColumn();

  /**
   * Allow a driver to provide terminology for a schema. This is
   * probably 'schema'.
   *
   * @return The term to describe a schema.
   */
  String getTerminologyForSchema();

  /**
   * Allow a driver to provide terminology for catalog.
   *
   * @return The term to describe a catalog.
   */
  String getTerminologyForCatalog();

  /**
   * Allow the driver access to the switchToCatalog API, even if there is no corresponding ODBC API.
   *
   * @param catalogName the name of the catalog to switch to/use
   * @throws Exception if there is an error changing catalogs.
   */
  void switchToCatalog(String catalogName) throws Exception;

  /**
   * Get the driver's specified default or recommended sample count
   * @return Default sample size
   */
  int getDefaultSampleCount();

  /**
   * Get the list of sampling methods supported by this driver.
   *
   * @return Sampling methods
   */
  List<Pair<String, Integer>> getSupportedSamplingMethods();

  /**
   * Get additional driver properties provided by this driver which will
   * be used by the ODBC driver but are not present in the connection string dialog
   * @return Map containing additional properties.
   */
  Map<String, String> getAdditionalDriverProperties();

  /**
   * Get the name of the driver.
   * @return driver name
   */
  String getDriverName();

  /**
   * Get the version of the driver.
   * @return driver version
   */
  String getDriverVersion();

  /**
   * Initialize the native library which is used by the JNI.
   * @throws Exception if there is an error initializing the library
   * @param drvEntryPoint The function within the native library responsible
   *     for initialization
   */
  void initializeNativeLibrary(String drvEntryPoint) throws Exception;

  /**
   * Uninitialize the native library.
   */
  void uninitializeNativeLibrary();
}
