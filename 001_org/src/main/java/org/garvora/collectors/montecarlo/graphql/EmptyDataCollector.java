/*
 * Carries a data collector's uuid and customerAwsRegion as plain strings. Values come from the
 * no-argument constructor and setters, the two-argument constructor, or the nested Builder, whose
 * build() passes whatever was set, with unset values left null. Nothing is validated. toString
 * renders only the non-null fields through GraphQLRequestSerializer.getEntry inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class EmptyDataCollector implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;

    private String customerAwsRegion;

    public EmptyDataCollector() {
    }

    public EmptyDataCollector(String uuid, String customerAwsRegion) {
        this.uuid = uuid;
        this.customerAwsRegion = customerAwsRegion;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCustomerAwsRegion() {
        return customerAwsRegion;
    }

    public void setCustomerAwsRegion(String customerAwsRegion) {
        this.customerAwsRegion = customerAwsRegion;
    }

    @Override
    public String toString() {
        // Example: with uuid set and customerAwsRegion null, only "uuid: " plus getEntry(uuid)
        // lands between "{ " and " }". With both null, the result is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (uuid != null) {
            sj.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (customerAwsRegion != null) {
            sj.add("customerAwsRegion: " + GraphQLRequestSerializer.getEntry(customerAwsRegion));
        }
        return sj.toString();
    }

    /**
     * The builder is an alternative to the constructor; each build() call returns a new instance.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String uuid;

        private String customerAwsRegion;

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setCustomerAwsRegion(String customerAwsRegion) {
            this.customerAwsRegion = customerAwsRegion;
            return this;
        }

        /**
         * Passes both stored values as they are; nothing is required to be set first.
         */
        public EmptyDataCollector build() {
            return new EmptyDataCollector(uuid, customerAwsRegion);
        }
    }
}
