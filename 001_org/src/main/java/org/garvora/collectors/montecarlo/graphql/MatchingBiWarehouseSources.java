/*
 * Holds the object found under matchingBiWarehouseSources in MatchAndCreateBiWarehouseSources. It
 * carries a Boolean flag, a list of BiWarehouseSources and two lists of strings. It is a
 * serializable bean that can be filled through setters, the four-argument constructor or the
 * nested Builder. The Builder gathers the same four values and passes them to that constructor.
 * toString writes only the non-null fields, each formatted through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class MatchingBiWarehouseSources implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Boxed, so it has three states: true, false and null. toString skips the null state instead
     * of printing a value for it.
     */
    private Boolean matchSuccessful;
    
    private List<BiWarehouseSources> biWarehouseSources;
    
    private List<String> rawBiWarehouseConnections;
    
    private List<String> rawWarehouseConnections;
    
    public MatchingBiWarehouseSources() {
    }
    
    /**
     * Argument order matters. The last two parameters are both List<String>, so swapping
     * rawBiWarehouseConnections and rawWarehouseConnections still compiles but stores each list in
     * the wrong field. The lists are stored as passed, not copied, so later changes to a caller's
     * list show through the getters.
     */
    public MatchingBiWarehouseSources(Boolean matchSuccessful, List<BiWarehouseSources> biWarehouseSources, List<String> rawBiWarehouseConnections, List<String> rawWarehouseConnections) {
        this.matchSuccessful = matchSuccessful;
        this.biWarehouseSources = biWarehouseSources;
        this.rawBiWarehouseConnections = rawBiWarehouseConnections;
        this.rawWarehouseConnections = rawWarehouseConnections;
    }
    
    public Boolean getMatchSuccessful() {
        return matchSuccessful;
    }
    
    public void setMatchSuccessful(Boolean matchSuccessful) {
        this.matchSuccessful = matchSuccessful;
    }
    
    public List<BiWarehouseSources> getBiWarehouseSources() {
        return biWarehouseSources;
    }
    
    public void setBiWarehouseSources(List<BiWarehouseSources> biWarehouseSources) {
        this.biWarehouseSources = biWarehouseSources;
    }
    
    public List<String> getRawBiWarehouseConnections() {
        return rawBiWarehouseConnections;
    }
    
    public void setRawBiWarehouseConnections(List<String> rawBiWarehouseConnections) {
        this.rawBiWarehouseConnections = rawBiWarehouseConnections;
    }
    
    public List<String> getRawWarehouseConnections() {
        return rawWarehouseConnections;
    }
    
    public void setRawWarehouseConnections(List<String> rawWarehouseConnections) {
        this.rawWarehouseConnections = rawWarehouseConnections;
    }
    
    @Override
    public String toString() {
        // Entries are added in declaration order and joined with ", ", each only if its field is
        // non-null. With only matchSuccessful and rawWarehouseConnections set, the output has two
        // entries and matchSuccessful comes first. With nothing set it is "{  }". An empty list is
        // non-null, so it is still printed.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (matchSuccessful != null) {
            joiner.add("matchSuccessful: " + GraphQLRequestSerializer.getEntry(matchSuccessful));
        }
        if (biWarehouseSources != null) {
            joiner.add("biWarehouseSources: " + GraphQLRequestSerializer.getEntry(biWarehouseSources));
        }
        if (rawBiWarehouseConnections != null) {
            joiner.add("rawBiWarehouseConnections: " + GraphQLRequestSerializer.getEntry(rawBiWarehouseConnections));
        }
        if (rawWarehouseConnections != null) {
            joiner.add("rawWarehouseConnections: " + GraphQLRequestSerializer.getEntry(rawWarehouseConnections));
        }
        return joiner.toString();
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Each setter returns the builder so calls can be chained. Values that are never set stay
     * null, so build() on a new builder gives an object with every field null, the same as the
     * no-argument constructor.
     */
    public static class Builder {
        
        private Boolean matchSuccessful;
        
        private List<BiWarehouseSources> biWarehouseSources;
        
        private List<String> rawBiWarehouseConnections;
        
        private List<String> rawWarehouseConnections;
        
        public Builder setMatchSuccessful(Boolean matchSuccessful) {
            this.matchSuccessful = matchSuccessful;
            return this;
        }
        
        public Builder setBiWarehouseSources(List<BiWarehouseSources> biWarehouseSources) {
            this.biWarehouseSources = biWarehouseSources;
            return this;
        }
        
        public Builder setRawBiWarehouseConnections(List<String> rawBiWarehouseConnections) {
            this.rawBiWarehouseConnections = rawBiWarehouseConnections;
            return this;
        }
        
        public Builder setRawWarehouseConnections(List<String> rawWarehouseConnections) {
            this.rawWarehouseConnections = rawWarehouseConnections;
            return this;
        }
        
        public MatchingBiWarehouseSources build() {
            // Passes the values in the constructor's parameter order. Every call returns a new
            // instance that shares the builder's list references.
            return new MatchingBiWarehouseSources(matchSuccessful, biWarehouseSources, rawBiWarehouseConnections, rawWarehouseConnections);
        }
    }
}
