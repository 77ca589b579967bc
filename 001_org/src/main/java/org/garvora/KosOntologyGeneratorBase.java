/*
 * Provides IRI helpers for subclasses. coinIri appends dot-joined parts to a base, and
 * coinIriFromHash appends an escaped qualifier followed by an MD5 hex digest of the parts.
 */
package org.garvora;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.codec.digest.DigestUtils;

public class KosOntologyGeneratorBase {
  // Dots are escaped too, since they separate the parts of a coined IRI.
  private static String escape(Object part) {
    return URLEncoder.encode(String.valueOf(part), StandardCharsets.UTF_8).replace(".", "%2E");
  }

  protected String coinIri(String iriBase, Object... parts) {
    // Parts are turned into strings without escaping. For example, base "ex:" with ("a", 1) gives
    // "ex:a.1", and a null part becomes "null".
    return iriBase + Arrays.stream(parts).map(part -> String.valueOf(part)).collect(Collectors.joining("."));
  }

  protected String coinIriFromHash(String iriBase, String qualifier, Object... parts) {
    // Null parts become empty strings before being joined with $, so ("a", null, 3) hashes the
    // string "a$$3". The digest is always 32 hex characters.
    return iriBase + String.join(".", escape(qualifier), DigestUtils.md5Hex(Arrays.stream(parts).map(part -> part == null ? "" : part).map(String::valueOf).collect(Collectors.joining("$"))));
  }
}
