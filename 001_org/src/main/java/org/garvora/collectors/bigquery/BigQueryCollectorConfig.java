/*
 * Holds the BigQuery-specific settings (credential file path, project and optional dataset names)
 * on top of the shared collector configuration, and tags each field with the IRI of the option it
 * maps to. Lombok generates accessors and the builder that BigQueryCollectorCommand.getConfig
 * fills from the command line. Equality and hash codes compare only these three fields, not the
 * inherited ones.
 */
package org.garvora.collectors.bigquery;

import java.util.Arrays;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import org.garvora.BaseKosCollectorConfig;
import org.garvora.annotations.CollectorConfigurationOptionIri;

/**
 * <p>Configuration for the BigQuery metadata collector.</p>
 */
@SuperBuilder
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class BigQueryCollectorConfig extends BaseKosCollectorConfig {

    public static final String BIGQUERY_COLLECTOR_CREDENTIAL_FILE_OPTION_IRI = CollectorOntologyIndividuals.BIGQUERY_COLLECTOR_OPTIONS_NS + "CredentialFileOption";
    @CollectorConfigurationOptionIri(BIGQUERY_COLLECTOR_CREDENTIAL_FILE_OPTION_IRI)
    private String credentialFile;

    public static final String BIGQUERY_COLLECTOR_PROJECT_OPTION_IRI = CollectorOntologyIndividuals.BIGQUERY_COLLECTOR_OPTIONS_NS + "ProjectOption";
    @CollectorConfigurationOptionIri(BIGQUERY_COLLECTOR_PROJECT_OPTION_IRI)
    private String project;

    public static final String BIGQUERY_COLLECTOR_DATABASE_OPTION_IRI = CollectorOntologyIndividuals.BIGQUERY_COLLECTOR_OPTIONS_NS + "DatasetOption";
    /**
     * Stays null when no --dataset option is given, because picocli leaves an unset array option
     * at its initial value.
     */
    @CollectorConfigurationOptionIri(BIGQUERY_COLLECTOR_DATABASE_OPTION_IRI)
    private String[] datasets;
}
