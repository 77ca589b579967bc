package com.brameto.athena.dsi.core.interfaces;

import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.dataengine.interfaces.IDataEngine;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * A statement of a connection; it makes the data engine that prepares and runs SQL.
 */
public interface IStatement
{
    /**
     * Each statement makes the engine that prepares and runs its SQL.
     */
    IDataEngine createDataEngine() throws ErrorException;

    IConnection getParentConnection();

    void close() throws ErrorException;

    /**
     * A statement property by number (3: query timeout in seconds, 6: rows to fetch per block), or null.
     */
    Variant getProperty(int key);
}
