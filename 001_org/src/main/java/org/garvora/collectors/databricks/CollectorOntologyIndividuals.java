package org.garvora.collectors.databricks;

/**
 * Holds namespace prefixes for the IRIs that identify Databricks collector option individuals.
 */
public class CollectorOntologyIndividuals {

    /**
     * URI prefix for Databricks collector option individuals.
     */
    public static final String DATABRICKS_COLLECTOR_OPTIONS_NS = "https://ontology.example/schema/collectors/options/databricks/instances/";
}
