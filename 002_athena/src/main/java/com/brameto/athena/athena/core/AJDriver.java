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
 * Driver entry point. It registers the message bundle and the driver-level properties, and creates
 * AJEnvironment objects.
 */
public class AJDriver extends DSDriver{

    //<editor-fold desc="Static Variables">

    // The name of the logger that will be used as the logger for driver-level
    // messages.
    private static final String LOG_NAME = "AthenaJDBC_Driver";

    // The name of the resource bundle holding the driver messages.
    public static final String RESOURCE_NAME = "messages";

    // The object that handles the messages for the Athena JDBC driver.
    public static  ExceptionBuilder s_AJMessages = new ExceptionBuilder(Athena.AJ_ERROR);

    // Initialize Driver version.
    public static final String AJ_DRIVER_VERSION =
            MessageFormat.format(
                    "{0,number,00}" +
                            "." +
                            "{1,number,00}" +
                            "." +
                            "{2,number,00}" +
                            "." +
                            "{3,number,0000}",
                    BrandingPreferences.defaultDriverMajorVersion,
                    BrandingPreferences.defaultDriverMinorVersion,
                    BrandingPreferences.defaultDriverHotFixVersion,
                    BrandingPreferences.defaultDriverBuildNumber);

    //</editor-fold>

    //<editor-fold desc="Instance Variables">

    //The diagnostic logger used for driver-level messages.
    private DSILogger m_log;

    //</editor-fold>

    //<editor-fold desc="Initialization and Clean-up">

    /**
     *  Default Constructor.
     * @throws ErrorException
     */
    public AJDriver() throws ErrorException {
        super(Athena.AJ_COMPONENT_NAME);

        StringBuilder sb = new StringBuilder();
        // getClass() is the runtime class, so a subclass in another package looks up "<its
        // package>.messages" instead.
        sb.append(ExceptionUtilities.getPackageName(getClass()));
        sb.append(".");
        sb.append(RESOURCE_NAME);
        m_msgSrc.registerMessages(sb.toString(), Athena.AJ_ERROR, Athena.AJ_COMPONENT_NAME);
        m_msgSrc.setVendorName(BrandingPreferences.defaultVendorName);

        // This runs last, after the message source is set up. A failure here makes the constructor
        // throw.
        setDefaultProperties();
    }

    /**
     * Create an environment object.
     * @return An environment object.
     * @throws ErrorException
     */
    @Override
    public IEnvironment createEnvironment() throws ErrorException {
        LogUtilities.logFunctionEntrance(getDriverLog());
        return new AJEnvironment(this);
    }

    /**
     * Return a reference to the logger used for driver-level messages.
     * @return A reference to the logger used for driver-level messages.
     */
    @Override
    public ILogger getDriverLog() {
        // Created lazily. After unload() clears it, the next call builds a new logger.
        if (null == m_log) {
            m_log = new DSILogger(LOG_NAME);
        }
        return m_log;
    }

    /**
     * Clean up of environment(loader) level resources.
     */
    public void unload() {
        m_log = null;
    }
    //</editor-fold>

    //<editor-fold desc="Helper Methods">
    /*Initialize the properties in the property collection to pre-defined default values*/
    private void setDefaultProperties() throws ErrorException {
        try {
            // Set driver info properties: driver name, driver version and ODBC version.
            setProperty(3, new Variant(Variant.TYPE_WSTRING, BrandingPreferences.defaultDriverProductName));
            setProperty(5, new Variant(Variant.TYPE_WSTRING, AJ_DRIVER_VERSION));
            setProperty(1000, new Variant(Variant.TYPE_INT16, Short.valueOf((short) 1)));
        }catch (Throwable T) {
            throw s_AJMessages.createGeneralException(AJMessageKey.DRIVER_DEFAULT_PROP_ERR.name());
        }
    }
    //</editor-fold>
}
