/*
 * Builds a 50-slot MinHash signature for one column's values and writes it to the catalog model.
 * MinhashCalculator hashes each registered node's string form once and finishes it with the bytes
 * 0 to 49, giving 50 hashes. Each slot keeps the smallest hash seen, and emit writes the slots as
 * a bracketed, comma-separated list.
 */
package org.garvora.collectors.jdbc;

import com.google.common.base.Joiner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;

public class MinhashAggregator implements Aggregator {
	private static final int NUM_HASHES = 50;
	private static final long[] EMPTY = newEmptyMinhash();
	private static final int MEMOIZE_CACHE_SIZE = 100;

	private MinhashCalculator calculator = new MinhashCalculator(0);

	/**
	 * The map is access-ordered and drops its eldest entry once it holds more than 100, so it
	 * keeps the hash arrays of the most recently used strings.
	 */
	private final Map<String, long[]> memoizeCache = new LinkedHashMap<String, long[]>(16, 0.75f, true) {
		@Override
		protected boolean removeEldestEntry(Map.Entry<String, long[]> eldest) {
			return size() > MEMOIZE_CACHE_SIZE;
		}
	};

	private final long[] minhashes = newEmptyMinhash();

	private Node lastNode;

	private static long[] newEmptyMinhash() {
		long[] hashes = new long[NUM_HASHES];
		Arrays.fill(hashes, Long.MAX_VALUE);
		return hashes;
	}

	@Override
	public void register(Node obj) {
		// A node equal to the previous one is skipped, since a repeat could not lower any slot.
		if (obj == null || obj.equals(lastNode)) {
			return;
		}

		lastNode = obj;

		String string = obj.toString();

		long[] hashes = memoizeCache.computeIfAbsent(string, this::calculateHash);

		for (int i = 0; i < NUM_HASHES; i++) {
			long hash = hashes[i];
			if (minhashes[i] > hash) {
				minhashes[i] = hash;
			}
		}
	}

	@Override
	public void emit(Model catalogModel, JdbcDialect dialect, String typeName, int decimalDigits, Resource columnResource) {
		catalogModel.add(columnResource, KosTerms.columnSerializedMinhashSignature, "[" + Joiner.on(",").join(Arrays.stream(minhashes).boxed().toList()) + "]");
	}

	private long[] calculateHash(String string) {
		// Every slot of this array is Long.MAX_VALUE, so an empty string never lowers a slot.
		if (string.isEmpty()) {
			return EMPTY;
		}

		MinhashCalculator calculator = this.calculator.fork().putStringUtf8(string);

		long[] hashes = new long[NUM_HASHES];
		for (int i = 0; i < hashes.length; i++) {
			hashes[i] = calculator.toHash((byte) i);
		}

		return hashes;
	}
}
