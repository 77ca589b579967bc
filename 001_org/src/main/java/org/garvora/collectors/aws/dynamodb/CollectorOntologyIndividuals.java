/*
 * Holds the namespace URI prefix for individuals that describe DynamoDB collector options.
 */
package org.garvora.collectors.aws.dynamodb;

public class CollectorOntologyIndividuals {

    public final static String AWS_DYNAMODB_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/aws/dynamodb/instances/";
}
