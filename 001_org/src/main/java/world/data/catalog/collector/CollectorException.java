/*
 * Defines an unchecked exception for collector failures that carries a condition code, so callers
 * can tell known failure kinds apart from the message text.
 */
package world.data.catalog.collector;

import lombok.Getter;

/**
 * The shorter constructors all delegate to the three-argument one, using a null cause when none is
 * given and UNSPECIFIED when no condition is given.
 */
public class CollectorException extends RuntimeException {
    @Getter
    private ExceptionCondition exceptionCondition;

    public CollectorException(String message, Throwable cause, ExceptionCondition condition) {
        super(message, cause);
        this.exceptionCondition = condition;
    }

    public CollectorException(String message, Throwable cause) {
        this(message, cause, ExceptionCondition.UNSPECIFIED);
    }

    public CollectorException(String message, ExceptionCondition condition) {
        this(message, null, condition);
    }

    public CollectorException(String message) {this(message, null, ExceptionCondition.UNSPECIFIED); }

    public enum ExceptionCondition {
        JDBC_MISSING_DATABASE,
        DREMIO_LINEAGE,
        OPENAPI_INVALID_SPECIFICATION,
        RELTIO_INVALID_CONFIGURATION,
        UNSPECIFIED
    }
}
