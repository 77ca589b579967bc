/*
 * Holds the namespace IRI prefix that QuickSight collector option IRIs extend.
 */
package org.garvora.collectors.aws.quicksight;

public class CollectorOntologyIndividuals{

    public static final String AWS_QUICKSIGHT_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/aws/quicksight/instances/";

}
