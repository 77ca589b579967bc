/*
 * Describes the exportMonteCarloConfigTemplates query as an operation request whose arguments live
 * in an insertion-ordered input map filled by the setters. getAlias falls back to the operation
 * name when no alias was given. The Builder gathers the three arguments and always calls all three
 * setters in build, so a built request carries all three keys.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperation;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLOperationRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ExportMonteCarloConfigTemplatesQueryRequest implements GraphQLOperationRequest {

    public static final String OPERATION_NAME = "exportMonteCarloConfigTemplates";
    public static final GraphQLOperation OPERATION_TYPE = GraphQLOperation.QUERY;

    private String alias;
    /**
     * LinkedHashMap keeps keys in the order the setters first put them. Setting a key again
     * replaces its value without moving it.
     */
    private final Map<String, Object> input = new LinkedHashMap<>();
    private final Set<String> useObjectMapperForInputSerialization = new HashSet<>();

    /**
     * A request made with this constructor and no setter calls has an empty input map.
     */
    public ExportMonteCarloConfigTemplatesQueryRequest() {}

    public ExportMonteCarloConfigTemplatesQueryRequest(String alias) {
        this.alias = alias;
    }

    public void setMonitorUuids(List<String> monitorUuids) { input.put("monitorUuids", monitorUuids); }

    public void setNotificationUuids(List<String> notificationUuids) { input.put("notificationUuids", notificationUuids); }

    public void setExportName(Boolean exportName) { input.put("exportName", exportName); }

    @Override
    public GraphQLOperation getOperationType() {
        return OPERATION_TYPE;
    }

    @Override
    public String getOperationName() {
        return OPERATION_NAME;
    }

    @Override
    public String getAlias() {
        return alias != null ? alias : OPERATION_NAME;
    }

    /**
     * Returns the map itself rather than a copy, so changes made by the caller alter this request.
     */
    @Override
    public Map<String, Object> getInput() {
        return input;
    }

    @Override
    public Set<String> getUseObjectMapperForInputSerialization() {
        return useObjectMapperForInputSerialization;
    }

    @Override
    public String toString() {
        return Objects.toString(input);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String alias;
        private List<String> monitorUuids;
        private List<String> notificationUuids;
        /**
         * Defaults to false, unlike the two lists, which stay null unless set.
         */
        private Boolean exportName = false;
        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }
        public Builder setMonitorUuids(List<String> monitorUuids) {
            this.monitorUuids = monitorUuids;
            return this;
        }

        public Builder setNotificationUuids(List<String> notificationUuids) {
            this.notificationUuids = notificationUuids;
            return this;
        }

        public Builder setExportName(Boolean exportName) {
            this.exportName = exportName;
            return this;
        }

        /**
         * Example: builder().setMonitorUuids(List.of("m1")).build() yields input with monitorUuids
         * [m1], notificationUuids null and exportName false, with the keys in that order.
         */
        public ExportMonteCarloConfigTemplatesQueryRequest build() {
            ExportMonteCarloConfigTemplatesQueryRequest obj = new ExportMonteCarloConfigTemplatesQueryRequest(alias);
            obj.setMonitorUuids(monitorUuids);
            obj.setNotificationUuids(notificationUuids);
            obj.setExportName(exportName);
            return obj;
        }
    }
}
