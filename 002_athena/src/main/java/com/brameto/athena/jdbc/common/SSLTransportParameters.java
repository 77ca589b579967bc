package com.brameto.athena.jdbc.common;

import java.security.KeyStore;

import javax.net.ssl.TrustManagerFactory;

/**
 * The trust options of an SSL connection, as {@link DSTrustManager} reads them, taken from the connection's
 * {@link SSLSettings}. A trust store without a given type is of the platform's default type, and its trust
 * managers are made by the platform's default algorithm.
 */
public class SSLTransportParameters
{
    /**
     * Fields are read from the settings on every call, so changes made after construction show
     * through.
     */
    private final SSLSettings m_settings;

    public SSLTransportParameters(SSLSettings settings)
    {
        m_settings = settings;
    }

    public boolean isAllowSelfSigned()
    {
        return m_settings.m_allowSelfSigned;
    }

    public boolean isCertNamesMismatch()
    {
        return m_settings.m_certNamesMismatch;
    }

    public boolean isHostNameInSAN()
    {
        return m_settings.m_hostNameInSAN;
    }

    public boolean isTrustStoreSet()
    {
        // Only null counts as unset; an empty path still counts as a trust store that was set.
        return null != m_settings.m_sslTrustStore;
    }

    public String getTrustStore()
    {
        return m_settings.m_sslTrustStore;
    }

    public String getTrustPass()
    {
        return m_settings.m_sslTrustStorePwd;
    }

    public String getTrustStoreType()
    {
        // A null type falls back to the platform's default KeyStore type.
        return null == m_settings.m_sslTrustStoreType ? KeyStore.getDefaultType() : m_settings.m_sslTrustStoreType;
    }

    public String getTrustStoreProvider()
    {
        // The provider is returned as is and may be null.
        return m_settings.m_sslTrustStoreProvider;
    }

    public String getTrustManagerType()
    {
        // This is always the platform default algorithm; no setting overrides it.
        return TrustManagerFactory.getDefaultAlgorithm();
    }
}
