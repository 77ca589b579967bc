/*
 * Reads a YAML file into global options and a list of commands, then turns each command into a
 * command-line argument list. fromYamlFile fills both fields through SnakeYAML's bean constructor,
 * so YAML keys must match the field names. asCommandLines then builds one list per command through
 * convertCommandMapToCliArgs, which adds each option through addOptionToArgList and expands
 * ${NAME} references along the way.
 */
package org.garvora.cli.config_file;

import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.constructor.ConstructorException;

@Data
public final class ConfigFile {

  private static final Logger log = LoggerFactory.getLogger(ConfigFile.class);

  /**
   * One shared parser that maps the document's top-level keys onto this class's properties,
   * global_options and commands.
   */
  private static final Yaml YAML =
      new Yaml(new Constructor(ConfigFile.class, new LoaderOptions()));

  /**
   * Matches ${NAME} where NAME is letters, digits or underscores, and group 1 holds the name, so
   * "${HOME}/out" captures HOME.
   */
  private static final Pattern ENV_VAR_PATTERN = Pattern.compile("\\$\\{(\\w+)}");

  private Map<String, Object> global_options;
  /**
   * Each element maps a command name to its options, and each option name maps to a scalar, a
   * Boolean or a list.
   */
  private List<Map<String, Map<String, Object>>> commands;

  public static ConfigFile fromYamlFile(File file) throws FileNotFoundException, ConfigFileFormatException {
    try {
      // A missing file surfaces as FileNotFoundException from the stream, while a
      // ConstructorException, raised when the YAML cannot be mapped onto this class, is wrapped
      // below.
      return YAML.load(new FileInputStream(file));
    } catch (ConstructorException root) {
      throw new ConfigFileFormatException(root);
    }
  }

  public List<List<String>> asCommandLines() {
    Set<Entry<String, Object>> globalOptions =
        global_options == null ? null : global_options.entrySet();
    // Without commands the result is empty, so global options alone yield no command lines.
    return commands == null ? Collections.emptyList()
        : commands.stream()
            .map(commandMap -> convertCommandMapToCliArgs(globalOptions, commandMap))
            .collect(Collectors.toList());
  }

  /**
   * A Boolean value is a flag: true adds --name alone, false adds nothing; an empty (null) value
   * adds --name alone; any other value adds --name followed by its text.
   */
  private static void addOptionToArgList(
      List<String> argList, String optionName, Object optionValuePart) {

    if (!(optionValuePart instanceof Boolean) || ((Boolean) optionValuePart).booleanValue()) {
      argList.add("--" + optionName);
    }

    if (!(optionValuePart instanceof Boolean) && optionValuePart != null) {
      argList.add(replaceEnvironmentVariablesOrSystemProperties(optionValuePart.toString()));
    }
  }

  private static List<String> convertCommandMapToCliArgs(
      Set<Entry<String, Object>> globalOptions, Map<String, Map<String, Object>> commandMap) {
    List<String> ret = new ArrayList<>();
    // The entry's key is the command name and becomes the first argument, and its options follow.
    Entry<String, Map<String, Object>> entry = commandMap.entrySet().stream().findAny().get();
    ret.add(entry.getKey());

    // These are the names set on the command itself; a global option with the same name is skipped
    // later, so the command's value wins.
    var commandOptions = new HashSet<String>();

    entry
        .getValue()
        .forEach(
            (optionName, optionValue) -> {
              commandOptions.add(optionName);

              // A list value repeats the option once per element, so tag: [a, b] gives --tag a
              // --tag b; any other value is treated as a one-element list.
              @SuppressWarnings("unchecked")
              List<Object> optionValueList = optionValue instanceof List
                  ? (List<Object>) optionValue
                  : Collections.singletonList(optionValue);

              optionValueList.forEach(optionValuePart -> addOptionToArgList(ret, optionName, optionValuePart));
            });

    // Global options come after the command's own, so build with verbose: true plus globals out: x
    // and verbose: false gives build, --verbose, --out, x.
    if (globalOptions != null) {
      globalOptions.forEach(globalOption -> {
        String optionName = globalOption.getKey();
        if (!commandOptions.contains(optionName)) {
          Object optionValue = globalOption.getValue();

          @SuppressWarnings("unchecked")
          List<Object> optionValueList = optionValue instanceof List
              ? (List<Object>) optionValue
              : Collections.singletonList(optionValue);

          optionValueList.forEach(optionValuePart -> addOptionToArgList(ret, optionName, optionValuePart));
        }
      });
    }

    return ret;
  }

  @VisibleForTesting
  static String getEnvironmentVariable(String variableName) {
    return System.getenv(variableName);
  }

  @VisibleForTesting
  static String getSystemProperty(String propertyName) {
    return System.getProperty(propertyName);
  }

  // Replaces ${NAME} with the environment variable NAME, or else the system property NAME, or else "".
  private static String replaceEnvironmentVariablesOrSystemProperties(String optionValuePart) {
    Matcher match = ENV_VAR_PATTERN.matcher(optionValuePart);

    // Each match is replaced in place, and quoteReplacement keeps any $ or \ in the looked-up
    // value literal rather than reading them as group references.
    return match.replaceAll(result -> {
      String envVariableName = result.group(1);
      String envVariableValue = getEnvironmentVariable(envVariableName);
      if (envVariableValue == null) {
        envVariableValue = getSystemProperty(envVariableName);
      }
      if (envVariableValue == null) {
        log.warn("Unable to find environment variable or system property: " + envVariableName);
      }
      return envVariableValue == null ? "" : Matcher.quoteReplacement(envVariableValue);
    });
  }
}
