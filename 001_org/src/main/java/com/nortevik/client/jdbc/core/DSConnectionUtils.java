/*
 * Copies connection properties from a ConnSettingRequestMap into caller-owned settings objects for
 * custom network hooks, OAuth, SSL and proxies. The class holds no state, and its static methods
 * write only into the objects they are given. A key missing from the map generally leaves the
 * target field untouched or, for SSL, copies the value from a defaults object. A malformed value
 * either posts a Warning through the optional IWarningListener and carries on, or throws an
 * ErrorException built from DSDriver's common messages, depending on the property.
 * readOAuthProperties ends by calling readSSLSettings with the "OAuth_" prefix, so the token
 * endpoint's SSL settings fall back to the main SSL settings unless prefixed keys override them.
 */
package com.nortevik.client.jdbc.core;

import com.nortevik.client.dsi.core.utilities.ConnSettingRequestMap;
import com.nortevik.client.dsi.core.utilities.Variant;
import com.nortevik.client.jdbc.common.CustomNetworkHooksSettings;
import com.nortevik.client.jdbc.common.OAuthFlow;
import com.nortevik.client.jdbc.common.OAuthSettings;
import com.nortevik.client.jdbc.common.ProxySettings;
import com.nortevik.client.jdbc.common.SSLSettings;
import com.nortevik.client.jdbc.exceptions.CommonJDBCMessageKey;
import com.nortevik.client.support.IWarningListener;
import com.nortevik.client.support.Warning;
import com.nortevik.client.support.WarningCode;
import com.nortevik.client.support.exceptions.ErrorException;

/**
 * Helpers for reading connection settings from the connection property map.
 */
public class DSConnectionUtils
{
    /**
     * Namespace prefix for the OAuth token endpoint's SSL keys; readSSLSettings prepends it, so
     * for example the trust store path is read from "OAuth_SSLTrustStore".
     */
    public static final String O_AUTH_TOKEN_ENDPOINT = "OAuth_";

    public DSConnectionUtils() {
    }

    /**
     * Each Arg key is consulted only when its main key exists, so SocketFactoryArg without
     * SocketFactory is ignored; absent keys leave the matching fields of cnhSettings unchanged.
     */
    public static void readCustomNetworkHooksProperties(ConnSettingRequestMap map,
                                                 CustomNetworkHooksSettings cnhSettings) {

        // Custom network hooks properties
        Variant socketFactory = map.getProperty("SocketFactory");
        if (null != socketFactory) {
            cnhSettings.m_socketFactory = socketFactory.getString();

            Variant socketFactoryArg = map.getProperty("SocketFactoryArg");
            if (null != socketFactoryArg) {
                cnhSettings.m_socketFactoryArg = socketFactoryArg.getString();
            }
        }
        // The DNS resolver pair is read independently of the socket factory pair, so either can be
        // set without the other.
        Variant dnsResolver = map.getProperty("DnsResolver");
        if (null != dnsResolver) {
            cnhSettings.m_dnsResolver = dnsResolver.getString();

            Variant dnsResolverArg = map.getProperty("DnsResolverArg");
            if (null != dnsResolverArg) {
                cnhSettings.m_dnsResolverArg = dnsResolverArg.getString();
            }
        }

    } // End of readCustomNetworkHooksProperties

    /**
     * Fills oauthSettings from the Auth_* keys, then reads the token endpoint's SSL settings.
     * sslSettings is only read here, as the defaults for that second step.
     * m_tokenEndpointSSLSettings must already reference an object, because readSSLSettings writes
     * into it directly.
     */
    public static void readOAuthProperties(ConnSettingRequestMap map, OAuthSettings oauthSettings ,
                                    SSLSettings sslSettings, IWarningListener warningListener) throws ErrorException {

        // Each key below sets its field only when present, so values already in oauthSettings
        // survive a missing key.
        Variant authClientID = map.getProperty("Auth_Client_ID");
        if (null != authClientID) {
            oauthSettings.m_authClientID = authClientID.getString();
        }

        Variant authClientSecret = map.getProperty("Auth_Client_Secret");
        if (null != authClientSecret) {
            oauthSettings.m_authClientSecret = authClientSecret.getString();
        }

        Variant authorizationUrl = map.getProperty("AuthorizationUrl");
        if (null != authorizationUrl) {
            oauthSettings.m_authorizationUrl = authorizationUrl.getString();
        }

        Variant authScope = map.getProperty("Auth_Scope");
        if (null != authScope) {
            oauthSettings.m_authScope = authScope.getString();
        }

        Variant authToken = map.getProperty("Auth_AccessToken");
        if (null != authToken) {
            oauthSettings.m_accessToken = authToken.getString();
            // Supplying a token turns refreshing back on, even if this settings object had it
            // switched off earlier.
            oauthSettings.m_refreshAccessToken = true;
        }

        // Get the OAuth flow.
        Variant authFlow = map.getProperty("Auth_Flow");
        if (null != authFlow) {
            oauthSettings.m_authFlow = OAuthFlow.convertToOAuthFlow(authFlow, warningListener);
        }

        // Get the bufferInSeconds.
        // We're using 60 seconds by default here
        Variant tokenExpiryBufferInSeconds = map.getProperty("Auth_Token_Expiry_Buffer");
        // The default is assigned before parsing. If getInt throws, the assignment below never
        // happens and the buffer stays 60, so both a missing key and a bad value give 60.
        oauthSettings.m_tokenExpiryBuffer = 60;
        if (null != tokenExpiryBufferInSeconds) {
            try {
                oauthSettings.m_tokenExpiryBuffer = tokenExpiryBufferInSeconds.getInt();
            } catch (Exception e) {
                // With no listener, the bad value is dropped silently and the default remains.
                if (null != warningListener) {
                    warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING,
                        105,
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { "Auth_Token_Expiry_Buffer", tokenExpiryBufferInSeconds.getString(), "Integers" }));
                }
            }
        }

        // Read the tokenRequestSSLSettings
        readSSLSettings(map, sslSettings, oauthSettings.m_tokenEndpointSSLSettings, true, O_AUTH_TOKEN_ENDPOINT, warningListener);

    } // End of readOAuthProperties

    /**
     * Reads all keys in the SSLSettings namespace, if not found uses the given defaults.
     * @param map Map of binary connection properties.
     * @param defaultSSLSettings DO NOT MODIFY. Used as defaults in case the key is not found in the map
     * @param sslSettings Object to read values into
     * @param enSSL Always enable SSL if this is true
     * @param namespace All keys will be prepended by this value
     * @throws ErrorException <ref>ErrorException</ref>
     */
    public static void readSSLSettings(
        ConnSettingRequestMap map, SSLSettings defaultSSLSettings,
        SSLSettings sslSettings, boolean enSSL, String namespace,
        IWarningListener warningListener) throws ErrorException {

        // Keys are looked up as the namespace followed by a fixed suffix, so with the "OAuth_"
        // prefix this reads "OAuth_ssl".
        Variant ssl = map.getProperty(namespace + "ssl");
        // Always enable SSL when requested by the caller
        if (enSSL)
        {
            // enSSL overrides both the ssl key and the defaults, and this branch leaves
            // m_sslSpecifiedByUser untouched.
            sslSettings.m_enableSSL = true;
        } else if (null != ssl)
        {
            // track if the user explicitly specified if SSL is enabled or not
            try {
                // Only 1 and 0 count as an explicit choice. Another integer, such as 2, posts a
                // warning and leaves both fields as they were. A value that makes getInt throw
                // fails the whole call through the catch below.
                int temp = ssl.getInt();
                if (1 == temp) {
                    sslSettings.m_sslSpecifiedByUser = true;
                    sslSettings.m_enableSSL = true;
                } else {
                    if (0 == temp) {
                        sslSettings.m_sslSpecifiedByUser = true;
                        sslSettings.m_enableSSL = false;
                    }
                    else {
                        if (null != warningListener)
                        {
                            warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, 105,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {namespace + "ssl", ssl.getString(), "0 or 1" }));
                        }

                    }
                }
            } catch (Exception e) {
                // Unlike most properties here, an unparseable ssl value is fatal. The
                // ErrorException carries the prefixed key, the raw value and the allowed values,
                // with the parse failure as its cause.
                ErrorException ex = DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] {namespace + "ssl",ssl.getString(), "0 , 1"});
                ex.initCause(e);
                throw ex;
            }
        } else {
            // the user did not explicitly specify ssl, fall back to the defaults if given
            if (null != defaultSSLSettings)
            {
                // Without the key and without defaults, m_enableSSL keeps whatever the target
                // object already held.
                sslSettings.m_enableSSL = defaultSSLSettings.m_enableSSL;
            }
        }

        // Store paths and passwords follow one rule: a map value wins, otherwise the default is
        // copied, otherwise the target field is left alone.
        Variant sslKeyStore = map.getProperty(namespace + "SSLKeyStore");
        if (null != sslKeyStore)
        {
            sslSettings.m_sslKeyStore = sslKeyStore.getString();
        } else if (null != defaultSSLSettings)
        {
            sslSettings.m_sslKeyStore = defaultSSLSettings.m_sslKeyStore;
        }

        Variant sslKeyStorePwd = map.getProperty(namespace + "SSLKeyStorePwd");
        if (null != sslKeyStorePwd)
        {
            sslSettings.m_sslKeyStorePwd = sslKeyStorePwd.getString();
        } else if (null != defaultSSLSettings)
        {
            sslSettings.m_sslKeyStorePwd = defaultSSLSettings.m_sslKeyStorePwd;
        }

        Variant sslTrustStore = map.getProperty(namespace + "SSLTrustStore");
        if (null != sslTrustStore)
        {
            sslSettings.m_sslTrustStore = sslTrustStore.getString();
        } else if (null != defaultSSLSettings)
        {
            sslSettings.m_sslTrustStore = defaultSSLSettings.m_sslTrustStore;
        }

        Variant sslTrustStorePwd = map.getProperty(namespace + "SSLTrustStorePwd");
        if (null != sslTrustStorePwd)
        {
            sslSettings.m_sslTrustStorePwd = sslTrustStorePwd.getString();
        } else if (null != defaultSSLSettings)
        {
            sslSettings.m_sslTrustStorePwd = defaultSSLSettings.m_sslTrustStorePwd;
        }

        Variant allowSelfSigned = map.getProperty(namespace + "AllowSelfSignedCerts");

        // Reset before the lookup, so an unusable value ends as false rather than keeping an older
        // value; with the key absent and no defaults, it is also false.
        sslSettings.m_allowSelfSigned = false;

        if (null != allowSelfSigned)
        {
            try {
                // getInt is evaluated twice. A value such as 2 matches neither test, so the flag
                // stays false without a warning and m_allowSelfSignedSpecifiedByUser is not set.
                if (1 == allowSelfSigned.getInt())
                {
                    sslSettings.m_allowSelfSigned = true;
                    sslSettings.m_allowSelfSignedSpecifiedByUser = true;
                }
                if (0 == allowSelfSigned.getInt())
                {
                    sslSettings.m_allowSelfSigned = false;
                    sslSettings.m_allowSelfSignedSpecifiedByUser = true;
                }
            } catch (Exception e)
            {
                if (null != warningListener)
                {
                    warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, 105,
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] {namespace + "AllowSelfSignedCerts", allowSelfSigned.getString(), "0 or 1" }));
                }
            }
        } else if (null != defaultSSLSettings)
        {
            // The defaults object is only read, never written, and is used only when the key is
            // absent.
            sslSettings.m_allowSelfSigned = defaultSSLSettings.m_allowSelfSigned;
        }

        // CAIssuedCertNamesMismatch and AllowAllHostNames both feed this one flag, which starts
        // each call as false.
        sslSettings.m_certNamesMismatch = false;

        Variant allowAllHostNames = map.getProperty(namespace + "AllowAllHostNames");
        Variant certNamesMismatch = map.getProperty(namespace + "CAIssuedCertNamesMismatch");
        // -1 marks "no usable value". If getInt throws, temp stays -1 and neither branch below
        // runs, so the flag remains false after the warning.
        int temp = -1;
        // CAIssuedCertNamesMismatch takes precedence: when it is present, AllowAllHostNames is not
        // examined at all. For example, CAIssuedCertNamesMismatch=5 with AllowAllHostNames=1
        // leaves the flag false.
        if (null != certNamesMismatch)
        {
            try {
                temp = certNamesMismatch.getInt();
            } catch (Exception e) {
                if (null != warningListener) {
                    warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, 105,
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] {namespace + "CAIssuedCertNamesMismatch", certNamesMismatch.getString(), "0 or 1" }));
                }
            }
            // Values other than 0 or 1 leave the flag false and do not mark it as specified by the
            // user.
            if (1 == temp)
            {
                sslSettings.m_certNamesMismatch = true;
                sslSettings.m_certNamesMismatchSpecifiedByUser = true;
            }
            else if (0 == temp)
            {
                sslSettings.m_certNamesMismatch = false;
                sslSettings.m_certNamesMismatchSpecifiedByUser = true;
            }
        }
        else if (null != allowAllHostNames)
        {
            try {
                temp = allowAllHostNames.getInt();
            } catch (Exception e) {
                if (null != warningListener) {
                    warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, 105,
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] {namespace + "AllowAllHostNames",
                        allowAllHostNames.getString(), "0 or 1" }));
                }
            }
            if (1 == temp)
            {
                sslSettings.m_certNamesMismatch = true;
                sslSettings.m_certNamesMismatchSpecifiedByUser = true;
            }
            else if (0 == temp)
            {
                sslSettings.m_certNamesMismatch = false;
                sslSettings.m_certNamesMismatchSpecifiedByUser = true;
            }
        }
        else if (null != defaultSSLSettings)
        {
            // Defaults apply only when neither of the two keys is present.
            sslSettings.m_certNamesMismatch = defaultSSLSettings.m_certNamesMismatch;
        }

        // Starts as true on each call; a parsed value other than 0 or 1, for example 3, leaves it
        // true.
        sslSettings.m_hostNameInSAN = true;

        Variant isSubjectAlternativeNamesHostNames =
            map.getProperty(namespace + "SubjectAlternativeNamesHostNames");
        temp = -1;

        if (null != isSubjectAlternativeNamesHostNames)
        {
            try {
                temp = isSubjectAlternativeNamesHostNames.getInt();
            } catch (Exception e) {
                // As with the ssl key, a value getInt cannot parse throws here instead of posting
                // a warning.
                ErrorException ex = DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] {  namespace + "SubjectAlternativeNamesHostNames", isSubjectAlternativeNamesHostNames.getString(),
                        "0 , 1"});
                ex.initCause(e);
                throw ex;
            }
            if (0 == temp)
            {
                sslSettings.m_hostNameInSAN = false;
            } else {
                if (1 == temp)
                {
                    sslSettings.m_hostNameInSAN = true;
                }
            }
        }
        else if (null != defaultSSLSettings)
        {
            sslSettings.m_hostNameInSAN = defaultSSLSettings.m_hostNameInSAN;
        }

        // The store types and providers use the same order of precedence as the paths: map value,
        // then defaults, then unchanged.
        Variant sslTrustStoreType = map.getProperty(namespace + "SSLTrustStoreType");
        if (null != sslTrustStoreType)
        {
            sslSettings.m_sslTrustStoreType = sslTrustStoreType.getString();
        } else if (null != defaultSSLSettings)
        {
            sslSettings.m_sslTrustStoreType = defaultSSLSettings.m_sslTrustStoreType;
        }

        Variant sslTrustStoreProvider = map.getProperty(namespace + "SSLTrustStoreProvider");
        if (null != sslTrustStoreProvider)
        {
            sslSettings.m_sslTrustStoreProvider = sslTrustStoreProvider.getString();
        } else if (null != defaultSSLSettings)
        {
            sslSettings.m_sslTrustStoreProvider = defaultSSLSettings.m_sslTrustStoreProvider;
        }

        Variant sslKeyStoreType = map.getProperty(namespace + "SSLKeyStoreType");
        if (null != sslKeyStoreType)
        {
            sslSettings.m_sslKeyStoreType = sslKeyStoreType.getString();
        } else if (null != defaultSSLSettings)
        {
            sslSettings.m_sslKeyStoreType = defaultSSLSettings.m_sslKeyStoreType;
        }

        Variant sslKeyStoreProvider = map.getProperty(namespace + "SSLKeyStoreProvider");
        if (null != sslKeyStoreProvider)
        {
            sslSettings.m_sslKeyStoreProvider = sslKeyStoreProvider.getString();
        } else if (null != defaultSSLSettings)
        {
            sslSettings.m_sslKeyStoreProvider = defaultSSLSettings.m_sslKeyStoreProvider;
        }

    } // End of readSSLSettings(

    /**
     * Reads nothing unless UseProxy is present, and nothing further unless it is 1. Each invalid
     * value throws an ErrorException rather than warning, and fields whose keys are absent keep
     * their prior values. m_proxyType and m_proxyAuth are compared with equals below, so they must
     * already hold values when their keys are missing.
     */
    public static void readProxySettings(ConnSettingRequestMap map, ProxySettings proxySettings) throws ErrorException {
        // Proxy properties
        Variant useProxy = map.getProperty("UseProxy");
        if (null != useProxy) {
            // Before reading the rest of the proxy properties, read the UseProxy
            // property to determine if all the other proxy properties should be read.
            try {
                int temp = useProxy.getInt();
                // The out-of-range throw inside this try is caught below and replaced by an
                // equivalent exception. A value of 2 and a value that makes getInt throw therefore
                // surface as the same CONN_BAD_PROPERTY error.
                if (1 == temp || 0 == temp)
                {
                    proxySettings.m_useProxy = (1 == temp);
                }
                else
                {
                    throw DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { "UseProxy", useProxy.getString(), "0/1" });
                }
            } catch (Exception e) {
              throw DSDriver.s_CommonMessages.createGeneralException(
                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                  new String[] { "UseProxy", useProxy.getString(), "0/1" });
            }
            // With UseProxy=0, the remaining proxy keys, including ProxyHost and ProxyPort, are
            // not read.
            if (proxySettings.m_useProxy)
            {

                // Get the proxy type property.
                Variant proxyType = map.getProperty("ProxyType");
                if (null != proxyType) {
                  String type = proxyType.getString();
                  // The numeric code must match exactly, while the name ignores case, so "http
                  // proxy" selects HTTP.
                  if (type.equals("0") || type.equalsIgnoreCase("HTTP Proxy"))
                  {
                    proxySettings.m_proxyType = ProxySettings.ProxyType.DS_PT_HTTP;
                  }
                  else
                  {
                      if (type.equals("1") || type.equalsIgnoreCase("SOCKS Proxy"))
                      {
                      proxySettings.m_proxyType = ProxySettings.ProxyType.DS_PT_SOCKS;
                      }
                      else
                      {
                          throw DSDriver.s_CommonMessages.createGeneralException(
                              CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                              new String[] { "ProxyType", proxyType.getString(), "0/HTTP Proxy or 1/SOCKS Proxy" });
                      }
                  }
                }

                // This key and the next are read whenever the proxy is enabled, before the type is
                // checked, so they are stored for SOCKS proxies too. Like UseProxy, each accepts
                // only 0 or 1.
                Variant disableProxyCloudFetch = map.getProperty("DisableProxyForCloudFetch");
                if (null != disableProxyCloudFetch) {
                    // Determine if a proxy should be used for Cloud Fetch.

                    try {
                        int temp = disableProxyCloudFetch.getInt();
                        if (1 == temp || 0 == temp)
                        {
                            proxySettings.m_disableProxyForCloudFetch = (1 == temp);
                        }
                        else
                        {
                            throw DSDriver.s_CommonMessages.createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] { "DisableProxyForCloudFetch", disableProxyCloudFetch.getString(), "0/1" });
                        }
                    } catch (Exception e) {
                    throw DSDriver.s_CommonMessages.createGeneralException(
                      CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { "DisableProxyForCloudFetch", disableProxyCloudFetch.getString(), "0/1" });
                    }
                }

                Variant InvalidPortProxyCloudFetch = map.getProperty("InvalidPortProxyCloudFetch");
                if (null != InvalidPortProxyCloudFetch) {

                    try {
                        int temp = InvalidPortProxyCloudFetch.getInt();
                        if (1 == temp || 0 == temp)
                        {
                            proxySettings.m_InvalidPortProxyCloudFetch = (1 == temp);
                        }
                        else
                        {
                            throw DSDriver.s_CommonMessages.createGeneralException(
                              CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                              new String[] { "InvalidPortProxyCloudFetch", InvalidPortProxyCloudFetch.getString(), "0/1" });
                        }
                    } catch (Exception e) {
                        throw DSDriver.s_CommonMessages.createGeneralException(
                          CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] { "InvalidPortProxyCloudFetch", InvalidPortProxyCloudFetch.getString(), "0/1" });
                    }
                }

                // Get the proxy host and port only if necessary.
                if (proxySettings.m_proxyType.equals(ProxySettings.ProxyType.DS_PT_HTTP))
                {

                  // Get the proxy host and port.
                  Variant proxyHost = map.getProperty("ProxyHost");
                  Variant proxyPort = map.getProperty("ProxyPort");

                  // Host and port are both required for an HTTP proxy. For SOCKS, this block is
                  // skipped, so its host, port and authentication are not read here.
                  if (null == proxyHost || null == proxyPort) {
                    throw DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_USE_PROXY_ERR.name());
                  }

                  // The host is stored before the port is parsed, so a bad ProxyPort throws after
                  // m_proxyHost has already changed. The port has no range check, and any integer
                  // is accepted.
                  proxySettings.m_proxyHost = proxyHost.getString();
                  try {
                      // Get the ProxyPort property as an integer.
                      proxySettings.m_proxyPort = proxyPort.getInt();
                  } catch (Exception e) {
                      throw DSDriver.s_CommonMessages.createGeneralException(
                              CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                              new String[] { "ProxyPort", proxyPort.getString(), "Integers"});
                  }

                  // Get the proxy authentication type.
                  Variant proxyAuth = map.getProperty("ProxyAuth");
                  if (null != proxyAuth) {
                      // Uppercasing makes the names case-insensitive, so "basic" and "Basic" both
                      // select BASIC.
                      String type = proxyAuth.getString().toUpperCase();
                      if (type.equals("0") || type.equals("NONE"))
                        proxySettings.m_proxyAuth = ProxySettings.ProxyAuthentication.NONE;
                      else if (type.equals("1") || type.equals("BASIC"))
                        proxySettings.m_proxyAuth = ProxySettings.ProxyAuthentication.BASIC;
                      else
                        throw DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] { "ProxyAuth", proxyAuth.getString(), "0/NONE or 1/BASIC" });
                  }
                  // When ProxyAuth is absent, the object's existing m_proxyAuth decides whether
                  // credentials are required.
                  if (proxySettings.m_proxyAuth.equals(ProxySettings.ProxyAuthentication.BASIC))
                  {
                      // Get the username and password used to authenticate with the proxy host.
                      Variant proxyUid = map.getProperty("ProxyUid");
                      Variant proxyPwd = map.getProperty("ProxyPwd");

                      // BASIC needs both ProxyUid and ProxyPwd; if either is missing,
                      // CONN_PROXY_AUTH_ERR is thrown before any credential field is written.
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
    } // End of readProxySettings
}
