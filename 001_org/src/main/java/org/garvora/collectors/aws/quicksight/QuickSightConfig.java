/*
 * Holds the QuickSight collector settings, region and AWS account ID, on top of the base collector
 * configuration, and is built through a Lombok SuperBuilder. Each field is tagged with an option
 * IRI, formed by appending a fixed suffix to the collector options namespace.
 */
package org.garvora.collectors.aws.quicksight;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;

@SuperBuilder
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class QuickSightConfig extends BaseKosCollectorConfig {

    /**
     * Resolves to the options namespace followed by RegionOption.
     */
    public static final String QUICKSIGHT_COLLECTOR_AWS_REGION_OPTION_IRI = CollectorOntologyIndividuals
            .AWS_QUICKSIGHT_COLLECTOR_OPTIONS_NS + "RegionOption";
    public static final String QUICKSIGHT_COLLECTOR_AWS_ACCOUNT_ID_OPTION_IRI = CollectorOntologyIndividuals
            .AWS_QUICKSIGHT_COLLECTOR_OPTIONS_NS + "AwsAccountIdOption";
    @CollectorConfigurationOptionIri(QUICKSIGHT_COLLECTOR_AWS_REGION_OPTION_IRI)
    private final String region;

    @CollectorConfigurationOptionIri(QUICKSIGHT_COLLECTOR_AWS_ACCOUNT_ID_OPTION_IRI)
    private final String awsAccountId;
}
