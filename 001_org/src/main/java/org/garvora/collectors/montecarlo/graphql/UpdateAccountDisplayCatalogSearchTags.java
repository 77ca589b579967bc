/*
 * Wraps one Account, settable by constructor, setter or the chained Builder, and renders it for
 * display through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class UpdateAccountDisplayCatalogSearchTags implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The constraint is checked only when a Bean Validation validator runs on the object; the
     * constructor, setter and builder all accept null unchanged.
     */
    @NotNull
    private Account account;

    public UpdateAccountDisplayCatalogSearchTags() {
    }

    public UpdateAccountDisplayCatalogSearchTags(Account account) {
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
    public String toString() {
        // Only a non-null account is added; otherwise the result is just the "{ " prefix followed
        // by the " }" suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(account));
        }
        return joiner.toString();
    }

    public static UpdateAccountDisplayCatalogSearchTags.Builder builder() {
        return new UpdateAccountDisplayCatalogSearchTags.Builder();
    }

    public static class Builder {

        private Account account;

        public Builder() {
        }

        public Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        /**
         * An unset account passes null straight through, which the NotNull rule would reject only
         * at validation time.
         */
        public UpdateAccountDisplayCatalogSearchTags build() {
            return new UpdateAccountDisplayCatalogSearchTags(account);
        }

    }
}
