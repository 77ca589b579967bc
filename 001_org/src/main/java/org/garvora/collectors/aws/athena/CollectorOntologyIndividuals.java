package org.garvora.collectors.aws.athena;

/**
 * Holds the namespace of the configuration option individuals used by {@link AthenaCollector}.
 */
public class CollectorOntologyIndividuals {
    /**
     * Matches the prefix of the option IRIs in AthenaCollectorConfig; changing one without the
     * other breaks the link.
     */
    public static final String AWS_ATHENA_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/" +
            "collectors/options/aws/athena/instances/";
}
