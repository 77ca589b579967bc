/*
 * Holds one page of credit grants together with its paging information in a serializable Lombok
 * bean with a set-prefixed builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@SuppressWarnings("ALL")
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder(builderClassName = "Builder", builderMethodName = "builder", setterPrefix = "set")
public class BillingCreditGrantResults implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Can be null or empty. A null list omits the entry from toString, while an empty list is
     * still passed to getEntry.
     */
    private List<BillingCreditGrant> creditGrants;
    private NextPageInfo pageInfo;

    /**
     * Whichever of the two values is non-null is formatted by GraphQLRequestSerializer.getEntry,
     * which renders both the list and the nested page object.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (creditGrants != null) {
            joiner.add("creditGrants: " + GraphQLRequestSerializer.getEntry(creditGrants));
        }
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        return joiner.toString();
    }

}
