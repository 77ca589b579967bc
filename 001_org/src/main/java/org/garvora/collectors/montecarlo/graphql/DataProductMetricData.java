/*
 * Holds one data product metric with its data points, a value to fill missing points with and an
 * overall value, as a serializable value object. Instances come from one of three routes: the
 * no-argument constructor plus setters, the four-argument constructor, or the nested Builder,
 * whose build() hands its four fields to that constructor. toString lists only the fields that are
 * not null. Each field is rendered through GraphQLRequestSerializer.getEntry, and the entries are
 * joined inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataProductMetricData implements Serializable {

	private static final long serialVersionUID = 1L;

	public DataProductMetricData() {
	}

	public DataProductMetricData(DataProductMetric metric, List<DataProductMetricDataPoint> dataPoints, Double fillMissingDataPointsWith, Double overallValue) {
		this.metric = metric;
		this.dataPoints = dataPoints;
		this.fillMissingDataPointsWith = fillMissingDataPointsWith;
		this.overallValue = overallValue;
	}

	/**
	 * The constraint takes effect only when a javax.validation validator checks the object; the
	 * constructors and setMetric store whatever they are given.
	 */
	@NotNull
	private DataProductMetric metric;

	private List<DataProductMetricDataPoint> dataPoints;

	private Double fillMissingDataPointsWith;

	private Double overallValue;

	public DataProductMetric getMetric() {
		return metric;
	}

	public void setMetric(DataProductMetric metric) {
		this.metric = metric;
	}

	public List<DataProductMetricDataPoint> getDataPoints() {
		return dataPoints;
	}

	public void setDataPoints(List<DataProductMetricDataPoint> dataPoints) {
		this.dataPoints = dataPoints;
	}

	public Double getFillMissingDataPointsWith() {
		return fillMissingDataPointsWith;
	}

	public void setFillMissingDataPointsWith(Double fillMissingDataPointsWith) {
		this.fillMissingDataPointsWith = fillMissingDataPointsWith;
	}

	public Double getOverallValue() {
		return overallValue;
	}

	public void setOverallValue(Double overallValue) {
		this.overallValue = overallValue;
	}

	@Override
	public String toString() {
		// Null fields are skipped rather than printed as null, so with all four fields null the
		// joiner returns its empty value, prefix plus suffix, giving "{  }".
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if (metric != null) {
			joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
		}
		if (dataPoints != null) {
			joiner.add("dataPoints: " + GraphQLRequestSerializer.getEntry(dataPoints));
		}
		if (fillMissingDataPointsWith != null) {
			joiner.add("fillMissingDataPointsWith: " + GraphQLRequestSerializer.getEntry(fillMissingDataPointsWith));
		}
		if (overallValue != null) {
			joiner.add("overallValue: " + GraphQLRequestSerializer.getEntry(overallValue));
		}
		return joiner.toString();
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Setters return the builder so calls chain; every build() call makes a new object, and those
	 * objects share the same dataPoints list reference the builder holds.
	 */
	public static class Builder {

		private DataProductMetric metric;

		private List<DataProductMetricDataPoint> dataPoints;

		private Double fillMissingDataPointsWith;

		private Double overallValue;

		public Builder setMetric(DataProductMetric metric) {
			this.metric = metric;
			return this;
		}

		public Builder setDataPoints(List<DataProductMetricDataPoint> dataPoints) {
			this.dataPoints = dataPoints;
			return this;
		}

		public Builder setFillMissingDataPointsWith(Double fillMissingDataPointsWith) {
			this.fillMissingDataPointsWith = fillMissingDataPointsWith;
			return this;
		}

		public Builder setOverallValue(Double overallValue) {
			this.overallValue = overallValue;
			return this;
		}

		public DataProductMetricData build() {
			return new DataProductMetricData(metric, dataPoints, fillMissingDataPointsWith, overallValue);
		}

	}

}
