/*
 * Collects dbt metadata from artifacts in a local directory: manifest.json, catalog.json and
 * run_results.json are read as JSON, dbt_project.yml is read through DbtProjectConfig, and a
 * profile output is chosen for the database connection. A missing or unparseable artifact becomes
 * a null field and a reported event rather than an exception. Only a null or absent directory
 * throws. The dry run reuses the same loading and then demands a manifest and a catalog. Problems
 * with the profile and project files go to a replaceable handler, which reports warnings by
 * default.
 */
package org.garvora.collectors.dbt;

import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.IOException;
import java.util.function.BiConsumer;

import org.garvora.CollectorException;
import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.dbt.model.DbtCatalog;
import org.garvora.collectors.dbt.model.DbtManifest;
import org.garvora.collectors.dbt.model.DbtProfile;
import org.garvora.collectors.dbt.model.DbtProjectConfig;
import org.garvora.collectors.dbt.model.DbtRunResults;
import org.garvora.collectors.dbt.model.Output;
import org.garvora.collectors.jdbc.ConnectionFactory;
import org.garvora.collectors.jdbc.DefaultConnectionFactory;
import org.garvora.events.KosCollectorEvent;

/**
 * Run the collector based on dbt-provided artifacts in a common directory,
 * and optionally use a profiles.yml file for database connection properties.
 */
public final class LocalDbtCollector extends AbstractDbtCollector<LocalDbtCollectorConfig, DbtCollectorArtifactsContext> {

    /**
     * Returned by getCollectorName.
     */
    static final String COLLECTOR_NAME = "dbt Local";

    /**
     * Receives a message and a cause for profile and project file problems. Both DbtProfile and
     * DbtProjectConfig are given it in getArtifacts.
     */
    private BiConsumer<String, Throwable> profileFileErrorHandler;

    public LocalDbtCollector() {
        this(new DefaultConnectionFactory());
    }

    public LocalDbtCollector(ConnectionFactory connectionFactory) {
        super(connectionFactory);
        // The lambda calls getEventReporter() each time it runs, so events go to whatever reporter
        // is current at report time rather than at construction time.
        setProfileFileErrorHandler((s, t) -> getEventReporter().reportEvent(KosCollectorEvent.builder()
                .message(s)
                .throwable(t)
                .source(this.getClass())
                .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Warning)
                .build()));
    }

    @VisibleForTesting
    void setProfileFileErrorHandler(BiConsumer<String, Throwable> profileFileErrorHandler) {
        this.profileFileErrorHandler = profileFileErrorHandler;
    }

    @Override
    protected DbtArtifacts<DbtCollectorArtifactsContext> getArtifacts(LocalDbtCollectorConfig config) {
        // The profile is read before the directory checks below, so it is attempted even when the
        // method then throws.
        DbtProfile profile = DbtProfile.fromCollectorConfig(config, profileFileErrorHandler, this.logMessageHandler);

        // A null directory is a hard failure, unlike missing files inside an existing directory.
        if (config.getArtifactDirectory() == null) {
            throw new CollectorException("Collector configuration did not include artifact directory. Unable to produce catalog.");
        }
        File dataDir = new File(config.getArtifactDirectory());
        // A path that exists but is a regular file is rejected the same way as a missing one.
        if (!dataDir.exists() || !dataDir.isDirectory()) {
            throw new CollectorException("Directory " + dataDir + " does not exist. Unable to produce catalog.");
        }

        // Each artifact is loaded on its own, so the builder can receive null for any of them.
        // dbt_project.yml bypasses parseDbtDocsFile and its missing-file warnings.
        return DbtArtifacts.<DbtCollectorArtifactsContext>builder()
                .manifest(parseDbtDocsFile(dataDir, "manifest.json", DbtManifest.class))
                .catalog(parseDbtDocsFile(dataDir, "catalog.json", DbtCatalog.class))
                .projectConfig(DbtProjectConfig.fromFile(new File(dataDir, "dbt_project.yml"), profileFileErrorHandler))
                .runResults(parseDbtDocsFile(dataDir, "run_results.json", DbtRunResults.class))
                .selectedOutput(profile == null ? null : config.getTarget() == null ? profile.getTargetOutput() : profile.getOutput(config.getTarget()))
                .build();
    }

    @Override
    protected Output createOutputFromConfig(LocalDbtCollectorConfig config, DbtManifest.Metadata manifestMetadata, Output output) {
        // Passes the event reporter so problems while building the output are reported, not
        // thrown.
        return Output.fromConfig(config, manifestMetadata, output, getEventReporter());
    }

    @Override
    protected void dryRun(LocalDbtCollectorConfig config) {
        DbtArtifacts<DbtCollectorArtifactsContext> artifacts = null;
        // The CollectorException is swallowed, so both a null directory and a nonexistent one end
        // in the "no artifacts found" failure below.
        try {
            artifacts = getArtifacts(config);
        } catch (CollectorException e) {
            // treated below as no artifacts found
        }
        if (artifacts != null) {
            // The manifest is checked first, so when both files are missing only the manifest
            // message is raised.
            if (artifacts.getManifest() == null) {
                throw new CollectorException("Dry run failed; no manifest.json provided in specified directory %s.".formatted(config.getArtifactDirectory()));
            } else if (artifacts.getCatalog() == null) {
                throw new CollectorException("Dry run failed; no catalog.json provided in specified directory %s.".formatted(config.getArtifactDirectory()));
            }
            // A missing run_results.json or dbt_project.yml does not fail the dry run.
            reportInfo("Dry run of dbt collector successful.");
        } else {
            throw new CollectorException("Dry run failed; no artifacts found in specified directory %s.".formatted(config.getArtifactDirectory()));
        }
    }

    /**
     * Returns null when the file is absent, after a warning, or when reading fails, after an error
     * event. Callers must therefore handle a null artifact.
     */
    private <T> T parseDbtDocsFile(File dbtDocsDirectory, String fileName, Class<T> fileObjectClass) {
        T ret = null;
        try {
            File f = new File(dbtDocsDirectory, fileName);
            if (f.exists()) {
                ret = OBJECT_MAPPER.readValue(f, fileObjectClass);
            } else {
                handleMissingDbtFile(dbtDocsDirectory, fileName);
            }
        } catch (IOException e) {
            // Jackson's parse and mapping exceptions extend IOException, so malformed JSON also
            // lands here instead of propagating.
            handleDbtFileParsingException(fileName, e);
        }
        return ret;
    }

    @VisibleForTesting
    void handleDbtFileParsingException(String fileName, IOException e) {
        getEventReporter().reportEvent(KosCollectorEvent.builder()
                .message("Unexpected error parsing " + fileName + " file")
                .level(KosCollectorsTerms.CollectorExecutionMessageLevelEnum.Error)
                .source(this.getClass())
                .throwable(e)
                .build());
    }

    @VisibleForTesting
    void handleMissingDbtFile(File dbtDocsDirectory, String fileName) {
        // A missing manifest or catalog means no catalog can be built. Any other file, such as
        // run_results.json, only reduces detail, so the two warnings differ only in their
        // consequence text.
        if ("catalog.json".equals(fileName) || "manifest.json".equals(fileName)) {
            reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration, fileName + " file not found in " + dbtDocsDirectory + ", unable to produce catalog", null);
        } else {
            reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Configuration, fileName + " file not found in " + dbtDocsDirectory + ". Catalog will be produced but missing detailed data.", null);
        }
    }

    @Override
    protected String getCollectorName() {
        return COLLECTOR_NAME;
    }
}
