package org.garvora.cli;

import io.github.classgraph.AnnotationClassRef;
import io.github.classgraph.AnnotationEnumValue;
import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.Stack;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.garvora.KosCollectorConfig;
import org.garvora.annotations.KosCliMixin;
import org.garvora.annotations.KosCliMixinOperation;
import org.garvora.cli.config_file.ConfigFile;
import org.garvora.cli.config_file.ConfigFileFormatException;
import org.garvora.cli.subcommands.KosValidateCommand;
import org.garvora.command.KosCollectorCommand;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import picocli.CommandLine;
import picocli.CommandLine.ExecutionException;
import picocli.CommandLine.IParameterPreprocessor;
import picocli.CommandLine.Model.ArgSpec;
import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Model.OptionSpec;
import picocli.CommandLine.Option;
import picocli.CommandLine.ParameterException;
import picocli.CommandLine.ParseResult;
import picocli.CommandLine.RunLast;

public class KosCli {

  private static final Logger log = LoggerFactory.getLogger(KosCli.class);


  /**
   * Specifies any collector command implementations to exclude from this instantiation of the KOS
   * CLI. By default, no commands are excluded. Extend {@link KosCli} and override the
   * {@code getExcludedCollectorCommands} method to exclude specific commands.
   */
  protected Set<Class<? extends KosCollectorCommand<? extends KosCollectorConfig>>> getExcludedCollectorCommands() {
    return Collections.emptySet();
  }

  /**
   * Specifies any CLI options to exclude from collector commands. By default, no options are
   * excluded. Extend {@link KosCli} and override the {@code getExcludedOptions} method to exclude
   * your specific options.
   */
  protected Set<String> getExcludedOptions() {
    return Collections.emptySet();
  }

  public static CommandLine buildCommandLine(KosCli cliContainer) {
    CommandLine cli = new CommandLine(cliContainer);
    Map<String, Class<? extends KosCollectorCommand<? extends KosCollectorConfig>>> commandMap = new HashMap<>();
    Map<String, List<MixinOperationMethod>> preExecuteOperations = new HashMap<>();
    Map<String, List<MixinOperationMethod>> postExecuteOperations = new HashMap<>();
    try (ScanResult scanResult = new ClassGraph().enableClassInfo().enableMethodInfo()
        .enableAnnotationInfo().scan()) {
      scanResult.getClassesImplementing(KosCollectorCommand.class.getName()).stream()
          .filter(classInfo -> !classInfo.isAbstract())
          .filter((classInfo) -> !cliContainer.getExcludedCollectorCommands().contains(classInfo.loadClass()))
          .forEach(classInfo -> {
            String commandClassName = classInfo.getName();
            try {
              final Class<? extends KosCollectorCommand<? extends KosCollectorConfig>> commandClass =
                  (Class<? extends KosCollectorCommand<? extends KosCollectorConfig>>) convertCommandClass(
                      commandClassName);
              CommandLine.Command commandAnnotation = commandClass.getAnnotation(CommandLine.Command.class);
              if (commandAnnotation != null) {
                // Only concrete classes with a picocli @Command are added as subcommands. Others
                // are logged and skipped, so startup continues.
                cli.addSubcommand(commandClass);
                String subcommandName = commandAnnotation.name();
                // The key is the @Command name. If two collectors share a name, the later one
                // replaces the earlier in this map.
                commandMap.put(subcommandName, commandClass);
                log.debug("Loaded Kos collector: " + commandClassName + " (" + subcommandName + ")");
              } else {
                log.error("Command class " + commandClassName
                    + " cannot be dynamically added to the CLI because it is not annotated as a picocli @Command");
              }
            } catch (KosCommandException e) {
              log.error("Failed to load Kos collector " + commandClassName + ", detailed message: " + e.getMessage());
            }
          });

      // This runs after the collectors are added and before any mixins or the validate command are
      // attached. Options from those are therefore never excluded.
      removeExcludedOptions(cli, cliContainer);

      scanResult.getClassesWithAnnotation(KosCliMixin.class.getName()).stream()
          .filter((classInfo) -> !classInfo.isAbstract())
          .forEach(classInfo -> {
            String mixinClassName = classInfo.getName();
            List<Class<?>> commandsAppliedTo = processIncludedCommandsAnnotation(classInfo);
            classInfo.getMethodInfo().stream()
                .filter(methodInfo -> methodInfo.hasAnnotation(KosCliMixinOperation.class.getName()))
                .forEach(methodInfo -> {
                  AnnotationInfo annotationInfo = methodInfo
                      .getAnnotationInfo(KosCliMixinOperation.class.getName());
                  // The executeAt value comes back from ClassGraph as an enum reference and is
                  // mapped by name onto CollectionPhase.
                  Object executeAt = annotationInfo.getParameterValues().getValue("executeAt");

                  MixinOperationMethod method = new MixinOperationMethod();
                  method.setCommandsAppliedTo(commandsAppliedTo);
                  method.setMixinMethod(methodInfo.loadClassAndGetMethod());
                  KosCliMixinOperation.CollectionPhase execute = KosCliMixinOperation.CollectionPhase.valueOf(
                      ((AnnotationEnumValue) executeAt).getValueName());
                  switch (execute) {
                    // Operations are grouped by mixin class name, which is also the name the mixin
                    // is registered under on each command. That name is the lookup key when
                    // executing.
                    case PRE_COLLECTION -> preExecuteOperations.computeIfAbsent(mixinClassName, k -> new ArrayList<>()).add(method);
                    case POST_COLLECTION -> postExecuteOperations.computeIfAbsent(mixinClassName, k -> new ArrayList<>()).add(method);
                  }
                });

            Set<Class<?>> commandClasses = new HashSet<>();
            cli.getSubcommands().forEach((commandName, command) -> {
              Class<?> commandClass = command.getCommandSpec().userObject().getClass();
              Optional<Class<?>> matchingCollector = commandsAppliedTo.stream()
                  .filter(includedClass -> includedClass.isAssignableFrom(commandClass)).findAny();
              if (matchingCollector.isPresent()) {
                // picocli's subcommand map can list the same command under several names, such as
                // aliases. The class check keeps a mixin from being added twice to one command.
                if (!commandClasses.contains(commandClass)) {
                  commandClasses.add(commandClass);
                  log.debug("Adding mixin " + mixinClassName + " to " + commandName);
                  command.addMixin(mixinClassName, classInfo.loadClass());
                }
              }
            });
          });

      // Only mixin classes that have at least one operation method end up in these key sets.
      // Classes whose operation methods sit outside a @KosCliMixin class are reported below.
      Set<String> annotatedClassNames = new HashSet<>(postExecuteOperations.keySet());
      annotatedClassNames.addAll(preExecuteOperations.keySet());
      logInvalidMixinAnnotations(annotatedClassNames, scanResult);
    }
    cli.addSubcommand(KosValidateCommand.class);
    cli.addMixin("config-file", new GlobalOptionMixin());

    // If a configuration is present, we go through each of the command lines present in the file
    // and execute that set of commands. This is done by reading them in as separate command lines
    // and executing them as though they were entered through the command line
    // By putting in the RunLast strategy, we get the benefit of creating a common startup point
    // which is directly after the CommandLine has successfully parsed and does the default handling
    // of application exit codes.
    cli.setExecutionStrategy(new RunLast() {
      @Override
      public int execute(ParseResult parseResult) throws ExecutionException, ParameterException {
        // These are the options of the top-level command, where the config-file mixin is attached.
        List<OptionSpec> options = parseResult.commandSpec().options();
        Optional<OptionSpec> potentialSpec = options.stream()
            .filter(optionSpec -> Stream.of(optionSpec.names()).collect(Collectors.toSet())
                .contains(GlobalOptionMixin.CONFIG_FILE_OPTION_NAME)).findAny();

        // We extract the value from the configuration object if it was found in the parse tree
        // This is essentially switching between two different modes for the application which is
        // determined by whether the --config-file option was given a configuration file.
        if (potentialSpec.isPresent()) {
          OptionSpec configFileSpec = potentialSpec.get();
          // The value is null when --config-file was not given, so execution falls through to a
          // normal single run.
          File configFile = configFileSpec.getValue();

          // configuration is provided
          if (configFile != null) {
            int ret = 0;
            String configFileAbsolutePath = configFile.getAbsolutePath();
            // A path that is missing or is a directory is reported here and returns -1, instead of
            // falling through with the initial 0.
            if (configFile.exists() && configFile.isFile()) {
              log.info("Loading kos collector run configuration from file: " + configFileAbsolutePath);
              // Each command line executed here will be considered an independent command line
              // and the exit codes of all of them are summed up.
              try {
                ConfigFile config = ConfigFile.fromYamlFile(configFile);
                List<List<String>> configCommandLines = config.asCommandLines();
                if (configCommandLines.isEmpty()) {
                  log.warn("Configuration file has no commands defined");
                } else {
                  // Each config command line is run through cli.execute, so it is parsed afresh
                  // and passes through this same strategy, including its own mixin operations. The
                  // exit codes are summed, so runs returning 0, 1 and 2 give 3.
                  ret = configCommandLines.stream().map(
                      args -> cli.execute(args.toArray(new String[0]))).reduce(0, Integer::sum);
                }
              } catch (FileNotFoundException e) {
                log.error("Config file " + configFileAbsolutePath + " does not exist");
                // A failed load returns -1 without running any command line, even if some of the
                // file was readable.
                ret = -1;
              } catch (ConfigFileFormatException e) {
                log.error("Config file " + configFileAbsolutePath + " is not in the correct format");
                log.error(e.getMessage());
                ret = -1;
              }
            } else {
              // Otherwise the ret code would have been 0, so we still want to handle appropriately
              log.error("Config file " + configFileAbsolutePath + " does not exist");
              ret = -1;
            }
            return ret;
          }
        }

        // If we continue past this point, we know that we are going to just execute a single set
        // of command line operations from the user. This could come from the direct command line
        // having been specified or from the config file parameter that was not given a file to
        // actually load.

        // Firstly, send in the pre-collection operations
        handleExternalMixins(preExecuteOperations, parseResult);

        // Execute the actual command.
        int returnVal = super.execute(parseResult);

        // Finally add in the post-collection operations
        handleExternalMixins(postExecuteOperations, parseResult);

        return returnVal;
      }
    });

    return cli;
  }

  private static void removeExcludedOptions(CommandLine commandLine, KosCli cliContainer) {
    Set<CommandLine> commandClasses = new HashSet<>();
    for (CommandLine subCommand : commandLine.getSubcommands().values()) {
      // The same command can appear under more than one key, so each CommandLine is handled only
      // once.
      if (!commandClasses.contains(subCommand)) {
        commandClasses.add(subCommand);
        List<ArgSpec> argsToRemove = new ArrayList<>();
        for (ArgSpec arg : subCommand.getCommandSpec().args()) {
          // Exclusion matches the Java field name behind the arg, not the option name shown on the
          // command line.
          if (cliContainer.getExcludedOptions().contains(((Field) arg.userObject()).getName())) {
            argsToRemove.add(arg);
          }
        }

        // The args are collected first and removed afterwards, so the spec's arg list is not
        // modified while it is being iterated. Only args still present on the spec are removed.
        argsToRemove.stream()
            .filter(arg -> subCommand.getCommandSpec().args().contains(arg))
            .forEach(arg -> subCommand.getCommandSpec().remove(arg));
      }
    }

  }

  private static List<Class<?>> processIncludedCommandsAnnotation(ClassInfo classInfo) {
    List<Class<?>> commandsAppliedTo = new ArrayList<>();
    AnnotationInfo annotationInfo = classInfo.getAnnotationInfo(KosCliMixin.class.getName());
    if (annotationInfo != null) {
      Object appliesToCollectors = annotationInfo.getParameterValues()
          .getValue("appliesToCollectors");
      // A class-array annotation value is returned by ClassGraph as an Object array of class
      // references.
      Object[] appliesToCollectorsArray = (Object[]) appliesToCollectors;
      commandsAppliedTo.addAll(Stream.of(appliesToCollectorsArray)
          .map(collectorClassRef -> ((AnnotationClassRef) collectorClassRef).loadClass())
          .filter(Objects::nonNull)
          .toList());
    }
    return commandsAppliedTo;
  }

  private static void logInvalidMixinAnnotations(Set<String> annotatedClassNames, ScanResult scanResult) {
    scanResult.getClassesWithMethodAnnotation(KosCliMixinOperation.class.getName()).stream()
        .filter((classInfo) -> !classInfo.isAbstract())
        .forEach(classInfo -> {
          String mixinClassName = classInfo.getName();
          if (!annotatedClassNames.contains(mixinClassName)) {
            log.warn(
                "An invalid usage of the @KosCliMixinOperation annotatation was found. The " + mixinClassName
                    + " class must also be annotated with @KosCliMixin. This mixin will be skipped.");
          }
        });
  }

  /**
   * Runs the operations of each mixin attached to the parsed subcommand, in map iteration order. A
   * mixin with no operations for this phase is not touched.
   */
  private static void handleExternalMixins(Map<String, List<MixinOperationMethod>> operationsByMixinName, ParseResult parseResult) {
    // Mixin operations run only when a subcommand was parsed. A bare top-level invocation, such as
    // --config-file with no file, runs none of them.
    if (!operationsByMixinName.isEmpty() && parseResult.subcommand() != null) {
      ParseResult subCommand = parseResult.subcommand();
      operationsByMixinName.entrySet().stream()
          .forEach(mixin -> {
            if (subCommand.commandSpec().mixins().containsKey(mixin.getKey())) {
              CommandSpec mixinSpec = subCommand.commandSpec().mixins().get(mixin.getKey());

              /*
               * Add the command class as the parent to the mixin object. This will allow the
               * mixin to access any other options that were passed to the same command.
               */
              mixinSpec.parent(subCommand.commandSpec());
              mixin.getValue().forEach(method -> {
                // A mixin attached to this command still runs an operation only if the collector
                // is the same class as, or a subclass of, one listed in appliesToCollectors.
                Optional<Class<?>> matchingCollector = method.getCommandsAppliedTo().stream()
                    .filter(includedClass -> includedClass.isAssignableFrom(subCommand.commandSpec().userObject().getClass())).findAny();
                if (matchingCollector.isPresent()) {
                  try {
                    // The method is invoked with no arguments, so operation methods must take
                    // none. A failure is wrapped in a picocli ExecutionException, and no later
                    // operations run.
                    method.getMixinMethod().invoke(mixinSpec.userObject());
                  } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new ExecutionException(subCommand.commandSpec().commandLine(),
                        "Unable to execute mixin " + mixin.getKey() + " for collector "
                            + subCommand.commandSpec().name(),
                        e);
                  }
                }
              });
            }
          });
    }
  }

  /**
   * Wraps class loading so a missing class fails only that collector rather than the whole scan.
   */
  private static Class<?> convertCommandClass(String className) throws KosCommandException {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw new KosCommandException(cnfe.getMessage());
    }
  }

  private static final class KosCommandException extends Exception {

    public KosCommandException(String message) {
      super(message);
    }
  }

  // Holds global options such as --config-file; an instance is added as a mixin in
  // buildCommandLine
  private static final class GlobalOptionMixin {

    public static final String CONFIG_FILE_OPTION_NAME = "--config-file";

    @Option(names = CONFIG_FILE_OPTION_NAME, description = "yaml file containing collector configurations to execute", preprocessor = ConfigFilePreprocessor.class)
    private File configFile;
  }

  /**
   * Enforces that --config-file is used alone, because the commands to run then come from the
   * file.
   */
  private static final class ConfigFilePreprocessor implements IParameterPreprocessor {

    @Override
    public boolean preprocess(Stack<String> stack, CommandSpec commandSpec, ArgSpec argSpec, Map<String, Object> map) {
      // --config-file must be the only argument given
      if (stack.size() > 1) {
        throw new ParameterException(commandSpec.commandLine(), "No other options are allowed with --config-file");
      }
      // Returning false leaves the value for picocli to convert and assign as usual.
      return false;
    }
  }

  /**
   * One operation method together with the collector classes it applies to, as declared on its
   * mixin class.
   */
  private static final class MixinOperationMethod {
    private Method mixinMethod;
    private List<Class<?>> commandsAppliedTo;

    public Method getMixinMethod() {
      return mixinMethod;
    }

    public List<Class<?>> getCommandsAppliedTo() {
      return commandsAppliedTo;
    }

    public void setMixinMethod(Method mixinMethod) {
      this.mixinMethod = mixinMethod;
    }

    public void setCommandsAppliedTo(List<Class<?>> commandsAppliedTo) {
      this.commandsAppliedTo = commandsAppliedTo;
    }
  }

}
