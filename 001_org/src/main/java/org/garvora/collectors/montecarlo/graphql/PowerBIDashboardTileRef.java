/*
 * Holds five optional string values for a Power BI dashboard tile and renders them as a
 * GraphQL-style object literal. Values arrive through setters, through the all-argument
 * constructor, or through the nested Builder, whose build() forwards them in constructor order. No
 * value is validated, and toString writes only the values that are non-null, in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PowerBIDashboardTileRef implements Serializable {

    /**
     * Fixed version identifier for Java serialization; changing it breaks deserialization of
     * instances written under the old value.
     */
    private static final long serialVersionUID = 1L;

    private String tileId;

    private String tileTitle;

    private String tileSubTitle;

    private String reportName;

    private String reportId;

    public PowerBIDashboardTileRef() {}

    /**
     * The five String parameters are positional, so passing tileTitle where tileSubTitle belongs
     * compiles and silently mislabels the data; the Builder depends on this exact order.
     */
    public PowerBIDashboardTileRef(String tileId, String tileTitle, String tileSubTitle, String reportName, String reportId) {
        this.tileId = tileId;
        this.tileTitle = tileTitle;
        this.tileSubTitle = tileSubTitle;
        this.reportName = reportName;
        this.reportId = reportId;
    }

    /**
     * Get tileId
     * @return tileId 
     */
    public String getTileId() {
        return tileId;
    }

    
    /**
     * set tileId
     * @param tileId 
     */
    public void setTileId(String tileId) {
        this.tileId = tileId;
    }
    
    /**
     * Get tileTitle
     * @return tileTitle 
     */
    public String getTileTitle() {
        return tileTitle;
    }

    
    /**
     * set tileTitle
     * @param tileTitle 
     */
    public void setTileTitle(String tileTitle) {
        this.tileTitle = tileTitle;
    }
    
    /**
     * Get tileSubTitle
     * @return tileSubTitle 
     */
    public String getTileSubTitle() {
        return tileSubTitle;
    }

    
    /**
     * set tileSubTitle
     * @param tileSubTitle 
     */
    public void setTileSubTitle(String tileSubTitle) {
        this.tileSubTitle = tileSubTitle;
    }
    
    /**
     * Get reportName
     * @return reportName 
     */
    public String getReportName() {
        return reportName;
    }

    
    /**
     * set reportName
     * @param reportName 
     */
    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
    
    /**
     * Get reportId
     * @return reportId 
     */
    public String getReportId() {
        return reportId;
    }

    
    /**
     * set reportId
     * @param reportId 
     */
    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
    
    @Override
    public String toString() {
        // With no values set, the joiner still emits its prefix and suffix, giving "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each non-null value is added as "name: " followed by GraphQLRequestSerializer.getEntry
        // of the value. With only tileId and reportId set, the output is "{ tileId: T, reportId: R
        // }", where T and R are those renderings.
        if (this.tileId != null){
            joiner.add("tileId: " + GraphQLRequestSerializer.getEntry(this.tileId));
        }
        if (this.tileTitle != null){
            joiner.add("tileTitle: " + GraphQLRequestSerializer.getEntry(this.tileTitle));
        }
        if (this.tileSubTitle != null){
            joiner.add("tileSubTitle: " + GraphQLRequestSerializer.getEntry(this.tileSubTitle));
        }
        if (this.reportName != null){
            joiner.add("reportName: " + GraphQLRequestSerializer.getEntry(this.reportName));
        }
        if (this.reportId != null){
            joiner.add("reportId: " + GraphQLRequestSerializer.getEntry(this.reportId));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder on each call, with every value starting as null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Its setters return the builder so calls chain, and any value left unset stays null. Each
     * build() call creates a separate instance from the builder's current values.
     */
    public static class Builder {

        private String tileId;
        private String tileTitle;
        private String tileSubTitle;
        private String reportName;
        private String reportId;

        public Builder setTileId(String tileId) {
            this.tileId = tileId;
            return this;
        }
        public Builder setTileTitle(String tileTitle) {
            this.tileTitle = tileTitle;
            return this;
        }
        public Builder setTileSubTitle(String tileSubTitle) {
            this.tileSubTitle = tileSubTitle;
            return this;
        }
        public Builder setReportName(String reportName) {
            this.reportName = reportName;
            return this;
        }
        public Builder setReportId(String reportId) {
            this.reportId = reportId;
            return this;
        }

        public PowerBIDashboardTileRef build() {
            return new PowerBIDashboardTileRef(tileId, tileTitle, tileSubTitle, reportName, reportId);
        }
    }
}
