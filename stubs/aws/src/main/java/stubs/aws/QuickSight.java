/*
 * STAND-IN for Amazon QuickSight (part of the AWS stand-in, see AwsStub): the REST-JSON reads under
 * /accounts/{account}/: list and describe of folders, analyses (and their definitions), dashboards,
 * data sets and data sources, and folder members. Objects come from the data file's "quicksight":
 * {"folders": [...], "analyses": [...], ...}, each in its Describe form; the stand-in mints each ARN,
 * derives the list summaries (the scalar fields) and pages with next-token / max-results.
 */
package stubs.aws;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.aws.AwsStub.JSON;
import static stubs.aws.AwsStub.list;

/**
 * Serves only GET reads under /accounts/{account}/ for the five collections. Each Describe is
 * built from the stored object plus a minted Arn, and each list entry from the object's scalar
 * fields. Any other method, or any other path under the matching account, gets 400
 * InvalidParameterValueException, where AWS would serve creates, updates and deletes.
 */
class QuickSight implements AwsStub.Service {

    /** Path segment -> {id field, ARN resource type, list field, describe field}. */
    private static final Map<String, String[]> COLLECTIONS = Map.of(
            "folders", new String[]{"FolderId", "folder", "FolderSummaryList", "Folder"},
            "analyses", new String[]{"AnalysisId", "analysis", "AnalysisSummaryList", "Analysis"},
            "dashboards", new String[]{"DashboardId", "dashboard", "DashboardSummaryList", "Dashboard"},
            "data-sets", new String[]{"DataSetId", "dataset", "DataSetSummaries", "DataSet"},
            "data-sources", new String[]{"DataSourceId", "datasource", "DataSources", "DataSource"});

    private final JsonNode data;

    QuickSight(JsonNode data) {
        this.data = data;
    }

    @Override
    public boolean accepts(AwsStub.Request request) {
        return request.path.startsWith("/accounts/");
    }

    @Override
    public void refuse(AwsStub.Request request) throws IOException {
        error(request, 403, "UnrecognizedClientException", "The security token included in the request is invalid.");
    }

    private static void error(AwsStub.Request request, int status, String type, String message) throws IOException {
        request.exchange.getResponseHeaders().set("x-amzn-ErrorType", type);
        request.sendJson(status, "application/json", JSON.createObjectNode().put("Message", message).put("Status", status));
    }

    @Override
    public void handle(AwsStub.Request request) throws IOException {
        List<String> s = request.segments();
        String account = s.size() > 1 ? s.get(1) : "";
        if (!account.equals(data.path("accountId").asText())) {
            error(request, 403, "AccessDeniedException", "You are not authorized to access account " + account + ".");
            return;
        }
        String[] kind = s.size() > 2 ? COLLECTIONS.get(s.get(2)) : null;
        if (kind == null || !"GET".equals(request.method)) {
            error(request, 400, "InvalidParameterValueException", "The stand-in does not serve " + request.path);
            return;
        }
        List<JsonNode> all = list(data.path("quicksight").path(s.get(2))).stream()
                .map(o -> withArn(request, kind, o)).collect(Collectors.toList());
        if (s.size() == 3) {
            List<JsonNode> summaries = all.stream().map(QuickSight::summary).collect(Collectors.toList());
            // The next-token is a plain start index, unlike the opaque tokens AWS returns.
            ObjectNode ret = AwsStub.page(summaries, request.query.get("next-token"),
                    Integer.parseInt(request.query.getOrDefault("max-results", "100")), kind[2], "NextToken");
            request.sendJson(200, "application/json", ret.put("Status", 200));
            return;
        }
        JsonNode object = all.stream().filter(o -> o.path(kind[0]).asText().equals(s.get(3))).findFirst().orElse(null);
        if (object == null) {
            error(request, 404, "ResourceNotFoundException", kind[3] + " " + s.get(3) + " not found.");
            return;
        }
        ObjectNode ret = JSON.createObjectNode().put("Status", 200);
        if (s.size() == 4) {
            ObjectNode described = object.deepCopy();
            described.remove(List.of("Definition", "Members"));
            ret.set(kind[3], described);
        } else if (s.get(4).equals("definition")) {
            ret.put(kind[0], object.path(kind[0]).asText()).put("Name", object.path("Name").asText());
            ret.set("Definition", object.path("Definition"));
        } else if (s.get(4).equals("members")) {
            List<JsonNode> members = list(object.path("Members")).stream().map(m -> {
                String[] member = m.asText().split("/", 2);
                String[] memberKind = COLLECTIONS.values().stream().filter(k -> k[1].equals(member[0])).findFirst().orElse(kind);
                return (JsonNode) JSON.createObjectNode().put("MemberId", member[1])
                        .put("MemberArn", arn(request, memberKind[1], member[1]));
            }).collect(Collectors.toList());
            ret.setAll(AwsStub.page(members, request.query.get("next-token"),
                    Integer.parseInt(request.query.getOrDefault("max-results", "100")), "FolderMemberList", "NextToken"));
        } else {
            error(request, 400, "InvalidParameterValueException", "The stand-in does not serve " + request.path);
            return;
        }
        request.sendJson(200, "application/json", ret);
    }

    private String arn(AwsStub.Request request, String type, String id) {
        return "arn:aws:quicksight:" + request.region() + ":" + data.path("accountId").asText() + ":" + type + "/" + id;
    }

    private JsonNode withArn(AwsStub.Request request, String[] kind, JsonNode object) {
        ObjectNode ret = object.deepCopy();
        ret.put("Arn", arn(request, kind[1], object.path(kind[0]).asText()));
        return ret;
    }

    /** A list entry: the object's scalar fields. */
    private static JsonNode summary(JsonNode object) {
        ObjectNode ret = JSON.createObjectNode();
        object.fields().forEachRemaining(e -> {
            if (e.getValue().isValueNode()) {
                ret.set(e.getKey(), e.getValue());
            }
        });
        return ret;
    }
}
