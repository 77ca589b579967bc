/*
 * Serializable record of one audit log entry of an account. It holds who acted (account, email,
 * names, client IP), what was called (event type, API name, whether it was a query, the call
 * references and source) and when. It is filled through setters, the thirteen-argument constructor
 * or the Builder. toString writes every non-null field in declaration order as a GraphQL-style
 * object literal through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AccountAuditLog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The timestamp is kept as the raw String; nothing here parses or checks its format.
     */
    private String timestamp;
    /**
     * accountUuid and email are the two NotNull fields, but only a Bean Validation validator reads
     * the annotation; the constructor, setters and Builder all accept null.
     */
    @NotNull
    private String accountUuid;
    private String accountName;
    @NotNull
    private String email;
    private String firstName;
    private String lastName;
    private String url;
    /**
     * eventType, apiName and apiCallSource are free Strings; no enum or check limits their values.
     */
    private String eventType;
    private String apiName;
    /**
     * apiIsQuery is a String, not a boolean, so it holds whatever text is set, and toString prints
     * it as a string entry.
     */
    private String apiIsQuery;
    /**
     * The list is stored as given, so later changes to the caller's list show up here and in
     * toString.
     */
    private List<ApiCallReference> apiCallReferences;
    private String apiCallSource;
    private String clientIp;

    public AccountAuditLog() {
    }

    /**
     * Thirteen parameters in declaration order, twelve of them Strings, so two swapped String
     * arguments compile without complaint; the Builder names each value instead.
     */
    public AccountAuditLog(String timestamp, String accountUuid, String accountName, String email, String firstName, String lastName, String url, String eventType, String apiName, String apiIsQuery, List<ApiCallReference> apiCallReferences, String apiCallSource, String clientIp) {
        this.timestamp = timestamp;
        this.accountUuid = accountUuid;
        this.accountName = accountName;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.url = url;
        this.eventType = eventType;
        this.apiName = apiName;
        this.apiIsQuery = apiIsQuery;
        this.apiCallReferences = apiCallReferences;
        this.apiCallSource = apiCallSource;
        this.clientIp = clientIp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiIsQuery() {
        return apiIsQuery;
    }

    public void setApiIsQuery(String apiIsQuery) {
        this.apiIsQuery = apiIsQuery;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<ApiCallReference> getApiCallReferences() {
        return apiCallReferences;
    }

    public void setApiCallReferences(List<ApiCallReference> apiCallReferences) {
        this.apiCallReferences = apiCallReferences;
    }

    public String getApiCallSource() {
        return apiCallSource;
    }

    public void setApiCallSource(String apiCallSource) {
        this.apiCallSource = apiCallSource;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    @Override
    public String toString() {
        // Null fields are skipped, so the output lists only what was set. With only email and
        // eventType set it holds those two entries in that order, and with nothing set it is "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(accountUuid));
        }
        if (accountName != null) {
            joiner.add("accountName: " + GraphQLRequestSerializer.getEntry(accountName));
        }
        if (email != null) {
            joiner.add("email: " + GraphQLRequestSerializer.getEntry(email));
        }
        if (firstName != null) {
            joiner.add("firstName: " + GraphQLRequestSerializer.getEntry(firstName));
        }
        if (lastName != null) {
            joiner.add("lastName: " + GraphQLRequestSerializer.getEntry(lastName));
        }
        if (url != null) {
            joiner.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        if (eventType != null) {
            joiner.add("eventType: " + GraphQLRequestSerializer.getEntry(eventType));
        }
        if (apiName != null) {
            joiner.add("apiName: " + GraphQLRequestSerializer.getEntry(apiName));
        }
        if (apiIsQuery != null) {
            joiner.add("apiIsQuery: " + GraphQLRequestSerializer.getEntry(apiIsQuery));
        }
        // The list is passed to getEntry as one value rather than element by element.
        if (apiCallReferences != null) {
            joiner.add("apiCallReferences: " + GraphQLRequestSerializer.getEntry(apiCallReferences));
        }
        if (apiCallSource != null) {
            joiner.add("apiCallSource: " + GraphQLRequestSerializer.getEntry(apiCallSource));
        }
        if (clientIp != null) {
            joiner.add("clientIp: " + GraphQLRequestSerializer.getEntry(clientIp));
        }
        return joiner.toString();
    }

    /**
     * Starts an empty Builder; nothing is required before build, so a log with every field null
     * can be built.
     */
    public static AccountAuditLog.Builder builder() {
        return new AccountAuditLog.Builder();
    }

    /**
     * The Builder holds its own set of the thirteen fields, all null at first. Its setters return
     * the Builder for chaining and may be called in any order or repeated, with the last value
     * kept.
     */
    public static class Builder {

        private String timestamp;
        private String accountUuid;
        private String accountName;
        private String email;
        private String firstName;
        private String lastName;
        private String url;
        private String eventType;
        private String apiName;
        private String apiIsQuery;
        /**
         * The list given to setApiCallReferences is handed on to the built object without copying.
         */
        private List<ApiCallReference> apiCallReferences;
        private String apiCallSource;
        private String clientIp;

        public Builder() {
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setAccountName(String accountName) {
            this.accountName = accountName;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setApiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        public Builder setApiIsQuery(String apiIsQuery) {
            this.apiIsQuery = apiIsQuery;
            return this;
        }

        public Builder setApiCallReferences(List<ApiCallReference> apiCallReferences) {
            this.apiCallReferences = apiCallReferences;
            return this;
        }

        public Builder setApiCallSource(String apiCallSource) {
            this.apiCallSource = apiCallSource;
            return this;
        }

        public Builder setClientIp(String clientIp) {
            this.clientIp = clientIp;
            return this;
        }

        /**
         * Each build passes the current values by position to the constructor, so the argument
         * order here must match the constructor's parameter order.
         */
        public AccountAuditLog build() {
            return new AccountAuditLog(timestamp, accountUuid, accountName, email, firstName, lastName, url, eventType, apiName, apiIsQuery, apiCallReferences, apiCallSource, clientIp);
        }

    }
}
