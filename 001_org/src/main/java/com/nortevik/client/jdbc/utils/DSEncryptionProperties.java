/*
 * Builds a pair of AES/GCM ciphers, one to encrypt and one to decrypt, from a key string and
 * either a Base64 IV string or a block-sized default IV. The constructor stores its inputs in
 * public fields, then calls initCipher twice. initCipher normalizes the key to 16 characters
 * through trimEncryptionKey before building the key spec. Both ciphers share the same key and IV,
 * and setup failures are rethrown as ErrorException.
 */
package com.nortevik.client.jdbc.utils;

import com.nortevik.client.jdbc.core.DSDriver;
import com.nortevik.client.jdbc.exceptions.CommonJDBCMessageKey;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.exceptions.ErrorException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class that initializes the encryption properties and generates the AES cipher instance
 * using the given property values
 */
public class DSEncryptionProperties {

    private static final String CIPHER_TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String SECRET_KEY_ALGORITHM = "AES";
    /**
     * GCM authentication tag length in bits, used for every GCMParameterSpec built here.
     */
    private static final int GCM_TLEN_SIZE = 128;
    /**
     * Key strings are padded or cut to exactly this many characters before they become key bytes.
     */
    private static final int EXPECTED_KEY_LENGTH = 16;

    public String m_key;
    public String m_iv;
    public Cipher m_aesCipher_encrypt;
    public Cipher m_aesCipher_decrypt;
    public Boolean m_useDefaultIV;

    private static final String CHAR_TO_APPEND_KEY = "*";
    /**
     * Constructor for DSEncryptionProperties. Stores the encryption key and IV string
     * and generates the AES ciphers for encryption and decryption.
     */
    public DSEncryptionProperties(String encryptionKey, String initializationVector,
                                  ILogger logger, Boolean useDefaultIV) throws ErrorException
    {
        // These assignments must come before initCipher, which reads m_key, m_iv and
        // m_useDefaultIV from the fields rather than taking them as arguments.
        m_key = encryptionKey;
        m_iv = initializationVector;
        m_useDefaultIV = useDefaultIV;

        m_aesCipher_encrypt = initCipher(Cipher.ENCRYPT_MODE, logger);
        m_aesCipher_decrypt = initCipher(Cipher.DECRYPT_MODE, logger);
    }

    private Cipher initCipher(int cipherMode, ILogger logger) throws ErrorException 
    {
        LogUtilities.logFunctionEntrance(logger);
        
        try
        {
            //Base 64 encode the key string. (This does not change the input key string.)
            byte[] base64KeyByteArr = Base64.getEncoder().encode(trimEncryptionKey(m_key).getBytes());
            // The key bytes are the Base64 text of the normalized key, not its raw bytes: a
            // 16-character ASCII key gives 16 bytes, which Base64 turns into 24, so SecretKeySpec
            // receives a 24-byte AES key.
            SecretKeySpec key = new SecretKeySpec(base64KeyByteArr, SECRET_KEY_ALGORITHM);
    
            Cipher aesCipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
    
            // With the default IV the GCM nonce is a zero-filled array as long as the cipher
            // block, 16 bytes for AES. Otherwise m_iv is Base64-decoded and used as given.
            if (m_useDefaultIV) 
            {
                aesCipher.init(cipherMode,
                               key,
                               new GCMParameterSpec(GCM_TLEN_SIZE, new byte[aesCipher.getBlockSize()]));
            } else {
                aesCipher.init(cipherMode,
                               key,
                               new GCMParameterSpec(GCM_TLEN_SIZE,
                                                    Base64.getDecoder().decode(m_iv)));
            }
            return aesCipher;
        }
        catch(NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException 
            | InvalidAlgorithmParameterException e)
        {
            // Only the four listed checked exceptions are mapped here. The new exception gets the
            // caught exception's message and that exception's own cause, not the caught exception
            // itself.
            throw DSDriver.s_CommonMessages.createGeneralException(
                CommonJDBCMessageKey.FAILED_ENCRYPTION_INITIALIZATION.name(),
                e.getMessage(),
                e.getCause());
        }
    }

    /**
     * Pad or truncate a string to match the length expected to build the encryption key.
     * A null key is treated as empty.
     */
    private String trimEncryptionKey(String encryptionKey)
    {
        if(null == encryptionKey)
        {
            encryptionKey = "";
        }
        
        int actualKeyLength = encryptionKey.length();
        StringBuilder sb = new StringBuilder(encryptionKey);
        // Example: "abc" has length 3, so the loop appends 13 "*" characters to give
        // "abc*************". A 20-character key keeps only its first 16 characters.
        if (EXPECTED_KEY_LENGTH > actualKeyLength)
        {
            for(int i = actualKeyLength; i < EXPECTED_KEY_LENGTH; ++i)
            {
                sb.append(CHAR_TO_APPEND_KEY);
            }
            return sb.toString();
        }
        else if(EXPECTED_KEY_LENGTH < actualKeyLength)
        {
            return sb.substring(0, EXPECTED_KEY_LENGTH);
        }
        else
        {
            return encryptionKey;
        }
    }
}
