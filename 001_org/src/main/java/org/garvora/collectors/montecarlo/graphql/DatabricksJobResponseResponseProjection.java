/*
 * Selects the fields of a job response: the workspace job id and name, notebook path, notebook
 * source and version, and __typename. Each selector appends one field to the inherited fields
 * collection and returns this. The no-argument forms pass a null alias, so the field keeps its own
 * name in the response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DatabricksJobResponseResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DatabricksJobResponseResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection all$(int maxDepth) {
        // Every field here is a scalar, so all$ adds all six whatever maxDepth is, in the order
        // written.
        workspaceJobId();
        workspaceJobName();
        workspaceNotebookPath();
        notebookSource();
        notebookVersion();
        typename();
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection workspaceJobId() {
        return workspaceJobId(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection workspaceJobId(String alias) {
        fields.add(new GraphQLResponseField("workspaceJobId").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection workspaceJobName() {
        return workspaceJobName(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection workspaceJobName(String alias) {
        fields.add(new GraphQLResponseField("workspaceJobName").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection workspaceNotebookPath() {
        return workspaceNotebookPath(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection workspaceNotebookPath(String alias) {
        fields.add(new GraphQLResponseField("workspaceNotebookPath").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection notebookSource() {
        return notebookSource(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection notebookSource(String alias) {
        fields.add(new GraphQLResponseField("notebookSource").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection notebookVersion() {
        return notebookVersion(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection notebookVersion(String alias) {
        // An alias such as "v" makes the server return this value under the key v instead of
        // notebookVersion.
        fields.add(new GraphQLResponseField("notebookVersion").alias(alias));
        return this;
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection typename() {
        return typename(null);
    }

    @SuppressWarnings("unchecked")
    public DatabricksJobResponseResponseProjection typename(String alias) {
        // Requests the GraphQL meta-field __typename, which tells the client the concrete type of
        // the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
