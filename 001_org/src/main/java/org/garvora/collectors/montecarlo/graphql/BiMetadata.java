/*
 * Holds one flat, mutable record of metadata about a dashboard, view, report or similar item read
 * from a GraphQL response, where any attribute may be absent and is then left null. Values get in
 * through the all-arguments constructor, through the setters after the no-argument constructor, or
 * through the nested Builder, whose build() passes its collected values to that constructor in one
 * positional call. toString walks the fields in declaration order and emits only the non-null ones
 * inside braces, each value formatted by GraphQLRequestSerializer.getEntry. No method validates,
 * copies or derives a value, so the object carries exactly what callers put in.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * All fields, flags and counts included, use reference types rather than primitives, so null can
 * stand for "not present". toString depends on this: it skips null fields. A primitive boolean or
 * int would default to false or 0 and would then always be printed, so absent and real values
 * could no longer be told apart.
 */
public class BiMetadata implements Serializable {
    /**
     * Fixed stream version for Java serialization. A stream written under one value cannot be read
     * back by a class declaring another; the runtime rejects it with InvalidClassException. Change
     * it only when a field change makes old streams unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Nested values such as owner and site are held as their own reference types and are never
     * flattened into scalar fields. toString hands the whole object to getEntry, so how it prints
     * depends on that type and on the library.
     */
    private OwnerRef owner;
    private SiteRef site;
    private String uri;
    /**
     * The list is kept by reference exactly as the caller supplied it. Nothing copies it or wraps
     * it as unmodifiable, so a caller that later edits its own list also changes this record.
     */
    private List<SheetDashboardRef> sheets;
    private List<NameRef> embeddedDatasources;
    /**
     * The list fields start as null, not as empty lists, and nothing here substitutes an empty
     * list. Code that iterates getUpstreamDataQualityWarnings() or any other list getter must
     * check for null first.
     */
    private List<DataQualityWarningsRef> upstreamDataQualityWarnings;
    private String viewPath;
    private String workbookId;
    private String workbookName;
    private String viewId;
    private String luid;
    private String name;
    /**
     * The Boolean flags are three-valued: true, false or null. Only null means absent, and only
     * null is skipped by toString. Unboxing a null flag in a condition such as if
     * (m.getIsCertified()) throws NullPointerException.
     */
    private Boolean isCertified;
    private Boolean hasExtracts;
    private Boolean hasActiveWarning;
    private Boolean hasUserReference;
    private Boolean containsUnsupportedCustomSql;
    /**
     * Time-like values here and in the later *At and *Time fields are kept as plain text. Nothing
     * in this class parses them, checks their format or converts between them, so callers that
     * need an instant must parse the string themselves.
     */
    private String extractLastRefreshTime;
    private String containerName;
    private String containerType;
    /**
     * dashboards shares its element type with sheets, and the single dashboard field further down
     * uses that same type. They are still three independent slots: setting one never fills or
     * clears another.
     */
    private List<SheetDashboardRef> dashboards;
    private String modelName;
    private String sourceFile;
    private String viewName;
    private String connectionName;
    private String lookmlModelId;
    private String exploreId;
    private String exploreName;
    /**
     * query holds a nested QueryRef object. Like the other nested references, it is stored and
     * returned as the same instance, not as a copy.
     */
    private QueryRef query;
    private Boolean isDeleted;
    private String userId;
    /**
     * hidden is typed as String, not Boolean, so it reaches getEntry and callers as text. Any
     * true/false reading of it has to be done by the caller.
     */
    private String hidden;
    private String deletedAt;
    private String lastAccessedAt;
    private String lastViewedAt;
    private String description;
    /**
     * The count and score fields are boxed numbers with no range or sign check. A count of 0 is
     * still non-null and is printed by toString; only null is dropped.
     */
    private Integer favoriteCount;
    private Integer viewCount;
    private String preferredViewer;
    private Boolean readonly;
    private String refreshInterval;
    private String loadConfiguration;
    private String editUri;
    private List<String> lookIds;
    private List<LookerDashboardTileRef> lookerDashboardTiles;
    /**
     * importanceScore and the averages are Double, so they may also hold NaN or infinities. This
     * class passes those through unchanged.
     */
    private Double importanceScore;
    private String dashboardFolder;
    /**
     * avgDailyViewsLast30Days (Double) and totalViewsSinceCreation (Integer) are stored
     * independently. Nothing checks that one agrees with the other.
     */
    private Double avgDailyViewsLast30Days;
    private Integer totalViewsSinceCreation;
    private String modelId;
    /**
     * The single dashboard reference is separate from the dashboards list above. A record may
     * carry either one, both, or neither.
     */
    private SheetDashboardRef dashboard;
    private String chartTitle;
    /**
     * userEmails is a plain list of strings, kept by reference like every other list field here.
     */
    private List<String> userEmails;
    private String reason;
    /**
     * isManual is also a String despite its flag-like name. Callers compare its text rather than
     * unbox it.
     */
    private String isManual;
    private String aggregation;
    private String dateRange;
    /**
     * The workspace reference and the tiles list further down use their own nested types. They
     * share nothing with the sheets and dashboards fields.
     */
    private PowerBIWorkSpaceRef workspace;
    private String createdBy;
    private String modifiedAt;
    private String modifiedBy;
    private String reportType;
    /**
     * tiles and lookerDashboardTiles hold different element types and are unrelated slots. Filling
     * one does not affect the other.
     */
    private List<PowerBIDashboardTileRef> tiles;
    private String workbook;
    private String url;
    private String email;
    private String org;
    private String kind;
    private String projectName;
    /**
     * creationTime and createdAt are two distinct text fields. Neither is derived from the other,
     * and both may be set, and printed, at once.
     */
    private String creationTime;
    private String createdAt;

    /**
     * Leaves every field null. The setters fill it in afterwards. Until one is called, toString
     * returns "{  }": the prefix "{ " followed directly by the suffix " }", because StringJoiner
     * with no elements yields prefix plus suffix.
     */
    public BiMetadata() {
    }

    /**
     * The parameters are positional and must stay in the same order as the argument list in
     * Builder.build(). Many neighbouring parameters are all String, so swapping two of them still
     * compiles and silently stores each value in the wrong field.
     */
    public BiMetadata(OwnerRef owner, SiteRef site, String uri, List<SheetDashboardRef> sheets,
            List<NameRef> embeddedDatasources, List<DataQualityWarningsRef> upstreamDataQualityWarnings,
            String viewPath, String workbookId, String workbookName, String viewId, String luid, String name,
            Boolean isCertified, Boolean hasExtracts, Boolean hasActiveWarning, Boolean hasUserReference,
            Boolean containsUnsupportedCustomSql, String extractLastRefreshTime, String containerName,
            String containerType, List<SheetDashboardRef> dashboards, String modelName, String sourceFile,
            String viewName, String connectionName, String lookmlModelId, String exploreId, String exploreName,
            QueryRef query, Boolean isDeleted, String userId, String hidden, String deletedAt, String lastAccessedAt,
            String lastViewedAt, String description, Integer favoriteCount, Integer viewCount, String preferredViewer,
            Boolean readonly, String refreshInterval, String loadConfiguration, String editUri, List<String> lookIds,
            List<LookerDashboardTileRef> lookerDashboardTiles, Double importanceScore, String dashboardFolder,
            Double avgDailyViewsLast30Days, Integer totalViewsSinceCreation, String modelId,
            SheetDashboardRef dashboard,
            String chartTitle, List<String> userEmails, String reason, String isManual, String aggregation,
            String dateRange, PowerBIWorkSpaceRef workspace, String createdBy, String modifiedAt, String modifiedBy,
            String reportType, List<PowerBIDashboardTileRef> tiles, String workbook, String url, String email,
            String org, String kind, String projectName, String creationTime, String createdAt) {
        // Each assignment stores the argument as given, with no null check and no defensive copy.
        // Nulls stay null, and the passed lists and nested objects become shared with the caller.
        this.owner = owner;
        this.site = site;
        this.uri = uri;
        this.sheets = sheets;
        this.embeddedDatasources = embeddedDatasources;
        this.upstreamDataQualityWarnings = upstreamDataQualityWarnings;
        this.viewPath = viewPath;
        this.workbookId = workbookId;
        this.workbookName = workbookName;
        this.viewId = viewId;
        this.luid = luid;
        this.name = name;
        this.isCertified = isCertified;
        this.hasExtracts = hasExtracts;
        this.hasActiveWarning = hasActiveWarning;
        this.hasUserReference = hasUserReference;
        this.containsUnsupportedCustomSql = containsUnsupportedCustomSql;
        this.extractLastRefreshTime = extractLastRefreshTime;
        this.containerName = containerName;
        this.containerType = containerType;
        this.dashboards = dashboards;
        this.modelName = modelName;
        this.sourceFile = sourceFile;
        this.viewName = viewName;
        this.connectionName = connectionName;
        this.lookmlModelId = lookmlModelId;
        this.exploreId = exploreId;
        this.exploreName = exploreName;
        this.query = query;
        this.isDeleted = isDeleted;
        this.userId = userId;
        this.hidden = hidden;
        this.deletedAt = deletedAt;
        this.lastAccessedAt = lastAccessedAt;
        this.lastViewedAt = lastViewedAt;
        this.description = description;
        this.favoriteCount = favoriteCount;
        this.viewCount = viewCount;
        this.preferredViewer = preferredViewer;
        this.readonly = readonly;
        this.refreshInterval = refreshInterval;
        this.loadConfiguration = loadConfiguration;
        this.editUri = editUri;
        // lookIds and the other lists passed here are the caller's own instances. Mutating them
        // after construction changes this record and its toString output.
        this.lookIds = lookIds;
        this.lookerDashboardTiles = lookerDashboardTiles;
        this.importanceScore = importanceScore;
        this.dashboardFolder = dashboardFolder;
        this.avgDailyViewsLast30Days = avgDailyViewsLast30Days;
        this.totalViewsSinceCreation = totalViewsSinceCreation;
        this.modelId = modelId;
        this.dashboard = dashboard;
        this.chartTitle = chartTitle;
        this.userEmails = userEmails;
        this.reason = reason;
        this.isManual = isManual;
        this.aggregation = aggregation;
        this.dateRange = dateRange;
        this.workspace = workspace;
        this.createdBy = createdBy;
        this.modifiedAt = modifiedAt;
        this.modifiedBy = modifiedBy;
        this.reportType = reportType;
        this.tiles = tiles;
        this.workbook = workbook;
        this.url = url;
        this.email = email;
        this.org = org;
        this.kind = kind;
        this.projectName = projectName;
        this.creationTime = creationTime;
        this.createdAt = createdAt;
    }

    /**
     * Returns the stored nested object itself. Changing that object's state changes what this
     * record holds.
     */
    public OwnerRef getOwner() {
        return owner;
    }

    public void setOwner(OwnerRef owner) {
        this.owner = owner;
    }

    public SiteRef getSite() {
        return site;
    }

    public void setSite(SiteRef site) {
        this.site = site;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Returns the live stored list, or null if none was set. Adding or removing elements through
     * it changes this object and its toString output directly.
     */
    public List<SheetDashboardRef> getSheets() {
        return sheets;
    }

    /**
     * Passing null clears the field, and toString then omits the sheets entry. Passing an empty
     * list keeps it, and toString prints it with no elements.
     */
    public void setSheets(List<SheetDashboardRef> sheets) {
        this.sheets = sheets;
    }

    public List<NameRef> getEmbeddedDatasources() {
        return embeddedDatasources;
    }

    public void setEmbeddedDatasources(List<NameRef> embeddedDatasources) {
        this.embeddedDatasources = embeddedDatasources;
    }

    public List<DataQualityWarningsRef> getUpstreamDataQualityWarnings() {
        return upstreamDataQualityWarnings;
    }

    public void setUpstreamDataQualityWarnings(List<DataQualityWarningsRef> upstreamDataQualityWarnings) {
        this.upstreamDataQualityWarnings = upstreamDataQualityWarnings;
    }

    public String getViewPath() {
        return viewPath;
    }

    public void setViewPath(String viewPath) {
        this.viewPath = viewPath;
    }

    public String getWorkbookId() {
        return workbookId;
    }

    public void setWorkbookId(String workbookId) {
        this.workbookId = workbookId;
    }

    public String getWorkbookName() {
        return workbookName;
    }

    public void setWorkbookName(String workbookName) {
        this.workbookName = workbookName;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getLuid() {
        return luid;
    }

    public void setLuid(String luid) {
        this.luid = luid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May return null when the flag was never set. Use Boolean.TRUE.equals(getIsCertified())
     * rather than unboxing to avoid NullPointerException.
     */
    public Boolean getIsCertified() {
        return isCertified;
    }

    public void setIsCertified(Boolean isCertified) {
        this.isCertified = isCertified;
    }

    public Boolean getHasExtracts() {
        return hasExtracts;
    }

    public void setHasExtracts(Boolean hasExtracts) {
        this.hasExtracts = hasExtracts;
    }

    public Boolean getHasActiveWarning() {
        return hasActiveWarning;
    }

    public void setHasActiveWarning(Boolean hasActiveWarning) {
        this.hasActiveWarning = hasActiveWarning;
    }

    public Boolean getHasUserReference() {
        return hasUserReference;
    }

    public void setHasUserReference(Boolean hasUserReference) {
        this.hasUserReference = hasUserReference;
    }

    public Boolean getContainsUnsupportedCustomSql() {
        return containsUnsupportedCustomSql;
    }

    public void setContainsUnsupportedCustomSql(Boolean containsUnsupportedCustomSql) {
        this.containsUnsupportedCustomSql = containsUnsupportedCustomSql;
    }

    public String getExtractLastRefreshTime() {
        return extractLastRefreshTime;
    }

    public void setExtractLastRefreshTime(String extractLastRefreshTime) {
        this.extractLastRefreshTime = extractLastRefreshTime;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public List<SheetDashboardRef> getDashboards() {
        return dashboards;
    }

    public void setDashboards(List<SheetDashboardRef> dashboards) {
        this.dashboards = dashboards;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }

    public String getLookmlModelId() {
        return lookmlModelId;
    }

    public void setLookmlModelId(String lookmlModelId) {
        this.lookmlModelId = lookmlModelId;
    }

    public String getExploreId() {
        return exploreId;
    }

    public void setExploreId(String exploreId) {
        this.exploreId = exploreId;
    }

    public String getExploreName() {
        return exploreName;
    }

    public void setExploreName(String exploreName) {
        this.exploreName = exploreName;
    }

    public QueryRef getQuery() {
        return query;
    }

    public void setQuery(QueryRef query) {
        this.query = query;
    }

    /**
     * isDeleted and deletedAt are kept separately. Setting one never sets or clears the other, so
     * a record can have either one without the other.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the text exactly as stored. No parsing into a boolean happens here.
     */
    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getLastAccessedAt() {
        return lastAccessedAt;
    }

    public void setLastAccessedAt(String lastAccessedAt) {
        this.lastAccessedAt = lastAccessedAt;
    }

    public String getLastViewedAt() {
        return lastViewedAt;
    }

    public void setLastViewedAt(String lastViewedAt) {
        this.lastViewedAt = lastViewedAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The result is a boxed Integer and may be null. Arithmetic such as getFavoriteCount() + 1
     * unboxes it and throws NullPointerException when the count is absent.
     */
    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public String getPreferredViewer() {
        return preferredViewer;
    }

    public void setPreferredViewer(String preferredViewer) {
        this.preferredViewer = preferredViewer;
    }

    public Boolean getReadonly() {
        return readonly;
    }

    public void setReadonly(Boolean readonly) {
        this.readonly = readonly;
    }

    public String getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(String refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public String getLoadConfiguration() {
        return loadConfiguration;
    }

    public void setLoadConfiguration(String loadConfiguration) {
        this.loadConfiguration = loadConfiguration;
    }

    public String getEditUri() {
        return editUri;
    }

    public void setEditUri(String editUri) {
        this.editUri = editUri;
    }

    public List<String> getLookIds() {
        return lookIds;
    }

    public void setLookIds(List<String> lookIds) {
        this.lookIds = lookIds;
    }

    public List<LookerDashboardTileRef> getLookerDashboardTiles() {
        return lookerDashboardTiles;
    }

    public void setLookerDashboardTiles(List<LookerDashboardTileRef> lookerDashboardTiles) {
        this.lookerDashboardTiles = lookerDashboardTiles;
    }

    /**
     * Returns the stored Double as is. Null means no score was supplied; 0.0 is a real value and
     * is printed by toString.
     */
    public Double getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    public String getDashboardFolder() {
        return dashboardFolder;
    }

    public void setDashboardFolder(String dashboardFolder) {
        this.dashboardFolder = dashboardFolder;
    }

    /**
     * May return null independently of getTotalViewsSinceCreation(). The two are never computed
     * from each other.
     */
    public Double getAvgDailyViewsLast30Days() {
        return avgDailyViewsLast30Days;
    }

    public void setAvgDailyViewsLast30Days(Double avgDailyViewsLast30Days) {
        this.avgDailyViewsLast30Days = avgDailyViewsLast30Days;
    }

    public Integer getTotalViewsSinceCreation() {
        return totalViewsSinceCreation;
    }

    public void setTotalViewsSinceCreation(Integer totalViewsSinceCreation) {
        this.totalViewsSinceCreation = totalViewsSinceCreation;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * Returns the single dashboard reference, which is unrelated to the list from getDashboards().
     */
    public SheetDashboardRef getDashboard() {
        return dashboard;
    }

    public void setDashboard(SheetDashboardRef dashboard) {
        this.dashboard = dashboard;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public List<String> getUserEmails() {
        return userEmails;
    }

    public void setUserEmails(List<String> userEmails) {
        this.userEmails = userEmails;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns text, not a Boolean, even though the name reads like a flag.
     */
    public String getIsManual() {
        return isManual;
    }

    public void setIsManual(String isManual) {
        this.isManual = isManual;
    }

    public String getAggregation() {
        return aggregation;
    }

    public void setAggregation(String aggregation) {
        this.aggregation = aggregation;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public PowerBIWorkSpaceRef getWorkspace() {
        return workspace;
    }

    public void setWorkspace(PowerBIWorkSpaceRef workspace) {
        this.workspace = workspace;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * Returns the live list of PowerBIDashboardTileRef elements, or null, under the same sharing
     * rules as the other list getters.
     */
    public List<PowerBIDashboardTileRef> getTiles() {
        return tiles;
    }

    public void setTiles(List<PowerBIDashboardTileRef> tiles) {
        this.tiles = tiles;
    }

    public String getWorkbook() {
        return workbook;
    }

    public void setWorkbook(String workbook) {
        this.workbook = workbook;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Like every setter in this class, it replaces one field and touches nothing else. It does no
     * validation and keeps no record of the previous value.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // The delimiter ", " goes between entries, and the prefix "{ " and suffix " }" wrap the
        // result. For example, with only name and viewCount set the output is "{ name: X,
        // viewCount: Y }", where X and Y are whatever getEntry returns for those values. With
        // nothing set it is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        // Each guard drops a null field entirely instead of printing "owner: null". Entries appear
        // in field-declaration order, so reordering these blocks changes the output text.
        if (owner != null) {
            // The nested object goes to getEntry whole. Its rendering comes from the library and
            // the OwnerRef type, not from code in this class.
            sj.add("owner: " + GraphQLRequestSerializer.getEntry(owner));
        }
        if (site != null) {
            sj.add("site: " + GraphQLRequestSerializer.getEntry(site));
        }
        if (uri != null) {
            sj.add("uri: " + GraphQLRequestSerializer.getEntry(uri));
        }
        if (sheets != null) {
            // A list is tested only against null. An empty list passes the guard and is still
            // handed to getEntry, so "empty" and "absent" produce different output.
            sj.add("sheets: " + GraphQLRequestSerializer.getEntry(sheets));
        }
        if (embeddedDatasources != null) {
            sj.add("embeddedDatasources: " + GraphQLRequestSerializer.getEntry(embeddedDatasources));
        }
        if (upstreamDataQualityWarnings != null) {
            sj.add("upstreamDataQualityWarnings: " + GraphQLRequestSerializer.getEntry(upstreamDataQualityWarnings));
        }
        if (viewPath != null) {
            sj.add("viewPath: " + GraphQLRequestSerializer.getEntry(viewPath));
        }
        if (workbookId != null) {
            sj.add("workbookId: " + GraphQLRequestSerializer.getEntry(workbookId));
        }
        if (workbookName != null) {
            sj.add("workbookName: " + GraphQLRequestSerializer.getEntry(workbookName));
        }
        if (viewId != null) {
            sj.add("viewId: " + GraphQLRequestSerializer.getEntry(viewId));
        }
        if (luid != null) {
            sj.add("luid: " + GraphQLRequestSerializer.getEntry(luid));
        }
        if (name != null) {
            sj.add("name: " + GraphQLRequestSerializer.getEntry(name));
        }
        if (isCertified != null) {
            // A Boolean false is non-null and is printed. Only an unset flag disappears from the
            // output.
            sj.add("isCertified: " + GraphQLRequestSerializer.getEntry(isCertified));
        }
        if (hasExtracts != null) {
            sj.add("hasExtracts: " + GraphQLRequestSerializer.getEntry(hasExtracts));
        }
        if (hasActiveWarning != null) {
            sj.add("hasActiveWarning: " + GraphQLRequestSerializer.getEntry(hasActiveWarning));
        }
        if (hasUserReference != null) {
            sj.add("hasUserReference: " + GraphQLRequestSerializer.getEntry(hasUserReference));
        }
        if (containsUnsupportedCustomSql != null) {
            sj.add(
                    "containsUnsupportedCustomSql: " + GraphQLRequestSerializer.getEntry(containsUnsupportedCustomSql));
        }
        if (extractLastRefreshTime != null) {
            sj.add("extractLastRefreshTime: " + GraphQLRequestSerializer.getEntry(extractLastRefreshTime));
        }
        if (containerName != null) {
            sj.add("containerName: " + GraphQLRequestSerializer.getEntry(containerName));
        }
        if (containerType != null) {
            sj.add("containerType: " + GraphQLRequestSerializer.getEntry(containerType));
        }
        if (dashboards != null) {
            sj.add("dashboards: " + GraphQLRequestSerializer.getEntry(dashboards));
        }
        if (modelName != null) {
            sj.add("modelName: " + GraphQLRequestSerializer.getEntry(modelName));
        }
        if (sourceFile != null) {
            sj.add("sourceFile: " + GraphQLRequestSerializer.getEntry(sourceFile));
        }
        if (viewName != null) {
            sj.add("viewName: " + GraphQLRequestSerializer.getEntry(viewName));
        }
        if (connectionName != null) {
            sj.add("connectionName: " + GraphQLRequestSerializer.getEntry(connectionName));
        }
        if (lookmlModelId != null) {
            sj.add("lookmlModelId: " + GraphQLRequestSerializer.getEntry(lookmlModelId));
        }
        if (exploreId != null) {
            sj.add("exploreId: " + GraphQLRequestSerializer.getEntry(exploreId));
        }
        if (exploreName != null) {
            sj.add("exploreName: " + GraphQLRequestSerializer.getEntry(exploreName));
        }
        if (query != null) {
            sj.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        if (isDeleted != null) {
            sj.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));
        }
        if (userId != null) {
            sj.add("userId: " + GraphQLRequestSerializer.getEntry(userId));
        }
        if (hidden != null) {
            // hidden and isManual are given to getEntry as String values, so they are formatted as
            // text rather than as booleans.
            sj.add("hidden: " + GraphQLRequestSerializer.getEntry(hidden));
        }
        if (deletedAt != null) {
            sj.add("deletedAt: " + GraphQLRequestSerializer.getEntry(deletedAt));
        }
        if (lastAccessedAt != null) {
            sj.add("lastAccessedAt: " + GraphQLRequestSerializer.getEntry(lastAccessedAt));
        }
        if (lastViewedAt != null) {
            sj.add("lastViewedAt: " + GraphQLRequestSerializer.getEntry(lastViewedAt));
        }
        if (description != null) {
            sj.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }
        if (favoriteCount != null) {
            // Zero counts pass the null check and appear in the output. Only a null count is left
            // out.
            sj.add("favoriteCount: " + GraphQLRequestSerializer.getEntry(favoriteCount));
        }
        if (viewCount != null) {
            sj.add("viewCount: " + GraphQLRequestSerializer.getEntry(viewCount));
        }
        if (preferredViewer != null) {
            sj.add("preferredViewer: " + GraphQLRequestSerializer.getEntry(preferredViewer));
        }
        if (readonly != null) {
            sj.add("readonly: " + GraphQLRequestSerializer.getEntry(readonly));
        }
        if (refreshInterval != null) {
            sj.add("refreshInterval: " + GraphQLRequestSerializer.getEntry(refreshInterval));
        }
        if (loadConfiguration != null) {
            sj.add("loadConfiguration: " + GraphQLRequestSerializer.getEntry(loadConfiguration));
        }
        if (editUri != null) {
            sj.add("editUri: " + GraphQLRequestSerializer.getEntry(editUri));
        }
        if (lookIds != null) {
            sj.add("lookIds: " + GraphQLRequestSerializer.getEntry(lookIds));
        }
        if (lookerDashboardTiles != null) {
            sj.add("lookerDashboardTiles: " + GraphQLRequestSerializer.getEntry(lookerDashboardTiles));
        }
        if (importanceScore != null) {
            sj.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
        }
        if (dashboardFolder != null) {
            sj.add("dashboardFolder: " + GraphQLRequestSerializer.getEntry(dashboardFolder));
        }
        if (avgDailyViewsLast30Days != null) {
            sj.add("avgDailyViewsLast30Days: " + GraphQLRequestSerializer.getEntry(avgDailyViewsLast30Days));
        }
        if (totalViewsSinceCreation != null) {
            sj.add("totalViewsSinceCreation: " + GraphQLRequestSerializer.getEntry(totalViewsSinceCreation));
        }
        if (modelId != null) {
            sj.add("modelId: " + GraphQLRequestSerializer.getEntry(modelId));
        }
        if (dashboard != null) {
            // The singular dashboard is printed under its own key, separate from the dashboards
            // list entry earlier in the output.
            sj.add("dashboard: " + GraphQLRequestSerializer.getEntry(dashboard));
        }
        if (chartTitle != null) {
            sj.add("chartTitle: " + GraphQLRequestSerializer.getEntry(chartTitle));
        }
        if (userEmails != null) {
            sj.add("userEmails: " + GraphQLRequestSerializer.getEntry(userEmails));
        }
        if (reason != null) {
            sj.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }
        if (isManual != null) {
            sj.add("isManual: " + GraphQLRequestSerializer.getEntry(isManual));
        }
        if (aggregation != null) {
            sj.add("aggregation: " + GraphQLRequestSerializer.getEntry(aggregation));
        }
        if (dateRange != null) {
            sj.add("dateRange: " + GraphQLRequestSerializer.getEntry(dateRange));
        }
        if (workspace != null) {
            sj.add("workspace: " + GraphQLRequestSerializer.getEntry(workspace));
        }
        if (createdBy != null) {
            sj.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (modifiedAt != null) {
            sj.add("modifiedAt: " + GraphQLRequestSerializer.getEntry(modifiedAt));
        }
        if (modifiedBy != null) {
            sj.add("modifiedBy: " + GraphQLRequestSerializer.getEntry(modifiedBy));
        }
        if (reportType != null) {
            sj.add("reportType: " + GraphQLRequestSerializer.getEntry(reportType));
        }
        if (tiles != null) {
            sj.add("tiles: " + GraphQLRequestSerializer.getEntry(tiles));
        }
        if (workbook != null) {
            sj.add("workbook: " + GraphQLRequestSerializer.getEntry(workbook));
        }
        if (url != null) {
            sj.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        if (email != null) {
            sj.add("email: " + GraphQLRequestSerializer.getEntry(email));
        }
        if (org != null) {
            sj.add("org: " + GraphQLRequestSerializer.getEntry(org));
        }
        if (kind != null) {
            sj.add("kind: " + GraphQLRequestSerializer.getEntry(kind));
        }
        if (projectName != null) {
            sj.add("projectName: " + GraphQLRequestSerializer.getEntry(projectName));
        }
        if (creationTime != null) {
            sj.add("creationTime: " + GraphQLRequestSerializer.getEntry(creationTime));
        }
        if (createdAt != null) {
            sj.add("createdAt: " + GraphQLRequestSerializer.getEntry(createdAt));
        }
        // Joins the collected "key: value" pieces. If no field passed its guard, the result is
        // just "{  }".
        return sj.toString();
    }

    /**
     * Each call creates a new Builder with every field null. Builders share no state, so
     * concurrent builds through separate builders do not interfere.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the outer fields one for one and collects values until build() is called. No field
     * is required: building straight away gives an object whose fields are all null.
     */
    public static class Builder {
        private OwnerRef owner;
        private SiteRef site;
        private String uri;
        private List<SheetDashboardRef> sheets;
        private List<NameRef> embeddedDatasources;
        private List<DataQualityWarningsRef> upstreamDataQualityWarnings;
        private String viewPath;
        private String workbookId;
        private String workbookName;
        private String viewId;
        private String luid;
        private String name;
        private Boolean isCertified;
        private Boolean hasExtracts;
        private Boolean hasActiveWarning;
        private Boolean hasUserReference;
        private Boolean containsUnsupportedCustomSql;
        private String extractLastRefreshTime;
        private String containerName;
        private String containerType;
        private List<SheetDashboardRef> dashboards;
        private String modelName;
        private String sourceFile;
        private String viewName;
        private String connectionName;
        private String lookmlModelId;
        private String exploreId;
        private String exploreName;
        private QueryRef query;
        private Boolean isDeleted;
        private String userId;
        private String hidden;
        private String deletedAt;
        private String lastAccessedAt;
        private String lastViewedAt;
        private String description;
        private Integer favoriteCount;
        private Integer viewCount;
        private String preferredViewer;
        private Boolean readonly;
        private String refreshInterval;
        private String loadConfiguration;
        private String editUri;
        private List<String> lookIds;
        private List<LookerDashboardTileRef> lookerDashboardTiles;
        private Double importanceScore;
        private String dashboardFolder;
        private Double avgDailyViewsLast30Days;
        private Integer totalViewsSinceCreation;
        private String modelId;
        private SheetDashboardRef dashboard;
        private String chartTitle;
        private List<String> userEmails;
        private String reason;
        private String isManual;
        private String aggregation;
        private String dateRange;
        private PowerBIWorkSpaceRef workspace;
        private String createdBy;
        private String modifiedAt;
        private String modifiedBy;
        private String reportType;
        private List<PowerBIDashboardTileRef> tiles;
        private String workbook;
        private String url;
        private String email;
        private String org;
        private String kind;
        private String projectName;
        private String creationTime;
        private String createdAt;

        /**
         * Returns this so calls can be chained. Calling the same setter twice keeps only the last
         * value, and passing null resets the field to unset.
         */
        public Builder setOwner(OwnerRef owner) {
            this.owner = owner;
            return this;
        }

        public Builder setSite(SiteRef site) {
            this.site = site;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        /**
         * The builder keeps the caller's list reference and build() passes it on unchanged. Two
         * objects built from the same builder therefore share one sheets list.
         */
        public Builder setSheets(List<SheetDashboardRef> sheets) {
            this.sheets = sheets;
            return this;
        }

        public Builder setEmbeddedDatasources(List<NameRef> embeddedDatasources) {
            this.embeddedDatasources = embeddedDatasources;
            return this;
        }

        public Builder setUpstreamDataQualityWarnings(List<DataQualityWarningsRef> upstreamDataQualityWarnings) {
            this.upstreamDataQualityWarnings = upstreamDataQualityWarnings;
            return this;
        }

        public Builder setViewPath(String viewPath) {
            this.viewPath = viewPath;
            return this;
        }

        public Builder setWorkbookId(String workbookId) {
            this.workbookId = workbookId;
            return this;
        }

        public Builder setWorkbookName(String workbookName) {
            this.workbookName = workbookName;
            return this;
        }

        public Builder setViewId(String viewId) {
            this.viewId = viewId;
            return this;
        }

        public Builder setLuid(String luid) {
            this.luid = luid;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Accepts null, which leaves the built object's flag unset so that toString omits it.
         */
        public Builder setIsCertified(Boolean isCertified) {
            this.isCertified = isCertified;
            return this;
        }

        public Builder setHasExtracts(Boolean hasExtracts) {
            this.hasExtracts = hasExtracts;
            return this;
        }

        public Builder setHasActiveWarning(Boolean hasActiveWarning) {
            this.hasActiveWarning = hasActiveWarning;
            return this;
        }

        public Builder setHasUserReference(Boolean hasUserReference) {
            this.hasUserReference = hasUserReference;
            return this;
        }

        public Builder setContainsUnsupportedCustomSql(Boolean containsUnsupportedCustomSql) {
            this.containsUnsupportedCustomSql = containsUnsupportedCustomSql;
            return this;
        }

        public Builder setExtractLastRefreshTime(String extractLastRefreshTime) {
            this.extractLastRefreshTime = extractLastRefreshTime;
            return this;
        }

        public Builder setContainerName(String containerName) {
            this.containerName = containerName;
            return this;
        }

        public Builder setContainerType(String containerType) {
            this.containerType = containerType;
            return this;
        }

        public Builder setDashboards(List<SheetDashboardRef> dashboards) {
            this.dashboards = dashboards;
            return this;
        }

        public Builder setModelName(String modelName) {
            this.modelName = modelName;
            return this;
        }

        public Builder setSourceFile(String sourceFile) {
            this.sourceFile = sourceFile;
            return this;
        }

        public Builder setViewName(String viewName) {
            this.viewName = viewName;
            return this;
        }

        public Builder setConnectionName(String connectionName) {
            this.connectionName = connectionName;
            return this;
        }

        public Builder setLookmlModelId(String lookmlModelId) {
            this.lookmlModelId = lookmlModelId;
            return this;
        }

        public Builder setExploreId(String exploreId) {
            this.exploreId = exploreId;
            return this;
        }

        public Builder setExploreName(String exploreName) {
            this.exploreName = exploreName;
            return this;
        }

        public Builder setQuery(QueryRef query) {
            this.query = query;
            return this;
        }

        public Builder setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * hidden is set as text here, matching the String field of the outer class.
         */
        public Builder setHidden(String hidden) {
            this.hidden = hidden;
            return this;
        }

        public Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public Builder setLastAccessedAt(String lastAccessedAt) {
            this.lastAccessedAt = lastAccessedAt;
            return this;
        }

        public Builder setLastViewedAt(String lastViewedAt) {
            this.lastViewedAt = lastViewedAt;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * No range check: negative counts are stored and passed to the built object as given.
         */
        public Builder setFavoriteCount(Integer favoriteCount) {
            this.favoriteCount = favoriteCount;
            return this;
        }

        public Builder setViewCount(Integer viewCount) {
            this.viewCount = viewCount;
            return this;
        }

        public Builder setPreferredViewer(String preferredViewer) {
            this.preferredViewer = preferredViewer;
            return this;
        }

        public Builder setReadonly(Boolean readonly) {
            this.readonly = readonly;
            return this;
        }

        public Builder setRefreshInterval(String refreshInterval) {
            this.refreshInterval = refreshInterval;
            return this;
        }

        public Builder setLoadConfiguration(String loadConfiguration) {
            this.loadConfiguration = loadConfiguration;
            return this;
        }

        public Builder setEditUri(String editUri) {
            this.editUri = editUri;
            return this;
        }

        public Builder setLookIds(List<String> lookIds) {
            this.lookIds = lookIds;
            return this;
        }

        public Builder setLookerDashboardTiles(List<LookerDashboardTileRef> lookerDashboardTiles) {
            this.lookerDashboardTiles = lookerDashboardTiles;
            return this;
        }

        /**
         * importanceScore is passed through without bounds or NaN checks.
         */
        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setDashboardFolder(String dashboardFolder) {
            this.dashboardFolder = dashboardFolder;
            return this;
        }

        public Builder setAvgDailyViewsLast30Days(Double avgDailyViewsLast30Days) {
            this.avgDailyViewsLast30Days = avgDailyViewsLast30Days;
            return this;
        }

        public Builder setTotalViewsSinceCreation(Integer totalViewsSinceCreation) {
            this.totalViewsSinceCreation = totalViewsSinceCreation;
            return this;
        }

        public Builder setModelId(String modelId) {
            this.modelId = modelId;
            return this;
        }

        public Builder setDashboard(SheetDashboardRef dashboard) {
            this.dashboard = dashboard;
            return this;
        }

        public Builder setChartTitle(String chartTitle) {
            this.chartTitle = chartTitle;
            return this;
        }

        /**
         * The email list is kept by reference, so edits to it before or after build() are visible
         * in the built object.
         */
        public Builder setUserEmails(List<String> userEmails) {
            this.userEmails = userEmails;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * isManual takes a String here as well, so the outer field's type stays text all the way
         * through.
         */
        public Builder setIsManual(String isManual) {
            this.isManual = isManual;
            return this;
        }

        public Builder setAggregation(String aggregation) {
            this.aggregation = aggregation;
            return this;
        }

        public Builder setDateRange(String dateRange) {
            this.dateRange = dateRange;
            return this;
        }

        public Builder setWorkspace(PowerBIWorkSpaceRef workspace) {
            this.workspace = workspace;
            return this;
        }

        public Builder setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setModifiedAt(String modifiedAt) {
            this.modifiedAt = modifiedAt;
            return this;
        }

        public Builder setModifiedBy(String modifiedBy) {
            this.modifiedBy = modifiedBy;
            return this;
        }

        public Builder setReportType(String reportType) {
            this.reportType = reportType;
            return this;
        }

        /**
         * The tiles list reference is stored as is and ends up shared with every object later
         * built from this builder.
         */
        public Builder setTiles(List<PowerBIDashboardTileRef> tiles) {
            this.tiles = tiles;
            return this;
        }

        public Builder setWorkbook(String workbook) {
            this.workbook = workbook;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setOrg(String org) {
            this.org = org;
            return this;
        }

        public Builder setKind(String kind) {
            this.kind = kind;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setCreationTime(String creationTime) {
            this.creationTime = creationTime;
            return this;
        }

        /**
         * Last setter. Like the others, it only records the value for the next build().
         */
        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Does not reset the builder. Calling build() again returns a fresh BiMetadata with the
         * same values, and any list or nested references are shared between the results. For
         * example, builder().setName("A").setViewCount(3).build() yields name "A", viewCount 3 and
         * every other field null.
         */
        public BiMetadata build() {
            // The arguments are positional and must follow the constructor's parameter order
            // exactly. A new field needs matching edits in the field list, the constructor, a
            // getter and setter, a toString block, a Builder field and setter, and this call.
            return new BiMetadata(owner, site, uri, sheets, embeddedDatasources, upstreamDataQualityWarnings, viewPath,
                    workbookId, workbookName, viewId, luid, name, isCertified, hasExtracts, hasActiveWarning,
                    hasUserReference, containsUnsupportedCustomSql, extractLastRefreshTime, containerName,
                    containerType,
                    dashboards, modelName, sourceFile, viewName, connectionName, lookmlModelId, exploreId, exploreName,
                    query, isDeleted, userId, hidden, deletedAt, lastAccessedAt, lastViewedAt, description,
                    favoriteCount,
                    viewCount, preferredViewer, readonly, refreshInterval, loadConfiguration, editUri, lookIds,
                    lookerDashboardTiles, importanceScore, dashboardFolder, avgDailyViewsLast30Days,
                    totalViewsSinceCreation,
                    modelId, dashboard, chartTitle, userEmails, reason, isManual, aggregation, dateRange, workspace,
                    createdBy, modifiedAt, modifiedBy, reportType, tiles, workbook, url, email, org, kind, projectName,
                    creationTime, createdAt);
        }
    }
}
