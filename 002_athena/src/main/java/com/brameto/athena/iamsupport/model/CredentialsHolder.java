package com.brameto.athena.iamsupport.model;

import com.brameto.athena.amazonaws.auth.AWSSessionCredentials;

import java.util.Date;

/**
 * Temporary credentials a plugin obtained, with the time they expire.
 */
public class CredentialsHolder implements AWSSessionCredentials
{
    private final String m_accessKeyId;
    private final String m_secretKey;
    private final String m_sessionToken;
    private final Date m_expiration;

    public CredentialsHolder(String accessKeyId, String secretKey, String sessionToken, Date expiration)
    {
        m_accessKeyId = accessKeyId;
        m_secretKey = secretKey;
        m_sessionToken = sessionToken;
        m_expiration = expiration;
    }

    @Override
    public String getAWSAccessKeyId()
    {
        return m_accessKeyId;
    }

    @Override
    public String getAWSSecretKey()
    {
        return m_secretKey;
    }

    @Override
    public String getSessionToken()
    {
        return m_sessionToken;
    }

    /** True when the credentials expire within a minute. */
    public boolean isExpired()
    {
        return null != m_expiration && m_expiration.getTime() - 60_000 < System.currentTimeMillis();
    }
}
