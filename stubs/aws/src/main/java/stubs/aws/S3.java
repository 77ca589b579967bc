/*
 * STAND-IN for Amazon S3 (part of the AWS stand-in, see AwsStub): REST-XML, path-style requests.
 * Serves ListBuckets, GetBucketLocation, GetBucketVersioning, GetBucketAcl, ListObjectsV2 (prefix,
 * start-after, max-keys and continuation tokens), GetObjectAcl, HeadObject and GetObject from the
 * data file's "s3": {"Owner": {...}, "Buckets": [{"Name", "Region", "CreationDate", "Versioning",
 * "Grants", "Objects": [{"Key", "Size", "LastModified", "ContentType", "Metadata", "Grants", "Content"}]}]}.
 */
package stubs.aws;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.aws.AwsStub.list;
import static stubs.aws.AwsStub.xmlEscape;

class S3 implements AwsStub.Service {

    private static final String NS = " xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"";
    private final JsonNode data;

    S3(JsonNode data) {
        this.data = data;
    }

    @Override
    public boolean accepts(AwsStub.Request request) {
        return true;
    }

    @Override
    public void refuse(AwsStub.Request request) throws IOException {
        error(request, 403, "InvalidAccessKeyId", "The AWS Access Key Id you provided does not exist in our records.");
    }

    private static void error(AwsStub.Request request, int status, String code, String message) throws IOException {
        request.send(status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + xmlEscape(message) + "</Message></Error>");
    }

    private JsonNode bucket(String name) {
        return list(data.path("s3").path("Buckets")).stream()
                .filter(b -> b.path("Name").asText().equals(name)).findFirst().orElse(null);
    }

    private static List<JsonNode> objects(JsonNode bucket) {
        return list(bucket.path("Objects")).stream()
                .sorted(Comparator.comparing(o -> o.path("Key").asText()))
                .collect(Collectors.toList());
    }

    @Override
    public void handle(AwsStub.Request request) throws IOException {
        List<String> segments = request.segments();
        if (segments.isEmpty()) {
            listBuckets(request);
            return;
        }
        JsonNode bucket = bucket(segments.get(0));
        if (bucket == null) {
            error(request, 404, "NoSuchBucket", "The specified bucket does not exist");
            return;
        }
        if (segments.size() == 1) {
            if (request.query.containsKey("location")) {
                String region = bucket.path("Region").asText("us-east-1");
                request.send(200, "application/xml", "<LocationConstraint" + NS + ">"
                        + (region.equals("us-east-1") ? "" : xmlEscape(region)) + "</LocationConstraint>");
            } else if (request.query.containsKey("versioning")) {
                String status = bucket.path("Versioning").asText("");
                request.send(200, "application/xml", "<VersioningConfiguration" + NS + ">"
                        + (status.isEmpty() ? "" : "<Status>" + xmlEscape(status) + "</Status>") + "</VersioningConfiguration>");
            } else if (request.query.containsKey("acl")) {
                request.send(200, "application/xml", acl(bucket));
            } else if ("2".equals(request.query.get("list-type"))) {
                listObjects(request, bucket);
            } else {
                // Real S3 answers a bucket GET without list-type=2 as a version 1 ListObjects;
                // here that request, like any bucket subresource not handled above, gets 501.
                error(request, 501, "NotImplemented", "The stand-in does not serve this bucket operation.");
            }
            return;
        }
        String key = String.join("/", segments.subList(1, segments.size()));
        JsonNode object = objects(bucket).stream().filter(o -> o.path("Key").asText().equals(key)).findFirst().orElse(null);
        if (object == null) {
            error(request, 404, "NoSuchKey", "The specified key does not exist.");
        } else if (request.query.containsKey("acl")) {
            request.send(200, "application/xml", acl(object));
        } else if ("HEAD".equals(request.method) || "GET".equals(request.method)) {
            var headers = request.exchange.getResponseHeaders();
            headers.set("ETag", etag(bucket, object));
            headers.set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(
                    Instant.parse(object.path("LastModified").asText("1970-01-01T00:00:00Z")).atZone(ZoneOffset.UTC)));
            object.path("Metadata").fields().forEachRemaining(e -> headers.set("x-amz-meta-" + e.getKey(), e.getValue().asText()));
            if ("HEAD".equals(request.method)) {
                headers.set("Content-Length", String.valueOf(object.path("Size").asLong()));
            }
            // The body is the Content string and any Range header is ignored, so a GET body can
            // differ in length from Size, which HEAD and listings report; real S3 honours Range
            // and sends the object's own bytes.
            request.send(200, object.path("ContentType").asText("binary/octet-stream"), object.path("Content").asText(""));
        } else {
            error(request, 501, "NotImplemented", "The stand-in does not serve this object operation.");
        }
    }

    private void listBuckets(AwsStub.Request request) throws IOException {
        StringBuilder xml = new StringBuilder("<ListAllMyBucketsResult" + NS + ">").append(owner()).append("<Buckets>");
        for (JsonNode b : list(data.path("s3").path("Buckets"))) {
            xml.append("<Bucket><Name>").append(xmlEscape(b.path("Name").asText())).append("</Name><CreationDate>")
                    .append(b.path("CreationDate").asText("1970-01-01T00:00:00.000Z")).append("</CreationDate></Bucket>");
        }
        request.send(200, "application/xml", xml.append("</Buckets></ListAllMyBucketsResult>").toString());
    }

    private void listObjects(AwsStub.Request request, JsonNode bucket) throws IOException {
        Map<String, String> q = request.query;
        boolean urlEncoded = "url".equals(q.get("encoding-type"));
        String prefix = q.getOrDefault("prefix", "");
        String after = q.containsKey("continuation-token") ? q.get("continuation-token") : q.getOrDefault("start-after", "");
        // Real S3 returns at most 1000 keys per page whatever max-keys asks; this stub returns up
        // to max-keys.
        int maxKeys = Integer.parseInt(q.getOrDefault("max-keys", "1000"));
        // The delimiter parameter is not read, so no CommonPrefixes are grouped out as real S3
        // does; each matching key is listed.
        List<JsonNode> matching = objects(bucket).stream()
                .filter(o -> o.path("Key").asText().startsWith(prefix))
                .filter(o -> o.path("Key").asText().compareTo(after) > 0)
                .collect(Collectors.toList());
        List<JsonNode> page = matching.subList(0, Math.min(maxKeys, matching.size()));
        boolean truncated = matching.size() > page.size();
        StringBuilder xml = new StringBuilder("<ListBucketResult" + NS + ">")
                .append("<Name>").append(xmlEscape(bucket.path("Name").asText())).append("</Name>")
                .append("<Prefix>").append(xmlEscape(encode(prefix, urlEncoded))).append("</Prefix>")
                .append("<KeyCount>").append(page.size()).append("</KeyCount>")
                .append("<MaxKeys>").append(maxKeys).append("</MaxKeys>")
                .append("<IsTruncated>").append(truncated).append("</IsTruncated>");
        if (urlEncoded) {
            xml.append("<EncodingType>url</EncodingType>");
        }
        for (JsonNode o : page) {
            xml.append("<Contents><Key>").append(xmlEscape(encode(o.path("Key").asText(), urlEncoded))).append("</Key>")
                    .append("<LastModified>").append(o.path("LastModified").asText("1970-01-01T00:00:00.000Z")).append("</LastModified>")
                    .append("<ETag>").append(xmlEscape(etag(bucket, o))).append("</ETag>")
                    .append("<Size>").append(o.path("Size").asLong()).append("</Size>")
                    .append("<StorageClass>").append(o.path("StorageClass").asText("STANDARD")).append("</StorageClass></Contents>");
        }
        if (truncated) {
            // The token is the last key of the page; the next page starts after it.
            xml.append("<NextContinuationToken>").append(xmlEscape(page.get(page.size() - 1).path("Key").asText()))
                    .append("</NextContinuationToken>");
        }
        request.send(200, "application/xml", xml.append("</ListBucketResult>").toString());
    }

    private String owner() {
        JsonNode owner = data.path("s3").path("Owner");
        return "<Owner><ID>" + xmlEscape(owner.path("ID").asText()) + "</ID><DisplayName>"
                + xmlEscape(owner.path("DisplayName").asText()) + "</DisplayName></Owner>";
    }

    /** The access control policy of a bucket or object: the owner and the resource's grants. */
    private String acl(JsonNode resource) {
        StringBuilder xml = new StringBuilder("<AccessControlPolicy" + NS + ">").append(owner()).append("<AccessControlList>");
        for (JsonNode g : resource.path("Grants")) {
            // Every grantee is written as a CanonicalUser with an ID only; real S3 ACLs also carry
            // group grantees and a DisplayName.
            xml.append("<Grant><Grantee xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"CanonicalUser\"><ID>")
                    .append(xmlEscape(g.path("ID").asText())).append("</ID></Grantee><Permission>")
                    .append(xmlEscape(g.path("Permission").asText())).append("</Permission></Grant>");
        }
        return xml.append("</AccessControlList></AccessControlPolicy>").toString();
    }

    private static String encode(String s, boolean urlEncoded) {
        return urlEncoded ? URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20") : s;
    }

    /** An entity tag computed from the bucket, key and size (no object bytes are kept). */
    private static String etag(JsonNode bucket, JsonNode object) {
        try {
            // Real S3 gives an object uploaded in one part the MD5 of its bytes as ETag; here the
            // digest covers only bucket name, key and size, so objects differing only in Content
            // share an ETag.
            byte[] digest = MessageDigest.getInstance("MD5").digest((bucket.path("Name").asText() + "/"
                    + object.path("Key").asText() + "/" + object.path("Size").asLong()).getBytes(StandardCharsets.UTF_8));
            return "\"" + String.format("%032x", new BigInteger(1, digest)) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
