package org.garvora.collectors;

import com.google.common.io.Resources;

import lombok.SneakyThrows;

import org.apache.jena.graph.Graph;
import org.garvora.util.RdfUtil;

/**
 * The individuals of the collector ontology (one per collector, with its command name and
 * maturity status), read from the classpath root.
 */
public final class CollectorOntologyIndividuals {

    private CollectorOntologyIndividuals() {
    }

    /**
     * Reads the file anew on every call. If the resource is missing, Resources.getResource fails;
     * an IOException from openStream is rethrown unchecked.
     */
    @SneakyThrows
    public static Graph getIndividuals() {
        return RdfUtil.read(Resources.getResource(CollectorOntologyIndividuals.class,
            "/collector-ontology-individuals.ttl").openStream());
    }
}
