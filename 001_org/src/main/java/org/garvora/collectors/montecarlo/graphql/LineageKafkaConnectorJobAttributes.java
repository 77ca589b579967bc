/*
 * Holds four string attributes of a lineage job. They are filled either through the no-argument
 * constructor and setters or through the nested Builder, whose build call hands its values to the
 * all-arguments constructor. toString writes the attributes that are set as a GraphQL input-object
 * literal, so an instance can be placed into request text, and the type can be used wherever
 * LineageJobAttributes is expected.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public class LineageKafkaConnectorJobAttributes implements Serializable, LineageJobAttributes {

    /**
     * Fixed at 1, so Java serialization does not derive a version from the class shape; streams
     * written before a field change still load, and fields they lack take their default values.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Required only when a Bean Validation validator checks the object; neither constructor, the
     * setter nor the Builder rejects a null jobId.
     */
    @NotNull
    private String jobId;
    private String displayName;
    private String externalOriginId;
    private String externalClusterId;

    public LineageKafkaConnectorJobAttributes() {
    }

    public LineageKafkaConnectorJobAttributes(String jobId, String displayName, String externalOriginId, String externalClusterId) {
        this.jobId = jobId;
        this.displayName = displayName;
        this.externalOriginId = externalOriginId;
        this.externalClusterId = externalClusterId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getExternalOriginId() {
        return externalOriginId;
    }

    public void setExternalOriginId(String externalOriginId) {
        this.externalOriginId = externalOriginId;
    }

    public String getExternalClusterId() {
        return externalClusterId;
    }

    public void setExternalClusterId(String externalClusterId) {
        this.externalClusterId = externalClusterId;
    }

    @Override
    public String toString() {
        // Null attributes are skipped rather than written as null, so with only jobId set the
        // result holds one entry and no comma, and with nothing set it is just the braces "{  }".
        StringJoiner joiner = new StringJoiner(", ","{ "," }");
        if (jobId != null) {
            joiner.add("jobId: " + GraphQLRequestSerializer.getEntry(jobId));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (externalOriginId != null) {
            joiner.add("externalOriginId: " + GraphQLRequestSerializer.getEntry(externalOriginId));
        }
        if (externalClusterId != null) {
            joiner.add("externalClusterId: " + GraphQLRequestSerializer.getEntry(externalClusterId));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a fresh Builder, and any attribute it never sets stays null and is later
     * left out of toString.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String jobId;
        private String displayName;
        private String externalOriginId;
        private String externalClusterId;

        public Builder setJobId(String jobId) {
            this.jobId = jobId;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setExternalOriginId(String externalOriginId) {
            this.externalOriginId = externalOriginId;
            return this;
        }

        public Builder setExternalClusterId(String externalClusterId) {
            this.externalClusterId = externalClusterId;
            return this;
        }

        /**
         * Can be called more than once; each call yields a new object with the builder's current
         * values, and later setter calls do not change objects already built.
         */
        public LineageKafkaConnectorJobAttributes build(){
            return new LineageKafkaConnectorJobAttributes(this.jobId,this.displayName,this.externalOriginId,this.externalClusterId);
        }
    }
}
