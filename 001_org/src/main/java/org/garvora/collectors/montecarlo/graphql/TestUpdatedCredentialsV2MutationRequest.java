/*
 * Describes one testUpdatedCredentialsV2 mutation call for the GraphQL client library. It fixes
 * the operation type and name and keeps the connection options, connection type, temporary
 * credentials key and validation name in an insertion-ordered map that the library reads through
 * getInput. Requests are filled either through the constructor and setters or through the Builder.
 * The Builder's build hands the alias to the constructor and then calls all four argument setters.
 * getAlias falls back to the operation name when no alias was given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestUpdatedCredentialsV2MutationRequest implements GraphQLOperationRequest {
  public static final String OPERATION_NAME = "testUpdatedCredentialsV2";
  public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

  private String alias;
  /**
   * Maps argument names to values. LinkedHashMap keeps first-insertion order, and a repeated
   * setter call replaces the earlier value for that name.
   */
  private final Map<String, Object> input = new LinkedHashMap<>();
  /**
   * Nothing in this class adds names to this set. Its getter returns this same set instance rather
   * than a copy.
   */
  private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

  public TestUpdatedCredentialsV2MutationRequest() {
  }

  public TestUpdatedCredentialsV2MutationRequest(String alias) {
    this.alias = alias;
  }

  public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
    input.put("connectionOptions", connectionOptions);
  }

  public void setConnectionType(String connectionType) {
    input.put("connectionType", connectionType);
  }

  public void setTempCredentialsKey(String tempCredentialsKey) {
    input.put("tempCredentialsKey", tempCredentialsKey);
  }

  public void setValidationName(String validationName) {
    input.put("validationName", validationName);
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
    // A null alias, as left by the no-argument constructor, makes the alias
    // "testUpdatedCredentialsV2".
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
    return Objects.toString(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private String $alias;
    private ConnectionTestOptions connectionOptions;
    private String connectionType;
    private String tempCredentialsKey;
    private String validationName;

    public Builder alias(String alias) {
      this.$alias = alias;
      return this;
    }

    public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
      this.connectionOptions = connectionOptions;
      return this;
    }

    public Builder setConnectionType(String connectionType) {
      this.connectionType = connectionType;
      return this;
    }

    public Builder setTempCredentialsKey(String tempCredentialsKey) {
      this.tempCredentialsKey = tempCredentialsKey;
      return this;
    }

    public Builder setValidationName(String validationName) {
      this.validationName = validationName;
      return this;
    }

    /**
     * Because all four setters run, the built request's input always holds all four keys in this
     * order, with null values for anything not set on the Builder.
     */
    public TestUpdatedCredentialsV2MutationRequest build() {
      TestUpdatedCredentialsV2MutationRequest obj = new TestUpdatedCredentialsV2MutationRequest($alias);
      obj.setConnectionOptions(connectionOptions);
      obj.setConnectionType(connectionType);
      obj.setTempCredentialsKey(tempCredentialsKey);
      obj.setValidationName(validationName);
      return obj;
    }
  }
}
