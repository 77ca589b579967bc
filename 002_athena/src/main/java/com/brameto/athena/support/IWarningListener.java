package com.brameto.athena.support;

import java.util.List;

/**
 * Collects the warnings of a connection, statement or result.
 */
public interface IWarningListener
{
    void postWarning(Warning warning);

    /**
     * Entries hold message keys. Warning.getMessage turns each into text.
     */
    List<Warning> getWarnings();

    void clearWarnings();
}
