/*
 * Immutable configuration for the DynamoDB collector that adds a region and two lists of
 * table-name regular expressions to the base collector settings. Each field carries an option IRI
 * through the annotation. shouldHarvestTable applies the two lists to decide which tables are
 * collected.
 */
package org.garvora.collectors.aws.dynamodb;

import com.google.common.annotations.VisibleForTesting;

import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;

@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
@SuperBuilder
public class DynamoDbCollectorConfig extends BaseKosCollectorConfig {

    public static final String DYNAMODB_COLLECTOR_AWS_REGION_OPTION_IRI =
            "https://open-kos.org/schema/collectors/options/aws/dynamodb/instances/RegionOption";

    public static final String DYNAMODB_COLLECTOR_INCLUDED_TABLES_OPTION_IRI =
            "https://open-kos.org/schema/collectors/options/aws/dynamodb/instances/IncludedTablesOption";

    public static final String DYNAMODB_COLLECTOR_EXCLUDED_TABLES_OPTION_IRI =
            "https://open-kos.org/schema/collectors/options/aws/dynamodb/instances/ExcludedTablesOption";

    @CollectorConfigurationOptionIri(DYNAMODB_COLLECTOR_AWS_REGION_OPTION_IRI)
    private final String region;

    /**
     * Builder.Default makes the list empty, not null, when the builder never sets it, which the
     * isEmpty calls in shouldHarvestTable rely on.
     */
    @CollectorConfigurationOptionIri(DYNAMODB_COLLECTOR_INCLUDED_TABLES_OPTION_IRI)
    @Builder.Default
    private final List<String> includedTables = Collections.emptyList();

    @CollectorConfigurationOptionIri(DYNAMODB_COLLECTOR_EXCLUDED_TABLES_OPTION_IRI)
    @Builder.Default
    private final List<String> excludedTables = Collections.emptyList();

    /**
     * Uses String.matches, so a pattern must match the entire name, and a malformed pattern throws
     * PatternSyntaxException. Exclusions count only when there are no include patterns. Example:
     * with includes ["orders.*"] and excludes ["orders_tmp"], "orders_tmp" is harvested. With no
     * includes, the same name is dropped and "users" is harvested.
     */
    @VisibleForTesting
    boolean shouldHarvestTable(String tableName) {
        boolean exclude = getIncludedTables().isEmpty() &&
                getExcludedTables()
                        .stream()
                        .map(tableName::matches)
                        .reduce(false, (prior, current) -> prior || current);

        boolean include = getIncludedTables().isEmpty() ||
                getIncludedTables()
                        .stream()
                        .map(tableName::matches)
                        .reduce(false, (prior, current) -> prior || current);

        return include && !exclude;
    }
}
