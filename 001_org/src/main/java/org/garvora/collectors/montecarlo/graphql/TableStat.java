/*
 * Holds one TableStat result as a mutable, serializable value with eight nullable fields: table
 * identifiers, an importance flag and score, and the read, write, totalUsers and degreeOut
 * figures. Objects come from the no-arg constructor plus setters, from the all-fields constructor,
 * or from the nested Builder, which collects values and passes them positionally to that
 * constructor. toString renders only the non-null fields in GraphQL input style via
 * GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * GraphQL object type TableStat implementation class
 */
public class TableStat implements Serializable {

    /**
     * This serialization version is fixed; changing it makes previously serialized TableStat
     * objects fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String resourceUuid;

    private String fullTableId;

    /**
     * This is a boxed Boolean, so null means the value is absent and toString omits it, unlike the
     * primitive flag in TableStats.
     */
    private Boolean isImportant;

    private Double importanceScore;

    private Double avgWritesPerActiveDay;

    private Double avgReadsPerActiveDay;

    /**
     * totalUsers and degreeOut are Integer here, whereas TableStats holds them as Double.
     */
    private Integer totalUsers;

    private Integer degreeOut;

    public TableStat() {
    }

    /**
     * Stores each argument as given, with no null or range checks; the three Double parameters sit
     * next to each other, so a swapped argument still compiles.
     */
    public TableStat(String resourceUuid, String fullTableId, Boolean isImportant, Double importanceScore, Double avgWritesPerActiveDay, Double avgReadsPerActiveDay, Integer totalUsers, Integer degreeOut) {
        this.resourceUuid = resourceUuid;
        this.fullTableId = fullTableId;
        this.isImportant = isImportant;
        this.importanceScore = importanceScore;
        this.avgWritesPerActiveDay = avgWritesPerActiveDay;
        this.avgReadsPerActiveDay = avgReadsPerActiveDay;
        this.totalUsers = totalUsers;
        this.degreeOut = degreeOut;
    }

    public String getResourceUuid() {
        return this.resourceUuid;
    }

    public void setResourceUuid(String resourceUuid) {
        this.resourceUuid = resourceUuid;
    }

    public String getFullTableId() {
        return this.fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it into a boolean then throws
     * NullPointerException.
     */
    public Boolean getIsImportant() {
        return this.isImportant;
    }

    public void setIsImportant(Boolean isImportant) {
        this.isImportant = isImportant;
    }

    public Double getImportanceScore() {
        return this.importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    public Double getAvgWritesPerActiveDay() {
        return this.avgWritesPerActiveDay;
    }

    public void setAvgWritesPerActiveDay(Double avgWritesPerActiveDay) {
        this.avgWritesPerActiveDay = avgWritesPerActiveDay;
    }

    public Double getAvgReadsPerActiveDay() {
        return this.avgReadsPerActiveDay;
    }

    public void setAvgReadsPerActiveDay(Double avgReadsPerActiveDay) {
        this.avgReadsPerActiveDay = avgReadsPerActiveDay;
    }

    public Integer getTotalUsers() {
        return this.totalUsers;
    }

    public void setTotalUsers(Integer totalUsers) {
        this.totalUsers = totalUsers;
    }

    public Integer getDegreeOut() {
        return this.degreeOut;
    }

    public void setDegreeOut(Integer degreeOut) {
        this.degreeOut = degreeOut;
    }

    @Override
    public String toString() {
        // The output is wrapped in braces and separated by commas; when every field is null
        // nothing is added, and the result is just the prefix plus the suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // Each entry is added only when its value is non-null; for example, totalUsers 5 and
        // degreeOut 2 with everything else null give "{ totalUsers: 5, degreeOut: 2 }".
        if (resourceUuid != null) {
            joiner.add("resourceUuid: " + GraphQLRequestSerializer.getEntry(resourceUuid));
        }

        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }

        if (isImportant != null) {
            joiner.add("isImportant: " + GraphQLRequestSerializer.getEntry(isImportant));
        }

        if (importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
        }

        if (avgWritesPerActiveDay != null) {
            joiner.add("avgWritesPerActiveDay: " + GraphQLRequestSerializer.getEntry(avgWritesPerActiveDay));
        }

        if (avgReadsPerActiveDay != null) {
            joiner.add("avgReadsPerActiveDay: " + GraphQLRequestSerializer.getEntry(avgReadsPerActiveDay));
        }

        if (totalUsers != null) {
            joiner.add("totalUsers: " + GraphQLRequestSerializer.getEntry(totalUsers));
        }

        if (degreeOut != null) {
            joiner.add("degreeOut: " + GraphQLRequestSerializer.getEntry(degreeOut));
        }

        return joiner.toString();
    }

    /**
     * Starts an empty Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for TableStat values; unset fields stay null, and because each setter
     * returns the Builder for chaining, one Builder can be reused.
     */
    public static class Builder {
        private String resourceUuid;

        private String fullTableId;

        private Boolean isImportant;

        private Double importanceScore;

        private Double avgWritesPerActiveDay;

        private Double avgReadsPerActiveDay;

        private Integer totalUsers;

        private Integer degreeOut;

        public Builder setResourceUuid(String resourceUuid) {
            this.resourceUuid = resourceUuid;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setAvgWritesPerActiveDay(Double avgWritesPerActiveDay) {
            this.avgWritesPerActiveDay = avgWritesPerActiveDay;
            return this;
        }

        public Builder setAvgReadsPerActiveDay(Double avgReadsPerActiveDay) {
            this.avgReadsPerActiveDay = avgReadsPerActiveDay;
            return this;
        }

        public Builder setTotalUsers(Integer totalUsers) {
            this.totalUsers = totalUsers;
            return this;
        }

        public Builder setDegreeOut(Integer degreeOut) {
            this.degreeOut = degreeOut;
            return this;
        }

        /**
         * Each call creates a new TableStat from the current values, so later setter calls do not
         * affect objects already built.
         */
        public TableStat build() {
            return new TableStat(resourceUuid, fullTableId, isImportant, importanceScore, avgWritesPerActiveDay, avgReadsPerActiveDay, totalUsers, degreeOut);
        }
    }
}
