/*
 * Carries the fields of an Alation integration record: creation and update times as strings, the
 * User who created it and the one who last updated it, a uuid and an id, plus a server URL,
 * username, user id and two Boolean flags. Objects are filled through setters, the eleven-argument
 * constructor or the Builder, whose build() passes its fields to that constructor in declaration
 * order. toString prints every non-null field in that same order through
 * GraphQLRequestSerializer.getEntry, so a partly filled object yields only the entries that were
 * set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AlationIntegration implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    /**
     * Both User fields are stored by reference. Neither the constructor nor the Builder copies
     * them, so later changes to a passed User show through this object.
     */
    private User createdBy;
    private User lastUpdateUser;
    @NotNull
    private String uuid;
    private String serverUrl;
    private String username;
    private String userId;
    /**
     * dcProxy and disableSslVerification are boxed Booleans, so each has three states: true,
     * false, or null for not set. Only a null one is left out of toString.
     */
    private Boolean dcProxy;
    private Boolean disableSslVerification;
    @NotNull
    private String id;

    public AlationIntegration() {
    }

    /**
     * Parameters are positional and most are Strings, so swapping two of them, for example
     * username and userId, still compiles; the Builder's named setters avoid that risk.
     */
    public AlationIntegration(String createdTime, String updatedTime, User createdBy, User lastUpdateUser, String uuid, String serverUrl, String username, String userId, Boolean dcProxy, Boolean disableSslVerification, String id) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.createdBy = createdBy;
        this.lastUpdateUser = lastUpdateUser;
        this.uuid = uuid;
        this.serverUrl = serverUrl;
        this.username = username;
        this.userId = userId;
        this.dcProxy = dcProxy;
        this.disableSslVerification = disableSslVerification;
        this.id = id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public User getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getDcProxy() {
        return dcProxy;
    }

    public void setDcProxy(Boolean dcProxy) {
        this.dcProxy = dcProxy;
    }

    public Boolean getDisableSslVerification() {
        return disableSslVerification;
    }

    public void setDisableSslVerification(Boolean disableSslVerification) {
        this.disableSslVerification = disableSslVerification;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Each non-null field adds a "name: value" entry. With only dcProxy set to true the output
        // is "{ dcProxy: true }"; with all fields null it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (serverUrl != null) {
            joiner.add("serverUrl: " + GraphQLRequestSerializer.getEntry(serverUrl));
        }
        if (username != null) {
            joiner.add("username: " + GraphQLRequestSerializer.getEntry(username));
        }
        if (userId != null) {
            joiner.add("userId: " + GraphQLRequestSerializer.getEntry(userId));
        }
        if (dcProxy != null) {
            joiner.add("dcProxy: " + GraphQLRequestSerializer.getEntry(dcProxy));
        }
        if (disableSslVerification != null) {
            joiner.add("disableSslVerification: " + GraphQLRequestSerializer.getEntry(disableSslVerification));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    public static AlationIntegration.Builder builder() {
        return new AlationIntegration.Builder();
    }

    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private User createdBy;
        private User lastUpdateUser;
        private String uuid;
        private String serverUrl;
        private String username;
        private String userId;
        private Boolean dcProxy;
        private Boolean disableSslVerification;
        private String id;

        public Builder() {
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setDcProxy(Boolean dcProxy) {
            this.dcProxy = dcProxy;
            return this;
        }

        public Builder setDisableSslVerification(Boolean disableSslVerification) {
            this.disableSslVerification = disableSslVerification;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * The argument order here must match the constructor's parameter order exactly, because a
         * mix-up among the String parameters would not be caught by the compiler.
         */
        public AlationIntegration build() {
            return new AlationIntegration(createdTime, updatedTime, createdBy, lastUpdateUser, uuid, serverUrl, username, userId, dcProxy, disableSslVerification, id);
        }

    }
}
