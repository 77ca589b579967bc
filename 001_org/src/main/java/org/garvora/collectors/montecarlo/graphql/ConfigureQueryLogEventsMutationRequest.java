/*
 * Describes a configureQueryLogEvents mutation call, with the operation type fixed to MUTATION.
 * Eight string inputs are kept in an insertion-ordered map that the GraphQL request serializer
 * reads through getInput. Values go in through the void setters directly, or through Builder,
 * whose build copies each field across by calling those same setters. A given alias becomes the
 * key that the response data is filed under; otherwise the operation name is used.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ConfigureQueryLogEventsMutationRequest implements GraphQLOperationRequest {

  public static final String OPERATION_NAME = "configureQueryLogEvents";

  public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.MUTATION;

  /**
   * Null unless the alias constructor or Builder.alias supplies one; getAlias then falls back to
   * the operation name.
   */
  private String alias;

  public ConfigureQueryLogEventsMutationRequest() {
  }

  public ConfigureQueryLogEventsMutationRequest(String alias) {
    this.alias = alias;
  }

  /**
   * LinkedHashMap keeps keys in the order first put, so a built request always lists assumableRole
   * first and sourceFormat last.
   */
  private final Map<String, Object> input = new LinkedHashMap<>();

  /**
   * Each setter stores its value even when it is null, so the key is present with a null value
   * rather than absent; setting it again replaces the value without moving the key.
   */
  public void setAssumableRole(String assumableRole) {
    input.put("assumableRole", assumableRole);
  }

  public void setConnectionType(String connectionType) {
    input.put("connectionType", connectionType);
  }

  public void setExternalId(String externalId) {
    input.put("externalId", externalId);
  }

  public void setFormatType(String formatType) {
    input.put("formatType", formatType);
  }

  public void setLocation(String location) {
    input.put("location", location);
  }

  public void setMapping(String mapping) {
    input.put("mapping", mapping);
  }

  public void setName(String name) {
    input.put("name", name);
  }

  public void setSourceFormat(String sourceFormat) {
    input.put("sourceFormat", sourceFormat);
  }

  private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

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
    // For example, new ConfigureQueryLogEventsMutationRequest("q1") reports "q1", while the
    // no-argument constructor reports "configureQueryLogEvents".
    return alias != null ? alias : OPERATION_NAME;
  }

  @Override
  public Map<String, Object> getInput() {
    // Returns the live map, so changes a caller makes to it alter the request.
    return input;
  }

  @Override
  public Set<String> getUseObjectMapperForInputSerialization() {
    return useObjectMapperForInputSerialization;
  }

  @Override
  public String toString() {
    // Prints only the input map, not the alias or operation name.
    return Objects.toString(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects values in plain fields and applies them only in build, so each build makes a fresh
   * request from the current settings.
   */
  public static class Builder {

    private String alias;

    private String assumableRole;
    private String connectionType;
    private String externalId;
    private String formatType;
    private String location;
    private String mapping;
    private String name;
    private String sourceFormat;

    public Builder alias(String alias) {
      this.alias = alias;
      return this;
    }

    public Builder setAssumableRole(String assumableRole){
      this.assumableRole = assumableRole;
      return this;
    }

    public Builder setConnectionType(String connectionType){
      this.connectionType = connectionType;
      return this;
    }

    public Builder setExternalId(String externalId){
      this.externalId = externalId;
      return this;
    }

    public Builder setFormatType(String formatType){
      this.formatType = formatType;
      return this;
    }

    public Builder setLocation(String location){
      this.location = location;
      return this;
    }

    public Builder setMapping(String mapping){
      this.mapping = mapping;
      return this;
    }

    public Builder setName(String name){
      this.name = name;
      return this;
    }

    public Builder setSourceFormat(String sourceFormat){
      this.sourceFormat = sourceFormat;
      return this;
    }

    /**
     * Calls all eight setters, so the built input always has all eight keys, with null for any
     * value never set.
     */
    public ConfigureQueryLogEventsMutationRequest build() {
      ConfigureQueryLogEventsMutationRequest obj = new ConfigureQueryLogEventsMutationRequest(alias);
      obj.setAssumableRole(assumableRole);
      obj.setConnectionType(connectionType);
      obj.setExternalId(externalId);
      obj.setFormatType(formatType);
      obj.setLocation(location);
      obj.setMapping(mapping);
      obj.setName(name);
      obj.setSourceFormat(sourceFormat);
      return obj;
    }
  }
}
