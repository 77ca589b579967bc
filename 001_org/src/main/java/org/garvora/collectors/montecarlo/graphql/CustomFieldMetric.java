/*
 * Holds eight values, two of them marked @NotNull, which the all-argument constructor, the setters
 * or the chained Builder fill; the Builder forwards its fields to that constructor in build().
 * toString prints every set value in a fixed order through GraphQLRequestSerializer and skips
 * nulls, while the primitive percentage flag always appears.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CustomFieldMetric implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;
    private String name;
    private String description;
    /**
     * Kept as an uninterpreted string; nothing in this class parses or checks the SQL.
     */
    private String sqlExpression;
    /**
     * Stored as the caller's list, not a copy, so later changes to that list show through the
     * getter and toString.
     */
    private List<MainFieldType> supportedFieldTypes;
    /**
     * A primitive, so it cannot be null: it defaults to false when left unset and is never skipped
     * by toString.
     */
    private boolean isPercentage;
    private CustomFieldMetricModelCategory category;
    @NotNull
    private String id;

    public CustomFieldMetric() {
    }

    /**
     * Parameters are positional and five of them are Strings, with uuid first and id last, so
     * mixing up their order still compiles and puts values in the wrong fields; the Builder's
     * named setters avoid that risk.
     */
    public CustomFieldMetric(String uuid, String name, String description, String sqlExpression, List<MainFieldType> supportedFieldTypes, boolean isPercentage, CustomFieldMetricModelCategory category, String id) {
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.sqlExpression = sqlExpression;
        this.supportedFieldTypes = supportedFieldTypes;
        this.isPercentage = isPercentage;
        this.category = category;
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSqlExpression() {
        return sqlExpression;
    }

    public void setSqlExpression(String sqlExpression) {
        this.sqlExpression = sqlExpression;
    }

    public List<MainFieldType> getSupportedFieldTypes() {
        return supportedFieldTypes;
    }

    public void setSupportedFieldTypes(List<MainFieldType> supportedFieldTypes) {
        this.supportedFieldTypes = supportedFieldTypes;
    }

    public boolean getIsPercentage() {
        return isPercentage;
    }

    public void setIsPercentage(boolean isPercentage) {
        this.isPercentage = isPercentage;
    }

    public CustomFieldMetricModelCategory getCategory() {
        return category;
    }

    public void setCategory(CustomFieldMetricModelCategory category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (sqlExpression != null) {
            joiner.add("sqlExpression: " + GraphQLRequestSerializer.getEntry(sqlExpression));
        }
        if (supportedFieldTypes != null) {
            joiner.add("supportedFieldTypes: " + GraphQLRequestSerializer.getEntry(supportedFieldTypes));
        }
        // Unlike every other entry, this one has no null check, so the output always contains it;
        // for example, a builder given only a uuid prints two entries, uuid first and then
        // isPercentage.
        joiner.add("isPercentage: " + GraphQLRequestSerializer.getEntry(isPercentage));
        if (category != null) {
            joiner.add("category: " + GraphQLRequestSerializer.getEntry(category));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    public static CustomFieldMetric.Builder builder() {
        return new CustomFieldMetric.Builder();
    }

    public static class Builder {

        private String uuid;
        private String name;
        private String description;
        private String sqlExpression;
        private List<MainFieldType> supportedFieldTypes;
        /**
         * Starts false, which is the value build() passes on if setIsPercentage is never called.
         */
        private boolean isPercentage;
        private CustomFieldMetricModelCategory category;
        private String id;

        public Builder() {
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setSqlExpression(String sqlExpression) {
            this.sqlExpression = sqlExpression;
            return this;
        }

        public Builder setSupportedFieldTypes(List<MainFieldType> supportedFieldTypes) {
            this.supportedFieldTypes = supportedFieldTypes;
            return this;
        }

        public Builder setIsPercentage(boolean isPercentage) {
            this.isPercentage = isPercentage;
            return this;
        }

        public Builder setCategory(CustomFieldMetricModelCategory category) {
            this.category = category;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public CustomFieldMetric build() {
            // Forwards all eight builder fields in constructor order; unset objects arrive as
            // null, so an object built without setUuid or setId breaks their @NotNull constraints
            // when validated.
            return new CustomFieldMetric(uuid, name, description, sqlExpression, supportedFieldTypes, isPercentage, category, id);
        }

    }
}
