/*
 * Describes the testAthenaCredentials GraphQL mutation as an operation request: its type, its
 * name, an optional alias and an ordered map of input arguments. Input values go into that map
 * either one at a time through the setters or all at once through Builder.build. A serializer
 * reads them back through getInput and getUseObjectMapperForInputSerialization.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestAthenaCredentialsMutationRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "testAthenaCredentials";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

    private String alias;

    /**
     * A LinkedHashMap keeps arguments in the order they were first set, so the serialized input
     * follows call order.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    /**
     * Starts empty, and nothing in this class adds to it; the getter hands out the set itself.
     */
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    public TestAthenaCredentialsMutationRequest() {
    }

    public TestAthenaCredentialsMutationRequest(String alias) {
        this.alias = alias;
    }

    /**
     * Each setter puts its key even when the value is null, so a null argument is still present in
     * the input map. Setting the same key twice replaces the value but keeps its original
     * position.
     */
    public void setAssumableRole(String assumableRole) {
        this.input.put("assumableRole", assumableRole);
    }

    public void setAwsRegion(String awsRegion) {
        this.input.put("awsRegion", awsRegion);
    }

    public void setCatalog(String catalog) {
        this.input.put("catalog", catalog);
    }

    public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
        this.input.put("connectionOptions", connectionOptions);
    }

    public void setExternalId(String externalId) {
        this.input.put("externalId", externalId);
    }

    public void setWorkgroup(String workgroup) {
        this.input.put("workgroup", workgroup);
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
        // Falls back to the operation name when no alias was given; for example, the no-argument
        // constructor yields testAthenaCredentials.
        return alias != null ? alias : OPERATION_NAME;
    }

    @Override
    public Map<String, Object> getInput() {
        // Returns the live map, not a copy, so changes made by the caller alter this request.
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
        private String assumableRole;
        private String awsRegion;
        private String catalog;
        private ConnectionTestOptions connectionOptions;
        private String externalId;
        private String workgroup;

        public Builder alias(String alias) {
            $alias = alias;
            return this;
        }

        public Builder setAssumableRole(String assumableRole) {
            this.assumableRole = assumableRole;
            return this;
        }

        public Builder setAwsRegion(String awsRegion) {
            this.awsRegion = awsRegion;
            return this;
        }

        public Builder setCatalog(String catalog) {
            this.catalog = catalog;
            return this;
        }

        public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
            this.connectionOptions = connectionOptions;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setWorkgroup(String workgroup) {
            this.workgroup = workgroup;
            return this;
        }

        public TestAthenaCredentialsMutationRequest build() {
            // Every setter is called, so a built request always holds all six keys in a fixed
            // order, with null for any value the builder was not given.
            TestAthenaCredentialsMutationRequest obj = new TestAthenaCredentialsMutationRequest($alias);
            obj.setAssumableRole(assumableRole);
            obj.setAwsRegion(awsRegion);
            obj.setCatalog(catalog);
            obj.setConnectionOptions(connectionOptions);
            obj.setExternalId(externalId);
            obj.setWorkgroup(workgroup);
            return obj;
        }

    }

}
