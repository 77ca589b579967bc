/*
 * Holds one data-product asset record as a plain mutable bean of fifteen fields. The fields are
 * filled through the all-argument constructor, through per-field setters, or through the nested
 * Builder, whose build passes its values positionally into that constructor. As a Node it exposes
 * its id through getId. toString renders only the non-null fields, in declaration order, through
 * GraphQLRequestSerializer.getEntry, so its output shows exactly what has been set. No method here
 * validates or copies its inputs; values, lists included, are stored and returned as given.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataProductAsset implements Serializable , Node {
    /**
     * Fixed serialization version; the serialized form depends on these fields, so changing their
     * types while keeping this value can make older serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * NotNull marks id as required only for a bean validator that is run on this object; the
     * constructor, setters and builder never check it, so null can still be stored here.
     */
    @NotNull
    private String id;

    /**
     * Like id, required only in the validator's sense; nothing in this class rejects a null value.
     */
    @NotNull
    private DataProduct dataProduct;

    private String mcon;

    private String deletedMconDisplayName;

    private String objectType;

    private String displayName;

    private String tableId;

    /**
     * Boxed Boolean with three states: null means unset and is left out of toString, while false
     * is still printed.
     */
    private Boolean isDeleted;

    private Boolean isVisibleInDomain;

    /**
     * Stored by reference, so the list a caller passes in, or reads out, is the same object this
     * bean holds.
     */
    private List<IncidentCategory> categoriesWithMonitors;

    /**
     * Boxed Integer: null is omitted from toString, whereas 0 is printed like any other count.
     */
    private Integer upstreamDependenciesCount;

    private Integer upstreamDependenciesExcludedInDomain;

    private List<IncidentCategory> upstreamCategoriesWithMonitors;

    private Integer sharedDependenciesCount;

    private TableCapabilitiesResponse tableCapabilities;

    /**
     * Leaves every field null; toString on such an object gives just the joiner's prefix and
     * suffix, "{  }".
     */
    public DataProductAsset(){
    }

    /**
     * Assigns each argument to the field of the same name, with no checks or copies. Builder.build
     * depends on this exact parameter order; many neighbouring parameters share a type (String,
     * Boolean, Integer, List), so swapping two would still compile but put values in the wrong
     * fields.
     */
    public DataProductAsset(String id, DataProduct dataProduct, String mcon, String deletedMconDisplayName, String objectType, String displayName, String tableId, Boolean isDeleted, Boolean isVisibleInDomain, List<IncidentCategory> categoriesWithMonitors, Integer upstreamDependenciesCount, Integer upstreamDependenciesExcludedInDomain, List<IncidentCategory> upstreamCategoriesWithMonitors, Integer sharedDependenciesCount, TableCapabilitiesResponse tableCapabilities) {
        this.id = id;
        this.dataProduct = dataProduct;
        this.mcon = mcon;
        this.deletedMconDisplayName = deletedMconDisplayName;
        this.objectType = objectType;
        this.displayName = displayName;
        this.tableId = tableId;
        this.isDeleted = isDeleted;
        this.isVisibleInDomain = isVisibleInDomain;
        this.categoriesWithMonitors = categoriesWithMonitors;
        this.upstreamDependenciesCount = upstreamDependenciesCount;
        this.upstreamDependenciesExcludedInDomain = upstreamDependenciesExcludedInDomain;
        this.upstreamCategoriesWithMonitors = upstreamCategoriesWithMonitors;
        this.sharedDependenciesCount = sharedDependenciesCount;
        this.tableCapabilities = tableCapabilities;
    }

    /**
     * Satisfies Node's accessor; returns null if id was never set, despite the NotNull mark.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataProduct getDataProduct() {
        return dataProduct;
    }

    public void setDataProduct(DataProduct dataProduct) {
        this.dataProduct = dataProduct;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getDeletedMconDisplayName() {
        return deletedMconDisplayName;
    }

    public void setDeletedMconDisplayName(String deletedMconDisplayName) {
        this.deletedMconDisplayName = deletedMconDisplayName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it directly gets a NullPointerException
     * when it is unset.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Boolean getIsVisibleInDomain() {
        return isVisibleInDomain;
    }

    public void setIsVisibleInDomain(Boolean isVisibleInDomain) {
        this.isVisibleInDomain = isVisibleInDomain;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object.
     */
    public List<IncidentCategory> getCategoriesWithMonitors() {
        return categoriesWithMonitors;
    }

    public void setCategoriesWithMonitors(List<IncidentCategory> categoriesWithMonitors) {
        this.categoriesWithMonitors = categoriesWithMonitors;
    }

    public Integer getUpstreamDependenciesCount() {
        return upstreamDependenciesCount;
    }

    public void setUpstreamDependenciesCount(Integer upstreamDependenciesCount) {
        this.upstreamDependenciesCount = upstreamDependenciesCount;
    }

    public Integer getUpstreamDependenciesExcludedInDomain() {
        return upstreamDependenciesExcludedInDomain;
    }

    public void setUpstreamDependenciesExcludedInDomain(Integer upstreamDependenciesExcludedInDomain) {
        this.upstreamDependenciesExcludedInDomain = upstreamDependenciesExcludedInDomain;
    }

    public List<IncidentCategory> getUpstreamCategoriesWithMonitors() {
        return upstreamCategoriesWithMonitors;
    }

    public void setUpstreamCategoriesWithMonitors(List<IncidentCategory> upstreamCategoriesWithMonitors) {
        this.upstreamCategoriesWithMonitors = upstreamCategoriesWithMonitors;
    }

    public Integer getSharedDependenciesCount() {
        return sharedDependenciesCount;
    }

    public void setSharedDependenciesCount(Integer sharedDependenciesCount) {
        this.sharedDependenciesCount = sharedDependenciesCount;
    }

    public TableCapabilitiesResponse getTableCapabilities() {
        return tableCapabilities;
    }

    public void setTableCapabilities(TableCapabilitiesResponse tableCapabilities) {
        this.tableCapabilities = tableCapabilities;
    }

    /**
     * Builds a brace-wrapped, comma-separated list of "name: value" pairs, one per non-null field,
     * in declaration order, each value formatted by GraphQLRequestSerializer.getEntry. For
     * example, with only id and isDeleted set, the result has the form { id: ..., isDeleted: ...
     * }, where each ... is getEntry's rendering.
     */
    @Override
    public String toString() {
        // With nothing added, StringJoiner returns only the prefix plus the suffix, so an all-null
        // object prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each null check drops the field entirely rather than printing a null entry; only null is
        // skipped, so empty strings, false and 0 still appear.
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (dataProduct != null) {
            joiner.add("dataProduct: " + GraphQLRequestSerializer.getEntry(dataProduct));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (deletedMconDisplayName != null) {
            joiner.add("deletedMconDisplayName: " + GraphQLRequestSerializer.getEntry(deletedMconDisplayName));
        }
        if (objectType != null) {
            joiner.add("objectType: " + GraphQLRequestSerializer.getEntry(objectType));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (tableId != null) {
            joiner.add("tableId: " + GraphQLRequestSerializer.getEntry(tableId));
        }
        if (isDeleted != null) {
            joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        }
        if (isVisibleInDomain != null) {
            joiner.add("isVisibleInDomain: " + GraphQLRequestSerializer.getEntry(isVisibleInDomain));
        }
        if (categoriesWithMonitors != null) {
            joiner.add("categoriesWithMonitors: " + GraphQLRequestSerializer.getEntry(categoriesWithMonitors));
        }
        if (upstreamDependenciesCount != null) {
            joiner.add("upstreamDependenciesCount: " + GraphQLRequestSerializer.getEntry(upstreamDependenciesCount));
        }
        if (upstreamDependenciesExcludedInDomain != null) {
            joiner.add("upstreamDependenciesExcludedInDomain: " + GraphQLRequestSerializer.getEntry(upstreamDependenciesExcludedInDomain));
        }
        if (upstreamCategoriesWithMonitors != null) {
            joiner.add("upstreamCategoriesWithMonitors: " + GraphQLRequestSerializer.getEntry(upstreamCategoriesWithMonitors));
        }
        if (sharedDependenciesCount != null) {
            joiner.add("sharedDependenciesCount: " + GraphQLRequestSerializer.getEntry(sharedDependenciesCount));
        }
        if (tableCapabilities != null) {
            joiner.add("tableCapabilities: " + GraphQLRequestSerializer.getEntry(tableCapabilities));
        }
        return joiner.toString();
    }

    /**
     * Starts a fresh Builder with every field null; nothing is carried over between builders.
     */
    public static Builder builder(){
        return new Builder();
    }

    /**
     * Mutable staging area for the same fifteen fields. Each setter stores its value and returns
     * this builder for chaining, e.g. builder().setId(x).setIsDeleted(false).build(); any field
     * never set reaches the built object as null.
     */
    public static class Builder {
        private String id;
        private DataProduct dataProduct;
        private String mcon;
        private String deletedMconDisplayName;
        private String objectType;
        private String displayName;
        private String tableId;
        private Boolean isDeleted;
        private Boolean isVisibleInDomain;
        private List<IncidentCategory> categoriesWithMonitors;
        private Integer upstreamDependenciesCount;
        private Integer upstreamDependenciesExcludedInDomain;
        private List<IncidentCategory> upstreamCategoriesWithMonitors;
        private Integer sharedDependenciesCount;
        private TableCapabilitiesResponse tableCapabilities;

        /**
         * Calling a setter again overwrites the earlier value, so the last call before build wins.
         */
        public Builder setId(String id){
            this.id = id;
            return this;
        }

        public Builder setDataProduct(DataProduct dataProduct){
            this.dataProduct = dataProduct;
            return this;
        }

        public Builder setMcon(String mcon){
            this.mcon = mcon;
            return this;
        }

        public Builder setDeletedMconDisplayName(String deletedMconDisplayName){
            this.deletedMconDisplayName = deletedMconDisplayName;
            return this;
        }

        public Builder setObjectType(String objectType){
            this.objectType = objectType;
            return this;
        }

        public Builder setDisplayName(String displayName){
            this.displayName = displayName;
            return this;
        }

        public Builder setTableId(String tableId){
            this.tableId = tableId;
            return this;
        }

        public Builder setIsDeleted(Boolean isDeleted){
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setIsVisibleInDomain(Boolean isVisibleInDomain){
            this.isVisibleInDomain = isVisibleInDomain;
            return this;
        }

        /**
         * Keeps the list reference; build passes it on unchanged, so every object built afterwards
         * shares that same list.
         */
        public Builder setCategoriesWithMonitors(List<IncidentCategory> categoriesWithMonitors){
            this.categoriesWithMonitors = categoriesWithMonitors;
            return this;
        }

        public Builder setUpstreamDependenciesCount(Integer upstreamDependenciesCount){
            this.upstreamDependenciesCount = upstreamDependenciesCount;
            return this;
        }

        public Builder setUpstreamDependenciesExcludedInDomain(Integer upstreamDependenciesExcludedInDomain){
            this.upstreamDependenciesExcludedInDomain = upstreamDependenciesExcludedInDomain;
            return this;
        }

        public Builder setUpstreamCategoriesWithMonitors(List<IncidentCategory> upstreamCategoriesWithMonitors){
            this.upstreamCategoriesWithMonitors = upstreamCategoriesWithMonitors;
            return this;
        }

        public Builder setSharedDependenciesCount(Integer sharedDependenciesCount){
            this.sharedDependenciesCount = sharedDependenciesCount;
            return this;
        }

        public Builder setTableCapabilities(TableCapabilitiesResponse tableCapabilities){
            this.tableCapabilities = tableCapabilities;
            return this;
        }

        /**
         * Creates a new object on each call from the builder's current values, passed in the
         * constructor's positional order. The builder stays usable, so repeated calls give
         * separate objects that still share any list or nested object references.
         */
        public DataProductAsset build(){
            return new DataProductAsset(id, dataProduct, mcon, deletedMconDisplayName, objectType, displayName, tableId, isDeleted, isVisibleInDomain, categoriesWithMonitors, upstreamDependenciesCount, upstreamDependenciesExcludedInDomain, upstreamCategoriesWithMonitors, sharedDependenciesCount, tableCapabilities);
        }
    }
}
