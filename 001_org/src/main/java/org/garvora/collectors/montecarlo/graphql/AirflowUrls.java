/*
 * Holds the three URL strings named dag, dagRun and taskRun. They can be filled in through the
 * constructor, the setters or the nested Builder, and toString prints them in a GraphQL-style
 * object form.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AirflowUrls implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dag;
    private String dagRun;
    private String taskRun;

    public AirflowUrls() {
    }

    public AirflowUrls(String dag, String dagRun, String taskRun) {
        this.dag = dag;
        this.dagRun = dagRun;
        this.taskRun = taskRun;
    }


    public String getDag() {
        return dag;
    }

    public void setDag(String dag) {
        this.dag = dag;
    }

    public String getDagRun() {
        return dagRun;
    }

    public void setDagRun(String dagRun) {
        this.dagRun = dagRun;
    }

    public String getTaskRun() {
        return taskRun;
    }

    public void setTaskRun(String taskRun) {
        this.taskRun = taskRun;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dag != null)
            joiner.add("dag: " + GraphQLRequestSerializer.getEntry(dag));
        if (dagRun != null)
            joiner.add("dagRun: " + GraphQLRequestSerializer.getEntry(dagRun));
        if (taskRun != null)
            joiner.add("taskRun: " + GraphQLRequestSerializer.getEntry(taskRun));
        return joiner.toString();
    }

    public static AirflowUrls.Builder builder() {
        return new AirflowUrls.Builder();
    }

    /**
     * Collects values through chained setters, and any field never set stays null. Each build()
     * call creates a new AirflowUrls from the current values.
     */
    public static class Builder {

        private String dag;
        private String dagRun;
        private String taskRun;


        public AirflowUrls.Builder setDag(String dag) {
            this.dag = dag;
            return this;
        }

        public AirflowUrls.Builder setDagRun(String dagRun) {
            this.dagRun = dagRun;
            return this;
        }

        public AirflowUrls.Builder setTaskRun(String taskRun) {
            this.taskRun = taskRun;
            return this;
        }

        public AirflowUrls build() {
            return new AirflowUrls(dag, dagRun, taskRun);
        }
    }
}
