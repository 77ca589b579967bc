package com.brameto.athena.athena.utilities;

import com.brameto.athena.amazonaws.auth.AWSCredentialsProvider;
import com.brameto.athena.amazonaws.auth.AWSStaticCredentialsProvider;
import com.brameto.athena.amazonaws.auth.BasicAWSCredentials;
import com.brameto.athena.amazonaws.services.athena.model.ResultSetMetadata;
import com.brameto.athena.amazonaws.services.athena.model.Row;
import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.shaded.apache.commons.csv.CSVFormat;
import com.brameto.athena.shaded.apache.commons.csv.CSVParser;
import com.brameto.athena.shaded.apache.commons.csv.CSVRecord;
import com.brameto.athena.shaded.fasterxml.jackson.databind.DeserializationFeature;
import com.brameto.athena.shaded.fasterxml.jackson.databind.ObjectMapper;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * Utility methods for AJ
 *
 */
public class AJUtilities {

    /**
     * Unknown JSON properties are ignored so extra fields do not fail row or metadata parsing.
     */
    private static final ObjectMapper s_objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static final Pattern RTRIM = Pattern.compile("\\s+$");
    /**
     * Matches either a line comment with its trailing newlines and spaces, or a block comment with
     * trailing whitespace; block bodies match lazily so adjacent block comments stay separate.
     */
    private static final Pattern COMMENT = Pattern.compile("((--)(.)*(\\r\\n|\\n)+(\\s)*)|((\\/\\*)((.|\\r\\n|\\n)*?)(\\*\\/)(\\r\\n|\\n|\\s)*)");

    /**
     * Create AWS static credentials provider.
     *
     * @param logger
     *        the ILogger.
     * @param accessKey
     *        the AWS access key.
     * @param secretKey
     *        the AWS access secret key.
     * @return AWSCredentialsProvider
     */
    public static AWSCredentialsProvider createAwsStaticCredentialsProvider(ILogger logger, String accessKey,
            String secretKey) {
        LogUtilities.logFunctionEntrance(logger);
        BasicAWSCredentials creds = new BasicAWSCredentials(accessKey, secretKey);
        return new AWSStaticCredentialsProvider(creds);
    }

    /**
     * Create AWS credentials provider.
     *
     * @param logger
     *        the ILogger.
     * @param accessKey
     *        the AWS access key.
     * @param secretKey
     *        the AWS access secret key.
     * @param className
     *        the AWSCredentialsProvider class name.
     * @param constructorArgs
     *        the array of constructor arguments for given class name.
     * @return AWSCredentialsProvider
     * @throws ErrorException
     */
    public static AWSCredentialsProvider createAwsCredentialsProvider(ILogger logger, String accessKey, String secretKey,
            String className, List<String> constructorArgs) throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        // Without a class name, static keys are used even if they are null.
        if (null == className) {
            return createAwsStaticCredentialsProvider(logger, accessKey, secretKey);
        }

        try {
            Class<? extends AWSCredentialsProvider> cls = Class.forName(className).asSubclass(AWSCredentialsProvider.class);
            // Invoke default constructor if no given constructor args
            if (null == constructorArgs || constructorArgs.isEmpty()) {
                // Needs a public no-argument constructor; all other construction errors go to the
                // fallback below.
                return cls.newInstance();
            }
            // Find constructor that has exact args count matches, then invoke the constructor with given arguments list
            Class<?>[] argTypes = new Class<?>[constructorArgs.size()];
            for (int i = 0; i < constructorArgs.size(); i++) {
                argTypes[i] = String.class;
            }
            Constructor<? extends AWSCredentialsProvider> ctor = cls.getConstructor(argTypes);
            return ctor.newInstance(constructorArgs.toArray());
        } catch (Exception e) {
            ErrorException msg = AJDriver.s_AJMessages.createGeneralException(AJMessageKey.CREATE_AWS_CREDENTIALS_PROVIDER_ERR
                    .name(), className);
            msg.initCause(e);
            LogUtilities.logError(msg, logger);
            /**
             * Fall back to AWS static credentials provider if meet any exceptions.
             */
            if (null != accessKey && null != secretKey) {
                return createAwsStaticCredentialsProvider(logger, accessKey, secretKey);
            }
            throw msg;
        }
    }

    /**
     * Deserialize given json string into ResultSetMetadata
     *
     * @param json
     *        the json string.
     * @return ResultSetMetadata
     * @throws Exception
     */
    public static ResultSetMetadata deserializeResultSetMetadata(String json) throws Exception {
        return s_objectMapper.readValue(json, ResultSetMetadata.class);
    }

    /**
     * Deserialize given json string into Row
     *
     * @param json
     *        the json string.
     * @return Row
     * @throws Exception
     */
    public static Row deserializeRow(String json) throws Exception {
        return s_objectMapper.readValue(json, Row.class);
    }

    /**
     * get the query start position without comments
     *
     * @param query
     *        the sql query.
     * @return starting position of actual query
     * @throws ErrorException
     */
    public static int getStartOfQueryWithComments(String query) throws ErrorException {
        int startPos = 0;
        Matcher m = COMMENT.matcher(query);
        int prevEnd = startPos;
        int currentStart, currentEnd;
        // Comments are consumed only while each one starts where the previous ended, so only
        // leading comments are skipped.
        while (m.find(startPos)) {
            currentStart = m.start();
            currentEnd = m.end();
            // only when comments is at the beginning of the query, we ignore it.
            if (currentStart == prevEnd) {
                startPos = currentEnd;
                // Move another time to the new line if commnets have ended newline.
                if (startPos < query.length() - 1 && '\n' == query.charAt(startPos)) {
                    startPos++;
                }
                prevEnd = startPos;
            } else {
                break;
            }
        }

        // If all comments are wrong format, raising exceptions.
        if (startPos > query.length() - 1) {
            throw AJDriver.s_AJMessages
                    .createGeneralException(AJMessageKey.COMMENT_PARSING_ERR.name(), query);
        }
        return startPos;
    }

    /**
     * parse cell as tab-delimited string
     *
     * @param logger
     *        the ILogger.
     * @param cellString
     *        the cell as string.
     * @param unit
     *        the column size.
     * @param rowList
     *        the list to add the parsed values to.
     */
    public static void parseCellAsTabDelimited(ILogger logger, String cellString, int unit, List<String> rowList) {
        LogUtilities.logFunctionEntrance(logger);

        // split drops trailing empty strings, so "a\t\t" gives one value and the remaining columns
        // are padded with null.
        String[] allStrings = cellString.split("\t");
        int index = 0;
        for (; index < allStrings.length; index++) {
            rowList.add(allStrings[index]);
            // Stops once unit values are added, so extra fields are dropped; with unit 0 or less
            // one value is still added.
            if (unit <= index + 1) {
                return;
            }
        }
        // Pads with nulls up to unit values, e.g. "a\tb" with unit 4 adds a, b, null, null.
        for (; unit > index; index++) {
            rowList.add(null);
        }
    }

    /**
     * Parse comma-delimited arg string into given list. The '\' is used as escape char.
     *
     * @param logger
     *        the ILogger.
     * @param argsString
     *        the comma-delimited string.
     * @param argsList
     *        the destination list.
     * @throws ErrorException
     *         when cannot parse the given arg string
     */
    public static void parseCredentialsProviderArgs(ILogger logger, String argsString, List<String> argsList)
            throws ErrorException {
        LogUtilities.logFunctionEntrance(logger);

        StringReader sr = new StringReader(argsString);
        CSVParser parser;
        try {
            // Standard CSV quoting applies, backslash escapes commas, and spaces around values are
            // dropped; values from every line are appended in order.
            CSVFormat csvFormat = CSVFormat.DEFAULT.withEscape('\\').withIgnoreSurroundingSpaces(true);
            parser = csvFormat.parse(sr);
            for (final CSVRecord record : parser) {
                for (String args : record) {
                    argsList.add(args);
                }
            }
        } catch (Exception e) {
            ErrorException msg = AJDriver.s_AJMessages.createGeneralException(
                    AJMessageKey.PARSE_AWS_CREDENTIALS_PROVIDER_ARGS_ERR.name(), argsString);
            msg.initCause(e);
            LogUtilities.logError(msg, logger);
            throw msg;
        }
    }

    /**
     * Right trim using a regular expression
     *
     * @param src
     *        the String to trim.
     * @return String the trimmed String.
     */
    public static String rtrim(String src) {
        // Removes only trailing whitespace, including newlines; leading whitespace is kept.
        return RTRIM.matcher(src).replaceAll("");
    }
}
