package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * 
 * SQL parsed table
 */
@SuppressWarnings("unused")
public class SqlParsedTable implements Serializable {

    /**
     * Table reference produced by SQL parsing. Both fields are nullable.
     */
    private static final long serialVersionUID = 1L;

    
    private String name;
    
    private String mcon;

    public SqlParsedTable() {
    }

    public SqlParsedTable(String name, String mcon) {
        this.name = name;
        this.mcon = mcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }



    /**
     * Writes only the non-null fields as a GraphQL literal. For example, name "t" with a null mcon
     * gives { name: "t" }.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        return joiner.toString();
    }

    /**
     * Builder fields start null. An unset field is left out of toString.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code SqlParsedTable} builder static inner class.
     */
    public static class Builder {

        private String name;

        private String mcon;

        /**
         * Sets the {@code name} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param name the {@code name} to set
         * @return a reference to this Builder
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the {@code mcon} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param mcon the {@code mcon} to set
         * @return a reference to this Builder
         */
        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        /**
         * Returns a {@code SqlParsedTable} built from the parameters previously set.
         *
         * @return a {@code SqlParsedTable} built with parameters of this {@code SqlParsedTable.Builder}
         */
        public SqlParsedTable build() {
            // Nothing is validated. Both values are passed through unchanged, null included.
            return new SqlParsedTable(name, mcon);
        }
    }
}
