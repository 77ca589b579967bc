package com.brameto.mongodb.liveconnection.api;

import java.util.List;

/**
 * An interface for reading DSNs for an implementation of ISEConnection
 */
public interface ISEDsnReader {

  /**
   * Close the DSN reading, freeing any resources.
   */
  void close();

  /**
   * Converts a driver name to its driver path
   *
   * @param driverName name of driver
   * @return path of driver
   */
  String convertDriverNameToPath(String driverName);

  /**
   * Parses the specified DSN name and retrieves the connection string the data source name represents.  On POSIX systems,
   * this function can only be invoked after initialize() has been called.  It is ignored on Windows systems.
   *
   * @param dsn The DSN entry.
   * @return The connection string represented by the DSN.
   * @throws Exception if an error occurs while querying the DSN.
   */
  //Note: On POSIX systems, this has to validate that we're using the right configuration dirs.
  String getConnectionStringFromDsn(DsnInfo dsn) throws Exception;

  /**
   * Returns a list of available data sources defined for the driver.
   *
   * @return A list of data sources (DSNs).
   */
  List<DsnInfo> listDataSources();

  /**
   * Retrieves the DSN if its driver is recognized.
   *
   * @param dataSourceDirectory directory of the data source in POSIX systems, ignored in Windows
   * @param driverPath          path of driver
   */
  // On windows, we don't care about the arguments to this function.
  void initialize(String dataSourceDirectory, String driverPath);

  /**
   * Checks whether the driver at the given path can be loaded.
   *
   * @param path path of driver
   * @return true if the driver could be loaded.
   */
  boolean testLoadingDriver(String path);

  /**
   * Describes a single defined system or user data source, as found on the system in which the reader is running.
   */
  class DsnInfo {
    /**
     * The public name of the data source
     */
    public String m_dsn;

    /**
     * Whether the DSN was marked as a system data source (rather than a user data source).
     */
    public boolean m_isSystemDsn;
  }
}
