/*
 * Builds the selection set for one GraphQL object type by adding field entries to the fields
 * collection inherited from GraphQLResponseProjection. Each field has a no-argument method that
 * passes a null alias to an overload taking an alias, and every method returns this so calls can
 * chain. Fields that hold objects take a nested projection; scalar fields take none. all$ selects
 * every field in one pass. For nested fields it reads and raises per-field counters in
 * projectionDepthOnFields, so the depth handed down shrinks as a counter grows, and a nested field
 * is skipped once its counter passes maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Extending GraphQLResponseProjection supplies the fields collection that every selector below
 * adds to, so all state besides the depth counters lives in the parent class.
 */
public class BiMetadataResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field, how many times all$ on this instance has selected it. Each key
     * joins the class name, the nested projection type and the field name, so sheets, dashboards
     * and dashboard each get their own entry although they share
     * SheetDashboardRefResponseProjection. A missing key reads as 0 through getOrDefault. Only
     * all$(int) writes here, and nothing in this class removes entries, so counts carry over
     * between repeated all$ calls on the same object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Uses a depth of 3. On a fresh instance each nested projection built by all$(int) then
     * receives all$(2), because the counter goes from 0 to 1 before the subtraction, giving 3 - 1
     * = 2.
     */
    public BiMetadataResponseProjection all$() {
        return all$(3);
    }

    // Selects every field; nested projections are counted per field so recursion stops past maxDepth.
    public BiMetadataResponseProjection all$(int maxDepth) {
        // The guard admits the field while its counter is at most maxDepth. With maxDepth -1 the
        // check 0 <= -1 fails on a fresh instance, so every nested field is left out while the
        // scalar fields are still added. With maxDepth 0 the check 0 <= 0 passes and the field is
        // selected.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.OwnerRefResponseProjection.owner", 0) <= maxDepth) {
            // The counter is raised before the next line computes the nested depth, so the depth
            // passed down is maxDepth minus the new count, not maxDepth itself. Swapping these two
            // lines would give the nested projection the same depth as this level on the first
            // call.
            projectionDepthOnFields.put("BiMetadataResponseProjection.OwnerRefResponseProjection.owner", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.OwnerRefResponseProjection.owner", 0) + 1);
            // A new nested projection is built for each selection, so its counters start empty and
            // are separate from this object's map; the reduced maxDepth argument is the only link
            // between levels. With maxDepth 0 the value passed down is 0 - 1 = -1.
            owner(new OwnerRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.OwnerRefResponseProjection.owner", 0)));
        }
        // site goes through the same check, raise and nested call as owner, under its own key, so
        // a high owner count has no effect on whether site is selected.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SiteRefResponseProjection.site", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.SiteRefResponseProjection.site", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SiteRefResponseProjection.site", 0) + 1);
            site(new SiteRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SiteRefResponseProjection.site", 0)));
        }
        // Scalar fields such as uri are added with no depth check. They are selected on every all$
        // call at every depth, even when every nested field is skipped.
        uri();
        // sheets has a key separate from dashboards and dashboard although all three use
        // SheetDashboardRefResponseProjection, so each of the three is counted and cut off on its
        // own.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.sheets", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.sheets", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.sheets", 0) + 1);
            sheets(new SheetDashboardRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.sheets", 0)));
        }
        // embeddedDatasources repeats the pattern with a NameRefResponseProjection. On a fresh
        // instance the nested depth is maxDepth - 1, for example 5 - 1 = 4 for all$(5).
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.NameRefResponseProjection.embeddedDatasources", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.NameRefResponseProjection.embeddedDatasources", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.NameRefResponseProjection.embeddedDatasources", 0) + 1);
            embeddedDatasources(new NameRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.NameRefResponseProjection.embeddedDatasources", 0)));
        }
        // The long key string appears three times in each block: once in the check, once in the
        // put and once in the depth read. A rename must change all three copies, or the
        // getOrDefault reads would miss the counter written by put and keep seeing 0.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.DataQualityWarningsRefResponseProjection.upstreamDataQualityWarnings", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.DataQualityWarningsRefResponseProjection.upstreamDataQualityWarnings", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.DataQualityWarningsRefResponseProjection.upstreamDataQualityWarnings", 0) + 1);
            upstreamDataQualityWarnings(new DataQualityWarningsRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.DataQualityWarningsRefResponseProjection.upstreamDataQualityWarnings", 0)));
        }
        // Scalar selections from here run in a fixed order, mixed in with the nested blocks. The
        // sequence of calls in this method sets the order in which entries are handed to
        // fields.add.
        viewPath();
        workbookId();
        workbookName();
        viewId();
        luid();
        name();
        isCertified();
        hasExtracts();
        hasActiveWarning();
        hasUserReference();
        containsUnsupportedCustomSql();
        extractLastRefreshTime();
        containerName();
        containerType();
        // dashboards is checked against its own counter, apart from sheets above and dashboard
        // below. In a single call with maxDepth 0 or more, all three fields sharing
        // SheetDashboardRefResponseProjection are therefore selected.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.dashboards", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.dashboards", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.dashboards", 0) + 1);
            dashboards(new SheetDashboardRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.dashboards", 0)));
        }
        modelName();
        sourceFile();
        viewName();
        connectionName();
        lookmlModelId();
        exploreId();
        exploreName();
        // query follows the same counter rule. On the fourth all$(3) call on one instance its
        // counter is 3, the check 3 <= 3 still passes, the counter becomes 4, and the nested call
        // gets 3 - 4 = -1.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.QueryRefResponseProjection.query", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.QueryRefResponseProjection.query", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.QueryRefResponseProjection.query", 0) + 1);
            query(new QueryRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.QueryRefResponseProjection.query", 0)));
        }
        // isDeleted through lookIds are plain scalars, so a repeated all$ call on this instance
        // calls fields.add for each of them again, whatever the counters hold.
        isDeleted();
        userId();
        hidden();
        deletedAt();
        lastAccessedAt();
        lastViewedAt();
        description();
        favoriteCount();
        viewCount();
        preferredViewer();
        readonly();
        refreshInterval();
        loadConfiguration();
        editUri();
        lookIds();
        // lookerDashboardTiles follows the same pattern. On a fifth all$(3) call on one instance
        // its counter of 4 fails 4 <= 3, so this field is not added again while the scalar calls
        // around it still are.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.LookerDashboardTileRefResponseProjection.lookerDashboardTiles", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.LookerDashboardTileRefResponseProjection.lookerDashboardTiles", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.LookerDashboardTileRefResponseProjection.lookerDashboardTiles", 0) + 1);
            lookerDashboardTiles(new LookerDashboardTileRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.LookerDashboardTileRefResponseProjection.lookerDashboardTiles", 0)));
        }
        importanceScore();
        dashboardFolder();
        avgDailyViewsLast30Days();
        totalViewsSinceCreation();
        modelId();
        // dashboard, in the singular, has a key distinct from dashboards. Both use the same nested
        // type, yet a counter raised for one never blocks the other.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.dashboard", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.dashboard", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.dashboard", 0) + 1);
            dashboard(new SheetDashboardRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.SheetDashboardRefResponseProjection.dashboard", 0)));
        }
        chartTitle();
        userEmails();
        reason();
        isManual();
        aggregation();
        dateRange();
        // workspace uses the same three-step block. The nested all$ call receives maxDepth minus
        // this field's own count, which depends only on how many times this instance has run all$,
        // not on the other fields.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.PowerBIWorkSpaceRefResponseProjection.workspace", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.PowerBIWorkSpaceRefResponseProjection.workspace", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.PowerBIWorkSpaceRefResponseProjection.workspace", 0) + 1);
            workspace(new PowerBIWorkSpaceRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.PowerBIWorkSpaceRefResponseProjection.workspace", 0)));
        }
        createdBy();
        modifiedAt();
        modifiedBy();
        reportType();
        // tiles is the last nested field in the method. After this block only scalar fields
        // remain, so maxDepth has no further effect on the rest of the call.
        if (projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.PowerBIDashboardTileRefResponseProjection.tiles", 0) <= maxDepth) {
            projectionDepthOnFields.put("BiMetadataResponseProjection.PowerBIDashboardTileRefResponseProjection.tiles", projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.PowerBIDashboardTileRefResponseProjection.tiles", 0) + 1);
            tiles(new PowerBIDashboardTileRefResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("BiMetadataResponseProjection.PowerBIDashboardTileRefResponseProjection.tiles", 0)));
        }
        // workbook is selected here as a plain scalar, with no nested projection and no depth
        // check.
        workbook();
        url();
        email();
        org();
        kind();
        projectName();
        creationTime();
        createdAt();
        // typename is added last and maps to the GraphQL meta-field __typename, which reports the
        // concrete type name of each returned object.
        typename();
        // Returning this lets all$ chain with other selectors. Because the counters persist, a
        // second all$(3) on the same object calls fields.add again for every scalar field and
        // passes depth 1 to each nested projection, since each counter moves from 1 to 2 and 3 - 2
        // = 1.
        return this;
    }

    /**
     * Passes a null alias, so owner(sub) and owner(null, sub) build the same entry.
     */
    public BiMetadataResponseProjection owner(OwnerRefResponseProjection subProjection) {
        return owner(null, subProjection);
    }

    /**
     * Creates a GraphQLResponseField named owner, sets the alias, attaches the nested projection
     * and adds the entry to fields. Unlike all$, this path neither reads nor changes
     * projectionDepthOnFields, so a hand-built selection is not limited by maxDepth.
     */
    public BiMetadataResponseProjection owner(String alias, OwnerRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("owner").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection site(SiteRefResponseProjection subProjection) {
        return site(null, subProjection);
    }

    /**
     * The caller supplies the nested projection for site, so the caller alone decides what is
     * selected under it, including how deep it goes.
     */
    public BiMetadataResponseProjection site(String alias, SiteRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("site").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Scalar selectors take no projection argument, so uri() is the same as uri(null).
     */
    public BiMetadataResponseProjection uri() {
        return uri(null);
    }

    /**
     * A GraphQL alias renames the field in the response. This lets a caller request uri twice
     * under two different response keys.
     */
    public BiMetadataResponseProjection uri(String alias) {
        fields.add(new GraphQLResponseField("uri").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection sheets(SheetDashboardRefResponseProjection subProjection) {
        return sheets(null, subProjection);
    }

    /**
     * Calling this directly leaves the sheets counter unchanged, so a later all$ call on this
     * instance still sees the count left by earlier all$ calls and may select sheets again.
     */
    public BiMetadataResponseProjection sheets(String alias, SheetDashboardRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("sheets").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection embeddedDatasources(NameRefResponseProjection subProjection) {
        return embeddedDatasources(null, subProjection);
    }

    public BiMetadataResponseProjection embeddedDatasources(String alias, NameRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("embeddedDatasources").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection upstreamDataQualityWarnings(DataQualityWarningsRefResponseProjection subProjection) {
        return upstreamDataQualityWarnings(null, subProjection);
    }

    public BiMetadataResponseProjection upstreamDataQualityWarnings(String alias, DataQualityWarningsRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("upstreamDataQualityWarnings").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection viewPath() {
        return viewPath(null);
    }

    public BiMetadataResponseProjection viewPath(String alias) {
        fields.add(new GraphQLResponseField("viewPath").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection workbookId() {
        return workbookId(null);
    }

    public BiMetadataResponseProjection workbookId(String alias) {
        fields.add(new GraphQLResponseField("workbookId").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection workbookName() {
        return workbookName(null);
    }

    public BiMetadataResponseProjection workbookName(String alias) {
        fields.add(new GraphQLResponseField("workbookName").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection viewId() {
        return viewId(null);
    }

    public BiMetadataResponseProjection viewId(String alias) {
        fields.add(new GraphQLResponseField("viewId").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection luid() {
        return luid(null);
    }

    public BiMetadataResponseProjection luid(String alias) {
        fields.add(new GraphQLResponseField("luid").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection name() {
        return name(null);
    }

    public BiMetadataResponseProjection name(String alias) {
        fields.add(new GraphQLResponseField("name").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection isCertified() {
        return isCertified(null);
    }

    public BiMetadataResponseProjection isCertified(String alias) {
        fields.add(new GraphQLResponseField("isCertified").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection hasExtracts() {
        return hasExtracts(null);
    }

    public BiMetadataResponseProjection hasExtracts(String alias) {
        fields.add(new GraphQLResponseField("hasExtracts").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection hasActiveWarning() {
        return hasActiveWarning(null);
    }

    public BiMetadataResponseProjection hasActiveWarning(String alias) {
        fields.add(new GraphQLResponseField("hasActiveWarning").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection hasUserReference() {
        return hasUserReference(null);
    }

    public BiMetadataResponseProjection hasUserReference(String alias) {
        fields.add(new GraphQLResponseField("hasUserReference").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection containsUnsupportedCustomSql() {
        return containsUnsupportedCustomSql(null);
    }

    public BiMetadataResponseProjection containsUnsupportedCustomSql(String alias) {
        fields.add(new GraphQLResponseField("containsUnsupportedCustomSql").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection extractLastRefreshTime() {
        return extractLastRefreshTime(null);
    }

    public BiMetadataResponseProjection extractLastRefreshTime(String alias) {
        fields.add(new GraphQLResponseField("extractLastRefreshTime").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection containerName() {
        return containerName(null);
    }

    public BiMetadataResponseProjection containerName(String alias) {
        fields.add(new GraphQLResponseField("containerName").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection containerType() {
        return containerType(null);
    }

    public BiMetadataResponseProjection containerType(String alias) {
        fields.add(new GraphQLResponseField("containerType").alias(alias));
        return this;
    }

    /**
     * Passes a null alias to the two-argument dashboards overload, so the result comes back under
     * the field name itself.
     */
    public BiMetadataResponseProjection dashboards(SheetDashboardRefResponseProjection subProjection) {
        return dashboards(null, subProjection);
    }

    public BiMetadataResponseProjection dashboards(String alias, SheetDashboardRefResponseProjection subProjection) {
        // Only the field name string separates this from sheets and dashboard, since all three
        // attach a SheetDashboardRefResponseProjection the same way.
        fields.add(new GraphQLResponseField("dashboards").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection modelName() {
        return modelName(null);
    }

    public BiMetadataResponseProjection modelName(String alias) {
        fields.add(new GraphQLResponseField("modelName").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection sourceFile() {
        return sourceFile(null);
    }

    public BiMetadataResponseProjection sourceFile(String alias) {
        fields.add(new GraphQLResponseField("sourceFile").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection viewName() {
        return viewName(null);
    }

    public BiMetadataResponseProjection viewName(String alias) {
        fields.add(new GraphQLResponseField("viewName").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection connectionName() {
        return connectionName(null);
    }

    public BiMetadataResponseProjection connectionName(String alias) {
        fields.add(new GraphQLResponseField("connectionName").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection lookmlModelId() {
        return lookmlModelId(null);
    }

    public BiMetadataResponseProjection lookmlModelId(String alias) {
        fields.add(new GraphQLResponseField("lookmlModelId").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection exploreId() {
        return exploreId(null);
    }

    public BiMetadataResponseProjection exploreId(String alias) {
        fields.add(new GraphQLResponseField("exploreId").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection exploreName() {
        return exploreName(null);
    }

    public BiMetadataResponseProjection exploreName(String alias) {
        fields.add(new GraphQLResponseField("exploreName").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection query(QueryRefResponseProjection subProjection) {
        return query(null, subProjection);
    }

    /**
     * The field name "query" is fixed here. The alias only changes the key under which the result
     * comes back, not which field is requested.
     */
    public BiMetadataResponseProjection query(String alias, QueryRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("query").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * isDeleted() sends no alias, so the response key is the field name isDeleted.
     */
    public BiMetadataResponseProjection isDeleted() {
        return isDeleted(null);
    }

    public BiMetadataResponseProjection isDeleted(String alias) {
        fields.add(new GraphQLResponseField("isDeleted").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection userId() {
        return userId(null);
    }

    public BiMetadataResponseProjection userId(String alias) {
        fields.add(new GraphQLResponseField("userId").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection hidden() {
        return hidden(null);
    }

    public BiMetadataResponseProjection hidden(String alias) {
        fields.add(new GraphQLResponseField("hidden").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection deletedAt() {
        return deletedAt(null);
    }

    public BiMetadataResponseProjection deletedAt(String alias) {
        fields.add(new GraphQLResponseField("deletedAt").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection lastAccessedAt() {
        return lastAccessedAt(null);
    }

    public BiMetadataResponseProjection lastAccessedAt(String alias) {
        fields.add(new GraphQLResponseField("lastAccessedAt").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection lastViewedAt() {
        return lastViewedAt(null);
    }

    public BiMetadataResponseProjection lastViewedAt(String alias) {
        fields.add(new GraphQLResponseField("lastViewedAt").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection description() {
        return description(null);
    }

    public BiMetadataResponseProjection description(String alias) {
        fields.add(new GraphQLResponseField("description").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection favoriteCount() {
        return favoriteCount(null);
    }

    public BiMetadataResponseProjection favoriteCount(String alias) {
        fields.add(new GraphQLResponseField("favoriteCount").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection viewCount() {
        return viewCount(null);
    }

    public BiMetadataResponseProjection viewCount(String alias) {
        fields.add(new GraphQLResponseField("viewCount").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection preferredViewer() {
        return preferredViewer(null);
    }

    public BiMetadataResponseProjection preferredViewer(String alias) {
        fields.add(new GraphQLResponseField("preferredViewer").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection readonly() {
        return readonly(null);
    }

    public BiMetadataResponseProjection readonly(String alias) {
        fields.add(new GraphQLResponseField("readonly").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection refreshInterval() {
        return refreshInterval(null);
    }

    public BiMetadataResponseProjection refreshInterval(String alias) {
        fields.add(new GraphQLResponseField("refreshInterval").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection loadConfiguration() {
        return loadConfiguration(null);
    }

    public BiMetadataResponseProjection loadConfiguration(String alias) {
        fields.add(new GraphQLResponseField("loadConfiguration").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection editUri() {
        return editUri(null);
    }

    public BiMetadataResponseProjection editUri(String alias) {
        fields.add(new GraphQLResponseField("editUri").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection lookIds() {
        return lookIds(null);
    }

    public BiMetadataResponseProjection lookIds(String alias) {
        fields.add(new GraphQLResponseField("lookIds").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection lookerDashboardTiles(LookerDashboardTileRefResponseProjection subProjection) {
        return lookerDashboardTiles(null, subProjection);
    }

    /**
     * Attaches whatever nested projection is given for lookerDashboardTiles. How deep that
     * projection reaches depends on how the caller built it, not on this method.
     */
    public BiMetadataResponseProjection lookerDashboardTiles(String alias, LookerDashboardTileRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("lookerDashboardTiles").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection importanceScore() {
        return importanceScore(null);
    }

    public BiMetadataResponseProjection importanceScore(String alias) {
        fields.add(new GraphQLResponseField("importanceScore").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection dashboardFolder() {
        return dashboardFolder(null);
    }

    public BiMetadataResponseProjection dashboardFolder(String alias) {
        fields.add(new GraphQLResponseField("dashboardFolder").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection avgDailyViewsLast30Days() {
        return avgDailyViewsLast30Days(null);
    }

    public BiMetadataResponseProjection avgDailyViewsLast30Days(String alias) {
        fields.add(new GraphQLResponseField("avgDailyViewsLast30Days").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection totalViewsSinceCreation() {
        return totalViewsSinceCreation(null);
    }

    public BiMetadataResponseProjection totalViewsSinceCreation(String alias) {
        fields.add(new GraphQLResponseField("totalViewsSinceCreation").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection modelId() {
        return modelId(null);
    }

    public BiMetadataResponseProjection modelId(String alias) {
        fields.add(new GraphQLResponseField("modelId").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection dashboard(SheetDashboardRefResponseProjection subProjection) {
        return dashboard(null, subProjection);
    }

    /**
     * dashboard adds an entry shaped exactly like the one from dashboards at 313 apart from the
     * field name, so both can sit in the same selection.
     */
    public BiMetadataResponseProjection dashboard(String alias, SheetDashboardRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("dashboard").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection chartTitle() {
        return chartTitle(null);
    }

    public BiMetadataResponseProjection chartTitle(String alias) {
        fields.add(new GraphQLResponseField("chartTitle").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection userEmails() {
        return userEmails(null);
    }

    public BiMetadataResponseProjection userEmails(String alias) {
        fields.add(new GraphQLResponseField("userEmails").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection reason() {
        return reason(null);
    }

    public BiMetadataResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection isManual() {
        return isManual(null);
    }

    public BiMetadataResponseProjection isManual(String alias) {
        fields.add(new GraphQLResponseField("isManual").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection aggregation() {
        return aggregation(null);
    }

    public BiMetadataResponseProjection aggregation(String alias) {
        fields.add(new GraphQLResponseField("aggregation").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection dateRange() {
        return dateRange(null);
    }

    public BiMetadataResponseProjection dateRange(String alias) {
        fields.add(new GraphQLResponseField("dateRange").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection workspace(PowerBIWorkSpaceRefResponseProjection subProjection) {
        return workspace(null, subProjection);
    }

    /**
     * Like the other nested selectors, the workspace overload with an alias skips the depth
     * counters, so calling it after all$ adds another workspace entry regardless of maxDepth.
     */
    public BiMetadataResponseProjection workspace(String alias, PowerBIWorkSpaceRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("workspace").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection createdBy() {
        return createdBy(null);
    }

    public BiMetadataResponseProjection createdBy(String alias) {
        fields.add(new GraphQLResponseField("createdBy").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection modifiedAt() {
        return modifiedAt(null);
    }

    public BiMetadataResponseProjection modifiedAt(String alias) {
        fields.add(new GraphQLResponseField("modifiedAt").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection modifiedBy() {
        return modifiedBy(null);
    }

    public BiMetadataResponseProjection modifiedBy(String alias) {
        fields.add(new GraphQLResponseField("modifiedBy").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection reportType() {
        return reportType(null);
    }

    public BiMetadataResponseProjection reportType(String alias) {
        fields.add(new GraphQLResponseField("reportType").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection tiles(PowerBIDashboardTileRefResponseProjection subProjection) {
        return tiles(null, subProjection);
    }

    /**
     * tiles with an alias builds its entry the same way as the other nested selectors: field name,
     * then alias, then the attached projection.
     */
    public BiMetadataResponseProjection tiles(String alias, PowerBIDashboardTileRefResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("tiles").alias(alias).projection(subProjection));
        return this;
    }

    public BiMetadataResponseProjection workbook() {
        return workbook(null);
    }

    /**
     * workbook takes no nested projection here, so only the field itself is requested, with no
     * sub-selection.
     */
    public BiMetadataResponseProjection workbook(String alias) {
        fields.add(new GraphQLResponseField("workbook").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection url() {
        return url(null);
    }

    public BiMetadataResponseProjection url(String alias) {
        fields.add(new GraphQLResponseField("url").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection email() {
        return email(null);
    }

    public BiMetadataResponseProjection email(String alias) {
        fields.add(new GraphQLResponseField("email").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection org() {
        return org(null);
    }

    public BiMetadataResponseProjection org(String alias) {
        fields.add(new GraphQLResponseField("org").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection kind() {
        return kind(null);
    }

    public BiMetadataResponseProjection kind(String alias) {
        fields.add(new GraphQLResponseField("kind").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection projectName() {
        return projectName(null);
    }

    public BiMetadataResponseProjection projectName(String alias) {
        fields.add(new GraphQLResponseField("projectName").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection creationTime() {
        return creationTime(null);
    }

    public BiMetadataResponseProjection creationTime(String alias) {
        fields.add(new GraphQLResponseField("creationTime").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection createdAt() {
        return createdAt(null);
    }

    /**
     * createdAt is one of the last scalars that all$ selects; like every scalar, it is added
     * whether or not any nested field passed its depth check.
     */
    public BiMetadataResponseProjection createdAt(String alias) {
        fields.add(new GraphQLResponseField("createdAt").alias(alias));
        return this;
    }

    public BiMetadataResponseProjection typename() {
        return typename(null);
    }

    public BiMetadataResponseProjection typename(String alias) {
        // The method is named typename, but the field string sent is __typename, the GraphQL
        // meta-field. An alias, if given, replaces __typename as the key in the response.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
