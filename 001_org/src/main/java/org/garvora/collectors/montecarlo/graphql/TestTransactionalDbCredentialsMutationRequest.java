/*
 * Describes one testTransactionalDbCredentials mutation call for the GraphQL client library. The
 * operation type and name are fixed constants, and connection details, options and validation name
 * sit in an insertion-ordered map read through getInput. Requests are made either through the
 * constructor and setters or through the Builder. The Builder's build passes the alias to the
 * constructor and then calls each argument setter in turn. If no alias is set, getAlias returns
 * the operation name instead.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestTransactionalDbCredentialsMutationRequest implements GraphQLOperationRequest {
  public static final String OPERATION_NAME = "testTransactionalDbCredentials";
  public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

  private String alias;
  /**
   * Maps argument names to values. LinkedHashMap keeps first-insertion order, and setting an
   * argument again overwrites its value without moving its position.
   */
  private final Map<String, Object> input = new LinkedHashMap<>();
  /**
   * Nothing in this class adds names to this set. Its getter returns this same instance, so
   * changes made through it are seen by the request.
   */
  private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

  public TestTransactionalDbCredentialsMutationRequest() {
  }

  public TestTransactionalDbCredentialsMutationRequest(String alias) {
    this.alias = alias;
  }

  public void setConnectionDetails(TransactionalDbConnectionDetails connectionDetails) {
    input.put("connectionDetails", connectionDetails);
  }

  public void setConnectionOptions(ConnectionTestOptions connectionOptions) {
    input.put("connectionOptions", connectionOptions);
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
    // "testTransactionalDbCredentials".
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
    private TransactionalDbConnectionDetails connectionDetails;
    private ConnectionTestOptions connectionOptions;
    private String validationName;

    public Builder alias(String alias) {
      this.$alias = alias;
      return this;
    }

    public Builder setConnectionDetails(TransactionalDbConnectionDetails connectionDetails) {
      this.connectionDetails = connectionDetails;
      return this;
    }

    public Builder setConnectionOptions(ConnectionTestOptions connectionOptions) {
      this.connectionOptions = connectionOptions;
      return this;
    }

    public Builder setValidationName(String validationName) {
      this.validationName = validationName;
      return this;
    }

    /**
     * Every built request carries all three argument keys, since each setter is called. Any
     * argument left unset on the Builder is stored as a null value rather than left out.
     */
    public TestTransactionalDbCredentialsMutationRequest build() {
      TestTransactionalDbCredentialsMutationRequest obj = new TestTransactionalDbCredentialsMutationRequest($alias);
      obj.setConnectionDetails(connectionDetails);
      obj.setConnectionOptions(connectionOptions);
      obj.setValidationName(validationName);
      return obj;
    }
  }
}
