/*
 * Holds one dimension tracking record: a value string, two Integer fields, three Double fields and
 * a reason, all nullable. It is filled through the constructor, the setters or the nested Builder.
 * toString prints it as a GraphQL-style object literal that leaves out unset fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DimensionTracking implements Serializable {
    /**
     * A fixed value, so Java serialization compatibility does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 1L;

    private String value;

    private Integer mnCnt;

    private Integer mxCnt;

    private Double mnFld;

    private Double mnFq;

    private Double mxFq;

    private String reason;

    /**
     * Leaves every field null, so toString yields "{  }" until setters run.
     */
    public DimensionTracking() {
    }

    /**
     * Stores the arguments as given, with no null or range checks.
     */
    public DimensionTracking(String value, Integer mnCnt, Integer mxCnt, Double mnFld, Double mnFq, Double mxFq, String reason) {
        this.value = value;
        this.mnCnt = mnCnt;
        this.mxCnt = mxCnt;
        this.mnFld = mnFld;
        this.mnFq = mnFq;
        this.mxFq = mxFq;
        this.reason = reason;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getMnCnt() {
        return this.mnCnt;
    }

    public void setMnCnt(Integer mnCnt) {
        this.mnCnt = mnCnt;
    }

    public Integer getMxCnt() {
        return this.mxCnt;
    }

    public void setMxCnt(Integer mxCnt) {
        this.mxCnt = mxCnt;
    }

    public Double getMnFld() {
        return this.mnFld;
    }

    public void setMnFld(Double mnFld) {
        this.mnFld = mnFld;
    }

    public Double getMnFq() {
        return this.mnFq;
    }

    public void setMnFq(Double mnFq) {
        this.mnFq = mnFq;
    }

    public Double getMxFq() {
        return this.mxFq;
    }

    public void setMxFq(Double mxFq) {
        this.mxFq = mxFq;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Joins the non-null fields in declaration order with ", " inside "{ " and " }", each value
     * formatted by GraphQLRequestSerializer.getEntry. With only value and mnCnt set, two entries
     * appear and the other five fields are skipped.
     */
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.value != null) {
            joiner.add("value: " + GraphQLRequestSerializer.getEntry(this.value));
        }
        if (this.mnCnt != null) {
            joiner.add("mnCnt: " + GraphQLRequestSerializer.getEntry(this.mnCnt));
        }
        if (this.mxCnt != null) {
            joiner.add("mxCnt: " + GraphQLRequestSerializer.getEntry(this.mxCnt));
        }
        if (this.mnFld != null) {
            joiner.add("mnFld: " + GraphQLRequestSerializer.getEntry(this.mnFld));
        }
        if (this.mnFq != null) {
            joiner.add("mnFq: " + GraphQLRequestSerializer.getEntry(this.mnFq));
        }
        if (this.mxFq != null) {
            joiner.add("mxFq: " + GraphQLRequestSerializer.getEntry(this.mxFq));
        }
        if (this.reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(this.reason));
        }
        // When no field is set, the joiner returns just the prefix and suffix, "{  }".
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A mutable builder with its own copy of every field. Each build call creates a new
     * DimensionTracking from the current values, so one builder can produce several instances.
     */
    public static class Builder {
        private String value;
        private Integer mnCnt;
        private Integer mxCnt;
        private Double mnFld;
        private Double mnFq;
        private Double mxFq;
        private String reason;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setMnCnt(Integer mnCnt) {
            this.mnCnt = mnCnt;
            return this;
        }

        public Builder setMxCnt(Integer mxCnt) {
            this.mxCnt = mxCnt;
            return this;
        }

        public Builder setMnFld(Double mnFld) {
            this.mnFld = mnFld;
            return this;
        }

        public Builder setMnFq(Double mnFq) {
            this.mnFq = mnFq;
            return this;
        }

        public Builder setMxFq(Double mxFq) {
            this.mxFq = mxFq;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Fields never set stay null, and build checks nothing.
         */
        public DimensionTracking build() {
            return new DimensionTracking(value, mnCnt, mxCnt, mnFld, mnFq, mxFq, reason);
        }
    }
}
