/*
 * Carries the three values of a credentials input object sent with a GraphQL request: two required
 * strings and an optional externalId. It is filled through setters, the all-args constructor or
 * the nested Builder, and toString lists only the non-null values.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public class MskKafkaConnectCredentialsInput implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a Bean Validation constraint only: the constructor, the setter and the builder all
     * accept null here. The check applies only where a validator is run on the object.
     */
    @NotNull
    private String clusterArn;

    @NotNull
    private String iamRoleArn;

    /**
     * Optional: it has no constraint, and toString omits it when it is null.
     */
    private String externalId;

    public MskKafkaConnectCredentialsInput() {
    }

    public MskKafkaConnectCredentialsInput(String clusterArn, String iamRoleArn, String externalId) {
        this.clusterArn = clusterArn;
        this.iamRoleArn = iamRoleArn;
        this.externalId = externalId;
    }

    public String getClusterArn() {
        return clusterArn;
    }

    public void setClusterArn(String clusterArn) {
        this.clusterArn = clusterArn;
    }

    public String getIamRoleArn() {
        return iamRoleArn;
    }

    public void setIamRoleArn(String iamRoleArn) {
        this.iamRoleArn = iamRoleArn;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Override
    public String toString() {
        // With externalId null this yields "{ clusterArn: ..., iamRoleArn: ... }", each value
        // formatted by the library serializer; when all three values are null it yields "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (clusterArn != null) {
            joiner.add("clusterArn: " + GraphQLRequestSerializer.getEntry(clusterArn));
        }
        if (iamRoleArn != null) {
            joiner.add("iamRoleArn: " + GraphQLRequestSerializer.getEntry(iamRoleArn));
        }
        if (externalId != null) {
            joiner.add("externalId: " + GraphQLRequestSerializer.getEntry(externalId));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }


    public static class Builder {

        private String clusterArn;
        private String iamRoleArn;
        private String externalId;

        public Builder setClusterArn(String clusterArn) {
            this.clusterArn = clusterArn;
            return this;
        }

        public Builder setIamRoleArn(String iamRoleArn) {
            this.iamRoleArn = iamRoleArn;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        /**
         * Performs no validation, so a missing required value only surfaces if the built object is
         * validated later.
         */
        public MskKafkaConnectCredentialsInput build() {
            return new MskKafkaConnectCredentialsInput(clusterArn, iamRoleArn, externalId);
        }

    }

}
