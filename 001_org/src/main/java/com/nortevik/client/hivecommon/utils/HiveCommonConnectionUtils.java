/*
 * Reads driver connection properties from a ConnSettingRequestMap and writes typed values into
 * caller-supplied settings objects: result-file download settings, per-type HTTP retry settings,
 * HTTP error emulation, Zookeeper settings and SSO SAML settings. Every method is static and keeps
 * no state between calls, so results live only in the objects and maps passed in. Malformed values
 * for most properties raise an ErrorException keyed CONN_BAD_PROPERTY, with the original exception
 * attached as cause. The readOptional helpers instead post a warning and fall back to a default.
 * ParseBoolean and these helpers are shared by the larger readers.
 */
package com.nortevik.client.hivecommon.utils;

import com.nortevik.client.dsi.core.impl.DSIDriverSingleton;
import com.nortevik.client.dsi.core.utilities.ConnSettingRequestMap;
import com.nortevik.client.dsi.core.utilities.Variant;
import com.nortevik.client.hivecommon.DownloadableResultSettings;
import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.hivecommon.HttpErrorEmulationSettings;
import com.nortevik.client.hivecommon.HttpRetrySettings;
import com.nortevik.client.hivecommon.HttpRetryType;
import com.nortevik.client.hivecommon.WholeNumberIntervalList;
import com.nortevik.client.hivecommon.api.SSOSettings;
import com.nortevik.client.hivecommon.api.ZookeeperSettings;
import com.nortevik.client.hivecommon.core.HiveJDBCCommonDriver;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCMessageKey;
import com.nortevik.client.jdbc.common.SSLSettings;
import com.nortevik.client.jdbc.core.DSDriver;
import com.nortevik.client.jdbc.exceptions.CommonJDBCMessageKey;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.IWarningListener;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.Warning;
import com.nortevik.client.support.WarningCode;
import com.nortevik.client.support.conv.CharConverter;
import com.nortevik.client.support.conv.ConversionResult;
import com.nortevik.client.support.exceptions.ErrorException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Static utility methods to deal with connection
public class HiveCommonConnectionUtils {
    /**
     * Splits one emulated error entry into its parts, e.g. "FetchResults:2-5:429" becomes
     * ["FetchResults", "2-5", "429"].
     */
    private static final String HTTP_ERROR_EMULATION_ITEM_DELIMITER = ":";
    /**
     * Positions within a split entry: API name at 0, call index range at 1, HTTP code at 2,
     * optional message at 3.
     */
    private static final int HTTP_ERROR_EMULATION_API_NAME_INDEX = 0;
    private static final int HTTP_ERROR_EMULATION_API_COUNT_INTERVAL_INDEX = 1;
    private static final int HTTP_ERROR_EMULATION_ERROR_CODE_INDEX = 2;
    private static final int HTTP_ERROR_EMULATION_MESSAGE = 3;
    /**
     * An entry must split into 3 or 4 parts. Any other count makes interpretHttpEmulatedError
     * reject the whole property.
     */
    private static final int HTTP_ERROR_EMULATION_MIN_ITEM = 3;
    private static final int HTTP_ERROR_EMULATION_MAX_ITEM = 4;

    /**
     * Fallbacks used by getNonIdempotentRetrySettings when settings list no supported retry type.
     * Within this class they are only read.
     */
    private static int DEFAULT_MAX_HTTP_RETRY_TIME = 3;
    private static int DEFAULT_MIN_HTTP_RETRY_TIME_INTERVAL = 1;
    private static int DEFAULT_HTTP_RETRY_TIMEOUT = -1;
    private static boolean DEFAULT_HTTP_RETRY_OVERRIDE_RETRY_AFTER_TIME = true;
    private static boolean DEFAULT_HTTP_INCREASE_RETRY_INTERVAL_AFTER_EACH_RETRY = true;

    // DownloadableResult settings
    static final int DEFAULT_DOWNLOAD_RESULT_TIMEOUT = 300;
    /**
     * Used when ResultFileMaxBytesPerFile is present but not a positive integer. It equals the
     * minimum, so invalid input ends at the floor.
     */
    static final int DEFAULT_DOWNLOAD_RESULT_MAX_BYTES_PER_FILE = 20000000;
    /**
     * Only positive values pass readOptionalPositiveIntegerSetting, so an explicit 0 posts a
     * warning and then falls back to this default, which is also 0.
     */
    static final int DEFAULT_DOWNLOAD_RETRY_WAIT_TIME = 0;
    static final int DEFAULT_DOWNLOAD_RESULT_MAX_RETRY_TIME = 10;
    static final int DEFAULT_MAX_DOWNLOAD_THREADS = 80;

    /**
     * Floor applied to a configured per-file size. Smaller values are raised to it and logged.
     */
    static final int MIN_DOWNLOAD_RESULT_MAX_BYTES_PER_FILE = 20000000;

    /**
     * Converts the seconds given in SSO timeout properties into the milliseconds stored in the SSO
     * settings.
     */
    static final int S_TO_MS_MULTIPLIER = 1000;

    /**
     * Fills dlSettings from the map. Only EnableQueryResultDownload is read when download is
     * disabled. Integer settings are lenient and post warnings. A malformed retriable HTTP code
     * list throws CONN_BAD_PROPERTY.
     */
    public static void readDownloadableResultSettings(
            ConnSettingRequestMap connSettingRequestMap,
            DownloadableResultSettings dlSettings,
            Map<String, Boolean> settingIsFromUrl,
            SSLSettings thriftSSLSettings,
            ILogger l,
            IWarningListener warningListener) throws ErrorException {

        // Any nonzero integer enables download. Absence keeps the default of true, and a
        // non-integer value throws from ParseBoolean.
        settingIsFromUrl.put("EnableQueryResultDownload", true);
        dlSettings.m_isEnableQueryResultDownload = ParseBoolean(
                connSettingRequestMap,
                "EnableQueryResultDownload",
                true);

        // These keys are marked true even when download is disabled or the property is absent, so
        // the map records every key this method may read.
        settingIsFromUrl.put("SslRequiredForResultDownload", true);
        settingIsFromUrl.put("ResultFileMaxBytesPerFile", true);
        settingIsFromUrl.put(
                "MaxConsecutiveResultFileDownloadRetries", true);
        settingIsFromUrl.put("ResultFileDownloadTimeout", true);
        settingIsFromUrl.put(
                "MaxResultFileDownloadThreads", true);
        settingIsFromUrl.put(
                "ResultFileDownloadRetryWaitTime", true);
        settingIsFromUrl.put(
                "ConsiderAllResultFileDownloadErrorsRetriable",
                true);
        settingIsFromUrl.put(
                "ResultFileRetriableHttpCode",
                true);

        // When download is disabled, none of the fields below are written, and dlSettings keeps
        // whatever values it already held.
        if (dlSettings.m_isEnableQueryResultDownload) {
            dlSettings.m_isSslRequiredForQueryResultDownload = ParseBoolean(
                    connSettingRequestMap,
                    "SslRequiredForResultDownload",
                    true);

            // Presence is checked first because readOptionalPositiveIntegerSetting would turn an
            // absent key into its default. An absent key must instead map to the not-set sentinel.
            if (null != connSettingRequestMap.getProperty(
                    "ResultFileMaxBytesPerFile")) {
                // A present but non-positive or non-numeric value posts a warning and yields
                // 20000000. That value is not below the floor, so it is stored as is.
                int configuredValue = readOptionalPositiveIntegerSetting(
                        connSettingRequestMap,
                        "ResultFileMaxBytesPerFile",
                        DEFAULT_DOWNLOAD_RESULT_MAX_BYTES_PER_FILE,
                        l,
                        warningListener);
                // Example: a value of 5000000 is below 20000000, so 20000000 is stored and the
                // substitution is logged as a warning.
                if (configuredValue < MIN_DOWNLOAD_RESULT_MAX_BYTES_PER_FILE) {
                    dlSettings.m_maxBytesPerFile = MIN_DOWNLOAD_RESULT_MAX_BYTES_PER_FILE;
                    LogUtilities.logWarning("ResultFileMaxBytesPerFile"
                            + " was set to "
                            + configuredValue
                            + ". It is less than the minimal requirement: "
                            + MIN_DOWNLOAD_RESULT_MAX_BYTES_PER_FILE
                            + ". The driver will use "
                            + MIN_DOWNLOAD_RESULT_MAX_BYTES_PER_FILE
                            + " instead.",
                            l);
                } else {
                    dlSettings.m_maxBytesPerFile = configuredValue;
                }
            } else {
                // The sentinel keeps "not configured" apart from any real byte count when the user
                // gives no value.
                dlSettings.m_maxBytesPerFile =
                        DownloadableResultSettings.MAX_BYTES_PER_FILE_IS_NOT_SET;
            }
            // The next four reads share one rule: each must be a positive integer, and otherwise
            // gets its default of 10 retries, 80 threads, 300 timeout or 0 wait, with a warning.
            dlSettings.m_maxConsecutiveResultFileDownloadRetries = readOptionalPositiveIntegerSetting(
                    connSettingRequestMap,
                    "MaxConsecutiveResultFileDownloadRetries",
                    DEFAULT_DOWNLOAD_RESULT_MAX_RETRY_TIME,
                    l,
                    warningListener);
            dlSettings.m_maxDownloadThreads = readOptionalPositiveIntegerSetting(
                    connSettingRequestMap,
                    "MaxResultFileDownloadThreads",
                    DEFAULT_MAX_DOWNLOAD_THREADS,
                    l,
                    warningListener);
            dlSettings.m_downloadTimeout = readOptionalPositiveIntegerSetting(
                    connSettingRequestMap,
                    "ResultFileDownloadTimeout",
                    DEFAULT_DOWNLOAD_RESULT_TIMEOUT,
                    l,
                    warningListener);
            dlSettings.m_downloadRetryWaitTime = readOptionalPositiveIntegerSetting(
                    connSettingRequestMap,
                    "ResultFileDownloadRetryWaitTime",
                    DEFAULT_DOWNLOAD_RETRY_WAIT_TIME,
                    l,
                    warningListener);

            // Defaults to true when absent. Any nonzero integer means true.
            dlSettings.m_isConsiderAllResultFileDownloadErrorsRetriable = ParseBoolean(
                    connSettingRequestMap,
                    "ConsiderAllResultFileDownloadErrorsRetriable",
                    true);

            // Default: retry all codes from 100 to 999 except for 200
            dlSettings.m_retriableHttpCodeForDownloadableResult = new WholeNumberIntervalList();
            // The default intervals cover 100-199 and 201-999, leaving out only 200. The list is
            // built before the property is read, so it stands when ResultFileRetriableHttpCode is
            // absent.
            dlSettings.m_retriableHttpCodeForDownloadableResult.AddInterval(100, 199);
            dlSettings.m_retriableHttpCodeForDownloadableResult.AddInterval(201, 999);

            Variant httpCodeFilterVariant = connSettingRequestMap.getProperty(
                    "ResultFileRetriableHttpCode");
            if (null != httpCodeFilterVariant) {
                try {
                    // A false return means the text did not parse as intervals such as "400,
                    // 404-405, 408-". The error message carries that grammar.
                    if (!dlSettings.m_retriableHttpCodeForDownloadableResult
                        .InitializeIntervalList(httpCodeFilterVariant.getString())) {
                        throw DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[]{
                                "ResultFileRetriableHttpCode",
                                httpCodeFilterVariant.getString(),
                                "<unsigned integer interval>"
                                + "(, <unsigned integer interval>)\r\n"
                                + "<unsigned integer interval> = <unsigned integer>"
                                + "-(<unsigned integer>)?" + " \r\n"
                                + "e.g. 400, 404-405, 408-" });
                    }
                } catch (Exception e) {
                   // This catch also receives the ErrorException thrown just above, so every
                   // failure, including one from getString, ends up as a fresh CONN_BAD_PROPERTY
                   // with the earlier exception as cause.
                   ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                           CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[]{
                               "ResultFileRetriableHttpCode",
                               httpCodeFilterVariant.getString(),
                               "<unsigned integer interval>"
                               + "(, <unsigned integer interval>)\r\n"
                               + "<unsigned integer interval> = <unsigned integer>"
                               + "-(<unsigned integer>)?" + " \r\n"
                               + "e.g. 400, 404-405, 408-" });
                   e2.initCause(e);
                   throw e2;
                }
            }
        }
    }

    /**
     * Rebuilds httpRetrySettings with one entry per retry type, in the same order, each read under
     * that type's property key. Null lists return before anything is changed.
     */
    public static void readHttpRetrySettings(ConnSettingRequestMap connSettingRequestMap,
            ArrayList<HttpRetryType> httpRetryTypes,
            ArrayList<HttpRetrySettings> httpRetrySettings,
            IWarningListener warningListener) throws ErrorException {

        if (null == httpRetryTypes
                || null == httpRetrySettings) {
            return;
        }

        // Clearing first means repeated calls replace the previous entries instead of adding to
        // them.
        httpRetrySettings.clear();

        for (HttpRetryType httpRetryType : httpRetryTypes) {
            // Each entry starts from what the HttpRetrySettings constructor derives from its type.
            // The private overload below then overwrites only the fields whose properties are
            // present and valid.
            HttpRetrySettings tmpSettings = new HttpRetrySettings(httpRetryType);
            readHttpRetrySettings(
                    connSettingRequestMap,
                    tmpSettings,
                    warningListener,
                    httpRetryType.m_httpRetryTypeKey);

            httpRetrySettings.add(tmpSettings);
        }
    }

    /**
     * Fills the map from HttpEmulatedError, keyed by API call name. This happens only when
     * EnableHttpErrorTesting is exactly 1. Otherwise the map is left untouched.
     */
    public static void readHttpErrorEmulationSettings(
            ConnSettingRequestMap connSettingRequestMap,
            Map<String, HttpErrorEmulationSettings> httpErrorEmulationSettings,
            IWarningListener warningListener) throws ErrorException {

        if (null == connSettingRequestMap || null == httpErrorEmulationSettings) {
            return;
        }

        Variant enableHttpErrorTestingVariant =
                connSettingRequestMap.getProperty("EnableHttpErrorTesting");
        // With no EnableHttpErrorTesting property there is no emulation, and HttpEmulatedError is
        // not even read.
        if (null == enableHttpErrorTestingVariant) {
            return;
        }
        int enableHttpErrorTestingInt = -1;
        try {
            // A non-integer value throws CONN_BAD_PROPERTY, while any integer passes this step.
            enableHttpErrorTestingInt = enableHttpErrorTestingVariant.getInt();
        } catch (Exception e) {
            ErrorException e2 = DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] { "EnableHttpErrorTesting",
                            enableHttpErrorTestingVariant.getString(),
                            "0 , 1" });
            e2.initCause(e);
            throw e2;
        }

        // Only 1 turns emulation on. Values such as 0, 2 or -1 return quietly with no warning.
        if (1 != enableHttpErrorTestingInt) {
            return;
        }

        Variant httpErrorEmulationVariant =
                connSettingRequestMap.getProperty("HttpEmulatedError");
        if (null == httpErrorEmulationVariant) {
            return;
        }

        try {
            // A false return or any exception from parsing becomes CONN_BAD_PROPERTY. The catch
            // also rewraps the exception thrown inside this try, so callers always see the same
            // key.
            if (!interpretHttpEmulatedError(httpErrorEmulationVariant.getString(),
                    httpErrorEmulationSettings) ) {
                throw DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { "HttpEmulatedError",
                                httpErrorEmulationVariant.getString(),
                                "["
                                + "<apiCallName>:"
                                + "<apiCallIndexRange>:"
                                + "<httpErrorCode>"
                                + "(:<httpHeader>)?"
                                + "], e.g: [GetOperationStatus:1,3:503], [FetchResults:2-5:429: \"error messages\"]" });
            }
        } catch (Exception e) {
            ErrorException e2 = DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] { "HttpEmulatedError",
                            httpErrorEmulationVariant.getString(),
                            "["
                            + "<apiCallName>:"
                            + "<apiCallIndexRange>:"
                            + "<httpErrorCode>"
                            + "(:<httpHeader>)?"
                            + "], e.g: [GetOperationStatus:1,3:503], [FetchResults:2-5:429: \"error messages\"]" });
            e2.initCause(e);
            throw e2;
        }
    }

    /**
     * Reads one retry type's properties. keyToSearch itself is the enable switch and also the
     * prefix of each sub-property. For example, key "K" gives "KTimeout", "KMaxRetryTime",
     * "KMinRetryInterval" and so on.
     */
    private static void readHttpRetrySettings(ConnSettingRequestMap connSettingRequestMap,
            HttpRetrySettings httpRetrySettings,
            IWarningListener warningListener,
            String keyToSearch) throws ErrorException {

        // Null inputs leave the settings untouched without error.
        if (null == connSettingRequestMap ||
                null == httpRetrySettings) {
            return;
        }

        final String propertyName = keyToSearch;
        Variant enableVariant = connSettingRequestMap.getProperty(propertyName);

        int enableInt;
        // When the enable property is absent, m_enableRetry keeps its constructor value and the
        // sub-properties are still read.
        if (null != enableVariant) {
            try {
                enableInt = enableVariant.getInt();
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { propertyName,
                                enableVariant.getString(),
                                "0 , 1" });
                e2.initCause(e);
                throw e2;
            }

            // Returning early on 0 also skips checks of the sub-properties, so a malformed
            // sub-property does not throw while retry is off.
            if (0 == enableInt) {
                httpRetrySettings.m_enableRetry = false;
                
                // If the Retry is disabled we do not need to read
                // the other connection properties.
                return;
            } else if (1 == enableInt) {
                // Integers other than 0 or 1 leave m_enableRetry unchanged, and reading goes on.
                httpRetrySettings.m_enableRetry = true;
            }
        }

        Variant httpRetryVariant;

        // Read Timeout setting only for those retry types which need it
        if (httpRetrySettings.m_httpRetryType.isPropertyEnabled(
                "Timeout")) {
            // A sub-property is looked up only if the retry type enables it by name. A disabled
            // one is ignored even if present.
            httpRetryVariant = connSettingRequestMap.getProperty(
                    propertyName + "Timeout");
            if (null != httpRetryVariant) {
                int httpRetryTimeout = -1;
                try {
                    // A non-integer throws. A negative integer is handled below with a warning
                    // instead.
                    httpRetryTimeout = httpRetryVariant.getInt();
                } catch (Exception e) {
                    ErrorException e2 = DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] { propertyName + "Timeout",
                                    httpRetryVariant.getString(),
                            "should be non negative integer." });
                    e2.initCause(e);
                    throw e2;
                }
                // Zero is accepted. A negative value such as -5 keeps the current m_timeout and,
                // given a listener, posts warning 105.
                if (0 <= httpRetryTimeout) {
                    httpRetrySettings.m_timeout = httpRetryTimeout;
                } else {
                    // With no listener, a negative value is dropped silently.
                    if (null != warningListener) {
                        // Fall back to default
                        warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING,
                                105,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {
                                        String.valueOf(propertyName + "Timeout"),
                                        httpRetryVariant.getString(),
                                        "should be non negative integer." }));
                    }
                }
            }
        }

        // Read MaxRetryTime setting only for those retry types which need it
        if (httpRetrySettings.m_httpRetryType.isPropertyEnabled(
                "MaxRetryTime")) {
            httpRetryVariant = connSettingRequestMap.getProperty(
                    propertyName + "MaxRetryTime");
            if (null != httpRetryVariant) {
                int httpMaxRetryTime = -1;
                try {
                    // Same handling as Timeout: non-integers throw, negatives keep the current
                    // value and warn.
                    httpMaxRetryTime = httpRetryVariant.getInt();
                } catch (Exception e) {
                    ErrorException e2 = DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    propertyName + "MaxRetryTime",
                                    httpRetryVariant.getString(),
                            "should be non negative integers" });
                    e2.initCause(e);
                    throw e2;
                }
                // Zero retries is accepted and stored.
                if (0 <= httpMaxRetryTime) {
                    httpRetrySettings.m_maxRetryTime = httpMaxRetryTime;
                } else {
                    if (null != warningListener) {
                        // Fall back to default
                        warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING,
                                105,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] { String.valueOf(
                                        propertyName + "MaxRetryTime"),
                                        httpRetryVariant.getString(),
                                "should be non negative integers" }));
                    }
                }
            }
        }

        // Read MinRetryInterval setting only for those retry types which need it
        if (httpRetrySettings.m_httpRetryType.isPropertyEnabled(
                "MinRetryInterval")) {
            httpRetryVariant = connSettingRequestMap.getProperty(
                    propertyName + "MinRetryInterval");
            if (null != httpRetryVariant) {
                int httpRetryMinInterval = -1;
                try {
                    // Same pattern again: zero is accepted, negatives warn and keep the current
                    // interval.
                    httpRetryMinInterval = httpRetryVariant.getInt();
                } catch (Exception e) {
                    ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    propertyName + "MinRetryInterval",
                                    httpRetryVariant.getString(),
                            "should be non negative integers" });
                    e2.initCause(e);
                    throw e2;
                }
                if (0 <= httpRetryMinInterval) {
                    httpRetrySettings.m_minRetryInterval = httpRetryMinInterval;
                } else {
                    if (null != warningListener) {
                        // Fall back to default
                        warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING,
                                105,
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {
                                        String.valueOf(propertyName + "MinRetryInterval"),
                                        httpRetryVariant.getString(),
                                "should be non negative integers" }));
                    }
                }
            }
        }

        // Read IncreaseRetryIntervalAfterEachRetry setting only for those retry types which need it
        if (httpRetrySettings.m_httpRetryType.isPropertyEnabled(
                "IncreaseRetryIntervalAfterEachRetry")) {
            httpRetryVariant = connSettingRequestMap.getProperty(
                    propertyName + "IncreaseRetryIntervalAfterEachRetry");
            if (null != httpRetryVariant) {
                int httpRetryIncreaseRetryIntervalAfterEachRetry = -1;
                try {
                    // Non-integers throw. Only 0 and 1 change the flag, and any other integer is
                    // ignored with no warning.
                    httpRetryIncreaseRetryIntervalAfterEachRetry = httpRetryVariant.getInt();
                } catch (Exception e) {
                    ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    propertyName
                                    + "IncreaseRetryIntervalAfterEachRetry",
                                    httpRetryVariant.getString(),
                                    "0 , 1" });
                    e2.initCause(e);
                    throw e2;
                }
                // Unlike the numeric sub-properties, out-of-range values such as 2 get no warning
                // here.
                if (0 == httpRetryIncreaseRetryIntervalAfterEachRetry) {
                    httpRetrySettings.m_increaseRetryIntervalAfterEachRetry = false;
                } else if (1 == httpRetryIncreaseRetryIntervalAfterEachRetry) {
                    httpRetrySettings.m_increaseRetryIntervalAfterEachRetry = true;
                }
            }
        }

        // Read OverrideRetryAfterTime setting only for those retry types which need it
        if (httpRetrySettings.m_httpRetryType.isPropertyEnabled(
                "OverrideRetryAfterTime")) {
            httpRetryVariant = connSettingRequestMap.getProperty(
                    propertyName + "OverrideRetryAfterTime");
            if (null != httpRetryVariant) {
                int httpRetryOverrideRetryAfterTime = -1;
                try {
                    // Same 0/1 rule as IncreaseRetryIntervalAfterEachRetry.
                    httpRetryOverrideRetryAfterTime = httpRetryVariant.getInt();
                } catch (Exception e) {
                    ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    propertyName + "OverrideRetryAfterTime",
                                    httpRetryVariant.getString(),
                                    "0 , 1" });
                    e2.initCause(e);
                    throw e2;
                }
                if (0 == httpRetryOverrideRetryAfterTime) {
                    httpRetrySettings.m_overrideRetryAfterTime = false;
                } else if (1 == httpRetryOverrideRetryAfterTime) {
                    httpRetrySettings.m_overrideRetryAfterTime = true;
                }
            }
        }

        // Read CodeRanges setting only for those retry types which need it
        if (httpRetrySettings.m_httpRetryType.isPropertyEnabled(
                "CodeRanges")) {
            httpRetryVariant = connSettingRequestMap.getProperty(
                    propertyName + "CodeRanges");
            if (null != httpRetryVariant) {
                try {
                    String httpRetryCodeRanges = httpRetryVariant.getString();
                    // The list is created only when the retry type supplied none, so an existing
                    // list is reused.
                    if (null == httpRetrySettings.m_codeRanges) {
                        httpRetrySettings.m_codeRanges = new WholeNumberIntervalList();
                    }
                    // A false return means the text is not a valid interval list. That failure,
                    // and any exception in this block, is reported as CONN_BAD_PROPERTY.
                    if (!httpRetrySettings.m_codeRanges.InitializeIntervalList(httpRetryCodeRanges)) {
                        throw DSDriver.s_CommonMessages.createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] {
                                        propertyName + "CodeRanges",
                                        httpRetryVariant.getString(),
                                        "0 , 1" });
                    }
                } catch (Exception e) {
                    // Also catches the ErrorException thrown just above, so the result is
                    // rewrapped with that exception as its cause.
                    ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] {
                                    propertyName + "CodeRanges",
                                    httpRetryVariant.getString(),
                                    "0 , 1" });
                    e2.initCause(e);
                    throw e2;
                }
            }
        }
    }

    /**
     * Parses text such as "[GetOperationStatus:1,3:503], [FetchResults:2-5:429:msg]" into the map
     * and returns false on the first bad entry. Entries parsed before a failing one stay in the
     * map.
     */
    private static boolean interpretHttpEmulatedError(String httpEmulatedError, Map<String,
            HttpErrorEmulationSettings> HttpErrorEmulationSettings) {
        boolean parseSuccessfully = true;
        // Outer whitespace is trimmed before the bracket check, so "  [..]  " is accepted.
        String trimed = httpEmulatedError.trim();

        if (trimed.startsWith("[") && trimed.endsWith("]")) {
            // case for no error defined. "[]"
            if (trimed.length() <= "[]".length()) {
                // Covers "[]" and also a lone "[", which both starts and ends with a bracket and
                // has length 1.
                return false;
            }

            // Only the outermost brackets are removed here. The inner "], [" separators are
            // handled by the split below.
            trimed = trimed.substring(1, trimed.length() - 1);
            // Example: "GetOperationStatus:1,3:503], [FetchResults:2-5:429" splits on "]",
            // optional spaces, ",", optional spaces, "[" into two entries. A comma inside a range
            // like "1,3" has no brackets around it, so it does not split.
            String[] httpErrorCollection = trimed.split("\\] *, *\\[");
            for (String aHttpErrorCollection : httpErrorCollection) {
                // Each entry is trimmed and split on every ":". A message that itself contains ":"
                // produces more than four parts and fails the entry.
                String[] errorDefinition = aHttpErrorCollection.trim().split(HTTP_ERROR_EMULATION_ITEM_DELIMITER);
                if (errorDefinition.length < HTTP_ERROR_EMULATION_MIN_ITEM
                        || errorDefinition.length > HTTP_ERROR_EMULATION_MAX_ITEM) {
                    return false;
                }
                // parse error code
                ConversionResult convertResult = new ConversionResult();
                boolean isUnsigned = false;
                // CharConverter reports success or failure through convertResult's state instead
                // of throwing. The code part is not trimmed before conversion.
                long httpErrorCodeLong = CharConverter.toInteger(
                        errorDefinition[HTTP_ERROR_EMULATION_ERROR_CODE_INDEX],
                        convertResult,
                        isUnsigned);

                int httpErrorCode = -1;
                // isUnsigned is a local false, so on SUCCESS the long is cast to int and the
                // switch breaks. Every other state falls to default and fails the parse.
                switch (convertResult.getState()) {
                    case SUCCESS:
                        if (!isUnsigned) {
                            httpErrorCode = (int) httpErrorCodeLong;
                            break;
                        }
                    default:
                        parseSuccessfully = false;
                }

                if (!parseSuccessfully) {
                    return false;
                }

                HttpErrorEmulationSettings httpStatusSetting = null;

                // Entries that share an API name add their errors to the same settings object, so
                // "[X:1:503], [X:2:429]" yields one map entry holding both.
                if (HttpErrorEmulationSettings.containsKey(
                        errorDefinition[HTTP_ERROR_EMULATION_API_NAME_INDEX])) {
                    httpStatusSetting = HttpErrorEmulationSettings.get(
                            errorDefinition[HTTP_ERROR_EMULATION_API_NAME_INDEX]);
                } else {
                    httpStatusSetting = new HttpErrorEmulationSettings();
                    HttpErrorEmulationSettings.put(
                            errorDefinition[HTTP_ERROR_EMULATION_API_NAME_INDEX],
                            httpStatusSetting);
                }

                // Four parts carry a message as well as the range and code. Three parts carry only
                // range and code.
                if (errorDefinition.length == HTTP_ERROR_EMULATION_MAX_ITEM) {
                    httpStatusSetting.addHttpErrors(
                            errorDefinition[HTTP_ERROR_EMULATION_API_COUNT_INTERVAL_INDEX],
                            httpErrorCode,
                            errorDefinition[HTTP_ERROR_EMULATION_MESSAGE]);
                } else {
                    httpStatusSetting.addHttpErrors(
                            errorDefinition[HTTP_ERROR_EMULATION_API_COUNT_INTERVAL_INDEX],
                            httpErrorCode);
                }
            }
        } else {
            // Text without surrounding brackets, e.g. "X:1:503", is rejected.
            parseSuccessfully = false;
        }

        return parseSuccessfully;
    }

    /**
     * Fills zookeeperSettings from the map. Round robin, the testing flag, the host groups and the
     * index map are reset first. The call index and the server-list limit are written only when
     * their properties are present.
     */
    public static void readZookeeperSettings(
            ConnSettingRequestMap connSettingRequestMap,
            ZookeeperSettings zookeeperSettings,
            IWarningListener warningListener,
            ILogger l) throws ErrorException {
        // Round robin defaults to on before the property is read.
        zookeeperSettings.m_enableRoundRobin = true;

        Variant propVariant = connSettingRequestMap.getProperty(
                "EnableZkRoundRobinStrategy");
        if (null != propVariant) {
            int enableRoundRobinInt = -1;
            try {
                enableRoundRobinInt = propVariant.getInt();
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] { "EnableZkRoundRobinStrategy",
                            propVariant.getString(),
                    "0 , 1" });
                e2.initCause(e);
                throw e2;
            }

            // Integers other than 0 or 1 leave round robin on, with no warning.
            if (1 == enableRoundRobinInt) {
                zookeeperSettings.m_enableRoundRobin = true;
            } else if (0 == enableRoundRobinInt) {
                zookeeperSettings.m_enableRoundRobin = false;
            }
        }

        // Reset on every call, so only a present value of 1 turns testing on.
        zookeeperSettings.m_zkTestingEnabled = false;
        Variant zkTestinEnabledPropVariant = connSettingRequestMap.getProperty(
                "EnableZookeeperTesting");
        if (null != zkTestinEnabledPropVariant) {
            int zkTestingEnabledInt = -1;
            try {
                zkTestingEnabledInt = zkTestinEnabledPropVariant.getInt();
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] { "EnableZookeeperTesting",
                            zkTestinEnabledPropVariant.getString(),
                    "0 , 1" });
                e2.initCause(e);
                throw e2;
            }

            if (1 == zkTestingEnabledInt) {
                zookeeperSettings.m_zkTestingEnabled = true;

                // The exception is created only to obtain a localized message for the warning log.
                // It is never thrown.
                ErrorException e = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                        HiveJDBCMessageKey.TESTING_SETTING_ENABLED.name(),
                        "Zookeeper Emulation");
                e.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
                        DSIDriverSingleton.getInstance().getLocale());
                LogUtilities.logWarning(e.getMessage(), l);
            }
        }

        // A new list per call drops host groups from any earlier call.
        zookeeperSettings.m_zkTestingHostsList = new ArrayList<List<String>>();
        Variant zkTestHostsVariant =
                connSettingRequestMap.getProperty("ZKTestHosts");
        if (null != zkTestHostsVariant) {
            try {
                // Example: "h1:1,h2:2|h3:3" gives [[h1:1, h2:2], [h3:3]]. Groups split on "|" and
                // hosts on ",", with each host trimmed.
                String[] tmpLists = zkTestHostsVariant.getString().split("\\|");
                for (int i = 0; i < tmpLists.length; ++i) {
                    List<String> serverList = new ArrayList<String>();
                    String[] servers = tmpLists[i].split(",");
                    for (int j = 0; j < servers.length; ++j) {
                        serverList.add(servers[j].trim());
                    }

                    zookeeperSettings.m_zkTestingHostsList.add(serverList);
                }
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { "ZKTestHosts",
                                zkTestHostsVariant.getString(),
                        "<HOST:PORT>(,<HOST:PORT>)?" + "(|"
                                + "(<HOST:PORT>(,<HOST:PORT>)?)" + ")?" });
                e2.initCause(e);
                throw e2;
            }
        }

        // A new map per call. Keys are positions in ZKTestIndices and values are host-group
        // indices.
        zookeeperSettings.m_zkTestingCallIdxToHostIdx = new HashMap<Integer, Integer>();
        Variant zkTestIndicesVariant =
                connSettingRequestMap.getProperty("ZKTestIndices");
        if (null != zkTestIndicesVariant) {
            String[] indexPairs;
            try {
                // Example: "2,0,1" gives {0→2, 1→0, 2→1}. Integer.parseInt does not trim, so "2,
                // 0" fails on " 0".
                indexPairs = zkTestIndicesVariant.getString().split(",");
                for (int i = 0; i < indexPairs.length; ++i) {
                    try {
                        int hostIdx = Integer.parseInt(indexPairs[i]);
                        zookeeperSettings.m_zkTestingCallIdxToHostIdx.put(i, hostIdx);
                    } catch (Exception e) {
                        // The per-item error names only the failing piece. The outer catch then
                        // wraps it again with the whole property string.
                        ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                                CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                                new String[] { "ZKTestIndices",
                                        indexPairs[i],
                                "Integers" });
                        e2.initCause(e);
                        throw e2;
                    }
                }
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { "ZKTestIndices",
                                zkTestIndicesVariant.getString(),
                        "<INTEGER>(,<INTEGER>)?" });
                e2.initCause(e);
                throw e2;
            }
        }

        Variant zkTestCallIdxVariant = connSettingRequestMap.getProperty(
                "ZKTestSetCallIndex");
        if (null != zkTestCallIdxVariant) {
            try {
                // Unlike the fields above, m_zkTestingCallIdx is not reset here, so with no
                // property it keeps its earlier value.
                zookeeperSettings.m_zkTestingCallIdx = zkTestCallIdxVariant.getInt();
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { "ZKTestSetCallIndex",
                                zkTestCallIdxVariant.getString(),
                        "Integers" });
                e2.initCause(e);
                throw e2;
            }
        }


        Variant maxNumServersVariant =
                connSettingRequestMap.getProperty("MaxNumServerLists");
        if (null != maxNumServersVariant) {
            try {
                // Any integer is accepted here. Only 0 is remapped below, and negatives pass
                // through unchanged.
                zookeeperSettings.m_maxNumServers = maxNumServersVariant.getInt();
                if (0 == zookeeperSettings.m_maxNumServers) {
                    // 0 is taken as "no limit" and becomes 65536.
                    zookeeperSettings.m_maxNumServers = 65536;  // Max # of uint16_t.
                }
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { "MaxNumServerLists",
                                maxNumServersVariant.getString(),
                        "Integers" });
                e2.initCause(e);
                throw e2;
            }
        }
    }

    /**
     * Fills settings.m_ssoSettings from the map and marks each key it reads in settingIsFromUrl.
     * connTimeout is in seconds. Unless SSOTestingAllowNonSSL is set, it throws when server SSL is
     * not enabled.
     */
    public static void readSSOSAMLSettings(
            ConnSettingRequestMap connSettingRequestMap,
            HiveJDBCSettings settings,
            Map<String, Boolean> settingIsFromUrl,
            ILogger l, int connTimeout) throws ErrorException {


        settingIsFromUrl.put("Auth_Flow", true);
        Variant ssoAuthFlowVariant = connSettingRequestMap.getProperty("Auth_Flow");
        // An absent Auth_Flow leaves the existing flow. A present one must match BROWSER or TOKEN
        // ignoring case, e.g. "browser", or it throws.
        if (null != ssoAuthFlowVariant) {
                String authFlow = ssoAuthFlowVariant.getString();
                if (authFlow.equalsIgnoreCase(SSOSettings.SSO_AUTH_FLOW.BROWSER.name())) {
                    settings.m_ssoSettings.m_authFlow = SSOSettings.SSO_AUTH_FLOW.BROWSER;
                } else if (authFlow.equalsIgnoreCase(SSOSettings.SSO_AUTH_FLOW.TOKEN.name())) {
                    settings.m_ssoSettings.m_authFlow = SSOSettings.SSO_AUTH_FLOW.TOKEN;
                } else {
                    throw DSDriver.s_CommonMessages.createGeneralException(
                            CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                            new String[] { "Auth_Flow",
                                    ssoAuthFlowVariant.getString(),
                                    "Browser or Token" });
                }
        }

        //SSOWebServerPort
        settingIsFromUrl.put("SSOWebServerPort", true);
        Variant portVariant = connSettingRequestMap.getProperty("SSOWebServerPort");
        if (null != portVariant) {
            int portInt = -1;
            try {
                portInt = portVariant.getInt();
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] { "SSOWebServerPort",
                            portVariant.getString(),
                    "Integer between 0 to 65535" });
                e2.initCause(e);
                throw e2;
            }
            // Bounds are inclusive, so 0 and 65535 are accepted and 65536 or -1 throw.
            if (0 > portInt || 65535 < portInt) {
                throw DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] { "SSOWebServerPort",
                            portVariant.getString(),
                    "Integers between 0 to 65535" });
            }
            settings.m_ssoSettings.m_ssoLocalPort = portInt;
        }

        //SSOWebServerTimeout
        settingIsFromUrl.put("SSOWebServerTimeout", true);
        Variant webServerTimeoutVariant = connSettingRequestMap.getProperty("SSOWebServerTimeout");
        if (null != webServerTimeoutVariant) {
            try {
                // Seconds are stored as milliseconds. For example, 120 becomes 120000.
                settings.m_ssoSettings.m_ssoBrowserTimeout = webServerTimeoutVariant.getInt() * S_TO_MS_MULTIPLIER;
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] { "SSOWebServerTimeout",
                            webServerTimeoutVariant.getString(),
                    "Integers" });
                e2.initCause(e);
                throw e2;
            }
        }

        //SSOWebServerTimeoutTakesPrecedence
        settingIsFromUrl.put("SSOWebServerTimeoutTakesPrecedence", true);
        // Defaults to false, which lets a nonzero login timeout replace the browser timeout below.
        settings.m_ssoSettings.m_ssoBrowserTimeoutPrecedence =
                ParseBoolean(connSettingRequestMap, "SSOWebServerTimeoutTakesPrecedence", false);

        //If the browser timeout doesn't take precedence and the login timeout for the
        //connection is non 0, then the login timeout is used
        if (0 != connTimeout && !settings.m_ssoSettings.m_ssoBrowserTimeoutPrecedence) {
            // Example: with connTimeout 30 and no precedence, the browser timeout becomes 30000
            // ms. This replaces even a value set from SSOWebServerTimeout.
            LogUtilities.logDebug("Overriding SSO Browser Timeout "
                    + settings.m_ssoSettings.m_ssoBrowserTimeout
                    + " with Login Time "
                    + connTimeout * S_TO_MS_MULTIPLIER
                    + " .", l);
            settings.m_ssoSettings.m_ssoBrowserTimeout = connTimeout * S_TO_MS_MULTIPLIER;
        }

        // Defaults to false. A present value must be an integer, and any nonzero value turns it
        // on.
        settings.m_ssoSettings.m_ssoLogSensitiveInfoForDebug =
                ParseBoolean(connSettingRequestMap, "SSOLogSensitiveInfo", false);

        //Connection Property: SSOMaxNumConsecutiveAuthTries
        settingIsFromUrl.put("SSOMaxNumConsecutiveAuthTries", true);
        Variant ssoMaxConsecutiveAuthTriesVariant = connSettingRequestMap.getProperty("SSOMaxNumConsecutiveAuthTries");

        if (null != ssoMaxConsecutiveAuthTriesVariant) {
            // set to user specified
            try {
                // Any integer is stored as is, with no range check.
                settings.m_ssoSettings.m_ssoMaxConsecutiveAuthTries = ssoMaxConsecutiveAuthTriesVariant.getInt();
            } catch (Exception e) {
                ErrorException e2 =  DSDriver.s_CommonMessages.createGeneralException(
                    CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                    new String[] { "SSOMaxNumConsecutiveAuthTries",
                            ssoMaxConsecutiveAuthTriesVariant.getString(),
                    "Integers" });
                e2.initCause(e);
                throw e2;
            }
        }


        //SSOEnableNonIdempotentApiCallRetryOnTokenExpired:
        settingIsFromUrl.put("SSOEnableNonIdempotentApiCallRetryOnTokenExpired", true);
        // Defaults to true, so the extra 401 retry below is added unless this is explicitly set to
        // 0.
        settings.m_ssoSettings.m_ssoReauthUnsafeApiCalls = ParseBoolean(connSettingRequestMap,
                "SSOEnableNonIdempotentApiCallRetryOnTokenExpired",
                true);

        // Each call appends another entry. The entry retries only HTTP 401, and its other values
        // come from getNonIdempotentRetrySettings.
        if (settings.m_ssoSettings.m_ssoReauthUnsafeApiCalls) {
            // Enable retry on HTTP 401 for non idempotent calls
            settings.m_thriftHTTPSettings.m_httpRetrySettingsList.add(getNonIdempotentRetrySettings(settings));
        }

        settingIsFromUrl.put("SSOTestingUseDevHeaders", true);
        settings.m_ssoSettings.m_ssoTestingUseDevHeaders =
                ParseBoolean(connSettingRequestMap, "SSOTestingUseDevHeaders", false);
        if (settings.m_ssoSettings.m_ssoTestingUseDevHeaders) {
            // Only builds a localized warning for the log. The exception is never thrown.
            ErrorException e = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                    HiveJDBCMessageKey.TESTING_SETTING_ENABLED.name(),
                    "SSO SAML Use Dev Headers");
            e.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
                    DSIDriverSingleton.getInstance().getLocale());
            LogUtilities.logWarning(e.getMessage(), l);
        }

        settingIsFromUrl.put("SSOTestingAllowNonSSL", true);
        settings.m_ssoSettings.m_ssoTestingAllowNonSSL =
                ParseBoolean(connSettingRequestMap, "SSOTestingAllowNonSSL", false);
        // Allowing non-SSL for testing bypasses the SSL check below and only logs a warning.
        if (settings.m_ssoSettings.m_ssoTestingAllowNonSSL) {
            ErrorException e = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                    HiveJDBCMessageKey.TESTING_SETTING_ENABLED.name(),
                    "SSO SAML Allow Non-SSL");
            e.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
                    DSIDriverSingleton.getInstance().getLocale());
            LogUtilities.logWarning(e.getMessage(), l);
        } else {
            // SSL is required unless non-SSL testing is allowed
            if (null == settings.m_serverSSLSettings || !settings.m_serverSSLSettings.m_enableSSL) {
                // A null SSL settings object counts the same as SSL turned off. The error names
                // the configured authentication mechanism.
                throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                    HiveJDBCMessageKey.SSL_NOT_ENABLED.name(),
                    settings.m_authMech.getDisplayName());
            }
        }
    }

    /**
     * Create and return HttpRetrySettings that retry on HTTP 401,
     * used for non idempotent Thrift Http calls.
     */
    private static HttpRetrySettings getNonIdempotentRetrySettings(HiveJDBCSettings httpSettings) {

        // 401
        WholeNumberIntervalList code401Start = new WholeNumberIntervalList();
        // The single interval 401-401 limits these retries to HTTP 401.
        code401Start.AddInterval(401, 401);

        // Empty lists fill the last two HttpRetryType constructor arguments.
        ArrayList<String> emptyStringList = new ArrayList<String>();
        ArrayList<String> otherEmptyStringList = new ArrayList<String>();

        // Hardcoded fallbacks, replaced below when any supported retry type exists.
        int retryTime = DEFAULT_MAX_HTTP_RETRY_TIME;
        int minInterval = DEFAULT_MIN_HTTP_RETRY_TIME_INTERVAL;
        int timeout = DEFAULT_HTTP_RETRY_TIMEOUT;
        boolean overrideRetryAfterTime = DEFAULT_HTTP_RETRY_OVERRIDE_RETRY_AFTER_TIME;
        boolean increaseRetryIntervalAfterEachRetry = DEFAULT_HTTP_INCREASE_RETRY_INTERVAL_AFTER_EACH_RETRY;

        // Use the defaults of the first supported retry type if any, otherwise the hardcoded defaults
        if (0 < httpSettings.m_supportedHttpRetryType.size()) {
            // Only the first supported type supplies defaults. Any later types are not consulted.
            HttpRetryType defaultType = httpSettings.m_supportedHttpRetryType.get(0);
            retryTime = defaultType.m_defaultMaxRetryTime;
            minInterval = defaultType.m_defaultMinRetryInterval;
            timeout = defaultType.m_defaultTimeout;
            increaseRetryIntervalAfterEachRetry = defaultType.m_defaultIncreaseRetryIntervalAfterEachRetry;
            overrideRetryAfterTime = defaultType.m_defaultOverrideRetryAfterTime;
        }

        // Becomes the new type's key, the first HttpRetryType constructor argument.
        final String httpRetryType = "HTTPRetry";

        HttpRetryType tmpType = new HttpRetryType(
                httpRetryType,
                retryTime,
                minInterval,
                timeout,
                increaseRetryIntervalAfterEachRetry,
                overrideRetryAfterTime,
                code401Start,
                emptyStringList,
                otherEmptyStringList);

        // The settings are built from the new type alone. No connection property is read for them.
        HttpRetrySettings retrySettings = new HttpRetrySettings(tmpType);

        return retrySettings;
    }

    /**
     * Reads a key as an integer flag. Absent gives defaultValue, 0 gives false and any other
     * integer gives true, e.g. 2 or -1. A non-integer throws CONN_BAD_PROPERTY.
     */
    public static boolean ParseBoolean(
            ConnSettingRequestMap connSettingRequestMap,
            String settingKey,
            boolean defaultValue) throws ErrorException{
        Variant variant = connSettingRequestMap.getProperty(settingKey);
        if (null != variant) {
            try {
                return (0 != variant.getInt());
            } catch (Exception e) {
                ErrorException dsDriverE = DSDriver.s_CommonMessages.createGeneralException(
                        CommonJDBCMessageKey.CONN_BAD_PROPERTY.name(),
                        new String[] { settingKey,
                                variant.getString(),
                        "0 , 1" });
                dsDriverE.initCause(e);
                throw dsDriverE;
            }
        }
        return defaultValue;
    }


    /**
     * Accepts any integer, including 0 and negatives. Absent or non-integer values return
     * defaultValue, and a non-integer also posts warning 101 when a listener is given.
     */
    public static int readOptionalIntegerSetting(ConnSettingRequestMap settingRequestMap,
                                  String key,
                                  int defaultValue,
                                  ILogger logger,
                                  IWarningListener warningListener)
    {
        LogUtilities.logFunctionEntrance(logger, key, defaultValue);
        int value = defaultValue;
        Variant variant = settingRequestMap.getProperty(key);
        if (null != variant) {
            try {
                value = variant.getInt();
            } catch (Exception e) {
                // Default setting is used.
                if (null != warningListener) {
                    warningListener.postWarning(new Warning(
                            WarningCode.GENERAL_WARNING,
                            101,
                            HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(),
                            new String[] { variant.getString(),
                                    key,
                                    "Value must be a valid integer value" }));
                }
            }
        }
        return value;
    }

    /**
     * Returns the value only when it is a positive integer. Absent gives defaultValue silently. A
     * present value that is 0, negative or non-numeric gives defaultValue and posts warning 101.
     */
    public static int readOptionalPositiveIntegerSetting(
            ConnSettingRequestMap settingRequestMap,
            String key,
            int defaultValue,
            ILogger logger,
            IWarningListener warningListener) {
        LogUtilities.logFunctionEntrance(logger, key, defaultValue);
        int result = defaultValue;
        Variant variant = settingRequestMap.getProperty(key);
        if (null != variant) {
            try {
                int value = variant.getInt();
                // Strictly greater than zero, so 0 falls through to the warning path.
                if (value > 0) {
                    return value;
                }
            } catch (Exception e) {
                // Not an integer; handled like a non-positive value below.
            }
            // Default setting is used.
            if (null != warningListener) {
                // Reached for both non-numeric and non-positive input. The message names the raw
                // text and the key.
                warningListener.postWarning(
                        new Warning(
                                WarningCode.GENERAL_WARNING,
                                101,
                                HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(),
                                new String[] { variant.getString(),
                                        key,
                                        "Value must be a positive integer value" }));
            }
        }
        return result;
    }

    /**
     * The long counterpart of readOptionalPositiveIntegerSetting. Positive values are returned,
     * absence gives the default silently, and bad or non-positive input gives the default with
     * warning 101.
     */
    public static long readOptionalPositiveLongSetting(
            ConnSettingRequestMap settingRequestMap,
            String key,
            long defaultValue,
            ILogger logger,
            IWarningListener warningListener) {
        LogUtilities.logFunctionEntrance(logger, key, defaultValue);
        long result = defaultValue;
        Variant variant = settingRequestMap.getProperty(key);
        if (null != variant) {
            try {
                long value = variant.getLong();
                // Zero and negatives fall through to the warning, like the int version.
                if (value > 0) {
                    return value;
                }
            } catch (Exception e) {
                // Not a long; handled like a non-positive value below.
            }
            // Default setting is used.
            if (null != warningListener) {
                warningListener.postWarning(
                        new Warning(
                                WarningCode.GENERAL_WARNING,
                                101,
                                HiveJDBCMessageKey.CONN_INVALID_CONN_PROP_VAL_ERR.name(),
                                new String[] { variant.getString(),
                                        key,
                                        "Value must be a positive long value" }));
            }
        }
        return result;
    }
}
