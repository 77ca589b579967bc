package com.brameto.athena.iamsupport.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings that the credentials providers read: region, profile, plugin arguments and proxy.
 */
public class IamSupportSettings
{
    public String m_awsRegion;
    public String m_defaultRoleSessionNamePrefix;
    public String m_profile;
    public Map<String, String> m_pluginArgs = new HashMap<String, String>();
    public String m_proxyHost;
    public int m_proxyPort;
    public String m_proxyUid;
    public String m_proxyPwd;
    public String m_proxyDomain;
    public String m_proxyWorkstation;
}
