/*
 * Records one tag on a table: an id, the WarehouseTable it belongs to, the tag text and an active
 * flag. Values are set through the setters or the nested Builder. toString prints the non-null
 * fields followed by the flag, which is always printed.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TableTag implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required only under Bean Validation. The constructor, setter and builder all accept null.
     */
    @NotNull
    private String id;
    private WarehouseTable table;
    private String tag;
    /**
     * A primitive boolean, so it defaults to false and can never be null. A tag whose flag was
     * never set reads as inactive.
     */
    private boolean isActive;

    public TableTag() {
    }

    public TableTag(String id, WarehouseTable table, String tag, boolean isActive) {
        this.id = id;
        this.table = table;
        this.tag = tag;
        this.isActive = isActive;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public WarehouseTable getTable() {
        return table;
    }

    public void setTable(WarehouseTable table) {
        this.table = table;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The getter uses the get prefix with the full field name, so bean-style tools see a property
     * named isActive.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (tag != null) {
            joiner.add("tag: " + GraphQLRequestSerializer.getEntry(tag));
        }
        // Has no null check because a primitive cannot be null. A fresh TableTag() therefore
        // prints "{ isActive: ", then getEntry(false), then " }".
        joiner.add("isActive: " + GraphQLRequestSerializer.getEntry(isActive));
        return joiner.toString();
    }

    public static TableTag.Builder builder() {
        return new TableTag.Builder();
    }

    public static class Builder {

        private String id;
        private WarehouseTable table;
        private String tag;
        /**
         * Also defaults to false, so build produces an inactive tag unless setIsActive(true) was
         * called.
         */
        private boolean isActive;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTable(WarehouseTable table) {
            this.table = table;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setIsActive(boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public TableTag build() {
            return new TableTag(id, table, tag, isActive);
        }

    }
}
