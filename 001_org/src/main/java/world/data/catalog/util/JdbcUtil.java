/*
 * Command-line connectivity check that opens one connection for a JDBC URL, with an optional
 * username and password, through the DriverManager from fromEverywhere. It logs product and driver
 * details from the metadata and then closes the connection; a missing URL or driver manager exits
 * with -1.
 */
package world.data.catalog.util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import lombok.extern.slf4j.Slf4j;

import world.data.catalog.collector.jdbc.DriverManager;

@Slf4j
public class JdbcUtil {

    /**
     * Allows connection to be tested to an existing database.
     *
     * @param args The JDBC URL, and optionally a username and password.
     */
    public static void main(String[] args) {
        // Exiting here keeps args[0] below from throwing ArrayIndexOutOfBoundsException.
        if (args.length == 0) {
            log.error("a JDBC url must be specified as the only command-line argument");
            System.exit(-1);
        }

        final String jdbcUrl = args[0];
        String username = null;
        String password = null;

        // Credentials are used only with exactly three arguments; with two or four, the extras are
        // ignored and no credentials are sent.
        if (args.length == 3) {
            username = args[1];
            password = args[2];
        }

        final DriverManager driverManager = DriverManager.fromEverywhere();

        if (driverManager != null) {
            // Try-with-resources closes the connection even if reading metadata fails.
            try (
                    final Connection conn = username == null
                            ? driverManager.getConnection(jdbcUrl)
                            : driverManager.getConnection(jdbcUrl, username, password)
            ) {
                log.info("Successfully connected to the database with JDBC URL: " + jdbcUrl);

                final DatabaseMetaData databaseMetaData = conn.getMetaData();
                log.info("Product name: " + databaseMetaData.getDatabaseProductName());
                log.info("Product version: " + databaseMetaData.getDatabaseProductVersion());
                log.info("Driver name: " + databaseMetaData.getDriverName());
                log.info("Driver version: " + databaseMetaData.getDriverVersion());
            } catch (SQLException sqle) {
                // SQL failures, including a failed connect, surface as an unchecked exception, not
                // exit code -1.
                throw new RuntimeException(sqle);
            }
        } else {
            log.error("Cannot connect to database, as there are no JDBC drivers available");
            System.exit(-1);
        }
    }

}
