/*
 * Holds two nullable counts, users affected and reports affected, as a serializable value object.
 * It can be filled by setters, by the two-argument constructor or by the nested fluent builder.
 * toString renders only the counts that are set, formatting each value with the GraphQL codegen
 * serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DownstreamImpactRadiusSummary implements Serializable {


    private static final long serialVersionUID = 1L;
    private Integer totalUsersAffected;
    private Integer totalReportsAffected;

    public DownstreamImpactRadiusSummary() {
    }

    public DownstreamImpactRadiusSummary(Integer totalUsersAffected, Integer totalReportsAffected) {
        this.totalUsersAffected = totalUsersAffected;
        this.totalReportsAffected = totalReportsAffected;
    }

    public Integer getTotalUsersAffected() {
        return totalUsersAffected;
    }

    public void setTotalUsersAffected(Integer totalUsersAffected) {
        this.totalUsersAffected = totalUsersAffected;
    }

    public Integer getTotalReportsAffected() {
        return totalReportsAffected;
    }

    public void setTotalReportsAffected(Integer totalReportsAffected) {
        this.totalReportsAffected = totalReportsAffected;
    }

    @Override
    public String toString() {
        // Null counts are left out rather than printed as null. With both null the result is just
        // the prefix and suffix, "{  }". With only totalUsersAffected = 5 it is "{
        // totalUsersAffected: 5 }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (totalUsersAffected != null) {
            joiner.add("totalUsersAffected: " + GraphQLRequestSerializer.getEntry(totalUsersAffected));
        }
        if (totalReportsAffected != null) {
            joiner.add("totalReportsAffected: " + GraphQLRequestSerializer.getEntry(totalReportsAffected));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable fluent holder whose setters return the same builder. build can be called more than
     * once, and each call makes a new summary from the builder's current values.
     */
    public static class Builder {

        private Integer totalUsersAffected;
        private Integer totalReportsAffected;

        public Builder setTotalUsersAffected(Integer totalUsersAffected) {
            this.totalUsersAffected = totalUsersAffected;
            return this;
        }

        public Builder setTotalReportsAffected(Integer totalReportsAffected) {
            this.totalReportsAffected = totalReportsAffected;
            return this;
        }

        public DownstreamImpactRadiusSummary build() {
            return new DownstreamImpactRadiusSummary(totalUsersAffected, totalReportsAffected);
        }
    }
}
