/*
 * Builds the OAuth token cache as a file in the JVM temp directory, named per user, with an
 * encrypting cache layered over a plain file cache. The constructor works out the file path, then
 * builds the two caches, and getTokenCache returns that one encrypted instance.
 */
package com.nortevik.client.hivecommon.utils;

import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.jdbc.utils.DSEncryptionProperties;
import com.nortevik.client.jdbc.utils.DSStringCache;
import com.nortevik.client.jdbc.utils.DSStringEncryptedCache;
import com.nortevik.client.jdbc.utils.DSStringFileCache;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.exceptions.ErrorException;

import java.io.File;
import java.util.regex.Pattern;

public class OAuthTokenCache {
    /**
     * These two false flags go unchanged to both the file cache and the encrypted cache.
     */
    private static Boolean DS_DO_NOT_REDACT_KEY_STR_IN_LOG_OR_ERR_MSG = false;
    private static Boolean DS_REDACT_VAL_STR_IN_LOG_OR_ERR_MSG = false;
    private static String TEMP_FILE_DIRECTORY_KEY = "java.io.tmpdir";
    private static char DELIMITER_CHAR = ' ';
    private static String CACHE_FILE_NAME_SUFFIX = "OAuth2TokenCache";
    private static final String SYSTEM_CURRENT_USER = "user.name";
    private DSStringEncryptedCache m_cache;

    public OAuthTokenCache(ILogger log,HiveJDBCSettings settings) throws ErrorException {

        String userAgentPrefix = "Databricks" + settings.m_platformVersionUtils.getDriverNamePrefix();
        // The character class strips backslash, slash, colon, asterisk, question mark, quote,
        // angle brackets, pipe and dot from the user name, so "j.doe" becomes "jdoe".
        Pattern pattern = Pattern.compile("[\\\\\\\\/:*?\\\"<>|.]");
        // The temp directory property does not always end with a separator (e.g. "/tmp").
        String tempDir = System.getProperty(TEMP_FILE_DIRECTORY_KEY);
        if (tempDir != null && !tempDir.isEmpty() && !tempDir.endsWith(File.separator)) {
            tempDir = tempDir + File.separator;
        }
        // For example, with "/tmp/" and user "j.doe" this gives "/tmp/" + prefix +
        // "_OAuth2TokenCache_jdoe".
        String ds_token_cache_file = tempDir + userAgentPrefix + "_"
                + CACHE_FILE_NAME_SUFFIX +"_" +pattern.matcher(System.getProperty(SYSTEM_CURRENT_USER)).replaceAll("");

        DSEncryptionProperties encProps = new DSEncryptionProperties(
                settings.m_tokenCachePassphrase, null, log, true);

        DSStringFileCache fileCache = new DSStringFileCache(
                log, ds_token_cache_file, DS_DO_NOT_REDACT_KEY_STR_IN_LOG_OR_ERR_MSG,
                DS_REDACT_VAL_STR_IN_LOG_OR_ERR_MSG, DELIMITER_CHAR);

        // Wraps fileCache with the passphrase-based encryption properties.
        m_cache = new DSStringEncryptedCache(
                log, fileCache, DS_DO_NOT_REDACT_KEY_STR_IN_LOG_OR_ERR_MSG, DS_REDACT_VAL_STR_IN_LOG_OR_ERR_MSG,
                encProps);

    }

    public DSStringCache getTokenCache() {
        return m_cache;
    }

}
