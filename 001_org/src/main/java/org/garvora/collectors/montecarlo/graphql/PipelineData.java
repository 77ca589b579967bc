/*
 * Holds one pipeline's summary: an identifier, a display name, an importance score and three table
 * counts, as a mutable, serializable bean. Instances come from the all-args constructor, the
 * setters, or the nested Builder, which gathers values and passes them to that constructor.
 * toString lists only the fields that are set, each one formatted by the library's request
 * serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * serialVersionUID is fixed at 1, so changing the fields without changing it can break reading of
 * previously serialized objects.
 */
public class PipelineData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pipeMcon;
    private String displayName;
    /**
     * This is a Double, so a missing score is null and is left out of toString rather than shown
     * as 0.0.
     */
    private Double importanceScore;
    /**
     * The three counts are stored independently, no relation between them is enforced, and each
     * may be null.
     */
    private Integer tableCount;
    private Integer monitoredTableCount;
    private Integer orphanedTableCount;

    public PipelineData() {
    }

    /**
     * Values are stored without checks. Builder.build calls this with its fields in the same
     * order, so the two must change together.
     */
    public PipelineData(String pipeMcon, String displayName, Double importanceScore, Integer tableCount, Integer monitoredTableCount, Integer orphanedTableCount) {
        this.pipeMcon = pipeMcon;
        this.displayName = displayName;
        this.importanceScore = importanceScore;
        this.tableCount = tableCount;
        this.monitoredTableCount = monitoredTableCount;
        this.orphanedTableCount = orphanedTableCount;
    }

    public String getPipeMcon() {
        return pipeMcon;
    }

    public void setPipeMcon(String pipeMcon) {
        this.pipeMcon = pipeMcon;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Double getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    public Integer getTableCount() {
        return tableCount;
    }

    public void setTableCount(Integer tableCount) {
        this.tableCount = tableCount;
    }

    public Integer getMonitoredTableCount() {
        return monitoredTableCount;
    }

    public void setMonitoredTableCount(Integer monitoredTableCount) {
        this.monitoredTableCount = monitoredTableCount;
    }

    public Integer getOrphanedTableCount() {
        return orphanedTableCount;
    }

    public void setOrphanedTableCount(Integer orphanedTableCount) {
        this.orphanedTableCount = orphanedTableCount;
    }

    
    @Override
    public String toString() {
      // If no field is set, the joiner emits only its prefix and suffix, giving "{  }".
      StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each non-null field adds a "name: value" entry in declaration order. For example, with
        // displayName and tableCount set, the result has two entries joined by ", ", with
        // displayName first.
        if (pipeMcon != null) {
            joiner.add("pipeMcon: " + GraphQLRequestSerializer.getEntry(pipeMcon));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
        }
        if (tableCount != null) {
            joiner.add("tableCount: " + GraphQLRequestSerializer.getEntry(tableCount));
        }
        if (monitoredTableCount != null) {
            joiner.add("monitoredTableCount: " + GraphQLRequestSerializer.getEntry(monitoredTableCount));
        }
        if (orphanedTableCount != null) {
            joiner.add("orphanedTableCount: " + GraphQLRequestSerializer.getEntry(orphanedTableCount));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A mutable collector of values: any field whose setter is never called stays null in the
     * built object, and a later setter call overwrites an earlier one.
     */
    public static class Builder {

        private String pipeMcon;
        private String displayName;
        private Double importanceScore;
        private Integer tableCount;
        private Integer monitoredTableCount;
        private Integer orphanedTableCount;

        public Builder setPipeMcon(String pipeMcon) {
            this.pipeMcon = pipeMcon;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setTableCount(Integer tableCount) {
            this.tableCount = tableCount;
            return this;
        }

        public Builder setMonitoredTableCount(Integer monitoredTableCount) {
            this.monitoredTableCount = monitoredTableCount;
            return this;
        }

        public Builder setOrphanedTableCount(Integer orphanedTableCount) {
            this.orphanedTableCount = orphanedTableCount;
            return this;
        }

        /**
         * build does not reset the builder, so it can be called again, or after further setter
         * calls, to make another independent instance.
         */
        public PipelineData build() {
            return new PipelineData(pipeMcon, displayName, importanceScore, tableCount, monitoredTableCount, orphanedTableCount);
        }

    }

}
