/*
 * STAND-IN for AWS STS (part of the AWS stand-in, see AwsStub): GetCallerIdentity over the query
 * protocol. The caller is the data file's account, named by the request's access key id.
 */
package stubs.aws;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Sts implements AwsStub.Service {

    private static final Pattern KEY = Pattern.compile("Credential=([^/,\\s]+)/");
    private final JsonNode data;

    Sts(JsonNode data) {
        this.data = data;
    }

    private static Map<String, String> form(AwsStub.Request request) {
        Map<String, String> ret = new LinkedHashMap<>();
        AwsStub.parseForm(request.bodyText(), ret);
        return ret;
    }

    @Override
    public boolean accepts(AwsStub.Request request) {
        return "POST".equals(request.method) && "/".equals(request.path)
                && String.valueOf(request.header("Content-Type")).startsWith("application/x-www-form-urlencoded")
                && form(request).containsKey("Action");
    }

    @Override
    public void refuse(AwsStub.Request request) throws IOException {
        request.send(403, "text/xml", "<ErrorResponse xmlns=\"https://sts.amazonaws.com/doc/2011-06-15/\"><Error>"
                + "<Type>Sender</Type><Code>InvalidClientTokenId</Code>"
                + "<Message>The security token included in the request is invalid.</Message></Error></ErrorResponse>");
    }

    @Override
    public void handle(AwsStub.Request request) throws IOException {
        String action = form(request).get("Action");
        if (!"GetCallerIdentity".equals(action)) {
            request.send(400, "text/xml", "<ErrorResponse><Error><Type>Sender</Type><Code>InvalidAction</Code>"
                    + "<Message>" + AwsStub.xmlEscape(action) + " is not served by the stand-in.</Message></Error></ErrorResponse>");
            return;
        }
        Matcher m = KEY.matcher(request.header("Authorization"));
        // Real STS answers with the identity that owns the key, its unique user id and ARN; here
        // the access key id itself becomes both the UserId and the user name in the ARN.
        String key = m.find() ? m.group(1) : "";
        String account = data.path("accountId").asText();
        request.send(200, "text/xml", "<GetCallerIdentityResponse xmlns=\"https://sts.amazonaws.com/doc/2011-06-15/\">"
                + "<GetCallerIdentityResult><Arn>arn:aws:iam::" + account + ":user/" + AwsStub.xmlEscape(key) + "</Arn>"
                + "<UserId>" + AwsStub.xmlEscape(key) + "</UserId><Account>" + account + "</Account></GetCallerIdentityResult>"
                + "<ResponseMetadata><RequestId>" + Long.toHexString(System.nanoTime()) + "</RequestId></ResponseMetadata>"
                + "</GetCallerIdentityResponse>");
    }
}
