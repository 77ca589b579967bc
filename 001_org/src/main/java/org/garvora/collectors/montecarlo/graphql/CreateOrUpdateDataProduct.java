/*
 * Carries the data product that CreateOrUpdateDataProductMutationResponse returns from its
 * response data. It can be filled through the setter, the one-argument constructor or the Builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateDataProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    private DataProduct dataProduct;

    public CreateOrUpdateDataProduct() {
    }

    public CreateOrUpdateDataProduct(DataProduct dataProduct) {
        this.dataProduct = dataProduct;
    }

    public DataProduct getDataProduct() {
        return dataProduct;
    }

    public void setDataProduct(DataProduct dataProduct) {
        this.dataProduct = dataProduct;
    }

    @Override
    public String toString() {
        // With no product the joiner has no elements and returns only its prefix and suffix, "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (dataProduct != null) {
            joiner.add("dataProduct: " + GraphQLRequestSerializer.getEntry(dataProduct));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build forwards the stored product unchanged, including null.
     */
    public static class Builder {

        private DataProduct dataProduct;

        public Builder setDataProduct(DataProduct dataProduct) {
            this.dataProduct = dataProduct;
            return this;
        }

        public CreateOrUpdateDataProduct build() {
            return new CreateOrUpdateDataProduct(dataProduct);
        }

    }
}
