package org.garvora.collectors.jdbc;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Counts the occurrences of each distinct value, ordered by value. Numbers of different classes
 * (an xsd:decimal column gives both Integer and BigDecimal literal values) are compared by value.
 */
public class Tally<T extends Comparable<T>> {
    @Getter
    private final Map<T, Entry<T>> tally = new TreeMap<>(Tally::compare);
    private long count;

    /**
     * Adds occurrences of a value and returns how many it had before.
     */
    public long record(T value, long occurrences) {
        // The first object recorded for a value stays as the entry's value.
        Entry<T> entry = tally.computeIfAbsent(value, v -> new Entry<>(v, 0));
        // 0 for a value not seen before.
        long prev = entry.count;
        entry.count += occurrences;
        // count is the total number of occurrences, not the number of distinct values.
        count += occurrences;
        return prev;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> int compare(T a, T b) {
        if (a instanceof Number && b instanceof Number && a.getClass() != b.getClass()) {
            // Compared through BigDecimal text, so Integer 5 and BigDecimal 5.00 are equal.
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
        }
        return a.compareTo(b);
    }

    public long count() {
        return count;
    }

    public int countDistinct() {
        return tally.size();
    }

    public Stream<Entry<T>> entries() {
        return tally.values().stream();
    }

    @Getter
    @AllArgsConstructor
    public static final class Entry<T> {
        private final T value;
        private long count;
    }
}
