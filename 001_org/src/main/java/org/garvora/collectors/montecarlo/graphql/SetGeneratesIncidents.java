/*
 * Serializable bean for the setGeneratesIncidents payload, carrying one DbtProject. It has
 * accessors, a builder and a GraphQL-style toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SetGeneratesIncidents implements Serializable {
    private static final long serialVersionUID = 1L;

    private DbtProject dbtProject;

    public SetGeneratesIncidents() {
    }

    public SetGeneratesIncidents(DbtProject dbtProject) {
        this.dbtProject = dbtProject;
    }

    public DbtProject getDbtProject() {
        return dbtProject;
    }

    public void setDbtProject(DbtProject dbtProject) {
        this.dbtProject = dbtProject;
    }

    @Override
    public String toString() {
        // A null dbtProject is skipped, which gives "{  }" for an empty object. Otherwise the
        // project is rendered through GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dbtProject != null) {
            joiner.add("dbtProject: " + GraphQLRequestSerializer.getEntry(dbtProject));
        }
        return joiner.toString();
    }

    public static SetGeneratesIncidents.Builder builder() {
        return new SetGeneratesIncidents.Builder();
    }

    public static class Builder {
        /**
         * Builder state stays null until setDbtProject is called, and build passes whatever is set
         * to the constructor.
         */
        private DbtProject dbtProject;

        public SetGeneratesIncidents.Builder setDbtProject(DbtProject dbtProject) {
            this.dbtProject = dbtProject;
            return this;
        }

        public SetGeneratesIncidents build() {
            return new SetGeneratesIncidents(dbtProject);
        }
    }
}
