/*
 * Helpers for the driver's connection and query paths: building an AWS credentials provider from
 * connection settings, turning JSON into result metadata and row objects, splitting tab- and
 * comma-separated values into lists, and scanning SQL text. The query scan walks the text once,
 * skipping comments and quoted text. While it does so it picks the statement type from the first
 * real token and replaces each outermost brace escape with the escaper's output. The shared
 * private scanners return the index of the last character of a comment or quoted run, or -1 when
 * it is malformed.
 */
package com.brameto.athena.athena.utilities;

import com.brameto.athena.amazonaws.auth.AWSCredentialsProvider;
import com.brameto.athena.amazonaws.auth.AWSStaticCredentialsProvider;
import com.brameto.athena.amazonaws.auth.BasicAWSCredentials;
import com.brameto.athena.amazonaws.auth.profile.ProfileCredentialsProvider;
import com.brameto.athena.amazonaws.services.athena.model.ResultSetMetadata;
import com.brameto.athena.amazonaws.services.athena.model.Row;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.dataengine.AJEscapedQuery;
import com.brameto.athena.athena.dataengine.AJReplacer;
import com.brameto.athena.athena.dataengine.AJStatementType;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.iamsupport.IPlugin;
import com.brameto.athena.iamsupport.model.PluginProfilesConfiguration;
import com.brameto.athena.shaded.apache.commons.csv.CSVFormat;
import com.brameto.athena.shaded.apache.commons.csv.CSVParser;
import com.brameto.athena.shaded.apache.commons.csv.CSVRecord;
import com.brameto.athena.shaded.fasterxml.jackson.databind.DeserializationFeature;
import com.brameto.athena.shaded.fasterxml.jackson.databind.ObjectMapper;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.JDBCEscaper;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class AJUtilities {
    /**
     * Shared mapper that ignores JSON properties with no matching field, so extra keys in service
     * responses do not make deserialization fail.
     */
    private static final ObjectMapper s_objectMapper =
        new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    //Regex pattern to match all whitespaces at the end of the string
    private static final Pattern RTRIM = Pattern.compile("\\s+$");

    /**
     * Wraps the user and password as a fixed key pair; this is the fallback used both when no
     * provider or profile is set and when a configured provider class fails.
     */
    public static AWSCredentialsProvider createAwsStaticCredentialsProvider(
        ILogger in_logger,
        String in_uid,
        String in_pwd) {
        LogUtilities.logFunctionEntrance(in_logger);

        BasicAWSCredentials awsCreds = new BasicAWSCredentials(in_uid, in_pwd);
        return new AWSStaticCredentialsProvider(awsCreds);
    }

    /**
     * Create the AWSCredentialsProvider object from the connection settings.
     * A configured provider class is instantiated (falling back to static credentials
     * if that fails and a user and password are set), otherwise a named profile is used,
     * otherwise static credentials are used.
     *
     * @param in_logger logger
     * @param in_settings connection settings
     * @return an AWSCredentialsProvider
     * @throws ErrorException if the provider cannot be created
     */
    public static AWSCredentialsProvider createAwsCredentialsProvider(
            ILogger in_logger,
            AJSettings in_settings)
    throws ErrorException {
        AWSCredentialsProvider credentialsProvider;

        LogUtilities.logFunctionEntrance(in_logger);

        // These are the raw settings
        String uid = in_settings.m_uid;
        String pwd = in_settings.m_pwd;
        String awsCredsProviderName = in_settings.m_awsCredentialsProviderClass;
        List<String> awsCredsProviderArgs = in_settings.m_awsCredentialProviderArgs;
        String profile = in_settings.m_profile;

            // Three mutually exclusive routes: a named provider class first, then a named profile,
            // then static credentials built from user and password.
            if (null != awsCredsProviderName && !awsCredsProviderName.isEmpty()) {
                if (null != profile && !profile.isEmpty()) {
                    // The conflict check sits outside the try below, so it always reaches the
                    // caller and never falls back to static credentials.
                    throw AJDriver.s_AJMessages.createGeneralException(
                            AJMessageKey.CREATE_AWS_CREDENTIALS_PROVIDER_ERR.name(),
                            "The values of the connection properties profile is in conflict "
                                    + "with AwsCredentialsProviderClass");
                }
                try {
                    Class<?> awsCredentialsProviderClass =
                            Class.forName(awsCredsProviderName).asSubclass(AWSCredentialsProvider.class);

                    // With N arguments, a public constructor taking exactly N String parameters is
                    // looked up; for example, two args need a (String, String) constructor,
                    // otherwise the lookup throws and the catch below runs.
                    if (null != awsCredsProviderArgs && !awsCredsProviderArgs.isEmpty()) {
                        Class<?>[] constructorTypes = new Class<?>[awsCredsProviderArgs.size()];
                        for (int i = 0; i < awsCredsProviderArgs.size(); i++) {
                            constructorTypes[i] = String.class;
                        }

                        Constructor<?> credProviderConstructor =
                                awsCredentialsProviderClass.getConstructor(constructorTypes);
                        credentialsProvider = (AWSCredentialsProvider) credProviderConstructor
                            .newInstance(awsCredsProviderArgs.toArray());

                    } else {
                        credentialsProvider =
                                (AWSCredentialsProvider) awsCredentialsProviderClass.newInstance();
                    }

                    // Plugin providers get every plugin argument. The connection's region is added
                    // only when no argument key equals AwsRegion ignoring case, so an explicit
                    // plugin region wins.
                    if (null != credentialsProvider &&
                            credentialsProvider instanceof IPlugin) {
                        IPlugin plugin = (IPlugin) credentialsProvider;
                        boolean isRegionUsed = false;
                        for (Map.Entry<String, String> pluginArg : in_settings.m_pluginArgs.entrySet()) {
                            plugin.addParameter(pluginArg.getKey(), pluginArg.getValue());
                            isRegionUsed = isRegionUsed ? isRegionUsed : pluginArg.getKey().equalsIgnoreCase("AwsRegion");
                        }
                        if(!isRegionUsed){
                            plugin.addParameter("AwsRegion", in_settings.m_awsRegion);
                        }
                    }

                } catch (Exception e) {
                    // Any failure in loading, constructing or configuring the class lands here.
                    // Static credentials replace it only when both user and password are non-null;
                    // otherwise the logged error is thrown.
                    ErrorException ex = AJDriver.s_AJMessages.createGeneralException(
                            AJMessageKey.CREATE_AWS_CREDENTIALS_PROVIDER_ERR.name(), awsCredsProviderName);
                    ex.initCause(e);
                    LogUtilities.logError(ex, in_logger);

                    if (null != uid && null != pwd) {
                        credentialsProvider = createAwsStaticCredentialsProvider(in_logger, uid, pwd);
                    } else {
                        throw ex;
                    }
                }
            }
            else if (null != in_settings.m_profile && !in_settings.m_profile.isEmpty()) {
                // Resolve the named profile through the plugin-aware profile configuration
                PluginProfilesConfiguration pluginConfig = new PluginProfilesConfiguration(in_settings);
                // The profile is resolved through a configuration built from the full settings
                // rather than only the profile name.
                credentialsProvider = new ProfileCredentialsProvider(pluginConfig, in_settings.m_profile);
            }
            else {
                // No provider, so we will just use the fallback to AwsStaticCredentialsProvider
                credentialsProvider = createAwsStaticCredentialsProvider(in_logger, uid, pwd);
            }

        return credentialsProvider;
    }


    /**
     * De-serialize JSON into the ResultSetMetadata structure
     * @param in_json JSON to de-serialize
     * @return ResultSetMetadata structure (POJO)
     * @throws Exception if de-serialization fails
     */
    public static ResultSetMetadata deserializeResultSetMetadata(
        String in_json) throws Exception {
        // Unknown JSON properties are ignored because of the mapper's configuration; malformed
        // JSON surfaces as the thrown exception.
        return s_objectMapper.readValue(in_json, com.brameto.athena.amazonaws.services.athena.model.ResultSetMetadata.class);
    }

    /**
     * Returns the index of the comment's last character: the newline for a line comment, or the
     * closing slash of a block comment. Returns -1 if no comment starts here or a block comment is
     * unterminated. Needs at least two characters from in_start.
     */
    private static int findEndOfComments(String in_str, int in_start)
    {
        String sub = in_str.substring(in_start, in_start + 2);
        boolean lineComment;

        if (sub.equals("--"))
        {
             lineComment = true;
        }
        else if (sub.equals("/*"))
        {
            lineComment = false;
        }
        else
        {
            return -1;
        }

        for (int i = in_start + 2; i < in_str.length(); i++)
        {
            if (lineComment && '\n' == in_str.charAt(i))
            {
                return i;
            }

            if (!lineComment && '*' == in_str.charAt(i) && i + 1 < in_str.length() && '/' == in_str.charAt(i + 1))
            {
                return i+1;
            }
        }

        // A line comment running to the end of the text is valid and ends at the last character;
        // an unclosed block comment is not.
        if (lineComment)
        {
            return in_str.length() - 1;
        }

        return -1;
    }

    /**
     * Returns the index of the closing quote, or -1 when in_start is not a quote or the run never
     * closes.
     */
    private static int findEndOfStringLiteralOrQuotedIdentifier(String in_str, int in_start)
    {
        char quoteChar;

        if ('\'' == in_str.charAt(in_start))
        {
            quoteChar = '\'';
        }
        else if ('\"' == in_str.charAt(in_start))
        {
            quoteChar = '\"';
        }
        else
        {
            return -1;
        }

        for (int i = in_start + 1; i < in_str.length(); i++)
        {
            if (quoteChar == in_str.charAt(i))
            {
                // A quote followed by a single quote is skipped as a pair, so 'it''s' is read as
                // one literal ending at its last quote.
                if (i + 1 < in_str.length() && '\'' == in_str.charAt(i + 1)) {
                    i++;
                } else {
                    return i;
                }
            }
        }

        return -1;
    }
    /**
     * De-serialize JSON into the Row structure
     * @param in_json JSON to de-serialize
     * @return Row structure (POJO)
     * @throws Exception if de-serialization fails
     */
    public static Row deserializeRow(String in_json) throws Exception {
        // Same mapper and error behaviour as the metadata version.
        return s_objectMapper.readValue(in_json, Row.class);
    }

    /**
     * Parse cell as tab delimited data and populate a list.
     *
     * @param in_logger logger
     * @param in_tabDelimitedString String containing a bunch of strings separated by tabs
     * @param numExpectedCells expected number of cells
     * @param out_outputCells Populated with the data contained in the cells
     */
    public static void parseCellAsTabDelimited(
        ILogger in_logger,
        String in_tabDelimitedString,
        int numExpectedCells,
        List<String> out_outputCells) {
        LogUtilities.logFunctionEntrance(in_logger);

        // The tabs shall not be preserved in the output cells
        String parts[] = in_tabDelimitedString.split("\t");

        int i = 0;
        // Copies parts until the expected count is reached; with 2 expected, "a\tb\tc" gives [a,
        // b] and the extra part is dropped.
        for (; i < parts.length; i++) {
            out_outputCells.add(parts[i]);
            if (numExpectedCells <= (i+1)) {
                return;
            }
        }

        // Pads short input with nulls; with 3 expected, "a\tb" gives [a, b, null].
        for (; i < numExpectedCells; i++) {
            out_outputCells.add(null);
        }
    }

    /**
     * Parse the credentials provider arguments and add them to a list
     * @param in_logger logger
     * @param in_credentialsProviderArg Comma separated credential provider args
     * @param out_outputCells Populated with the parsed arguments
     * @throws ErrorException if the arguments cannot be parsed
     */
    public static void parseCredentialsProviderArgs(
        ILogger in_logger,
        String in_credentialsProviderArg,
        List<String> out_outputCells) throws ErrorException {
        LogUtilities.logFunctionEntrance(in_logger);

        StringReader reader = new StringReader(in_credentialsProviderArg);
        CSVParser parser = null;

        try {
            // Comma-separated with backslash escapes and surrounding spaces trimmed, so `x, "y,z"`
            // gives [x, y,z]. Values from every line are appended to the same flat list.
            parser = CSVFormat.DEFAULT.withEscape('\\').withIgnoreSurroundingSpaces(true).parse(reader);

            for (Iterator<CSVRecord> iterator = parser.iterator(); iterator.hasNext(); ) {
                CSVRecord eachRecord = iterator.next();
                for (String eachString : eachRecord) {
                    out_outputCells.add(eachString);
                }
            }
        }
        catch(Exception e) {
            // Any parse failure is logged and rethrown with the original text as the message
            // argument.
            ErrorException ex = AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.PARSE_AWS_CREDENTIALS_PROVIDER_ARGS_ERR.name(),
                    in_credentialsProviderArg);
            ex.initCause(e);
            LogUtilities.logError(ex, in_logger);
            throw ex;
        }
    }

    /**
     * Parses the query, removes escape sequences if present and identifies the statement type.
     *
     * @param in_query query text
     * @param in_escaper escaper applied to each escape sequence
     * @param in_replacer replacer used by the escaper
     * @return the escaped query, its statement type and any error message
     * @throws ErrorException if applying an escape sequence fails
     */
    public static AJEscapedQuery removeEscapeSequencesAndDetermineStmtType(String in_query, JDBCEscaper in_escaper,
               AJReplacer in_replacer) throws ErrorException {

        // start marks the opening brace of the current outermost escape and end the last character
        // already copied, so end + 1 is where the next unescaped slice begins; -1 means nothing
        // has been copied yet.
        AJEscapedQuery result = new AJEscapedQuery();
        boolean typeDetected = false;
        int start = -1;
        int end = -1;
        int braces = 0;
        result.m_escapedQuery = "";
        result.m_erroMessage ="";
        // Defaults to row-count when the text has no recognised leading keyword.
        result.m_stmtType = AJStatementType.ROW_COUNT_STATEMENT;

        for (int i =0; i < in_query.length(); i++) {
            if (i + 1 < in_query.length()
                && (('-' == in_query.charAt(i) && '-' == in_query.charAt(i + 1))
                    || ('/' == in_query.charAt(i) && '*' == in_query.charAt(i + 1))))
            {
                // The comment is skipped but not removed: its text is copied later as part of the
                // surrounding unescaped slice. Braces and quotes inside it are ignored.
                int j = findEndOfComments(in_query, i);

                if (j == -1)
                {
                    result.m_erroMessage = "\r\n Query string has malformed comments" + " at char " + i;
                    result.m_escapedQuery = in_query;
                    return result;
                }
                // The loop's increment then moves past the comment's last character.
                i = j;
            }
            else if (!typeDetected && !Character.isWhitespace(in_query.charAt(i)))
            {
                // Only the first non-whitespace character outside a comment decides the type; "
                // -- note\nselect 1" is classified as a select.
                typeDetected = true;
                String stmtStr = in_query.substring(i).trim().toUpperCase();
                if (stmtStr.startsWith("SELECT") || stmtStr.startsWith("WITH")
                    || stmtStr.startsWith("VALUES"))
                {
                    result.m_stmtType = AJStatementType.SELECT_OR_VALUES_STATEMENT;
                }
                else if (stmtStr.startsWith("SHOW") || stmtStr.startsWith("DESCRIBE"))
                {
                    result.m_stmtType = AJStatementType.SHOW_OR_DESCRIBE_STATEMENT;
                }
                // Process this character again so a leading quote or brace is still tracked.
                i--;
                continue;
            }
            else if ('\'' == in_query.charAt(i) ||  '\"' == in_query.charAt(i)) {
                // Skipping quoted text keeps braces inside literals and quoted identifiers from
                // being treated as escapes.
                int j = findEndOfStringLiteralOrQuotedIdentifier(in_query, i);

                if (j == -1)
                {
                    result.m_erroMessage = "\r\n Query string has malformed quotes" + " at char " + i;
                    result.m_escapedQuery = in_query;
                    return result;
                }
                i = j;
            }
            else if ('{' == in_query.charAt(i))
            {
                // Only the outermost brace opens an escape: "{a{b}c}" is handed whole to the
                // escaper once, when the count returns to zero.
                if (0 == braces)
                {
                    start = i;
                    // Copies the plain text between the previous escape and this brace before the
                    // escape is replaced.
                    result.m_escapedQuery += in_query.substring(end + 1, start);
                }
                braces++;
            }

            else if ('}' == in_query.charAt(i))
            {
                // A closing brace with no open escape is reported as an error, and the query is
                // returned unchanged.
                if (0 == braces)
                {
                    result.m_erroMessage = "\r\n Query string has malformed escaped sequence" + " at char " + i;
                    result.m_escapedQuery = in_query;
                    return result;
                }
                braces--;
                if (0 == braces)
                {
                    // For "SELECT {fn x()} FROM t", start is 7 and i is 14, so "{fn x()}" is
                    // passed to the escaper and end becomes 14.
                    result.m_escapedQuery += in_escaper.Apply(in_replacer, in_query.substring(start, i + 1));
                    end = i;
                    start = -1;
                }
            }

            // Runs after every branch except the type-detection step, which re-processes the same
            // character. When the last character closes an escape, end equals i and there is no
            // tail to copy.
            if ((in_query.length() - 1) == i && i != end)
            {
                if (0 == braces)
                {
                    // Copies the remaining plain text after the last escape, or the whole query
                    // when there were no escapes.
                    result.m_escapedQuery += in_query.substring(end + 1, i + 1);
                }
                else
                {
                    // An escape still open at the end gives an error message, and the query is
                    // kept as it was.
                    result.m_erroMessage = "\r\n Query string had malformed escape sequence." + " Missing closing }.";
                    result.m_escapedQuery = in_query;
                }
            }
        }

        return result;
    }

    public static String rtrim(String in_str)
    {
        // Removes only trailing whitespace: "ab \t\n" becomes "ab", while leading spaces stay.
        return RTRIM.matcher(in_str).replaceAll("");
    }
}
