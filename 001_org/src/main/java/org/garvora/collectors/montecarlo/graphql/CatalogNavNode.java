/*
 * A mutable holder for five String attributes of a navigation node, filled through the
 * all-arguments constructor, the setters or the nested Builder, whose build() feeds that
 * constructor. toString lists only the non-null attributes, in declaration order, each formatted
 * by GraphQLRequestSerializer.getEntry. No checks or conversions happen anywhere: every value is
 * stored and returned exactly as given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CatalogNavNode implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mconId;
    private String displayName;
    private String objectType;
    private String path;
    /**
     * Kept as a String rather than a boolean, so callers must interpret its text themselves;
     * nothing here parses it.
     */
    private String mayHaveChildren;

    public CatalogNavNode() {
    }

    /**
     * All five parameters share the String type, so the compiler cannot catch swapped arguments;
     * the Builder's named setters avoid that risk.
     */
    public CatalogNavNode(String mconId, String displayName, String objectType, String path, String mayHaveChildren) {
        this.mconId = mconId;
        this.displayName = displayName;
        this.objectType = objectType;
        this.path = path;
        this.mayHaveChildren = mayHaveChildren;
    }

    public String getMconId() {
        return mconId;
    }

    public void setMconId(String mconId) {
        this.mconId = mconId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMayHaveChildren() {
        return mayHaveChildren;
    }

    public void setMayHaveChildren(String mayHaveChildren) {
        this.mayHaveChildren = mayHaveChildren;
    }

    @Override
    public String toString() {
        // Example: with only displayName "a" and path "b" set, the result is "{ displayName: " +
        // getEntry("a") + ", path: " + getEntry("b") + " }"; a null field leaves no key at all.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mconId != null) {
            joiner.add("mconId: " + GraphQLRequestSerializer.getEntry(mconId));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (objectType != null) {
            joiner.add("objectType: " + GraphQLRequestSerializer.getEntry(objectType));
        }
        if (path != null) {
            joiner.add("path: " + GraphQLRequestSerializer.getEntry(path));
        }
        if (mayHaveChildren != null) {
            joiner.add("mayHaveChildren: " + GraphQLRequestSerializer.getEntry(mayHaveChildren));
        }
        return joiner.toString();
    }

    public static CatalogNavNode.Builder builder() {
        return new CatalogNavNode.Builder();
    }

    public static class Builder {

        private String mconId;
        private String displayName;
        private String objectType;
        private String path;
        private String mayHaveChildren;

        public Builder() {
        }

        public Builder setMconId(String mconId) {
            this.mconId = mconId;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setObjectType(String objectType) {
            this.objectType = objectType;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setMayHaveChildren(String mayHaveChildren) {
            this.mayHaveChildren = mayHaveChildren;
            return this;
        }

        public CatalogNavNode build() {
            // Builder fields start null, so any setter that is never called leaves that attribute
            // null in the built node.
            return new CatalogNavNode(mconId, displayName, objectType, path, mayHaveChildren);
        }

    }
}
