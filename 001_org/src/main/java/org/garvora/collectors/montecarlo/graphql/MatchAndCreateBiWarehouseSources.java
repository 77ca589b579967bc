/*
 * Holds the result object of the matchAndCreateBiWarehouseSources mutation as a serializable bean.
 * Its single field wraps a MatchingBiWarehouseSources value. It can be filled through the
 * no-argument constructor and setter, the one-argument constructor or the nested Builder. toString
 * prints the field only when it is set, formatted through GraphQLRequestSerializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MatchAndCreateBiWarehouseSources implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private MatchingBiWarehouseSources matchingBiWarehouseSources;
    
    public MatchAndCreateBiWarehouseSources() {
    }
    
    public MatchAndCreateBiWarehouseSources(MatchingBiWarehouseSources matchingBiWarehouseSources) {
        this.matchingBiWarehouseSources = matchingBiWarehouseSources;
    }
    
    public MatchingBiWarehouseSources getMatchingBiWarehouseSources() {
        return matchingBiWarehouseSources;
    }
    
    public void setMatchingBiWarehouseSources(MatchingBiWarehouseSources matchingBiWarehouseSources) {
        this.matchingBiWarehouseSources = matchingBiWarehouseSources;
    }
    
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // A null field is left out. With nothing set, the joiner emits only its prefix and suffix,
        // giving "{  }".
        if (matchingBiWarehouseSources != null) {
            joiner.add("matchingBiWarehouseSources: " + GraphQLRequestSerializer.getEntry(matchingBiWarehouseSources));
        }
        return joiner.toString();
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Collects the wrapped value through a chainable setter. A builder that is never given a value
     * builds an instance whose field is null.
     */
    public static class Builder {
        
        private MatchingBiWarehouseSources matchingBiWarehouseSources;
        
        public Builder setMatchingBiWarehouseSources(MatchingBiWarehouseSources matchingBiWarehouseSources) {
            this.matchingBiWarehouseSources = matchingBiWarehouseSources;
            return this;
        }
        
        public MatchAndCreateBiWarehouseSources build() {
            // Each call makes a new instance from the builder's current value, so one builder can
            // produce several objects that hold the same reference.
            return new MatchAndCreateBiWarehouseSources(matchingBiWarehouseSources);
        }
    }
}
