package org.garvora.collectors.aws.s3;

/**
 * A collection of named individuals created for the Amazon S3 ontology.
 */
public class CollectorOntologyIndividuals {

    /**
     * IRI namespace used for S3 Collector Option Individuals.
     */
    public static final String S3_COLLECTOR_OPTIONS_NS =
            "https://open-kos.org/schema/collectors/options/s3/instances/";

}
