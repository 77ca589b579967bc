/*
 * Holds a configuration string for one account, keyed by accountUuid, as a serializable value
 * built by constructor, setters or the nested Builder and printed by toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class EventOnbardingConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String accountUuid;
    /**
     * No constraint here: config may be null, and toString then leaves it out.
     */
    private String config;

    public EventOnbardingConfig() {
    }

    public EventOnbardingConfig(String accountUuid, String config) {
        this.accountUuid = accountUuid;
        this.config = config;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    @Override
    public String toString() {
        // With only accountUuid set the output is { accountUuid: <entry> }; with neither set it is
        // "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(accountUuid));
        }
        if (config != null) {
            joiner.add("config: " + GraphQLRequestSerializer.getEntry(config));
        }
        return joiner.toString();
    }

    public static EventOnbardingConfig.Builder builder() {
        return new EventOnbardingConfig.Builder();
    }

    public static class Builder {

        private String accountUuid;
        private String config;

        public Builder() {
        }

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setConfig(String config) {
            this.config = config;
            return this;
        }

        /**
         * Hands both builder fields to the two-argument constructor in the order accountUuid, then
         * config.
         */
        public EventOnbardingConfig build() {
            return new EventOnbardingConfig(accountUuid, config);
        }

    }
}
