package world.data.catalog.util;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * Message digests used to coin stable identifiers.
 */
public final class Digests {

    private Digests() {
    }

    /**
     * The MD5 digest of the UTF-8 bytes of the value, as 32 lower-case hex digits.
     */
    public static String md5(String value) {
        // The same input always gives the same 32-digit hex digest, which keeps coined identifiers
        // stable across runs.
        return DigestUtils.md5Hex(value);
    }
}
