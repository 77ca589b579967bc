/*
 * Holds the namespace IRI prefix for Grafana collector option instances.
 */
package org.garvora.collectors.grafana;

public class CollectorOntologyIndividuals {

    public static final String GRAFANA_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/grafana/instances/";

}
