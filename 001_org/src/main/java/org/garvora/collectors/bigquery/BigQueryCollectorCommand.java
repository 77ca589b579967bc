package org.garvora.collectors.bigquery;

import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

/**
 * <p>BigQueryCollectorCommand is a picocli command that provides command-line access to the BigQuery metadata collector
 * executor.</p>
 */
@CommandLine.Command(name="catalog-bigquery", description="Catalog a Google BigQuery instance.")
public class BigQueryCollectorCommand extends AbstractKosCollectorCommand<BigQueryCollectorConfig,
        BigQueryCollector> {
    /**
     * Holds the same text as the picocli Command name, so a change to either must be made to both.
     */
    public static final String COMMAND_NAME = "catalog-bigquery";

    // -- BigQuery-specific Options ---------------------------------------------------------------------------------//

    @CommandLine.Option(names = "--credentialFile", required = true,
            description = "Specify the BigQuery credential file path.")
    String credentialFile;

    @CommandLine.Option(names = { "--project", "-p" }, required = true,
            description = "Specify the BigQuery project that contains the datasets that you want to catalog.")
    String project;

    /**
     * Optional: when omitted, the array stays null and is passed to the config as null. The option
     * description says all datasets in the project are then cataloged.
     */
    @CommandLine.Option(names = { "--dataset", "-d" },
            description =  "Specify the BigQuery dataset(s) to catalog in the given project. " +
                    "By default, all datasets in project will be cataloged.")
    String[] datasets;

    // -- Construction ----------------------------------------------------------------------------------------------//

    /**
     * Perform a default construction of a BigQueryCollectorCommand, which will typically be
     * executed by a picocli command-line parser.
     */
    public BigQueryCollectorCommand() {
        super();
    }

    // -- Collector Methods -----------------------------------------------------------------------------------------//

    @Override
    protected BigQueryCollector makeCollector() {
        return new BigQueryCollector();
    }

    /**
     * {@inheritDoc}
     *
     * <p>Return a fully-configured instance of {@code BigQueryCollectorConfig}.</p>
     *
     * @return The {@code BigQueryCollectorConfig} instance.
     */
    @Override
    public BigQueryCollectorConfig getConfig() {
        // Combines the shared options from the base command with the three BigQuery options;
        // baseCommandName records this class's fully qualified name.
        return BigQueryCollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(this.getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .credentialFile(credentialFile)
                .project(project)
                .datasets(datasets)
                .dryRun(isDryRun())
                .build();
    }

    /**
     * {@inheritDoc}
     *
     * <p>Get the collector label; here &ldquo;BigQuery.&rdquo;</p>
     *
     * @return The label.
     */
    @Override
    public String getCollectorLabel() {
        return "BigQuery";
    }
}
