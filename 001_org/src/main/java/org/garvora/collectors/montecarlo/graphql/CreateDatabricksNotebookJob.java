/*
 * Serializable holder for the databricks job response returned when a notebook job is created. It
 * is built either through the no-argument constructor and setter, through the one-argument
 * constructor, or through a Builder whose build() passes its value to that constructor. toString
 * lists the field only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateDatabricksNotebookJob implements Serializable {

    private static final long serialVersionUID = 1L;

    
    /**
     * Stays null until set through the constructor, the setter or the Builder.
     */
    private DatabricksJobResponse databricks;

    public CreateDatabricksNotebookJob() {
    }

    public CreateDatabricksNotebookJob(DatabricksJobResponse databricks) {
        this.databricks = databricks;
    }

    
    public DatabricksJobResponse getDatabricks()  {
        return databricks;
    }

    public void setDatabricks(DatabricksJobResponse databricks ) {
        this.databricks = databricks;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        // If databricks is null nothing is added, and the joiner yields only its prefix and
        // suffix, "{  }".
        if (databricks != null) {
            joiner.add("databricks: " + GraphQLRequestSerializer.getEntry(databricks));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }
    
     /**
      * Keeps the value until build(); each build() makes a new instance, so one builder can
      * produce several.
      */
     public static class Builder {
        private DatabricksJobResponse databricks;
        
        public Builder setDatabricks(DatabricksJobResponse databricks){
            this.databricks = databricks;
            return this;
        }
           
        public CreateDatabricksNotebookJob build() {
            return new CreateDatabricksNotebookJob(databricks);
        }
    }
}
