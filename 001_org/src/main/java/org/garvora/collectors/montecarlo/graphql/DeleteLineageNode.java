/*
 * Serializable value object holding three nullable Integer counts: objectsDeleted, nodesDeleted
 * and edgesDeleted. An instance can be filled through the all-argument constructor, the setters,
 * or the nested Builder, whose build() hands its three fields straight to that constructor. None
 * of these paths checks the values, so any count may stay null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class DeleteLineageNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer objectsDeleted;
    private Integer nodesDeleted;
    private Integer edgesDeleted;

    /**
     * Leaves all three counts null, so toString on such an instance yields "{  }", which is the
     * joiner's prefix followed by its suffix.
     */
    public DeleteLineageNode() {

    }

    public DeleteLineageNode(Integer objectsDeleted, Integer nodesDeleted, Integer edgesDeleted) {
        this.objectsDeleted = objectsDeleted;
        this.nodesDeleted = nodesDeleted;
        this.edgesDeleted = edgesDeleted;
    }

    public Integer getObjectsDeleted() {
        return objectsDeleted;
    }

    public void setObjectsDeleted(Integer objectsDeleted) {
        this.objectsDeleted = objectsDeleted;
    }

    public Integer getNodesDeleted() {
        return nodesDeleted;
    }

    public void setNodesDeleted(Integer nodesDeleted) {
        this.nodesDeleted = nodesDeleted;
    }

    public Integer getEdgesDeleted() {
        return edgesDeleted;
    }

    public void setEdgesDeleted(Integer edgesDeleted) {
        this.edgesDeleted = edgesDeleted;
    }

    @Override
    public String toString() {
        // Each non-null count is added as "name: value" using GraphQLRequestSerializer.getEntry,
        // and null counts are skipped. For example, with objectsDeleted and edgesDeleted set and
        // nodesDeleted null, the output has the shape "{ objectsDeleted: …, edgesDeleted: … }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.objectsDeleted != null) {
            joiner.add("objectsDeleted: " + GraphQLRequestSerializer.getEntry(this.objectsDeleted));
        }
        if (this.nodesDeleted != null) {
            joiner.add("nodesDeleted: " + GraphQLRequestSerializer.getEntry(this.nodesDeleted));
        }
        if (this.edgesDeleted != null) {
            joiner.add("edgesDeleted: " + GraphQLRequestSerializer.getEntry(this.edgesDeleted));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start out null. Calling build() with no setters therefore gives an all-null
     * instance, and each call to build() creates a new object from the current field values.
     */
    public static class Builder {
        private Integer objectsDeleted;
        private Integer nodesDeleted;
        private Integer edgesDeleted;

        public Builder setObjectsDeleted(Integer objectsDeleted) {
            this.objectsDeleted = objectsDeleted;
            return this;
        }

        public Builder setNodesDeleted(Integer nodesDeleted) {
            this.nodesDeleted = nodesDeleted;
            return this;
        }

        public Builder setEdgesDeleted(Integer edgesDeleted) {
            this.edgesDeleted = edgesDeleted;
            return this;
        }

        public DeleteLineageNode build() {
            return new DeleteLineageNode(objectsDeleted, nodesDeleted, edgesDeleted);
        }
    }

}
