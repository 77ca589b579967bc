/*
 * Holds one TableStats result as a mutable, serializable value that also fulfils the Node contract
 * through getId. It carries the table's identifiers and name parts, a primitive importance flag
 * and five Double measures, with resourceUuid, fullTableId and id marked @NotNull. Values arrive
 * through setters, the twelve-argument constructor, or the nested Builder, which passes its fields
 * positionally to that constructor. toString lists the non-null fields plus isImportant, which is
 * always present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * GraphQL object type TableStats implementation class
 */
public class TableStats implements Serializable, Node {

    /**
     * This serialization version is fixed; a changed value stops previously serialized TableStats
     * objects from deserializing.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String resourceUuid;

    @NotNull
    private String fullTableId;

    private String projectName;

    private String datasetName;

    private String tableName;

    /**
     * This is a primitive boolean, so it defaults to false and can never be null, unlike the
     * Boolean in TableStat.
     */
    private boolean isImportant;

    private Double importanceScore;

    private Double avgReadsPerActiveDay;

    /**
     * totalUsers is a Double here, unlike the Integer totalUsers and degreeOut in TableStat.
     */
    private Double totalUsers;

    private Double degreeOut;

    private Double avgWritesPerActiveDay;

    @NotNull
    private String id;

    public TableStats() {
    }

    /**
     * Copies the arguments in order without checks; importanceScore, avgReadsPerActiveDay,
     * totalUsers, degreeOut and avgWritesPerActiveDay are five adjacent Double parameters, so
     * swapping any of them compiles and silently stores values in the wrong fields.
     */
    public TableStats(String resourceUuid, String fullTableId, String projectName, String datasetName, String tableName, boolean isImportant, Double importanceScore, Double avgReadsPerActiveDay, Double totalUsers, Double degreeOut, Double avgWritesPerActiveDay, String id) {
        this.resourceUuid = resourceUuid;
        this.fullTableId = fullTableId;
        this.projectName = projectName;
        this.datasetName = datasetName;
        this.tableName = tableName;
        this.isImportant = isImportant;
        this.importanceScore = importanceScore;
        this.avgReadsPerActiveDay = avgReadsPerActiveDay;
        this.totalUsers = totalUsers;
        this.degreeOut = degreeOut;
        this.avgWritesPerActiveDay = avgWritesPerActiveDay;
        this.id = id;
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

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDatasetName() {
        return this.datasetName;
    }

    public void setDatasetName(String datasetName) {
        this.datasetName = datasetName;
    }

    public String getTableName() {
        return this.tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Returns a primitive, so a field that was never explicitly set reads as false.
     */
    public boolean getIsImportant() {
        return this.isImportant;
    }

    public void setIsImportant(boolean isImportant) {
        this.isImportant = isImportant;
    }

    public Double getImportanceScore() {
        return this.importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    public Double getAvgReadsPerActiveDay() {
        return this.avgReadsPerActiveDay;
    }

    public void setAvgReadsPerActiveDay(Double avgReadsPerActiveDay) {
        this.avgReadsPerActiveDay = avgReadsPerActiveDay;
    }

    public Double getTotalUsers() {
        return this.totalUsers;
    }

    public void setTotalUsers(Double totalUsers) {
        this.totalUsers = totalUsers;
    }

    public Double getDegreeOut() {
        return this.degreeOut;
    }

    public void setDegreeOut(Double degreeOut) {
        this.degreeOut = degreeOut;
    }

    public Double getAvgWritesPerActiveDay() {
        return this.avgWritesPerActiveDay;
    }

    public void setAvgWritesPerActiveDay(Double avgWritesPerActiveDay) {
        this.avgWritesPerActiveDay = avgWritesPerActiveDay;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // With nothing set, only the unconditional isImportant entry is added, giving "{
        // isImportant: false }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // Each String field is appended only when it is non-null, in declaration order.
        if (resourceUuid != null) {
            joiner.add("resourceUuid: " + GraphQLRequestSerializer.getEntry(resourceUuid));
        }

        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }

        if (projectName != null) {
            joiner.add("projectName: " + GraphQLRequestSerializer.getEntry(projectName));
        }

        if (datasetName != null) {
            joiner.add("datasetName: " + GraphQLRequestSerializer.getEntry(datasetName));
        }

        if (tableName != null) {
            joiner.add("tableName: " + GraphQLRequestSerializer.getEntry(tableName));
        }

        // Added without a null check because the primitive cannot be null, so every rendering
        // includes isImportant.
        joiner.add("isImportant: " + GraphQLRequestSerializer.getEntry(isImportant));

        if (importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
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

        if (avgWritesPerActiveDay != null) {
            joiner.add("avgWritesPerActiveDay: " + GraphQLRequestSerializer.getEntry(avgWritesPerActiveDay));
        }

        // Entries follow declaration order, so id is always the last entry when it is present.
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }

        return joiner.toString();
    }

    /**
     * Returns a fresh Builder; each call is independent of the others.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector whose fields mirror TableStats; unset references stay null, and
     * isImportant stays false until it is set.
     */
    public static class Builder {
        private String resourceUuid;

        private String fullTableId;

        private String projectName;

        private String datasetName;

        private String tableName;

        private boolean isImportant;

        private Double importanceScore;

        private Double avgReadsPerActiveDay;

        private Double totalUsers;

        private Double degreeOut;

        private Double avgWritesPerActiveDay;

        private String id;

        public Builder setResourceUuid(String resourceUuid) {
            this.resourceUuid = resourceUuid;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setDatasetName(String datasetName) {
            this.datasetName = datasetName;
            return this;
        }

        public Builder setTableName(String tableName) {
            this.tableName = tableName;
            return this;
        }

        /**
         * Takes a primitive, so passing a null Boolean here throws NullPointerException on
         * unboxing.
         */
        public Builder setIsImportant(boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setAvgReadsPerActiveDay(Double avgReadsPerActiveDay) {
            this.avgReadsPerActiveDay = avgReadsPerActiveDay;
            return this;
        }

        public Builder setTotalUsers(Double totalUsers) {
            this.totalUsers = totalUsers;
            return this;
        }

        public Builder setDegreeOut(Double degreeOut) {
            this.degreeOut = degreeOut;
            return this;
        }

        public Builder setAvgWritesPerActiveDay(Double avgWritesPerActiveDay) {
            this.avgWritesPerActiveDay = avgWritesPerActiveDay;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Each call builds a new TableStats from the current values, so the Builder can be reused
         * and later changes leave objects built earlier untouched.
         */
        public TableStats build() {
            return new TableStats(resourceUuid, fullTableId, projectName, datasetName, tableName, isImportant, importanceScore, avgReadsPerActiveDay, totalUsers, degreeOut, avgWritesPerActiveDay, id);
        }
    }
}
