/*
 * Builds the Athena JDBC driver: the constructor registers the driver's message bundle and vendor
 * name with the inherited message source, then stores the default properties, and
 * createEnvironment hands out environments bound to this driver. The log is created lazily by
 * getDriverLog and dropped by unload.
 */
package com.brameto.athena.athena.core;

import com.brameto.athena.athena.Athena;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.dsi.core.impl.DSILogger;
import com.brameto.athena.dsi.core.interfaces.IEnvironment;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.jdbc.core.DSDriver;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.ExceptionBuilder;
import com.brameto.athena.support.exceptions.ExceptionUtilities;

import java.text.MessageFormat;

/**
 * Driver for Athena.
 *
 */
public class AJDriver extends DSDriver
{
    private static final String LOG_NAME = Athena.AJ_COMPONENT_NAME + "_Driver";

    public static final String RESOURCE_NAME = "messages";

    public static ExceptionBuilder s_AJMessages =
        new ExceptionBuilder(Athena.AJ_ERROR);

    /**
     * Each pattern zero-pads its part, so versions 2, 0, 14 and build 1000 give "02.00.14.1000".
     */
    public static final String AJ_DRIVER_VERSION =
        MessageFormat.format("{0,number,00}.{1,number,00}.{2,number,00}.{3,number,0000}",
            BrandingPreferences.defaultDriverMajorVersion,
            BrandingPreferences.defaultDriverMinorVersion,
            BrandingPreferences.defaultDriverHotFixVersion,
            BrandingPreferences.defaultDriverBuildNumber);

    private DSILogger m_log;

    public AJDriver() throws ErrorException
    {
        super(Athena.AJ_COMPONENT_NAME);

        // getClass() is the runtime class, so the bundle name is that class's package followed by
        // ".messages".
        StringBuilder ajMessageResourceFile = new StringBuilder(ExceptionUtilities.getPackageName(getClass()));

        ajMessageResourceFile.append(".");
        ajMessageResourceFile.append(RESOURCE_NAME);

        // Registered under error code 101 (Athena.AJ_ERROR), the same code s_AJMessages is built
        // with.
        m_msgSrc.registerMessages(ajMessageResourceFile.toString(), Athena.AJ_ERROR, Athena.AJ_COMPONENT_NAME);

        m_msgSrc.setVendorName(BrandingPreferences.defaultVendorName);

        // A failure here leaves the constructor as an ErrorException, so no driver object is
        // returned.
        setDefaultProperties();
    }

    // Methods
    ////////////////////////////////////////////////////////////
    @Override
    public IEnvironment createEnvironment() throws ErrorException
    {
        LogUtilities.logFunctionEntrance(getDriverLog());

        // Each call builds a new environment, and every one is given this driver.
        return new AJEnvironment(this);
    }

    // Functions - internal
    ///////////////////////////////////////////////////

    /**
     * Get the log for the Driver, creating it on first use.
     *
     * @return the driver log.
     */
    @Override
    public ILogger getDriverLog()
    {
        if (null == m_log)
        {
            m_log = new DSILogger(LOG_NAME);
        }

        return m_log;
    }

    /**
     * Unload the driver.
     */
    public void unload()
    {
        // After this, the next getDriverLog call creates a fresh DSILogger under the same name.
        m_log = null;
    }

    /**
     *
     * Specify driver default properties.
     *
     * @throws ErrorException
     */
    private void setDefaultProperties() throws ErrorException
    {
        // throw this exception when internal properties setting failure happens.
        try
        {
            // Product name.
            setProperty(3,
                new Variant(Variant.TYPE_WSTRING, BrandingPreferences.defaultDriverProductName));
            // Driver version.
            setProperty(5,
                new Variant(Variant.TYPE_WSTRING, AJ_DRIVER_VERSION));
            // Stored as TYPE_INT16, so the literal 1 is cast to short to match.
            setProperty(1000,
                new Variant(Variant.TYPE_INT16, (short) 1));
        }
        catch (Throwable th)
        {
            // Any Throwable from the three setProperty calls, Errors included, becomes one general
            // exception keyed by the DRIVER_DEFAULT_PROP_ERR enum name.
            throw s_AJMessages
                .createGeneralException(AJMessageKey.DRIVER_DEFAULT_PROP_ERR.name());
        }
    }
}
