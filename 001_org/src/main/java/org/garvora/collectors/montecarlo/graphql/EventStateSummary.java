/*
 * Holds nine optional counts, one for each event state, as nullable Integers. Values can be set
 * through the nine-argument constructor, the setters, or the nested Builder, whose build passes
 * its values to the constructor in a fixed order. toString renders only the counts that are
 * non-null, using GraphQLRequestSerializer.getEntry for each value, inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class EventStateSummary implements Serializable {
    /**
     * A fixed serialVersionUID means Java serialization does not derive one from the class shape,
     * so the declared value alone decides stream compatibility.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Integer rather than int lets null mean "not set". toString relies on this to leave a field
     * out entirely rather than print a zero.
     */
    private Integer open;
    private Integer falsePositive;
    private Integer noActionRequired;
    private Integer notified;
    private Integer resolved;
    private Integer userResolved;
    private Integer systemResolved;
    private Integer muted;
    private Integer stale;
    
    public EventStateSummary() {
    }
    
    /**
     * The parameter order is open, falsePositive, noActionRequired, notified, resolved,
     * userResolved, systemResolved, muted, stale. Builder.build passes its values positionally in
     * this order, so reordering the parameters would silently swap counts.
     */
    public EventStateSummary(Integer open, Integer falsePositive, Integer noActionRequired, Integer notified, Integer resolved, Integer userResolved, Integer systemResolved, Integer muted, Integer stale) {
        this.open = open;
        this.falsePositive = falsePositive;
        this.noActionRequired = noActionRequired;
        this.notified = notified;
        this.resolved = resolved;
        this.userResolved = userResolved;
        this.systemResolved = systemResolved;
        this.muted = muted;
        this.stale = stale;
    }
    
    public Integer getOpen() {
        return open;
    }
    
    public void setOpen(Integer open) {
        this.open = open;
    }
    
    public Integer getFalsePositive() {
        return falsePositive;
    }
    
    public void setFalsePositive(Integer falsePositive) {
        this.falsePositive = falsePositive;
    }
    
    public Integer getNoActionRequired() {
        return noActionRequired;
    }
    
    public void setNoActionRequired(Integer noActionRequired) {
        this.noActionRequired = noActionRequired;
    }
    
    public Integer getNotified() {
        return notified;
    }
    
    public void setNotified(Integer notified) {
        this.notified = notified;
    }
    
    public Integer getResolved() {
        return resolved;
    }
    
    public void setResolved(Integer resolved) {
        this.resolved = resolved;
    }
    
    public Integer getUserResolved() {
        return userResolved;
    }
    
    public void setUserResolved(Integer userResolved) {
        this.userResolved = userResolved;
    }
    
    public Integer getSystemResolved() {
        return systemResolved;
    }
    
    public void setSystemResolved(Integer systemResolved) {
        this.systemResolved = systemResolved;
    }
    
    public Integer getMuted() {
        return muted;
    }
    
    public void setMuted(Integer muted) {
        this.muted = muted;
    }
    
    public Integer getStale() {
        return stale;
    }
    
    public void setStale(Integer stale) {
        this.stale = stale;
    }
    
    /**
     * Rebuilt on each call from the current field values, since the setters can change the object
     * at any time.
     */
    @Override
    public String toString() {
        // The prefix "{ " and suffix " }" are added even when no entry is added, so an object with
        // all nine counts null renders as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each count is checked separately, so the output holds exactly the non-null counts, in
        // declaration order and separated by ", ".
        if (open != null) {
            joiner.add("open: " + GraphQLRequestSerializer.getEntry(open));
        }
        if (falsePositive != null) {
            joiner.add("falsePositive: " + GraphQLRequestSerializer.getEntry(falsePositive));
        }
        if (noActionRequired != null) {
            joiner.add("noActionRequired: " + GraphQLRequestSerializer.getEntry(noActionRequired));
        }
        if (notified != null) {
            joiner.add("notified: " + GraphQLRequestSerializer.getEntry(notified));
        }
        if (resolved != null) {
            joiner.add("resolved: " + GraphQLRequestSerializer.getEntry(resolved));
        }
        if (userResolved != null) {
            joiner.add("userResolved: " + GraphQLRequestSerializer.getEntry(userResolved));
        }
        if (systemResolved != null) {
            joiner.add("systemResolved: " + GraphQLRequestSerializer.getEntry(systemResolved));
        }
        if (muted != null) {
            joiner.add("muted: " + GraphQLRequestSerializer.getEntry(muted));
        }
        if (stale != null) {
            joiner.add("stale: " + GraphQLRequestSerializer.getEntry(stale));
        }
        
        return joiner.toString();
    }
    
    /**
     * Returns a new Builder with all nine values null.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Mirrors the outer fields one for one. Any setter not called leaves that count null in the
     * built object.
     */
    public static class Builder {
        private Integer open;
        private Integer falsePositive;
        private Integer noActionRequired;
        private Integer notified;
        private Integer resolved;
        private Integer userResolved;
        private Integer systemResolved;
        private Integer muted;
        private Integer stale;
        
        /**
         * Each setter returns the builder itself so calls can be chained, and a later call to the
         * same setter overwrites the earlier value.
         */
        public Builder setOpen(Integer open) {
            this.open = open;
            return this;
        }
        
        public Builder setFalsePositive(Integer falsePositive) {
            this.falsePositive = falsePositive;
            return this;
        }
        
        public Builder setNoActionRequired(Integer noActionRequired) {
            this.noActionRequired = noActionRequired;
            return this;
        }
        
        public Builder setNotified(Integer notified) {
            this.notified = notified;
            return this;
        }
        
        public Builder setResolved(Integer resolved) {
            this.resolved = resolved;
            return this;
        }
        
        public Builder setUserResolved(Integer userResolved) {
            this.userResolved = userResolved;
            return this;
        }
        
        public Builder setSystemResolved(Integer systemResolved) {
            this.systemResolved = systemResolved;
            return this;
        }
        
        public Builder setMuted(Integer muted) {
            this.muted = muted;
            return this;
        }
        
        public Builder setStale(Integer stale) {
            this.stale = stale;
            return this;
        }
        
        /**
         * Each call creates a new EventStateSummary from the builder's current values. The builder
         * can therefore be reused, and later setter calls do not change objects it has already
         * built.
         */
        public EventStateSummary build() {
            return new EventStateSummary(open, falsePositive, noActionRequired, notified, resolved, userResolved, systemResolved, muted, stale);
        }
    }
}
