package com.brameto.athena.dsi.utilities;

/**
 * Message keys of the framework's own errors.
 */
public enum DSIMessageKey
{
    NOT_IMPLEMENTED
}
