/*
 * Holds the arguments of a comparison-widget request: two dataset inputs, a widget type, a field
 * name, a row limit and an optional config string. Values arrive through the six-argument
 * constructor, the setters, or the nested Builder, whose build() hands everything it collected to
 * that constructor. toString lists the non-null fields, each rendered by the codegen library's
 * GraphQLRequestSerializer.getEntry. Four fields carry @NotNull, but nothing in this class checks
 * them; they are enforced only if a javax.validation validator is run on the object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class RetrieveComparisonWidgetDataRequestInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private DatasetInput datasetLeft;
    @NotNull
    private DatasetInput datasetRight;
    @NotNull
    private WidgetType widgetType;
    @NotNull
    private String fieldName;
    /**
     * The default of 50 holds only for objects made with the no-argument constructor; the full
     * constructor always overwrites it, even with null.
     */
    private Integer limit = 50;
    private String config;

    public RetrieveComparisonWidgetDataRequestInput() {
        super();
    }

    /**
     * Each argument is stored as given. Passing null for limit replaces the default of 50 with
     * null, and toString then leaves the limit entry out.
     */
    public RetrieveComparisonWidgetDataRequestInput(DatasetInput datasetLeft, DatasetInput datasetRight, WidgetType widgetType, String fieldName, Integer limit, String config) {
        super();
        this.datasetLeft = datasetLeft;
        this.datasetRight = datasetRight;
        this.widgetType = widgetType;
        this.fieldName = fieldName;
        this.limit = limit;
        this.config = config;
    }

    public DatasetInput getDatasetLeft() {
        return datasetLeft;
    }

    public void setDatasetLeft(DatasetInput datasetLeft) {
        this.datasetLeft = datasetLeft;
    }

    public DatasetInput getDatasetRight() {
        return datasetRight;
    }

    public void setDatasetRight(DatasetInput datasetRight) {
        this.datasetRight = datasetRight;
    }

    public WidgetType getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(WidgetType widgetType) {
        this.widgetType = widgetType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    @Override
    public String toString() {
        // Entries follow the fixed order below and null fields are skipped. With only fieldName
        // set and the default limit, the output is "{ fieldName: <entry>, limit: <entry> }". If
        // every field is null, StringJoiner returns its prefix plus suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.datasetLeft != null) {
            joiner.add("datasetLeft: " + GraphQLRequestSerializer.getEntry(this.datasetLeft));
        }
        if (this.datasetRight != null) {
            joiner.add("datasetRight: " + GraphQLRequestSerializer.getEntry(this.datasetRight));
        }
        if (this.widgetType != null) {
            joiner.add("widgetType: " + GraphQLRequestSerializer.getEntry(this.widgetType));
        }
        if (this.fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(this.fieldName));
        }
        if (this.limit != null) {
            joiner.add("limit: " + GraphQLRequestSerializer.getEntry(this.limit));
        }
        if (this.config != null) {
            joiner.add("config: " + GraphQLRequestSerializer.getEntry(this.config));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private DatasetInput datasetLeft;
        private DatasetInput datasetRight;
        private WidgetType widgetType;
        private String fieldName;
        /**
         * This default makes build() pass 50 unless setLimit was called; setLimit(null) produces a
         * null limit.
         */
        private Integer limit = 50;
        private String config;

        public Builder setDatasetLeft(DatasetInput datasetLeft) {
            this.datasetLeft = datasetLeft;
            return this;
        }

        public Builder setDatasetRight(DatasetInput datasetRight) {
            this.datasetRight = datasetRight;
            return this;
        }

        public Builder setWidgetType(WidgetType widgetType) {
            this.widgetType = widgetType;
            return this;
        }

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setConfig(String config) {
            this.config = config;
            return this;
        }

        public RetrieveComparisonWidgetDataRequestInput build() {
            return new RetrieveComparisonWidgetDataRequestInput(datasetLeft, datasetRight, widgetType, fieldName, limit, config);
        }
    }

}
