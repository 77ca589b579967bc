/*
 * Reads the version and Maven coordinates from build.properties, loaded once when the class
 * initializes; the version falls back to UNKNOWN, while missing coordinates come back as null.
 */
package org.garvora;

import java.util.Properties;

import org.garvora.util.BuildConfigUtil;

public class KosConfig {
  private static final Properties BUILD_PROPERTIES = BuildConfigUtil.loadResource("build.properties");

  public static String getVersion() {
    return BUILD_PROPERTIES.getProperty("version", "UNKNOWN");
  }

  public static String getMavenGroupId() {
    return BUILD_PROPERTIES.getProperty("groupId");
  }

  public static String getMavenArtifactId() {
    return BUILD_PROPERTIES.getProperty("artifactId");
  }
}
