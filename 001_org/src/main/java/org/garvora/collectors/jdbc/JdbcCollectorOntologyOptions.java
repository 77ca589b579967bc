package org.garvora.collectors.jdbc;

import com.google.common.io.Resources;

import lombok.SneakyThrows;

import org.apache.jena.graph.Graph;
import org.garvora.CollectorOntologyCoreOptions;
import org.garvora.collectors.CollectorOntologyIndividuals;
import org.garvora.util.RdfUtil;

/**
 * Supplies the ontology option individuals used by JDBC collectors, combining
 * the core collector options with the JDBC-specific ones.
 */
public class JdbcCollectorOntologyOptions {
    public static final String JDBC_COLLECTOR_OPTIONS_NS = "https://open-kos.org/schema/collectors/options/jdbc/instances/";

    @SneakyThrows
    public static final Graph getOptions() {
        // The core individuals graph is the one that receives the JDBC triples and is returned, so
        // both sets of options come back in a single graph.
        final Graph g = CollectorOntologyCoreOptions.getIndividuals();
        // Reading the bundled Turtle file can throw a checked IOException, which @SneakyThrows
        // rethrows unchecked; a missing resource fails in getResource.
        RdfUtil
                .read(Resources.getResource(CollectorOntologyIndividuals.class, "/jdbc-collector-ontology-options.ttl").openStream())
                .find()
                .forEach(g::add);
        return g;
    }
}
