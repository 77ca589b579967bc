/*
 * Holds the arguments of the createOrUpdateServiceApiToken mutation in a name-to-value map, which
 * the GraphQL client reads through the GraphQLOperationRequest methods. Values arrive either
 * through the void setters, which add only the keys called, or through the Builder, whose build
 * runs all five setters on a new request. getAlias falls back to the operation name when no alias
 * was given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * GraphQL Request: CreateOrUpdateServiceApiToken
 */
public class CreateOrUpdateServiceApiTokenMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateServiceApiToken";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    /**
     * Null unless passed to the constructor; getAlias then substitutes OPERATION_NAME.
     */
    private String alias;

    /**
     * Insertion-ordered, so arguments keep the order in which they were first set; through build
     * that is the fixed order of its setter calls.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Nothing in this class adds to it, so it stays empty unless a caller changes the returned
     * set.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateServiceApiTokenMutationRequest() {
    }

    public CreateOrUpdateServiceApiTokenMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter puts its key even when the value is null, and a second call for the same key
     * replaces the earlier value.
     */
    public void setComment(String comment) {
        input.put("comment", comment);
    }

    public void setDisplayName(String displayName) {
        input.put("displayName", displayName);
    }

    public void setExpirationInDays(Integer expirationInDays) {
        input.put("expirationInDays", expirationInDays);
    }

    public void setGroups(List<String> groups) {
        input.put("groups", groups);
    }

    public void setTokenId(String tokenId) {
        input.put("tokenId", tokenId);
    }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        // With the no-argument constructor, or a Builder without alias(...), this returns
        // "createOrUpdateServiceApiToken".
        return this.alias != null ? this.alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, so a caller that edits it edits this request.
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Prints only the argument map; alias and operation name are left out.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Keeps staged values in plain fields with no checks; nothing reaches a request until build.
     */
    public static class Builder {

        private String alias;
        private String comment;
        private String displayName;
        private Integer expirationInDays;
        private List<String> groups;
        private String tokenId;

        public Builder() {
        }

        public Builder alias(String _alias) {
            this.alias = _alias;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setExpirationInDays(Integer expirationInDays) {
            this.expirationInDays = expirationInDays;
            return this;
        }

        public Builder setGroups(List<String> groups) {
            this.groups = groups;
            return this;
        }

        public Builder setTokenId(String tokenId) {
            this.tokenId = tokenId;
            return this;
        }

        /**
         * Makes a new request on each call and runs every setter, so all five keys are present,
         * null for any never staged; the groups list is stored by reference.
         */
        public CreateOrUpdateServiceApiTokenMutationRequest build() {
            CreateOrUpdateServiceApiTokenMutationRequest _resultObj = new CreateOrUpdateServiceApiTokenMutationRequest(alias);
            _resultObj.setComment(this.comment);
            _resultObj.setDisplayName(this.displayName);
            _resultObj.setExpirationInDays(this.expirationInDays);
            _resultObj.setGroups(this.groups);
            _resultObj.setTokenId(this.tokenId);
            return _resultObj;
        }
    }
}
