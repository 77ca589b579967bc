/*
 * Contract for a connection to the data source. updateConnectionSettings reports which settings
 * are still missing, and connect opens the connection with the settings. After that the connection
 * makes statements until disconnect and close. It also exposes its log, numbered properties and a
 * check of whether it is still usable.
 */
package com.brameto.athena.dsi.core.interfaces;

import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.ConnSettingResponseMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.dsi.exceptions.BadAuthException;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * A connection to the data source.
 */
public interface IConnection
{
    /**
     * The returned map names the settings still missing and marks each one as required or
     * optional.
     */
    ConnSettingResponseMap updateConnectionSettings(ConnSettingRequestMap settings)
        throws BadAuthException, ErrorException;

    void connect(ConnSettingRequestMap settings) throws BadAuthException, ErrorException;

    IStatement createStatement() throws ErrorException;

    void disconnect() throws ErrorException;

    void close();

    ILogger getConnectionLog();

    Variant getProperty(int key) throws ErrorException;

    /**
     * Whether the connection can still be used: connected and not closed.
     */
    boolean isAlive();
}
