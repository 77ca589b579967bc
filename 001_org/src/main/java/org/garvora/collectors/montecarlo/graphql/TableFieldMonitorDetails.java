/*
 * Holds one page of per-field monitor details: a list of TableFieldMonitorDetail entries plus the
 * PageInfo for that page. The list has no validation mark, while pageInfo carries NotNull. Both
 * are set by the constructor, the setters or the Builder, and toString prints them when non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableFieldMonitorDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TableFieldMonitorDetail> fieldMonitorDetails;
    /**
     * NotNull is enforced only if a bean validator checks the object; the constructor and
     * setPageInfo store null without complaint.
     */
    @NotNull
    private PageInfo pageInfo;

    public TableFieldMonitorDetails() {
    }

    /**
     * The parameter order here is list first, then pageInfo, which is the reverse of the
     * connection classes in this package, so take care when switching between them.
     */
    public TableFieldMonitorDetails(List<TableFieldMonitorDetail> fieldMonitorDetails, PageInfo pageInfo) {
        this.fieldMonitorDetails = fieldMonitorDetails;
        this.pageInfo = pageInfo;
    }

    public List<TableFieldMonitorDetail> getFieldMonitorDetails() {
        return fieldMonitorDetails;
    }

    public void setFieldMonitorDetails(List<TableFieldMonitorDetail> fieldMonitorDetails) {
        this.fieldMonitorDetails = fieldMonitorDetails;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The list entry is printed before pageInfo, matching field order; an object with neither
        // set prints "{  }".
        if (fieldMonitorDetails != null) {
            joiner.add("fieldMonitorDetails: " + GraphQLRequestSerializer.getEntry(fieldMonitorDetails));
        }
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        return joiner.toString();
    }

    public static TableFieldMonitorDetails.Builder builder() {
        return new TableFieldMonitorDetails.Builder();
    }

    public static class Builder {

        private List<TableFieldMonitorDetail> fieldMonitorDetails;
        private PageInfo pageInfo;

        public Builder() {
        }

        public Builder setFieldMonitorDetails(List<TableFieldMonitorDetail> fieldMonitorDetails) {
            this.fieldMonitorDetails = fieldMonitorDetails;
            return this;
        }

        public Builder setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public TableFieldMonitorDetails build() {
            return new TableFieldMonitorDetails(fieldMonitorDetails, pageInfo);
        }

    }
}
