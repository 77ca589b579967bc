/*
 * Carries one widget description: a field name, a WidgetType and a time-axis flag. It has JavaBean
 * accessors, a full constructor and a fluent Builder that calls that constructor. toString lists
 * fieldName and widgetType only when they are non-null, and always lists the flag, each value
 * formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class SupportedWidget implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String fieldName;

    @NotNull
    private WidgetType widgetType;

    /**
     * Primitive flag: it defaults to false when unset and can't be null, which is why toString
     * always includes it. The getIsTimeAxis/setIsTimeAxis names keep the field's is prefix.
     */
    private boolean isTimeAxis;

    public SupportedWidget() {
    }

    public SupportedWidget(String fieldName, WidgetType widgetType, boolean isTimeAxis) {
        this.fieldName = fieldName;
        this.widgetType = widgetType;
        this.isTimeAxis = isTimeAxis;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public WidgetType getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(WidgetType widgetType) {
        this.widgetType = widgetType;
    }

    public boolean getIsTimeAxis() {
        return isTimeAxis;
    }

    public void setIsTimeAxis(boolean isTimeAxis) {
        this.isTimeAxis = isTimeAxis;
    }

    @Override
    public String toString() {
        // Example: with both references null and the flag unset, the result is "{ ", then
        // "isTimeAxis: " plus getEntry(false), then " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.fieldName != null) {
            joiner.add("fieldName: " + GraphQLRequestSerializer.getEntry(this.fieldName));
        }
        if (this.widgetType != null) {
            joiner.add("widgetType: " + GraphQLRequestSerializer.getEntry(this.widgetType));
        }
        joiner.add("isTimeAxis: " + GraphQLRequestSerializer.getEntry(this.isTimeAxis));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder holds the same three values and passes them in constructor order. build() may be
     * called repeatedly, and each call makes a new SupportedWidget.
     */
    public static class Builder {
        private String fieldName;
        private WidgetType widgetType;
        private boolean isTimeAxis;

        public Builder setFieldName(String fieldName) {
            this.fieldName = fieldName;
            return this;
        }

        public Builder setWidgetType(WidgetType widgetType) {
            this.widgetType = widgetType;
            return this;
        }

        public Builder setIsTimeAxis(boolean isTimeAxis) {
            this.isTimeAxis = isTimeAxis;
            return this;
        }

        public SupportedWidget build() {
            return new SupportedWidget(fieldName, widgetType, isTimeAxis);
        }
    }

}
