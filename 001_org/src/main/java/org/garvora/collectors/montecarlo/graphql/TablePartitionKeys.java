/*
 * Holds one partition-keys record as a mutable, serializable value object that also implements
 * Node by supplying getId. Its fields cover mcon, an owning Account, the keys text, a template and
 * its list of template keys, a checksum, the created and updated times as strings, and the id.
 * Objects are filled through setters, the nine-argument constructor or the nested Builder, whose
 * build() forwards its fields in the same order. toString prints only the non-null fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class TablePartitionKeys implements Serializable, Node {

    private static final long serialVersionUID = 1L;
    @NotNull
    private String mcon;
    private Account account;
    private String keys;
    private String template;
    /**
     * Kept as the list reference passed in, not a copy; the getter returns that same list, so an
     * edit made through either side is visible to both.
     */
    private List<String> templateKeys;
    private String checksum;
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String id;

    public TablePartitionKeys() {}

    /**
     * Stores the arguments by position with no checks; several Strings sit next to each other, so
     * swapping createdTime and updatedTime still compiles, a mix-up the named Builder setters do
     * not allow.
     */
    public TablePartitionKeys(String mcon, Account account, String keys, String template, List<String> templateKeys, String checksum, String createdTime, String updatedTime, String id) {
        this.mcon = mcon;
        this.account = account;
        this.keys = keys;
        this.template = template;
        this.templateKeys = templateKeys;
        this.checksum = checksum;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.id = id;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public List<String> getTemplateKeys() {
        return templateKeys;
    }

    public void setTemplateKeys(List<String> templateKeys) {
        this.templateKeys = templateKeys;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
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

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // An all-null object prints as "{  }"; otherwise the entries appear in declaration order,
        // mcon first and id last, joined by ", " with each value formatted by
        // GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (mcon != null) joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        if (account != null) joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        if (keys != null) joiner.add("keys: " + GraphQLRequestSerializer.getEntry(keys));
        if (template != null) joiner.add("template: " + GraphQLRequestSerializer.getEntry(template));
        if (templateKeys != null) joiner.add("templateKeys: " + GraphQLRequestSerializer.getEntry(templateKeys));
        if (checksum != null) joiner.add("checksum: " + GraphQLRequestSerializer.getEntry(checksum));
        if (createdTime != null) joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        if (updatedTime != null) joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        if (id != null) joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String mcon;
        private Account account;
        private String keys;
        private String template;
        private List<String> templateKeys;
        private String checksum;
        private String createdTime;
        private String updatedTime;
        private String id;

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setKeys(String keys) {
            this.keys = keys;
            return this;
        }

        public Builder setTemplate(String template) {
            this.template = template;
            return this;
        }

        public Builder setTemplateKeys(List<String> templateKeys) {
            this.templateKeys = templateKeys;
            return this;
        }

        public Builder setChecksum(String checksum) {
            this.checksum = checksum;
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

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public TablePartitionKeys build() {
            // The argument order must match the nine-parameter constructor exactly. Each call
            // makes a new object, but the templateKeys list and the Account reference are shared
            // with the builder and with any earlier builds.
            return new TablePartitionKeys(mcon, account, keys, template, templateKeys, checksum, createdTime, updatedTime, id);
        }

    }

}
