/*
 * Holds the payload returned by the createOrUpdateCustomSqlTemplate mutation. It is a serializable
 * holder with a single CustomSQLTemplate field, a getter, a setter, a one-field builder and a
 * toString that writes the field only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class CreateOrUpdateCustomSQLTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    private CustomSQLTemplate customSqlTemplate;

    public CreateOrUpdateCustomSQLTemplate() {
    }

    public CreateOrUpdateCustomSQLTemplate(CustomSQLTemplate customSqlTemplate) {
        this.customSqlTemplate = customSqlTemplate;
    }

    public CustomSQLTemplate getCustomSqlTemplate() {
        return customSqlTemplate;
    }

    public void setCustomSqlTemplate(CustomSQLTemplate customSqlTemplate) {
        this.customSqlTemplate = customSqlTemplate;
    }

    @Override
    public String toString() {
        // Prints { customSqlTemplate: ... }, using the library's getEntry for the value. When the
        // field is null nothing is added, and the result is just the prefix and suffix, {  }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (customSqlTemplate != null) {
            joiner.add("customSqlTemplate: " + GraphQLRequestSerializer.getEntry(customSqlTemplate));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private CustomSQLTemplate customSqlTemplate;

        public Builder setCustomSqlTemplate(CustomSQLTemplate customSqlTemplate) {
            this.customSqlTemplate = customSqlTemplate;
            return this;
        }

        /**
         * Passes the value straight to the constructor, so build() with nothing set yields an
         * object whose template is null.
         */
        public CreateOrUpdateCustomSQLTemplate build() {
            return new CreateOrUpdateCustomSQLTemplate(customSqlTemplate);
        }
    }

}
