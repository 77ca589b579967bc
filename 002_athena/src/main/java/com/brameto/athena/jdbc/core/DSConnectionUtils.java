/*
 * Fills caller-supplied settings objects from a connection's request map: selector provider
 * options, OAuth client options, and SSL options for either the main connection or a prefixed
 * endpoint. Each reader looks up keys by name and copies present values into the settings fields.
 * For SSL, absent keys fall back to a default SSLSettings when one is given. readOAuthProperties
 * chains into readSSLSettings with the "OAuth_" prefix and uses the connection's SSL settings as
 * defaults, so the fallbacks are whatever those settings hold at the time of the call. Most bad
 * numeric values only post a warning through the optional listener, but a non-integer ssl or
 * SubjectAlternativeNamesHostNames value aborts with an ErrorException.
 */
package com.brameto.athena.jdbc.core;

import com.brameto.athena.dsi.core.utilities.ConnSettingRequestMap;
import com.brameto.athena.dsi.core.utilities.Variant;
import com.brameto.athena.jdbc.common.OAuthSettings;
import com.brameto.athena.jdbc.common.SSLSettings;
import com.brameto.athena.jdbc.common.SelectorProviderSettings;
import com.brameto.athena.jdbc.exceptions.CommonJDBCMessageKey;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.Warning;
import com.brameto.athena.support.WarningCode;
import com.brameto.athena.support.exceptions.ErrorException;

/**
 * Utilities shared by connection implementations to read settings from connection string.
 *
 */
public class DSConnectionUtils {
    /**
     * Key prefix for the token endpoint's SSL options, so readSSLSettings looks up e.g.
     * "OAuth_ssl" and "OAuth_SSLTrustStore" instead of "ssl" and "SSLTrustStore".
     */
    public static final String O_AUTH_TOKEN_ENDPOINT = "OAuth_";

    /**
     * Read custom settings for selector provider from connection string.
     */
    public static void readSelectorProviderProperties(
            final ConnSettingRequestMap requestMap,
            final SelectorProviderSettings selectorProviderSettings) {
        Variant value = requestMap.getProperty("SelectorProvider");
        if (null != value) {
            selectorProviderSettings.m_selectorProvider = value.getString();
            // The argument is only read when a provider is named; SelectorProviderArg given alone
            // is ignored, and both fields keep their previous values.
            value = requestMap.getProperty("SelectorProviderArg");
            if (null != value) {
                // we will not check for a null selectorProviderArg.
                selectorProviderSettings.m_selectorProviderArg = value.getString();
            }
        }

    }


    /**
     * Read OAuth related settings from requestMap.
     * @throws ErrorException
     */
    public static void readOAuthProperties(final ConnSettingRequestMap requestMap,
                                           final OAuthSettings oAuthSettings,
                                           final SSLSettings sslSettings,
                                           IWarningListener warningListener) throws ErrorException {
        // Each of the four string options is copied only when present; absent keys leave whatever
        // the OAuthSettings already held.
        Variant value = requestMap.getProperty("Auth_Client_ID");
        if(null != value) {
            oAuthSettings.m_authClientID = value.getString();
        }

        value = requestMap.getProperty("Auth_Client_Secret");
        if(null != value) {
            oAuthSettings.m_authClientSecret = value.getString();
        }

        value = requestMap.getProperty("AuthorizationUrl");
        if(null != value) {
            oAuthSettings.m_authrizationUrl = value.getString();
        }

        value = requestMap.getProperty("Auth_Scope");
        if(null != value) {
            oAuthSettings.m_authScope = value.getString();
        }

        //default token expiry buffer.
        oAuthSettings.m_tokenExpiryBuffer = 60;
        // The 60 is assigned before parsing, so a missing or non-integer Auth_Token_Expiry_Buffer
        // both end at 60; any integer, including zero or a negative, is accepted as-is.
        value = requestMap.getProperty("Auth_Token_Expiry_Buffer");
        if(null != value) {
            try {
                oAuthSettings.m_tokenExpiryBuffer = value.getInt();
            }catch(Exception ex) {
                // A bad value never fails the connect; with no listener it is dropped silently.
                if(null != warningListener)  {
                    final String[] PARAM_LIST = { "Auth_Token_Expiry_Buffer", value.getString(), "Integers"};
                    warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING,
                            DSDriver.COMMON_JDBC_COMPONENT_ID, CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(), PARAM_LIST));
                }
            }
        }

        //tokenEndpoint ssl settings.
        DSConnectionUtils.readSSLSettings(requestMap,
                sslSettings,
                oAuthSettings.m_tokenEndpointSSLSettings,
                true,
                DSConnectionUtils.O_AUTH_TOKEN_ENDPOINT, warningListener);
    }

    /**
     * read SSLSettings from requestMap.
     *
     * @throws ErrorException
     */
    public static void readSSLSettings(final ConnSettingRequestMap requestMap,
                                       final SSLSettings defaultSSLSettings,
                                       final SSLSettings sslSettings,
                                       final boolean defaultSSLEnabled,
                                       final String connectionPrefix,IWarningListener warningListener) throws ErrorException {
        // The lookup happens before the defaultSSLEnabled check, but its result is only used in
        // the else branch.
        Variant value = requestMap.getProperty(connectionPrefix+"ssl");
        // Passing true, as readOAuthProperties does, forces SSL on, and the prefixed ssl key is
        // never parsed, so values like "0" or "abc" are ignored; with false and no key,
        // m_enableSSL and m_sslSpecifiedByUser keep their prior values.
        if (defaultSSLEnabled) {
            sslSettings.m_enableSSL = true;
        } else if (value != null) {
            try {
                int sslVal = value.getInt();
                if (1 == sslVal) {
                    sslSettings.m_sslSpecifiedByUser = true;
                    sslSettings.m_enableSSL = true;
                } else if (0 == sslVal) {
                    sslSettings.m_sslSpecifiedByUser = true;
                    sslSettings.m_enableSSL = false;
                } else {
                    // Integers other than 0 and 1, such as 2, only warn and leave m_enableSSL
                    // unchanged, while a non-integer throws below.
                    if (null != warningListener) {
                        final String[] PARAM_LIST = {connectionPrefix+"ssl", value.getString(), "0 or 1"};
                        warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, DSDriver.COMMON_JDBC_COMPONENT_ID,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(), PARAM_LIST));
                    }
                }
            } catch (Exception ex) {
                // Unlike most options here, an unparseable ssl value aborts the read with an
                // ErrorException carrying the parse failure as its cause, and the fields after
                // this point are not filled.
                final String[] PARAM_LIST = {connectionPrefix+"ssl", value.getString(), "0 , 1"};
                ErrorException e = DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(), PARAM_LIST);
                e.initCause(ex);
                throw e;
            }
        }

        //read sslKeyStore, sslKeyStorePassword, sslTrustStore, sslTrustStorePassword
        value = requestMap.getProperty(connectionPrefix+"SSLKeyStore");
        // Each keystore and truststore string takes the prefixed key if present, otherwise the
        // default settings' value, and is left untouched when no defaults are given.
        if (null != value) {
            sslSettings.m_sslKeyStore = value.getString();
        } else {
            if (null != defaultSSLSettings) {
                sslSettings.m_sslKeyStore = defaultSSLSettings.m_sslKeyStore;
            }
        }

        value = requestMap.getProperty(connectionPrefix+"SSLKeyStorePwd");
        if (null != value) {
            sslSettings.m_sslKeyStorePwd = value.getString();
        } else {
            if (null != defaultSSLSettings) {
                sslSettings.m_sslKeyStorePwd = defaultSSLSettings.m_sslKeyStorePwd;
            }
        }

        value = requestMap.getProperty(connectionPrefix+"SSLTrustStore");
        if (null != value) {
            sslSettings.m_sslTrustStore = value.getString();
        } else {
            if (null != defaultSSLSettings) {
                sslSettings.m_sslTrustStore = defaultSSLSettings.m_sslTrustStore;
            }
        }

        value = requestMap.getProperty(connectionPrefix+"SSLTrustStorePwd");
        if (null != value) {
            sslSettings.m_sslTrustStorePwd = value.getString();
        } else {
            if (null != defaultSSLSettings) {
                sslSettings.m_sslTrustStorePwd = defaultSSLSettings.m_sslTrustStorePwd;
            }
        }

        // Reset before reading so that an out-of-range integer (e.g. 5) or a non-integer ends as
        // false rather than inheriting the default; only an absent key copies the default.
        sslSettings.m_allowSelfSigned = false;
        value = requestMap.getProperty(connectionPrefix+"AllowSelfSignedCerts");
        if (value != null) {
            try {
                // getInt is called twice: 1 matches only the first test, 0 only the second, and
                // any other integer sets no flag and posts no warning.
                if (1 == value.getInt()) {
                    sslSettings.m_allowSelfSigned = true;
                    sslSettings.m_allowSelfSignedSpecifiedByUser = true;
                }
                if (0 == value.getInt()) {
                    sslSettings.m_allowSelfSigned = false;
                    sslSettings.m_allowSelfSignedSpecifiedByUser = true;
                }
            } catch (Exception ex) {
                // an invalid value only raises a warning, connect does not fail.
                if (null != warningListener) {
                    final String[] PARAM_LIST = {connectionPrefix+"AllowSelfSignedCerts", value.getString(), "0 or 1"};
                    warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(), PARAM_LIST));
                }
            }
        } else {
            if (null != defaultSSLSettings) {
                sslSettings.m_allowSelfSigned = defaultSSLSettings.m_allowSelfSigned;
            }
        }

        //--certNamesMismatch
        sslSettings.m_certNamesMismatch = false;
        // CAIssuedCertNamesMismatch takes precedence; AllowAllHostNames is read here but consulted
        // only when the former key is absent.
        value = requestMap.getProperty(connectionPrefix+"AllowAllHostNames");
        final Variant fieldValue = requestMap.getProperty(connectionPrefix+"CAIssuedCertNamesMismatch");
        // -1 marks "no usable value"; a parse failure leaves it there, so neither the 0 nor the 1
        // branch runs and the result stays false.
        int intVal = -1;
        if (null != fieldValue) {
            try {
                // E.g. CAIssuedCertNamesMismatch="yes" with AllowAllHostNames=1: parsing fails, a
                // warning is posted, intVal stays -1, and m_certNamesMismatch stays false because
                // AllowAllHostNames is never reached.
                intVal = fieldValue.getInt();
            } catch (Exception ex) {
                if (null != warningListener) {
                    final String[] PARAM_LIST = {connectionPrefix+"CAIssuedCertNamesMismatch", fieldValue.getString(), "0 or 1"};
                    warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(), PARAM_LIST));
                }
            }
            if (1 == intVal) {
                sslSettings.m_certNamesMismatch = true;
                sslSettings.m_certNamesMismatchSpecifiedByUser = true;
            } else if (0 == intVal) {
                sslSettings.m_certNamesMismatch = false;
                sslSettings.m_certNamesMismatchSpecifiedByUser = true;
            }
        } else if (value != null) {
            try {
                intVal = value.getInt();
            } catch (Exception ex) {
                if (null != warningListener) {
                    final String[] PARAM_LIST = {connectionPrefix+"AllowAllHostNames", value.getString(), "0 or 1"};
                    warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, DSDriver.COMMON_JDBC_COMPONENT_ID,
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(), PARAM_LIST));
                }
            }
            if (1 == intVal) {
                sslSettings.m_certNamesMismatch = true;
                sslSettings.m_certNamesMismatchSpecifiedByUser = true;
            } else if (0 == intVal) {
                sslSettings.m_certNamesMismatch = false;
                sslSettings.m_certNamesMismatchSpecifiedByUser = true;
            }
        } else {
            // Only when neither key is given does the default's value carry over.
            if (null != defaultSSLSettings) {
                sslSettings.m_certNamesMismatch = defaultSSLSettings.m_certNamesMismatch;
            }
        }

        // Defaults to true; values other than 0 or 1, e.g. 7, leave it true.
        sslSettings.m_hostNameInSAN = true;
        value =requestMap.getProperty(connectionPrefix+"SubjectAlternativeNamesHostNames");
        intVal = -1;
        if (value != null) {
            try {
                intVal = value.getInt();
            }catch(Exception ex) {
                // A non-integer here throws rather than warns, like the ssl key.
                final String[] PARAM_LIST = {connectionPrefix+"SubjectAlternativeNamesHostNames", value.getString(), "0 , 1"};
                ErrorException e = DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(), PARAM_LIST);
                e.initCause(ex);
                throw e;
            }
            if (0 == intVal) {
                sslSettings.m_hostNameInSAN = false;
            } else if (1 == intVal) {
                sslSettings.m_hostNameInSAN = true;
            }
        } else {
            if (null != defaultSSLSettings) {
                sslSettings.m_hostNameInSAN = defaultSSLSettings.m_hostNameInSAN;
            }
        }
    }
}
