/*
 * Carries two flags that describe Airflow capabilities and renders them in a GraphQL-style text
 * form. Values come in through the setters, the two-argument constructor or the Builder, whose
 * build() forwards both flags to that constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AirflowCapabilitiesResponse implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Both flags are primitives that default to false, so an unset flag cannot be told apart from
   * one set to false.
   */
  private boolean hasConnection;
  private boolean hasCallbacks;

  public AirflowCapabilitiesResponse() {

  }

  public AirflowCapabilitiesResponse(boolean hasConnection, boolean hasCallbacks) {
    this.hasConnection = hasConnection;
    this.hasCallbacks = hasCallbacks;
  }

  public boolean getHasConnection() {
    return this.hasConnection;
  }

  public void setHasConnection(boolean hasConnection) {
    this.hasConnection = hasConnection;
  }

  public boolean getHasCallbacks() {
    return this.hasCallbacks;
  }

  public void setHasCallbacks(boolean hasCallbacks) {
    this.hasCallbacks = hasCallbacks;
  }

  @Override
  public String toString() {
    // Both booleans are always printed, because a primitive is never null and so has no absent
    // case to skip.
    StringJoiner sj = new StringJoiner(", ", "{ ", " }");
    sj.add("hasConnection: " + GraphQLRequestSerializer.getEntry(this.hasConnection));
    sj.add("hasCallbacks: " + GraphQLRequestSerializer.getEntry(this.hasCallbacks));
    return sj.toString();
  }

  public static AirflowCapabilitiesResponse.Builder builder() {
    return new AirflowCapabilitiesResponse.Builder();
  }

  public static class Builder {
    private boolean hasConnection;
    private boolean hasCallbacks;

    public AirflowCapabilitiesResponse.Builder setHasConnection(boolean hasConnection) {
      this.hasConnection = hasConnection;
      return this;
    }

    public AirflowCapabilitiesResponse.Builder setHasCallbacks(boolean hasCallbacks) {
      this.hasCallbacks = hasCallbacks;
      return this;
    }

    /**
     * A Builder on which no setter was called yields both flags as false.
     */
    public AirflowCapabilitiesResponse build() {
      return new AirflowCapabilitiesResponse(hasConnection, hasCallbacks);
    }
  }
}
