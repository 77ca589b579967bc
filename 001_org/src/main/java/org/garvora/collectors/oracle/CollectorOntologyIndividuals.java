/*
 * Holds the IRI namespace for Oracle collector option instances.
 */
package org.garvora.collectors.oracle;

public class CollectorOntologyIndividuals {

    public static final String ORACLE_COLLECTOR_OPTIONS_NS = "https://catalog.example/schema/collectors/options/oracle/instances/";


}
