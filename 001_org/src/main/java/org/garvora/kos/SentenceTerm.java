package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * A term that is a whole sentence.
 */
public interface SentenceTerm extends KosStatefulResourceGenerator, Term, Resource {
}
