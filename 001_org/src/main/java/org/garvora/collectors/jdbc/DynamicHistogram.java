package org.garvora.collectors.jdbc;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import lombok.Value;
import org.HdrHistogram.DoubleHistogram;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A histogram that rescales itself dynamically, using a {@link DoubleHistogram} under the hood.
 */
class DynamicHistogram {
  /**
   * Values are stored as offsets from the estimated mean. Non-negative offsets go in one histogram
   * and negated negative offsets in the other, because DoubleHistogram records only non-negative
   * values.
   */
  private static final Logger log = LoggerFactory.getLogger(DynamicHistogram.class);

  private static final int NUMBER_OF_SIGNIFICANT_VALUE_DIGITS = 3;
  private static final double ONE = 1;

  private final double offset;
  private final DoubleHistogram positive = new DoubleHistogram(NUMBER_OF_SIGNIFICANT_VALUE_DIGITS);
  private final DoubleHistogram negative = new DoubleHistogram(NUMBER_OF_SIGNIFICANT_VALUE_DIGITS);
  /**
   * Once set, the histogram stays disabled: later records are ignored and getBuckets throws.
   */
  private boolean disabled;

  DynamicHistogram(final double estimatedMean) {
    this.offset = estimatedMean;
  }

  void record(final double value) {
    record(value, 1);
  }

  void record(final double value, final long occurrences) {
    if (disabled) {
      return;
    }

    double n = value - offset;

    // Infinite values are not supported
    if (Double.isInfinite(n)) {
      // An infinite offset, for example from a value or mean near the double limits, disables the
      // whole histogram instead of skipping the value.
      this.disabled = true;
      return;
    }

    // NaN values don't make sense to include in our distribution
    // and would corrupt some of the other histogram's internal data structures
    if (Double.isNaN(n)) {
      return;
    }

    try {
      if (n >= 0) {
        positive.recordValueWithCount(n, occurrences);
      } else {
        negative.recordValueWithCount(-n, occurrences);
      }
    } catch (Exception e) {
      if (e instanceof ArrayIndexOutOfBoundsException) {
        // Sometimes the HdrHistogram needs to grow internally, which isn't possible
        // if it's at minimum or maximum capacity already. This typically occurs if
        // we're recording values very close to zero.
        if ((n >= 0 && positive.valuesAreEquivalent(n, 0)) || (n < 0 && negative.valuesAreEquivalent(-n, 0))) {
          try {
            positive.recordValueWithCount(0, occurrences);
            return;
          } catch (ArrayIndexOutOfBoundsException ex) {
            // Ignore
          }
        }
      }

      // Any other failure disables the histogram rather than dropping a single value, which would
      // skew the counts.
      log.debug("Encountered exception adding {} to dynamic histogram: {}", value, e.toString());
      disabled = true;
    }
  }

  boolean isDisabled() {
    return disabled;
  }

  /**
   * Requires numBuckets > 0 and a histogram that is not disabled. Bucket bounds in the result
   * include the offset again.
   */
  List<Bucket> getBuckets(int numBuckets) {
    Preconditions.checkArgument(numBuckets > 0);
    Preconditions.checkState(!disabled);

    // Min and max are widened to the top of their equivalence range, so the extreme values fall
    // inside the outer buckets.
    double min = (negative.getMaxValue() > 0) ? (-negative.highestEquivalentValue(negative.getMaxValue())) : 0;
    double max = (positive.getMaxValue() > 0) ? positive.highestEquivalentValue(positive.getMaxValue()) : 0;

    // Reformat the histograms so that they'll have non-zero intervals when analyzed further.
    DoubleHistogram negative = (min == 0) ? copyWithRange(this.negative, ONE) : this.negative;
    DoubleHistogram positive = (max == 0) ? copyWithRange(this.positive, ONE) : this.positive;

    // For example, if every value equals the mean, min = max = 0 and the range becomes [-1, 1]
    // around the offset.
    if ((max - min) < Float.MIN_VALUE) {
      // If it looks like every value we've seen is the same, then the problem is that our estimated mean isn't good.
      // In this case, just use the default min/max, which is plus/minus 1 from the estimated mean.
      min = -ONE;
      max = ONE;
    }

    List<Bucket> buckets = new ArrayList<>(numBuckets);
    final double bucketWidth = (max - min) / numBuckets;

    double start = min;

    for (int i = 0; i < numBuckets; ++i) {
      double end;
      double endInclusive;
      final boolean last = (i == numBuckets - 1);

      if (last) {
        endInclusive = end = max;
      } else {
        // Each interior boundary is snapped to a histogram equivalence-range edge, so no recorded
        // value is counted in two adjacent buckets.
        endInclusive = min + ((i + 1) * bucketWidth);

        if (endInclusive < 0) {
          if (endInclusive > -negative.medianEquivalentValue(-endInclusive)) {
            endInclusive = -negative.lowestEquivalentValue(-endInclusive);
            end = -prevNonEquivalentValue(negative, -endInclusive);
          } else {
            end = -negative.highestEquivalentValue(-endInclusive);
            endInclusive = -negative.nextNonEquivalentValue(-end);
          }
        } else if (endInclusive > 0) {
          if (endInclusive >= positive.medianEquivalentValue(endInclusive)) {
            endInclusive = positive.highestEquivalentValue(endInclusive);
            end = positive.nextNonEquivalentValue(endInclusive);
          } else {
            end = positive.lowestEquivalentValue(endInclusive);
            endInclusive = prevNonEquivalentValue(positive, end);
          }
        } else {
          // Special case for zero (so that it only shows up in one or the other of the histograms).
          end = 0;
          // A boundary that lands exactly on zero ends the negative side just below zero; zero
          // itself then belongs to the next bucket.
          endInclusive = -Double.MIN_VALUE;
        }
      }

      final double count;

      if (start >= 0) {
        count = positive.getCountBetweenValues(start, endInclusive);
      } else if (endInclusive < 0) {
        count = negative.getCountBetweenValues(-endInclusive, -start);
      } else {
        // A bucket that straddles zero sums the counts from both histograms.
        count = negative.getCountBetweenValues(0, -start) + positive.getCountBetweenValues(0, endInclusive);
      }

      buckets.add(new BucketImpl(start + offset, end + offset, Math.round(count)));

      start = end;
    }

    return buckets;
  }

  /**
   * Finds the highest equivalent value of the range just below n. It steps forward from a guess
   * about two range widths lower, and returns 0 at the bottom.
   */
  private double prevNonEquivalentValue(final DoubleHistogram histogram, final double n) {
    double _n = histogram.lowestEquivalentValue(n);

    if (_n == 0) {
      return 0;
    }

    double guess = Math.max(_n - (2 * histogram.sizeOfEquivalentValueRange(_n)), 0);

    while (true) {
      guess = histogram.highestEquivalentValue(guess);
      double _guess = histogram.nextNonEquivalentValue(guess);

      if (_guess >= _n) {
        return guess;
      }

      guess = _guess;
    }
  }

  /**
   * Seeds a copy with the value range, so that a histogram with no values still gets a non-zero
   * range for the lookups that follow.
   */
  private DoubleHistogram copyWithRange(final DoubleHistogram histogram, final double range) {
    final DoubleHistogram dummy = new DoubleHistogram(NUMBER_OF_SIGNIFICANT_VALUE_DIGITS);
    dummy.recordValue(range);

    DoubleHistogram result = new DoubleHistogram(dummy);
    result.add(histogram);

    return result;
  }

  interface Bucket {
    double getStart();
    double getEnd();
    long getCount();
  }

  @Value
  private static final class BucketImpl implements Bucket {
    final double start;
    final double end;
    final long count;
  }
}
