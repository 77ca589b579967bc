/*
 * Carries the settings and the last outcome of size collection: an enabled flag, a where-condition
 * string, a JobExecutionStatus and an error message, all nullable. It is filled through the
 * four-argument constructor, the setters or the nested Builder. toString renders the non-null
 * fields in declaration order as "{ name: value, ... }" through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class SizeCollectionConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boolean rather than boolean gives three states: true, false and null. Only null is left out
     * of toString, so false is still printed.
     */
    private Boolean enabled;
    private String whereCondition;
    private JobExecutionStatus collectionStatus;
    private String collectionError;

    public SizeCollectionConfiguration() {
    }

    /**
     * Arguments are positional; whereCondition and collectionError are both String, so swapping
     * them compiles but puts each value in the other field.
     */
    public SizeCollectionConfiguration(Boolean enabled, String whereCondition, JobExecutionStatus collectionStatus,
            String collectionError) {
        this.enabled = enabled;
        this.whereCondition = whereCondition;
        this.collectionStatus = collectionStatus;
        this.collectionError = collectionError;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getWhereCondition() {
        return whereCondition;
    }

    public void setWhereCondition(String whereCondition) {
        this.whereCondition = whereCondition;
    }

    public JobExecutionStatus getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(JobExecutionStatus collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public String getCollectionError() {
        return collectionError;
    }

    public void setCollectionError(String collectionError) {
        this.collectionError = collectionError;
    }

    @Override
    public String toString() {
        // With all four fields null this returns "{  }"; with only enabled set to false it returns
        // one entry, because each check tests for null, not for truth.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (this.enabled != null) {
            sj.add("enabled: " + GraphQLRequestSerializer.getEntry(enabled));
        }
        if (this.whereCondition != null) {
            sj.add("whereCondition: " + GraphQLRequestSerializer.getEntry(whereCondition));
        }
        if (this.collectionStatus != null) {
            sj.add("collectionStatus: " + GraphQLRequestSerializer.getEntry(collectionStatus));
        }
        if (this.collectionError != null) {
            sj.add("collectionError: " + GraphQLRequestSerializer.getEntry(collectionError));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start null, so build() with no setter calls yields content identical to the
     * no-argument constructor's; each build() call makes a new instance.
     */
    public static class Builder {

        private Boolean enabled;
        private String whereCondition;
        private JobExecutionStatus collectionStatus;
        private String collectionError;

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setWhereCondition(String whereCondition) {
            this.whereCondition = whereCondition;
            return this;
        }

        public Builder setCollectionStatus(JobExecutionStatus collectionStatus) {
            this.collectionStatus = collectionStatus;
            return this;
        }

        public Builder setCollectionError(String collectionError) {
            this.collectionError = collectionError;
            return this;
        }

        public SizeCollectionConfiguration build() {
            return new SizeCollectionConfiguration(this.enabled, this.whereCondition, this.collectionStatus,
                    this.collectionError);
        }

    }

}
