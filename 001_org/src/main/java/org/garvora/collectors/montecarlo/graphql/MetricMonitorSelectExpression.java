/*
 * Data holder for a select expression attached to a metric monitor: an id, the owning
 * MetricMonitoring object, the expression text, an optional data type and a raw-column flag. It is
 * filled by setters, the all-arguments constructor or the nested Builder. toString renders the
 * fields that are set through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
* GraphQL model: MetricMonitorSelectExpression
*/
public class MetricMonitorSelectExpression implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The NotNull marks on id, metricMonitor and expression are Bean Validation constraints. They
     * only take effect when a validator checks the object; neither the constructor, the setters
     * nor the Builder rejects null.
     */
    private @NotNull String id;
    private @NotNull MetricMonitoring metricMonitor;
    private @NotNull String expression;
    /**
     * dataType carries no NotNull mark and may stay null.
     */
    private MetricMonitorSelectExpressionModelDataType dataType;
    /**
     * This is a primitive, so it defaults to false and can never be absent.
     */
    private boolean isRawColumnName;


    public MetricMonitorSelectExpression() {
    }

    /**
     * Stores every argument as given, including nulls and the metricMonitor reference itself.
     */
    public MetricMonitorSelectExpression(String id, MetricMonitoring metricMonitor, String expression, MetricMonitorSelectExpressionModelDataType dataType, boolean isRawColumnName) {
        this.id = id;
        this.metricMonitor = metricMonitor;
        this.expression = expression;
        this.dataType = dataType;
        this.isRawColumnName = isRawColumnName;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MetricMonitoring getMetricMonitor() {
        return metricMonitor;
    }

    public void setMetricMonitor(MetricMonitoring metricMonitor) {
        this.metricMonitor = metricMonitor;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public MetricMonitorSelectExpressionModelDataType getDataType() {
        return dataType;
    }

    public void setDataType(MetricMonitorSelectExpressionModelDataType dataType) {
        this.dataType = dataType;
    }

    /**
     * The getter and setter keep the field name with its "is" prefix, giving getIsRawColumnName
     * and setIsRawColumnName.
     */
    public boolean getIsRawColumnName() {
        return isRawColumnName;
    }

    public void setIsRawColumnName(boolean isRawColumnName) {
        this.isRawColumnName = isRawColumnName;
    }

    /**
     * Null object fields are left out, but isRawColumnName is always added, so the output always
     * has at least that one entry even for an otherwise empty instance.
     */
    @Override
    public String toString() {
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(id));
        }

        if (metricMonitor != null) {
            joiner.add("metricMonitor: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(metricMonitor));
        }

        if (expression != null) {
            joiner.add("expression: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(expression));
        }

        if (dataType != null) {
            joiner.add("dataType: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(dataType));
        }

        joiner.add("isRawColumnName: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(isRawColumnName));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts with null references and isRawColumnName set to false. build passes the current
     * values to the constructor, so repeated build calls make separate objects that share the same
     * metricMonitor.
     */
    public static class Builder {

        private String id;
        private MetricMonitoring metricMonitor;
        private String expression;
        private MetricMonitorSelectExpressionModelDataType dataType;
        private boolean isRawColumnName;


        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setMetricMonitor(MetricMonitoring metricMonitor) {
            this.metricMonitor = metricMonitor;
            return this;
        }

        public Builder setExpression(String expression) {
            this.expression = expression;
            return this;
        }

        public Builder setDataType(MetricMonitorSelectExpressionModelDataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setIsRawColumnName(boolean isRawColumnName) {
            this.isRawColumnName = isRawColumnName;
            return this;
        }


        public MetricMonitorSelectExpression build() {
            return new MetricMonitorSelectExpression(id, metricMonitor, expression, dataType, isRawColumnName);
        }

    }

}
