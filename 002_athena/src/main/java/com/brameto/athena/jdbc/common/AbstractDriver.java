/*
 * Turns a JDBC URL and Properties into a live connection. acceptsURL checks for the
 * "jdbc:<subprotocol>:" prefix, ignoring case. connect copies the Properties and lets the subclass
 * parse the rest of the URL into them. openConnection then turns every property into a DSI setting
 * and connects a fresh DSI connection, which the object factory, built once on first use, wraps.
 * initialize must run first: it installs the process-wide DSI driver that openConnection and the
 * version getters read.
 */
package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.impl.DSIDriverSingleton;
import com.brameto.athena.dsi.core.interfaces.IConnection;
import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.exceptions.ExceptionConverter;
import com.brameto.athena.exceptions.JDBCMessageKey;
import com.brameto.athena.support.exceptions.ExceptionType;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Base of a JDBC driver over a DSI driver: it parses the URL into connection settings, opens a DSI connection
 * and hands it to the object factory, which wraps it in a java.sql.Connection.
 */
public abstract class AbstractDriver implements Driver
{
    protected static boolean s_isInitialized = false;

    /**
     * Built lazily by getObjectFactory and then kept, so every connection from this driver object
     * shares one factory.
     */
    private JDBCObjectFactory m_objectFactory;

    /** Makes the DSI driver from its class name and registers the JDBC driver with the DriverManager. */
    public static void initialize(AbstractDriver driver, String dsiDriverClassName) throws Exception
    {
        // The DSI driver is installed before the subclass hook runs, so any connect or version
        // lookup made once initializeDriver returns finds it.
        DSIDriverSingleton.setInstance(dsiDriverClassName);
        driver.initializeDriver();
    }

    public abstract void initializeDriver() throws SQLException;

    protected abstract JDBCObjectFactory createJDBCObjectFactory();

    protected abstract String getSubProtocol();

    protected abstract boolean parseSubName(String subname, Properties properties);

    /**
     * Synchronized so that two threads connecting at once cannot each build their own factory.
     */
    protected synchronized JDBCObjectFactory getObjectFactory()
    {
        if (null == m_objectFactory)
        {
            m_objectFactory = createJDBCObjectFactory();
        }
        return m_objectFactory;
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
        {
            // Returning null rather than throwing is the Driver contract for a URL meant for
            // another driver, which lets DriverManager go on to the next one.
            return null;
        }
        // A copy, so that whatever parseSubName adds never lands in the caller's Properties.
        Properties properties = new Properties();
        if (null != info)
        {
            properties.putAll(info);
        }
        // Example: with a subprotocol of "x", "JDBC:X:abc" passes acceptsURL because the match
        // ignores case, and the subname handed over is "abc", since it is cut by prefix length
        // rather than by matching text. A false from the parser is reported as an invalid URL.
        if (!parseSubName(url.substring(getPrefix().length()), properties))
        {
            throw ExceptionConverter.getInstance().toSQLException(JDBCMessageKey.INVALID_URL, null,
                ExceptionType.NON_TRANSIENT_CONNECTION, url);
        }
        return getObjectFactory().newConnection(openConnection(properties), url);
    }

    /** A DSI connection connected with the given settings (what the URL and the Properties give). */
    static IConnection openConnection(Properties properties) throws SQLException
    {
        ConnSettingRequestMap settings = new ConnSettingRequestMap();
        for (String key : properties.stringPropertyNames())
        {
            // Every value is passed as a wide-string variant, whatever its content looks like.
            settings.setProperty(key, new Variant(Variant.TYPE_WSTRING, properties.getProperty(key)));
        }
        IConnection connection = null;
        try
        {
            // Each call builds its own environment and connection on the singleton DSI driver.
            connection = DSIDriverSingleton.getInstance().createEnvironment().createConnection();
            connection.updateConnectionSettings(settings);
            connection.connect(settings);
            return connection;
        }
        catch (Exception e)
        {
            // The connection is closed only if it was made. When createConnection itself fails
            // there is none, and the converted error carries no connection log.
            if (null != connection)
            {
                connection.close();
            }
            throw ExceptionConverter.getInstance().toSQLException(e, null,
                null == connection ? null : connection.getConnectionLog());
        }
    }

    private String getPrefix()
    {
        return "jdbc:" + getSubProtocol() + ":";
    }

    @Override
    public boolean acceptsURL(String url) throws SQLException
    {
        // A null URL gives false rather than an exception.
        return null != url && url.regionMatches(true, 0, getPrefix(), 0, getPrefix().length());
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException
    {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion()
    {
        return versionPart(0);
    }

    @Override
    public int getMinorVersion()
    {
        return versionPart(1);
    }

    /** A part of the DSI driver's version "major.minor.hotfix.build" (its property 5). */
    private static int versionPart(int index)
    {
        try
        {
            return Integer.parseInt(DSIDriverSingleton.getInstance().getProperty(5).getString().split("\\.")[index]);
        }
        catch (RuntimeException e)
        {
            return 0;
        }
    }

    @Override
    public boolean jdbcCompliant()
    {
        return false;
    }
}
