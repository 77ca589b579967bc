/*
 * Serializable result of creating a Databricks secret: a success flag plus the scope and secret
 * names. It can be filled through the no-argument constructor and setters, through the
 * three-argument constructor, or through a Builder that forwards its three values to that
 * constructor. toString shows only the fields that are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateDatabricksSecret implements Serializable {

    private static final long serialVersionUID = 1L;

    
    /**
     * Boxed Boolean, so null means the flag was never set, and toString then leaves it out.
     */
    private Boolean success;

    
    private String scopeName;

    
    private String secretName;

    public CreateDatabricksSecret() {
    }

    public CreateDatabricksSecret(Boolean success, String scopeName, String secretName) {
        this.success = success;
        this.scopeName = scopeName;
        this.secretName = secretName;
    }

    
    public Boolean getSuccess()  {
        return success;
    }

    public void setSuccess(Boolean success ) {
        this.success = success;
    }

    
    public String getScopeName()  {
        return scopeName;
    }

    public void setScopeName(String scopeName ) {
        this.scopeName = scopeName;
    }

    
    public String getSecretName()  {
        return secretName;
    }

    public void setSecretName(String secretName ) {
        this.secretName = secretName;
    }

    @Override
    public String toString() {
        // Entries appear in the order success, scopeName, secretName, separated by ", ". Null
        // fields are skipped, so with only secretName set the output has a single entry, and with
        // none set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        if (scopeName != null) {
            joiner.add("scopeName: " + GraphQLRequestSerializer.getEntry(scopeName));
        }
        if (secretName != null) {
            joiner.add("secretName: " + GraphQLRequestSerializer.getEntry(secretName));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }
    
     /**
      * Collects values until build(); fields left unset reach the constructor as null, and each
      * build() returns a fresh instance.
      */
     public static class Builder {
        private Boolean success;
        private String scopeName;
        private String secretName;
        
        public Builder setSuccess(Boolean success){
            this.success = success;
            return this;
        }
        public Builder setScopeName(String scopeName){
            this.scopeName = scopeName;
            return this;
        }
        public Builder setSecretName(String secretName){
            this.secretName = secretName;
            return this;
        }
           
        /**
         * Argument order here must match the constructor's success, scopeName, secretName order.
         */
        public CreateDatabricksSecret build() {
            return new CreateDatabricksSecret(success, scopeName, secretName);
        }
    }
}
