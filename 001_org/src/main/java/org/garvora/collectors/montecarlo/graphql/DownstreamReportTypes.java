/*
 * Wraps a nullable list of report type names as a serializable value object, built by setters, by
 * the one-argument constructor or by the nested Builder. toString prints the list through the
 * GraphQL codegen serializer, and prints nothing for it when it is null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class DownstreamReportTypes implements Serializable {


    private static final long serialVersionUID = 1L;
    private List<String> downstreamReportTypes;

    public DownstreamReportTypes() {
    }

    /**
     * Stores the list reference exactly as passed, without copying it, so later changes to the
     * caller's list show through this object.
     */
    public DownstreamReportTypes(List<String> downstreamReportTypes) {
        this.downstreamReportTypes = downstreamReportTypes;
    }

    public List<String> getDownstreamReportTypes() {
        return downstreamReportTypes;
    }

    public void setDownstreamReportTypes(List<String> downstreamReportTypes) {
        this.downstreamReportTypes = downstreamReportTypes;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list prints as "{  }". An empty list is not null, so it is still printed.
        if (downstreamReportTypes != null) {
            joiner.add("downstreamReportTypes: " + GraphQLRequestSerializer.getEntry(downstreamReportTypes));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<String> downstreamReportTypes;

        public Builder setDownstreamReportTypes(List<String> downstreamReportTypes) {
            this.downstreamReportTypes = downstreamReportTypes;
            return this;
        }

        public DownstreamReportTypes build() {
            return new DownstreamReportTypes(downstreamReportTypes);
        }
    }
}
