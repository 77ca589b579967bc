/*
 * Runs one catalog collection from the command line and writes the result as a Turtle file.
 * Picocli injects the option mixins. run() validates them, which includes pulling the shared API,
 * site and collect options out of the command spec. It then lets a subclass adjust the options,
 * asks the subclass for a collector and runs it. Unless this is a dry run, it post-processes and
 * writes the collected model. Subclasses supply the collector and an output label, and can add
 * validation, option rewriting and error hints through the protected hooks. Failures inside the
 * collection are logged rather than rethrown.
 */
package world.data.catalog.cli;

import java.io.File;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.riot.RDFFormat;
import org.apache.jena.sparql.util.Context;
import org.garvora.KosCollectorConfig;
import org.garvora.KosCollectorsTerms.CollectorExecutionMessageTypeEnum;
import org.garvora.command.KosCollectorCommand;

import picocli.CommandLine;

import world.data.catalog.collector.CatalogCollector;
import world.data.catalog.collector.CatalogCollectorConfiguration;
import world.data.catalog.collector.CollectorException;
import world.data.catalog.collector.CollectorException.ExceptionCondition;
import world.data.catalog.collector.DwccLogMessageHandler;
import world.data.catalog.collector.jdbc.JdbcCatalogCollector;
import world.data.catalog.util.RdfUtil;

@Slf4j
public abstract class BaseCollectCommand implements Runnable, KosCollectorCommand<KosCollectorConfig> {
    /**
     * Applied directly as a picocli mixin; validateOptions and the configuration builder read the
     * v1 URI and URI-mapping switches from it.
     */
    @CommandLine.Mixin
    @Setter(AccessLevel.PROTECTED)
    private MintV1Mixin mintV1Opts;

    /**
     * Not a picocli mixin here: checkAndPopulateOptions fills it from the mixin the concrete
     * subcommand declares, and it is null until then. The same holds for apiOpts and siteOpts
     * below.
     */
    @Setter(AccessLevel.PROTECTED)
    @Getter(AccessLevel.PROTECTED)
    private CollectOptionsMixin collectOpts;

    @Setter(AccessLevel.PROTECTED)
    @Getter(AccessLevel.PROTECTED)
    private ApiOptionsMixin apiOpts;

    @Setter(AccessLevel.PROTECTED)
    @Getter(AccessLevel.PROTECTED)
    private SiteOptionsMixin siteOpts;

    /**
     * Picocli injects the spec of the running subcommand; checkAndPopulateOptions looks the option
     * mixins up in it by class name.
     */
    @CommandLine.Spec
    private CommandLine.Model.CommandSpec commandSpec;

    /**
     * Set only after a non-dry run, to the post-processed model that is written out. It stays null
     * on a dry run or when collection fails before that point.
     */
    @Getter(onMethod_ = @Override)
    private Model catalogModel;

    @Override
    public void run() {
        // Validation failures have already been logged, so the command stops without creating a
        // collector.
        if (!validateOptions()) {
            return;
        }

        // Runs after validation and before the collector is built, so the configuration sees the
        // options as a subclass rewrote them.
        canonicalizeOptions();

        try {

            final CatalogCollector catalogCollector = createCatalogCollector();
            // A failure inside the collector's run is only a warning. The code falls through and
            // still writes whatever model the collector built.
            try {
                catalogCollector.run();
            } catch (CollectorException e) {
                handleCollectorRunException(catalogCollector, e);
            }

            if (!getCollectOpts().isDryRun()) {
                catalogModel = catalogCollector.getModel();
                catalogModel = getCollectOpts().postProcess(catalogModel);
                // For example, label generic and catalog name sales give generic.sales.dwec.ttl.
                final String outputFileName = String.format("%s.%s.dwec.ttl", getCollectorLabel(), getCollectOpts().catalogName);
                writeCatalogToFile(catalogModel, outputFileName);
            }
        } catch (CollectorException e) {
            // Failures while creating the collector, post-processing or writing end here and are
            // logged as errors.
            handleCollectorException(e);
        } catch (Exception e) {
            // Any other exception is wrapped with the UNSPECIFIED condition so it is reported the
            // same way.
            handleCollectorException(new CollectorException("A critical unexpected error occurred", e, ExceptionCondition.UNSPECIFIED));
        }
    }

    /**
     * Retrieve the options mixins from the command spec. These should get retrieved as superclasses from the direct
     * subcommand because that's how the mixins are injected by {@link picocli.CommandLine}.
     * @return true if the mixins were injected, false otherwise
     */
    protected boolean checkAndPopulateOptions() {
        boolean valid = true;
        // The keys are mixin class names, matching how picocli registers mixins. A subcommand that
        // does not declare all three mixins fails the check below.
        final CommandLine.Model.CommandSpec apiOptsSpec = commandSpec.mixins().get(ApiOptionsMixin.class.getName());
        final CommandLine.Model.CommandSpec siteOptsSpec = commandSpec.mixins().get(SiteOptionsMixin.class.getName());
        final CommandLine.Model.CommandSpec collectOptsSpec = commandSpec.mixins().get(CollectOptionsMixin.class.getName());

        if (apiOptsSpec != null && (apiOptsSpec.userObject() instanceof ApiOptionsMixin)
            && siteOptsSpec != null && (siteOptsSpec.userObject() instanceof SiteOptionsMixin)
            && collectOptsSpec != null && (collectOptsSpec.userObject() instanceof CollectOptionsMixin)) {

            setApiOpts((ApiOptionsMixin) apiOptsSpec.userObject());
            setSiteOpts((SiteOptionsMixin) siteOptsSpec.userObject());
            setCollectOpts((CollectOptionsMixin) collectOptsSpec.userObject());

        } else {
            log.error("There was a problem retrieving the command line options. Contact data.world support for further assistance.");
            valid = false;
        }
        return valid;
    }

    /**
     * Runs the mixin lookup, then a chain of checks where only the first failure is logged. Either
     * agent or base must be given, v1 URIs and URI mapping exclude each other, and the subclass's
     * checkOptions runs last.
     */
    private boolean validateOptions() {
        boolean valid = checkAndPopulateOptions();
        if (getSiteOpts().agent == null && getCollectOpts().getBase() == null) {
            log.error("You must either provide a --agent or --base value.");
            valid = false;
        } else if (mintV1Opts.useV1uris && mintV1Opts.generateUriMapping) {
            log.error("v1-uris and uri-mapping are mutually exclusive options");
            valid = false;
        } else if (!checkOptions()) {
            valid = false;
        }

        return valid;
    }

    @Override
    public String getCatalogName() {
        return getCollectOpts().catalogName;
    }

    /**
     * Hint appended to every error report; subclasses override it to give advice for a specific
     * exception condition.
     */
    protected String getExceptionConditionErrorMessage(CollectorException e) {
        return "Contact data.world support for further assistance";
    }


    /**
     * Translates an error encountered during the catalog run into log messages. A missing database reported
     * by a JDBC collector is treated as a configuration problem; reporting is delegated to the collector's
     * log message handler when it has one.
     */
    protected void handleCollectorRunException(CatalogCollector collector, CollectorException e) {

        final String warningMessage = "An error was encountered during the collector run, the results are most likely incomplete.";
        CollectorExecutionMessageTypeEnum messageType = CollectorExecutionMessageTypeEnum.Other;
        // Other is the default; only a JDBC collector reporting a missing database is classed as a
        // configuration problem.
        if ((collector instanceof JdbcCatalogCollector) && (ExceptionCondition.JDBC_MISSING_DATABASE.equals(e.getExceptionCondition()))) {
            messageType = CollectorExecutionMessageTypeEnum.Configuration;
        }

        DwccLogMessageHandler logMessageHandler = collector.getLogMessageHandler();

        // With a handler, the formatted message it returns is logged once. Without one, the
        // summary, the cause message and the hint go out as three separate warnings.
        if (logMessageHandler != null) {
            log.warn(logMessageHandler.handleErrorMessage(messageType, warningMessage, getExceptionConditionErrorMessage(e), e), e);
        } else {
            log.warn(warningMessage + " A detailed stack trace was written to the log file.");
            log.warn(e.getCause() != null ? " [" + e.getCause().getMessage() + "]" : "", e);
            log.warn(getExceptionConditionErrorMessage(e));
        }
    }

    private void handleCollectorException(CollectorException e) {

        log.error("dwcc was unable to collect a catalog; a detailed stack trace was written to the log file");
        // The cause's message, when there is one, is appended in brackets; for example, message
        // Login failed with cause timeout gives Login failed [timeout].
        String message = e.getMessage() + (e.getCause() != null ? " [" + e.getCause().getMessage() + "]" : "");
        log.error(message, e);
        log.error(getExceptionConditionErrorMessage(e));

    }

    /**
     * Places the file under the output directory option and serializes the graph as pretty-printed
     * Turtle, using the same base URI the collector was configured with.
     */
    private void writeCatalogToFile(Model model, String outputFileName) {
        final File file = new File(getCollectOpts().outputDir, outputFileName);
        log.info("Writing output file " + outputFileName
            + " to directory " + file.getAbsoluteFile().getParent()
            + ". Note if this is a docker command, the file will be located "
            + "relative to the local directory which was mounted to the the output directory.");
        RdfUtil.write(file, model.getGraph(), RDFFormat.TURTLE_PRETTY, new Context(), getBaseUri());
    }

    /**
     * An explicit --base wins; otherwise the URI is derived from the site and agent options.
     * validateOptions rejects runs where both base and agent are missing.
     */
    protected String getBaseUri() {
        return getCollectOpts().base != null ?
            getCollectOpts().base.toString() :
            CatalogCollector.makeBaseUri(getSiteOpts().site, getSiteOpts().agent);

    }

    /**
     * Any catalog collector sub-command can override this to perform specific validation logic on
     * the parameters.
     */
    protected boolean checkOptions() {
        return true;
    }

    /**
     * Allows sub-commands to perform transformations on the options before the collector is created.
     */
    protected void canonicalizeOptions() {

    }

    protected abstract CatalogCollector createCatalogCollector();

    @Override
    public abstract String getCollectorLabel();

    /**
     * Final, so every collector is configured the same way from the shared options. The base URI
     * follows the same rule as getBaseUri.
     */
    protected final CatalogCollectorConfiguration makeCatalogCollectorConfigurationFromOptions() {

        return CatalogCollectorConfiguration.builder()
            .catalogName(getCollectOpts().getCatalogName())
            .useV1uris(mintV1Opts.isUseV1uris())
            .generateUriMapping(mintV1Opts.isGenerateUriMapping())
            .agent(getSiteOpts().getAgent())
            .baseUri(getCollectOpts().getBase() != null ?
                getCollectOpts().getBase().toString() :
                CatalogCollector.makeBaseUri(getSiteOpts().getSite(), getSiteOpts().getAgent()))
            .ddwApiToken(getApiOpts().getApiTokenWithEnvironment())
            .dryRun(getCollectOpts().isDryRun())
            .collectorMetadata(getCollectOpts().getCollectorMetadata()).build();

    }

    @Override
    public final KosCollectorConfig getConfig() {
        return null;
    }

}
