/*
 * Names the connection properties that may set the SDK client configuration; none of them is
 * required.
 */
package com.brameto.athena.athena.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The connection properties that set the AWS SDK client configuration (read in
 * {@code AJConnection.setClientConfigPropertyValues}).
 */
public class AJClientConfigPropertyKey
{
    /**
     * Builds a new ArrayList on each call, so a caller may add to or remove from the list without
     * changing what later callers get.
     */
    public static List<String> getOptionalKeys()
    {
        return new ArrayList<String>(Arrays.asList("ConnectTimeout", "SocketTimeout", "Protocol", "MaxConnections",
            "UserAgentPrefix", "UserAgentSuffix", "ProxyHost", "ProxyPort", "ProxyUID", "ProxyPWD", "ProxyDomain",
            "ProxyWorkstation", "NonProxyHosts", "MaxErrorRetry", "RequestTimeout", "ClientExecutionTimeout",
            "UseReaper", "UseThrottledRetries", "MaxConsecutiveRetriesBeforeThrottling", "UseGzip", "SignerOverride",
            "PreemptiveBasicProxyAuth", "ConnectionTTL", "ConnectionMaxIdleSecs", "ValidateAfterInactivitySecs",
            "UseTcpKeepAlive", "CacheResponseMetadata", "ResponseMetadataCacheSize", "UseExpectContinue"));
    }

    /**
     * Also a fresh list on each call, and empty: no client configuration property has to be given.
     */
    public static List<String> getRequiredKeys()
    {
        return new ArrayList<String>();
    }
}
