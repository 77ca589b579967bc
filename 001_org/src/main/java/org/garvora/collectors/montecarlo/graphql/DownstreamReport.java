/*
 * Carries one downstream report as returned by a GraphQL query: identifiers, display name, type,
 * owner, a custom flag, an importance score and optional nested Tableau metadata. A report is
 * built through the no-argument constructor and setters, through the eight-argument constructor,
 * or through the nested Builder. toString prints only the fields that are set, each formatted by
 * the GraphQL codegen serializer. Every field has a boxed or reference type, so null stands for a
 * value that was not selected or not returned.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DownstreamReport implements Serializable {


    private static final long serialVersionUID = 1L;
    @NotNull
    private String mcon;
    @NotNull
    private String displayName;
    private String reportType;
    private String objectId;
    private String ownerId;
    /**
     * These are a boxed Boolean and a boxed Double rather than primitives, so an absent value
     * stays null instead of becoming false or 0.0.
     */
    private Boolean isCustom;
    private Double importanceScore;
    private TableauMetadata tableauMetadata;

    public DownstreamReport() {
    }

    /**
     * Arguments are assigned strictly by position. Swapping two of the five String parameters
     * still compiles but stores the values in the wrong fields.
     */
    public DownstreamReport(String mcon, String displayName, String reportType, String objectId, String ownerId, Boolean isCustom, Double importanceScore, TableauMetadata tableauMetadata) {
        this.mcon = mcon;
        this.displayName = displayName;
        this.reportType = reportType;
        this.objectId = objectId;
        this.ownerId = ownerId;
        this.isCustom = isCustom;
        this.importanceScore = importanceScore;
        this.tableauMetadata = tableauMetadata;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Returns the boxed flag, which is null when it was never set. A caller that unboxes it needs
     * a null check first.
     */
    public Boolean getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(Boolean isCustom) {
        this.isCustom = isCustom;
    }

    public Double getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    public TableauMetadata getTableauMetadata() {
        return tableauMetadata;
    }

    public void setTableauMetadata(TableauMetadata tableauMetadata) {
        this.tableauMetadata = tableauMetadata;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (reportType != null) {
            joiner.add("reportType: " + GraphQLRequestSerializer.getEntry(reportType));
        }
        if (objectId != null) {
            joiner.add("objectId: " + GraphQLRequestSerializer.getEntry(objectId));
        }
        if (ownerId != null) {
            joiner.add("ownerId: " + GraphQLRequestSerializer.getEntry(ownerId));
        }
        if (isCustom != null) {
            joiner.add("isCustom: " + GraphQLRequestSerializer.getEntry(isCustom));
        }
        if (importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
        }
        if (tableauMetadata != null) {
            joiner.add("tableauMetadata: " + GraphQLRequestSerializer.getEntry(tableauMetadata));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the same eight values as the outer class, and unset values stay null. build passes
     * them to the eight-argument constructor, producing a fresh report on every call.
     */
    public static class Builder {

        private String mcon;
        private String displayName;
        private String reportType;
        private String objectId;
        private String ownerId;
        private Boolean isCustom;
        private Double importanceScore;
        private TableauMetadata tableauMetadata;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setReportType(String reportType) {
            this.reportType = reportType;
            return this;
        }

        public Builder setObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        /**
         * Setter names mirror the outer class, including setIsCustom. Here each one returns the
         * builder so that calls can be chained.
         */
        public Builder setIsCustom(Boolean isCustom) {
            this.isCustom = isCustom;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setTableauMetadata(TableauMetadata tableauMetadata) {
            this.tableauMetadata = tableauMetadata;
            return this;
        }

        public DownstreamReport build() {
            return new DownstreamReport(mcon, displayName, reportType, objectId, ownerId, isCustom, importanceScore, tableauMetadata);
        }
    }
}
