package org.garvora.collectors.jdbc;

/**
 * Allows the connection factory to be swapped after construction, before the collector is made.
 *
 * @param <T> the type of the collector the command makes
 */
public interface DatabaseAwareCommand<T> {
    ConnectionFactory getConnectionFactory();
    void setConnectionFactory(ConnectionFactory connectionFactory);
}
