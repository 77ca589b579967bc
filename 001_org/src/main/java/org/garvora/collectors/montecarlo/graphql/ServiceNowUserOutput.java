/*
 * Describes a user by four strings, sysId, userId, displayName and email, and is the type
 * ServiceNowIncidentDetailsOutput nests as assignedTo. Fields are filled either by Builder setters
 * followed by build(), which calls the four-argument constructor in declaration order, or by
 * setters on an instance made with the empty constructor. toString lists the non-null fields in
 * that same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ServiceNowUserOutput implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysId;
    private String userId;
    private String displayName;
    /**
     * Required only in the eyes of a Bean Validation validator; nothing in this class stops email
     * from being null.
     */
    @NotNull
    private String email;

    public ServiceNowUserOutput() {
    }

    /**
     * Parameter order is sysId, userId, displayName, email; since all four are strings, swapping
     * two arguments still compiles, and the named Builder setters help keep them apart.
     */
    public ServiceNowUserOutput(String sysId, String userId, String displayName, String email) {
        this.sysId = sysId;
        this.userId = userId;
        this.displayName = displayName;
        this.email = email;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each null field is skipped; for example, with only userId and email set, the result has
        // two entries, userId first and email second, separated by ", ".
        if (sysId != null) {
            joiner.add("sysId: " + GraphQLRequestSerializer.getEntry(sysId));
        }
        if (userId != null) {
            joiner.add("userId: " + GraphQLRequestSerializer.getEntry(userId));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (email != null) {
            joiner.add("email: " + GraphQLRequestSerializer.getEntry(email));
        }
        return joiner.toString();
    }

    public static ServiceNowUserOutput.Builder builder() {
        return new ServiceNowUserOutput.Builder();
    }

    public static class Builder {

        private String sysId;
        private String userId;
        private String displayName;
        private String email;

        public Builder() {
        }

        public Builder setSysId(String sysId) {
            this.sysId = sysId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        /**
         * Builds a new object from whatever has been set so far; unset fields stay null.
         */
        public ServiceNowUserOutput build() {
            return new ServiceNowUserOutput(sysId, userId, displayName, email);
        }

    }
}
