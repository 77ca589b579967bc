/*
 * Holds a list of project strings as a serializable value object. It can be filled three ways: the
 * no-argument constructor and setter, the one-argument constructor, or the nested Builder, whose
 * build() passes its list to that constructor. toString prints the list only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class Projects implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> projects;

    public Projects() {
    }

    public Projects(List<String> projects) {
        this.projects = projects;
    }

    public List<String> getProjects() {
        return projects;
    }

    public void setProjects(List<String> projects) {
        this.projects = projects;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null list is left out, so an unset object prints as "{  }". An empty list is still
        // printed, because only null is tested.
        if (projects != null) {
            joiner.add("projects: " + GraphQLRequestSerializer.getEntry(projects));
        }
        return joiner.toString();
    }

    public static Projects.Builder builder() {
        return new Projects.Builder();
    }

    public static class Builder {

        private List<String> projects;

        public Builder() {
        }

        public Builder setProjects(List<String> projects) {
            this.projects = projects;
            return this;
        }

        public Projects build() {
            return new Projects(projects);
        }

    }
}
