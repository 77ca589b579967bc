package com.brameto.athena.dsi.core.interfaces;

import com.brameto.athena.support.exceptions.ErrorException;

/**
 * A driver's environment: it makes the connections.
 */
public interface IEnvironment
{
    /**
     * Makes a connection; its settings are given later, through connect.
     */
    IConnection createConnection() throws ErrorException;
}
