package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * Measurement of resource usage number.
 */
public interface UsageMeasurement extends KosStatefulResourceGenerator, Resource {
}
