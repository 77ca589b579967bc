/*
 * Holds the Athena collector's settings on top of the base collector config; Lombok generates the
 * accessors and the builder that AthenaCollectorCommand fills, and each option field is tagged
 * with the IRI of its configuration option individual.
 */
package org.garvora.collectors.aws.athena;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.SuperBuilder;
import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;

@Data
@EqualsAndHashCode(callSuper = false)
@SuperBuilder
public class AthenaCollectorConfig extends BaseKosCollectorConfig {
    public static final String AWS_ATHENA_REGION_OPTION_IRI =
            "https://open-kos.org/schema/collectors/options/aws/athena/instances/AwsRegionOption";
    public static final String AWS_ATHENA_CATALOG_NAME_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/CatalogNameOption";
    public static final String ATHENA_COLLECTOR_DATABASE_OPTION_IRI = "https://open-kos.org/schema/collectors/options/aws/athena/instances/DatabaseOption";

    static final String DEFAULT_CATALOG_NAME = "AwsDataCatalog";

    @CollectorConfigurationOptionIri(AWS_ATHENA_REGION_OPTION_IRI)
    private String awsRegion;
    @CollectorConfigurationOptionIri(AWS_ATHENA_CATALOG_NAME_OPTION_IRI)
    @Builder.Default
    private String athenaCatalogName = DEFAULT_CATALOG_NAME;
    @CollectorConfigurationOptionIri(ATHENA_COLLECTOR_DATABASE_OPTION_IRI)
    private final String database;

    public void setAwsRegion(String awsRegion) {
        this.awsRegion = awsRegion;
    }

    public void setAthenaCatalogName(String athenaCatalogName) {
        this.athenaCatalogName = athenaCatalogName;
    }
}
