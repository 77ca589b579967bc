/*
 * Carries one dbt test run result as plain data. Its thirteen nullable fields cover the test node,
 * its timing and status, the run, the job, the command and the model. Instances are filled through
 * setters, through the thirteen-argument constructor, or through the Builder, which hands its
 * values to that constructor in the same order. toString prints only the fields that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so two results with the same field values are still
 * unequal objects in sets and maps.
 */
public class DbtTestRunResult implements Serializable {

  /**
   * With a fixed serialVersionUID, serialized forms stay readable when fields are added; Java
   * deserialization leaves fields missing from the stream at null.
   */
  private static final long serialVersionUID = 1L;
  private String nodeId;
  private String nodeName;
  /**
   * runStartedAt and startedAt are raw strings with no parsing or format check, so the caller must
   * parse them before comparing them as times.
   */
  private String runStartedAt;
  private String startedAt;
  /**
   * The boxed Double lets an absent execution time stay null instead of reading as 0.0.
   */
  private Double executionTime;
  /**
   * status is free text; no allowed set of values is checked here.
   */
  private String status;
  private String runUuid;
  /**
   * mcon and jobMcon are stored and printed exactly as given.
   */
  private String mcon;
  private String jobName;
  private String jobMcon;
  private String command;
  private String modelId;
  private String modelName;

  public DbtTestRunResult() {
  }

  /**
   * Arguments are positional, and twelve of them are Strings, so swapping two of them still
   * compiles. The Builder's named setters avoid depending on this order.
   */
  public DbtTestRunResult(String nodeId, String nodeName, String runStartedAt, String startedAt,
                          Double executionTime, String status, String runUuid, String mcon, String jobName,
                          String jobMcon, String command, String modelId, String modelName) {
    this.nodeId = nodeId;
    this.nodeName = nodeName;
    this.runStartedAt = runStartedAt;
    this.startedAt = startedAt;
    this.executionTime = executionTime;
    this.status = status;
    this.runUuid = runUuid;
    this.mcon = mcon;
    this.jobName = jobName;
    this.jobMcon = jobMcon;
    this.command = command;
    this.modelId = modelId;
    this.modelName = modelName;
  }

  /**
   * Getters and setters are plain field access with no validation, so any field may be null.
   */
  public String getNodeId() {
    return this.nodeId;
  }

  public void setNodeId(String nodeId) {
    this.nodeId = nodeId;
  }

  public String getNodeName() {
    return this.nodeName;
  }

  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getRunStartedAt() {
    return this.runStartedAt;
  }

  public void setRunStartedAt(String runStartedAt) {
    this.runStartedAt = runStartedAt;
  }

  public String getStartedAt() {
    return this.startedAt;
  }

  public void setStartedAt(String startedAt) {
    this.startedAt = startedAt;
  }

  public Double getExecutionTime() {
    return this.executionTime;
  }

  public void setExecutionTime(Double executionTime) {
    this.executionTime = executionTime;
  }

  public String getStatus() {
    return this.status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getRunUuid() {
    return this.runUuid;
  }

  public void setRunUuid(String runUuid) {
    this.runUuid = runUuid;
  }

  public String getMcon() {
    return this.mcon;
  }

  public void setMcon(String mcon) {
    this.mcon = mcon;
  }

  public String getJobName() {
    return this.jobName;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public String getJobMcon() {
    return this.jobMcon;
  }

  public void setJobMcon(String jobMcon) {
    this.jobMcon = jobMcon;
  }

  public String getCommand() {
    return this.command;
  }

  public void setCommand(String command) {
    this.command = command;
  }

  public String getModelId() {
    return this.modelId;
  }

  public void setModelId(String modelId) {
    this.modelId = modelId;
  }

  public String getModelName() {
    return this.modelName;
  }

  public void setModelName(String modelName) {
    this.modelName = modelName;
  }

  /**
   * Lists only non-null fields, in declaration order, each formatted by
   * GraphQLRequestSerializer.getEntry. A result with nothing set prints "{  }".
   */
  @java.lang.Override
  public String toString() {
    java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
    if (nodeId != null) {
      joiner.add("nodeId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(nodeId));
    }
    if (nodeName != null) {
      joiner.add("nodeName: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(nodeName));
    }
    if (runStartedAt != null) {
      joiner.add("runStartedAt: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(runStartedAt));
    }
    if (startedAt != null) {
      joiner.add("startedAt: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(startedAt));
    }
    if (executionTime != null) {
      joiner.add("executionTime: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(executionTime));
    }
    if (status != null) {
      joiner.add("status: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(status));
    }
    if (runUuid != null) {
      joiner.add("runUuid: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(runUuid));
    }
    if (mcon != null) {
      joiner.add("mcon: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(mcon));
    }
    if (jobName != null) {
      joiner.add("jobName: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(jobName));
    }
    if (jobMcon != null) {
      joiner.add("jobMcon: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(jobMcon));
    }
    if (command != null) {
      joiner.add("command: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(command));
    }
    if (modelId != null) {
      joiner.add("modelId: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(modelId));
    }
    if (modelName != null) {
      joiner.add("modelName: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(modelName));
    }
    return joiner.toString();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the same thirteen fields. Setters return the builder for chaining, and any field left
   * unset is null in the built object.
   */
  public static class Builder {

    private String nodeId;
    private String nodeName;
    private String runStartedAt;
    private String startedAt;
    private Double executionTime;
    private String status;
    private String runUuid;
    private String mcon;
    private String jobName;
    private String jobMcon;
    private String command;
    private String modelId;
    private String modelName;

    public Builder setNodeId(String nodeId) {
      this.nodeId = nodeId;
      return this;
    }

    public Builder setNodeName(String nodeName) {
      this.nodeName = nodeName;
      return this;
    }

    public Builder setRunStartedAt(String runStartedAt) {
      this.runStartedAt = runStartedAt;
      return this;
    }

    public Builder setStartedAt(String startedAt) {
      this.startedAt = startedAt;
      return this;
    }

    public Builder setExecutionTime(Double executionTime) {
      this.executionTime = executionTime;
      return this;
    }

    public Builder setStatus(String status) {
      this.status = status;
      return this;
    }

    public Builder setRunUuid(String runUuid) {
      this.runUuid = runUuid;
      return this;
    }

    public Builder setMcon(String mcon) {
      this.mcon = mcon;
      return this;
    }

    public Builder setJobName(String jobName) {
      this.jobName = jobName;
      return this;
    }

    public Builder setJobMcon(String jobMcon) {
      this.jobMcon = jobMcon;
      return this;
    }

    public Builder setCommand(String command) {
      this.command = command;
      return this;
    }

    public Builder setModelId(String modelId) {
      this.modelId = modelId;
      return this;
    }

    public Builder setModelName(String modelName) {
      this.modelName = modelName;
      return this;
    }

    /**
     * Passes values in the constructor's positional order; a field added later must be placed in
     * the same position here, because a misplaced String argument still compiles. Each call makes
     * a new object, so the builder can be reused.
     */
    public DbtTestRunResult build() {
      return new DbtTestRunResult(nodeId, nodeName, runStartedAt, startedAt, executionTime, status, runUuid,
              mcon, jobName, jobMcon, command, modelId, modelName);
    }
  }

}
