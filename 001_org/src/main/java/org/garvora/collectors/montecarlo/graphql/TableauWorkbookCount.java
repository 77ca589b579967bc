/*
 * Wraps one nullable Integer workbookCount, set directly or through the nested Builder, whose
 * build hands it to the one-argument constructor. toString shows the count only when it is
 * non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class TableauWorkbookCount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The count is boxed, so null means unset, and unboxing it to int without a check throws
     * NullPointerException.
     */
    private Integer workbookCount;

    public TableauWorkbookCount() {
    }

    public TableauWorkbookCount(Integer workbookCount) {
        this.workbookCount = workbookCount;
    }

    public Integer getWorkbookCount() {
        return workbookCount;
    }

    public void setWorkbookCount(Integer workbookCount) {
        this.workbookCount = workbookCount;
    }

    /**
     * With a count of 12 the result is "{ workbookCount: 12 }"; with a null count nothing is added
     * and the result is "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (workbookCount != null) {
            joiner.add("workbookCount: " + GraphQLRequestSerializer.getEntry(workbookCount));
        }
        return joiner.toString();
    }

    public static TableauWorkbookCount.Builder builder() {
        return new TableauWorkbookCount.Builder();
    }

    /**
     * build reads the Builder's field at call time, so a later setWorkbookCount affects only
     * instances built afterwards.
     */
    public static class Builder {

        private Integer workbookCount;

        public Builder() {
        }

        public Builder setWorkbookCount(Integer workbookCount) {
            this.workbookCount = workbookCount;
            return this;
        }

        public TableauWorkbookCount build() {
            return new TableauWorkbookCount(workbookCount);
        }

    }
}
