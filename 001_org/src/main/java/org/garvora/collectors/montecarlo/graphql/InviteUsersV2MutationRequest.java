/*
 * Describes one inviteUsersV2 mutation call. Its three arguments live in an insertion-ordered map
 * that a GraphQL request serializer reads through getInput, along with the operation type, name
 * and alias. The Builder stages the arguments, and build runs each one through the matching
 * setter. As a result, a built request always holds all three keys, possibly with null values.
 * toString shows only the argument map.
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

public class InviteUsersV2MutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "inviteUsersV2";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * A LinkedHashMap iterates in insertion order; for a built request that order is authGroups,
     * emails, invitationType.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Names of inputs to be serialized with an object mapper; nothing in this class adds to it, so
     * it stays empty unless a caller fills it.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public InviteUsersV2MutationRequest() {
    }

    public InviteUsersV2MutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Putting a key again replaces its earlier value, and passing null stores a null value instead
     * of removing the key.
     */
    public void setAuthGroups(List<String> authGroups) {
        input.put("authGroups", authGroups);
        
    }

    public void setEmails(List<String> emails) {
        input.put("emails", emails);
        
    }

    public void setInvitationType(InvitationType invitationType) {
        input.put("invitationType", invitationType);
        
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
        // Without an explicit alias the operation name doubles as the alias, so the result sits
        // under "inviteUsersV2", the key InviteUsersV2MutationResponse reads.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map rather than a copy, so changes made by a caller act on this
        // request.
        return input;
    }
    
    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String $alias;
        private List<java.lang.String> authGroups;

        private List<java.lang.String> emails;

        private InvitationType invitationType;

        public Builder alias(String alias) {
            this.$alias = alias;
            return this;
        }

        public Builder setAuthGroups(List<java.lang.String> authGroups) {
            this.authGroups = authGroups;
            return this;
        }

        public Builder setEmails(List<java.lang.String> emails) {
            this.emails = emails;
            return this;
        }

        public Builder setInvitationType(InvitationType invitationType) {
            this.invitationType = invitationType;
            return this;
        }

        public InviteUsersV2MutationRequest build() {
            // Example: builder().setEmails(list).build() gives the input {authGroups=null,
            // emails=[…], invitationType=null}, because build calls every setter whether or not a
            // value was staged.
            InviteUsersV2MutationRequest obj = new InviteUsersV2MutationRequest($alias);

            obj.setAuthGroups(authGroups);
            
            obj.setEmails(emails);
            
            obj.setInvitationType(invitationType);
            
            return obj;
        }
    }
}
