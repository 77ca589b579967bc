/*
 * Describes one dataset for a request: a required mcon string, an optional CriteriaInput and an
 * optional baseWhereClause string. The serializable object is filled through setters, the
 * three-argument constructor or the Builder, and toString lists only the non-null fields as a
 * GraphQL-style literal.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DatasetInput implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String mcon;

    private CriteriaInput criteria;

    private String baseWhereClause;

    public DatasetInput() {}
    public DatasetInput(String mcon, CriteriaInput criteria, String baseWhereClause) {
        this.mcon = mcon;
        this.criteria = criteria;
        this.baseWhereClause = baseWhereClause;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public CriteriaInput getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaInput criteria) {
        this.criteria = criteria;
    }

    public String getBaseWhereClause() {
        return baseWhereClause;
    }

    public void setBaseWhereClause(String baseWhereClause) {
        this.baseWhereClause = baseWhereClause;
    }

    @Override
    public String toString() {
        // With only mcon set, the result is "{ mcon: ... }". When criteria is set, the
        // CriteriaInput object is given to getEntry, so the serializer decides its nested
        // rendering.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (this.mcon != null) {
            sj.add("mcon: " + GraphQLRequestSerializer.getEntry(this.mcon));
        }
        if (this.criteria != null) {
            sj.add("criteria: " + GraphQLRequestSerializer.getEntry(this.criteria));
        }
        if (this.baseWhereClause != null) {
            sj.add("baseWhereClause: " + GraphQLRequestSerializer.getEntry(this.baseWhereClause));
        }
        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String mcon;
        private CriteriaInput criteria;
        private String baseWhereClause;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setCriteria(CriteriaInput criteria) {
            this.criteria = criteria;
            return this;
        }

        public Builder setBaseWhereClause(String baseWhereClause) {
            this.baseWhereClause = baseWhereClause;
            return this;
        }

        /**
         * Unset builder fields arrive as null, so leaving out setMcon builds an object that fails
         * validation on mcon.
         */
        public DatasetInput build() {
            return new DatasetInput(this.mcon, this.criteria, this.baseWhereClause);
        }
    }
}
