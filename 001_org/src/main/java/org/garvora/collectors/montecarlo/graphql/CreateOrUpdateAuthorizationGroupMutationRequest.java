/*
 * Collects the arguments of the createOrUpdateAuthorizationGroup mutation in a name-to-value map.
 * It exposes that map, with the fixed operation name, mutation type and optional alias, through
 * the GraphQLOperationRequest methods. Setters on the request add one entry each. The nested
 * Builder holds the eight values, and build() pushes all of them through those setters, so a built
 * request always has all eight keys, with null where a value was unset.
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
 * Request object for GraphQL operation createOrUpdateAuthorizationGroup
 */
public class CreateOrUpdateAuthorizationGroupMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "createOrUpdateAuthorizationGroup";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;
    /**
     * Insertion-ordered and holding the caller's objects as given; getInput() hands out this same
     * map rather than a copy.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty and nothing here adds to it; the getter returns this same set, so additions by
     * a caller stay on this request.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public CreateOrUpdateAuthorizationGroupMutationRequest() {
    }

    public CreateOrUpdateAuthorizationGroupMutationRequest(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        input.put("description", description);
    }

    public void setDomainRestrictionIds(List<String> domainRestrictionIds) {
        input.put("domainRestrictionIds", domainRestrictionIds);
    }

    public void setLabel(String label) {
        input.put("label", label);
    }

    public void setMemberUserIds(List<String> memberUserIds) {
        input.put("memberUserIds", memberUserIds);
    }

    public void setName(String name) {
        input.put("name", name);
    }

    public void setRoles(List<String> roles) {
        input.put("roles", roles);
    }

    public void setSsoGroup(String ssoGroup) {
        input.put("ssoGroup", ssoGroup);
    }

    public void setVersion(String version) {
        input.put("version", version);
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
        // Example: a request built without an alias reports "createOrUpdateAuthorizationGroup",
        // and one built with alias("g1") reports "g1".
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        // Shows only the input entries in insertion order, for example {description=null,
        // name=ops}; the alias is not included.
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;

        private String description;
        private List<String> domainRestrictionIds;
        private String label;
        private List<String> memberUserIds;
        private String name;
        private List<String> roles;
        private String ssoGroup;
        private String version;

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDomainRestrictionIds(List<String> domainRestrictionIds) {
            this.domainRestrictionIds = domainRestrictionIds;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setMemberUserIds(List<String> memberUserIds) {
            this.memberUserIds = memberUserIds;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setRoles(List<String> roles) {
            this.roles = roles;
            return this;
        }

        public Builder setSsoGroup(String ssoGroup) {
            this.ssoGroup = ssoGroup;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Example: builder().setName("ops").setRoles(List.of("viewer")).build() yields input keys
         * description, domainRestrictionIds, label, memberUserIds, name, roles, ssoGroup and
         * version in that order, with six of them null.
         */
        public CreateOrUpdateAuthorizationGroupMutationRequest build() {
            CreateOrUpdateAuthorizationGroupMutationRequest obj = new CreateOrUpdateAuthorizationGroupMutationRequest(alias);
            obj.setDescription(description);
            obj.setDomainRestrictionIds(domainRestrictionIds);
            obj.setLabel(label);
            obj.setMemberUserIds(memberUserIds);
            obj.setName(name);
            obj.setRoles(roles);
            obj.setSsoGroup(ssoGroup);
            obj.setVersion(version);
            return obj;
        }
    }
}
