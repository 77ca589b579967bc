package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for the DC upgrade template result. Each field method appends to the inherited field
 * list, and calling one twice adds that field twice.
 */
public class GenerateDcUpgradeTemplateResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    /**
     * Uses a default depth of 3. This type has no nested objects, so the depth has no effect here.
     */
    public GenerateDcUpgradeTemplateResponseProjection all$() {
        return all$(3);
    }

    /**
     * Every field is a scalar, so maxDepth is never read. The depth map is never touched in this
     * class either.
     */
    public GenerateDcUpgradeTemplateResponseProjection all$(int maxDepth) {
        // Fields are appended in this order, which is the order they take in the generated
        // selection.
        upgradeLaunchUrl();
        templateUrl();
        codeVersion();
        templateVersion();
        templateVariant();
        isMcHosted();
        isUpToDate();
        typename();
        return this;
    }

    /**
     * A link to launch an upgrade for the data collector
     */
    public GenerateDcUpgradeTemplateResponseProjection upgradeLaunchUrl() {
        // A null alias requests the field under its schema name.
        return upgradeLaunchUrl(null);
    }

    /**
     * A link to launch an upgrade for the data collector
     *
     * @param alias optional alias for this field
     */
    public GenerateDcUpgradeTemplateResponseProjection upgradeLaunchUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("upgradeLaunchUrl").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * A link to a template file
     */
    public GenerateDcUpgradeTemplateResponseProjection templateUrl() {
        return templateUrl(null);
    }

    /**
     * A link to a template file
     *
     * @param alias optional alias for this field
     */
    public GenerateDcUpgradeTemplateResponseProjection templateUrl(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("templateUrl").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * The version of the latest code for the data collector
     */
    public GenerateDcUpgradeTemplateResponseProjection codeVersion() {
        return codeVersion(null);
    }

    /**
     * The version of the latest code for the data collector
     *
     * @param alias optional alias for this field
     */
    public GenerateDcUpgradeTemplateResponseProjection codeVersion(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("codeVersion").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * The version of the latest template of the data collector
     */
    public GenerateDcUpgradeTemplateResponseProjection templateVersion() {
        return templateVersion(null);
    }

    /**
     * The version of the latest template of the data collector
     *
     * @param alias optional alias for this field
     */
    public GenerateDcUpgradeTemplateResponseProjection templateVersion(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("templateVersion").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * The variant of the DC template
     */
    public GenerateDcUpgradeTemplateResponseProjection templateVariant() {
        return templateVariant(null);
    }

    /**
     * The variant of the DC template
     *
     * @param alias optional alias for this field
     */
    public GenerateDcUpgradeTemplateResponseProjection templateVariant(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("templateVariant").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * Boolean indicator whether the DC is MC hosted or not
     */
    public GenerateDcUpgradeTemplateResponseProjection isMcHosted() {
        return isMcHosted(null);
    }

    /**
     * Boolean indicator whether the DC is MC hosted or not
     *
     * @param alias optional alias for this field
     */
    public GenerateDcUpgradeTemplateResponseProjection isMcHosted(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("isMcHosted").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * Boolean indicator for whether the DC is up to date, current and latest versions match
     */
    public GenerateDcUpgradeTemplateResponseProjection isUpToDate() {
        return isUpToDate(null);
    }

    /**
     * Boolean indicator for whether the DC is up to date, current and latest versions match
     *
     * @param alias optional alias for this field
     */
    public GenerateDcUpgradeTemplateResponseProjection isUpToDate(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("isUpToDate").alias(alias);
        fields.add(field);
        return this;
    }

    /**
     * Adds the GraphQL meta field __typename, which returns the concrete type name of the object.
     */
    public GenerateDcUpgradeTemplateResponseProjection typename() {
        return typename(null);
    }

    public GenerateDcUpgradeTemplateResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
