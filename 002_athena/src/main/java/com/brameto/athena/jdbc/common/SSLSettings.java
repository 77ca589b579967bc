/*
 * Holds SSL connection options as public mutable fields with no logic, so readers must handle null
 * store paths, passwords, types and providers.
 */
package com.brameto.athena.jdbc.common;

public class SSLSettings
{
    public boolean m_hostNameInSAN;
    public boolean m_certNamesMismatch;
    public boolean m_allowSelfSigned;
    public boolean m_enableSSL;
    /**
     * The explicit false matches the Java default, so every boolean field here starts false.
     */
    public boolean m_deleteTrustStoreAtConnectionClose = false;
    public boolean m_sslSpecifiedByUser;
    public boolean m_certNamesMismatchSpecifiedByUser;
    public boolean m_allowSelfSignedSpecifiedByUser;
    public String m_sslKeyStorePwd;
    public String m_sslKeyStore;
    public String m_sslTrustStorePwd;
    public String m_sslTrustStore;

    public String m_sslTrustStoreType;
    public String m_sslTrustStoreProvider;
    public String m_sslKeyStoreType;
    public String m_sslKeyStoreProvider;
}
