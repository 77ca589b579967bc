package com.brameto.athena.dsi.exceptions;

/**
 * {@code ConversionFailed} is thrown when a conversion fails between two types because the conversion is invalid, or because of lack of
 * precision, overflow, or similar failure.
 */
public final class ConversionFailed extends Exception {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = -917891538070470108L;

    /**
     * Creates an exception without a message or cause.
     */
    public ConversionFailed() {
    }

    /**
     * Creates an exception with message and cause set from the given {@code cause}.
     */
    public ConversionFailed(Throwable cause) {
        super(cause);
    }
}
