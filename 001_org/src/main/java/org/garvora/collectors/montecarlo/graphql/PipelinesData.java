/*
 * Holds one page of pipeline results: a total count, the offset of this page and a nested
 * PipelineData. It is set through the constructors, the setters or the chained Builder, whose
 * build() passes all three values in order. toString prints only the non-null fields, each
 * formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class PipelinesData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integers can be null, which means not set and is different from 0. Unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer totalCount;
    private Integer offset;
    private PipelineData pipelineData;

    public PipelinesData() {
    }

    /**
     * totalCount and offset are both Integers, so swapping them still compiles but reverses their
     * meaning. The order must be totalCount, offset, pipelineData.
     */
    public PipelinesData(Integer totalCount, Integer offset, PipelineData pipelineData) {
        this.totalCount = totalCount;
        this.offset = offset;
        this.pipelineData = pipelineData;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public PipelineData getPipelineData() {
        return pipelineData;
    }

    public void setPipelineData(PipelineData pipelineData) {
        this.pipelineData = pipelineData;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Zero is non-null and is printed. For example, totalCount=0 and offset=null with no
        // pipelineData gives "{ totalCount: " + getEntry(0) + " }".
        if (totalCount != null) {
            joiner.add("totalCount: " + GraphQLRequestSerializer.getEntry(totalCount));
        }
        if (offset != null) {
            joiner.add("offset: " + GraphQLRequestSerializer.getEntry(offset));
        }
        if (pipelineData != null) {
            // The nested object is formatted by getEntry, not by concatenating its toString here.
            joiner.add("pipelineData: " + GraphQLRequestSerializer.getEntry(pipelineData));
        }
        return joiner.toString();
    }

    public static PipelinesData.Builder builder() {
        return new PipelinesData.Builder();
    }

    public static class Builder {

        private Integer totalCount;
        private Integer offset;
        private PipelineData pipelineData;

        public Builder() {
        }

        public Builder setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setPipelineData(PipelineData pipelineData) {
            this.pipelineData = pipelineData;
            return this;
        }

        /**
         * Values never set stay null.
         */
        public PipelinesData build() {
            return new PipelinesData(totalCount, offset, pipelineData);
        }

    }
}
