/*
 * Holds the result of the createOrUpdateLineageEdge mutation, which is a single lineage graph
 * edge, with a builder and a readable toString. Because it implements Serializable, Java
 * serialization of an instance also needs the LineageGraphEdge to be serializable.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateLineageEdge implements Serializable {

  private static final long serialVersionUID = 1L;

  private LineageGraphEdge edge;

  public CreateOrUpdateLineageEdge() {
  }

  public CreateOrUpdateLineageEdge(LineageGraphEdge edge) {
    this.edge = edge;
  }

  public LineageGraphEdge getEdge() {
    return this.edge;
  }

  public void setEdge(LineageGraphEdge edge) {
    this.edge = edge;
  }

  @Override
  public String toString() {
    // A null edge is skipped, so an empty result prints as "{  }".
    StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
    if( edge != null ) joiner.add("edge: " + GraphQLRequestSerializer.getEntry(edge));

    return joiner.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    private LineageGraphEdge edge;

    public Builder setEdge(LineageGraphEdge edge) {
      this.edge = edge;
      return this;
    }

    /**
     * Hands the stored edge to the constructor unchecked; null is accepted.
     */
    public CreateOrUpdateLineageEdge build() {
      return new CreateOrUpdateLineageEdge(edge);
    }

  }

}
