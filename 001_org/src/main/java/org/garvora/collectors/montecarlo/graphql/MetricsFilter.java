/*
 * Carries the filter arguments for a metrics query: monitorId, mcon, fullTableId, dwId, a list of
 * SegmentsFilter, field and ootb. All seven are reference types, so any of them may be left null.
 * The object is filled either by setters or by the nested Builder, whose build passes every
 * collected value to the all-arguments constructor in one step. toString writes the non-null
 * fields in the form of a GraphQL input-object literal, with each value formatted by the codegen
 * serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class MetricsFilter implements Serializable {
    /**
     * Fixed serialization version. If the field set changes while this stays the same, reading
     * instances serialized before the change can fail or lose data.
     */
    private static final long serialVersionUID = 1L;
    private String monitorId;
    private String mcon;
    private String fullTableId;
    private String dwId;
    /**
     * Kept by reference. The list is neither copied nor checked for null elements here.
     */
    private List<SegmentsFilter> segmentsFilter;
    private String field;
    /**
     * Boxed Boolean, so null means "not given" and stays distinct from false. toString omits the
     * field only when it is null.
     */
    private Boolean ootb;

    public MetricsFilter() {
    }

    /**
     * Parameter order must match the call in Builder.build. Several adjacent parameters are
     * Strings, for example fullTableId and dwId, so swapping two of them compiles without error
     * and silently sends the wrong filter.
     */
    public MetricsFilter(String monitorId, String mcon, String fullTableId, String dwId, List<SegmentsFilter> segmentsFilter, String field, Boolean ootb) {
        this.monitorId = monitorId;
        this.mcon = mcon;
        this.fullTableId = fullTableId;
        this.dwId = dwId;
        this.segmentsFilter = segmentsFilter;
        this.field = field;
        this.ootb = ootb;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public List<SegmentsFilter> getSegmentsFilter() {
        return segmentsFilter;
    }

    public void setSegmentsFilter(List<SegmentsFilter> segmentsFilter) {
        this.segmentsFilter = segmentsFilter;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Boolean getOotb() {
        return ootb;
    }

    public void setOotb(Boolean ootb) {
        this.ootb = ootb;
    }

    @Override
    public String toString() {
        // Keys are emitted in declaration order and only for non-null values. For example, with
        // only monitorId and ootb set, the result holds those two entries, monitorId first,
        // separated by ", " inside "{ " and " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (monitorId != null) {
            joiner.add("monitorId: " + GraphQLRequestSerializer.getEntry(monitorId));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (dwId != null) {
            joiner.add("dwId: " + GraphQLRequestSerializer.getEntry(dwId));
        }
        // Only null is skipped. An empty list is still emitted as a segmentsFilter entry.
        if (segmentsFilter != null) {
            joiner.add("segmentsFilter: " + GraphQLRequestSerializer.getEntry(segmentsFilter));
        }
        if (field != null) {
            joiner.add("field: " + GraphQLRequestSerializer.getEntry(field));
        }
        if (ootb != null) {
            joiner.add("ootb: " + GraphQLRequestSerializer.getEntry(ootb));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String monitorId;
        private String mcon;
        private String fullTableId;
        private String dwId;
        private List<SegmentsFilter> segmentsFilter;
        private String field;
        private Boolean ootb;

        public Builder setMonitorId(String monitorId) {
            this.monitorId = monitorId;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        public Builder setSegmentsFilter(List<SegmentsFilter> segmentsFilter) {
            this.segmentsFilter = segmentsFilter;
            return this;
        }

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setOotb(Boolean ootb) {
            this.ootb = ootb;
            return this;
        }

        /**
         * Builder setters may be called in any order and more than once, and the last value wins.
         * Fields never set are passed as null.
         */
        public MetricsFilter build() {
            return new MetricsFilter(monitorId, mcon, fullTableId, dwId, segmentsFilter, field, ootb);
        }

    }
}
