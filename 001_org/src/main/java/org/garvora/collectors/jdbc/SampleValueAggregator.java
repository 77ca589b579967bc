/*
 * Keeps up to five distinct non-null values for a column and writes them to the catalog under a
 * string, integer or decimal sample property chosen from the column type.
 */
package org.garvora.collectors.jdbc;

import java.util.HashSet;
import java.util.Set;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;

public class SampleValueAggregator implements Aggregator {
	private static final int NUM_SAMPLES = 5;

	private final Set<Node> samples = new HashSet<>();

	@Override
	public void register(Node obj) {
		if (obj == null) {
			return;
		}

		// Only the first five distinct values are kept, since a repeat leaves the set unchanged.
		if (samples.size() < NUM_SAMPLES) {
			samples.add(obj);
		}
	}

	@Override
	public void emit(Model catalogModel, JdbcDialect dialect, String typeName, int decimalDigits, Resource columnResource) {
		for (Node sample : samples) {
			// The checks run in this order, so a type that is both integral and numeric gives
			// integer samples, and a type that matches none emits nothing.
			if (dialect.isString(typeName)) {
				catalogModel.add(columnResource, KosTerms.columnSampleStringValue, catalogModel.asRDFNode(sample));
			} else if (dialect.isIntegral(typeName, decimalDigits)) {
				catalogModel.add(columnResource, KosTerms.columnSampleIntegerValue, catalogModel.asRDFNode(sample));
			} else if (dialect.isNumeric(typeName, decimalDigits)) {
				catalogModel.add(columnResource, KosTerms.columnSampleDecimalValue, catalogModel.asRDFNode(sample));
			}
		}
	}
}
