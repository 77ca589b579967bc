/*
 * Copies named Variant values from a ConnSettingRequestMap into caller-owned settings objects:
 * network hooks, OAuth, SSL, HTTP retry and proxy. Each reader looks keys up by exact name and
 * writes a field only when its key is present, with a few fields reset to fixed defaults first.
 * Bad values are handled in one of two ways per key: a warning posted to the optional listener, or
 * a thrown ErrorException built from CONN_BAD_PROPERTY. readOAuthProperties finishes by calling
 * readSSLSettings with a key prefix, so token-endpoint SSL keys are read separately and fall back
 * to the base SSL settings. readHttpRetrySettings fills the 503 and 429 entries of a caller map
 * and then, when testing is enabled, their test ranges.
 */
package com.brameto.athena.jdbc.core;

import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.jdbc.common.CustomNetworkHooksSettings;
import com.brameto.athena.jdbc.common.HttpErrorCode;
import com.brameto.athena.jdbc.common.HttpRetrySettings;
import com.brameto.athena.jdbc.common.OAuthFlow;
import com.brameto.athena.jdbc.common.OAuthSettings;
import com.brameto.athena.jdbc.common.ProxySettings;
import com.brameto.athena.jdbc.common.SSLSettings;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.Warning;
import com.brameto.athena.support.WarningCode;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.Map;

/**
 * This class is to define a set of utility functions to be used across JDBC
 * driver sources.
 */
public class DSConnectionUtils {

    /**
     * Prefix put in front of every SSL key when the token-endpoint settings are read, so "ssl"
     * becomes "OAuth_ssl" and "SSLTrustStore" becomes "OAuth_SSLTrustStore".
     */
    public static final String O_AUTH_TOKEN_ENDPOINT = "OAuth_";

    /**
     * Each argument key is consulted only when its main key is present, so SocketFactoryArg given
     * without SocketFactory is ignored. Fields whose keys are absent keep whatever values the
     * caller already had.
     */
    public static void readCustomNetworkHooksProperties(
            ConnSettingRequestMap connSettingsReqMap,
            CustomNetworkHooksSettings customNetworkHooksConfig) {
        // Socket Factory
        Variant socketFactory = connSettingsReqMap
                .getProperty("SocketFactory");
        // getString is taken as-is, with no check that the value names a loadable class.
        if (null != socketFactory) {
            customNetworkHooksConfig.m_socketFactory = socketFactory
                    .getString();
            Variant socketFactoryArg = connSettingsReqMap
                    .getProperty("SocketFactoryArg");
            if (null != socketFactoryArg) {
                customNetworkHooksConfig.m_socketFactoryArg = socketFactoryArg
                        .getString();
            }
        }

        // DNS Resolver
        Variant dnsResolver = connSettingsReqMap
                .getProperty("DnsResolver");
        if (null != dnsResolver) {
            customNetworkHooksConfig.m_dnsResolver = dnsResolver.getString();

            Variant dnsResolverArg = connSettingsReqMap
                    .getProperty("DnsResolverArg");
            if (null != dnsResolverArg) {
                customNetworkHooksConfig.m_dnsResolverArg = dnsResolverArg
                        .getString();
            }
        }
    }

    /**
     * Each OAuth key that is present overwrites one field, and absent keys leave fields untouched,
     * except the expiry buffer, which is always reset. Precondition:
     * oauthConfig.m_tokenEndpointSSLSettings must be non-null, because readSSLSettings writes into
     * it.
     */
    public static void readOAuthProperties(ConnSettingRequestMap connSettingsReqMap,
            OAuthSettings oauthConfig, SSLSettings basicSSLSettings,
            IWarningListener listener)
            throws com.brameto.athena.support.exceptions.ErrorException {

        // Read OAuth properties settings.

        Variant oauthClientId = connSettingsReqMap
                .getProperty("Auth_Client_ID");
        if (null != oauthClientId) {
            oauthConfig.m_authClientID = oauthClientId.getString();
        }
        Variant oauthClientSecret = connSettingsReqMap
                .getProperty("Auth_Client_Secret");
        if (null != oauthClientSecret) {
            oauthConfig.m_authClientSecret = oauthClientSecret.getString();
        }
        Variant oauthTokenUrl = connSettingsReqMap
                .getProperty("AuthorizationUrl");
        if (null != oauthTokenUrl) {
            oauthConfig.m_authrizationUrl = oauthTokenUrl.getString();
        }
        Variant oauthScope = connSettingsReqMap
                .getProperty("Auth_Scope");
        if (null != oauthScope) {
            oauthConfig.m_authScope = oauthScope.getString();
        }
        Variant oauthAccessToken = connSettingsReqMap
                .getProperty("Auth_AccessToken");
        if (null != oauthAccessToken) {
            oauthConfig.m_accessToken = oauthAccessToken.getString();
            // Supplying an access token directly also turns on the refresh flag; without this key
            // the flag keeps its prior value.
            oauthConfig.m_refreshAccessToken = true;
        }
        Variant oauthFlow = connSettingsReqMap
                .getProperty("Auth_Flow");
        if (null != oauthFlow) {
            // The flow name is parsed by OAuthFlow.convertToOAuthFlow, which receives the listener
            // so it can report an unrecognised value itself.
            oauthConfig.m_authFlow = OAuthFlow
                    .convertToOAuthFlow(oauthFlow, listener);
        }
        Variant authTokenExpiryBuffer = connSettingsReqMap
                .getProperty("Auth_Token_Expiry_Buffer");
        // The default of 60 is assigned before parsing, so it holds both when the key is absent
        // and when getInt fails. For example, "abc" posts a warning and leaves 60, while "120"
        // gives 120. Negative integers are accepted unchecked.
        oauthConfig.m_tokenExpiryBuffer = 60;
        if (null != authTokenExpiryBuffer) {
            try {
                oauthConfig.m_tokenExpiryBuffer = authTokenExpiryBuffer
                        .getInt();
            } catch (Exception e) {
                if (null != listener) {
                    listener.postWarning(new Warning(
                            WarningCode.GENERAL_WARNING,
                            DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] { String.valueOf(
                                    "Auth_Token_Expiry_Buffer"),
                                    authTokenExpiryBuffer.getString(),
                                    "Integers" }));
                }
            }
        }
        // Passing true forces SSL on for the token endpoint, so "OAuth_ssl" is never parsed. The
        // other OAuth_-prefixed keys fall back to basicSSLSettings when absent.
        readSSLSettings(connSettingsReqMap, basicSSLSettings,
                oauthConfig.m_tokenEndpointSSLSettings, true,
                O_AUTH_TOKEN_ENDPOINT, listener);
    }

    /**
     * This method is used to read and parse the SSL configuration from the
     * connection settings map.
     */
    public static void readSSLSettings(ConnSettingRequestMap connSettingsReqMap,
                                SSLSettings basicSSLSettings, SSLSettings sslConfig, boolean enableSSLProperty,
                                String optionalPrefixKey, IWarningListener listener)
            throws ErrorException {
        // Every key is the prefix plus a fixed suffix; with an empty prefix the keys are plain
        // "ssl", "SSLKeyStore" and so on. Each setting prefers the map value and otherwise copies
        // from basicSSLSettings when that is non-null. If neither is available, most fields keep
        // their existing value, while self-signed, name-mismatch and SAN are first reset to fixed
        // defaults.
        int sslOption = 0;
        Variant ssl = connSettingsReqMap
                .getProperty(optionalPrefixKey + "ssl");
        // When SSL is forced, m_sslSpecifiedByUser is left untouched. The ssl key is fetched but
        // never examined.
        if (enableSSLProperty) {
            sslConfig.m_enableSSL = true;
        } else if (ssl != null) {
            try {
                sslOption = ssl.getInt();
                if (1 == sslOption) {
                    // If we're being told to use SSL, we need to use SSL.
                    sslConfig.m_sslSpecifiedByUser = true;
                    sslConfig.m_enableSSL = true;
                } else if (0 == sslOption) {
                    sslConfig.m_sslSpecifiedByUser = true;
                    sslConfig.m_enableSSL = false;
                } else {
                    // An integer other than 0 or 1, such as 2, only warns and leaves both the
                    // enable and the specified-by-user flags unchanged.
                    if (null != listener) {
                        listener.postWarning(new Warning(
                                WarningCode.GENERAL_WARNING,
                                DSDriver.COMMON_JDBC_COMPONENT_ID,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {
                                        optionalPrefixKey
                                                + "ssl",
                                        ssl.getString(), "0 or 1" }));
                    }
                }
            } catch (Exception e) {
                // A non-integer ssl value is fatal, unlike most other keys in this method, which
                // only warn; the parse error is chained as the cause.
                ErrorException finalException = DSDriver.s_CommonMessages
                        .createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {
                                        optionalPrefixKey
                                                + "ssl",
                                        ssl.getString(), "0 , 1" });
                finalException.initCause(e);
                throw finalException;
            }
        }

        Variant sslKeyStore = connSettingsReqMap
                .getProperty(optionalPrefixKey + "SSLKeyStore");
        // The key store, trust store and their passwords each follow the same order: map value,
        // then basic settings, then the existing field. The ssl flag itself has no basic-settings
        // fallback.
        if (null != sslKeyStore) {
            sslConfig.m_sslKeyStore = sslKeyStore.getString();
        } else if (null != basicSSLSettings) {
            sslConfig.m_sslKeyStore = basicSSLSettings.m_sslKeyStore;
        }
        Variant sslKeyStorePwd = connSettingsReqMap
                .getProperty(optionalPrefixKey + "SSLKeyStorePwd");
        if (null != sslKeyStorePwd) {
            sslConfig.m_sslKeyStorePwd = sslKeyStorePwd.getString();
        } else if (null != basicSSLSettings) {
            sslConfig.m_sslKeyStorePwd = basicSSLSettings.m_sslKeyStorePwd;
        }

        Variant sslTrustStore = connSettingsReqMap
                .getProperty(optionalPrefixKey + "SSLTrustStore");
        if (null != sslTrustStore) {
            sslConfig.m_sslTrustStore = sslTrustStore.getString();
        } else if (null != basicSSLSettings) {
            sslConfig.m_sslTrustStore = basicSSLSettings.m_sslTrustStore;
        }
        Variant sslTrustStorePwd = connSettingsReqMap
                .getProperty(optionalPrefixKey + "SSLTrustStorePwd");
        if (null != sslTrustStorePwd) {
            sslConfig.m_sslTrustStorePwd = sslTrustStorePwd.getString();
        } else if (null != basicSSLSettings) {
            sslConfig.m_sslTrustStorePwd = basicSSLSettings.m_sslTrustStorePwd;
        }

        // Reset before the lookup, so with no key and no basic settings, self-signed certificates
        // end up disallowed even if sslConfig had allowed them.
        sslConfig.m_allowSelfSigned = false;
        Variant allowSelfSigned = connSettingsReqMap
                .getProperty(optionalPrefixKey + "AllowSelfSignedCerts");
        if (allowSelfSigned != null) {
            try {
                // getInt is called once per test. A value such as 2 matches neither test, so the
                // field stays false and is not marked as user-specified. A parse failure only
                // warns.
                if (1 == allowSelfSigned.getInt()) {
                    sslConfig.m_allowSelfSigned = true;
                    sslConfig.m_allowSelfSignedSpecifiedByUser = true;
                }
                if (0 == allowSelfSigned.getInt()) {
                    sslConfig.m_allowSelfSigned = false;
                    sslConfig.m_allowSelfSignedSpecifiedByUser = true;
                }
            } catch (Exception e) {
                if (null != listener) {
                    listener.postWarning(new Warning(
                            WarningCode.GENERAL_WARNING,
                            DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    optionalPrefixKey
                                            + "AllowSelfSignedCerts",
                                    allowSelfSigned.getString(), "0 or 1" }));
                }
            }
        } else if (null != basicSSLSettings) {
            sslConfig.m_allowSelfSigned = basicSSLSettings.m_allowSelfSigned;
        }

        // Two keys feed this one setting. CAIssuedCertNamesMismatch wins when present, and
        // AllowAllHostNames is read only when it is absent. For example,
        // CAIssuedCertNamesMismatch=1 with AllowAllHostNames=0 yields true.
        sslConfig.m_certNamesMismatch = false;
        Variant allowAllHostnames = connSettingsReqMap
                .getProperty(optionalPrefixKey + "AllowAllHostNames");
        Variant certNamesMismatch = connSettingsReqMap.getProperty(
                optionalPrefixKey + "CAIssuedCertNamesMismatch");
        // -1 acts as a sentinel, so after a parse failure neither the 0 nor the 1 branch matches
        // and the field keeps the false default after the warning.
        int certNamesMismatchValue = -1;
        if (null != certNamesMismatch) {
            try {
                certNamesMismatchValue = certNamesMismatch.getInt();
            } catch (Exception e) {
                if (null != listener) {
                    listener.postWarning(new Warning(
                            WarningCode.GENERAL_WARNING,
                            DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    optionalPrefixKey
                                            + "CAIssuedCertNamesMismatch",
                                    certNamesMismatch.getString(), "0 or 1" }));
                }
            }
            if (1 == certNamesMismatchValue) {
                sslConfig.m_certNamesMismatch = true;
                sslConfig.m_certNamesMismatchSpecifiedByUser = true;
            }
            if (0 == certNamesMismatchValue) {
                sslConfig.m_certNamesMismatch = false;
                sslConfig.m_certNamesMismatchSpecifiedByUser = true;
            }
        } else if (allowAllHostnames != null) {
            try {
                certNamesMismatchValue = allowAllHostnames.getInt();
            } catch (Exception e) {
                if (null != listener) {
                    listener.postWarning(new Warning(
                            WarningCode.GENERAL_WARNING,
                            DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    optionalPrefixKey
                                            + "AllowAllHostNames",
                                    allowAllHostnames.getString(), "0 or 1" }));
                }
            }
            if (1 == certNamesMismatchValue) {
                sslConfig.m_certNamesMismatch = true;
                sslConfig.m_certNamesMismatchSpecifiedByUser = true;
            }
            if (0 == certNamesMismatchValue) {
                sslConfig.m_certNamesMismatch = false;
                sslConfig.m_certNamesMismatchSpecifiedByUser = true;
            }
        } else if (null != basicSSLSettings) {
            // The basic settings are used only when both keys are absent. A present but
            // unparseable key does not fall back to them.
            sslConfig.m_certNamesMismatch = basicSSLSettings.m_certNamesMismatch;
        }

        // The default is true. A non-integer value throws, while integers other than 0 or 1, such
        // as 5, keep true without any warning.
        sslConfig.m_hostNameInSAN = true;
        Variant hostNameInSan = connSettingsReqMap.getProperty(
                optionalPrefixKey + "SubjectAlternativeNamesHostNames");
        int hostNameInSanDefault = -1;
        if (hostNameInSan != null) {
            try {
                hostNameInSanDefault = hostNameInSan.getInt();
            } catch (Exception e) {
                ErrorException finalException = DSDriver.s_CommonMessages
                        .createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {
                                        optionalPrefixKey
                                                + "SubjectAlternativeNamesHostNames",
                                        hostNameInSan.getString(), "0 , 1" });
                finalException.initCause(e);
                throw finalException;
            }
            if (0 == hostNameInSanDefault) {
                sslConfig.m_hostNameInSAN = false;
            } else if (1 == hostNameInSanDefault) {
                sslConfig.m_hostNameInSAN = true;
            }
        } else if (null != basicSSLSettings) {
            sslConfig.m_hostNameInSAN = basicSSLSettings.m_hostNameInSAN;
        }
    }

    /**
     * This method is used to read and parse the configuration for HTTP retry
     * logic. For each Http error status code we have seperate HttpRetrySettings
     * object in map. In this method, that object will be updated based on user
     * configuration.
     */
    public static void readHttpRetrySettings(ConnSettingRequestMap connSettingsReqMap,
                                      Map<HttpErrorCode, HttpRetrySettings> retrySettingsMap,
                                      IWarningListener listener)
            throws com.brameto.athena.support.exceptions.ErrorException {
        // The map must already hold entries for both Http503 and Http429, since the private
        // overload writes into whatever get returns.
        readHttpRetrySettings(connSettingsReqMap,
                retrySettingsMap.get(HttpErrorCode.Http503), listener,
                "TemporarilyUnavailableRetry",
                "TemporarilyUnavailableRetryTimeout");
        readHttpRetrySettings(connSettingsReqMap,
                retrySettingsMap.get(HttpErrorCode.Http429), listener,
                "RateLimitRetry",
                "RateLimitRetryTimeout");
        // The test code is read twice, so its warnings can be posted twice. Only 429 or 503 select
        // test settings; any other value, including the -1 returned when testing is off, does
        // nothing.
        if (getHttpTestErrorCode(connSettingsReqMap,
                listener) == 429) {
            readHttpErrorTestSettings(connSettingsReqMap, listener,
                    retrySettingsMap.get(HttpErrorCode.Http429));
        }
        if (getHttpTestErrorCode(connSettingsReqMap,
                listener) == 503) {
            readHttpErrorTestSettings(connSettingsReqMap, listener,
                    retrySettingsMap.get(HttpErrorCode.Http503));
        }
    }

    /**
     * This method is used to read and parse the configuration for HTTP retry
     * logic based on error code.
     */
    private static void readHttpRetrySettings(
            ConnSettingRequestMap connSettingsReqMap,
            HttpRetrySettings httpRetrySettings, IWarningListener listener,
            String httpErrTypePropKey, String httpRetryTimeoutPropKey)
            throws com.brameto.athena.support.exceptions.ErrorException {

        // The enable key accepts 0 or 1. Other integers keep the existing m_enableRetry, and
        // non-integers throw.
        Variant enableRetryProp = connSettingsReqMap
                .getProperty(httpErrTypePropKey);

        if (enableRetryProp != null) {
            int enableHttpErrorRetry;
            try {
                enableHttpErrorRetry = enableRetryProp.getInt();
            } catch (Exception e) {
                ErrorException finalException = DSDriver.s_CommonMessages
                        .createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] { httpErrTypePropKey,
                                        enableRetryProp.getString(), "0 , 1" });
                finalException.initCause(e);
                throw finalException;
            }
            if (0 == enableHttpErrorRetry) {
                httpRetrySettings.m_enableRetry = false;
            } else if (1 == enableHttpErrorRetry) {
                httpRetrySettings.m_enableRetry = true;
            }
        }

        // For the timeout, a negative integer only warns and keeps the existing m_timeout, while a
        // non-integer throws. For example, "30" sets 30, "-5" warns and leaves the old value, and
        // "x" throws.
        Variant httpRetryTimeout = connSettingsReqMap
                .getProperty(httpRetryTimeoutPropKey);
        if (httpRetryTimeout != null) {
            int retryTimeout;

            try {
                retryTimeout = httpRetryTimeout.getInt();
            } catch (Exception e) {
                ErrorException finalException = DSDriver.s_CommonMessages
                        .createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] { httpRetryTimeoutPropKey,
                                        httpRetryTimeout.getString(),
                                        "should be non negative" });
                finalException.initCause(e);
                throw finalException;

            }

            // Zero passes this check, so a timeout of 0 is stored.
            if (retryTimeout >= 0) {
                httpRetrySettings.m_timeout = retryTimeout;
            } else {
                if (null != listener) {
                    listener.postWarning(new Warning(
                            WarningCode.GENERAL_WARNING,
                            DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    String.valueOf(
                                            httpRetryTimeoutPropKey),
                                    httpRetryTimeout.getString(),
                                    "should be non negative integers" }));
                }
            }
        }

    }

    /**
     * This method is used to read the configuration for HTTP testing logic.
     */
    private static void readHttpErrorTestSettings(
            ConnSettingRequestMap connSettingsReqMap, IWarningListener listener,
            HttpRetrySettings httpRetrySettings) {

        // Testing is flagged on as soon as this method runs, even if neither range key is present.
        httpRetrySettings.m_enableTesting = true;

        Variant errorBegin = connSettingsReqMap
                .getProperty("HttpErrorBegin");
        if (null != errorBegin) {
            // The comma-separated list becomes one int per entry, each defaulting to -1. For
            // example, "3,x,-2" gives [3,-1,-1], with a warning only for "x"; the negative entry
            // stays -1 silently. Integer.valueOf does not trim, so " 4" also fails and warns.
            String[] beginList = errorBegin.getString().split(",");
            httpRetrySettings.m_errorBegin = new int[beginList.length];
            for (int i = 0; i < beginList.length; ++i) {
                httpRetrySettings.m_errorBegin[i] = -1;
                try {
                    int next_error_begin = Integer.valueOf(beginList[i]);
                    if (next_error_begin >= 0) {
                        httpRetrySettings.m_errorBegin[i] = (Integer.valueOf(
                                beginList[i]));
                    }
                } catch (Exception e) {
                    if (null != listener) {
                        listener.postWarning(new Warning(
                                WarningCode.GENERAL_WARNING,
                                DSDriver.COMMON_JDBC_COMPONENT_ID,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY
                                        .name(),
                                new String[] {
                                        "HttpErrorBegin",
                                        errorBegin.getString(),
                                        "should be non negative" }));
                    }
                }
            }
        }
        Variant errorEnd = connSettingsReqMap
                .getProperty("HttpErrorEnd");
        if (null != errorEnd) {
            String[] endList = errorEnd.getString().split(",");
            httpRetrySettings.m_errorEnd = new int[endList.length];
            for (int i = 0; i < endList.length; ++i) {
                // Each entry follows the same parse rules as the begin list: invalid or negative
                // entries stay -1.
                httpRetrySettings.m_errorEnd[i] = -1;
                try {
                    int next_error_end = Integer.valueOf(endList[i]);
                    if (next_error_end >= 0) {
                        httpRetrySettings.m_errorEnd[i] = (Integer
                                .valueOf(endList[i]));
                    }
                    if (httpRetrySettings.m_errorEnd[i] < httpRetrySettings.m_errorBegin[i]) {
                        httpRetrySettings.m_errorEnd = httpRetrySettings.m_errorBegin;
                    }
                } catch (Exception e) {
                    if (null != listener) {
                        listener.postWarning(new Warning(
                                WarningCode.GENERAL_WARNING,
                                DSDriver.COMMON_JDBC_COMPONENT_ID,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {
                                        "HttpErrorEnd",
                                        errorEnd.getString(),
                                        "should be non negative" }));
                    }
                }
            }
        } else {
            // Set to same as begin if end is not specified
            for (int i = 0; i < httpRetrySettings.m_errorBegin.length; ++i) {
                // The end field is given the begin array itself, so with begin [3,-1] the end
                // reads [3,-1]. If every begin entry is -1, the end is left as it was.
                if (httpRetrySettings.m_errorBegin[i] != -1) {
                    httpRetrySettings.m_errorEnd = httpRetrySettings.m_errorBegin;
                }
            }
        }

    }

    /**
     * This method is used to get error code under test.
     *
     * @return HTTP error code under test if testing is enabled otherwise -1.
     */
    private static int getHttpTestErrorCode(
            ConnSettingRequestMap connSettingsReqMap,
            IWarningListener listener) {
        // Returns the HttpErrorCode value only when EnableHttpErrorTesting parses to exactly 1;
        // otherwise it returns -1. For example, Enable=1 with HttpErrorCode=429 returns 429, while
        // Enable=0 returns -1 even when a code is set. Bad values only warn.
        boolean enableTest = false;
        int httpErrorCode = -1;

        Variant enableHttpErrorTest = connSettingsReqMap
                .getProperty("EnableHttpErrorTesting");
        if (null != enableHttpErrorTest) {
            try {
                if (enableHttpErrorTest
                        .getInt() == 1) {
                    enableTest = true;
                }
            } catch (Exception e) {
                if (null != listener) {
                    listener.postWarning(new Warning(
                            WarningCode.GENERAL_WARNING,
                            DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    "EnableHttpErrorTesting",
                                    enableHttpErrorTest.getString(), "0 , 1" }));
                }
            }
        }
        if (enableTest) {

            Variant httpErrorCodeProp = connSettingsReqMap
                    .getProperty("HttpErrorCode");

            if (null != httpErrorCodeProp) {
                try {
                    httpErrorCode = httpErrorCodeProp.getInt();
                } catch (Exception e) {
                    if (null != listener) {
                        listener.postWarning(new Warning(
                                WarningCode.GENERAL_WARNING,
                                DSDriver.COMMON_JDBC_COMPONENT_ID,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] { "HttpErrorCode",
                                        httpErrorCodeProp.getString(),
                                        "should be valid http error code under test" }));
                    }
                }

            }
        }
        return httpErrorCode;
    }

    public static void readProxySettings(ConnSettingRequestMap connSettingsReqMap,
                                         ProxySettings proxySettings)
            throws com.brameto.athena.support.exceptions.ErrorException {
        // Without UseProxy, nothing in proxySettings changes and no other proxy key is read.
        Variant useProxy = connSettingsReqMap
                .getProperty("UseProxy");

        if (null != useProxy) {
            int proxyCheck;
            try {
                proxyCheck = useProxy.getInt();
                // The exception thrown here is itself caught by the catch below and replaced by an
                // equivalent one, so an out-of-range value and a non-integer end with the same key
                // and message.
                if (1 != proxyCheck && 0 != proxyCheck) {
                    throw DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {"UseProxy",
                                    useProxy.getString(), "0/1"});
                } else {
                    proxySettings.m_useProxy = (1 == proxyCheck);
                }
            } catch (Exception e) {
                throw DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] {"UseProxy",
                                useProxy.getString(), "0/1"});
            }
            // This tests the flag just written, so with UseProxy=0 the remaining proxy keys are
            // ignored.
            if (proxySettings.m_useProxy) {
                Variant proxyType = connSettingsReqMap
                        .getProperty("ProxyType");
                if (null != proxyType) {
                    String type = proxyType.getString();

                    // The codes "0" and "1" must match exactly, while the names match
                    // case-insensitively. An absent ProxyType keeps the existing m_proxyType,
                    // which must then be non-null for the check below.
                    if (type.equals("0") || type.equalsIgnoreCase("HTTP Proxy")) {
                        proxySettings.m_proxyType = ProxySettings.ProxyType.DS_PT_HTTP;
                    } else if (type.equals("1") || type.equalsIgnoreCase("SOCKS Proxy")) {
                        proxySettings.m_proxyType = ProxySettings.ProxyType.DS_PT_SOCKS;
                    } else {
                        throw DSDriver.s_CommonMessages.createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {"ProxyType",
                                        proxyType.getString(),
                                        "0/HTTP Proxy or 1/SOCKS Proxy"});
                    }
                }
                // Host, port and authentication are read only for an HTTP proxy; a SOCKS type
                // skips all of them.
                if (proxySettings.m_proxyType.equals(ProxySettings.ProxyType.DS_PT_HTTP)) {
                    Variant proxyHost = connSettingsReqMap
                            .getProperty("ProxyHost");
                    Variant proxyPort = connSettingsReqMap
                            .getProperty("ProxyPort");
                    // Host and port are both required. Missing either throws CONN_USE_PROXY_ERR
                    // before any field is written, while a non-integer port throws after the host
                    // is already stored.
                    if (null == proxyHost || null == proxyPort) {
                        throw DSDriver.s_CommonMessages.createGeneralException(
                                CommonJDBCMessageKey.CONN_USE_PROXY_ERR.name());
                    }
                    proxySettings.m_proxyHost = proxyHost.getString();
                    try {
                        proxySettings.m_proxyPort = proxyPort.getInt();
                    } catch (Exception e) {
                        throw DSDriver.s_CommonMessages.createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {"ProxyPort",
                                        proxyPort.getString(), "Integers"});
                    }

                    Variant proxyAuth = connSettingsReqMap
                            .getProperty("ProxyAuth");
                    if (null != proxyAuth) {
                        // The value is upper-cased first, so "basic" or "None" match. An absent
                        // ProxyAuth keeps the existing m_proxyAuth.
                        String auth = proxyAuth.getString().toUpperCase();

                        if (auth.equals("0") || auth.equals("NONE")) {
                            proxySettings.m_proxyAuth = ProxySettings.ProxyAuthentication.NONE;
                        } else if (auth.equals("1") || auth.equals("BASIC")) {
                            proxySettings.m_proxyAuth = ProxySettings.ProxyAuthentication.BASIC;
                        } else {
                            throw DSDriver.s_CommonMessages.createGeneralException(
                                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                    new String[] {"ProxyAuth",
                                            proxyAuth.getString(), "0/NONE or 1/BASIC"});
                        }
                    }

                    // BASIC authentication requires both ProxyUid and ProxyPwd. If either is
                    // missing, the method throws CONN_PROXY_AUTH_ERR and neither field is written.
                    if (proxySettings.m_proxyAuth.equals(ProxySettings.ProxyAuthentication.BASIC)) {
                        Variant proxyUid = connSettingsReqMap
                                .getProperty("ProxyUid");
                        Variant proxyPwd = connSettingsReqMap
                                .getProperty("ProxyPwd");
                        if (null == proxyUid || null == proxyPwd) {
                            throw DSDriver.s_CommonMessages.createGeneralException(
                                    CommonJDBCMessageKey.CONN_PROXY_AUTH_ERR.name());
                        }
                        proxySettings.m_proxyUid = proxyUid.getString();
                        proxySettings.m_proxyPwd = proxyPwd.getString();
                    }
                }
            }
        }
    }
}
