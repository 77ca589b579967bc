/*
 * Holds metadata for a vector index as a mutable bean whose seven fields are all nullable wrapper
 * or String types. It can be filled through the all-args constructor, through the setters, or
 * through the nested Builder, which collects values and passes them to that constructor in
 * declaration order. toString renders only the non-null fields as name: value pairs and formats
 * each value with the library's request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * It is Serializable with a fixed serialVersionUID, so serialized forms stay compatible while the
 * field set is unchanged, and it also fulfils the VectorIndexMetadata type.
 */
public class PineconeVectorIndexMetadata implements Serializable, VectorIndexMetadata {
    private static final long serialVersionUID = 1L;

    /**
     * These are Integer rather than int so that an absent value stays null instead of defaulting
     * to 0, and toString then leaves it out.
     */
    private Integer dimensions;
    private String host;
    private String metric;
    private String podType;
    private Integer pods;
    private Integer replicas;
    private Integer shards;

    public PineconeVectorIndexMetadata() {
    }

    /**
     * Arguments are stored as given with no checks. Builder.build relies on this parameter order,
     * so any reordering here must be matched there.
     */
    public PineconeVectorIndexMetadata(Integer dimensions, String host, String metric, String podType, Integer pods, Integer replicas, Integer shards) {
        this.dimensions = dimensions;
        this.host = host;
        this.metric = metric;
        this.podType = podType;
        this.pods = pods;
        this.replicas = replicas;
        this.shards = shards;
    }

    public Integer getDimensions() {
        return dimensions;
    }

    public void setDimensions(Integer dimensions) {
        this.dimensions = dimensions;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public String getPodType() {
        return podType;
    }

    public void setPodType(String podType) {
        this.podType = podType;
    }

    public Integer getPods() {
        return pods;
    }

    public void setPods(Integer pods) {
        this.pods = pods;
    }

    public Integer getReplicas() {
        return replicas;
    }

    public void setReplicas(Integer replicas) {
        this.replicas = replicas;
    }

    public Integer getShards() {
        return shards;
    }

    public void setShards(Integer shards) {
        this.shards = shards;
    }

    
    @Override
    public String toString() {
      // When every field is null, nothing is added and the result is just the prefix and suffix,
      // "{  }".
      StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each present field is appended in declaration order. For example, with only pods and
        // shards set, the output holds just those two entries, pods first, separated by ", ".
        if (dimensions != null) {
            joiner.add("dimensions: " + GraphQLRequestSerializer.getEntry(dimensions));
        }
        if (host != null) {
            joiner.add("host: " + GraphQLRequestSerializer.getEntry(host));
        }
        if (metric != null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        if (podType != null) {
            joiner.add("podType: " + GraphQLRequestSerializer.getEntry(podType));
        }
        if (pods != null) {
            joiner.add("pods: " + GraphQLRequestSerializer.getEntry(pods));
        }
        if (replicas != null) {
            joiner.add("replicas: " + GraphQLRequestSerializer.getEntry(replicas));
        }
        if (shards != null) {
            joiner.add("shards: " + GraphQLRequestSerializer.getEntry(shards));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every builder field starts as null, so any setter that is never called leaves that property
     * null in the built object.
     */
    public static class Builder {

        private Integer dimensions;
        private String host;
        private String metric;
        private String podType;
        private Integer pods;
        private Integer replicas;
        private Integer shards;

        public Builder setDimensions(Integer dimensions) {
            this.dimensions = dimensions;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setPodType(String podType) {
            this.podType = podType;
            return this;
        }

        public Builder setPods(Integer pods) {
            this.pods = pods;
            return this;
        }

        public Builder setReplicas(Integer replicas) {
            this.replicas = replicas;
            return this;
        }

        public Builder setShards(Integer shards) {
            this.shards = shards;
            return this;
        }

        /**
         * Builder state is not reset, so repeated calls yield separate objects that carry the same
         * values.
         */
        public PineconeVectorIndexMetadata build() {
            return new PineconeVectorIndexMetadata(dimensions, host, metric, podType, pods, replicas, shards);
        }

    }

}
