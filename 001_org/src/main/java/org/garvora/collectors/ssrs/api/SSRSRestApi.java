/*
 * Client for the SSRS REST API. Each public method adds a fixed resource path, an entity id, or a
 * filter or path from the caller to apiBaseUrl, then fetches it through AbstractApi's getObject
 * with the caller's authorization header. List results come from getObjectsOfType, which takes the
 * body as a string and maps each entry of its "value" array, or of its "Policies" array for
 * Policy, to the requested type. Single results either take the first "value" entry in mapToObject
 * or are mapped whole by getObject. Apart from the base URL, the class keeps no state of its own,
 * so every call passes the header.
 */
package org.garvora.collectors.ssrs.api;

import static org.garvora.collectors.ssrs.SSRSConstants.POLICY_NODE;
import static org.garvora.collectors.ssrs.SSRSConstants.VALUE_NODE;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.ws.rs.core.Response;

import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.ssrs.model.DataSource;
import org.garvora.collectors.ssrs.model.Dataset;
import org.garvora.collectors.ssrs.model.Folder;
import org.garvora.collectors.ssrs.model.Kpi;
import org.garvora.collectors.ssrs.model.LinkedReport;
import org.garvora.collectors.ssrs.model.Policy;
import org.garvora.collectors.ssrs.model.PowerBIReport;
import org.garvora.collectors.ssrs.model.Report;
import org.garvora.collectors.ssrs.model.ReportServerItem;
import org.garvora.collectors.ssrs.model.SystemInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSRSRestApi extends AbstractApi {

    private static final Logger log = LoggerFactory.getLogger(SSRSRestApi.class);

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * Prefix of every request URL. Paths are joined to it by plain concatenation, so a trailing
     * slash here produces a doubled slash.
     */
    private final String apiBaseUrl;

    public SSRSRestApi(String apiBaseUrl,
                       int maxRetries,
                       long retryDelaySeconds) {
        // The retry count and delay are passed on to AbstractApi together with
        // DEFAULT_BASIC_CLIENT.
        super(DEFAULT_BASIC_CLIENT, maxRetries, retryDelaySeconds);

        this.apiBaseUrl = apiBaseUrl;
    }

    /**
     * The filter is appended verbatim after "/Reports", so it has to carry its own leading "?" or
     * "/". For example, "?$top=50" requests base + "/Reports?$top=50", and an empty filter
     * requests "/Reports" itself.
     */
    public List<Report> getReports(String authHeader, String filter) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/Reports" + filter), Report.class);
    }

    /**
     * Here the filter is the whole path after the base URL, not a suffix. The result is the first
     * "value" entry, or null when the body cannot be parsed.
     */
    public Report getReport(String authHeader, String filter) {
        return mapToObject(authHeader, canonicalizePath(apiBaseUrl, filter), Report.class);
    }

    public List<DataSource> getDataSourcesOfReport(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/Reports/" + id + "/DataSources"), DataSource.class);
    }

    public List<Dataset> getSharedDatasetsOfReport(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/Reports/" + id + "/SharedDataSets"), Dataset.class);
    }

    /**
     * Returns the raw body without JSON mapping, and "$value" is a literal part of the path.
     */
    public String getReportContent(String authHeader, String id) {
        return getResponseBody(authHeader, canonicalizePath(apiBaseUrl, "/Reports/" + id + "/Content/$value"));
    }

    public List<LinkedReport> getLinkedReports(String authHeader, String filter) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/LinkedReports" + filter), LinkedReport.class);
    }

    public List<Kpi> getKpis(String authHeader, String filter) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/Kpis" + filter), Kpi.class);
    }

    public List<DataSource> getDataSources(String authHeader, String filter) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/DataSources" + filter), DataSource.class);
    }

    public DataSource getDataSourceByPath(String authHeader, String filter) {
        return mapToObject(authHeader, canonicalizePath(apiBaseUrl, filter), DataSource.class);
    }

    /**
     * There is no "value" unwrapping here: getObject maps the whole response body to Folder.
     */
    public Folder getFolderById(String authHeader, String id) {
        return getObject(() -> authHeader, canonicalizePath(apiBaseUrl, "/Folders/" + id), Folder.class);
    }

    public Dataset getDatasetById(String authHeader, String id) {
        return getObject(() -> authHeader, canonicalizePath(apiBaseUrl, "/DataSets/" + id), Dataset.class);
    }

    public List<Dataset> getDatasets(String authHeader, String filter) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/DataSets" + filter), Dataset.class);
    }

    /**
     * Although the result is one DataSource, the call reads the list endpoint and keeps only the
     * first "value" entry, dropping any others.
     */
    public DataSource getDataSourcesOfDataset(String authHeader, String id) {
        return mapToObject(authHeader, canonicalizePath(apiBaseUrl, "/DataSets/" + id + "/DataSources"), DataSource.class);
    }

    public List<Policy> getDatasetPolicies(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/DataSets/" + id + "/Policies"), Policy.class);
    }

    public List<Policy> getDataSourcePolicies(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/DataSources/" + id + "/Policies"), Policy.class);
    }

    public List<Policy> getReportPolicies(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/reports/" + id + "/Policies"), Policy.class);
    }

    public List<Policy> getKpiPolicies(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/kpis/" + id + "/Policies"), Policy.class);
    }

    public List<Policy> getLinkedReportPolicies(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/LinkedReports/" + id + "/Policies"), Policy.class);
    }

    public List<Policy> getFolderPolicies(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/Folders/" + id + "/Policies"), Policy.class);
    }

    public List<PowerBIReport> getPowerBIReports(String authHeader, String filter) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl,"/PowerBIReports" + filter), PowerBIReport.class);
    }

    public List<Policy> getPowerBIReportPolicies(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/PowerBIReports/" + id + "/Policies"), Policy.class);
    }

    public List<DataSource> getPowerBIDataSources(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/PowerBIReports/" + id + "/DataSources"), DataSource.class);
    }

    public List<ReportServerItem> getExcelWorkbooks(String authHeader, String filter) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/ExcelWorkbooks" + filter), ReportServerItem.class);
    }

    public List<Policy> getExcelWorkbookPolicies(String authHeader, String id) {
        return getObjectsOfType(authHeader, canonicalizePath(apiBaseUrl, "/ExcelWorkbooks/" + id + "/Policies"), Policy.class);
    }

    public SystemInfo getSystemInfo(String authHeader) {
        return getObject(() -> authHeader, canonicalizePath(apiBaseUrl, "/System"), SystemInfo.class);
    }

    /**
     * Registers one check named "primary" whose GET to /System is wrapped in a Supplier, so the
     * request runs only when ApiHealthCheck invokes it.
     */
    public ApiHealthCheck getApiHealthCheck(String authenticationHeader) {
        Map<String, Supplier<Response>> healthChecks = Map.of(
                "primary", () -> getResponseFromGet(() -> authenticationHeader, canonicalizePath(apiBaseUrl, "/System"), "application/json", Collections.emptyMap())
        );
        return new ApiHealthCheck(healthChecks);
    }

    private String getResponseBody(String authHeader, String url) {
        return getObject(() -> authHeader, url, String.class);
    }

    /**
     * Fetches the body as a String so that mapToResponseObject can choose the array to read. A
     * parse failure gives an empty or partial list instead of an exception.
     */
    private <T> List<T> getObjectsOfType(String authHeader, String url, Class<T> responseClass) {
        return mapToResponseObject(getObject(() -> authHeader, url, String.class), responseClass);

    }

    /**
     * For a body of {"value":[{...},{...}]} and Report.class, the result holds two Reports. Policy
     * is the only type read from "Policies"; every other type is read from "value". If the chosen
     * array is missing, get returns null and forEach throws a NullPointerException, which the
     * catch-all turns into an empty list. If a conversion fails partway, the list keeps the items
     * added before the failure.
     */
    private <T> List<T> mapToResponseObject(String response, Class<T> responseClass) {
        List<T> ret = new ArrayList<>();
        try {
            JsonNode responseObject = OBJECT_MAPPER.readValue(response, JsonNode.class);
            if (responseObject != null) {
                responseObject.get(Policy.class.equals(responseClass) ? POLICY_NODE : VALUE_NODE)
                        .forEach(item -> ret.add(OBJECT_MAPPER.convertValue(item, responseClass)));
            }
        } catch (Exception exception) {
            // The log message includes the whole response body.
            log.warn("Exception occurred while parsing the json response:" + response + " with following error: " + exception.getMessage());
        }
        return ret;
    }

    /**
     * Only JsonProcessingException is caught. An empty "value" array makes get(0) null, and
     * convertValue then returns null. A missing "value" node throws a NullPointerException to the
     * caller, and a failed conversion throws an IllegalArgumentException to the caller.
     */
    private <T> T mapToObject(String authHeader, String url, Class<T> responseClass) {
        String response = getObject(() -> authHeader, url, String.class);
        T result = null;
        try {
            JsonNode responseObject = OBJECT_MAPPER.readValue(response, JsonNode.class);
            result = OBJECT_MAPPER.convertValue(responseObject.get(VALUE_NODE).get(0), responseClass);
        } catch (JsonProcessingException exception) {
            log.warn("Exception occurred while parsing the json response:" + response + " with following error: " + exception.getMessage());
        }
        return result;
    }

    /**
     * Plain concatenation with no slash handling and no encoding. The parameter shadows the field
     * of the same name, and every caller passes that field.
     */
    private String canonicalizePath(String apiBaseUrl, String filterCondition) {
        return apiBaseUrl + filterCondition;
    }
}
