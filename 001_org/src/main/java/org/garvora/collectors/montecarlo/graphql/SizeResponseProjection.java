/*
 * Builds a GraphQL selection set for a size object by adding response fields to the fields
 * collection inherited from GraphQLResponseProjection. Each field has a no-argument method that
 * delegates to an alias-taking overload, and every method returns this so calls can be chained.
 * all$ selects every scalar field plus the nested lastSizeChange object. A fresh
 * LastSizeChangeResponseProjection builds that nested selection with a depth budget one lower than
 * the one given here, and a per-instance counter map decides whether the nested field is expanded
 * at all.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SizeResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested-field key, how many times all$ on this instance has expanded that field;
     * a new instance starts empty, so the first all$ call reads a count of 0. A second all$ call
     * on the same object would read 1 and hand the child maxDepth - 2.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a default depth budget of 3, so lastSizeChange is expanded and its child receives 3 - 1
     * = 2.
     */
    public SizeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the fields in a fixed order, with lastSizeChange placed between sdStatus and
     * detectorThreshold. The order of these calls is the order in which fields are added.
     */
    public SizeResponseProjection all$(int maxDepth) {
        this.metric();
        this.ucsUpper();
        this.ucsLower();
        this.ucsThresholdLow();
        this.ucsThresholdMedium();
        this.ucsThresholdHigh();
        this.ucsMinSizeChange();
        this.ucsReason();
        this.ucsStatus();
        this.sdUpper();
        this.sdLower();
        this.sdReason();
        this.sdStatus();
        // The nested field is expanded only while its count is at most maxDepth. On a fresh
        // instance the count is 0, so any maxDepth of 0 or more passes, and a negative one skips
        // lastSizeChange while still adding every scalar.
        if (projectionDepthOnFields.getOrDefault("SizeResponseProjection.LastSizeChangeResponseProjection.lastSizeChange", 0) <= maxDepth) {
            // The count is raised before the child is built, so the value subtracted below is 1 on
            // the first call; with maxDepth 3 the child gets all$(2).
            projectionDepthOnFields.put("SizeResponseProjection.LastSizeChangeResponseProjection.lastSizeChange", projectionDepthOnFields.getOrDefault("SizeResponseProjection.LastSizeChangeResponseProjection.lastSizeChange", 0) + 1);
            // A new child projection is made for each expansion, so its own counter map starts
            // empty and only the budget passed here carries depth downward.
            this.lastSizeChange(new LastSizeChangeResponseProjection().all$(maxDepth -
                    projectionDepthOnFields.getOrDefault("SizeResponseProjection.LastSizeChangeResponseProjection.lastSizeChange", 0)));
        }
        this.detectorThreshold();
        this.sdUpperHigh();
        this.sdLowerHigh();
        this.sdUpperMedium();
        this.sdLowerMedium();
        this.sdUpperLow();
        this.sdLowerLow();
        // __typename is the GraphQL meta-field that names the returned object's concrete type. It
        // is added last, after every data field.
        this.typename();
        return this;
    }

    /**
     * Passes a null alias, adding the field under its schema name; each no-argument field method
     * below follows the same pattern.
     */
    public SizeResponseProjection metric() {
        return metric(null);
    }

    public SizeResponseProjection metric(String alias) {
        // alias(...) returns the field itself, so the new GraphQLResponseField is built and added
        // in one expression.
        fields.add(new GraphQLResponseField("metric").alias(alias));
        return this;
    }

    public SizeResponseProjection ucsUpper() {
        return ucsUpper(null);
    }

    public SizeResponseProjection ucsUpper(String alias) {
        fields.add(new GraphQLResponseField("ucsUpper").alias(alias));
        return this;
    }

    public SizeResponseProjection ucsLower() {
        return ucsLower(null);
    }

    public SizeResponseProjection ucsLower(String alias) {
        fields.add(new GraphQLResponseField("ucsLower").alias(alias));
        return this;
    }

    public SizeResponseProjection ucsThresholdLow() {
        return ucsThresholdLow(null);
    }

    public SizeResponseProjection ucsThresholdLow(String alias) {
        fields.add(new GraphQLResponseField("ucsThresholdLow").alias(alias));
        return this;
    }

    public SizeResponseProjection ucsThresholdMedium() {
        return ucsThresholdMedium(null);
    }

    public SizeResponseProjection ucsThresholdMedium(String alias) {
        fields.add(new GraphQLResponseField("ucsThresholdMedium").alias(alias));
        return this;
    }

    public SizeResponseProjection ucsThresholdHigh() {
        return ucsThresholdHigh(null);
    }

    public SizeResponseProjection ucsThresholdHigh(String alias) {
        fields.add(new GraphQLResponseField("ucsThresholdHigh").alias(alias));
        return this;
    }

    public SizeResponseProjection ucsMinSizeChange() {
        return ucsMinSizeChange(null);
    }

    public SizeResponseProjection ucsMinSizeChange(String alias) {
        fields.add(new GraphQLResponseField("ucsMinSizeChange").alias(alias));
        return this;
    }

    public SizeResponseProjection ucsReason() {
        return ucsReason(null);
    }

    public SizeResponseProjection ucsReason(String alias) {
        fields.add(new GraphQLResponseField("ucsReason").alias(alias));
        return this;
    }

    public SizeResponseProjection ucsStatus() {
        return ucsStatus(null);
    }

    public SizeResponseProjection ucsStatus(String alias) {
        fields.add(new GraphQLResponseField("ucsStatus").alias(alias));
        return this;
    }

    public SizeResponseProjection sdUpper() {
        return sdUpper(null);
    }

    public SizeResponseProjection sdUpper(String alias) {
        fields.add(new GraphQLResponseField("sdUpper").alias(alias));
        return this;
    }

    public SizeResponseProjection sdLower() {
        return sdLower(null);
    }

    public SizeResponseProjection sdLower(String alias) {
        fields.add(new GraphQLResponseField("sdLower").alias(alias));
        return this;
    }

    public SizeResponseProjection sdReason() {
        return sdReason(null);
    }

    public SizeResponseProjection sdReason(String alias) {
        fields.add(new GraphQLResponseField("sdReason").alias(alias));
        return this;
    }

    public SizeResponseProjection sdStatus() {
        return sdStatus(null);
    }

    public SizeResponseProjection sdStatus(String alias) {
        fields.add(new GraphQLResponseField("sdStatus").alias(alias));
        return this;
    }

    /**
     * Takes a caller-built sub-projection instead of a depth budget, so a caller can pick only
     * some nested fields; this path never reads or changes the counter map.
     */
    public SizeResponseProjection lastSizeChange(LastSizeChangeResponseProjection subProjection) {
        return lastSizeChange(null, subProjection);
    }

    public SizeResponseProjection lastSizeChange(String alias, LastSizeChangeResponseProjection subProjection) {
        // projection(subProjection) attaches the nested selection, so the child's fields sit
        // inside lastSizeChange.
        fields.add(new GraphQLResponseField("lastSizeChange").alias(alias).projection(subProjection));
        return this;
    }

    public SizeResponseProjection detectorThreshold() {
        return detectorThreshold(null);
    }

    public SizeResponseProjection detectorThreshold(String alias) {
        fields.add(new GraphQLResponseField("detectorThreshold").alias(alias));
        return this;
    }

    public SizeResponseProjection sdUpperHigh() {
        return sdUpperHigh(null);
    }

    public SizeResponseProjection sdUpperHigh(String alias) {
        fields.add(new GraphQLResponseField("sdUpperHigh").alias(alias));
        return this;
    }

    public SizeResponseProjection sdLowerHigh() {
        return sdLowerHigh(null);
    }

    public SizeResponseProjection sdLowerHigh(String alias) {
        fields.add(new GraphQLResponseField("sdLowerHigh").alias(alias));
        return this;
    }

    public SizeResponseProjection sdUpperMedium() {
        return sdUpperMedium(null);
    }

    public SizeResponseProjection sdUpperMedium(String alias) {
        fields.add(new GraphQLResponseField("sdUpperMedium").alias(alias));
        return this;
    }

    public SizeResponseProjection sdLowerMedium() {
        return sdLowerMedium(null);
    }

    public SizeResponseProjection sdLowerMedium(String alias) {
        fields.add(new GraphQLResponseField("sdLowerMedium").alias(alias));
        return this;
    }

    public SizeResponseProjection sdUpperLow() {
        return sdUpperLow(null);
    }

    public SizeResponseProjection sdUpperLow(String alias) {
        fields.add(new GraphQLResponseField("sdUpperLow").alias(alias));
        return this;
    }

    public SizeResponseProjection sdLowerLow() {
        return sdLowerLow(null);
    }

    public SizeResponseProjection sdLowerLow(String alias) {
        fields.add(new GraphQLResponseField("sdLowerLow").alias(alias));
        return this;
    }

    public SizeResponseProjection typename() {
        return typename(null);
    }

    public SizeResponseProjection typename(String alias) {
        // The Java method is called typename because the field's wire name is __typename.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
