package com.brameto.athena.jdbc.common;

import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.jdbc.core.DSDriver;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.Warning;
import com.brameto.athena.support.WarningCode;

/**
 * The OAuth flows supported by the Simba Athena JDBC Driver.
 * The value TOKEN_PASSTHROUGH represents the allowed value of the connection property "Auth_Flow" for
 * OAuth token pass-through flow.
 * The value CLIENT_CREDENTIALS represents the allowed value of the connection property "Auth_Flow" for
 * the Oauth client credentials flow.
 */
public enum OAuthFlow
{
    TOKEN_PASSTHROUGH,
    CLIENT_CREDENTIALS;

    /**
     * Converts the variant value to an OAuth flow value.  In the event the variant value cannot be converted,
     * this function prodcues a warning to the listener and returns null.
     *
     * @param variant The variant value
     * @param warningListener The warning listener, can be null
     *
     * @return The code value represented by the variant or null in the event the conversion fails
     */
    public static OAuthFlow convertToOAuthFlow(Variant variant, IWarningListener warningListener)
    {
        try
        {
            // The variant holds the flow's ordinal; 0 gives TOKEN_PASSTHROUGH and 1 gives
            // CLIENT_CREDENTIALS, so reordering the constants changes what stored values mean.
            final int intVal = variant.getInt();

            if (intVal >= 0 && intVal < OAuthFlow.values().length)
            {
                return OAuthFlow.values()[intVal];
            }
        }
        catch (Exception e)
        {
            // ignore
        }

        // With no listener, a bad value is reported only by the null return.
        if (null != warningListener)
        {
            warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, DSDriver.COMMON_JDBC_COMPONENT_ID,
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[]{"Auth_Flow", variant.getString(), "Invalid OAuth flow value"}));
        }

        return null;
    }
}
