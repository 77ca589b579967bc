/*
 * Picocli command that creates a MinimalCollector and gives it a BaseKosCollectorConfig. The
 * config is filled only from values the base command class parses, because this command declares
 * no options of its own.
 */
package org.garvora.collectors.minimal;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.command.AbstractKosCollectorCommand;

import picocli.CommandLine;

@CommandLine.Command(
        name = "catalog-minimal",
        description = "Write a catalog that holds only the catalog and its collector run."
)
public class MinimalCollectorCommand
        extends AbstractKosCollectorCommand<BaseKosCollectorConfig, MinimalCollector>
{

    /**
     * Repeats the name in the Command annotation. The annotation uses a literal rather than this
     * constant, so the two must be kept equal by hand.
     */
    public static final String COMMAND_NAME = "catalog-minimal";

    @Override
    protected MinimalCollector makeCollector() {
        return new MinimalCollector();
    }

    @Override
    public BaseKosCollectorConfig getConfig() {
        // getClass() gives the runtime class, so a subclass of this command would record its own
        // class name as baseCommandName.
        return BaseKosCollectorConfig.builder()
                .context(getContext())
                .catalogName(getCatalogName())
                .iriBase(getIriBase())
                .baseCommandName(getClass().getName())
                .collectorMetadata(getCollectorMetadata())
                .dryRun(isDryRun())
                .build();
    }

    @Override
    public String getCollectorLabel() {
        return MinimalCollector.COLLECTOR_NAME;
    }

}
