/*
 * Holds one numeric anomaly result as a serializable value: the field and metric names, the
 * observed value beside its historical value, a list of field-value correlations and an outliers
 * object. It follows the same pattern as NotificationSetting, with setters or a chaining Builder
 * feeding a full constructor and toString printing only the non-null parts.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class NumericAnomalyCorrelation implements Serializable {

	private static final long serialVersionUID = 1L;

	private String field;
	private String metric;
	/**
	 * value and historicalValue are boxed Doubles, so either can be null to mean absent, and
	 * toString then leaves it out rather than printing 0.
	 */
	private Double value;
	private Double historicalValue;
	private List<FieldValueCorrelation> correlations;
	private NumericAnomalyOutliers outliers;

	public NumericAnomalyCorrelation() {

	}

	public NumericAnomalyCorrelation(String field, String metric, Double value, Double historicalValue,
			List<FieldValueCorrelation> correlations, NumericAnomalyOutliers outliers) {
		super();
		this.field = field;
		this.metric = metric;
		this.value = value;
		this.historicalValue = historicalValue;
		this.correlations = correlations;
		this.outliers = outliers;
	}



	public String getField() {
		return this.field;
	}

	public void setField(String field) {
		this.field = field;
	}
	public String getMetric() {
		return this.metric;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}
	public Double getValue() {
		return this.value;
	}

	public void setValue(Double value) {
		this.value = value;
	}
	public Double getHistoricalValue() {
		return this.historicalValue;
	}

	public void setHistoricalValue(Double historicalValue) {
		this.historicalValue = historicalValue;
	}
	public List<FieldValueCorrelation> getCorrelations() {
		return this.correlations;
	}

	public void setCorrelations(List<FieldValueCorrelation> correlations) {
		this.correlations = correlations;
	}
	public NumericAnomalyOutliers getOutliers() {
		return this.outliers;
	}

	public void setOutliers(NumericAnomalyOutliers outliers) {
		this.outliers = outliers;
	}

	@Override
	public String toString() {
		// Every field here is a reference type, so all may be skipped; with none set nothing is
		// added and StringJoiner returns its prefix and suffix alone, an opening brace, two spaces
		// and a closing brace.
		StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
		if (field != null){
			joiner.add("field: " + GraphQLRequestSerializer.getEntry(field));
		}
		if (metric != null){
			joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
		}
		if (value != null){
			joiner.add("value: " + GraphQLRequestSerializer.getEntry(value));
		}
		if (historicalValue != null){
			joiner.add("historicalValue: " + GraphQLRequestSerializer.getEntry(historicalValue));
		}
		if (correlations != null){
			joiner.add("correlations: " + GraphQLRequestSerializer.getEntry(correlations));
		}
		if (outliers != null){
			joiner.add("outliers: " + GraphQLRequestSerializer.getEntry(outliers));
		}
		return joiner.toString();
	}


	@SuppressWarnings("unused")
	public static Builder builder(){
		return new Builder();
	}

	/**
	 * Each setter stores its argument and returns this; build passes the six values in the
	 * constructor's positional order, and since value and historicalValue share a type, swapping
	 * them in either place would still compile.
	 */
	public static class Builder {

		private String field;
		private String metric;
		private Double value;
		private Double historicalValue;
		private List<FieldValueCorrelation> correlations;
		private NumericAnomalyOutliers outliers;


		public Builder setField(String field) {
			this.field = field;
			return this;
		}

		public Builder setMetric(String metric) {
			this.metric = metric;
			return this;
		}

		public Builder setValue(Double value) {
			this.value = value;
			return this;
		}

		public Builder setHistoricalValue(Double historicalValue) {
			this.historicalValue = historicalValue;
			return this;
		}

		public Builder setCorrelations(List<FieldValueCorrelation> correlations) {
			this.correlations = correlations;
			return this;
		}

		public Builder setOutliers(NumericAnomalyOutliers outliers) {
			this.outliers = outliers;
			return this;
		}


		/**
		 * Gives a new object on each call, holding the same correlations list and outliers
		 * reference the Builder had.
		 */
		public NumericAnomalyCorrelation build() {
			return new NumericAnomalyCorrelation(field, metric, value, historicalValue, correlations, outliers);
		}

	}

}
