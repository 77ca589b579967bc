/*
 * Holds three lists: FieldDistRcaData entries and two lists of field names, and is usable as the
 * RcaData type it implements. The constructor, setters and Builder store each list as given and do
 * not copy it, so later changes to the caller's list also show up here.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class FieldDistRcaResult implements Serializable, RcaData {

    /**
     * Fixed at 1; the list elements must also be serializable for serialization to succeed.
     */
    private static final long serialVersionUID = 1L;

    private List<FieldDistRcaData> rca;

    private List<String> lowCardFieldsWoRca;

    private List<String> availableFields;

    public FieldDistRcaResult() {
    }

    /**
     * Keeps the list references directly, so this object and the caller share the same list
     * instances.
     */
    public FieldDistRcaResult(List<FieldDistRcaData> rca, List<String> lowCardFieldsWoRca, List<String> availableFields) {
        this.rca = rca;
        this.lowCardFieldsWoRca = lowCardFieldsWoRca;
        this.availableFields = availableFields;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's contents.
     */
    public List<FieldDistRcaData> getRca() {
        return rca;
    }

    public void setRca(List<FieldDistRcaData> rca) {
        this.rca = rca;
    }

    public List<String> getLowCardFieldsWoRca() {
        return lowCardFieldsWoRca;
    }

    public void setLowCardFieldsWoRca(List<String> lowCardFieldsWoRca) {
        this.lowCardFieldsWoRca = lowCardFieldsWoRca;
    }

    public List<String> getAvailableFields() {
        return availableFields;
    }

    public void setAvailableFields(List<String> availableFields) {
        this.availableFields = availableFields;
    }

    @Override
    public String toString() {
        // Null lists are left out, but an empty list is still printed, because the check is only
        // for null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.rca != null) {
            joiner.add("rca: " + GraphQLRequestSerializer.getEntry(rca));
        }
        if (this.lowCardFieldsWoRca != null) {
            joiner.add("lowCardFieldsWoRca: " + GraphQLRequestSerializer.getEntry(lowCardFieldsWoRca));
        }
        if (this.availableFields != null) {
            joiner.add("availableFields: " + GraphQLRequestSerializer.getEntry(availableFields));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds list references until build passes them on; it does not copy them.
     */
    public static class Builder {

        private List<FieldDistRcaData> rca;
        private List<String> lowCardFieldsWoRca;
        private List<String> availableFields;

        public Builder setRca(List<FieldDistRcaData> rca) {
            this.rca = rca;
            return this;
        }

        public Builder setLowCardFieldsWoRca(List<String> lowCardFieldsWoRca) {
            this.lowCardFieldsWoRca = lowCardFieldsWoRca;
            return this;
        }

        public Builder setAvailableFields(List<String> availableFields) {
            this.availableFields = availableFields;
            return this;
        }

        /**
         * Each built instance gets the same list references as the Builder, so instances built
         * from one Builder share their lists.
         */
        public FieldDistRcaResult build() {
            return new FieldDistRcaResult(rca, lowCardFieldsWoRca, availableFields);
        }
    }

}
