/*
 * Holds the payload returned by a createOrUpdateDataProductV2 mutation: a single data product, set
 * by constructor, setter or builder, and printed in a GraphQL-like form by toString.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class CreateOrUpdateDataProductV2 implements Serializable {


    private static final long serialVersionUID = 1L;


    private DataProduct dataProduct;


    public CreateOrUpdateDataProductV2() {
    }

    public CreateOrUpdateDataProductV2(DataProduct dataProduct) {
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
        // With no data product, the joiner yields only its prefix and suffix, "{  }". Otherwise it
        // gives "{ dataProduct: ... }", with the value rendered by
        // GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (this.dataProduct != null) {
            joiner.add("dataProduct: " + GraphQLRequestSerializer.getEntry(this.dataProduct));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one field and hands it to the constructor; an untouched builder yields an
     * object whose dataProduct is null.
     */
    public static class Builder {

        private DataProduct dataProduct;

        public Builder setDataProduct(DataProduct dataProduct) {
            this.dataProduct = dataProduct;
            return this;
        }

        public CreateOrUpdateDataProductV2 build() {
            return new CreateOrUpdateDataProductV2(dataProduct);
        }
    }
}
