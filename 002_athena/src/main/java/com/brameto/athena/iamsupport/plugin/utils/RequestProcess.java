/*
 * Pulls the authorization result from parsed response parameters: a SAMLResponse value wins
 * outright, otherwise the returned state must match the one set beforehand and a non-empty code is
 * returned.
 */
package com.brameto.athena.iamsupport.plugin.utils;

import com.brameto.athena.amazonaws.util.StringUtils;
import com.brameto.athena.iamsupport.plugin.InternalPluginException;
import com.brameto.athena.shaded.apache.http.NameValuePair;
import com.brameto.athena.support.LogUtilities;

import java.util.List;

public class RequestProcess {
    private String state;

    /**
     * Failures come back as a returned InternalPluginException, not thrown, so callers must check
     * the result's type.
     */
    public Object getAuthorizationCode(final List<NameValuePair> result)
    {
        LogUtilities.logDebug("Entered", LogUtils.getLogger());
        String incomingSate = ResponseUtils.findParameter("state", result);
        String samlResponse = ResponseUtils.findParameter("SAMLResponse", result);
        if (samlResponse != null)
        {
            LogUtilities.logDebug("Exiting with return SamlResponse value", LogUtils.getLogger());
            return samlResponse;
        }
        // setState must be called first, since a null state throws NullPointerException here; a
        // missing incoming state never matches.
        if (!state.equals(incomingSate))
        {
            return new InternalPluginException("Incoming state " + incomingSate + " does not match the outgoing state " + state);
        }

        String code = ResponseUtils.findParameter("code", result);

        if (StringUtils.isNullOrEmpty(code))
        {
            return new InternalPluginException("No valid code found");
        }
        LogUtilities.logDebug("Exiting with return code value", LogUtils.getLogger());
        return code;
    }

    public void setState(String state)
    {
        this.state = state;
    }

}
