/*
 * Wraps another DSStringCache so that values are encrypted with DSEncryptionUtils before being
 * stored and decrypted when read back. One DSEncryptionProperties instance is used for both
 * directions. Keys and expiry times pass through unchanged.
 */
package com.nortevik.client.jdbc.utils;

import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.exceptions.ErrorException;

/**
    A string cache that encrypts values before storing them in an underlying cache
    and decrypts them when read back.
 */
public class DSStringEncryptedCache extends DSStringCache
{
    /**
     * The actual cache.
     */
    private DSStringCache m_cache;

    private DSEncryptionProperties m_encryptProp;

    public DSStringEncryptedCache(ILogger logger, DSStringCache cache, boolean enabled, boolean interProcess, DSEncryptionProperties encrypProp)
    {
        super(logger , enabled, interProcess);
        m_cache = cache;
        m_encryptProp = encrypProp;
    }

    @Override
    public String getValue(String cacheKey) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        
        String result = null;
        // A null key returns null without querying the wrapped cache. A miss, where the stored
        // value is null, also yields null rather than being decrypted.
        if (null != cacheKey)
        {
            String val = m_cache.getValue(cacheKey);
            if (val != null) 
            {
                result = DSEncryptionUtils.DecryptFromHex(val, m_encryptProp, m_logger);
            }
        }
        return result;
    }

    @Override
    public long getExpiry(String cacheKey) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        
        // Expiry is not encrypted, so it is read straight from the wrapped cache.
        return m_cache.getExpiry(cacheKey);
    }

    @Override
    public boolean setValue(String cacheKey, String value, long expTimeMillis) throws ErrorException
    {
        LogUtilities.logFunctionEntrance(m_logger);
        
        // Uses the same properties that getValue decrypts with, so values written through this
        // wrapper are stored only in encrypted form.
        String encryptedValue = DSEncryptionUtils.EncryptFromHex(value, m_encryptProp, m_logger);
        return m_cache.setValue(cacheKey, encryptedValue, expTimeMillis);
    }    
}
