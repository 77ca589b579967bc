package com.brameto.athena.support.exceptions;

/**
 * The kind of java.sql exception an error is reported as.
 */
public enum ExceptionType
{
    DEFAULT, CLIENT_INFO, DATA, FEATURE_NOT_IMPLEMENTED, NON_TRANSIENT, NON_TRANSIENT_CONNECTION, TRANSIENT
}
