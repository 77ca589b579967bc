/*
 * Pairs a date string with an incident count, and offers a fluent Builder whose build() passes
 * both values to the two-argument constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class IncidentsCountByDate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declared required for Bean Validation only; nothing here rejects a null date.
     */
    @NotNull
    private String date;
    /**
     * Boxed so that an absent count stays null instead of defaulting to 0; callers must check for
     * null before unboxing.
     */
    private Integer count;

    public IncidentsCountByDate() {
    }

    public IncidentsCountByDate(String date, Integer count) {
        this.date = date;
        this.count = count;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Fields are added in declaration order and skipped when null, so an object with only a
        // count prints just that entry, while an empty one prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (date != null) {
            joiner.add("date: " + GraphQLRequestSerializer.getEntry(date));
        }
        if (count != null) {
            joiner.add("count: " + GraphQLRequestSerializer.getEntry(count));
        }
        return joiner.toString();
    }

    public static IncidentsCountByDate.Builder builder() {
        return new IncidentsCountByDate.Builder();
    }

    public static class Builder {

        private String date;
        private Integer count;

        public Builder() {
        }

        public Builder setDate(String date) {
            this.date = date;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public IncidentsCountByDate build() {
            return new IncidentsCountByDate(date, count);
        }

    }
}
