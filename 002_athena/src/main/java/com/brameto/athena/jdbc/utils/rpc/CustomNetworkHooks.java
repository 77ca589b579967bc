package com.brameto.athena.jdbc.utils.rpc;

import com.brameto.athena.jdbc.common.CustomNetworkHooksSettings;
import com.brameto.athena.jdbc.core.DSDriver;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import javax.net.SocketFactory;

/**
 *  Common class to create the custom socket factory.
 *
 */
public class CustomNetworkHooks {
    /**
     * Creates a custom SocketFactory from the class named in the settings.
     * @param customNetworkHooksSettings settings containing the custom socket factory
     * class name and its optional constructor argument.
     * @param logger the logger to use
     * @return the SocketFactory to use for I/O Operations, or null if none is configured.
     * @throws ErrorException if fail to create custom sockect factory object.
     */
    public static SocketFactory getCustomSocketFactory(
        CustomNetworkHooksSettings customNetworkHooksSettings,
        ILogger logger) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger, customNetworkHooksSettings);

        SocketFactory socketFactory = null;

        // No lookup is attempted when no class name is set, so the method returns null and the
        // caller keeps its default sockets.
        if (null != customNetworkHooksSettings.m_socketFactory) {
            Class<? extends SocketFactory> customSocketFactory = null;

            try {
                // asSubclass rejects a loaded class that is not a SocketFactory, so an unrelated
                // class fails here with the class-lookup message.
                customSocketFactory = Class
                        .forName(customNetworkHooksSettings.m_socketFactory)
                        .asSubclass(SocketFactory.class);
            } catch (Exception e) {
                ErrorException errEx = DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_INVALID_CUSTOM_CLASS.name(),
                        new String[] { customNetworkHooksSettings.m_socketFactory,
                                e.getClass().getName() });
                // Keeps the original reflection failure as the cause so its stack trace stays
                // reachable from the driver exception.
                errEx.initCause(e);
                throw errEx;
            }

            try {
                // A configured argument selects the single String constructor; without one the
                // public no-argument constructor must exist.
                if (null != customNetworkHooksSettings.m_socketFactoryArg) {
                    socketFactory =
                        customSocketFactory.getConstructor(String.class).newInstance(
                        customNetworkHooksSettings.m_socketFactoryArg);
                } else {
                    socketFactory = customSocketFactory.getConstructor().newInstance();
                }
            } catch (Exception e) {
                // Covers missing constructors, access failures and exceptions thrown inside the
                // constructor; the argument is reported and may be null.
                ErrorException errEx = DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_INVALID_METHOD.name(),
                    new String[] { customNetworkHooksSettings.m_socketFactory,
                            e.getClass().getName(),
                            customNetworkHooksSettings.m_socketFactoryArg });
                errEx.initCause(e);
                throw errEx;
            }
        }

        return socketFactory;
    }
}
