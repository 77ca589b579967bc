package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * 
 * SQL parser result
 */
@SuppressWarnings("unused")
public class SqlParserResult implements Serializable {

    /**
     * Result of parsing a SQL statement, holding its source tables, one destination table and any
     * error messages.
     */
    private static final long serialVersionUID = 1L;

    
    /**
     * Holds the list reference as given. This class makes no defensive copy of it.
     */
    private List<SqlParsedTable> sources;
    
    private SqlParsedTable destination;
    
    /**
     * May be null or empty. A null list is omitted from toString, while an empty list is still
     * written.
     */
    private List<String> errors;

    public SqlParserResult() {
    }

    public SqlParserResult(List<SqlParsedTable> sources, SqlParsedTable destination, List<String> errors) {
        this.sources = sources;
        this.destination = destination;
        this.errors = errors;
    }

    /**
     * Returns the stored reference itself, so changes made through it are visible in this object.
     */
    public List<SqlParsedTable> getSources() {
        return sources;
    }

    public void setSources(List<SqlParsedTable> sources) {
        this.sources = sources;
    }

    public SqlParsedTable getDestination() {
        return destination;
    }

    public void setDestination(SqlParsedTable destination) {
        this.destination = destination;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }



    /**
     * Emits only non-null fields. The nested tables and lists are rendered through
     * GraphQLRequestSerializer.getEntry.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (sources != null) {
            joiner.add("sources: " + GraphQLRequestSerializer.getEntry(sources));
        }
        if (destination != null) {
            joiner.add("destination: " + GraphQLRequestSerializer.getEntry(destination));
        }
        if (errors != null) {
            joiner.add("errors: " + GraphQLRequestSerializer.getEntry(errors));
        }
        return joiner.toString();
    }

    /**
     * Builder fields start null. Lists that are never set stay null and are not replaced with
     * empty lists.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code SqlParserResult} builder static inner class.
     */
    public static class Builder {

        private List<SqlParsedTable> sources;

        private SqlParsedTable destination;

        private List<String> errors;

        /**
         * Sets the {@code sources} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param sources the {@code sources} to set
         * @return a reference to this Builder
         */
        public Builder setSources(List<SqlParsedTable> sources) {
            this.sources = sources;
            return this;
        }

        /**
         * Sets the {@code destination} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param destination the {@code destination} to set
         * @return a reference to this Builder
         */
        public Builder setDestination(SqlParsedTable destination) {
            this.destination = destination;
            return this;
        }

        /**
         * Sets the {@code errors} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param errors the {@code errors} to set
         * @return a reference to this Builder
         */
        public Builder setErrors(List<String> errors) {
            this.errors = errors;
            return this;
        }

        /**
         * Returns a {@code SqlParserResult} built from the parameters previously set.
         *
         * @return a {@code SqlParserResult} built with parameters of this {@code SqlParserResult.Builder}
         */
        public SqlParserResult build() {
            // Passes the list references straight through, so the builder and the result share the
            // same lists.
            return new SqlParserResult(sources, destination, errors);
        }
    }
}
