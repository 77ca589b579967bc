/*
 * A checked exception that carries the YAML mapping error that caused it.
 */
package org.garvora.cli.config_file;

public class ConfigFileFormatException extends Exception {

  public ConfigFileFormatException(Exception root) {
    super(root);
  }
}
