/*
 * Holds the values for a dashboard that is sent to a GraphQL API as an input object, with plain
 * getters and setters and a chained Builder as two ways to fill it. toString writes the set fields
 * as a GraphQL input-object literal, omitting null fields, and each value is formatted through
 * GraphQLRequestSerializer.getEntry. The nested widget list is written the same way, through
 * getEntry on the whole list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Serializable so instances can be passed through Java serialization; every field type is either a
 * String or a List.
 */
public class DataExplorerDashboardInputType implements Serializable {

    /**
     * Fixed version marker for Java serialization; changing the fields without changing it can
     * break reading older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    private String uuid;

    /**
     * The NotNull marks are bean-validation constraints and only take effect when a validator
     * checks the object; neither the constructor nor build enforces them.
     */
    @NotNull
    private String warehouseUuid;

    @NotNull
    private String mcon;

    @NotNull
    private String name;

    private String timeAxisFieldName;

    private String baseWhereClause;

    /**
     * Stored as passed, with no copy, so later changes to the caller's list also appear in this
     * object and in its toString output.
     */
    private List<DataExplorerWidgetInputType> widgets;

    private String criteria;

    public DataExplorerDashboardInputType() {
    }

    /**
     * Argument order matches the Builder's build call; reordering either side silently swaps
     * values of the same String type.
     */
    public DataExplorerDashboardInputType(
        String uuid,
        String warehouseUuid,
        String mcon,
        String name,
        String timeAxisFieldName,
        String baseWhereClause,
        List<DataExplorerWidgetInputType> widgets,
        String criteria
    ) {
        this.uuid = uuid;
        this.warehouseUuid = warehouseUuid;
        this.mcon = mcon;
        this.name = name;
        this.timeAxisFieldName = timeAxisFieldName;
        this.baseWhereClause = baseWhereClause;
        this.widgets = widgets;
        this.criteria = criteria;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWarehouseUuid() {
        return warehouseUuid;
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.warehouseUuid = warehouseUuid;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeAxisFieldName() {
        return timeAxisFieldName;
    }

    public void setTimeAxisFieldName(String timeAxisFieldName) {
        this.timeAxisFieldName = timeAxisFieldName;
    }

    public String getBaseWhereClause() {
        return baseWhereClause;
    }

    public void setBaseWhereClause(String baseWhereClause) {
        this.baseWhereClause = baseWhereClause;
    }

    public List<DataExplorerWidgetInputType> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<DataExplorerWidgetInputType> widgets) {
        this.widgets = widgets;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    @Override
    public String toString() {
        // With no fields set the joiner yields its prefix and suffix alone, "{  }", which is still
        // a syntactically valid empty input object.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are skipped rather than written as null, so an unset optional field such as
        // uuid is simply absent from the literal.
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (warehouseUuid != null) {
            joiner.add("warehouseUuid: " + GraphQLRequestSerializer.getEntry(warehouseUuid));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (timeAxisFieldName != null) {
            joiner.add("timeAxisFieldName: " + GraphQLRequestSerializer.getEntry(timeAxisFieldName));
        }
        if (baseWhereClause != null) {
            joiner.add("baseWhereClause: " + GraphQLRequestSerializer.getEntry(baseWhereClause));
        }
        if (widgets != null) {
            // The whole list is handed to getEntry, which renders the nested widget inputs inside
            // this literal.
            joiner.add("widgets: " + GraphQLRequestSerializer.getEntry(widgets));
        }
        if (criteria != null) {
            joiner.add("criteria: " + GraphQLRequestSerializer.getEntry(criteria));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values independently of the target object; nothing is shared until build is called,
     * and one Builder can build several objects.
     */
    public static class Builder {
        private String uuid;
        private String warehouseUuid;
        private String mcon;
        private String name;
        private String timeAxisFieldName;
        private String baseWhereClause;
        private List<DataExplorerWidgetInputType> widgets;
        private String criteria;

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid) {
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTimeAxisFieldName(String timeAxisFieldName) {
            this.timeAxisFieldName = timeAxisFieldName;
            return this;
        }

        public Builder setBaseWhereClause(String baseWhereClause) {
            this.baseWhereClause = baseWhereClause;
            return this;
        }

        public Builder setWidgets(List<DataExplorerWidgetInputType> widgets) {
            this.widgets = widgets;
            return this;
        }

        public Builder setCriteria(String criteria) {
            this.criteria = criteria;
            return this;
        }

        /**
         * Builds without checking the NotNull fields, so a missing warehouseUuid, mcon or name
         * only shows up when validation runs or when the server rejects the input.
         */
        public DataExplorerDashboardInputType build() {
            return new DataExplorerDashboardInputType(uuid, warehouseUuid, mcon, name, timeAxisFieldName, baseWhereClause, widgets, criteria);
        }
    }
}
