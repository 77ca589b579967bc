/*
 * Holds one field metric definition as a serializable value object that can be filled three ways:
 * the no-arg constructor plus setters, the eleven-argument constructor, or the nested Builder,
 * whose build() hands its eleven values to that constructor in declaration order. The @NotNull
 * marks are only validation metadata; no constructor, setter or build() here checks them, so any
 * object field may be null. toString renders the object as a GraphQL-style object literal through
 * GraphQLRequestSerializer.getEntry, omitting null object fields and always listing the five
 * booleans.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Definition of a supported field metric
 */
public  class FieldMetricDefinition implements Serializable {
    /**
     * Fixed serialization version; keeping it at 1 lets data written by an earlier compatible
     * shape of this class still deserialize, while changing it makes old serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The metric name
     */
    @NotNull
    private String name;
    /**
     * The metric display name
     */
    @NotNull
    private String displayName;
    /**
     * A description of the metric
     */
    @NotNull
    private String description;
    /**
     * The metric category
     */
    @NotNull
    private FieldMetricCategory category;
    /**
     * The metric unit
     */
    @NotNull
    private MetricUnit unit;
    /**
     * Whether the metric value is a percentage value
     */
    private boolean isPercentage;
    /**
     * The set of field types this metric is supported for
     */
    @NotNull
    private List<FieldType> fieldTypes;
    /**
     * Whether the metric is deprecated
     */
    private boolean deprecated;
    /**
     * Whether the metric supports manual thresholds
     */
    private boolean supportsManualThreshold;
    /**
     * Whether the metric supports auto thresholds
     */
    private boolean supportsAutoThreshold;
    /**
     * Whether the metric is a grouped metric
     */
    private boolean isGrouped;


    /**
     * Leaves every object field null and every flag false, so toString then prints only the five
     * boolean entries.
     */
    public FieldMetricDefinition() {
    }

    /**
     * Arguments are positional and several share a type (three leading Strings, four trailing
     * booleans), so swapping two of them still compiles but stores values in the wrong fields; the
     * fieldTypes list is stored by reference, not copied.
     */
    public FieldMetricDefinition(
        String name,
        String displayName,
        String description,
        FieldMetricCategory category,
        MetricUnit unit,
        boolean isPercentage,
        List<FieldType> fieldTypes,
        boolean deprecated,
        boolean supportsManualThreshold,
        boolean supportsAutoThreshold,
        boolean isGrouped) {
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.category = category;
        this.unit = unit;
        this.isPercentage = isPercentage;
        this.fieldTypes = fieldTypes;
        this.deprecated = deprecated;
        this.supportsManualThreshold = supportsManualThreshold;
        this.supportsAutoThreshold = supportsAutoThreshold;
        this.isGrouped = isGrouped;
    }

    /**
     * The metric name
     */
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The metric display name
     */
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * A description of the metric
     */
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The metric category
     */
    public FieldMetricCategory getCategory() {
        return category;
    }
    public void setCategory(FieldMetricCategory category) {
        this.category = category;
    }

    /**
     * The metric unit
     */
    public MetricUnit getUnit() {
        return unit;
    }
    public void setUnit(MetricUnit unit) {
        this.unit = unit;
    }

    /**
     * Whether the metric value is a percentage value
     */
    public boolean getIsPercentage() {
        // Named getIsPercentage after the field rather than isPercentage; it returns false when
        // the flag was never set.
        return isPercentage;
    }
    public void setIsPercentage(boolean isPercentage) {
        this.isPercentage = isPercentage;
    }

    /**
     * The set of field types this metric is supported for
     */
    public List<FieldType> getFieldTypes() {
        // Returns the stored list itself, so changes a caller makes through it also change this
        // definition and what toString prints.
        return fieldTypes;
    }
    public void setFieldTypes(List<FieldType> fieldTypes) {
        this.fieldTypes = fieldTypes;
    }

    /**
     * Whether the metric is deprecated
     */
    public boolean getDeprecated() {
        return deprecated;
    }
    public void setDeprecated(boolean deprecated) {
        this.deprecated = deprecated;
    }

    /**
     * Whether the metric supports manual thresholds
     */
    public boolean getSupportsManualThreshold() {
        return supportsManualThreshold;
    }
    public void setSupportsManualThreshold(boolean supportsManualThreshold) {
        this.supportsManualThreshold = supportsManualThreshold;
    }

    /**
     * Whether the metric supports auto thresholds
     */
    public boolean getSupportsAutoThreshold() {
        return supportsAutoThreshold;
    }
    public void setSupportsAutoThreshold(boolean supportsAutoThreshold) {
        this.supportsAutoThreshold = supportsAutoThreshold;
    }

    /**
     * Whether the metric is a grouped metric
     */
    public boolean getIsGrouped() {
        return isGrouped;
    }
    public void setIsGrouped(boolean isGrouped) {
        this.isGrouped = isGrouped;
    }

    /**
     * Joins entries with ", " between "{ " and " }" in declaration order, with isPercentage placed
     * between unit and fieldTypes; an instance with only name set prints "{ name: …, isPercentage:
     * …, deprecated: …, supportsManualThreshold: …, supportsAutoThreshold: …, isGrouped: … }",
     * each value rendered by getEntry.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (this.displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (this.description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (this.category != null) {
            joiner.add("category: " + GraphQLRequestSerializer.getEntry(category));
        }
        if (this.unit != null) {
            joiner.add("unit: " + GraphQLRequestSerializer.getEntry(unit));
        }
        // Booleans are primitives and cannot be null, so unlike the object fields they are added
        // unconditionally, even when false.
        joiner.add("isPercentage: " + GraphQLRequestSerializer.getEntry(isPercentage));
        if (this.fieldTypes != null) {
            joiner.add("fieldTypes: " + GraphQLRequestSerializer.getEntry(fieldTypes));
        }
        joiner.add("deprecated: " + GraphQLRequestSerializer.getEntry(deprecated));
        joiner.add("supportsManualThreshold: " + GraphQLRequestSerializer.getEntry(supportsManualThreshold));
        joiner.add("supportsAutoThreshold: " + GraphQLRequestSerializer.getEntry(supportsAutoThreshold));
        joiner.add("isGrouped: " + GraphQLRequestSerializer.getEntry(isGrouped));
        return joiner.toString();
    }

    /**
     * Each call returns a new, independent Builder whose fields start null or false.
     */
    public static FieldMetricDefinition.Builder builder() {
        return new Builder();
    }

    /**
     * Definition of a supported field metric
     */
    public static class Builder {
        /**
         * Mirrors the outer fields one to one; nothing is validated before or during build(), so
         * unset values reach the new object as null or false.
         */
        private String name;
        private String displayName;
        private String description;
        private FieldMetricCategory category;
        private MetricUnit unit;
        private boolean isPercentage;
        private List<FieldType> fieldTypes;
        private boolean deprecated;
        private boolean supportsManualThreshold;
        private boolean supportsAutoThreshold;
        private boolean isGrouped;

        /**
         * Each setter stores its argument and returns this so calls can be chained; setting a
         * value twice keeps only the last one.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCategory(FieldMetricCategory category) {
            this.category = category;
            return this;
        }

        public Builder setUnit(MetricUnit unit) {
            this.unit = unit;
            return this;
        }

        public Builder setIsPercentage(boolean isPercentage) {
            this.isPercentage = isPercentage;
            return this;
        }

        /**
         * Keeps the caller's list reference, which build() passes on unchanged, so several
         * definitions built from this Builder share one list object.
         */
        public Builder setFieldTypes(List<FieldType> fieldTypes) {
            this.fieldTypes = fieldTypes;
            return this;
        }

        public Builder setDeprecated(boolean deprecated) {
            this.deprecated = deprecated;
            return this;
        }

        public Builder setSupportsManualThreshold(boolean supportsManualThreshold) {
            this.supportsManualThreshold = supportsManualThreshold;
            return this;
        }

        public Builder setSupportsAutoThreshold(boolean supportsAutoThreshold) {
            this.supportsAutoThreshold = supportsAutoThreshold;
            return this;
        }

        public Builder setIsGrouped(boolean isGrouped) {
            this.isGrouped = isGrouped;
            return this;
        }

        /**
         * Creates a fresh definition on every call, so the Builder can be reused; the arguments
         * must stay in the constructor's parameter order, since same-typed neighbours would
         * otherwise be silently swapped.
         */
        public FieldMetricDefinition build() {
            return new FieldMetricDefinition(
                name,
                displayName,
                description,
                category,
                unit,
                isPercentage,
                fieldTypes,
                deprecated,
                supportsManualThreshold,
                supportsAutoThreshold,
                isGrouped
            );
        }
    }
}
