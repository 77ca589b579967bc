package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * {@code ToggleDatasetInputItem} JSON input.
 */
@SuppressWarnings("unused")
public class ToggleDatasetInputItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are non-null in the schema, yet the constructors and setters accept null without
     * checking.
     */
    @NotNull  private String dwId;
    @NotNull  private String dsId;

    public ToggleDatasetInputItem() {
    }

    public ToggleDatasetInputItem(String dwId, String dsId) {
        this.dwId = dwId;
        this.dsId = dsId;
    }

    public String getDwId() {
        return dwId;
    }

    public void setDwId(String dwId) {
        this.dwId = dwId;
    }

    public String getDsId() {
        return dsId;
    }

    public void setDsId(String dsId) {
        this.dsId = dsId;
    }

    @Override
    public String toString() {
      // Renders the object in GraphQL input literal form, for example { dwId: "a", dsId: "b" }.
      StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null fields are left out entirely rather than written as null, so an item with both
        // fields null prints as "{  }".
        if (dwId != null) {
          // getEntry quotes and escapes the value so it is valid inside a GraphQL request.
          joiner.add("dwId: " + GraphQLRequestSerializer.getEntry(dwId));
        }
        if (dsId != null) {
          joiner.add("dsId: " + GraphQLRequestSerializer.getEntry(dsId));
        }
      return joiner.toString();
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@code ToggleDatasetInputItem} builder static inner class.
     */
    public static class Builder {
        private String dwId;
        private String dsId;

        /**
         * Sets the {@code dwId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param dwId the {@code dwId} to set
         * @return a reference to this Builder
         */
        public Builder setDwId(String dwId) {
            this.dwId = dwId;
            return this;
        }

        /**
         * Sets the {@code dsId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param dsId the {@code dsId} to set
         * @return a reference to this Builder
         */
        public Builder setDsId(String dsId) {
            this.dsId = dsId;
            return this;
        }

        /**
         * Returns a {@code ToggleDatasetInputItem} built from the parameters previously set.
         *
         * @return a {@code ToggleDatasetInputItem} built with parameters of this {@code ToggleDatasetInputItem.Builder}
         */
        public ToggleDatasetInputItem build() {
            // No validation happens here; a missing dwId or dsId reaches the request as an omitted
            // field.
            return new ToggleDatasetInputItem(dwId, dsId);
        }
    }
}
