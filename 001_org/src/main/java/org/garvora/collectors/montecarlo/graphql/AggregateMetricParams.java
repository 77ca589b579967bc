/*
 * Holds the three inputs that describe one aggregate metric: which aggregation to run, the field
 * it runs on and the alias for its result. It can be filled through the full constructor, through
 * the no-argument constructor plus setters, or through the Builder, which keeps its own copies of
 * the three values until build passes them to the constructor. The fixed serialVersionUID goes
 * with Java serialization through Serializable.
 */
package org.garvora.collectors.montecarlo.graphql;

@SuppressWarnings("unused")
public class AggregateMetricParams implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The NotNull marks are checked only when a Bean Validation validator runs; neither the
     * constructors nor the setters reject null.
     */
    @javax.validation.constraints.NotNull
    private AggregateMetricType aggregateMetricType;

    @javax.validation.constraints.NotNull
    private String aggregateMetricFieldName;

    @javax.validation.constraints.NotNull
    private String alias;

    public AggregateMetricParams() {
    }

    public AggregateMetricParams(AggregateMetricType aggregateMetricType, String aggregateMetricFieldName, String alias) {
        this.aggregateMetricType = aggregateMetricType;
        this.aggregateMetricFieldName = aggregateMetricFieldName;
        this.alias = alias;
    }

    public AggregateMetricType getAggregateMetricType() {
        return aggregateMetricType;
    }

    public void setAggregateMetricType(AggregateMetricType aggregateMetricType) {
        this.aggregateMetricType = aggregateMetricType;
    }

    public String getAggregateMetricFieldName() {
        return aggregateMetricFieldName;
    }

    public void setAggregateMetricFieldName(String aggregateMetricFieldName) {
        this.aggregateMetricFieldName = aggregateMetricFieldName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Renders only the non-null fields, each formatted by GraphQLRequestSerializer.getEntry and
     * joined by commas inside braces. With all three null the result is "{  }", the prefix and
     * suffix with nothing between them.
     */
    public String toString() { // NOPMD
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (aggregateMetricType != null) {
            joiner.add("aggregateMetricType: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(aggregateMetricType));
        }
        if (aggregateMetricFieldName != null) {
            joiner.add("aggregateMetricFieldName: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(aggregateMetricFieldName));
        }
        if (alias != null) {
            joiner.add("alias: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(alias));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder stages the same three values, and each setter returns the builder so calls can
     * be chained.
     */
    public static class Builder {
        private AggregateMetricType aggregateMetricType;
        private String aggregateMetricFieldName;
        private String alias;

        public Builder() {
        }

        public Builder setAggregateMetricType(AggregateMetricType aggregateMetricType) {
            this.aggregateMetricType = aggregateMetricType;
            return this;
        }

        public Builder setAggregateMetricFieldName(String aggregateMetricFieldName) {
            this.aggregateMetricFieldName = aggregateMetricFieldName;
            return this;
        }

        public Builder setAlias(String alias) {
            this.alias = alias;
            return this;
        }

        /**
         * Each call builds a new instance from the builder's current values; any value never set
         * stays null.
         */
        public AggregateMetricParams build() {
            return new AggregateMetricParams(aggregateMetricType, aggregateMetricFieldName, alias);
        }
    }

}
