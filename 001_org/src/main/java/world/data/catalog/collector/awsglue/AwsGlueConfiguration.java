/*
 * Holds the Glue collector's settings: a region, job-name and database-name regex strings, and two
 * boolean flags. Each field is tied to an option IRI by annotation, so a configuration property
 * source can fill it by that IRI.
 */
package world.data.catalog.collector.awsglue;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import org.garvora.annotations.CollectorConfigurationOptionIri;
import org.garvora.annotations.CollectorConfigurationPropertySource;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@CollectorConfigurationPropertySource
@Data
public class AwsGlueConfiguration {

    /**
     * Each constant is the IRI that the matching field's annotation below refers to, so code can
     * use the same value to look up or set that option.
     */
    public static final String AWSGLUE_COLLECTOR_REGION_OPTION_IRI = "https://world.data/collectors/options/awsglue/instances/RegionOption";

    public static final String AWSGLUE_COLLECTOR_JOB_NAME_OPTION_IRI = "https://world.data/collectors/options/awsglue/instances/JobNameOption";

    public static final String AWSGLUE_COLLECTOR_DATABASE_NAME_OPTION_IRI = "https://world.data/collectors/options/awsglue/instances/DatabaseNameOption";

    public static final String AWSGLUE_COLLECTOR_NO_JOB_OPTION_IRI = "https://world.data/collectors/options/awsglue/instances/NoJobOption";

    public static final String AWSGLUE_COLLECTOR_NO_DATABASE_OPTION_IRI = "https://world.data/collectors/options/awsglue/instances/NoDatabaseOption";

    @CollectorConfigurationOptionIri(AWSGLUE_COLLECTOR_REGION_OPTION_IRI)
    private String awsRegion;

    @CollectorConfigurationOptionIri(AWSGLUE_COLLECTOR_JOB_NAME_OPTION_IRI)
    private String jobNameRegex;

    @CollectorConfigurationOptionIri(AWSGLUE_COLLECTOR_DATABASE_NAME_OPTION_IRI)
    private String databaseNameRegex;

    /**
     * These primitive flags are false unless the builder or a setter sets them.
     */
    @CollectorConfigurationOptionIri(AWSGLUE_COLLECTOR_NO_JOB_OPTION_IRI)
    private boolean noJobsFlag;

    @CollectorConfigurationOptionIri(AWSGLUE_COLLECTOR_NO_DATABASE_OPTION_IRI)
    private boolean noDatabasesFlag;
}
