package world.data.catalog.cli;

import java.util.regex.Pattern;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine;

import world.data.catalog.collector.jdbc.MockCatalogConfiguration;

/**
 * Command line options mixin for the mock catalog.
 */
@Data
@Slf4j
public class MockCatalogOptionsMixin {
    /**
     * Regex for a property string. (e.g Key=Value)
     */
    private static final Pattern PROP_REGEX = Pattern.compile("(.+)=(.+)");

    /**
     * Boxed, but required, so picocli rejects a run without it before toMockCatalogConfiguration
     * is called.
     */
    @CommandLine.Option(
            names = "--table-count",
            required = true,
            description = "The number of tables to generate"
    )
    Integer tableCount;

    /**
     * Required, like the table count; a value of 5 with a table count of 10 gives 50 columns in
     * total.
     */
    @CommandLine.Option(
            names = "--columns-per-table",
            required = true,
            description = "The number of columns each generated table should have"
    )
    Integer columnsPerTable;

    /**
     * Converts the command line options to the mock catalog config.
     *
     * @return the configuration
     */
    public MockCatalogConfiguration toMockCatalogConfiguration() {
        // Only the two counts reach the mock config; the static property pattern is not used here.
        return MockCatalogConfiguration
                .builder()
                .tableCount(tableCount)
                .columnsPerTable(columnsPerTable)
                .build();
    }
}
