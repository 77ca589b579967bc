package org.garvora.kos;

import java.util.function.Supplier;

import org.apache.jena.rdf.model.Literal;
import org.garvora.KosStatefulResourceGenerator;
import org.garvora.KosTerms;

/**
 * A source of tabular data: a database or another system that holds tables.
 */
public interface TabularDataSource extends KosStatefulResourceGenerator, Resource, DataResource {
}
