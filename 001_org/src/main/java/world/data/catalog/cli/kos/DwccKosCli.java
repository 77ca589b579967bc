/*
 * Builds and runs the dwcc command line on top of KosCli. The main method builds the picocli
 * command line, then lets modifyKosCommandArguments adjust every collector subcommand. That step
 * sets help headings and footers, hides collectors whose ontology maturity status is not released,
 * puts --base and --agent into one argument group, and wires database connections. It also wraps
 * the execution strategy so the grouped options are cleared after each run. A per-run log file is
 * then attached to the root logger, after which the arguments are executed and the process exits
 * with picocli's exit code.
 */
package world.data.catalog.cli.kos;

import static java.lang.String.format;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.apache.jena.graph.Graph;
import org.apache.jena.graph.Node;
import org.apache.jena.graph.NodeFactory;
import org.apache.jena.graph.Triple;
import org.garvora.KosCollectorConfig;
import org.garvora.KosCollectorsTerms;
import org.garvora.cli.KosCli;
import org.garvora.collectors.jdbc.DatabaseAwareCommand;
import org.garvora.collectors.minimal.MinimalCollectorCommand;
import org.garvora.collectors.snowflake.SnowflakeCommand;
import org.garvora.command.KosCollectorCommand;
import org.slf4j.LoggerFactory;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Help;
import picocli.CommandLine.IVersionProvider;
import picocli.CommandLine.Model.ArgGroupSpec;
import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Model.OptionSpec;
import picocli.CommandLine.ParseResult;

import world.data.catalog.cli.BaseCollectCommand;
import world.data.catalog.collector.configuration.CollectorOntologyIndividuals;
import world.data.catalog.collector.jdbc.DriverManager;
import world.data.catalog.config.DWCCConfig;

/**
 * The main CLI application for dwcc, using the kos-collector framework.
 */
@Command(
    name = "dwcc",
    versionProvider = DwccKosCli.VersionProvider.class,
    mixinStandardHelpOptions = true,
    commandListHeading = CommandDocumentationHelper.COMMAND_LIST_HEADING,
    optionListHeading = CommandDocumentationHelper.OPTION_LIST_HEADING,
    footerHeading = CommandDocumentationHelper.FOOTER_HEADING,
    footer = CommandDocumentationHelper.FOOTER_START_BASIC
        + "@|fg(39) " + CommandDocumentationHelper.CURRENTLY_SUPPORTED_SOURCES_URL + "|@"
        + CommandDocumentationHelper.FOOTER_END
)
@Slf4j
public class DwccKosCli extends KosCli {

  @Override
  protected Set<Class<? extends KosCollectorCommand<? extends KosCollectorConfig>>> getExcludedCollectorCommands() {
    // MinimalCollectorCommand is handed to the KosCli base as a collector command to exclude.
    return Set.of(MinimalCollectorCommand.class);
  }

  @Override
  protected Set<String> getExcludedOptions() {
    // Option names handed to the KosCli base to exclude.
    return Set.of("context", "outputLocation", "iriBase", "catalogName", "postProcessSparql",
        "dryRun", "collectorMetadata");
  }

  public static void main(final String[] args) {
    CommandLine cli = modifyKosCommandArguments(buildCommandLine(new DwccKosCli()));
    // Copies picocli's current color scheme but resets the error style, so error messages print
    // without the default error styling.
    Help.ColorScheme newColorScheme = new Help.ColorScheme.Builder(cli.getColorScheme())
        .errors(Help.Ansi.Style.reset).build();
    // The file logger is attached before execution so that everything the chosen command logs
    // reaches the run's log file.
    configureFileLogger(args, cli);
    int exitCode = cli.setColorScheme(newColorScheme).execute(args);
    System.exit(exitCode);
  }

  /**
   * Sets up a log file for the run, named after the invoked subcommand and the current time.
   */
  private static void configureFileLogger(final String[] args, final CommandLine cli) {
    try {
      // The arguments are parsed here only to learn the subcommand name. A parse failure falls
      // into the catch below, so only a warning is logged and execute still reports the error
      // afterwards.
      ParseResult parseResult = cli.parseArgs(args);

      // A system property wins over an environment variable of the same name, which wins over the
      // default; for example -Dlogdir=/tmp overrides a logdir environment variable.
      String logDir = getPropertyOrEnvironmentVariable("logdir", System.getProperty("user.dir"));
      String logLevel = getPropertyOrEnvironmentVariable("log_level", "INFO");
      // With no subcommand, such as a run driven only by a config file, the name falls back to
      // config-file.
      String commandName =
          parseResult.hasSubcommand() ? parseResult.subcommand().commandSpec().name()
              : "config-file";
      // The timestamp uses yyyyMMdd'T'HHmmss, so runs of the same command started in different
      // seconds write to different files.
      String filename =
          "%s/dwcc-%s-%s.log".formatted(logDir, commandName,
              LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")));
      // The file appender is not attached yet, so this message never reaches the file it names.
      log.info("Writing log file to: " + filename);

      Logger logger = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
      PatternLayoutEncoder encoder = new PatternLayoutEncoder();
      encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss.SSS} %-5level %logger{36} - %msg%n");
      encoder.setContext((LoggerContext) LoggerFactory.getILoggerFactory());
      // The encoder needs the logger context set and must be started before the appender can use
      // it.
      encoder.start();

      FileAppender<ILoggingEvent> fileAppender = new FileAppender<>();
      fileAppender.setFile(filename);
      fileAppender.setContext((LoggerContext) LoggerFactory.getILoggerFactory());
      fileAppender.setEncoder(encoder);

      logger.addAppender(fileAppender);
      // Logback's Level.valueOf falls back to DEBUG for an unrecognised name, so a mistyped
      // log_level makes the root logger verbose.
      logger.setLevel(Level.valueOf(logLevel));

      // These named loggers get their own levels, so the Snowflake connect-string logger only logs
      // errors and Jena stays at INFO whatever the root level is.
      logger =
          (Logger) LoggerFactory.getLogger("net.snowflake.client.jdbc.SnowflakeConnectString");
      logger.setLevel(Level.ERROR);
      logger = (Logger) LoggerFactory.getLogger("org.apache.jena");
      logger.setLevel(Level.INFO);
      // The appender is started last, after its file, context and encoder are set.
      fileAppender.start();
    } catch (Exception e) {
      // Any failure leaves the run without a log file but does not stop it.
      log.warn("Unable to configure dwcc log file: " + e.getMessage());
    }
  }

  private static String getPropertyOrEnvironmentVariable(String key, String defaultValue) {
    String logDirEnvVar = System.getenv(key);
    // Despite its name, logDirEnvVar holds the environment value for whichever key is passed in.
    return System.getProperty(key, logDirEnvVar != null ? logDirEnvVar : defaultValue);
  }

  /**
   * Modifies the kos command arguments to be specific to this collector's needs.
   *
   * @param cli The commandline being used by picocli to determine the arguments
   * @return the command line with settings modified to suit this collector's needs
   */
  protected static CommandLine modifyKosCommandArguments(final CommandLine cli) {
    return modifyKosCommandArguments(cli, CollectorOntologyIndividuals.getCollectorOntologyIndividualsGraph());
  }

  /**
   * Modifies the kos command arguments to be specific to this collector's needs.
   *
   * @param cli   The commandline being used by picocli to determine the arguments
   * @param collectorOntologyIndividualsGraph a fully loaded graph containing individuals for the collector ontology
   * @return the command line with settings modified to suit this collector's needs
   */
  protected static CommandLine modifyKosCommandArguments(final CommandLine cli,
      final Graph collectorOntologyIndividualsGraph) {

    // getSubcommands can list one CommandLine under several names, so tracking names already
    // processed keeps each command from being regrouped or altered twice.
    Set<String> doctoredCommands = new HashSet<>();
    List<OptionSpec> groupedOptions = new ArrayList<>();
    for (CommandLine command : cli.getSubcommands().values()) {
      final CommandSpec commandSpec = command.getCommandSpec();
      // These help and documentation settings apply to every subcommand, including
      // BaseCollectCommand ones that skip the changes below.
      commandSpec.mixinStandardHelpOptions(true);
      commandSpec.usageMessage().commandListHeading(CommandDocumentationHelper.COMMAND_LIST_HEADING);
      commandSpec.usageMessage().optionListHeading(CommandDocumentationHelper.OPTION_LIST_HEADING);
      commandSpec.usageMessage().footerHeading(CommandDocumentationHelper.FOOTER_HEADING);
      commandSpec.usageMessage().footer(CommandDocumentationHelper.getFooter(command.getCommandName()));


      if (commandSpec.userObject() instanceof KosCollectorCommand<?> collectorCommand) {
        if (!(commandSpec.userObject() instanceof BaseCollectCommand) && !doctoredCommands.contains(commandSpec.name())) {
          doctoredCommands.add(commandSpec.name());

          Node maturityStatus = getCollectorMaturityStatus(collectorCommand, collectorOntologyIndividualsGraph);
          // A command is hidden from the usage listing unless its status is exactly the released
          // node; a null status from a failed lookup also hides it.
          commandSpec.usageMessage().hidden(!KosCollectorsTerms.MATURITY_STATUS_RELEASED.asNode().equals(maturityStatus));

          OptionSpec baseOption = commandSpec.findOption("base");
          OptionSpec agentOption = commandSpec.findOption("agent");
          // Both options must exist; they are replaced by one required group in which --base is no
          // longer required by itself.
          if (baseOption != null && agentOption != null) {
            commandSpec.remove(baseOption);
            commandSpec.remove(agentOption);
            OptionSpec newBaseOption =
                OptionSpec.builder(baseOption).required(false).build();
            ArgGroupSpec uriBasegroup =
                ArgGroupSpec.builder().multiplicity("1").exclusive(false)
                    .addArg(newBaseOption).addArg(agentOption).build();
            commandSpec.addArgGroup(uriBasegroup);
            // The grouped options are kept so the wrapped execution strategy can clear their
            // values after each run.
            groupedOptions.addAll(uriBasegroup.options());
          }
          // Any database-aware command gets a connection factory that opens connections through
          // DriverManager.fromEverywhere.
          if (DatabaseAwareCommand.class.isAssignableFrom(command.getCommand().getClass())) {
            ((DatabaseAwareCommand<?>) command.getCommand()).setConnectionFactory(
                (url, props) -> DriverManager.fromEverywhere()
                    .getConnection(url, props));
          }
          // The match is on the exact class, so subclasses of SnowflakeCommand keep their
          // application option.
          if (SnowflakeCommand.class.equals(command.getCommand().getClass())) {
            OptionSpec applicationOption = commandSpec.findOption("application");
            commandSpec.remove(applicationOption);
          }
        }
      }
    }
    // picocli does not reset the options of a group that has no user object when it parses again,
    // so --base and --agent are reset after each run: a config file's next command starts without them.
    CommandLine.IExecutionStrategy strategy = cli.getExecutionStrategy();
    cli.setExecutionStrategy(parseResult -> {
      try {
        return strategy.execute(parseResult);
      } finally {
        // Running this in finally clears the values even when the command throws.
        groupedOptions.forEach(option -> option.setValue(null));
      }
    });
    return cli;
  }

  private static Node getCollectorMaturityStatus(final KosCollectorCommand<?> collectorCommand,
      final Graph collectorOntologyIndividualsGraph) {
    // Looks up the collector by its @Command name as a collectorName literal, then reads the first
    // hasMaturityStatus object of that subject. It returns null, with a warning, when the
    // annotation, the collector or the status is missing.
    Node ret = null;
    Command commandAnnotation = collectorCommand.getClass().getAnnotation(Command.class);
    if (commandAnnotation != null) {
      Node collectorNode = collectorOntologyIndividualsGraph.find(Node.ANY,
          KosCollectorsTerms.collectorName.asNode(),
          NodeFactory.createLiteral(commandAnnotation.name())).mapWith(Triple::getSubject).nextOptional().orElse(null);
      if (collectorNode != null) {
        ret = collectorOntologyIndividualsGraph.find(collectorNode,
            KosCollectorsTerms.hasMaturityStatus.asNode(), Node.ANY).mapWith(Triple::getObject).nextOptional()
            .orElse(null);
        if (ret == null) {
          log.warn("No status node found for collector command with name " + commandAnnotation.name()
          + " so that collector will not be included in the cli");
        }
      } else {
        log.warn("No collector in collectors ontology found with name " + commandAnnotation.name()
            + " so that collector will not be included in the cli");
      }
    } else {
      log.warn("a kos collector command " + collectorCommand.getClass()
          + " is not properly annotated and will not be included in the cli");
    }
    return ret;
  }

  public static class VersionProvider implements IVersionProvider {

    @Override
    public String[] getVersion() {
      // Any trailing -SNAPSHOT suffix is stripped before the version is shown.
      String version = DWCCConfig.getVersion().replaceAll("-SNAPSHOT$", "");
      String build = DWCCConfig.getBuild();
      // Returns a single line of the form version (build id).
      return new String[]{format("%s (build %s)", version, build)};
    }


  }
}
