/*
 * Input object that bundles three filter lists (string, timestamp and numeric) plus a free-form
 * where clause into one filtering criterion. Values arrive through the four-argument constructor,
 * the setters or the nested Builder. toString renders only the non-null parts, in GraphQL argument
 * style.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Criteria for filtering by string, timestamp or numeric values
 */
public class CriteriaInput implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each list is stored exactly as passed in. A null list is left out by toString, while an
     * empty list is still printed.
     */
    private List<StringFilterInput> stringFilters;
    private List<TimestampFilterInput> timestampFilters;
    private List<NumericFilterInput> numericFilters;
    private String customWhereClause;

    public CriteriaInput() {}

    /**
     * Parameters run string, timestamp, numeric, then the where clause, and the Builder's build
     * call depends on that order.
     */
    public CriteriaInput(List<StringFilterInput> stringFilters, List<TimestampFilterInput> timestampFilters, List<NumericFilterInput> numericFilters, String customWhereClause) {
        this.stringFilters = stringFilters;
        this.timestampFilters = timestampFilters;
        this.numericFilters = numericFilters;
        this.customWhereClause = customWhereClause;
    }

    public List<StringFilterInput> getStringFilters() {
        return stringFilters;
    }
    public void setStringFilters(List<StringFilterInput> stringFilters) {
        this.stringFilters = stringFilters;
    }

    public List<TimestampFilterInput> getTimestampFilters() {
        return timestampFilters;
    }
    public void setTimestampFilters(List<TimestampFilterInput> timestampFilters) {
        this.timestampFilters = timestampFilters;
    }

    public List<NumericFilterInput> getNumericFilters() {
        return numericFilters;
    }
    public void setNumericFilters(List<NumericFilterInput> numericFilters) {
        this.numericFilters = numericFilters;
    }

    public String getCustomWhereClause() {
        return customWhereClause;
    }
    public void setCustomWhereClause(String customWhereClause) {
        this.customWhereClause = customWhereClause;
    }


    /**
     * Appends fields in declaration order and skips null ones. For example, with only
     * numericFilters set the result is "{ numericFilters: ... }", and with nothing set it is "{
     * }". Each value is formatted by GraphQLRequestSerializer.getEntry.
     */
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
                if (stringFilters != null) {
                    joiner.add("stringFilters: " + GraphQLRequestSerializer.getEntry(stringFilters));
                }
                if (timestampFilters != null) {
                    joiner.add("timestampFilters: " + GraphQLRequestSerializer.getEntry(timestampFilters));
                }
                if (numericFilters != null) {
                    joiner.add("numericFilters: " + GraphQLRequestSerializer.getEntry(numericFilters));
                }
                if (customWhereClause != null) {
                    joiner.add("customWhereClause: " + GraphQLRequestSerializer.getEntry(customWhereClause));
                }
        return joiner.toString();
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the four fields one to one. A field added to CriteriaInput also needs a setter here
     * and a matching position in build.
     */
    public static class Builder {

        private  List<StringFilterInput> stringFilters;
        private  List<TimestampFilterInput> timestampFilters;
        private  List<NumericFilterInput> numericFilters;
        private  String customWhereClause;

        public Builder setStringFilters(List<StringFilterInput> stringFilters) {
            this.stringFilters = stringFilters;
            return this;
        }

        public Builder setTimestampFilters(List<TimestampFilterInput> timestampFilters) {
            this.timestampFilters = timestampFilters;
            return this;
        }

        public Builder setNumericFilters(List<NumericFilterInput> numericFilters) {
            this.numericFilters = numericFilters;
            return this;
        }

        public Builder setCustomWhereClause(String customWhereClause) {
            this.customWhereClause = customWhereClause;
            return this;
        }


        /**
         * Passes the fields positionally, so swapping two same-typed arguments here would compile
         * but cross the values.
         */
        public CriteriaInput build() {
            return new CriteriaInput(stringFilters, timestampFilters, numericFilters, customWhereClause);
        }

    }

}
