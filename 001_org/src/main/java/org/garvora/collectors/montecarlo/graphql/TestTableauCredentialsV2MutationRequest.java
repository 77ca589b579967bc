/*
 * Describes one testTableauCredentialsV2 mutation call for the GraphQL client library. The
 * operation type and name are fixed constants, and the arguments sit in an insertion-ordered map
 * that the library reads through getInput. Callers can construct the request and call the argument
 * setters, or use the Builder, whose build passes the alias to the constructor and then calls
 * every argument setter. When no alias was given, getAlias falls back to the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TestTableauCredentialsV2MutationRequest implements GraphQLOperationRequest {
  public static final String OPERATION_NAME = "testTableauCredentialsV2";
  public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

  private String alias;
  /**
   * Maps argument names to values. LinkedHashMap keeps the order in which names were first put,
   * and setting the same argument again replaces its value in place.
   */
  private final Map<String, Object> input = new LinkedHashMap<>();
  /**
   * Nothing in this class adds names to this set. Its getter returns this same set instance, not a
   * copy.
   */
  private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

  public TestTableauCredentialsV2MutationRequest() {
  }

  public TestTableauCredentialsV2MutationRequest(String alias) {
    this.alias = alias;
  }

  public void setConnectionDetails(TableauConnectionDetails connectionDetails) {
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
    // "testTableauCredentialsV2".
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
    private TableauConnectionDetails connectionDetails;
    private ConnectionTestOptions connectionOptions;
    private String validationName;

    public Builder alias(String alias) {
      this.$alias = alias;
      return this;
    }

    public Builder setConnectionDetails(TableauConnectionDetails connectionDetails) {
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
     * Because build calls all three setters, the input map always holds all three keys, with null
     * values for any argument not set on the Builder.
     */
    public TestTableauCredentialsV2MutationRequest build() {
      TestTableauCredentialsV2MutationRequest obj = new TestTableauCredentialsV2MutationRequest($alias);
      obj.setConnectionDetails(connectionDetails);
      obj.setConnectionOptions(connectionOptions);
      obj.setValidationName(validationName);
      return obj;
    }
  }
}
