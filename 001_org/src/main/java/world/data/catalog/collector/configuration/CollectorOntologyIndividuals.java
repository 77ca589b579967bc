package world.data.catalog.collector.configuration;

import com.google.common.io.Resources;

import lombok.SneakyThrows;

import org.apache.jena.graph.Graph;
import org.garvora.util.RdfUtil;

/**
 * The individuals of the collector ontology: one per collector, with its command name
 * (kos-collectors:collectorName) and maturity status (kos-collectors:hasMaturityStatus).
 */
public final class CollectorOntologyIndividuals {

    /**
     * Holds only a static method; the private constructor blocks instantiation.
     */
    private CollectorOntologyIndividuals() {
    }

    /**
     * Reads the individuals from the classpath root; a missing resource fails with
     * IllegalArgumentException from Resources.getResource.
     */
    @SneakyThrows
    public static Graph getCollectorOntologyIndividualsGraph() {
        // @SneakyThrows lets the IOException from openStream escape unchecked.
        return RdfUtil.read(Resources.getResource(CollectorOntologyIndividuals.class,
            "/collector-ontology-individuals.ttl").openStream());
    }
}
