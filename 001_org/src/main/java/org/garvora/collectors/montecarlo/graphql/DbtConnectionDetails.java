/*
 * Holds the account id, webhook id and base URL that describe a dbt webhook connection, as a
 * mutable, serializable GraphQL value. Instances come from the constructors, the setters or the
 * nested Builder, and toString renders the non-null fields as a GraphQL object literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Connection details for a dbt webhook
 */
@SuppressWarnings("unused")
public class DbtConnectionDetails implements Serializable {

    /**
     * Checked by Java serialization; change it when the field set changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
    private String dbtCloudAccountId;
    private String dbtCloudWebhookId;
    private String dbtCloudBaseUrl;

    public DbtConnectionDetails() {
    }

    /**
     * Stores the three values as given, with no null or format checks.
     */
    public DbtConnectionDetails(String dbtCloudAccountId, String dbtCloudWebhookId, String dbtCloudBaseUrl) {
        this.dbtCloudAccountId = dbtCloudAccountId;
        this.dbtCloudWebhookId = dbtCloudWebhookId;
        this.dbtCloudBaseUrl = dbtCloudBaseUrl;
    }

    public String getDbtCloudAccountId() {
        return dbtCloudAccountId;
    }

    public void setDbtCloudAccountId(String dbtCloudAccountId) {
        this.dbtCloudAccountId = dbtCloudAccountId;
    }

    public String getDbtCloudWebhookId() {
        return dbtCloudWebhookId;
    }

    public void setDbtCloudWebhookId(String dbtCloudWebhookId) {
        this.dbtCloudWebhookId = dbtCloudWebhookId;
    }

    public String getDbtCloudBaseUrl() {
        return dbtCloudBaseUrl;
    }

    public void setDbtCloudBaseUrl(String dbtCloudBaseUrl) {
        this.dbtCloudBaseUrl = dbtCloudBaseUrl;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order and nulls are skipped. With only dbtCloudWebhookId
        // set to w1, the output is { dbtCloudWebhookId: "w1" }; with all three set, they are
        // joined by a comma and a space.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (dbtCloudAccountId != null) {
            sj.add("dbtCloudAccountId: " + GraphQLRequestSerializer.getEntry(dbtCloudAccountId));
        }
        if (dbtCloudWebhookId != null) {
            sj.add("dbtCloudWebhookId: " + GraphQLRequestSerializer.getEntry(dbtCloudWebhookId));
        }
        if (dbtCloudBaseUrl != null) {
            sj.add("dbtCloudBaseUrl: " + GraphQLRequestSerializer.getEntry(dbtCloudBaseUrl));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the three fields; build passes them to the all-arguments constructor, so unset
     * values stay null.
     */
    public static class Builder {

        private String dbtCloudAccountId;
        private String dbtCloudWebhookId;
        private String dbtCloudBaseUrl;

        /**
         * Returns the builder so setters can be chained before build.
         */
        public Builder setDbtCloudAccountId(String dbtCloudAccountId) {
            this.dbtCloudAccountId = dbtCloudAccountId;
            return this;
        }

        public Builder setDbtCloudWebhookId(String dbtCloudWebhookId) {
            this.dbtCloudWebhookId = dbtCloudWebhookId;
            return this;
        }

        public Builder setDbtCloudBaseUrl(String dbtCloudBaseUrl) {
            this.dbtCloudBaseUrl = dbtCloudBaseUrl;
            return this;
        }

        public DbtConnectionDetails build() {
            return new DbtConnectionDetails(dbtCloudAccountId, dbtCloudWebhookId, dbtCloudBaseUrl);
        }
    }
}
