/*
 * Groups five optional threshold parts into one serializable object: freshness, size, field
 * health, a list of dimension tracking entries, and dynamic. It can be filled by the all-argument
 * constructor, by setters, or by the nested Builder, whose build forwards every field in
 * constructor order. toString walks the fields in declaration order and prints only the non-null
 * ones. It hands each nested value to GraphQLRequestSerializer.getEntry, so the output for those
 * parts depends on how their own types format.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class ThresholdsData implements Serializable {

    /**
     * Kept at 1L, so adding a field is a compatible change for existing serialized data, with the
     * new field read as null.
     */
    private static final long serialVersionUID = 1L;

    private Freshness freshness;
    private Size size;
    private FieldHealth fieldHealth;
    /**
     * The list is stored by reference: the constructor, the setter and the builder never copy it.
     * Later changes to the caller's list therefore show up here and in toString. An empty list is
     * not null, so it is still printed.
     */
    private List<DimensionTracking> dimensionTracking;
    private Dynamic dynamic;

    public ThresholdsData() {
    }

    /**
     * Assigns all five fields with no null checks. Any of them may be null, and a null field is
     * simply left out of toString.
     */
    public ThresholdsData(Freshness freshness, Size size, FieldHealth fieldHealth, List<DimensionTracking> dimensionTracking, Dynamic dynamic) {
        this.freshness = freshness;
        this.size = size;
        this.fieldHealth = fieldHealth;
        this.dimensionTracking = dimensionTracking;
        this.dynamic = dynamic;
    }

    public Freshness getFreshness() {
        return freshness;
    }

    public void setFreshness(Freshness freshness) {
        this.freshness = freshness;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public FieldHealth getFieldHealth() {
        return fieldHealth;
    }

    public void setFieldHealth(FieldHealth fieldHealth) {
        this.fieldHealth = fieldHealth;
    }

    public List<DimensionTracking> getDimensionTracking() {
        return dimensionTracking;
    }

    public void setDimensionTracking(List<DimensionTracking> dimensionTracking) {
        this.dimensionTracking = dimensionTracking;
    }

    public Dynamic getDynamic() {
        return dynamic;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * With only size set, the result holds one entry and no separator: { size: <size entry> }.
     * With freshness and dynamic set, they appear in that order, joined by ", ". With all five
     * null, the result is "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (freshness != null) {
            joiner.add("freshness: " + GraphQLRequestSerializer.getEntry(freshness));
        }
        if (size != null) {
            joiner.add("size: " + GraphQLRequestSerializer.getEntry(size));
        }
        if (fieldHealth != null) {
            joiner.add("fieldHealth: " + GraphQLRequestSerializer.getEntry(fieldHealth));
        }
        if (dimensionTracking != null) {
            joiner.add("dimensionTracking: " + GraphQLRequestSerializer.getEntry(dimensionTracking));
        }
        if (dynamic != null) {
            joiner.add("dynamic: " + GraphQLRequestSerializer.getEntry(dynamic));
        }
        return joiner.toString();
    }

    public static ThresholdsData.Builder builder() {
        return new ThresholdsData.Builder();
    }

    /**
     * Mirrors the outer fields one for one. Each setter returns this so calls can chain, and unset
     * fields reach the new object as null.
     */
    public static class Builder {

        private Freshness freshness;
        private Size size;
        private FieldHealth fieldHealth;
        private List<DimensionTracking> dimensionTracking;
        private Dynamic dynamic;

        public Builder() {
        }

        public Builder setFreshness(Freshness freshness) {
            this.freshness = freshness;
            return this;
        }

        public Builder setSize(Size size) {
            this.size = size;
            return this;
        }

        public Builder setFieldHealth(FieldHealth fieldHealth) {
            this.fieldHealth = fieldHealth;
            return this;
        }

        public Builder setDimensionTracking(List<DimensionTracking> dimensionTracking) {
            this.dimensionTracking = dimensionTracking;
            return this;
        }

        public Builder setDynamic(Dynamic dynamic) {
            this.dynamic = dynamic;
            return this;
        }

        /**
         * Fields are passed by position. A field added to the class must also be added to this
         * builder and to this call, or the builder cannot set it.
         */
        public ThresholdsData build() {
            return new ThresholdsData(freshness, size, fieldHealth, dimensionTracking, dynamic);
        }

    }
}
