/*
 * Summarises a column's values as an exact tally of counts and switches to a histogram once there
 * are more than 100 distinct values. register records one occurrence of each non-null literal, and
 * record reports whether a value was new while tallying. At the switch, the tally is replaced by a
 * histogram built from it when histograms are enabled, and otherwise by nothing. With nothing,
 * later values are ignored and emit writes nothing. Otherwise emit writes the histogram buckets or
 * the tally as JSON.
 */
package org.garvora.collectors.jdbc;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;

import java.util.Comparator;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.jena.graph.Node;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Resource;
import org.garvora.KosTerms;

public class TallyHistogramAggregator<T extends Comparable<T>> implements Aggregator {
	private static final long MAX_TALLY_SIZE = 100;
	private static final ObjectMapper objectMapper = new ObjectMapper();
	private static final int NUM_HISTOGRAM_BINS = 50;
	private final boolean histogramEnabled;
	private Tally<T> tally;
	private DynamicHistogram histogram;

	enum TallyResult {
		FIRST,
		DUPLICATE,
		UNKNOWN;
	}

	static <T extends Comparable<T>> TallyHistogramAggregator<T> tallyOnly() {
		return new TallyHistogramAggregator<>(false, null);
	}

	static TallyHistogramAggregator<Long> forLongs(boolean histogramEnabled) {
		return new TallyHistogramAggregator<>(histogramEnabled, Long.class);
	}

	static TallyHistogramAggregator<Double> forDoubles(boolean histogramEnabled) {
		return new TallyHistogramAggregator<>(histogramEnabled, Double.class);
	}

	public TallyHistogramAggregator(boolean histogramEnabled, Class<T> clazz) {
		// The check short-circuits, so tallyOnly can pass a null class while histograms are off.
		Preconditions.checkArgument(!histogramEnabled || Number.class.isAssignableFrom(clazz));
		this.histogramEnabled = histogramEnabled;
		this.tally = new Tally<>();
	}

	@Override
	public void register(Node obj) {
		if (obj != null) {
			record((T)obj.getLiteralValue(), 1);
		}
	}

	@Override
	public void emit(Model catalogModel, JdbcDialect dialect, String typeName, int decimalDigits, Resource columnResource) {
		if (histogram != null && !histogram.isDisabled()) {
			catalogModel.add(columnResource, KosTerms.columnSerializedHistogram, serializeHistogram());
		} else if (tally != null && tally.count() != 0) {
			catalogModel.add(columnResource, KosTerms.columnSerializedTally, serializeTally());
		}
	}

	private String serializeTally() {
		try {
			return objectMapper.writeValueAsString(tally.getTally().values());
		} catch (JsonProcessingException e) {
			return "";
		}
	}

	private String serializeHistogram() {
		try {
			return objectMapper.writeValueAsString(histogram.getBuckets(NUM_HISTOGRAM_BINS));
		} catch (JsonProcessingException e) {
			return "";
		}
	}

	TallyResult record(T value, long occurrences) {
		Preconditions.checkArgument(occurrences > 0);
		if (tally != null) {
			long prev = tally.record(value, occurrences);
			// The 101st distinct value triggers the switch, and a zero prev is taken to mean the
			// value is new.
			if (prev == 0 && tally.countDistinct() > MAX_TALLY_SIZE) {
				switchToHistogram();
			}
			return prev == 0 ? TallyResult.FIRST : TallyResult.DUPLICATE;
		} else if (histogram != null) {
			histogram.record(((Number) value).doubleValue(), occurrences);
		}
		return TallyResult.UNKNOWN;
	}

	private void switchToHistogram() {
		setHistogram(histogramEnabled ? createHistogramFromTally(tally) : null);
	}

	private void setHistogram(DynamicHistogram histogram) {
		Preconditions.checkState(tally != null && this.histogram == null);
		this.histogram = histogram;
		this.tally = null;
	}

	<U extends Number & Comparable<U>> void copyInto(TallyHistogramAggregator<U> target, Function<T, U> converter) {
		// Tally entries are replayed through the converter into the target, which may switch in
		// turn. A histogram is handed over as the same object, and the target must still be
		// tallying with no histogram.
		if (tally != null) {
			tally.entries().forEach(e -> target.record(converter.apply(e.getValue()), e.getCount()));
		} else if (histogram != null) {
			target.setHistogram(histogram);
		}
	}

	private DynamicHistogram createHistogramFromTally(Tally<T> tally) {
		double mean = getApproximateMean(tally);
		DynamicHistogram histogram = new DynamicHistogram(mean);
		// Values at or above the mean are fed largest first, then values below it smallest first.
		tally.entries().map(e -> Pair.of(((Number) e.getValue()).doubleValue(), e.getCount()))
			.filter(p -> p.getLeft() >= mean)
			.sorted(Comparator.reverseOrder())
			.forEach(p -> histogram.record(p.getLeft(), p.getRight()));
		tally.entries().map(e -> Pair.of(((Number) e.getValue()).doubleValue(), e.getCount()))
			.filter(p -> p.getLeft() < mean)
			.sorted(Comparator.naturalOrder())
			.forEach(p -> histogram.record(p.getLeft(), p.getRight()));
		return histogram;
	}

	private double getApproximateMean(Tally<T> tally) {
		double sum = tally.entries().mapToDouble(p -> ((Number) p.getValue()).doubleValue() * p.getCount()).sum();
		double mean = sum / tally.count();

		double maxMagnitude = tally.entries().mapToDouble(p -> Math.abs(((Number) p.getValue()).doubleValue())).max().orElse(0);
		// A mean that is tiny beside the largest magnitude becomes 0. For example, -50000 and
		// 50001 once each give a mean of 0.5 and a ratio of 100002.
		if (Math.abs(maxMagnitude / mean) >= 10000) {
			mean = 0;
		}
		return mean;
	}
}
