package com.brameto.athena.iamsupport.plugin.utils;

import com.brameto.athena.shaded.apache.http.NameValuePair;

import java.util.List;

/**
 * Utility class for OAuth 2.0 responses
 */
public class ResponseUtils {
    /**
     * Hide utility class constructor
     */
    private ResponseUtils() {
    }

    /**
     * Find a matching parameter value from a request result,
     *
     * @param parameterName the parameter name to look for
     * @param result the request result containing the parameters
     * @return the matching parameter value, or null if there is none
     */
    public static String findParameter(final String parameterName, final List<NameValuePair> result) {
        String value = null;
        // Only the first parameter with a matching name counts, and later duplicates are ignored.
        // Names match case-sensitively, and a missing name yields null.
        for (NameValuePair parameter : result) {
            if (parameterName.equals(parameter.getName())) {
                value = parameter.getValue();
                break;
            }
        }
        return value;
    }
}
