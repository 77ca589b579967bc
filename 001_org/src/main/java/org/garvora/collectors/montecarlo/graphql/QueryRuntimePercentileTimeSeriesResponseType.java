/*
 * Holds a runtime percentile time series result as a list of TimeSeries plus a time bucket size
 * string. It offers JavaBean accessors and a fluent Builder, whose build() passes both collected
 * values to the two-argument constructor. toString lists only the fields that are not null,
 * rendering each one through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryRuntimePercentileTimeSeriesResponseType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The NotNull marks are checked only when a Bean Validation validator runs; the constructors
     * and setters accept null.
     */
    @NotNull
    private List<TimeSeries> timeSeriesList;

    @NotNull
    private String timeBucketSize;

    public QueryRuntimePercentileTimeSeriesResponseType() {
    }

    public QueryRuntimePercentileTimeSeriesResponseType(List<TimeSeries> timeSeriesList, String timeBucketSize) {
        this.timeSeriesList = timeSeriesList;
        this.timeBucketSize = timeBucketSize;
    }

    public List<TimeSeries> getTimeSeriesList() {
        return timeSeriesList;
    }

    public void setTimeSeriesList(List<TimeSeries> timeSeriesList) {
        this.timeSeriesList = timeSeriesList;
    }

    public String getTimeBucketSize() {
        return timeBucketSize;
    }

    public void setTimeBucketSize(String timeBucketSize) {
        this.timeBucketSize = timeBucketSize;
    }

    @Override
    public String toString() {
        // With timeSeriesList null the result has the form { timeBucketSize: ... }, and with both
        // fields null it is { }.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (timeSeriesList != null) {
            sj.add("timeSeriesList: " + GraphQLRequestSerializer.getEntry(timeSeriesList));
        }
        if (timeBucketSize != null) {
            sj.add("timeBucketSize: " + GraphQLRequestSerializer.getEntry(timeBucketSize));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start null, so build() with no setter calls yields an instance with both
     * fields null, the same as the no-argument constructor.
     */
    public static class Builder {

        private List<TimeSeries> timeSeriesList;
        private String timeBucketSize;

        public Builder setTimeSeriesList(List<TimeSeries> timeSeriesList) {
            this.timeSeriesList = timeSeriesList;
            return this;
        }

        public Builder setTimeBucketSize(String timeBucketSize) {
            this.timeBucketSize = timeBucketSize;
            return this;
        }

        public QueryRuntimePercentileTimeSeriesResponseType build() {
            return new QueryRuntimePercentileTimeSeriesResponseType(timeSeriesList, timeBucketSize);
        }
    }
}
