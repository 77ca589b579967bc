/*
 * Unchecked exception for collector failures, optionally wrapping the underlying cause.
 */
package org.garvora;

public class CollectorException extends RuntimeException {

    public CollectorException(final String message, final Throwable cause) {
        super(message, cause);
    }
    public CollectorException(final String message) {
        this(message, null);
    }
}
