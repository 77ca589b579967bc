package com.brameto.mongodb.schemaeditor;

/**
 * Decrypts the encrypted config.properties resource that {@link LiveConnectionImplLoader} reads.
 *
 * <p>The configuration is hidden by design and is not part of this build, so this class decodes nothing: it always
 * fails, and the loader takes its own error path.
 */
public class Encryption {

    /**
     * The bytes are never read; every call ends in the exception, so callers must handle it.
     */
    public static String decrypt(byte[] encrypted) throws Exception {
        throw new Exception("The encrypted configuration cannot be read in this build.");
    }
}
