package org.garvora.collectors.bigquery;

/**
 * <p>String constants that represent OWL ontology individuals related to the BigQuery metadata collector.</p>
 */
public class CollectorOntologyIndividuals {

    /**
     * Ends in a slash so that option names can be appended directly, as the config constants do.
     */
    public static final String BIGQUERY_COLLECTOR_OPTIONS_NS =   "https://open-kos.org/schema/collectors/options/bigquery/instances/";
}
