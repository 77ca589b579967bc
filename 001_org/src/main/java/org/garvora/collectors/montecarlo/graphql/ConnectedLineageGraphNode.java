/*
 * Holds one lineage graph node as exchanged with the GraphQL API: its mcon, whether it is the node
 * that was asked for, and the edge nodes linked to it. It can be filled by the all-arguments
 * constructor, by setters, or by Builder, which passes its three fields straight to that
 * constructor.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * A node in a lineage graph, with a list of directly connected nodes
 */
@SuppressWarnings("unused")
public class ConnectedLineageGraphNode implements Serializable {

  private static final long serialVersionUID = 1L;

  public ConnectedLineageGraphNode() {
  }

  public ConnectedLineageGraphNode(String mcon, boolean requestedNode,
      List<LineageGraphEdgeNode> directlyConnectedNodes) {
    this.mcon = mcon;
    this.requestedNode = requestedNode;
    this.directlyConnectedNodes = directlyConnectedNodes;
  }

  @NotNull
  private String mcon;

  /**
   * A primitive, so it reads false when never set, whether from the no-argument constructor or
   * from an unset Builder.
   */
  private boolean requestedNode;

  private List<LineageGraphEdgeNode> directlyConnectedNodes;

  public String getMcon() {
    return mcon;
  }

  public void setMcon(String mcon) {
    this.mcon = mcon;
  }

  public boolean getRequestedNode() {
    return requestedNode;
  }

  public void setRequestedNode(boolean requestedNode) {
    this.requestedNode = requestedNode;
  }

  public List<LineageGraphEdgeNode> getDirectlyConnectedNodes() {
    return directlyConnectedNodes;
  }

  /**
   * The list is stored by reference, not copied, so later changes the caller makes to it show
   * through here.
   */
  public void setDirectlyConnectedNodes(List<LineageGraphEdgeNode> directlyConnectedNodes) {
    this.directlyConnectedNodes = directlyConnectedNodes;
  }

  @Override
  public String toString() {
    StringJoiner joiner = new StringJoiner(", ","{ "," }");
    // mcon and directlyConnectedNodes are left out when null, while requestedNode, being
    // primitive, always appears; with everything unset the output is { requestedNode: ... } with
    // the value as getEntry renders it.
    if (mcon != null) {
      joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
    }
    joiner.add("requestedNode: " + GraphQLRequestSerializer.getEntry(requestedNode));
    if (directlyConnectedNodes != null) {
      joiner.add("directlyConnectedNodes: " + GraphQLRequestSerializer.getEntry(directlyConnectedNodes));
    }
    return joiner.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    private String mcon;

    private boolean requestedNode;

    private List<LineageGraphEdgeNode> directlyConnectedNodes;

    public Builder setMcon(String mcon){
      this.mcon = mcon;
      return this;
    }

    public Builder setRequestedNode(boolean requestedNode){
      this.requestedNode = requestedNode;
      return this;
    }

    public Builder setDirectlyConnectedNodes(List<LineageGraphEdgeNode> directlyConnectedNodes){
      this.directlyConnectedNodes = directlyConnectedNodes;
      return this;
    }

    public ConnectedLineageGraphNode build(){
      return new ConnectedLineageGraphNode(mcon,requestedNode,directlyConnectedNodes);
    }
  }
}
