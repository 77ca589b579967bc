/*
 * Holds the result of the BI connection rename mutation, which is a single BI container. It can be
 * filled through the constructor, the setter or the Builder, and toString renders it with the
 * library's request-entry formatting.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class UpdateBiConnectionNameMutation implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    
    /**
     * Null until set; toString then leaves it out.
     */
    private BiContainer biContainer;
 
    public UpdateBiConnectionNameMutation() {
    }
    
    public UpdateBiConnectionNameMutation(BiContainer biContainer) {
        this.biContainer = biContainer;
    }

    
    
    public BiContainer getBiContainer() {
        return biContainer;
    }
    
    public void setBiContainer(BiContainer biContainer) {
        this.biContainer = biContainer;
    }

    @Override
    public String toString() {
        // Prefix and suffix are always emitted, so an unset container prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        
        if (biContainer != null)
            joiner.add("biContainer: " + GraphQLRequestSerializer.getEntry(biContainer));
        
        return joiner.toString();
    }

    
    
    public static Builder builder() {
        return new Builder();
    }
    
    public static class Builder {
        private BiContainer biContainer;

        
        public Builder setBiContainer(BiContainer biContainer) {
            this.biContainer = biContainer;
            return this;
        }
        

        public UpdateBiConnectionNameMutation build() {
            // Passes the collected container to the constructor; it stays null if setBiContainer
            // was never called.
            return new UpdateBiConnectionNameMutation(biContainer);
        }
    }
    
}
