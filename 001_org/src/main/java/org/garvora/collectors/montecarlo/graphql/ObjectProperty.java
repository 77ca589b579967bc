/*
 * Describes one named property with its value and source, identified by an id and linked to an
 * mconId. All six fields are strings and may be set through setters, the six-argument constructor
 * or the Builder. toString writes the non-null fields in declared order, with each value formatted
 * by getEntry. The matching edge and connection classes wrap these objects for paginated results.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ObjectProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All fields except id carry no annotation and may legitimately be null. A null field is
     * simply left out of toString.
     */
    private String mconId;
    private String propertyName;
    private String propertyValue;
    private String propertySourceType;
    private String propertySource;
    @NotNull
    private String id;

    public ObjectProperty() {
    }

    /**
     * All six parameters are Strings, so the compiler cannot detect a swapped argument. For
     * example, passing propertyValue in the propertyName slot compiles silently. The Builder's
     * named setters avoid this ordering risk.
     */
    public ObjectProperty(String mconId, String propertyName, String propertyValue, String propertySourceType, String propertySource, String id) {
        this.mconId = mconId;
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
        this.propertySourceType = propertySourceType;
        this.propertySource = propertySource;
        this.id = id;
    }

    public String getMconId() {
        return mconId;
    }

    public void setMconId(String mconId) {
        this.mconId = mconId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getPropertySourceType() {
        return propertySourceType;
    }

    public void setPropertySourceType(String propertySourceType) {
        this.propertySourceType = propertySourceType;
    }

    public String getPropertySource() {
        return propertySource;
    }

    public void setPropertySource(String propertySource) {
        this.propertySource = propertySource;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // The entry order is fixed: mconId, propertyName, propertyValue, propertySourceType,
        // propertySource, id. For example, with only propertyName and id set, the result is "{
        // propertyName: ..., id: ... }". With no fields set, it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mconId != null) {
            joiner.add("mconId: " + GraphQLRequestSerializer.getEntry(mconId));
        }
        if (propertyName != null) {
            joiner.add("propertyName: " + GraphQLRequestSerializer.getEntry(propertyName));
        }
        if (propertyValue != null) {
            joiner.add("propertyValue: " + GraphQLRequestSerializer.getEntry(propertyValue));
        }
        if (propertySourceType != null) {
            joiner.add("propertySourceType: " + GraphQLRequestSerializer.getEntry(propertySourceType));
        }
        if (propertySource != null) {
            joiner.add("propertySource: " + GraphQLRequestSerializer.getEntry(propertySource));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    public static ObjectProperty.Builder builder() {
        return new ObjectProperty.Builder();
    }

    public static class Builder {

        private String mconId;
        private String propertyName;
        private String propertyValue;
        private String propertySourceType;
        private String propertySource;
        private String id;

        public Builder() {
        }

        public Builder setMconId(String mconId) {
            this.mconId = mconId;
            return this;
        }

        public Builder setPropertyName(String propertyName) {
            this.propertyName = propertyName;
            return this;
        }

        public Builder setPropertyValue(String propertyValue) {
            this.propertyValue = propertyValue;
            return this;
        }

        public Builder setPropertySourceType(String propertySourceType) {
            this.propertySourceType = propertySourceType;
            return this;
        }

        public Builder setPropertySource(String propertySource) {
            this.propertySource = propertySource;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Passes the fields in the constructor's positional order. Any reordering of the
         * constructor's parameters must be mirrored here, or the values will land in the wrong
         * fields without a compile error.
         */
        public ObjectProperty build() {
            return new ObjectProperty(mconId, propertyName, propertyValue, propertySourceType, propertySource, id);
        }

    }
}
