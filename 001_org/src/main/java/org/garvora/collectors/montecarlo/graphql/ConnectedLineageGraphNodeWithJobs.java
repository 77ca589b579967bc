/*
 * Holds a lineage subgraph returned by the API: a list of connected nodes and a list of job data,
 * set through the two-argument constructor, setters, or Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * A subgraph of nodes in a lineage graph, together with its jobs
 */
@SuppressWarnings("unused")
public class ConnectedLineageGraphNodeWithJobs implements Serializable {

  private static final long serialVersionUID = 1L;

  public ConnectedLineageGraphNodeWithJobs() {
  }

  /**
   * Both lists are stored by reference, not copied, and either may be null.
   */
  public ConnectedLineageGraphNodeWithJobs(List<ConnectedLineageGraphNode> graph, List<LineageGraphJobData> jobs) {
    this.graph = graph;
    this.jobs = jobs;
  }

  private List<ConnectedLineageGraphNode> graph;

  private List<LineageGraphJobData> jobs;

  public List<ConnectedLineageGraphNode> getGraph() {
    return graph;
  }

  public void setGraph(List<ConnectedLineageGraphNode> graph) {
    this.graph = graph;
  }

  public List<LineageGraphJobData> getJobs() {
    return jobs;
  }

  public void setJobs(List<LineageGraphJobData> jobs) {
    this.jobs = jobs;
  }

  @Override
  public String toString() {
    // Each list is printed only when non-null, so an object with both lists unset prints as "{
    // }", the prefix and suffix with nothing between.
    StringJoiner joiner = new StringJoiner(", ","{ "," }");
    if (graph != null) {
      joiner.add("graph: " + GraphQLRequestSerializer.getEntry(graph));
    }
    if (jobs != null) {
      joiner.add("jobs: " + GraphQLRequestSerializer.getEntry(jobs));
    }
    return joiner.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {

    private List<ConnectedLineageGraphNode> graph;

    private List<LineageGraphJobData> jobs;

    public Builder setGraph(List<ConnectedLineageGraphNode> graph){
      this.graph = graph;
      return this;
    }

    public Builder setJobs(List<LineageGraphJobData> jobs){
      this.jobs = jobs;
      return this;
    }

    /**
     * Passes the current fields to the constructor, so one Builder can make several objects that
     * share the same list instances.
     */
    public ConnectedLineageGraphNodeWithJobs build(){
      return new ConnectedLineageGraphNodeWithJobs(graph,jobs);
    }
  }
}
