package org.garvora.collectors.jdbc;

/**
 * Allows the connection factory to be swapped after construction, before the collector is made.
 */
public interface DatabaseAwareCommand {
    ConnectionFactory getConnectionFactory();
    void setConnectionFactory(ConnectionFactory connectionFactory);
}
