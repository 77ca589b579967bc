/*
 * Carries one record of seventeen fields and turns it into a brace-wrapped name-value list in
 * toString. The fields are identifiers, timestamp strings, an Account, three User references,
 * deletion data, two counts, an asset connection and a tag. Objects are filled through setters
 * after the empty constructor, through the seventeen-argument constructor, or through the nested
 * Builder, which collects the same fields and hands them to that constructor in a single call.
 * Nested objects are stored by the reference they arrive with, not copied, so several products
 * built from the same values share them.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataProduct implements Serializable {

    /**
     * The serial version id is fixed at 1, so Java serialization does not derive one from the
     * class's shape. Writer and reader must therefore agree on field changes themselves.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The NotNull marks on id, createdTime, updatedTime, uuid and account only take effect when a
     * Bean Validation validator inspects the object. The constructor, the setters and build() all
     * accept null for these fields, and toString then simply omits them.
     */
    @NotNull
    private String id;
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String uuid;
    private String name;
    private DomainRestriction createdInDomain;
    @NotNull
    private Account account;
    private String description;
    private User createdBy;
    private User lastUpdatedBy;
    /**
     * isDeleted and monitored are primitives, so an object that never had them set holds false and
     * 0, and toString prints them in every case.
     */
    private boolean isDeleted;
    private String deletedAt;
    private User deletedBy;
    /**
     * Unlike monitored, this count is a boxed Integer, so it can be null and is then dropped from
     * toString.
     */
    private Integer sharedWithAllInSameAccount;
    private int monitored;
    private DataProductAssetConnection assets;
    private String dataProductTag;

    public DataProduct() {
    }

    /**
     * Arguments are positional: eight are Strings and three are Users, so swapping two of the same
     * type compiles silently. The Builder's named setters avoid that.
     */
    public DataProduct(String id, String createdTime, String updatedTime, String uuid, String name, DomainRestriction createdInDomain, Account account, String description, User createdBy, User lastUpdatedBy, boolean isDeleted, String deletedAt, User deletedBy, Integer sharedWithAllInSameAccount, int monitored, DataProductAssetConnection assets, String dataProductTag) {
        this.id = id;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.name = name;
        this.createdInDomain = createdInDomain;
        this.account = account;
        this.description = description;
        this.createdBy = createdBy;
        this.lastUpdatedBy = lastUpdatedBy;
        this.isDeleted = isDeleted;
        this.deletedAt = deletedAt;
        this.deletedBy = deletedBy;
        this.sharedWithAllInSameAccount = sharedWithAllInSameAccount;
        this.monitored = monitored;
        this.assets = assets;
        this.dataProductTag = dataProductTag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DomainRestriction getCreatedInDomain() {
        return createdInDomain;
    }

    public void setCreatedInDomain(DomainRestriction createdInDomain) {
        this.createdInDomain = createdInDomain;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * Reads false on any object where the flag was never set, since the field is primitive.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public User getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(User deletedBy) {
        this.deletedBy = deletedBy;
    }

    public Integer getSharedWithAllInSameAccount() {
        return sharedWithAllInSameAccount;
    }

    public void setSharedWithAllInSameAccount(Integer sharedWithAllInSameAccount) {
        this.sharedWithAllInSameAccount = sharedWithAllInSameAccount;
    }

    public int getMonitored() {
        return monitored;
    }

    public void setMonitored(int monitored) {
        this.monitored = monitored;
    }

    public DataProductAssetConnection getAssets() {
        return assets;
    }

    public void setAssets(DataProductAssetConnection assets) {
        this.assets = assets;
    }

    public String getDataProductTag() {
        return dataProductTag;
    }

    public void setDataProductTag(String dataProductTag) {
        this.dataProductTag = dataProductTag;
    }

    @Override
    public String toString() {
        // Entries follow field order, separated by ", " inside "{ " and " }", and each nullable
        // field is added only when non-null. Example: with id "a", isDeleted false, monitored 3
        // and every other field null, the result is "{ id: E1, isDeleted: E2, monitored: E3 }",
        // where E1, E2 and E3 are the serializer's entries for "a", false and 3.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (name != null) {
            joiner.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (createdInDomain != null) {
            joiner.add("createdInDomain: " + GraphQLRequestSerializer.getEntry(createdInDomain));
        }
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (lastUpdatedBy != null) {
            joiner.add("lastUpdatedBy: " + GraphQLRequestSerializer.getEntry(lastUpdatedBy));
        }
        // There is no null check because a primitive boolean always has a value, so this entry is
        // present even for an empty object.
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        if (deletedAt != null) {
            joiner.add("deletedAt: " + GraphQLRequestSerializer.getEntry(deletedAt));
        }
        if (deletedBy != null) {
            joiner.add("deletedBy: " + GraphQLRequestSerializer.getEntry(deletedBy));
        }
        if (sharedWithAllInSameAccount != null) {
            joiner.add("sharedWithAllInSameAccount: " + GraphQLRequestSerializer.getEntry(sharedWithAllInSameAccount));
        }
        // Likewise, monitored is printed even at its default of 0.
        joiner.add("monitored: " + GraphQLRequestSerializer.getEntry(monitored));
        if (assets != null) {
            joiner.add("assets: " + GraphQLRequestSerializer.getEntry(assets));
        }
        if (dataProductTag != null) {
            joiner.add("dataProductTag: " + GraphQLRequestSerializer.getEntry(dataProductTag));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder on every call, so separate builders share no state.
     */
    public static DataProduct.Builder builder() {
        return new DataProduct.Builder();
    }

    /**
     * Mirrors every field of the outer class with setters that return the same Builder, allowing
     * calls to be chained in any order. A later call to the same setter overwrites the earlier
     * value.
     */
    public static class Builder {

        private String id;
        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String name;
        private DomainRestriction createdInDomain;
        private Account account;
        private String description;
        private User createdBy;
        private User lastUpdatedBy;
        /**
         * The defaults false and 0 carry straight into the built object. A caller who never calls
         * setIsDeleted or setMonitored gets those values instead of an error, and cannot tell them
         * apart from explicit ones.
         */
        private boolean isDeleted;
        private String deletedAt;
        private User deletedBy;
        /**
         * Stays null until set, so the built object leaves it out of toString, whereas monitored
         * below starts at 0 and is always printed.
         */
        private Integer sharedWithAllInSameAccount;
        private int monitored;
        private DataProductAssetConnection assets;
        private String dataProductTag;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setCreatedInDomain(DomainRestriction createdInDomain) {
            this.createdInDomain = createdInDomain;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setLastUpdatedBy(User lastUpdatedBy) {
            this.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public Builder setDeletedBy(User deletedBy) {
            this.deletedBy = deletedBy;
            return this;
        }

        public Builder setSharedWithAllInSameAccount(Integer sharedWithAllInSameAccount) {
            this.sharedWithAllInSameAccount = sharedWithAllInSameAccount;
            return this;
        }

        public Builder setMonitored(int monitored) {
            this.monitored = monitored;
            return this;
        }

        public Builder setAssets(DataProductAssetConnection assets) {
            this.assets = assets;
            return this;
        }

        public Builder setDataProductTag(String dataProductTag) {
            this.dataProductTag = dataProductTag;
            return this;
        }

        /**
         * Builds a new object from the Builder's current values on each call, so one Builder can
         * produce several products, and later setter calls leave earlier results untouched. The
         * NotNull fields are not checked here, and references such as the assets connection or the
         * users are shared between all products built from them.
         */
        public DataProduct build() {
            return new DataProduct(id, createdTime, updatedTime, uuid, name, createdInDomain, account, description, createdBy, lastUpdatedBy, isDeleted, deletedAt, deletedBy, sharedWithAllInSameAccount, monitored, assets, dataProductTag);
        }

    }
}
