package org.garvora.collectors.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one JDBC connection and reopens it when it is missing, closed or fails validation.
 */
public class ResilientConnection implements AutoCloseable {
	private static final Logger log = LoggerFactory.getLogger(ResilientConnection.class);
	/**
	 * Validation may wait up to two minutes before a connection is declared invalid.
	 */
	private static final int VALIDATION_TIMEOUT_SECONDS = 120;

	private final ConnectionFactory connectionFactory;
	private final String jdbcUrl;
	private final Properties connectionProperties;
	private Connection connection;

	/**
	 * Create a new resilient connection initialized to the given JDBC URL with empty connection properties. The
	 * username and password are currently not applied.
	 * <p>
	 * Connecting must be handled separately (either by calling {@link #connect()} or {@link #getConnection()}).
	 *
	 * @param connectionFactory A factory for creating database connections
	 * @param jdbcUrl           The jdbc URL for the database
	 * @param username          An optional username if needed to connect to the JDBC URL
	 * @param password          An optional password if needed to use with the username to connect to the JDBC URL
	 */
	public ResilientConnection(ConnectionFactory connectionFactory, String jdbcUrl, String username, String password) {
		this.connectionFactory = connectionFactory;
		this.jdbcUrl = jdbcUrl;
		// Username and password are ignored here; the factory always receives empty properties
		// from this constructor.
		this.connectionProperties = new Properties();
		// todo: use the parameters and check for non-null and non-empty
	}

	/**
	 * Create a new resilient connection initialized to the given JDBC URL and with a set of custom connection properties.
	 * <p>
	 * This connection will attempt to get database connections using the {@link #jdbcUrl}, and pass the given
	 * {@link #connectionProperties} to the connection factory.
	 * <p>
	 * Connecting must be handled separately (either by calling {@link #connect()} or {@link #getConnection()}).
	 *
	 * @param connectionFactory A factory for creating database connections
	 * @param jdbcUrl           The jdbc URL for the database
	 * @param connectionProperties The properties passed to the connection factory
	 */
	public ResilientConnection(ConnectionFactory connectionFactory, String jdbcUrl, Properties connectionProperties) {
		this.connectionFactory = connectionFactory;
		this.jdbcUrl = jdbcUrl;
		this.connectionProperties = connectionProperties;
	}

	/**
	 * Connects to the database. If called multiple times, the connection may either be returned from a pool or may
	 * create a new connection.
	 *
	 * @throws SQLException If an error occurs while connecting to the database
	 */
	public void connect() throws SQLException {
		// Replaces the field without closing any previous connection.
		connection = connectionFactory.getConnection(jdbcUrl, connectionProperties);
	}

	/**
	 * Gets an active connection to the database. If the current connection isn't set or has been closed externally or
	 * expired or is otherwise in an invalid state, will create a new connection and return that as an alternative.
	 *
	 * @return A connection to the database
	 * @throws SQLException If an error occurs while connecting to the database
	 */
	public Connection getConnection() throws SQLException {
		// Each call may run a validation round trip and reconnect, so callers should not cache the
		// returned connection across long work.
		checkConnection();
		return connection;
	}

	/**
	 * Checks with the database to see if the connection is still valid. If the connection is invalid, will attempt to open
	 * a new connection.
	 * <p>
	 * Errors that occur when attempting to close the old connection are logged, but not considered critical errors.
	 *
	 * @throws SQLException if validating the connection or opening a new one throws an error
	 */
	private void checkConnection() throws SQLException {
		if (connection == null) {
			connect();
		} else if (connection.isClosed()) {
			log.debug("The current database connection has closed. Attempting to establish a new connection.");
			connect();
		} else if (!connection.isValid(VALIDATION_TIMEOUT_SECONDS)) {
			// A failed close is only logged so a new connection is still attempted.
			try {
				connection.close();
			} catch (SQLException e) {
				log.warn("The current database connection is invalid, but an error occurred while attempting to close it. " +
							 "The collector will establish a new connection and attempt to continue.", e);
			}

			log.debug("The current database connection was invalid according to the database response to the jdbc driver. " +
						  "Attempting to establish a new connection.");
			connect();
		}
	}

	/**
	 * Closes the connection, if it exists and is valid.
	 *
	 * @throws SQLException if an error occurs while closing the connection (assuming the connection is not closed and is at least nominally {@linkplain Connection#isValid(int) valid})
	 */
	@Override
	public void close() throws SQLException {
		// Closed or invalid connections are left alone rather than closed, so close never throws
		// for them.
		if (connection != null && !connection.isClosed() && connection.isValid(VALIDATION_TIMEOUT_SECONDS)) {
			connection.close();
		}
	}
}
