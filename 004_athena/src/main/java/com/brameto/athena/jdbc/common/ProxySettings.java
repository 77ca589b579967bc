/*
 * Holds proxy settings as public mutable fields, defaulting to an HTTP proxy with no
 * authentication that stays disabled until a caller turns it on and sets the host and port.
 */
package com.brameto.athena.jdbc.common;

public class ProxySettings
{
    public ProxyType m_proxyType;
    public ProxyAuthentication m_proxyAuth;

    public boolean m_useProxy;
    public String m_proxyHost;
    public int m_proxyPort;
    public String m_proxyUid;
    public String m_proxyPwd;

    public ProxySettings()
    {
        m_proxyType = ProxyType.DS_PT_HTTP;
        m_useProxy = false;
        m_proxyAuth = ProxyAuthentication.NONE;
    }

    public enum ProxyType
    {
        DS_PT_HTTP,
        DS_PT_SOCKS
    }

    public enum ProxyAuthentication
    {
        BASIC,
        NONE
    }
}
