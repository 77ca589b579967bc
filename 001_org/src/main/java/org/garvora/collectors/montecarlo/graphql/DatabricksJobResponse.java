/*
 * Holds a job response with five optional string values: the workspace job id and name, the
 * notebook path, and the notebook source and version. Objects are filled through setters after the
 * no-argument constructor, through the five-argument constructor, or through the fluent Builder,
 * whose build passes its collected values to that constructor. toString lists only the values that
 * are set, formatted via GraphQLRequestSerializer. No field carries a validation constraint, so
 * any of them may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DatabricksJobResponse implements Serializable {
    /**
     * The fixed serialVersionUID keeps the stream identifier stable when fields change, rather
     * than using one computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String workspaceJobId;

    private String workspaceJobName;

    private String workspaceNotebookPath;

    private String notebookSource;

    private String notebookVersion;

    public DatabricksJobResponse() {
    }

    /**
     * The Builder calls this constructor positionally, so this parameter list and the Builder's
     * argument order must stay in step.
     */
    public DatabricksJobResponse(String workspaceJobId, String workspaceJobName, String workspaceNotebookPath, String notebookSource, String notebookVersion) {
        this.workspaceJobId = workspaceJobId;
        this.workspaceJobName = workspaceJobName;
        this.workspaceNotebookPath = workspaceNotebookPath;
        this.notebookSource = notebookSource;
        this.notebookVersion = notebookVersion;
    }

    public String getWorkspaceJobId() {
        return workspaceJobId;
    }

    public void setWorkspaceJobId(String workspaceJobId) {
        this.workspaceJobId = workspaceJobId;
    }

    public String getWorkspaceJobName() {
        return workspaceJobName;
    }

    public void setWorkspaceJobName(String workspaceJobName) {
        this.workspaceJobName = workspaceJobName;
    }

    public String getWorkspaceNotebookPath() {
        return workspaceNotebookPath;
    }

    public void setWorkspaceNotebookPath(String workspaceNotebookPath) {
        this.workspaceNotebookPath = workspaceNotebookPath;
    }

    public String getNotebookSource() {
        return notebookSource;
    }

    public void setNotebookSource(String notebookSource) {
        this.notebookSource = notebookSource;
    }

    public String getNotebookVersion() {
        return notebookVersion;
    }

    public void setNotebookVersion(String notebookVersion) {
        this.notebookVersion = notebookVersion;
    }

    @Override
    public String toString() {
        // Every field is a String, so each one is checked for null. With none set, the result is
        // "{  }", the joiner's prefix and suffix with nothing between them.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (workspaceJobId != null) joiner.add("workspaceJobId: " + GraphQLRequestSerializer.getEntry(workspaceJobId));
        if (workspaceJobName != null) joiner.add("workspaceJobName: " + GraphQLRequestSerializer.getEntry(workspaceJobName));
        if (workspaceNotebookPath != null) joiner.add("workspaceNotebookPath: " + GraphQLRequestSerializer.getEntry(workspaceNotebookPath));
        if (notebookSource != null) joiner.add("notebookSource: " + GraphQLRequestSerializer.getEntry(notebookSource));
        if (notebookVersion != null) joiner.add("notebookVersion: " + GraphQLRequestSerializer.getEntry(notebookVersion));
        return joiner.toString();
    }
    
	public static Builder builder() {
        return new Builder();
    }  

    /**
    * Used for building instances of DatabricksJobResponse objects.
    */
    public static class Builder {
        private String workspaceJobId;
        private String workspaceJobName;
        private String workspaceNotebookPath;
        private String notebookSource;
        private String notebookVersion;
        
        public Builder setWorkspaceJobId(String workspaceJobId) {
            this.workspaceJobId = workspaceJobId;
            return this;
        }

        public Builder setWorkspaceJobName(String workspaceJobName) {
            this.workspaceJobName = workspaceJobName;
            return this;
        }

        public Builder setWorkspaceNotebookPath(String workspaceNotebookPath) {
            this.workspaceNotebookPath = workspaceNotebookPath;
            return this;
        }

        public Builder setNotebookSource(String notebookSource) {
            this.notebookSource = notebookSource;
            return this;
        }

        public Builder setNotebookVersion(String notebookVersion) {
            this.notebookVersion = notebookVersion;
            return this;
        }

        public DatabricksJobResponse build(){
			// Each build creates a new object from the builder's current values. The same builder
			// can therefore be changed and reused without affecting objects it built earlier.
			return new DatabricksJobResponse(workspaceJobId, workspaceJobName, workspaceNotebookPath, notebookSource, notebookVersion);
        }
    }
}
