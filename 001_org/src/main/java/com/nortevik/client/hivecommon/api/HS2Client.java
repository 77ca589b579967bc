/*
 * Drives a HiveServer2 Thrift session: the constructor picks a client wrapper by auth mechanism
 * and opens a session, negotiating protocol, server version, DBMS name, catalog and schema into
 * the shared HiveJDBCSettings. Statements go through executeStatementInternal, which returns at
 * once for async runs or waits in pollForOperationCompletion. Rows come from fetchNRows and
 * fetchFromServer into a RowsetBuffer picked by makeRowsetBuffer. Metadata methods call a Thrift
 * API or run SHOW/DESCRIBE queries, page with fetchNRows, and close the operation in finally.
 * DirectResults replies cached on the context replace separate status, metadata, fetch and close
 * calls.
 */
package com.nortevik.client.hivecommon.api;

import com.nortevik.client.dsi.core.impl.DSIDriverSingleton;
import com.nortevik.client.dsi.dataengine.utilities.ColumnMetadata;
import com.nortevik.client.dsi.dataengine.utilities.DataWrapper;
import com.nortevik.client.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.nortevik.client.dsi.dataengine.utilities.Nullable;
import com.nortevik.client.dsi.exceptions.OperationCanceledException;
import com.nortevik.client.hivecommon.AuthMech;
import com.nortevik.client.hivecommon.DatabaseMetadataInfo;
import com.nortevik.client.hivecommon.DownloadableResultSettings;
import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.hivecommon.TransportMode;
import com.nortevik.client.hivecommon.core.CoreUtils;
import com.nortevik.client.hivecommon.core.HiveJDBCCommonDriver;
import com.nortevik.client.hivecommon.dataengine.HiveJDBCNativeQueryExecutor;
import com.nortevik.client.hivecommon.dataengine.HiveJDBCPlaceholderTable;
import com.nortevik.client.hivecommon.dataengine.metadata.HiveCommonColumnMetadata;
import com.nortevik.client.hivecommon.dataengine.metadata.HiveCommonFunctionsMetadataSourceRow;
import com.nortevik.client.hivecommon.dataengine.metadata.HiveCommonSchemasMetadataSourceRow;
import com.nortevik.client.hivecommon.dataengine.metadata.HiveCommonTablesMetadataSourceRow;
import com.nortevik.client.hivecommon.dataengine.metadata.MetadataUtils;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCExceptionUtils;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCMessageKey;
import com.nortevik.client.hivecommon.exceptions.TETokenExpirationException;
import com.nortevik.client.hivecommon.utils.HeartBeatThread;
import com.nortevik.client.jdbc.exceptions.CommonJDBCMessageKey;
import com.nortevik.client.jdbc.utils.HivePkFkAPINotSupportedException;
import com.nortevik.client.jdbc.utils.WarningsUtils;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCancelDelegationTokenReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCancelDelegationTokenResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCancelOperationReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCancelOperationResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseImpalaOperationReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseImpalaOperationResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseOperationReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseOperationResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseSessionReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TCloseSessionResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TColumnDesc;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TDmlResult;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TExecuteStatementReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TExecuteStatementResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TFetchOrientation;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TFetchResultsReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetCatalogsReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetCatalogsResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetColumnsReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetColumnsResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetCrossReferenceReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetCrossReferenceResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetDelegationTokenReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetDelegationTokenResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetFunctionsReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetFunctionsResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetInfoReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetInfoResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetInfoType;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetOperationStatusReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetOperationStatusResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetPrimaryKeysReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetPrimaryKeysResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetResultSetMetadataReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetResultSetMetadataResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetSchemasReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetSchemasResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetTablesReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TGetTablesResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TNamespace;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TOpenSessionReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TOpenSessionResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TOperationHandle;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TOperationState;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TProtocolVersion;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TRenewDelegationTokenReq;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TRenewDelegationTokenResp;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TSparkArrowResultLink;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TSparkGetDirectResults;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TSparkRowSetType;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TStatus;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TStatusCode;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TTypeEntry;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TTypeId;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TTypeQualifierValue;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TTypeQualifiers;
import com.nortevik.client.jdbc42.internal.apache.thrift.TApplicationException;
import com.nortevik.client.jdbc42.internal.apache.thrift.TBase;
import com.nortevik.client.jdbc42.internal.apache.thrift.TException;
import com.nortevik.client.jdbc42.internal.apache.thrift.protocol.TProtocol;
import com.nortevik.client.jdbc42.internal.apache.thrift.protocol.TProtocolException;
import com.nortevik.client.jdbc42.internal.apache.thrift.transport.TTransportException;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.IWarningListener;
import com.nortevik.client.support.LogUtilities;
import com.nortevik.client.support.Warning;
import com.nortevik.client.support.WarningCode;
import com.nortevik.client.support.exceptions.DiagState;
import com.nortevik.client.support.exceptions.ErrorException;
import com.nortevik.client.support.exceptions.ExceptionType;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Buffers are HiveServer2BaseBuffer. m_settings is state that many calls read and write, so most
 * session results (version, catalog, schema, feature flags) are stored there rather than in fields
 * of this class.
 */
public class HS2Client extends HiveClientBase<HiveServer2BaseBuffer> {

	// Configuration information
	public HiveJDBCSettings m_settings;

	// Constant lengths
	private static final int EXPECTED_SQLSTATE_STR_LEN = 5;
	/**
	 * Protocol sent when nothing better is known. openSession compares
	 * m_settings.m_protocolVersion with this constant by identity to decide whether to upgrade to
	 * V3, V6 or V8 and reopen the session.
	 */
	private static final TProtocolVersion DEFAULT_HIVE_CLI_SERVICE_PROTOCOL = TProtocolVersion.HIVE_CLI_SERVICE_PROTOCOL_V1;

	// Keyword looked for in errors caused by the client protocol
	private static final String CLIENT_PROTOCOL_ERR_KEYWORD = "PROTOCOL";
	/**
	 * Placeholder put into the error message arguments when the server status carries no error
	 * message, in pollForOperationCompletion and executeStatementInternal.
	 */
	private static final String NO_ERROR_MESSAGE_FROM_SERVER = "No error message available from the server";

	// Query for show databases against hive
	private static final String SHOW_DATABASES_STRING = "SHOW DATABASES";
	/**
	 * Column 0 of the SHOW DATABASES result holds the database name that the query path of
	 * getSchemas reads.
	 */
	private static final int SHOW_DATABASES_RESULT_COLUM_IDX = 0;

	// Queries and column references for spark-specific information
	private static final String SHARK_REGEX = ".*[Ss][Hh][Aa][Rr][Kk][Ss][Ee][Rr][Vv][Ee][Rr].*";
	/**
	 * Splits a version such as 0.11.0-shark-0.9.1 into a Hive part and, in group 2, the Shark part
	 * 0.9.1, which setSparkServerVersion then parses.
	 */
	private static final Pattern SHARK_HIVE_VERSION = Pattern.compile("(.*)-shark-(.*)");

	/**
	 * setSparkServerVersion runs this when the server name gives no hint. Column 0 of each output
	 * row is checked against SHARK_REGEX, which matches sharkserver in any letter case.
	 */
	private static final String SET_DASH_V_QUERY_STRING = "set -v";
	/**
	 * getServerVersionViaVersionQuery also uses this as its column index, reading column 0 of
	 * select version().
	 */
	private static final int SET_DASH_V_RESULT_COLUM_IDX = 0;
	/**
	 * The prefix test in executeStatementInternal is case-sensitive, so only statements that start
	 * with upper-case SET have their line breaks replaced.
	 */
	private static final String SET_CASE = "SET";

	// Ways Spark can make itself known to the client
	private static final String SPARK_SERVER_NAME = "Spark";
	/**
	 * setSparkServerVersion and setLivySettings search the DBMS name for this text with contains,
	 * so any name that holds it counts as Livy.
	 */
	private static final String SPARK_LIVY_SERVER_NAME = "Livy JDBC";

	// Spark version assumed for Livy when the version query fails
	private static final String SPARK_LIVY_DEFAULT_SPARK_VERSION_STR = "2.4.0";

	// Hive version prefix -> Spark version
	private static final Map<String, String> HIVE_SPARK_VERSION_MAP;

	static {
		// Keyed by the first four characters of the server version string. A version of 0.12.0
		// gives the key 0.12 and the Spark version 1.1; a version with no entry maps to null.
		HIVE_SPARK_VERSION_MAP = new HashMap<String, String>();
		HIVE_SPARK_VERSION_MAP.put("0.11", "0.9");
		HIVE_SPARK_VERSION_MAP.put("0.12", "1.1");
	}

	private static final int CATALOGS_MD_RS_NAME_IDX = 0;

	/**
	 * Positions of the GetColumns result columns that getColumns reads: catalog, schema, table,
	 * column name, type name, nullability and remarks.
	 */
	private static final int COLS_MD_RS_CATALOG_NAME_IDX = 0;
	private static final int COLS_MD_RS_SCHEMA_NAME_IDX = 1;
	private static final int COLS_MD_RS_TABLE_NAME_IDX = 2;
	private static final int COLS_MD_RS_COLUMN_NAME_IDX = 3;
	private static final int COLS_MD_RS_TYPE_NAME_IDX = 5;
	private static final int COLS_MD_RS_NULLABLE_IDX = 10;
	private static final int COLS_MD_RS_REMARKS_IDX = 11;

	/**
	 * Positions in the GetTables result. The comment at index 4 is read only when the server
	 * version supports GetTables comments.
	 */
	private static final int TABLES_MD_RS_CATALOG_IDX = 0;
	private static final int TABLES_MD_RS_SCHEMA_IDX = 1;
	private static final int TABLES_MD_RS_NAME_IDX = 2;
	private static final int TABLES_MD_RS_TYPE_IDX = 3;
	private static final int TABLES_MD_RS_COMMENT_IDX = 4;

	/**
	 * Positions in the GetFunctions result. The function type at index 4 is read as an int column
	 * and the rest as strings.
	 */
	private static final int FUNCTIONS_MD_RS_CATALOG_IDX = 0;
	private static final int FUNCTIONS_MD_RS_SCHEMA_IDX = 1;
	private static final int FUNCTIONS_MD_RS_NAME_IDX = 2;
	private static final int FUNCTIONS_MD_RS_COMMENT_IDX = 3;
	private static final int FUNCTIONS_MD_RS_TYPE_IDX = 4;
	private static final int FUNCTIONS_MD_RS_SPECIFIC_NAME_IDX = 5;

	/**
	 * In the GetSchemas result the schema name comes before the catalog name, the reverse of the
	 * other metadata results.
	 */
	private static final int SCHEMA_MD_RS_SCHEMA_IDX = 0;
	private static final int SCHEMA_MD_RS_CATALOG_IDX = 1;

	// Connect different DM
	private static final String IMPALA_SERVER_NAME = "Impala";

	// Filter restriction indices
	private static final int FILTER_CATALOG_RESTRICTION_IDX = 0;
	/**
	 * Slots in the array that parseFilters builds; every metadata method reads its restrictions
	 * from these positions.
	 */
	private static final int FILTER_SCHEMA_RESTRICTION_IDX = 1;
	private static final int FILTER_TABLE_RESTRICTION_IDX = 2;
	private static final int FILTER_COLUMN_RESTRICTION_IDX = 3;
	private static final int FILTER_FUNCTION_RESTRICTION_IDX = 4;

	// GetInfos indices in the OpenSession response
	private static final int GET_INFOS_SERVER_NAME_IDX = 0;
	/**
	 * Positions in the GetInfos list that createOpenSessionReq requests. Index 0 is always the
	 * DBMS name and index 1 is the version, requested only when the version was unknown, so a
	 * reply with two elements carries the version.
	 */
	private static final int GET_INFOS_DBMS_VER_IDX = 1;

	// Primary/Foreign Key Restrictions
	private static final int PK_CATALOG_RESTRICTION_IDX = 0;
	/**
	 * Positions of the primary-key restrictions in the list passed to GetPrimaryKeys.
	 */
	private static final int PK_SCHEMA_RESTRICTION_IDX = 1;
	private static final int PK_TABLE_RESTRICTION_IDX = 2;

	/**
	 * GetForeignKeys reads the parent catalog, schema and table at these indices minus 3, that is
	 * 0 to 2, and the foreign side at 3 to 5.
	 */
	private static final int FK_CATALOG_RESTRICTION_IDX = 3;
	private static final int FK_SCHEMA_RESTRICTION_IDX = 4;
	private static final int FK_TABLE_RESTRICTION_IDX = 5;


	/**
	 * Table type given to every row that getTables(catalog, schema) builds from SHOW TABLES.
	 */
	private static final String TBL_TYPE_TABLE = "TABLE";

	/**
	 * True between a successful OpenSession and CloseSession. closeSession does nothing while it
	 * is false, and openSession opens the session again when it has been cleared.
	 */
	private boolean m_hasOpenSession;
	/**
	 * Thrift client wrapper chosen in the constructor; every server call in this class goes
	 * through it.
	 */
	private HS2ClientWrapper m_client;
	/**
	 * Negotiated flags. setProtocolSpecificSettings sets each to the user setting ANDed with a
	 * server protocol of at least Spark V1, so both stay false until a session is open.
	 */
	private boolean m_enableDirectResults = false;
	private boolean m_enableArrow = false;

	protected ILogger m_logger;

	/**
	 * Reply to the current OpenSession. Its session handle goes into every request, and its
	 * protocol version drives the feature checks.
	 */
	private TOpenSessionResp m_openSessionResp;

	/**
	 * Replaceable through setWarningListener. Every warning this client posts goes to the listener
	 * current at that moment.
	 */
	private IWarningListener m_warningListener;
	/**
	 * Created lazily by getHeartBeatThread; null means no operation has been registered with it
	 * yet.
	 */
	private HeartBeatThread m_heartBeatThread;

	/**
	 * Product name and server version captured at the end of openSession for database metadata.
	 */
	private DatabaseMetadataInfo dbmdInfo;

	/**
	 * openSession runs only after the settings, client, logger and warning listener are assigned,
	 * because it logs, posts warnings and sends requests. Once the session is open the server
	 * version is known, so type mappings are registered only for the types that version supports.
	 */
	public HS2Client(HiveJDBCSettings in_settings, TProtocol in_protocol, ILogger in_logger,
			IWarningListener in_warningListener) throws ErrorException {
		super();

		m_settings = in_settings;

		// OAuth and SAML each get their own wrapper; every other mechanism uses the plain wrapper.
		if (AuthMech.OAUTH_2 == m_settings.m_authMech) {
			m_client = new HS2OAuthClientWrapper(in_protocol, in_logger, m_settings);
		} else if (AuthMech.SAML_2_0 == m_settings.m_authMech) {
			m_client = new HS2SSOSAMLClientWrapper(in_protocol, in_logger, m_settings);
		} else {
			m_client = new HS2ClientWrapper(in_protocol, in_logger, m_settings);
		}

		// With error emulation on, the chosen wrapper is itself wrapped, so the tester handles
		// every call before delegating to the real wrapper.
		if (m_settings.m_enableErrorEmulation) {
			m_client = new HS2ClientWrapperTester(in_protocol, in_logger, m_settings.m_thriftHTTPSettings, m_client,
					m_settings);
		}

		m_logger = in_logger;
		m_hasOpenSession = false;

		m_warningListener = in_warningListener;

		// Open up a Hive session so that queries can be done
		openSession();

		// JDBC type codes: 12 = VARCHAR, 1 = CHAR, 91 = DATE
		if (m_settings.m_platformVersionUtils
				.supportsUnionDataTypes(m_settings.m_serverVersion)) {
			DataTypeUtilities.addHiveType(TTypeId.UNION_TYPE, (short) 12);
		}

		if (m_settings.m_platformVersionUtils
				.supportsTypeVarchar(m_settings)) {
			DataTypeUtilities.addHiveType(TTypeId.VARCHAR_TYPE, (short) 12);
		}

		if (m_settings.m_platformVersionUtils.supportsTypeChar(m_settings)) {
			DataTypeUtilities.addHiveType(TTypeId.CHAR_TYPE, (short) 1);
		}

		// Array, map and struct share one version check, so the three are registered together or
		// not at all.
		if (m_settings.m_platformVersionUtils.supportsNestedDataTypes(m_settings.m_serverVersion)) {
			DataTypeUtilities.addHiveType(TTypeId.ARRAY_TYPE, (short) 12);
			DataTypeUtilities.addHiveType(TTypeId.MAP_TYPE, (short) 12);
			DataTypeUtilities.addHiveType(TTypeId.STRUCT_TYPE, (short) 12);
		}

		if (m_settings.m_platformVersionUtils.supportsTypeDate(m_settings.m_serverVersion)) {
			DataTypeUtilities.addHiveType(TTypeId.DATE_TYPE, (short) 91);
		}
	}

	/**
	 * Cancels a delegation token on the open session. A non-success status or a Thrift failure
	 * becomes CANCEL_DELEGATION_TOKEN_ERR carrying the token, and a Thrift exception is kept as
	 * the cause.
	 */
	public void cancelDelegationToken(String in_token) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		TCancelDelegationTokenReq cancelReq = new TCancelDelegationTokenReq(
				m_openSessionResp.getSessionHandle(), in_token);

		try {
			TCancelDelegationTokenResp resp = m_client.CancelDelegationToken(cancelReq);
			checkResponseStatus(resp.getStatus(),
					HiveJDBCMessageKey.CANCEL_DELEGATION_TOKEN_ERR.name(),
					new String[] { resp.getStatus().toString(), in_token });
		} catch (TException e) {
			ErrorException err = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.CANCEL_DELEGATION_TOKEN_ERR.name(),
					new String[] { e.getMessage(), in_token });
			err.initCause(e);
			throw err;
		}
	}

	/**
	 * Best-effort cancel: sends CancelOperation for the context's handle, waits one second, then
	 * checks the reply. Any failure, including an interruption, is logged and posted as a warning
	 * rather than thrown, so timeoutCheck and pollForOperationCompletion can throw their own
	 * exception next. After an interruption the thread's interrupt flag is set again.
	 */
	@Override
	public void cancelOperation(HiveOperationContext in_OpCtx) {
		LogUtilities.logFunctionEntrance(m_logger);

		try {
			TCancelOperationReq cancelOp = new TCancelOperationReq();
			cancelOp.setOperationHandle(in_OpCtx.getOperationHandle());
			TCancelOperationResp resp = m_client.CancelOperation(cancelOp);
			Thread.sleep(1000);
			String operationName = "CancelOperation";
			checkIfRespNull(resp, operationName);
			checkResponseStatus(resp.getStatus(), operationName);
		} catch (Exception e) {
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}

			ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages
					.createGeneralException(HiveJDBCMessageKey.HIVE_OPERATION_CANCELLATION_ERR.name());
			ee.initCause(e);
			HiveJDBCExceptionUtils.logException(ee, m_logger);
			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101,
					HiveJDBCMessageKey.HIVE_OPERATION_CANCELLATION_ERR.name(), m_logger,
					WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
		}
	}

	/**
	 * Throws only when a fetch reply is present and has a non-success status. Before the first
	 * fetch the buffer holds no reply, so the check is a no-op.
	 */
	@Override
	public void checkFetchErrors(RowsetBuffer<HiveServer2BaseBuffer> in_Buffer) throws ErrorException {
		if (in_Buffer.getBuffer().m_hiveServer2Buffer == null) {
			return;
		}

		checkResponseStatus(in_Buffer.getBuffer().m_hiveServer2Buffer.getStatus(),
				HiveJDBCMessageKey.CONN_FETCH_RESULT_ERR.name(), new String[] { "Buffer Fetch Error" });
	}

	/**
	 * Test hook. When fetch-size testing and setFetchSize precedence are both on, any fetch size
	 * other than the expected one throws SET_FETCH_SIZE_ERR. Contexts without a statement, such as
	 * those of metadata calls, are never checked.
	 */
	public void checkFetchSize(HiveOperationContext in_OpCtx, long in_fetchSize) throws ErrorException {
		// Used to simulate a setFetchSize error
		if (null != in_OpCtx.m_statement) {
			if (m_settings.m_enableSetFetchSizeTesting && m_settings.m_setFetchSizeTakesPrecedence) {
				if (in_fetchSize != m_settings.m_expectedFetchSize) {
					throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.SET_FETCH_SIZE_ERR.name(), "Fetch Size Error");
				}
			}
		}
	}

	/**
	 * Never throws; problems are logged and posted as warnings. A close reply cached from
	 * DirectResults is used instead of a round trip, and both flags are cleared so the statement's
	 * next use does not close it again. Otherwise the handle is first removed from the heartbeat
	 * thread when it was registered, and m_hasOpenOperation is cleared before CloseOperation, so
	 * the context is marked closed even if that call fails.
	 */
	@Override
	public void closeOperation(HiveOperationContext in_OpCtx) {
		try {
			TCloseOperationResp resp = null;

			if (in_OpCtx.m_hasDRCloseOpResp) {
				LogUtilities.logDebug("Using DirectResults TCloseOperationResp", m_logger);
				resp = in_OpCtx.m_directResults.getCloseOperation();
				// Mark no response in context so it doesn't close on reuse of the statement
				in_OpCtx.m_hasDRCloseOpResp = false;
				in_OpCtx.m_hasOpenOperation = false;
			}

			if (in_OpCtx.m_hasOpenOperation) {

				if (in_OpCtx.m_heartbeatRegistered) {
					getHeartBeatThread().removeOperationHandle(in_OpCtx.m_fetchResultsReq.getOperationHandle());
				}

				TCloseOperationReq cancelOp = new TCloseOperationReq();
				cancelOp.setOperationHandle(in_OpCtx.m_fetchResultsReq.getOperationHandle());
				in_OpCtx.m_hasOpenOperation = false;
				resp = m_client.CloseOperation(cancelOp);
			}

			// An error status on close becomes a logged error and a warning built from the status,
			// not an exception.
			if (null != resp) {
				if (TStatusCode.ERROR_STATUS == resp.getStatus().getStatusCode()) {
					LogUtilities.logError(buildExceptionFromTStatus(resp.getStatus(),
							HiveJDBCMessageKey.HIVE_OPERATION_CLOSING_ERR.name(),
							new String[] { resp.getStatus().getErrorMessage() }), m_logger);
					m_warningListener.postWarning(buildWarningFromTStatus(
							HiveJDBCMessageKey.HIVE_OPERATION_CLOSING_ERR.name(), resp.getStatus()));
				}
			}
		} catch (Exception e) {
			LogUtilities.logError(e, m_logger);
			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101,
					HiveJDBCMessageKey.HIVE_OPERATION_CLOSING_ERR.name(), m_logger,
					WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
		}
	}

	/**
	 * Acts only while a session is open, and closes the transport right after CloseSession. A
	 * failure is wrapped as CONN_SESSION_ERR with the cause's message appended, e.g. Close Session
	 * Error: Connection reset. The session tag is removed in finally, whether the close succeeded
	 * or not.
	 */
	@Override
	public void closeSession() throws ErrorException {
		if (m_hasOpenSession) {
			try {
				TCloseSessionReq closeSessionReq = new TCloseSessionReq();
				closeSessionReq.setSessionHandle(m_openSessionResp.getSessionHandle());

				m_client.CloseSession(closeSessionReq);
				if (null != m_client && null != m_client.getInputProtocol()
						&& null != m_client.getInputProtocol().getTransport()) {
					m_client.getInputProtocol().getTransport().close();
				}

				// Both flags are cleared only when CloseSession and the transport close both
				// succeed; on failure m_hasOpenSession stays true.
				m_hasOpenSession = false;
				m_settings.m_isConnAlive = false;
			} catch (Exception e) {
				String msg = "Close Session Error";
				if (null != e.getMessage() && !e.getMessage().isEmpty()) {
					msg += new String(": " + e.getMessage());
				}

				ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.CONN_SESSION_ERR.name(), msg);
				ee.initCause(e);
				throw ee;
			} finally {
				if (m_settings.m_thriftHTTPSettings.m_enableSessionTag) {
					m_settings.m_thriftHTTPSettings.removeThriftSessionTag(m_logger);
				}
			}
		}
	}

	/**
	 * The heartbeat thread is stopped before the session closes. The transport is then closed
	 * again here to cover the case where closeSession skipped it because no session was open.
	 */
	@Override
	public void disconnect() throws ErrorException {
		if (null != m_heartBeatThread) {
			m_heartBeatThread.stop();
		}
		closeSession();
		try {
			if (null != m_client && null != m_client.getInputProtocol()
					&& null != m_client.getInputProtocol().getTransport()) {
				m_client.getInputProtocol().getTransport().close();
			}

		} catch (Exception e) {
			HiveJDBCExceptionUtils.logException(e, m_logger);
			ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.CONN_DICONNECT_ERR.name(), e.getMessage());
			ee.initCause(e);
			throw ee;
		}
	}

	/**
	 * Only native query executors can ask for async mode, through their statement. Internal
	 * callers that pass a null exeUtil always run synchronously and get back a finished context.
	 */
	@Override
	public HiveExecutionContext executeStatement(String statement, IExecutorUtility exeUtil) throws ErrorException {
		boolean in_asyncExec = false;

		// Native query executors decide whether the statement runs asynchronously
		if (exeUtil instanceof HiveJDBCNativeQueryExecutor) {
			HiveJDBCNativeQueryExecutor nativeExecUtil = (HiveJDBCNativeQueryExecutor) exeUtil;
			in_asyncExec = nativeExecUtil.getStatement().getAsyncExecution();
		}
		
		return executeStatementInternal(statement, exeUtil, in_asyncExec);
	}

	/**
	 * Runs the update to completion and closes its operation at once, since no rows are read.
	 */
	@Override
	public void executeUpdate(String in_updateQuery, IExecutorUtility in_updUtil) throws ErrorException {
		HiveExecutionContext qCtx = executeStatement(in_updateQuery, in_updUtil);
		closeOperation(qCtx);
	}

	/**
	 * Throws before any round trip when the context is canceled. If the server reports no more
	 * rows after the fetch, the operation is closed, so callers that loop on m_serverHasMoreRows
	 * leave nothing open after the last page.
	 */
	@Override
	public void fetchNRows(HiveOperationContext in_OpCtx, RowsetBuffer<HiveServer2BaseBuffer> in_rowSetBuffer,
			int in_rowsToFetch) throws ErrorException, OperationCanceledException {
		if (in_OpCtx.isCanceled()) {
			throw new OperationCanceledException(101, HiveJDBCMessageKey.HIVE_OP_CANCEL.name());
		}
		fetchFromServer(in_OpCtx, in_rowSetBuffer, in_rowsToFetch);
		if (!in_OpCtx.m_serverHasMoreRows) {
			closeOperation(in_OpCtx);
		}
	}

	/**
	 * Fills the Thrift fetch reply in the buffer. A DirectResults fetch reply is used once and
	 * then cleared; when the server has no more rows, the buffer is marked empty without a call.
	 * Failures close the operation and surface as ErrorException, except cancellations, which stay
	 * OperationCanceledException.
	 */
	public void fetchFromServer(HiveOperationContext in_OpCtx, RowsetBuffer<HiveServer2BaseBuffer> in_rowSetBuffer,
			int in_rowsToFetch) throws ErrorException, OperationCanceledException {
		try {
			TFetchResultsReq fetchReq = in_OpCtx.m_fetchResultsReq;

			// With setFetchSize precedence, the statement's fetch size replaces the caller's row
			// count. Example: the caller asks for 10000 and the statement's fetch size is 500, so
			// maxRows becomes 500; a fetch size of 0 keeps 10000.
			if (m_settings.m_setFetchSizeTakesPrecedence) {
				if (null != in_OpCtx.m_statement) {
					if (0 == in_OpCtx.m_fetchSize) {
						// The fetch size was not set yet, read it from the statement property
						in_OpCtx.m_fetchSize = in_OpCtx.m_statement.getProperty(6).getInt();
					}
				}

				if (0 < in_OpCtx.m_fetchSize) {
					in_rowsToFetch = in_OpCtx.m_fetchSize;
				}
			}

			// Row offset should be set when fetching results
			fetchReq.setStartRowOffset(in_OpCtx.m_driverSideStartRowOffset);
			// maxRows and maxBytes are written into the request stored on the context, so later
			// fetches reuse that same request object.
			fetchReq.setMaxRows(in_rowsToFetch);

			checkFetchSize(in_OpCtx, in_rowsToFetch);

			// Set the maxBytes we want per fetch
			fetchReq.setMaxBytes(m_settings.m_arrowMaxBytesPerFetch);

			// Each fetch overwrites the reply slot in this buffer; getRowSetInformation then
			// resets the buffer to read the new reply.
			HiveServer2BaseBuffer currentBufferHS2 = in_rowSetBuffer.m_buffer;

			// Get the next response if there is one
			if (in_OpCtx.m_hasDRFetchResp) {
				LogUtilities.logDebug("Using fetch response from direct results shortcut", m_logger);
				currentBufferHS2.m_hiveServer2Buffer = in_OpCtx.m_directResults.getResultSet();
				in_OpCtx.m_hasDRFetchResp = false;
			} else {
				if (in_OpCtx.m_serverHasMoreRows) {
					try {
						// A Thrift failure here closes the operation before the exception is
						// rethrown, and no further fetch is made on this context.
						currentBufferHS2.m_hiveServer2Buffer = m_client.FetchResults(fetchReq);
					} catch (TException e) {
						// Close the operation as it will not be used any further
						closeOperation(in_OpCtx);

						ErrorException ee = null;
						if (e instanceof TTransportException) {
							ee = handleTTransportException((TTransportException) e, "FetchResults for query \"" +
									CoreUtils.redactQuery(in_OpCtx.m_operation, m_settings) + "\"");
						} else {
							ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
									HiveJDBCMessageKey.HIVE_ROW_FETCHING_ERR.name(), e.getMessage());
							ee.initCause(e);
						}
						throw ee;
					}
				} else {
					in_rowSetBuffer.m_bufferHasMoreRows = false;
					return;
				}
			}

			// we have an open resp after the first fetch
			in_OpCtx.m_hasOpenOperation = true;

			getRowSetInformation(in_OpCtx, in_rowSetBuffer);

			// Fetch again while the server reports more rows but returned none
			while (correctHasMoreRowsResult() && !in_rowSetBuffer.m_bufferHasMoreRows
					&& currentBufferHS2.getHiveServer2Buffer().isHasMoreRows()) {
				LogUtilities.logDebug("Fetching again as hasMoreRows=true, but no rows returned", m_logger);
				// Each retry reuses the same request, so the start offset is unchanged. The loop
				// ends once a batch has rows or hasMoreRows turns false.
				currentBufferHS2.m_hiveServer2Buffer = m_client.FetchResults(fetchReq);
				getRowSetInformation(in_OpCtx, in_rowSetBuffer);
			}

			// The error status is checked after the retries, on the last reply. A message
			// containing CANCELED or CANCELLED in any letter case maps to
			// OperationCanceledException, and any other error becomes HIVE_ROW_FETCHING_ERR.
			// Either way, finally closes the operation.
			if (TStatusCode.ERROR_STATUS == currentBufferHS2.getHiveServer2Buffer().getStatus().getStatusCode()) {
				try {
					if (null != currentBufferHS2.getHiveServer2Buffer().getStatus().getErrorMessage()) {
						String errorMsg = currentBufferHS2.getHiveServer2Buffer().getStatus().getErrorMessage()
								.toUpperCase();
						if (errorMsg.contains("CANCELED") || errorMsg.contains("CANCELLED")) {
							throw new OperationCanceledException(101, HiveJDBCMessageKey.HIVE_QUERY_EXE_CANCEL.name());
						}
					}

					throw buildExceptionFromTStatus(currentBufferHS2.getHiveServer2Buffer().getStatus(),
							HiveJDBCMessageKey.HIVE_ROW_FETCHING_ERR.name(),
							new String[] { currentBufferHS2.getHiveServer2Buffer().getStatus().getErrorMessage() });
				} finally {
					closeOperation(in_OpCtx);
				}
			}

			// Flag whether the server returned result links
			if (currentBufferHS2.m_hiveServer2Buffer.isSetResults()) {
				// Stored on the context whenever the reply has results; it is false when those
				// results carry no links.
				in_OpCtx.m_isServerReturnedResultLinks = currentBufferHS2.m_hiveServer2Buffer.getResults()
						.isSetResultLinks();
			}
		} catch (TTransportException e) {
			// Catches transport failures the inner handler does not see, such as those from the
			// retry loop, and turns them into a communication link failure.
			throw handleTTransportException(e, "FetchResults");
		} catch (OperationCanceledException e) {
			throw e;
		} catch (ErrorException e) {
			throw e;
		} catch (Exception e) {
			ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.HIVE_ROW_FETCHING_ERR.name(), "Row Fetching Error");
			ee.initCause(e);
			throw ee;
		}
	}

	/**
	 * Acts only on a success or success-with-info reply. For any other status the buffer and
	 * context flags keep their previous values, and the caller checks the status.
	 */
	protected void getRowSetInformation(HiveOperationContext in_OpCtx, RowsetBuffer<HiveServer2BaseBuffer> in_rowSetBuffer)
			throws ErrorException {
		HiveServer2BaseBuffer curr = in_rowSetBuffer.getBuffer();

		// Only reset the rowset pointer if the fetch succeeded
		if ((TStatusCode.SUCCESS_STATUS == curr.getHiveServer2Buffer().getStatus().getStatusCode())
				|| (TStatusCode.SUCCESS_WITH_INFO_STATUS == curr.getHiveServer2Buffer().getStatus().getStatusCode())) {
			// Reset the buffer and row pointer
			in_rowSetBuffer.initializeBuffer();

			// With result links, the row count comes from the links
			if (curr.getHiveServer2Buffer().getResults().isSetResultLinks()) {
				// With result links, rows are summed link by link until any link has rows.
				// Example: counts 0, 0, 5 give 5 after the third link, the loop stops, and the
				// buffer has rows; counts that are all 0 give false.
				int numRows = 0;

				for (TSparkArrowResultLink link : curr.getHiveServer2Buffer().getResults().getResultLinks()) {
					numRows += link.getRowCount();

					// Stop once any link reports rows
					if (numRows > 0) {
						break;
					}
				}

				in_rowSetBuffer.m_bufferHasMoreRows = 0 < numRows;
			} else {
				in_rowSetBuffer.m_bufferHasMoreRows = 0 < in_rowSetBuffer.getNumRows();
			}

			// Set the "global" query scope flag to see if the server
			// has any more results
			if (correctHasMoreRowsResult()) {
				// When the server's hasMoreRows cannot be relied on, this is the line taken: more
				// rows are assumed as long as the current batch was not empty, so paging stops
				// after the first empty batch.
				in_OpCtx.m_serverHasMoreRows = curr.getHiveServer2Buffer().isHasMoreRows();
			} else {
				in_OpCtx.m_serverHasMoreRows = in_rowSetBuffer.m_bufferHasMoreRows;
			}
		}
	}

	/**
	 * Fetches one block of m_rowsFetchedPerBlock rows, subject to the fetch-size precedence in
	 * fetchFromServer.
	 */
	@Override
	public void fetchRows(HiveOperationContext in_opCtx,
			RowsetBuffer<HiveServer2BaseBuffer> in_rowBuffer) throws ErrorException, OperationCanceledException {
		fetchNRows(in_opCtx, in_rowBuffer, m_settings.m_rowsFetchedPerBlock);
	}

	@Override
	public int getBinaryColumnSize() {
		return m_settings.m_binaryColumnSize;
	}

	/**
	 * Without multi-catalog, returns only the platform catalog and makes no server call. Otherwise
	 * pages column 0 of GetCatalogs into the list. Transport failures are thrown; any other
	 * failure is posted as a warning and gives an empty list. finally closes by raw handle when no
	 * context was built, or through closeOperation otherwise.
	 */
	@Override
	public ArrayList<String> getCatalogs() throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		ArrayList<String> catalogList = new ArrayList<String>();
		if (!isMultiCatalogEnabled()) {
			catalogList.add(m_settings.m_platformCatalog);
			return catalogList;
		}
		
		TOperationHandle opHandle = null;
		HiveExecutionContext qCtx = null;
		
		try {
			TGetCatalogsReq getCatalogReq = new TGetCatalogsReq();
			getCatalogReq.setSessionHandle(m_openSessionResp.getSessionHandle());
			// The reply's inline results are handed to the context by handleDirectResultsResp.
			// fetchFromServer, getResultSetMetadataInternal, pollForOperationCompletion and
			// closeOperation then read them from the context.
			if (m_enableDirectResults) {
				getCatalogReq.setGetDirectResults(new TSparkGetDirectResults(m_settings.m_rowsFetchedPerBlock));				
			}
			TGetCatalogsResp getCatalogsResp = m_client.GetCatalogs(getCatalogReq);
			// The handle is captured before the null and status checks so that finally can still
			// close it when one of those checks throws.
			opHandle = getCatalogsResp.getOperationHandle();

			String operationName = "GetCatalogs";
			checkIfRespNull(getCatalogsResp, operationName);
			checkResponseStatus(getCatalogsResp.getStatus(), operationName);
			
			TFetchResultsReq fetchRsltReq = new TFetchResultsReq();
			fetchRsltReq.setOperationHandle(opHandle);
			
			qCtx = createExecutionContext();			
			qCtx.m_fetchResultsReq = fetchRsltReq;
			// Marked open without polling, because the rows are fetched straight away.
			// closeOperation relies on this flag to send CloseOperation.
			qCtx.m_hasOpenOperation = true;

			if (getCatalogsResp.isSetDirectResults()) {
				qCtx.handleDirectResultsResp(m_logger, getCatalogsResp.getDirectResults());
			}

			RowsetBuffer<HiveServer2BaseBuffer> currentBuffer = makeRowsetBuffer(qCtx);

			// A do-while runs at least one fetch, which also consumes any rows that DirectResults
			// returned inline.
			do  {
				// Get rows from the server				
				fetchNRows(qCtx, currentBuffer, m_settings.m_rowsFetchedPerBlock);
				currentBuffer.getBuffer().getStringColumn(0).forEach(catName -> catalogList.add(catName));
			} while (qCtx.m_serverHasMoreRows);

		} catch (TTransportException e) {
			throw handleTTransportException(e, "GetCatalogs");
		} catch (Exception e) {
			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
					m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
			HiveJDBCExceptionUtils.logException(e, m_logger);
			return new ArrayList<String>();
		} finally {
			if (null == qCtx) {
				safeCloseOperation(opHandle);
			} else {
				closeOperation(qCtx);
			}
		}

		return catalogList;
	}

	/**
	 * Takes the DESCRIBE path when m_getColumnsWithQuery is set, because the filter overload
	 * returns null in that mode. Communication link failures are rethrown; any other failure
	 * becomes a warning and an empty list, so a missing table looks like a table with no columns.
	 */
	@Override
	public ArrayList<HiveCommonColumnMetadata> getColumns(String in_catalogName, String in_schemaName,
			String in_tableName) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		if (m_settings.m_getColumnsWithQuery) {
			return getColumnsWithDescribeQuery(in_catalogName, in_schemaName, in_tableName);
		}

		Map<MetadataSourceColumnTag, String> filters = new HashMap<MetadataSourceColumnTag, String>();
		filters.put(MetadataSourceColumnTag.CATALOG_NAME, in_catalogName);
		filters.put(MetadataSourceColumnTag.SCHEMA_NAME, in_schemaName);
		filters.put(MetadataSourceColumnTag.TABLE_NAME, in_tableName);
		try {
			return getColumns(filters, null);
		} catch (Exception e) {
			if (MetadataUtils.checkForCommunicationLinkFailure(e)) {
				ErrorException ex = (ErrorException) e;
				throw ex;
			}

			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
					m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
			HiveJDBCExceptionUtils.logException(e, m_logger);
			return new ArrayList<HiveCommonColumnMetadata>();
		}
	}

	/**
	 * Returns null when columns are fetched by query, leaving that mode to the three-argument
	 * overload. Runs under this client's lock; the DESCRIBE that getQualifiedTypeNames runs
	 * through executeStatement takes the same lock again, which Java allows because the lock is
	 * reentrant.
	 */
	@Override
	public ArrayList<HiveCommonColumnMetadata> getColumns(Map<MetadataSourceColumnTag, String> in_filters,
			ArrayList<String> in_patterns) throws Exception {
		LogUtilities.logFunctionEntrance(m_logger);

		if (m_settings.m_getColumnsWithQuery) {
			return null;
		}

		String[] filters = parseFilters(in_filters, in_patterns);
		String catName = filters[FILTER_CATALOG_RESTRICTION_IDX];
		String schemaName = filters[FILTER_SCHEMA_RESTRICTION_IDX];
		String tabName = filters[FILTER_TABLE_RESTRICTION_IDX];
		String columnName = filters[FILTER_COLUMN_RESTRICTION_IDX];

		synchronized (this) {
			HiveExecutionContext qCtx = null;
			TOperationHandle opHandle = null;
			
			try {
				ArrayList<HiveCommonColumnMetadata> rtn = new ArrayList<HiveCommonColumnMetadata>();
				
				String currentCatalog = getCurrentCatalog();
				TGetColumnsReq getColumnsReq = new TGetColumnsReq();
				
				// Without multi-catalog the current catalog is always sent and any catalog filter
				// is ignored. With multi-catalog the filter is sent only when one is given.
				if (!isMultiCatalogEnabled()) {
					getColumnsReq.setCatalogName(currentCatalog);
					getColumnsReq.setCatalogNameIsSet(true);
				} else {
					if (null != catName) {
						getColumnsReq.setCatalogName(catName);
						getColumnsReq.setCatalogNameIsSet(true);						
					}
				}
				
				if (null != schemaName) {
					getColumnsReq.setSchemaName(schemaName);
					getColumnsReq.setSchemaNameIsSet(true);
				}

				if (null != tabName) {
					getColumnsReq.setTableName(tabName);
					getColumnsReq.setTableNameIsSet(true);
				}

				if (null != columnName) {
					getColumnsReq.setColumnName(columnName);
					getColumnsReq.setColumnNameIsSet(true);
				} else if (m_settings.m_isSparkLivyServer) {
					// Livy needs "%" to match all columns
					getColumnsReq.setColumnName("%");
					getColumnsReq.setColumnNameIsSet(true);
				}

				getColumnsReq.setSessionHandle(m_openSessionResp.getSessionHandle());
				getColumnsReq.setSessionHandleIsSet(true);
				
				if (m_enableDirectResults) {
					getColumnsReq.setGetDirectResults(new TSparkGetDirectResults(m_settings.m_rowsFetchedPerBlock));
				}
				
				TGetColumnsResp getColumnsResp = m_client.GetColumns(getColumnsReq);
				opHandle = getColumnsResp.getOperationHandle();

				String operationName = "GetColumns";
				checkIfRespNull(getColumnsResp, operationName);
				checkResponseStatus(getColumnsResp.getStatus(), operationName);

				if (null == opHandle) {
					throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.GETCOLUMNS_API_CALL_ERR.name(),
							new String[] { "Unknown", "Unknown" });
				}

				// Per-table state for the row loop: the last catalog, schema and table names
				// detect a table change, ctr is the column position within the table, and
				// qualifiedTypeNames caches one DESCRIBE result per table.
				ArrayList<String> unqualifiedTypeNames = new ArrayList<String>();
				ArrayList<String> admLst = new ArrayList<String>();
				ArrayList<String> qualifiedTypeNames = null;
				String lastSchemaName = "";
				String lastTableName = "";
				// Without multi-catalog every row's catalog is the current catalog, so starting
				// from it keeps the first row from counting as a table change on catalog alone.
				String lastCatalogName = isMultiCatalogEnabled() ? "" : currentCatalog;
				int ctr = 0;
				int idx = -1;

				String admQueryStr = "";

				TFetchResultsReq fetchRsltReq = new TFetchResultsReq();
				fetchRsltReq.setOperationHandle(opHandle);
				
				qCtx = createExecutionContext();								
				qCtx.m_fetchResultsReq = fetchRsltReq;
				qCtx.m_hasOpenOperation = true;

				if (getColumnsResp.isSetDirectResults()) {
					qCtx.handleDirectResultsResp(m_logger, getColumnsResp.getDirectResults());
				}

				RowsetBuffer<HiveServer2BaseBuffer> rsBuff = makeRowsetBuffer(qCtx);

				do {
					HiveServer2BaseBuffer tmpRS = rsBuff.getBuffer();

					// Get rows from the server
					fetchNRows(qCtx, rsBuff, m_settings.m_rowsFetchedPerBlock);

					int numRows = tmpRS.getNumRowsInBuffer();
					List<String> colNames = tmpRS.getStringColumn(COLS_MD_RS_COLUMN_NAME_IDX);
					List<String> colTypes = tmpRS.getStringColumn(COLS_MD_RS_TYPE_NAME_IDX);
					List<String> colComments = tmpRS.getStringColumn(COLS_MD_RS_REMARKS_IDX);

					List<String> catalogNames = tmpRS.getStringColumn(COLS_MD_RS_CATALOG_NAME_IDX);
					List<String> schemaNames = tmpRS.getStringColumn(COLS_MD_RS_SCHEMA_NAME_IDX);
					List<String> tableNames = tmpRS.getStringColumn(COLS_MD_RS_TABLE_NAME_IDX);

					// Every column is reported nullable unless the server's nullability can be trusted
					List<Integer> nullable = new ArrayList<Integer>(
							Collections.nCopies(colNames.size(), Nullable.NULLABLE.getIntValue()));

					// The setting is a Boolean that may be null, and null counts as false, which
					// keeps the all-nullable default.
					if (null != m_settings.m_isServerReturnsCorrectNullability
							&& m_settings.m_isServerReturnsCorrectNullability) {
						nullable = tmpRS.getIntColumn(COLS_MD_RS_NULLABLE_IDX);
					}

					idx = -1;
					// idx starts at -1 and is incremented first, so the continue statements in the
					// body still move it forward.
					while (idx < numRows - 1) {
						idx++;

						// Get the catalog name for the metadata result
						String rowCatName = isMultiCatalogEnabled() ? catalogNames.get(idx) : lastCatalogName; 

						if (m_settings.m_forceCurrentCatalogOnlyForCatalogFunc) {
							// Only return data for the current catalog; skipped rows still advance the position
							if (mismatchedCatalogOrTempCatalog(currentCatalog, rowCatName)) {
								ctr++;
								continue;
							}
						}

						String schName = schemaNames.get(idx);
						String rowTabName = tableNames.get(idx);

						// A change in catalog, schema or table name starts a new table. Example:
						// rows t1.a, t1.b, t2.x give ctr 0 and 1, then 0 again for x, and the
						// cached DESCRIBE result is dropped.
						if (!lastCatalogName.equals(rowCatName) || !lastSchemaName.equals(schName)
								|| !lastTableName.equals(rowTabName)) {
							// New table: reset the column position and qualified type names
							lastCatalogName = rowCatName;
							lastSchemaName = schName;
							lastTableName = rowTabName;
							ctr = 0;
							qualifiedTypeNames = null;
						}

						String origColType = colTypes.get(idx);
						String colType;
						// Reads as (no DECIMAL and no VARCHAR and no CHAR) or the server supports
						// qualified names. Only a server without qualified type names that reports
						// one of those types falls into the DESCRIBE lookup, where the type text
						// is taken from DESCRIBE instead.
						if (!origColType.contains("DECIMAL") && !origColType.contains("VARCHAR")
								&& !origColType.contains("CHAR")
								|| m_settings.m_platformVersionUtils.supportsQualifiedTypeNames(m_settings.m_serverVersion)) {
							// The server supports qualified type names or the type isn't one of the ones affected
							colType = origColType;
						} else {
							// Look up the qualified type names once per table via DESCRIBE
							if (null == qualifiedTypeNames) {
								// Fetched on the first affected column of each table and reused
								// for the rest of that table.
								qualifiedTypeNames = getQualifiedTypeNames(schName, rowTabName);
							}

							if (qualifiedTypeNames.size() > 0) { 
								// Assumes DESCRIBE returns columns in the same order
								colType = qualifiedTypeNames.get(ctr);
							} else {
								// Results were empty for some reason so fallback 
								colType = origColType;
							}
						}

						// On a Livy server, type names are upper-cased and translated to Hive type
						// names before they are mapped to SQL types.
						if (m_settings.m_isSparkLivyServer) {
							if (colType != null) {
								colType = DataTypeUtilities.mapLivyTypeNameToHiveTypeName(colType.toUpperCase(),
										m_settings);
							}
						}

						// Nested types are upper-cased whole, e.g. array<string> becomes
						// ARRAY<STRING>, so the type-name mapping sees a single spelling.
						if (colType.toUpperCase().contains("ARRAY<") || colType.toUpperCase().contains("STRUCT<")
								|| colType.toUpperCase().contains("MAP<") || colType.toUpperCase().contains("UNIONTYPE<")) {
							colType = colType.toUpperCase();
						}

						// A column whose metadata cannot be built is posted as a warning and
						// skipped. ctr still advances below, so later columns keep their DESCRIBE
						// positions.
						try {
							HiveCommonColumnMetadata colMD = DataTypeUtilities.createColumn(rowCatName,
									schName, rowTabName, colNames.get(idx), colComments.get(idx),
									DataTypeUtilities.mapHiveTypeNameToSqltype(colType, 2, m_settings),
									colType, 2, nullable.get(idx), m_settings);

							rtn.add(colMD);
						} catch (Exception e) {
							m_warningListener.postWarning(new Warning(WarningCode.GENERAL_WARNING, 101,
									HiveJDBCMessageKey.CREATE_COLUMN_METADATA_ERR.name(),
									new String[] { schName, rowTabName, colNames.get(idx), colType }));
						}

						ctr++;
					}

				} while (qCtx.m_serverHasMoreRows);

				return rtn;
			} catch (TTransportException e) {
				throw handleTTransportException(e, "GetColumns");
			} catch (Exception e) {
				throw e;
			} finally {
				// This cleanup still runs inside the lock, so the operation is closed before
				// another caller can take it.
				if (null == qCtx) {				
					safeCloseOperation(opHandle);
				} else {
					closeOperation(qCtx);
				}
			}
		}
	}

	@Override
	public String getCurrentCatalog() {
		// Must sync on settings as multiple ADMs
		// share the same setting oject
		synchronized (m_settings) {
			return m_settings.m_catalog;
		}
	}

	@Override
	public String getCurrentSchema() {
		synchronized (m_settings) {
			return m_settings.m_Schema;
		}
	}

	/**
	 * Reads one value from the current buffer, passing the column's SQL type from the buffer
	 * context and the query text with redaction applied.
	 */
	@Override
	public boolean getData(int in_columnIdx, long in_rowIdx, long in_bufferOffset, DataWrapper out_Data,
			HiveExecutionContext in_context, CurrentBufferContext in_bufferContext) throws ErrorException {

		IHiveServerBuffer buffer = in_bufferContext.m_currentBuffer.m_buffer;
		short metadataColType = in_bufferContext.m_columnTypes[in_columnIdx];

		return buffer.getData(in_columnIdx, in_rowIdx, in_bufferOffset, out_Data, in_bufferContext.m_currentRowInBuffer,
				metadataColType, CoreUtils.redactQuery(in_context.m_operation, m_settings), m_settings);
	}

	/**
	 * Requests a delegation token for the owner and renewer on the open session and returns it. A
	 * failure becomes GET_DELEGATION_TOKEN_ERR naming both.
	 */
	public String getDelegationToken(String in_owner, String in_renewer) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		TGetDelegationTokenReq getTokenReq = new TGetDelegationTokenReq(m_openSessionResp.getSessionHandle(), in_owner,
				in_renewer);

		try {
			TGetDelegationTokenResp resp = m_client.GetDelegationToken(getTokenReq);
			checkResponseStatus(resp.getStatus(), HiveJDBCMessageKey.GET_DELEGATION_TOKEN_ERR.name(),
					new String[] { resp.getStatus().toString(), in_owner, in_renewer });
			return resp.getDelegationToken();

		} catch (TException e) {
			ErrorException err = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.GET_DELEGATION_TOKEN_ERR.name(),
					new String[] { e.getMessage(), in_owner, in_renewer });
			err.initCause(e);
			throw err;
		}
	}

	/**
	 * @return the dbmdInfo
	 */
	@Override
	public DatabaseMetadataInfo getDatabaseMetadataInfo() {
		return dbmdInfo;
	}

	/**
	 * Builds GetCrossReference from six restrictions: parent catalog, schema and table at 0 to 2
	 * and foreign ones at 3 to 5, leaving null entries unset. The parent catalog is sent only with
	 * multi-catalog, while the foreign catalog is sent whenever given. Async calls return the
	 * context without polling. A server that does not know the method yields
	 * HivePkFkAPINotSupportedException.
	 */
	public HiveForeignKeyContext GetForeignKeys(ArrayList<String> in_restrictions)
			throws ErrorException, HivePkFkAPINotSupportedException {
		LogUtilities.logFunctionEntrance(m_logger);

		try {
			TGetCrossReferenceReq getForeignKeysReq = new TGetCrossReferenceReq();
			TGetCrossReferenceResp getForeignKeysResp = new TGetCrossReferenceResp();

			boolean isAsyncCall = m_settings.m_AsyncExecPKFk
					&& m_settings.m_platformVersionUtils.supportsAsynchronousOperations(m_settings.m_serverVersion);

			if (isAsyncCall) {
				getForeignKeysReq.setRunAsyncIsSet(true);
				getForeignKeysReq.setRunAsync(true);
			}

			if (m_enableDirectResults) {
				getForeignKeysReq.setGetDirectResults(new TSparkGetDirectResults(m_settings.m_rowsFetchedPerBlock));				
			}

			if (isMultiCatalogEnabled()) {
				String parentCat = in_restrictions.get(FK_CATALOG_RESTRICTION_IDX - 3);
				if (null != parentCat) {
					getForeignKeysReq.setParentCatalogName(parentCat);
					getForeignKeysReq.setParentCatalogNameIsSet(true);
				}
			}

			String parentSchema = in_restrictions.get(FK_SCHEMA_RESTRICTION_IDX - 3);
			if (null != parentSchema) {
				getForeignKeysReq.setParentSchemaName(parentSchema);
				getForeignKeysReq.setParentSchemaNameIsSet(true);
			}

			String parentTable = in_restrictions.get(FK_TABLE_RESTRICTION_IDX - 3);
			if (null != parentTable) {
				getForeignKeysReq.setParentTableName(parentTable);
				getForeignKeysReq.setParentTableNameIsSet(true);
			}

			String foreignCat = in_restrictions.get(FK_CATALOG_RESTRICTION_IDX);
			if (null != foreignCat) {
				getForeignKeysReq.setForeignCatalogName(foreignCat);
				getForeignKeysReq.setForeignCatalogNameIsSet(true);
			}

			String foreignSchema = in_restrictions.get(FK_SCHEMA_RESTRICTION_IDX);
			if (null != foreignSchema) {
				getForeignKeysReq.setForeignSchemaName(foreignSchema);
				getForeignKeysReq.setForeignSchemaNameIsSet(true);
			}

			String foreignTable = in_restrictions.get(FK_TABLE_RESTRICTION_IDX);
			if (null != foreignTable) {
				getForeignKeysReq.setForeignTableName(foreignTable);
				getForeignKeysReq.setForeignTableNameIsSet(true);
			}

			// Only setting the session handle and sending the request happen under the client
			// lock; polling runs outside it.
			synchronized (this) {
				getForeignKeysReq.setSessionHandle(m_openSessionResp.getSessionHandle());
				getForeignKeysResp = m_client.GetCrossReference(getForeignKeysReq);
			}

			HiveForeignKeyContext resp = new HiveForeignKeyContext(m_settings, getForeignKeysResp);

			// Check and make sure we are working with an operation handle
			if (null == resp.getOperationHandle()) {
				throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.API_CALL_ERR.name(),
						new String[] { resp.m_operation, Integer.toString(getForeignKeysResp.getStatus().getErrorCode()),
								getForeignKeysResp.getStatus().getErrorMessage() });
			}
			
			// The fetch request gets its handle here. pollForOperationCompletion replaces it with
			// a FETCH_NEXT request once the operation finishes.
			resp.m_fetchResultsReq = new TFetchResultsReq();			
			resp.m_fetchResultsReq.setOperationHandle(resp.getOperationHandle());
						
			if (getForeignKeysResp.isSetDirectResults()) {
				resp.handleDirectResultsResp(m_logger, getForeignKeysResp.getDirectResults());				
			}
			
			if (isAsyncCall) {
				return resp;
			}

			// Synchronous path: blocks until the server reports FINISHED, or throws.
			return (HiveForeignKeyContext) pollForOperationCompletion(resp);

		} catch (TApplicationException ex) {
			if (TApplicationException.UNKNOWN_METHOD == ex.getType()) {
				// The server does not provide this API
				throw new HivePkFkAPINotSupportedException();
			} else {
				throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.API_CALL_ERR.name(), ex.getMessage());
			}
		} catch (TTransportException e) {
			throw handleTTransportException(e, "GetForeignKeys");
		} catch (ErrorException e1) {
			throw e1;
		} catch (Exception e1) {
			ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.API_CALL_ERR.name(), e1.getMessage());
			ee.initCause(e1);
			throw ee;
		}
	}

	/**
	 * Pages GetFunctions into rows; without a function filter the pattern % is sent to match every
	 * function. Each row's catalog comes from the row only with multi-catalog, and the current
	 * catalog is used otherwise. Failures other than transport failures give a warning and an
	 * empty list.
	 */
	@Override
	public ArrayList<HiveCommonFunctionsMetadataSourceRow> getFunctions(
			Map<MetadataSourceColumnTag, String> in_filter, ArrayList<String> in_patterns) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		ArrayList<HiveCommonFunctionsMetadataSourceRow> functionVector = new ArrayList<HiveCommonFunctionsMetadataSourceRow>();
		String currentCatalog = getCurrentCatalog();
		String[] filters = parseFilters(in_filter, in_patterns);
		String catName = filters[FILTER_CATALOG_RESTRICTION_IDX];
		String schemaName = filters[FILTER_SCHEMA_RESTRICTION_IDX];
		String functionName = filters[FILTER_FUNCTION_RESTRICTION_IDX];

		synchronized (this) {
			HiveExecutionContext qCtx = null;
			TOperationHandle opHandle = null;
			
			try {
				TGetFunctionsReq functionReq = new TGetFunctionsReq();

				if (isMultiCatalogEnabled() && null != catName) {
					functionReq.setCatalogName(catName);
					functionReq.setCatalogNameIsSet(true);
				}

				if (null != schemaName) {
					functionReq.setSchemaName(schemaName);
					functionReq.setSchemaNameIsSet(true);
				}

				if (null != functionName) {
					functionReq.setFunctionName(functionName);
					functionReq.setFunctionNameIsSet(true);
				} else {
					// Match all functions when no filter is given
					functionReq.setFunctionName("%");
					functionReq.setFunctionNameIsSet(true);
				}

				if (m_enableDirectResults) {
					functionReq.setGetDirectResults(new TSparkGetDirectResults(m_settings.m_rowsFetchedPerBlock));
				}
				
				functionReq.setSessionHandle(m_openSessionResp.getSessionHandle());
				TGetFunctionsResp functionResp = m_client.GetFunctions(functionReq);
				opHandle = functionResp.getOperationHandle();
				TGetResultSetMetadataReq metadataRequest = new TGetResultSetMetadataReq();
				metadataRequest.setOperationHandle(functionResp.getOperationHandle());
				String operationName = "GetFunctions";
				checkIfRespNull(functionResp, operationName);
				checkResponseStatus(functionResp.getStatus(), operationName);

				if (null == opHandle) {
					throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.API_CALL_ERR.name(),
							new String[] { "GetFunctions", "Unknown", "Unknown" });
				}

				TFetchResultsReq fetchRsltReq = new TFetchResultsReq();
				fetchRsltReq.setOperationHandle(opHandle);
				
				qCtx = createExecutionContext();								
				qCtx.m_fetchResultsReq = fetchRsltReq;
				qCtx.m_hasOpenOperation = true;

				if (functionResp.isSetDirectResults()) {
					qCtx.handleDirectResultsResp(m_logger, functionResp.getDirectResults());
				}

				RowsetBuffer<HiveServer2BaseBuffer> rsBuff = makeRowsetBuffer(qCtx);

				do {
					// Get rows from the server				
					fetchNRows(qCtx, rsBuff, m_settings.m_rowsFetchedPerBlock);
					List<String> catalogName = rsBuff.getBuffer().getStringColumn(FUNCTIONS_MD_RS_CATALOG_IDX);
					List<String> schemaNames = rsBuff.getBuffer().getStringColumn(FUNCTIONS_MD_RS_SCHEMA_IDX);
					List<String> functionNames = rsBuff.getBuffer().getStringColumn(FUNCTIONS_MD_RS_NAME_IDX);
					List<String> remarks = rsBuff.getBuffer().getStringColumn(FUNCTIONS_MD_RS_COMMENT_IDX);
					List<Integer> functionTypes = rsBuff.getBuffer().getIntColumn(FUNCTIONS_MD_RS_TYPE_IDX);
					List<String> specificNames = rsBuff.getBuffer().getStringColumn(FUNCTIONS_MD_RS_SPECIFIC_NAME_IDX);

					// The row count is read again for each batch, and the lists above hold only
					// that batch's rows.
					for (int rowIndex = 0; rsBuff.getBuffer().getNumRowsInBuffer() > rowIndex; rowIndex++) {
						HiveCommonFunctionsMetadataSourceRow functionRow = new HiveCommonFunctionsMetadataSourceRow(
								isMultiCatalogEnabled() ? catalogName.get(rowIndex) : currentCatalog,
								schemaNames.get(rowIndex),
								functionNames.get(rowIndex), remarks.get(rowIndex),
								functionTypes.get(rowIndex).intValue(), specificNames.get(rowIndex));
						functionVector.add(functionRow);
					}

				} while (qCtx.m_serverHasMoreRows);

			} catch (TTransportException e) {
				throw handleTTransportException(e, "getFunctions");
			} catch (Exception e) {
				CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
						m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
				HiveJDBCExceptionUtils.logException(e, m_logger);
				return new ArrayList<HiveCommonFunctionsMetadataSourceRow>();
			} finally {
				if (null == qCtx) {				
					safeCloseOperation(opHandle);
				} else {
					closeOperation(qCtx);
				}
			}
		}

		return functionVector;
	}

	/**
	 * @return the m_logger
	 */
	@Override
	public ILogger getLogger() {
		return m_logger;
	}

	/**
	 * Same flow as GetForeignKeys, with the catalog, schema and table restrictions at 0 to 2 and
	 * the catalog sent only with multi-catalog.
	 */
	public HivePrimaryKeyContext GetPrimaryKeys(ArrayList<String> in_restrictions)
			throws ErrorException, HivePkFkAPINotSupportedException {
		LogUtilities.logFunctionEntrance(m_logger);

		try {
			TGetPrimaryKeysReq getPrimaryKeysReq = new TGetPrimaryKeysReq();
			TGetPrimaryKeysResp getPrimaryKeyssResp = new TGetPrimaryKeysResp();

			boolean isAsyncCall = m_settings.m_AsyncExecPKFk
					&& m_settings.m_platformVersionUtils.supportsAsynchronousOperations(m_settings.m_serverVersion);

			if (isAsyncCall) {
				getPrimaryKeysReq.setRunAsyncIsSet(true);
				getPrimaryKeysReq.setRunAsync(true);
			}

			if (m_settings.m_enableDirectResults) {
				getPrimaryKeysReq.setGetDirectResultsIsSet(true);
				getPrimaryKeysReq.setGetDirectResults(new TSparkGetDirectResults(m_settings.m_rowsFetchedPerBlock));			
			}

			if (isMultiCatalogEnabled()) {
				String catName = in_restrictions.get(PK_CATALOG_RESTRICTION_IDX);
				if (null != catName) {
					getPrimaryKeysReq.setCatalogName(catName);
					getPrimaryKeysReq.setCatalogNameIsSet(true);
				}
			}

			String schemaName = in_restrictions.get(PK_SCHEMA_RESTRICTION_IDX);
			if (null != schemaName) {
				getPrimaryKeysReq.setSchemaName(schemaName);
				getPrimaryKeysReq.setSchemaNameIsSet(true);
			}

			String tabName = in_restrictions.get(PK_TABLE_RESTRICTION_IDX);

			if (null != tabName) {
				getPrimaryKeysReq.setTableName(tabName);
				getPrimaryKeysReq.setTableNameIsSet(true);
			}

			synchronized (this) {
				getPrimaryKeysReq.setSessionHandle(m_openSessionResp.getSessionHandle());
				getPrimaryKeyssResp = m_client.GetPrimaryKeys(getPrimaryKeysReq);
			}

			HivePrimaryKeyContext resp = new HivePrimaryKeyContext(m_settings, getPrimaryKeyssResp);

			// Check and make sure we are working with an operation handle
			if (null == resp.getOperationHandle()) {
				throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.API_CALL_ERR.name(),
						new String[] { resp.m_operation, Integer.toString(getPrimaryKeyssResp.getStatus().getErrorCode()),
								getPrimaryKeyssResp.getStatus().getErrorMessage() });
			}
		
			resp.m_fetchResultsReq = new TFetchResultsReq();			
			resp.m_fetchResultsReq.setOperationHandle(resp.getOperationHandle());
			
			if (getPrimaryKeyssResp.isSetDirectResults()) {
				resp.handleDirectResultsResp(m_logger, getPrimaryKeyssResp.getDirectResults());				
			}

			if (isAsyncCall) {
				return resp;
			}

			return (HivePrimaryKeyContext) pollForOperationCompletion(resp);

		} catch (TApplicationException ex) {
			if (TApplicationException.UNKNOWN_METHOD == ex.getType()) {
				// The server does not provide this API
				throw new HivePkFkAPINotSupportedException();
			} else {
				throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.API_CALL_ERR.name(), ex.getMessage());
			}
		} catch (TTransportException e) {
			throw handleTTransportException(e, "GetPrimaryKeys");
		} catch (ErrorException e1) {
			throw e1;
		} catch (Exception e1) {
			ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.API_CALL_ERR.name(), e1.getMessage());
			ee.initCause(e1);
			throw ee;
		}
	}

	/**
	 * Turns the result schema into column metadata. The catalog is the driver's catalog name,
	 * schema and table are left null, and every column is nullable. An absent schema yields an
	 * empty list; failures that are not ErrorException become HIVE_METADATA_RESULTSET_ERR with the
	 * cause's message appended.
	 */
	@Override
	public ArrayList<ColumnMetadata> getResultSetMetadata(HiveOperationContext in_hiveCtx) throws ErrorException {
		try {
			TGetResultSetMetadataResp rsMD = getResultSetMetadataInternal(in_hiveCtx);

			if (null == rsMD.getSchema()) {
				return new ArrayList<ColumnMetadata>();
			}

			ArrayList<ColumnMetadata> rtn = new ArrayList<ColumnMetadata>(rsMD.getSchema().getColumns().size());

			for (TColumnDesc columnDesc : rsMD.getSchema().getColumns()) {
				// Only the first type entry is read, so a nested column is described by its
				// top-level type id alone.
				TTypeEntry tte = columnDesc.getTypeDesc().getTypes().get(0);

				if (m_settings.m_platformVersionUtils.hasIssueWithNullTypeMetadata(m_settings.m_serverVersion)
						&& tte.isSetPrimitiveEntry()
						&& tte.getPrimitiveEntry().getType().equals(TTypeId.USER_DEFINED_TYPE)) {
					// Servers with this issue report USER_DEFINED_TYPE for null-typed columns; treat them as boolean
					tte.getPrimitiveEntry().setType(TTypeId.BOOLEAN_TYPE);
				}

				// The name is the qualified form, such as DECIMAL(10, 2), when available; the SQL
				// type is mapped separately from the type id.
				String colTypeName = fullColumnTypeNameBuilder(tte);
				short mappedType = DataTypeUtilities
						.mapHiveTypeToSqlType(tte.getPrimitiveEntry().getType());

				HiveCommonColumnMetadata tmpC = DataTypeUtilities.createColumn(
						((HiveJDBCCommonDriver) DSIDriverSingleton.getInstance()).getCatalogName(), null, null,
						columnDesc.getColumnName(), null, mappedType, colTypeName, 2,
						Nullable.NULLABLE.getIntValue(), m_settings);

				rtn.add(tmpC);
			}

			return rtn;

		} catch (ErrorException e) {
			throw e;
		} catch (Exception e) {
			String msg = "Metadata Result Set Error";
			if (null != e.getMessage() && !e.getMessage().isEmpty()) {
				msg += new String(": " + e.getMessage());
			}

			ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages
					.createGeneralException(HiveJDBCMessageKey.HIVE_METADATA_RESULTSET_ERR.name(), msg);
			ee.initCause(e);
			throw ee;
		}
	}

	/**
	 * Single creation point for contexts. It is protected, so a subclass override changes the
	 * context used by every operation in this class.
	 */
	protected HiveExecutionContext createExecutionContext() {
		return new HiveExecutionContext(m_settings);
	}

	/**
	 * Must run before makeRowsetBuffer for Arrow results, because it sets m_hasArrowResults,
	 * m_rsMdColumns and m_isLz4Compressed, which the buffer choice reads. Uses the DirectResults
	 * metadata when present and calls GetResultSetMetadata otherwise. An error status closes the
	 * operation and throws, as a cancellation when the message contains CANCELED or CANCELLED.
	 */
	protected TGetResultSetMetadataResp getResultSetMetadataInternal(HiveOperationContext in_ctx)
			throws TException, OperationCanceledException, ErrorException {
		LogUtilities.logFunctionEntrance(m_logger, in_ctx);

		try {
			TGetResultSetMetadataResp rsMDR;

			if (in_ctx.m_hasDRGetRsmdResp) {
				LogUtilities.logDebug("Using result set metadata from direct results response", m_logger);
				rsMDR = in_ctx.m_directResults.getResultSetMetadata();
			} else {
				TGetResultSetMetadataReq req = new TGetResultSetMetadataReq();
				req.setOperationHandle(in_ctx.getOperationHandle());
				rsMDR = m_client.GetResultSetMetadata(req);
			}

			if (TStatusCode.ERROR_STATUS == rsMDR.getStatus().getStatusCode()) {
				try {
					if (null != rsMDR.getStatus().getErrorMessage()) {
						String errorMsg = rsMDR.getStatus().getErrorMessage().toUpperCase();

						if (errorMsg.contains("CANCELED") || errorMsg.contains("CANCELLED")) {
							throw new OperationCanceledException(101, HiveJDBCMessageKey.HIVE_QUERY_EXE_CANCEL.name());
						}
					}
					throw buildExceptionFromTStatus(rsMDR.getStatus(),
							HiveJDBCMessageKey.HIVE_METADATA_RESULTSET_ERR.name(),
							new String[] { rsMDR.getStatus().getErrorMessage() });
				} finally {
					closeOperation(in_ctx);
				}
			}

			// Check if this result is an arrow result based on result format
			if (TSparkRowSetType.ARROW_BASED_SET == rsMDR.getResultFormat()
					|| TSparkRowSetType.URL_BASED_SET == rsMDR.getResultFormat()) {

				// The columns are needed to build the arrow buffer
				in_ctx.m_rsMdColumns = rsMDR.getSchema().getColumns();
				in_ctx.m_hasArrowResults = true;
			}

			// Store the compression info to help with buffer creation
			in_ctx.m_isLz4Compressed = rsMDR.isLz4Compressed();

			return rsMDR;

		} catch (TTransportException e) {
			throw handleTTransportException(e,
					"GetResultSetMetadata for query \"" + CoreUtils.redactQuery(in_ctx.m_operation, m_settings) + "\"");
		}
	}

	/**
	 * Two paths. With m_getSchemasWithQuery or an Impala server, SHOW DATABASES runs and each name
	 * is paired with the current catalog, in sorted order. Otherwise GetSchemas is paged. When
	 * only the current catalog is allowed, the query path returns nothing for a filter naming
	 * another catalog, and the API path skips rows from other catalogs.
	 */
	@Override
	public ArrayList<HiveCommonSchemasMetadataSourceRow> getSchemas(Map<MetadataSourceColumnTag, String> in_filter,
			ArrayList<String> in_patterns) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		String[] filters = parseFilters(in_filter, in_patterns);
		String catName = filters[FILTER_CATALOG_RESTRICTION_IDX];
		String curCatName = getCurrentCatalog();

		ArrayList<HiveCommonSchemasMetadataSourceRow> rtn = new ArrayList<HiveCommonSchemasMetadataSourceRow>();

		// equalsIgnoreCase means a configured type spelled IMPALA or impala also takes the query
		// path.
		if (m_settings.m_getSchemasWithQuery || m_settings.m_connDBType.equalsIgnoreCase(IMPALA_SERVER_NAME)) {
			try {
				if (m_settings.m_forceCurrentCatalogOnlyForCatalogFunc) {
					// Only answer requests for the current catalog
					if (isNonCurrentCatalog(curCatName, catName)) {
						return rtn;
					}
				}

				// SHOW DATABASES returns no catalog, so every name is attributed to the current
				// catalog.
				ArrayList<String> databases = runCatalogFunction(SHOW_DATABASES_STRING,
						SHOW_DATABASES_RESULT_COLUM_IDX);

				for (String tmp : databases) {
					HiveCommonSchemasMetadataSourceRow row = new HiveCommonSchemasMetadataSourceRow(
							curCatName, tmp);

					rtn.add(row);
				}

				return rtn;
			} catch (Exception e) {
				// Communication link failures are rethrown as they are
				if (MetadataUtils.checkForCommunicationLinkFailure(e)) {
					ErrorException ex = (ErrorException) e;
					throw ex;
				}

				ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.HIVE_METADATA_SCHEMA_ERR.name(), "Schema Metadata Error");
				ee.initCause(e);
				throw ee;
			}
		} else {

			synchronized (this) {
				// Set HiveOperationContext variable for finally block
				HiveExecutionContext qCtx = null;
				TOperationHandle opHandle = null;
				
				try {
					TGetSchemasReq getSchemasReq = new TGetSchemasReq();
					
					boolean isMultiCatalogEnabled = isMultiCatalogEnabled();
					if (!isMultiCatalogEnabled) {
						getSchemasReq.setCatalogName(curCatName);
						getSchemasReq.setCatalogNameIsSet(true);
					} else {
						if (null != catName) {
							getSchemasReq.setCatalogName(catName);
							getSchemasReq.setCatalogNameIsSet(true);
						}
					}
					
					getSchemasReq.setSessionHandle(m_openSessionResp.getSessionHandle());
					getSchemasReq.setSessionHandleIsSet(true);
					
					if (m_enableDirectResults) {
						getSchemasReq.setGetDirectResults(new TSparkGetDirectResults(m_settings.m_rowsFetchedPerBlock));
					}
					
					TGetSchemasResp getSchemasResp = m_client.GetSchemas(getSchemasReq);
					opHandle = getSchemasResp.getOperationHandle();

					String operationName = "GetSchemas";
					checkIfRespNull(getSchemasResp, operationName);
					checkResponseStatus(getSchemasResp.getStatus(), operationName);

					if (null == opHandle) {
						throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
								HiveJDBCMessageKey.API_CALL_ERR.name(),
								new String[] { "getSchemas", "Unknown", "Unknown" });
					}

					TFetchResultsReq fetchRsltReq = new TFetchResultsReq();
					fetchRsltReq.setOperationHandle(opHandle);
					
					qCtx = createExecutionContext();					
					qCtx.m_fetchResultsReq = fetchRsltReq;
					qCtx.m_hasOpenOperation = true;

					if (getSchemasResp.isSetDirectResults()) {
						qCtx.handleDirectResultsResp(m_logger, getSchemasResp.getDirectResults());
					}

					RowsetBuffer<HiveServer2BaseBuffer> rsBuff = makeRowsetBuffer(qCtx);

					do {
						HiveServer2BaseBuffer col = rsBuff.getBuffer();

						// Get rows from the server
						fetchNRows(qCtx, rsBuff, m_settings.m_rowsFetchedPerBlock);

						List<String> sn = col.getStringColumn(SCHEMA_MD_RS_SCHEMA_IDX);
						List<String> cn = col.getStringColumn(SCHEMA_MD_RS_CATALOG_IDX);

						// Rows from other catalogs are skipped when only the current catalog is
						// allowed; the global temp catalog still passes.
						for (int a = 0; col.getNumRowsInBuffer() > a; a++) {
							if (m_settings.m_forceCurrentCatalogOnlyForCatalogFunc) {
								if (mismatchedCatalogOrTempCatalog(curCatName, cn.get(a))) {
									continue;
								}
							}
							
							HiveCommonSchemasMetadataSourceRow row = new HiveCommonSchemasMetadataSourceRow(
									isMultiCatalogEnabled ? cn.get(a) : curCatName, sn.get(a));
							rtn.add(row);
						}

					} while (qCtx.m_serverHasMoreRows);

					return rtn;

				} catch (TTransportException e) {
					throw handleTTransportException(e, "GetSchemas");
				} catch (Exception e) {
					// The inner message is loaded before wrapping, so the cause carries resolved
					// text.
					if (e instanceof ErrorException) {
						((ErrorException) e).loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
								DSIDriverSingleton.getInstance().getLocale());
					}

					ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.HIVE_METADATA_SCHEMA_ERR.name(), "Schema Metadata Error");
					ee.initCause(e);
					throw ee;
				} finally {
					if (null == qCtx) {
						safeCloseOperation(opHandle);
					} else {
						closeOperation(qCtx);
					}
				}
			}
		}
	}

	@Override
	public short getStringColumnSize() {
		return m_settings.m_stringColumnSize;
	}

	/**
	 * Returns null, meaning no table, when multi-catalog is off and the catalog is not the
	 * platform catalog, or when no columns are found. A null or empty schema falls back to the
	 * current schema.
	 */
	@Override
	public HiveJDBCPlaceholderTable getTable(String in_catalogName, String in_schemaName, String in_tabName)
			throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		if (!isMultiCatalogEnabled() && isNonPlatformCatalog(in_catalogName)) {
			return null;
		}
				
		HiveJDBCPlaceholderTable t = null;
		ArrayList<HiveCommonColumnMetadata> cols = null;

		if (in_schemaName == null || in_schemaName.equals("")) {
			in_schemaName = getCurrentSchema();
		}

		cols = getColumns(in_catalogName, in_schemaName, in_tabName);
		if (cols != null && !cols.isEmpty()) {
			t = new HiveJDBCPlaceholderTable(cols);
		}

		return t;
	}

	/**
	 * Lists tables with SHOW TABLES in the quoted schema and takes the name from column
	 * m_tableNameColIndex; the list comes back sorted. A null catalog and an empty schema default
	 * to the current ones. Failures other than communication link failures give a warning and an
	 * empty list, since rows are added only after the query.
	 */
	@Override
	public ArrayList<HiveCommonTablesMetadataSourceRow> getTables(String in_catalogName, String in_schemaName)
			throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		ArrayList<HiveCommonTablesMetadataSourceRow> rtn = new ArrayList<HiveCommonTablesMetadataSourceRow>();

		if (null == in_catalogName) {
			in_catalogName = getCurrentCatalog();
		}
		if (in_schemaName == null || in_schemaName.equals("")) {
			in_schemaName = getCurrentSchema();
		}

		try {
			// Example: schema sales`x is sent as SHOW TABLES in `sales``x`.
			ArrayList<String> tables = runCatalogFunction("SHOW TABLES in " + quoteIdentifier(in_schemaName),
					m_settings.m_tableNameColIndex);

			// Add the tables to the meta data vector
			for (String s : tables) {
				HiveCommonTablesMetadataSourceRow tmpRow = new HiveCommonTablesMetadataSourceRow(
						in_catalogName, in_schemaName, s, TBL_TYPE_TABLE, null);

				rtn.add(tmpRow);
			}

		} catch (Exception e) {
			// Communication link failures are rethrown as they are
			if (MetadataUtils.checkForCommunicationLinkFailure(e)) {
				ErrorException ex = (ErrorException) e;
				throw ex;
			}

			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
					m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
			HiveJDBCExceptionUtils.logException(e, m_logger);
		}

		return rtn;
	}

	/**
	 * Returns null when tables are listed by query. isSwitchRestrict swaps which filter slot feeds
	 * the catalog and which the schema: with the switch on, a schema filter x is sent as catalog
	 * x. The catalog is sent only with multi-catalog.
	 */
	@Override
	public ArrayList<HiveCommonTablesMetadataSourceRow> getTables(Map<MetadataSourceColumnTag, String> in_filter,
			ArrayList<String> in_patterns) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		if (m_settings.m_getTablesWithQuery) {
			return null;
		}

		String currCatName = getCurrentCatalog();
		String[] filters = parseFilters(in_filter, in_patterns);

		String catName = isSwitchRestrict() ? filters[FILTER_SCHEMA_RESTRICTION_IDX] : filters[FILTER_CATALOG_RESTRICTION_IDX];
		String schemaName = isSwitchRestrict()
							? filters[FILTER_CATALOG_RESTRICTION_IDX]
							: filters[FILTER_SCHEMA_RESTRICTION_IDX];
		String tabName = filters[FILTER_TABLE_RESTRICTION_IDX];

		ArrayList<HiveCommonTablesMetadataSourceRow> tMDVec = new ArrayList<HiveCommonTablesMetadataSourceRow>();
		HiveExecutionContext qCtx = null;
		TOperationHandle opHandle = null;
		
		try {
			TGetTablesReq getTables = new TGetTablesReq();

			getTables.setSessionHandle(m_openSessionResp.getSessionHandle());

			boolean isMultiCatalogEnabled = isMultiCatalogEnabled(); 
			if (isMultiCatalogEnabled) {
				if (null != catName) {
					getTables.setCatalogName(catName);
					getTables.setCatalogNameIsSet(true);
				}
			}

			if (null != schemaName) {
				getTables.setSchemaName(schemaName);
				getTables.setSchemaNameIsSet(true);
			}

			if (null != tabName) {
				getTables.setTableName(tabName);
				getTables.setTableNameIsSet(true);
			}

			if (m_enableDirectResults) {
				getTables.setGetDirectResults(new TSparkGetDirectResults(m_settings.m_rowsFetchedPerBlock));
			}
			
			TGetTablesResp tablesResp = m_client.GetTables(getTables);
			opHandle = tablesResp.getOperationHandle();
			TGetResultSetMetadataReq mdReq = new TGetResultSetMetadataReq();
			mdReq.setOperationHandle(tablesResp.getOperationHandle());

			String operationName = "GetTables";
			checkIfRespNull(tablesResp, operationName);
			checkResponseStatus(tablesResp.getStatus(), operationName);

			if (null == opHandle) {
				throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.API_CALL_ERR.name(),
						new String[] { "getTables", "Unknown", "Unknown" });
			}

			TFetchResultsReq fetchRsltReq = new TFetchResultsReq();
			fetchRsltReq.setOperationHandle(opHandle);
			
			qCtx = createExecutionContext();				
			qCtx.m_fetchResultsReq = fetchRsltReq;
			qCtx.m_hasOpenOperation = true;

			if (tablesResp.isSetDirectResults()) {
				qCtx.handleDirectResultsResp(m_logger, tablesResp.getDirectResults());
			}

			RowsetBuffer<HiveServer2BaseBuffer> rsBuff = makeRowsetBuffer(qCtx);

			do {
				// Get rows from the server
				fetchNRows(qCtx, rsBuff, m_settings.m_rowsFetchedPerBlock);
				List<String> catalogName = rsBuff.getBuffer().getStringColumn(TABLES_MD_RS_CATALOG_IDX);
				List<String> tableNames = rsBuff.getBuffer().getStringColumn(TABLES_MD_RS_NAME_IDX);
				List<String> tableTypes = rsBuff.getBuffer().getStringColumn(TABLES_MD_RS_TYPE_IDX);
				List<String> comments = rsBuff.getBuffer().getStringColumn(TABLES_MD_RS_COMMENT_IDX);

				List<String> schemaNames = rsBuff.getBuffer().getStringColumn(TABLES_MD_RS_SCHEMA_IDX);

				for (int row = 0; rsBuff.getBuffer().getNumRowsInBuffer() > row; row++) {
					String rowCatName = catalogName.get(row);
					// Same filter as getSchemas: rows from other catalogs are skipped, except the
					// global temp catalog and, when accepted, empty names.
					if (m_settings.m_forceCurrentCatalogOnlyForCatalogFunc) {
						// Only return data for the current catalog
						if (mismatchedCatalogOrTempCatalog(currCatName, rowCatName)) {
							continue;
						}
					}

					String tableType = tableTypes.get(row);
					// The flag is set from protocol Spark V2 on by setProtocolSpecificSettings, so
					// on those servers an empty table type is reported as TABLE.
					if (tableType.isEmpty() && m_settings.m_mapEmptyTableTypeToTable) {
						tableType = "TABLE";
					}

					// Comments are read only for server versions that return them; otherwise the
					// remarks are null.
					boolean supportsComments = m_settings.m_platformVersionUtils.supportsGetTablesAPIComments(m_settings.m_serverVersion);					
					
					HiveCommonTablesMetadataSourceRow tMD = new HiveCommonTablesMetadataSourceRow(
							isMultiCatalogEnabled ? rowCatName : currCatName,
							schemaNames.get(row),
							tableNames.get(row), tableType, 
							supportsComments ? comments.get(row) : null);
					tMDVec.add(tMD);
				}

			} while (qCtx.m_serverHasMoreRows);

			return tMDVec;

		} catch (TTransportException e) {
			throw handleTTransportException(e, "GetTables");
		} catch (Exception e) {
			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
					m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
			HiveJDBCExceptionUtils.logException(e, m_logger);
			return new ArrayList<HiveCommonTablesMetadataSourceRow>();
		} finally {
			if (null == qCtx) {				
				safeCloseOperation(opHandle);
			} else {
				closeOperation(qCtx);
			}
		}
	}

	/**
	 * @return the m_warningListener
	 */
	@Override
	public IWarningListener getWarningListener() {
		return m_warningListener;
	}

	@Override
	public boolean isArrowEnabled() {
		return m_enableArrow;
	}

	@Override
	public boolean isMultiCatalogEnabled() {
		return m_settings.m_enableMultiCatalog;
	}	
	
	@Override
	public boolean isSwitchRestrict() {
		return m_settings.m_switchCataANDSchema;
	}

	/**
	 * A GetInfo round trip serves as the liveness probe; any failure is logged and reported as an
	 * invalid session.
	 */
	@Override
	public boolean isSessionValid() {
		LogUtilities.logFunctionEntrance(m_logger);

		try {
			// getServerVersion is a standard query (GetInfo) that requires a valid connection
			getServerVersion();
			return true;
		} catch (ErrorException e) {
			HiveJDBCExceptionUtils.logException(e, m_logger);
			return false;
		}
	}

	public boolean IsSupportPrimaryKeysForeignKeys() {
		LogUtilities.logFunctionEntrance(m_logger);
		return m_settings.m_platformVersionUtils.supportsGetPrimaryForeignKeyAPI(m_settings);
	}
	
	/**
	 * Buffer choice, in order: an Arrow buffer when the result metadata marked Arrow results, the
	 * v6 buffer when the session protocol is at least Hive V6, and the basic buffer otherwise.
	 */
	@Override
	public RowsetBuffer<HiveServer2BaseBuffer> makeRowsetBuffer(HiveOperationContext opCtx) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger, opCtx);
		if (opCtx.m_hasArrowResults) {
			return new RowsetBuffer<HiveServer2BaseBuffer>(
					((HiveJDBCCommonDriver) DSIDriverSingleton.getInstance()).createArrowBuffer(m_logger,
							opCtx.m_rsMdColumns, opCtx.m_isLz4Compressed, m_settings));
		} else if (isAtLeastV6ProtocolSession()) {
			return new RowsetBuffer<HiveServer2BaseBuffer>(new HS2v6Buffer(m_logger, m_settings, opCtx));
		}

		return new RowsetBuffer<HiveServer2BaseBuffer>(new HS2Buffer(m_logger, m_settings));
	}

	/**
	 * Counts the handles held by the heartbeat thread, and throws when no thread was ever created.
	 */
	public int operationHandleCountInHeartbeatThread() {
		LogUtilities.logFunctionEntrance(m_logger);
		
		int numRefs = 0; 
		if (null != m_heartBeatThread) {
			numRefs = m_heartBeatThread.countOperationHandle();
		} else {
			throw new RuntimeException("Heartbeat thread should not contains operation handle after execution of query.");
		}
		
		return numRefs;
	}
	
	/**
	 * Waits for an operation to finish. A cancel before or during the wait sends CancelOperation
	 * and throws OperationCanceledException. The first status may come from DirectResults, after
	 * which each pass checks the status, sleeps m_asyncExecPollInterval in pending states, and
	 * stops at FINISHED. On success the fetch request is reset to FETCH_NEXT and the operation
	 * marked open. A socket timeout maps to QUERY_TIMEOUT_ERR when a query timeout is set.
	 */
	public HiveOperationContext pollForOperationCompletion(HiveOperationContext resp) throws ErrorException {
		if (resp.isCanceled()) {
			cancelOperation(resp);
			throw new OperationCanceledException(101, HiveJDBCMessageKey.HIVE_OP_CANCEL.name());
		}

		try {
			TGetOperationStatusReq statusReq = new TGetOperationStatusReq();
			TGetOperationStatusResp statusResp;

			if (null == resp.getOperationHandle()) {
				throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.HIVE_QUERY_NULL_OPERATION_HANDLE.name(),
						new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) });
			}

			statusReq.setOperationHandle(resp.getOperationHandle());
			statusReq.setOperationHandleIsSet(true);

			// The cached status saves one round trip. checkNumModifiedRows is not run on it here
			// but still runs once after the loop.
			if (resp.m_hasDROperationStatusResp) {
				// Skip running this GetOperationStatus call
				statusResp = resp.m_directResults.getOperationStatus();
				String hasFinished = (TOperationState.FINISHED_STATE == statusResp.getOperationState()) ? "Finished"
						: "Not finished";
				LogUtilities.logDebug("DirectResults operationStatus: " + hasFinished, m_logger);
			} else {
				statusResp = m_client.GetOperationStatus(statusReq);
				checkNumModifiedRows(statusResp, resp);
			}

			// statusResp always holds the latest reply, and each branch below either throws, sets
			// m_isExecutionComplete, or fetches a new reply.
			while (!resp.isCanceled() && !resp.m_isExecutionComplete) {
				// Check for general task errors
				checkResponseStatus(statusResp.getStatus(), HiveJDBCMessageKey.HIVE_QUERY_EXE_ERR_FROM_SERVER.name(),
						new String[] { String.valueOf(statusResp.getErrorCode()), statusResp.getSqlState(),
								CoreUtils.redactQuery(resp.m_operation, m_settings),
								statusResp.isSetErrorMessage() ? statusResp.getErrorMessage()
										: NO_ERROR_MESSAGE_FROM_SERVER });

				if (TStatusCode.SUCCESS_STATUS == statusResp.getStatus().getStatusCode()
						|| TStatusCode.SUCCESS_WITH_INFO_STATUS == statusResp.getStatus().getStatusCode()) {

					// Terminal states other than FINISHED throw. ERROR uses the server's SQL state
					// when it is a usable five-character code.
					switch (statusResp.getOperationState()) {
						case CLOSED_STATE:
							throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
									HiveJDBCMessageKey.HIVE_QUERY_EXE_CLOSED_SERVER.name(),
									new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) });
						case CANCELED_STATE:
							throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
									HiveJDBCMessageKey.HIVE_QUERY_EXE_CANCEL_SERVER.name(),
									new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) });
						case ERROR_STATE:
							throw buildExceptionFromTStatusSqlState(statusResp.getSqlState(),
									HiveJDBCMessageKey.HIVE_QUERY_EXE_ERR_FROM_SERVER.name(),
									new String[] { String.valueOf(statusResp.getErrorCode()),
											statusResp.getSqlState(),
											CoreUtils.redactQuery(resp.m_operation, m_settings),
											statusResp.isSetErrorMessage() ? statusResp.getErrorMessage()
													: NO_ERROR_MESSAGE_FROM_SERVER });

						case UKNOWN_STATE:
							throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
									HiveJDBCMessageKey.HIVE_QUERY_EXE_INVALID_STATE.name(),
									new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) });
						// Pending states check the timeout, sleep, then poll again. If the sleep
						// is interrupted by a cancel, continue re-tests the loop condition, which
						// then exits to the cancel path.
						case PENDING_STATE:
						case RUNNING_STATE:
						case INITIALIZED_STATE:
							timeoutCheck(resp);
							try {
								Thread.sleep(m_settings.m_asyncExecPollInterval);
							} catch (InterruptedException e) {
								Thread.currentThread().interrupt();
								// Check if this thread was interrupted because the operation was canceled.
								if (resp.isCanceled()) {
									continue;
								}
							}
							statusResp = m_client.GetOperationStatus(statusReq);
							checkNumModifiedRows(statusResp, resp);
							break;
						case FINISHED_STATE:
							resp.m_isExecutionComplete = true;
							break;
						default:
							throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
									HiveJDBCMessageKey.HIVE_QUERY_EXE_INVALID_STATE.name(),
									new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) });
					}

				} else if (TStatusCode.INVALID_HANDLE_STATUS == statusResp.getStatus().getStatusCode()) {
					throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.HIVE_QUERY_INVALID_OPERATION_HANDLE.name(),
							new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) });

				} else if (TStatusCode.STILL_EXECUTING_STATUS == statusResp.getStatus().getStatusCode()) {

					// STILL_EXECUTING is handled like a pending state. An interruption of this
					// sleep reaches the general catch and becomes HIVE_QUERY_EXE_ERR_GENERAL.
					timeoutCheck(resp);
					Thread.sleep(m_settings.m_asyncExecPollInterval);
					statusResp = m_client.GetOperationStatus(statusReq);

				} else {
					// Status code not recognized
					throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.HIVE_QUERY_EXE_UNRECOGNIZED_STATUS_CODE.name(),
							new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) });
				}
			}

			if (resp.isCanceled()) {
				cancelOperation(resp);
				throw new OperationCanceledException(101, HiveJDBCMessageKey.HIVE_OP_CANCEL.name());
			} else {

				// Only prepare fetching if the operation was not canceled by the driver itself
				if (!resp.m_isManualCanceled.get()) {

					// FINISHED_STATE is a success,
					if (resp.m_isExecutionComplete) {

						// A fresh request with FETCH_NEXT orientation replaces any request the
						// caller set, and the operation is marked open so that closeOperation will
						// close it.
						resp.m_fetchResultsReq = new TFetchResultsReq();
						resp.m_fetchResultsReq.setOrientation(TFetchOrientation.FETCH_NEXT);
						resp.m_fetchResultsReq.setOperationHandle(resp.getOperationHandle());

						resp.m_hasOpenOperation = true;
					}
				}
			}

			// Run again on the final reply, so that a finished row-count operation can be closed
			// through CloseImpalaOperation to read its DML result.
			checkNumModifiedRows(statusResp, resp);

			// If direct results already returned a CloseOperation response, no heartbeat is needed
			if (m_settings.m_isEnableHeartBeat 
					&& resp.m_hasOpenOperation && !resp.m_hasRowcountResult 
					&& (null == resp.m_directResults || !resp.m_directResults.isSetCloseOperation())) {
				// Registered only for open operations that are not row-count queries and have no
				// cached close reply. closeOperation removes the handle when m_heartbeatRegistered
				// is set.
				getHeartBeatThread().addOperationHandle(resp.m_fetchResultsReq.getOperationHandle());
				resp.m_heartbeatRegistered = true;
			}

			return resp;
		} catch (TTransportException e) {
			ErrorException ee;
			// Example: with a nonzero m_timeoutVal the socket timeout is reported as
			// QUERY_TIMEOUT_ERR of type TIME_OUT; with 0 it is reported as
			// CONN_STMT_EXEC_SOCKETTIMEOUT_ERR.
			if (null != e.getCause() && e.getCause() instanceof SocketTimeoutException) {
				if (0L != resp.m_timeoutVal) {
					ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.QUERY_TIMEOUT_ERR.name(),
							new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) }, e, ExceptionType.TIME_OUT);
				} else {
					ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.CONN_STMT_EXEC_SOCKETTIMEOUT_ERR.name(),
							new String[] { CoreUtils.redactQuery(resp.m_operation, m_settings) } , e );
				}
				
			} else {
				ee = handleTTransportException(e, 
					"GetOperationStatus for query \"" + CoreUtils.redactQuery(resp.m_operation, m_settings) + "\"");
			}

			throw ee;
		} catch (ErrorException e) {
			throw(e);
		} catch (Exception e) {
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}

			throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.HIVE_QUERY_EXE_ERR_GENERAL.name(),
					new String[] { "HY000", CoreUtils.redactQuery(resp.m_operation, m_settings), e.getMessage() }, e);
		}
	}

	/**
	 * Renews a delegation token on the open session. A non-success status or a Thrift failure
	 * becomes RENEW_DELEGATION_TOKEN_ERR carrying the token.
	 */
	public void renewDelegationToken(String in_token) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		TRenewDelegationTokenReq renewReq = new TRenewDelegationTokenReq(m_openSessionResp.getSessionHandle(),
				in_token);

		try {
			TRenewDelegationTokenResp resp = m_client.RenewDelegationToken(renewReq);
			checkResponseStatus(resp.getStatus(), HiveJDBCMessageKey.RENEW_DELEGATION_TOKEN_ERR.name(),
					new String[] { resp.getStatus().toString(), in_token });
		} catch (TException e) {
			ErrorException err = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.RENEW_DELEGATION_TOKEN_ERR.name(),
					new String[] { e.getMessage(), in_token });
			err.initCause(e);
			throw err;
		}
	}

	/**
	 * Does nothing when no heartbeat thread exists.
	 */
	@Override
	public void removeOperationHandleFromHeartbeatThread(HiveOperationContext ctx) throws ErrorException {
		if(null != m_heartBeatThread){
			m_heartBeatThread.removeOperationHandle(ctx.m_fetchResultsReq.getOperationHandle());
		}
	}
	
	/**
	 * Polls one handle once and returns true only for a success reply in FINISHED state. Any other
	 * state, an error status or an exception is logged as a warning and returns false; nothing is
	 * thrown.
	 */
	public boolean sendHeartBeat(TOperationHandle operationHandle) {
		LogUtilities.logFunctionEntrance(m_logger);
		
		try {
			TGetOperationStatusReq statusReq = new TGetOperationStatusReq();
			TGetOperationStatusResp statusResp = new TGetOperationStatusResp();
			
			statusReq.setOperationHandle(operationHandle);
			statusReq.setOperationHandleIsSet(true);

			statusResp = m_client.GetOperationStatus(statusReq);

			if (TStatusCode.SUCCESS_STATUS == statusResp.getStatus().getStatusCode()
					|| TStatusCode.SUCCESS_WITH_INFO_STATUS == statusResp.getStatus().getStatusCode()) {
				if (TOperationState.FINISHED_STATE == statusResp.getOperationState()) {
					return true;
				} else {
					LogUtilities.logWarning("Got wrong status " + statusResp.getStatus().getStatusCode()
							+ " while sending heart beat for operation handler: "
							+ operationHandle.getOperationId() + ". The error message is: "
							+ statusResp.getStatus().getErrorMessage(), m_logger);
				}
			} else {
				LogUtilities.logWarning("Got wrong status " + statusResp.getStatus().getStatusCode()
						+ " while sending heart beat for operation handler: "
						+ operationHandle.getOperationId() + ". The error message is: "
						+ statusResp.getStatus().getErrorMessage(), m_logger);
			}
		} catch (TTransportException e) {
			LogUtilities.logWarning("Got a TTransportException while sending heart beat for operation handler: "
					+ operationHandle.getOperationId() + ". The exception is: " + e.getMessage(), m_logger);
		} catch (Exception e1) {
			LogUtilities.logWarning("Got an Exception while sending heart beat for operation handler: "
					+ operationHandle.getOperationId() + ". The exception is: " + e1.getMessage(), m_logger);
		}

		return false;
	}

	/**
	 * Acts only when multi-catalog and m_executeSetQueryOnSetCatalogCall are both on; otherwise
	 * the call is ignored and the current catalog stays as it was.
	 */
	@Override
	public void setCurrentCatalog(String in_catalog) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		// Setting the catalog is only possible with multi catalog enabled
		if (isMultiCatalogEnabled()) {
			if (m_settings.m_executeSetQueryOnSetCatalogCall) {
				runSetCatalog(in_catalog);
			}
		}
	}

	/**
	 * Either runs USE, which updates the setting only after it succeeds, or only records the
	 * schema under the settings lock without telling the server.
	 */
	@Override
	public void setCurrentSchema(String in_schema) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		if (m_settings.m_executeSetQueryOnSetSchemaCall) {
			runSetSchema(in_schema);
		} else {
			synchronized (m_settings) {
				m_settings.m_Schema = in_schema;
			}
		}
	}

	@Override
	public void setWarningListener(IWarningListener l) {
		m_warningListener = l;
	}

	/**
	 * Turns a null Thrift reply into API_CALL_ERR, with the operation name and Unknown as both
	 * code and status.
	 */
	protected void checkIfRespNull(TBase<?, ?> in_Response, String in_operName) throws ErrorException {
		if (null == in_Response) {
			throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(HiveJDBCMessageKey.API_CALL_ERR.name(),
					new String[] { in_operName, "Unknown", "Unknown" });
		}
	}

	/**
	 * Validates m_openSessionResp. On failure it clears m_hasOpenSession, so openSession will try
	 * to open the session again.
	 */
	protected void checkOpenSessionStatus() throws ErrorException {
		try {
			String operationName = "OpenSession";
			checkIfRespNull(m_openSessionResp, operationName);
			checkResponseStatus(m_openSessionResp.getStatus(), operationName);
		} catch (ErrorException e) {
			m_hasOpenSession = false;
			throw e;
		}
	}

	/**
	 * Returns the output side of the wrapper's protocol.
	 */
	@Override
	protected TProtocol getProtocol() {
		return m_client.getOutputProtocol();
	}

	/**
	 * Asks GetInfo for CLI_DBMS_VER on the open session. Every failure is rewrapped as
	 * CONN_GET_SERVER_VERSION_ERROR; an inner ErrorException first has its message loaded so that
	 * resolved text is used in the new message, and no details available stands in when there is
	 * no message.
	 */
	protected String getServerVersion() throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		try {
			TGetInfoReq req = new TGetInfoReq();

			req.setInfoType(TGetInfoType.CLI_DBMS_VER);
			req.setInfoTypeIsSet(true);
			req.setSessionHandle(m_openSessionResp.getSessionHandle());
			req.setSessionHandleIsSet(true);

			TGetInfoResp resp = m_client.GetInfo(req);

			String operationName = "GetInfo - Server Version";
			checkIfRespNull(resp, operationName);
			checkResponseStatus(resp.getStatus(), operationName);

			return resp.getInfoValue().getStringValue();
		} catch (Exception e) {
			if (e instanceof ErrorException) {
				((ErrorException) e).loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
						DSIDriverSingleton.getInstance().getLocale());
			}

			ErrorException ee = null;
			if (null != e.getMessage()) {
				ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.CONN_GET_SERVER_VERSION_ERROR.name(), e.getMessage());
			} else {
				ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.CONN_GET_SERVER_VERSION_ERROR.name(), "no details available");
			}

			ee.initCause(e);
			throw ee;
		}
	}

	/**
	 * Runs select version() and returns the first value after sorting. An empty result throws
	 * SERVER_VERSION_NO_RESULT_ERROR.
	 */
	protected String getServerVersionViaVersionQuery() throws Exception {
		LogUtilities.logFunctionEntrance(m_logger);

		try {
			ArrayList<String> serverVer = runCatalogFunction("select version()", SET_DASH_V_RESULT_COLUM_IDX);

			if (serverVer.size() <= 0) {
				ErrorException ex = HiveJDBCCommonDriver.s_HiveMessages
						.createGeneralException(HiveJDBCMessageKey.SERVER_VERSION_NO_RESULT_ERROR.name());
				throw ex;
			}

			return serverVer.get(0);
		} catch (ErrorException ex) {
			// Load the message on this exception
			// so that it can be rewrapped above and
			// have messages resolved
			ex.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
					DSIDriverSingleton.getInstance().getLocale());
			throw ex;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Checks a status under API_CALL_ERR, with arguments of operation name, error code and status
	 * text; both are Unknown when the status is null.
	 */
	protected void checkResponseStatus(TStatus in_status, String in_operName) throws ErrorException {
		String erroCode = (null == in_status) ? "Unknown" : Integer.toString(in_status.getErrorCode());
		String status = (null == in_status) ? "Unknown" : in_status.toString();

		checkResponseStatus(in_status, HiveJDBCMessageKey.API_CALL_ERR.name(),
				new String[] { in_operName, erroCode, status });
	}

	/**
	 * Success and success-with-info pass. A null status throws with the given key and arguments,
	 * and any other code throws through buildExceptionFromTStatus, so the server's SQL state can
	 * apply.
	 */
	protected void checkResponseStatus(TStatus in_status, String in_msgKey, String[] args) throws ErrorException {
		if (null == in_status) {
			throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(in_msgKey, args);
		}

		if (TStatusCode.SUCCESS_STATUS != in_status.getStatusCode()
				&& TStatusCode.SUCCESS_WITH_INFO_STATUS != in_status.getStatusCode()) {

			throw buildExceptionFromTStatus(in_status, in_msgKey, args);
		}
	}

	/**
	 * @return Whether the server's hasMoreRows flag can be relied on; taken from the settings if set,
	 *         otherwise true for Spark protocol V1 or later and for Impala.
	 */
	protected boolean correctHasMoreRowsResult() {
		if (null != m_settings.m_isServerReturnsCorrectHasMoreRows) {
			return m_settings.m_isServerReturnsCorrectHasMoreRows;
		}

		// Compares protocol enum values as numbers, so any Spark protocol at or above V1 counts.
		return TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V1.getValue() <= m_openSessionResp.getServerProtocolVersion()
				.getValue() || m_settings.m_connDBType.equalsIgnoreCase(IMPALA_SERVER_NAME);
	}

	/**
	 * @return Whether or not the current session support v6 protocol
	 */
	protected boolean isAtLeastV6ProtocolSession() {
		// Returns false before the first session opens, so makeRowsetBuffer uses the basic buffer
		// at that point.
		if (m_hasOpenSession && null != m_openSessionResp) {
			return m_openSessionResp.getServerProtocolVersion().getValue() >= TProtocolVersion.HIVE_CLI_SERVICE_PROTOCOL_V6.getValue();
		}

		return false;
	}
	
	/**
	 * @return Whether or not the current session supports namespaces
	 */
	protected boolean supportsNamespaceInConfiguration() {
		// From Spark protocol V4 on, openSession expects the reply to carry an initial namespace
		// and throws when it does not.
		if (m_hasOpenSession && null != m_openSessionResp) {
			return m_openSessionResp.getServerProtocolVersion().getValue() >= TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V4.getValue();
		}
		
		return false;
	}
	
	/**
	 * Opens the session and derives its settings. When the server version is unknown, a first
	 * session discovers it, retrying protocol negotiation on PROTOCOL errors, and may be closed
	 * and reopened with a higher protocol. Then the DBMS name, protocol flags, multi-catalog and
	 * Livy settings are set, catalog and schema come from the initial namespace or defaults, and a
	 * non-default schema is applied with USE. Transport failures map to a communication link
	 * failure; anything else becomes CONN_SESSION_ERR.
	 */
	protected void openSession() throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		try {
			// Create OpenSession request
			TOpenSessionReq openSessionReq = createOpenSessionReq();

			// Cleared if the session had to be opened with the default protocol
			boolean supportsUnsetProtocol = m_settings.m_platformVersionUtils
					.supportsUnsetClientProtocol();

			if (!m_settings.m_platformVersionUtils
					.isServerVersionSet(m_settings.m_serverVersion)) {

				// The server version is unknown, open a session to find it out
				try {
					// Send the OpenSession request
					m_openSessionResp = m_client.OpenSession(openSessionReq);
					checkOpenSessionStatus();
					m_hasOpenSession = true;
					m_settings.m_isConnAlive = true;
				} catch (TProtocolException pte) {

					// If the server rejected the unset client protocol, retry with the
					// highest known protocol
					if (m_settings.m_platformVersionUtils
							.supportsUnsetClientProtocol()
							&& pte.getMessage()
							.toUpperCase()
							.contains(
									CLIENT_PROTOCOL_ERR_KEYWORD)) {
						LogUtilities
								.logInfo(
										"Error received when leaving the client protocol unset, trying OpenSession again with highest supported protocol: "
												+ m_settings.m_platformVersionUtils
												.getHighestClientProtocol()
												.toString(), m_logger);
						// First retry: the same request, now with the highest client protocol set.
						openSessionReq.setClient_protocol(m_settings.m_platformVersionUtils
								.getHighestClientProtocol());

						try {
							m_openSessionResp = m_client
									.OpenSession(openSessionReq);
							checkOpenSessionStatus();
							m_hasOpenSession = true;

						} catch (TApplicationException tae) {
							// The protocol was rejected again, fall back to the default protocol
							if (tae.getMessage()
									.toUpperCase()
									.contains(
											CLIENT_PROTOCOL_ERR_KEYWORD)) {
								// The second retry starts from a fresh request, so the default
								// protocol set explicitly replaces the highest one.
								openSessionReq = createOpenSessionReq();
								
								openSessionReq.setClient_protocol(DEFAULT_HIVE_CLI_SERVICE_PROTOCOL);
		
								supportsUnsetProtocol = false;
		
								// Update the response
								m_openSessionResp = m_client
										.OpenSession(openSessionReq);
								checkOpenSessionStatus();
								m_hasOpenSession = true;
							}
						}
					} else {
						throw pte;
					}
				}

				// Example: with the protocol left unset, a server answering with a protocol the
				// client supports has it stored as m_protocolVersion, which skips the reopen and
				// upgrade below unless the answer was the default protocol itself.
				if (supportsUnsetProtocol
						&& m_settings.m_platformVersionUtils
						.isSupportedProtocol(m_openSessionResp
								.getServerProtocolVersion())) {
					// Use the protocol version returned by the server
					m_settings.m_protocolVersion = m_openSessionResp
							.getServerProtocolVersion();
				}

				// Two GetInfos entries mean the version was requested and returned; otherwise a
				// separate GetInfo call fetches it.
				if (m_openSessionResp.isSetGetInfos() && 2 == m_openSessionResp.getGetInfos()
						.size()) {
					String serverVersion = m_openSessionResp.getGetInfos().get(GET_INFOS_DBMS_VER_IDX)
							.getStringValue();
					m_settings.m_strServerVersion = serverVersion;
				} else {
					// Get the version reported by the server separately
					m_settings.m_strServerVersion = getServerVersion();
				}				

				// Parse the version we got back and check it for
				// correctness
				if (m_settings.m_connDBType.equals(IMPALA_SERVER_NAME)) {
					// Impala versions are reordered so the numeric part comes first before
					// parsing, and Spark detection is not run for them.
					regroupImpalaServerVersion();
					m_settings.m_serverVersion = m_settings.m_platformVersionUtils
							.parseServerVersion(m_settings.m_strServerVersion, m_logger);
				} else {
					m_settings.m_serverVersion = m_settings.m_platformVersionUtils
							.parseServerVersion(m_settings.m_strServerVersion, m_logger);
					setSparkServerVersion();
				}

				// If the session was opened with the default protocol but the server supports
				// a newer one, close it so it can be reopened below
				if (DEFAULT_HIVE_CLI_SERVICE_PROTOCOL == m_settings.m_protocolVersion
						&& (m_settings.m_platformVersionUtils
								.supportsV3Protocol(m_settings.m_serverVersion) 
								|| m_settings.m_platformVersionUtils
								.supportsV6Protocol(m_settings.m_serverVersion)
								|| m_settings.m_platformVersionUtils
								.supportsV8Protocol(m_settings.m_serverVersion))) {

					// Close the session
					safeCloseSession();
					// Clearing the flag makes the block below reopen the session with the upgraded
					// protocol. safeCloseSession reports most close failures only as warnings, so
					// the reopen still happens.
					m_hasOpenSession = false;
				}
			}

			if (!m_settings.m_platformVersionUtils
					.supportPushdownCatalogFilter(m_settings.m_serverVersion)) {
				// Catalog filter pushdown is switched off for server versions that do not support
				// it; it is never switched on here.
				m_settings.m_pushdownCatalogFunctionFilters = false;
			}

			// Upgrade the default protocol to the highest one the server version supports
			if (DEFAULT_HIVE_CLI_SERVICE_PROTOCOL == m_settings.m_protocolVersion) {
				// Tries V8, then V6, then V3, and keeps the default when none is supported. Only
				// requests still on the default protocol change.
				if (m_settings.m_platformVersionUtils.supportsV8Protocol(m_settings.m_serverVersion)) {
					openSessionReq.setClient_protocol(TProtocolVersion.HIVE_CLI_SERVICE_PROTOCOL_V8);

				} else if (m_settings.m_platformVersionUtils
						.supportsV6Protocol(m_settings.m_serverVersion)) {
					openSessionReq.setClient_protocol(TProtocolVersion.HIVE_CLI_SERVICE_PROTOCOL_V6);

				} else if (m_settings.m_platformVersionUtils
						.supportsV3Protocol(m_settings.m_serverVersion)) {
					openSessionReq.setClient_protocol(TProtocolVersion.HIVE_CLI_SERVICE_PROTOCOL_V3);
				}
			}

			// Reached with no session when the version was known in advance, or after the close
			// above; the request carries whichever protocol was chosen.
			if (!m_hasOpenSession) {
				// Try the OpenSession again
				m_openSessionResp = m_client.OpenSession(openSessionReq);
				checkOpenSessionStatus();

				m_hasOpenSession = true;
				m_settings.m_isConnAlive = true;
			}

			// Fill in the DBMS name if it is not set yet or the server is Livy
			if (m_settings.m_dbmsName.isEmpty() || m_settings.m_isSparkLivyServer) {
				// Falls back to a CLI_DBMS_NAME GetInfo call when the reply has no GetInfos.
				if (m_openSessionResp.isSetGetInfos() && 1 <= m_openSessionResp.getGetInfos().size()) {
					m_settings.m_dbmsName = m_openSessionResp.getGetInfos().get(GET_INFOS_SERVER_NAME_IDX).getStringValue();
				} else {
					m_settings.m_dbmsName = getDbmsProdName();
				}
			}

			// Order matters: the protocol settings read the reply's protocol, the multi-catalog
			// step may throw when the server ignores a request to disable it, and Livy detection
			// needs the DBMS name set above.
			setProtocolSpecificSettings();
			
			setMultiCatalogSettings();
			
			setLivySettings();

			// Set when the schema was taken from the initial namespace
			int httpSettingUIDSetFlag = 0;

			// Example: a reply namespace with catalog c and schema s sets both and skips the USE
			// below. A catalog without a schema posts a warning and keeps the configured schema. A
			// missing catalog or namespace throws.
			if (supportsNamespaceInConfiguration()) {
				if (m_openSessionResp.isSetInitialNamespace()) {					
					TNamespace initialNamespace = m_openSessionResp.getInitialNamespace();
					
					if (initialNamespace.isSetCatalogName()) {					
						m_settings.m_catalog = initialNamespace.getCatalogName();
						if (initialNamespace.isSetSchemaName()) {
							m_settings.m_Schema = initialNamespace.getSchemaName();
							httpSettingUIDSetFlag = 1;
						} else {
							ErrorException ex = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
									HiveJDBCMessageKey.INITIAL_NAMESPACE_SCHEMA_NOT_SET.name());
							CoreUtils.postWarning(ex, m_warningListener, WarningCode.GENERAL_WARNING, 101, ex.getLocalizedMessage(),
									m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
						}
					} else {
						throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
								HiveJDBCMessageKey.INITIAL_NAMESPACE_CATALOG_NOT_SET.name());						
					}
				} else {
					throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.INITIAL_NAMESPACE_NOT_SET.name());
				}
			} else {
				m_settings.m_catalog = m_settings.m_platformCatalog;
			}

			// Switch to the configured schema if the server did not already set it
			if (httpSettingUIDSetFlag == 0 && !m_settings.m_Schema.equals("default")) {
				// A failed USE that is not a link failure posts a warning and falls back to schema
				// default, so the session still opens.
				try {
					runSetSchema(m_settings.m_Schema);
				} catch (ErrorException e) {
					// Communication link failures are rethrown as they are
					if (MetadataUtils.checkForCommunicationLinkFailure(e)) {
						ErrorException ex = e;
						throw ex;
					}

					CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
							m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
					HiveJDBCExceptionUtils.logException(e, m_logger);

					// Default it to "default"
					m_settings.m_Schema = new String("default");
				}
			}

			// Keep the product name and version for the database metadata
			dbmdInfo = new DatabaseMetadataInfo(m_settings.m_dbmsName, m_settings.m_strServerVersion);

		} catch (TTransportException e) {
			throw handleTTransportException(e, "OpenSession");
		} catch (Exception e) {
			if (e instanceof ErrorException) {
				((ErrorException) e).loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
						DSIDriverSingleton.getInstance().getLocale());
			}

			ErrorException ee = null;
			if (null != e.getMessage()) {
				ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.CONN_SESSION_ERR.name(), e.getMessage());
			} else {
				ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.CONN_SESSION_ERR_NO_DETAIL.name());
			}

			ee.initCause(e);
			throw ee;
		}

	}

	/**
	 * GetInfo for CLI_DBMS_NAME. Thrift exceptions propagate to openSession, which wraps them.
	 */
	protected String getDbmsProdName() throws ErrorException, TException {
		TGetInfoReq prodNameReq = new TGetInfoReq();

		prodNameReq.setInfoType(TGetInfoType.CLI_DBMS_NAME);
		prodNameReq.setInfoTypeIsSet(true);
		prodNameReq.setSessionHandle(m_openSessionResp.getSessionHandle());
		prodNameReq.setSessionHandleIsSet(true);

		TGetInfoResp resp = m_client.GetInfo(prodNameReq);

		String operationName = "GetInfo - Product Name";
		checkIfRespNull(resp, operationName);
		checkResponseStatus(resp.getStatus(), operationName);

		return resp.getInfoValue().getStringValue();
	}

	/**
	 * Runs a query synchronously, collects one string column from every page, and sorts the
	 * result. For Arrow sessions the metadata call has to come first so that makeRowsetBuffer
	 * builds an Arrow buffer. An index at or past the column count throws, e.g. index 2 on a
	 * one-column result.
	 */
	protected ArrayList<String> runCatalogFunction(String in_catStr, int in_colIdx) throws ErrorException, Exception {
		LogUtilities.logFunctionEntrance(m_logger);

		try {
			LogUtilities.logFunctionEntrance(m_logger, in_catStr, in_colIdx);

			ArrayList<String> rtnVec = new ArrayList<String>();

			// A null exeUtil means no query timeout and synchronous execution.
			HiveExecutionContext qCtx = executeStatement(in_catStr, null);

			if (m_enableArrow) {
				getResultSetMetadataInternal(qCtx);
			}

			RowsetBuffer<HiveServer2BaseBuffer> rsBuff = makeRowsetBuffer(qCtx);

			do {
				// Get rows from the server
				fetchNRows(qCtx, rsBuff, m_settings.m_rowsFetchedPerBlock);
				checkFetchErrors(rsBuff);

				if (rsBuff.m_bufferHasMoreRows) {
					// Check if requested column index is within range
					int numCols = rsBuff.m_buffer.getNumColumns();

					if (numCols <= in_colIdx) {
						throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
								HiveJDBCMessageKey.CATALOG_FUNCTION_COL_IDX_ERR.name(), new String[] { in_catStr,
										Integer.toString(in_colIdx), Integer.toString(numCols) });
					}

					rtnVec.addAll(rsBuff.m_buffer.getStringColumn(in_colIdx));
				}
			} while (qCtx.m_serverHasMoreRows);

			closeOperation(qCtx);
			Collections.sort(rtnVec);

			return rtnVec;

		} catch (TTransportException e) {
			throw handleTTransportException(e, "CatalogFunction");
		}
	}

	/**
	 * The setting changes only after USE CATALOG succeeds and its operation is closed.
	 */
	protected void runSetCatalog(String in_catName) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		String query = "USE CATALOG " + quoteIdentifier(in_catName);
		closeOperation(executeStatement(query, null));
		synchronized (m_settings) {
			m_settings.m_catalog = in_catName;
		}
	}

	protected void runSetSchema(String in_schema) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		String query = "USE " + quoteIdentifier(in_schema);
		closeOperation(executeStatement(query, null));
		synchronized (m_settings) {
			m_settings.m_Schema = in_schema;
		}
	}

	/**
	 * Closes by raw handle for callers that never built a context. A null handle is ignored and
	 * transport failures are thrown, while error statuses and other failures become warnings.
	 */
	protected void safeCloseOperation(TOperationHandle in_opHandle) throws ErrorException {
		TStatus stat = null;

		try {
			if (null != in_opHandle) {
				TCloseOperationReq req = new TCloseOperationReq();
				req.setOperationHandle(in_opHandle);
				TCloseOperationResp resp = m_client.CloseOperation(req);

				String operationName = "CloseOperation";
				checkIfRespNull(resp, operationName);
				stat = resp.getStatus();
				checkResponseStatus(stat, operationName);
			}
		} catch (TTransportException e) {
			throw handleTTransportException(e, "CloseOperation");
		} catch (ErrorException e) {
			HiveJDBCExceptionUtils.logException(e, m_logger);

			if (null != stat) {
				m_warningListener.postWarning(
						buildWarningFromTStatus(HiveJDBCMessageKey.HIVE_OPERATION_CLOSING_ERR.name(), stat));
			}
		} catch (Exception e) {
			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
					m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
			HiveJDBCExceptionUtils.logException(e, m_logger);
		}
	}

	/**
	 * Same error handling as safeCloseOperation, applied to the session opened during version
	 * discovery.
	 */
	protected void safeCloseSession() throws ErrorException {
		try {
			TCloseSessionReq req = new TCloseSessionReq();
			req.setSessionHandle(m_openSessionResp.getSessionHandle());
			req.setSessionHandleIsSet(true);
			TCloseSessionResp resp = m_client.CloseSession(req);

			String operationName = "CloseSession";
			checkIfRespNull(resp, operationName);
			checkResponseStatus(resp.getStatus(), operationName);

		} catch (TTransportException e) {
			throw handleTTransportException(e, "CloseSession");
		} catch (Exception e) {
			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
					m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
			HiveJDBCExceptionUtils.logException(e, m_logger);
		}
	}

	/**
	 * The SQL state is passed on only when the status has it set.
	 */
	protected ErrorException buildExceptionFromTStatus(TStatus status, String in_msgKey, String[] in_args) {
		String sqlState = null;
		if (status.isSetSqlState()) {
			sqlState = status.getSqlState();
		}

		return buildExceptionFromTStatusSqlState(sqlState, in_msgKey, in_args);
	}

	/**
	 * Example: with m_useSqlStateFromServer on, the server state 42000 gives a custom exception
	 * carrying that state, while 4200, null, or the setting turned off give a general exception.
	 */
	protected ErrorException buildExceptionFromTStatusSqlState(String sqlState, String in_msgKey, String[] in_args) {
		ErrorException ee;

		if (m_settings.m_useSqlStateFromServer && null != sqlState && EXPECTED_SQLSTATE_STR_LEN == sqlState.length()) {
			ee = HiveJDBCCommonDriver.s_HiveMessages.createCustomException(sqlState, in_msgKey, in_args);
		} else {
			ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(in_msgKey, in_args);
		}

		return ee;
	}

	/**
	 * The warning's arguments are the info messages when there are any, and otherwise the error
	 * message and error code.
	 */
	private Warning buildWarningFromTStatus(String in_msgKey, TStatus stat) {
		if (null != stat.getInfoMessages() && stat.getInfoMessages().size() > 0) {
			String[] infoMsgs = new String[stat.getInfoMessages().size()];
			stat.getInfoMessages().toArray(infoMsgs);
			return new Warning(WarningCode.GENERAL_WARNING, 101, in_msgKey, infoMsgs);
		} else {
			return new Warning(WarningCode.GENERAL_WARNING, 101, in_msgKey,
					new String[] { stat.getErrorMessage(), Integer.toString(stat.getErrorCode()) });
		}
	}

	/**
	 * Fills m_rowCount. A server-reported modified-row count is used when the setting allows it.
	 * Otherwise, for a finished, still-open row-count query with DML results enabled,
	 * CloseImpalaOperation is sent and the per-partition counts are summed, e.g. partitions with 3
	 * and 4 rows give 7, and the operation is marked closed. A server that does not know the call
	 * switches the setting off for later calls.
	 */
	private void checkNumModifiedRows(TGetOperationStatusResp resp, HiveOperationContext qCtx) throws TException, ErrorException {
		if (m_settings.m_supportsNumRowsModified && resp.isSetNumModifiedRows()) {
			long numRows = resp.getNumModifiedRows();
			qCtx.m_rowCount = numRows;
		} else {
			// For a completed row count query, close the operation with CloseImpalaOperation
			// to obtain the DML result
			if (qCtx.m_hasOpenOperation && qCtx.m_isExecutionComplete // Impala only fix
					&& m_settings.m_supportsDMLResults && qCtx.m_hasRowcountResult) {
				try {
					TCloseImpalaOperationReq closeImpalaOp = new TCloseImpalaOperationReq(qCtx.getOperationHandle());
					TCloseImpalaOperationResp imResp = m_client.CloseImpalaOperation(closeImpalaOp);
					checkResponseStatus(imResp.getStatus(), "closeImpalaOperation");

					qCtx.m_hasOpenOperation = false;

					// We have a result from CloseImpalaOperation
					if (imResp.isSetDml_result()) {
						TDmlResult dml_result = imResp.getDml_result();

						// Get rows modified
						if (dml_result.isSetRows_modified()) {
							long rowsModified = 0;
							Iterator it = dml_result.getRows_modified().entrySet().iterator();
							while (it.hasNext()) {
								Map.Entry entry = (Map.Entry) it.next();
								LogUtilities.logTrace("Partition name: " + entry.getKey() + ", Modify count: " + entry.getValue(), m_logger);
								rowsModified += (Long) entry.getValue();
							}
							qCtx.m_rowCount = rowsModified;
						}

						// Get row errors
						if (dml_result.isSetNum_row_errors() && dml_result.getNum_row_errors() > 0L) {
							// Row errors do not fail the statement; they are posted as a warning.
							m_warningListener.postWarning(
									new Warning(WarningCode.GENERAL_WARNING, 101, "The server returned "
											+ Long.toString(dml_result.getNum_row_errors()) + " row errors for the DML statement."));
						}
					} else {
						LogUtilities.logDebug("CloseImpalaOperation successful, but no DmlResult returned.", m_logger);
					}
				} catch (TException thriftErr) {
					// The server does not know CloseImpalaOperation, stop using it
					if (thriftErr instanceof TApplicationException
							&& thriftErr.getMessage().contains("CloseImpalaOperation")) {
						LogUtilities.logWarning("CloseImpalaOperation not supported, setting supportsDMLResults"
								+ " to false: " + thriftErr.getLocalizedMessage(), m_logger);
						m_settings.m_supportsDMLResults = false;
					} else {
						throw thriftErr;
					}
				}
			}
		}
	}

	/**
	 * Builds the parts of ExecuteStatement that do not depend on the statement: DirectResults with
	 * the block size and, for Arrow, the per-fetch byte cap; the Arrow capability flags, LZ4
	 * support, and result download with an optional per-file byte limit.
	 */
	private TExecuteStatementReq createExecuteStatementReq() {
		TExecuteStatementReq req = new TExecuteStatementReq();
		
		if (m_enableDirectResults) {
			LogUtilities.logDebug("DirectResults is enabled for execution", m_logger);
			TSparkGetDirectResults directResultsReq = new TSparkGetDirectResults(m_settings.m_rowsFetchedPerBlock);
			
			if (m_enableArrow) {
				directResultsReq.setMaxBytes(m_settings.m_arrowMaxBytesPerFetch);
			}
			
			req.setGetDirectResults(directResultsReq);
		}

		if (m_enableArrow) {
			if(m_settings.m_downloadableResultSettings.m_isEnableQueryResultDownload) {
				req.setCanDownloadResult(true);
				if(m_settings.m_downloadableResultSettings.m_maxBytesPerFile!=DownloadableResultSettings.MAX_BYTES_PER_FILE_IS_NOT_SET) {
					req.setMaxBytesPerFile(m_settings.m_downloadableResultSettings.m_maxBytesPerFile);
				}
			}
			req.setCanDecompressLZ4Result(m_settings.m_isEnableQueryResultLZ4Compression);

			req.setCanReadArrowResult(true);
		}
		return req;
	}
	
	/**
	 * Builds OpenSession. The protocol starts at the default and is left unset when the platform
	 * allows it, so the server can choose. Credentials are sent only for binary transport with
	 * user and password, or the username alone where the platform sends it. GetInfos asks for the
	 * DBMS name and, if unknown, the version. The initial namespace carries a user-set catalog and
	 * any schema.
	 */
	private TOpenSessionReq createOpenSessionReq() {
		LogUtilities.logFunctionEntrance(m_logger);
		
		TOpenSessionReq tOpenSessionReq = new TOpenSessionReq();
		
		tOpenSessionReq.setClient_protocol(DEFAULT_HIVE_CLI_SERVICE_PROTOCOL);

		// Check whether to "unset" the Hive client protocol
		if (m_settings.m_platformVersionUtils.supportsUnsetClientProtocol()) {
			// Let the server pick its highest supported version
			LogUtilities.logDebug("Setting client protocol as unset to get highest supported version by the server",
					m_logger);
			tOpenSessionReq.setClient_protocolIsSet(false);
			
			// Optionally pass the highest protocol the client supports
			if (m_settings.m_isPassMaxProtocolVerInOpenSessionReq) {
				tOpenSessionReq.setClient_protocol_i64(m_settings.m_platformVersionUtils.getHighestClientProtocol().getValue());
			}			
		} else {
			tOpenSessionReq.setClient_protocolIsSet(true);
		}

		// Set the delegate UID into the configuration
		if (null != m_settings.m_delegationUID) {
			// The SSP entries added below go into this same configuration map.
			Map<String, String> helpMap = new HashMap<String, String>();
			helpMap.put(m_settings.m_platformDelegationUIDPropertyKey, m_settings.m_delegationUID);
			tOpenSessionReq.setConfiguration(helpMap);
		}

		// Set the username and password based on the auth mech selection by the user
		if (AuthMech.UIDPWD == m_settings.m_authMech && TransportMode.BINARY == m_settings.m_transportMode) {
			// Only do this for binary HS2 trans + username/pwd AuthMech
			tOpenSessionReq.setUsername(m_settings.m_username);
			tOpenSessionReq.setPassword(m_settings.m_password);
		} else if (m_settings.m_platformVersionUtils.sendUidViaOpenSessionReq(m_settings.m_authMech)) {
			if (null != m_settings.m_username) {
				tOpenSessionReq.setUsername(m_settings.m_username);
			}
		}

		// Request the DBMS name, and the version if it is not known yet, in the OpenSession response
		LogUtilities.logDebug("Setting GetInfos in the OpenSession request", m_logger);
		// Adding at explicit indices keeps the DBMS name at 0 and the version at 1, the positions
		// that openSession reads back.
		List<TGetInfoType> getInfoTypes = new ArrayList<TGetInfoType>();
		getInfoTypes.add(GET_INFOS_SERVER_NAME_IDX, TGetInfoType.CLI_DBMS_NAME);

		if (!m_settings.m_platformVersionUtils.isServerVersionSet(m_settings.m_serverVersion)) {
			getInfoTypes.add(GET_INFOS_DBMS_VER_IDX, TGetInfoType.CLI_DBMS_VER);
		}

		tOpenSessionReq.setGetInfos(getInfoTypes);
		
		// Every call of this builder sets the session tag, including the rebuild during protocol
		// retries; closeSession removes it.
		if (m_settings.m_thriftHTTPSettings.m_enableSessionTag) {
			m_settings.m_thriftHTTPSettings.setThriftSessionTag(m_logger);
		}

		// Only put in the initial namespace if catalog or schema are set
		String catalogName = null;
		String schemaName = null;
		
		// The catalog is sent only when the user set it, while any non-null schema is sent.
		if (m_settings.m_catalogSetByUser && null != m_settings.m_catalog) {
			catalogName = m_settings.m_catalog;
		}
		
		if (null != m_settings.m_Schema) {
			schemaName = m_settings.m_Schema;
		}

		if (null != catalogName || null != schemaName) {
			TNamespace initialNamespace = new TNamespace();
			if (null != catalogName) {
				initialNamespace.setCatalogName(catalogName);			
			}
			
			if (null != schemaName) {
				initialNamespace.setSchemaName(schemaName);				
			}

			tOpenSessionReq.setInitialNamespace(initialNamespace);
		}

		// SSP values are not passed here if they are applied with the queries
		if (!m_settings.m_applySSPWithQueries && null != m_settings.m_sspValues) {
			for (String key : m_settings.m_sspValues.keySet()) {
				tOpenSessionReq.putToConfiguration(key, m_settings.m_sspValues.get(key));
			}
		}

		// Send the UseNativeQuery and UseProxy connection properties to the server
		tOpenSessionReq.putToConnectionProperties("UseNativeQuery", String.valueOf(m_settings.m_useNativeQueryVal));
		tOpenSessionReq.putToConnectionProperties("UseProxy", m_settings.m_proxySettings.m_useProxy ? "1" : "0");
		
		if (null != m_settings.m_databricksCatalogSSP) {
			tOpenSessionReq.putToConfiguration("databricks.catalog", m_settings.m_databricksCatalogSSP);
		}

		
		// Whether the server grants this is checked in setMultiCatalogSettings.
		tOpenSessionReq.setCanUseMultipleCatalogs(m_settings.m_requestEnableMultiCatalog);

		return tOpenSessionReq;
	}

	/**
	 * Sends ExecuteStatement and, unless the run is async, polls it to completion. Socket-timeout
	 * setup and the send run under the client lock. Without async support a query timeout becomes
	 * the socket timeout; with it, the connection timeout applies and timeoutCheck enforces the
	 * query timeout while polling. exeUtil receives the context before the status check, so it
	 * sees the context even for a failing statement.
	 */
	private HiveExecutionContext executeStatementInternal(String statement, IExecutorUtility exeUtil,
			boolean in_asyncExec) throws ErrorException {
		boolean isTimeoutEnabled = false;

		try {
			long timeoutVal = 0L;

			// Check if the server supports AsyncExecution of queries
			boolean isAsyncOpSupported = m_settings.m_platformVersionUtils
					.supportsAsynchronousOperations(m_settings.m_serverVersion);

			// Building the HiveOperationContext
			HiveExecutionContext hiveQueryCtx = createExecutionContext();

			// Creating the Execute Statement Request with the query
			TExecuteStatementReq executeReq = createExecuteStatementReq();
			executeReq.setSessionHandle(m_openSessionResp.getSessionHandle());

			// Cleaning up the SET Queries with the new line characters
			if (statement.startsWith(SET_CASE)) {
				String newLineChar = "\n";
				String carriageReturnChar = "\r";
				String emptySpaceChar = " ";

				// Example: on servers without newline support, SET a=1\nb=2 is sent as SET a=1
				// b=2, and \r is replaced the same way.
				if (!m_settings.m_platformVersionUtils.supportsNewLineCharacter(m_settings.m_serverVersion)) {
					statement = statement.replace(newLineChar, emptySpaceChar).replace(carriageReturnChar,
							emptySpaceChar);
				}
			}

			// Adding the query
			executeReq.setStatement(statement);

			// HiveOperationContext needs the operation for queries
			hiveQueryCtx.m_operation = statement;

			// With async support the request asks to run asynchronously, and completion is then
			// awaited by polling.
			if (isAsyncOpSupported) {
				executeReq.setRunAsyncIsSet(true);
				executeReq.setRunAsync(true);
			}

			TExecuteStatementResp executionResp;

			synchronized (this) {
				if (null != exeUtil && 0 != exeUtil.getQueryTimeout()) {
					isTimeoutEnabled = true;
					timeoutVal = exeUtil.getQueryTimeout();

					if (!isAsyncOpSupported) {
						// Synchronous execution: the socket timeout enforces the query timeout
						setSocketTimeout(exeUtil.getQueryTimeout());
					} else {
						setSocketTimeout(m_settings.m_timeout);
					}
				} else {
					setSocketTimeout(m_settings.m_timeout);
				}

				// Needed for the http socket
				m_settings.m_thriftHTTPSettings.m_currentQuery = statement;

				if (null != exeUtil) {
					hiveQueryCtx.setStatement(exeUtil.getStatement());

					// A statement canceled before sending throws here, and no ExecuteStatement
					// reaches the server.
					if (hiveQueryCtx.isCanceled()) {
						throw new OperationCanceledException(101, HiveJDBCMessageKey.HIVE_OP_CANCEL.name());
					}
				}

				executionResp = m_client.ExecuteStatement(executeReq);
				hiveQueryCtx.m_executeResponse = executionResp;
			}

			if (hiveQueryCtx.m_executeResponse.isSetDirectResults()) {
				hiveQueryCtx.handleDirectResultsResp(m_logger, hiveQueryCtx.m_executeResponse.getDirectResults());
			}

			// Used for the timeout checks while polling
			hiveQueryCtx.m_startTime = System.currentTimeMillis();
			// Zero means no query timeout, and timeoutCheck skips zero.
			hiveQueryCtx.m_timeoutVal = timeoutVal;

			if (null != exeUtil) {
				exeUtil.setExeContext(hiveQueryCtx);
			}

			checkResponseStatus(executionResp.getStatus(), HiveJDBCMessageKey.HIVE_QUERY_EXE_ERR_FROM_SERVER.name(),
					new String[] { String.valueOf(executionResp.getStatus().getErrorCode()),
							executionResp.getStatus().getSqlState(), statement,
							executionResp.getStatus().isSetErrorMessage()
									? executionResp.getStatus().getErrorMessage()
									: NO_ERROR_MESSAGE_FROM_SERVER });

			if (exeUtil instanceof HiveJDBCNativeQueryExecutor) {
				HiveJDBCNativeQueryExecutor nativeQueryUtil = (HiveJDBCNativeQueryExecutor) exeUtil;
				// Marks row-count queries. pollForOperationCompletion then skips heartbeat
				// registration, and checkNumModifiedRows may close them early.
				hiveQueryCtx.m_hasRowcountResult = nativeQueryUtil.isRowCountQuery();
			}

			if (in_asyncExec) {
				return hiveQueryCtx;
			} else {
				return (HiveExecutionContext) pollForOperationCompletion(hiveQueryCtx);
			}

		} catch (ErrorException e) {
			throw e;
		} catch (TTransportException e) {
			// Socket timeouts map as in pollForOperationCompletion, but the choice depends on
			// whether a query timeout was set for this call.
			if (null != e.getCause() && e.getCause() instanceof SocketTimeoutException) {
				if (isTimeoutEnabled) {
					throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.QUERY_TIMEOUT_ERR.name(),
							new String[] { statement }, e, ExceptionType.TIME_OUT);
				} else {
					throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.CONN_STMT_EXEC_SOCKETTIMEOUT_ERR.name(), new String[] { statement },
							e);
				}
			} else {
				throw handleTTransportException(e, "ExecuteStatment for query \"" + statement + "\"");
			}
		} catch (Exception e) {
			throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.HIVE_QUERY_EXE_ERR_GENERAL.name(),
					new String[] { "HY000", statement, e.getMessage() }, e);
		}
	}

	/**
	 * Builds a display type name from the first type entry. CHAR and VARCHAR get their length, and
	 * DECIMAL its precision and scale, when the server version supports them and qualifiers exist,
	 * e.g. DECIMAL(10, 2). Nested types give a bare ARRAY, STRUCT or MAP, UNION gives UNION, and
	 * every other type gives the text null.
	 */
	private String fullColumnTypeNameBuilder(TTypeEntry tTypeEntry) {
		TTypeQualifiers qual = tTypeEntry.getPrimitiveEntry().getTypeQualifiers();
		TTypeId currentTypeId = tTypeEntry.getPrimitiveEntry().getType();

		if (m_settings.m_platformVersionUtils.supportsCharLength(m_settings.m_serverVersion)
				&& currentTypeId.name().equalsIgnoreCase("CHAR_TYPE")
				&& null != qual) {
			Map<String, TTypeQualifierValue> helper = qual.getQualifiers();
			TTypeQualifierValue ttqv = helper.get("characterMaximumLength");
			return "CHAR(" + ttqv.getI32Value() + ")";
		} else if (m_settings.m_platformVersionUtils.supportsVarcharLength(m_settings.m_serverVersion)
				&& currentTypeId.name().equalsIgnoreCase("VARCHAR_TYPE")
				&& null != qual) {
			Map<String, TTypeQualifierValue> helper = qual.getQualifiers();
			TTypeQualifierValue ttqv = helper.get("characterMaximumLength");
			return "VARCHAR(" + ttqv.getI32Value() + ")";
		} else if (m_settings.m_platformVersionUtils
				.supportsDecimalPrecisionAndScale(m_settings.m_serverVersion)
				&& currentTypeId.name().equalsIgnoreCase("DECIMAL_TYPE")
				&& null != qual) {
			Map<String, TTypeQualifierValue> helper = qual.getQualifiers();
			TTypeQualifierValue ttqv_precision = helper.get("precision");
			TTypeQualifierValue ttqv_scale = helper.get("scale");
			return "DECIMAL(" + ttqv_precision.getI32Value() + ", " + ttqv_scale.getI32Value() + ")";
		} else if (m_settings.m_platformVersionUtils.supportsNestedDataTypes(m_settings.m_serverVersion)) {
			if (currentTypeId.name().equalsIgnoreCase("ARRAY_TYPE")) {
				return "ARRAY";
			} else if (currentTypeId.name().equalsIgnoreCase("STRUCT_TYPE")) {
				return "STRUCT";
			} else if (currentTypeId.name().equalsIgnoreCase("MAP_TYPE")) {
				return "MAP";
			}
		}

		if (m_settings.m_platformVersionUtils.supportsUnionDataTypes(m_settings.m_serverVersion)
				&& currentTypeId.name().equalsIgnoreCase("UNION_TYPE")) {
			return "UNION";
		}

		return "null";
	}

	/**
	 * The milliseconds elapsed since m_startTime are compared directly with m_timeoutVal, and zero
	 * turns the check off. Example: m_timeoutVal 5000 with a start at 1000 fires on any check at
	 * 6000 or later. On expiry the manual-cancel flag is set before the cancel is sent.
	 */
	private void timeoutCheck(HiveOperationContext in_opCtx) throws ErrorException {
		if (0L != in_opCtx.m_timeoutVal) {
			long currTime = System.currentTimeMillis();

			if ((currTime - in_opCtx.m_startTime) >= in_opCtx.m_timeoutVal) {

				// The operation context will check this
				in_opCtx.m_isManualCanceled.set(true);
				cancelOperation(in_opCtx);
				throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.QUERY_TIMEOUT_ERR.name(),
						new String[] { CoreUtils
										.redactQuery(in_opCtx.m_operation, m_settings) },
						ExceptionType.TIME_OUT);
			}
		}
	}

	/**
	 * Example: 2.2.0-cdh5.4.2 starts with a digit and stays as it is, while cdh5.4.2-2.2.0 becomes
	 * 2.2.0-cdh5.4.2. Only the first two dash-separated parts are kept, and a string with no dash
	 * is left untouched.
	 */
	private void regroupImpalaServerVersion() {
		String[] serverVersionArray = m_settings.m_strServerVersion.split("-");

		/*
		 * Server version is in format <version number>-<release number>, in Impala Server it is generally written as
		 * 2.2.0-cdh5.4.2 But there is one more way Impala Server give the server version as 5.4.2-1.cdh5.4.2. Since it is
		 * not fixed how Impala Server can write, the two parts are reordered so that the one starting with a digit
		 * comes first.
		 */

		if (serverVersionArray.length > 1) {
			try {
				// Parse the first character the version as integer
				Integer.parseInt(serverVersionArray[0].substring(0, 1));
				// If first character is number
				m_settings.m_strServerVersion = serverVersionArray[0] + "-" + serverVersionArray[1];
			} catch (NumberFormatException nfe) {
				// If First character after "-" is not number
				m_settings.m_strServerVersion = serverVersionArray[1] + "-" + serverVersionArray[0];
			}
		}
	}

	/**
	 * Runs DESCRIBE on schema.table and returns column 1 of each row, upper-cased and trimmed, in
	 * result order; a null type stops reading that batch. Failures other than link failures give a
	 * warning and an empty list, which getColumns treats as a fallback to the reported type. The
	 * test hook throws before the try, so that error reaches the caller directly.
	 */
	private ArrayList<String> getQualifiedTypeNames(String in_schema, String in_tab) throws ErrorException {
		String query;
		String tableDescriber;

		if (m_settings.m_enableIsQualifierTypeReturnedTesting) {
			// Simulate a failure to get the qualified type names
			throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.TYPE_QUALIFIER_SIZE_ERROR.name(), "Qualified Type Names Error");
		}

		ArrayList<String> tmpVec = new ArrayList<String>();

		try {
			// Qualify the table with the given schema or the current one
			if (in_schema != null && !in_schema.equals("")) {
				tableDescriber = quoteIdentifier(in_schema) + ".";
			} else {
				tableDescriber = quoteIdentifier(getCurrentSchema()) + ".";
			}

			query = "DESCRIBE " + tableDescriber + quoteIdentifier(in_tab);

			HiveExecutionContext queryCtx = executeStatement(query, null);
			RowsetBuffer<HiveServer2BaseBuffer> tabRS = makeRowsetBuffer(queryCtx);

			do {
				// Get rows from the server
				fetchNRows(queryCtx, tabRS, m_settings.m_rowsFetchedPerBlock);
				checkFetchErrors(tabRS);

				int numRows = tabRS.m_buffer.getNumRowsInBuffer();
				List<String> colTypes = tabRS.m_buffer.getStringColumn(1);

				for (int idx = 0; idx < numRows; ++idx) {
					String tmpStr = colTypes.get(idx);
					if (tmpStr == null) {
						break;
					}

					tmpVec.add(tmpStr.toUpperCase().trim());
				}

			} while (queryCtx.m_serverHasMoreRows);

			closeOperation(queryCtx);
			return tmpVec;

		} catch (Exception e) {
			// Communication link failures are rethrown as they are
			if (MetadataUtils.checkForCommunicationLinkFailure(e)) {
				ErrorException ex = (ErrorException) e;
				throw ex;
			}

			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
					m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
			HiveJDBCExceptionUtils.logException(e, m_logger);
		}

		return new ArrayList<String>();
	}

	/**
	 * Column listing from DESCRIBE. Every column is reported nullable, and types are upper-cased
	 * before mapping. A table name containing a backslash returns no columns without running a
	 * query. Failures other than communication link failures give a warning and an empty list.
	 */
	private ArrayList<HiveCommonColumnMetadata> getColumnsWithDescribeQuery(String in_catalogName, String in_schemaName, String in_tableName ) throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		ArrayList<HiveCommonColumnMetadata> rtnRows = new ArrayList<HiveCommonColumnMetadata>();

		try {
			if (in_tableName.contains("\\")) {
				// DESCRIBE is not run for table names with escaped characters
				return rtnRows;
			}

			String dbName = "";
			boolean haveSchema = null != in_schemaName && !in_schemaName.equals("");

			if (haveSchema) {
				dbName = in_schemaName;
			} else {
				dbName = getCurrentSchema();
			}

			// Using 'schema.table' syntax instead of switching the current schema
			String tablePrefix = quoteIdentifier(dbName) + "." + quoteIdentifier(in_tableName);
			HiveExecutionContext queryCtx = executeStatement(
					"DESCRIBE " + tablePrefix, null);

			if (queryCtx == null) {
				return rtnRows;
			}

			// Arrow sessions need the metadata call first so that makeRowsetBuffer builds an Arrow
			// buffer.
			if (m_enableArrow) {
				getResultSetMetadataInternal(queryCtx);
			}

			RowsetBuffer<HiveServer2BaseBuffer> rsBuff = makeRowsetBuffer(queryCtx);

			do {
				// Get rows from the server
				fetchNRows(queryCtx, rsBuff, m_settings.m_rowsFetchedPerBlock);
				checkFetchErrors(rsBuff);

				List<String> colNames = rsBuff.m_buffer.getStringColumn(0);
				List<String> colTypes = rsBuff.m_buffer.getStringColumn(1);
				List<String> colComments = rsBuff.m_buffer.getStringColumn(2);

				int ctr = 0;
				while (ctr < colNames.size()) {
					String colType = colTypes.get(ctr);
					if (null == colType || colType.length() == 0) {
						// An empty type ends the column list
						rsBuff.m_bufferHasMoreRows = false;
						break;
					}

					// Upper case so that nested types like "array<string>" are mapped
					colType = colType.toUpperCase();

					short colSqlType = DataTypeUtilities.mapHiveTypeNameToSqltype(colType, 2, m_settings);

					HiveCommonColumnMetadata tmpRow = DataTypeUtilities.createColumn(in_catalogName, in_schemaName, in_tableName, colNames.get(ctr),
							colComments.get(ctr), colSqlType, colType, 2,
							Nullable.NULLABLE.getIntValue(), m_settings);

					// Add the new get columns row to the return vector
					rtnRows.add(tmpRow);

					++ctr;
				}

			} while (queryCtx.m_serverHasMoreRows);

			closeOperation(queryCtx);

		} catch (Exception e) {
			// Communication link failures are rethrown as they are
			if (MetadataUtils.checkForCommunicationLinkFailure(e)) {
				ErrorException ex = (ErrorException) e;
				throw ex;
			}

			CoreUtils.postWarning(e, m_warningListener, WarningCode.GENERAL_WARNING, 101, e.getLocalizedMessage(),
					m_logger, WarningsUtils.DO_NOT_SUPPRESS_WARNING_AS_DEBUG_LOG);
			HiveJDBCExceptionUtils.logException(e, m_logger);
			rtnRows = new ArrayList<HiveCommonColumnMetadata>();
		}

		return rtnRows;
	}

	/**
	 * Wraps a name in backquotes and doubles any inner backquote, so a`b becomes `a``b`. A null
	 * name becomes `null` through String.valueOf.
	 */
	private static String quoteIdentifier(String in_name) {
		return "`" + String.valueOf(in_name).replace("`", "``") + "`";
	}

	/**
	 * Synchronized so that concurrent first uses create only one thread.
	 */
	private synchronized HeartBeatThread getHeartBeatThread() {
		if (null == m_heartBeatThread) {
			m_heartBeatThread = new HeartBeatThread(this, m_settings.m_heartBeatInterval, m_logger);
		}

		return m_heartBeatThread;
	}

	/**
	 * Stops the heartbeat thread, marks the connection dead, and returns the exception to raise
	 * rather than throwing it. With m_addApiCallToTTransportExceptionMessage, the operation is
	 * appended: Connection reset. gives Connection reset. FetchResults, and Connection reset gives
	 * Connection reset. FetchResults with the period added. Token expiry maps to SQL state 08006,
	 * and everything else to a communication link failure.
	 */
	protected ErrorException handleTTransportException(TTransportException ttpe, String in_operation) {
		if (null != m_heartBeatThread) {
			try {
				m_heartBeatThread.stop();
			} catch (ErrorException e) {
				HiveJDBCExceptionUtils.logException(e, m_logger);
			}
		}

		// Mark that something has gone wrong with the connection
		m_settings.m_isConnAlive = false;
		String apiCallCtx = "";

		if (m_settings.m_addApiCallToTTransportExceptionMessage && !in_operation.equals("")) {
			if (null != ttpe.getMessage() && ttpe.getMessage().endsWith(".")) {
				apiCallCtx = " " + in_operation;
			} else {
				apiCallCtx = ". " + in_operation;
			}
		}

		ErrorException ee;
		if (ttpe instanceof TETokenExpirationException) {
			ee = new ErrorException("08006", 105, CommonJDBCMessageKey.CONN_OAUTH_TOKEN_EXP.name(),
					new String[] { (null != ttpe.getMessage() ? ttpe.getMessage() : "Unknown") + apiCallCtx });
		} else {
			ee = new ErrorException(DiagState.DIAG_COMM_LINK_FAILURE, 101,
					HiveJDBCMessageKey.COMM_LINK_FAILURE.name(),
					new String[] { (null != ttpe.getMessage() ? ttpe.getMessage() : "Unknown") + apiCallCtx });
			ee.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
					DSIDriverSingleton.getInstance().getLocale());
		}

		ee.initCause(ttpe);

		return ee;
	}

	/**
	 * Detects Livy from the DBMS name and, unless the user fixed the version, runs select
	 * version(). On failure the Spark version falls back to 2.4.0 and a warning is logged; a
	 * user-set version only logs that the query is skipped.
	 */
	private void setLivySettings() throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		m_settings.m_isSparkLivyServer = m_settings.m_dbmsName.contains(SPARK_LIVY_SERVER_NAME);
		if (m_settings.m_isSparkLivyServer) {
			// Query the version unless the user set it
			if (!m_settings.m_serverVersionSetByUser) {
				try {
					m_settings.m_strServerVersion = getServerVersionViaVersionQuery();
					setSparkServerVersion();
				} catch (Exception e) {
					ErrorException ee = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
							HiveJDBCMessageKey.CONN_GET_SERVER_VERSION_VIA_QUERY_ERROR.name(),
							new String[] { SPARK_LIVY_DEFAULT_SPARK_VERSION_STR, e.getMessage() });

					ee.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
							DSIDriverSingleton.getInstance().getLocale());					
					LogUtilities.logWarning(ee.getMessage(), m_logger);

					// Fall back to the default Livy Spark version
					m_settings.m_strServerVersion = SPARK_LIVY_DEFAULT_SPARK_VERSION_STR;
					m_settings.m_serverVersion = m_settings.m_platformVersionUtils
							.parseServerVersion(m_settings.m_strServerVersion, m_logger);
				}
			} else {
				// The user set the version, so the version query is not run
				ErrorException ex = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.USER_SERVER_VERSION_DISABLE_VERSION_QUERY.name(),
						m_settings.m_strServerVersion);
				ex.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
						DSIDriverSingleton.getInstance().getLocale());

				LogUtilities.logWarning(ex.getMessage(), m_logger);
			}
		}
	}
	
	/**
	 * Throws when the user did not ask for multi-catalog but the server reports that it can use
	 * it. Otherwise stores the server's answer and, when it is true, turns on the catalog-related
	 * flags that setCurrentCatalog and the catalog filters read.
	 */
	private void setMultiCatalogSettings() throws ErrorException {
		LogUtilities.logFunctionEntrance(m_logger);

		// Both the set flag and the value must be true; an absent field counts as false.
		boolean canMultiCatalog = m_openSessionResp.isSetCanUseMultipleCatalogs() && m_openSessionResp.isCanUseMultipleCatalogs();

		if (!m_settings.m_requestEnableMultiCatalog && canMultiCatalog) {
			// The server ignored the request to disable multi catalog
			throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.SERVER_IGNORE_DISABLE_MULTICATALOG.name());
		} else {
			// Save whether the server allows multiple catalogs
			m_settings.m_enableMultiCatalog = canMultiCatalog;
			
			if (m_settings.m_enableMultiCatalog) {
				m_settings.m_executeSetQueryOnSetCatalogCall = true;
				m_settings.m_acceptEmptyStringAsCatalog = true;
                m_settings.m_convertSyntheticCatalogToNullForCatalogFunc = true;
                m_settings.m_trackCatalogFromQueries = true;
                m_settings.m_convertSyntheticCatalogToCurrCatalogForQuery = true;
			}
		}
	}

	/**
	 * Derives flags from the server's protocol: DirectResults and Arrow need Spark V1 plus the
	 * user setting, empty table types map to TABLE from V2, and namespaces need V4. Below V1, SSP
	 * values switch to per-query application unless the bypass is set; a warning is logged in both
	 * cases.
	 */
	private void setProtocolSpecificSettings() {
		LogUtilities.logFunctionEntrance(m_logger);

		// DirectResults are used only if requested and the server protocol supports them
		m_enableDirectResults = m_settings.m_enableDirectResults
				&& TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V1.getValue() <= m_openSessionResp.getServerProtocolVersion()
						.getValue();

		m_settings.m_mapEmptyTableTypeToTable = TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V2.getValue() <= m_openSessionResp
				.getServerProtocolVersion().getValue();

		// Arrow is used only if requested and the server protocol supports it
		m_enableArrow = m_settings.m_enableArrow
				&& TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V1.getValue() <= m_openSessionResp.getServerProtocolVersion().getValue();

		m_settings.m_isServerSupportsNamespace = TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V4.getValue() <= m_openSessionResp
				.getServerProtocolVersion().getValue();
		
		boolean protocolIsV1OrGreater = TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V1.getValue() <= m_openSessionResp.getServerProtocolVersion()
				.getValue();

		if (!(protocolIsV1OrGreater) && !m_settings.m_applySSPWithQueries) {
			// Older protocols cannot take SSP values in the OpenSession configuration
			if (!m_settings.m_bypassChecksForSSPWithQueries) {
				m_settings.m_applySSPWithQueries = true;
				ErrorException ex = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.DRIVER_ENABLE_SSP_WITH_QUERY_NO_CONF_OVERLAY.name(), "ApplySSPWithQueries");
				ex.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
						DSIDriverSingleton.getInstance().getLocale());

				LogUtilities.logWarning(ex.getMessage(), m_logger);
			} else {
				ErrorException ex = HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
						HiveJDBCMessageKey.BYPASS_CHECK_FOR_SSP_WITH_QUERY_NO_CONF_OVERLAY.name(),
						"ApplySSPWithQueries");
				ex.loadMessage(DSIDriverSingleton.getInstance().getMessageSource(),
						DSIDriverSingleton.getInstance().getLocale());

				LogUtilities.logWarning(ex.getMessage(), m_logger);
			}
		}
	}

	/**
	 * Detects Spark in three ways, tried in order: a DBMS name containing Spark or Livy, a shark
	 * version string, or, for servers that are not Impala, a set -v row matching SHARK_REGEX. When
	 * the connection type is Spark, the detected version replaces the server version. A mismatch
	 * between detection and configured type throws, e.g. a plain Hive server with type Spark.
	 */
	private void setSparkServerVersion() throws ErrorException, Exception {
		boolean isCorrectSparkConnection = false;
		String tmpVersionCheck = null;

		// Spark is detected by:
		// 1. The DBMS name containing Spark or Livy
		// 2. A shark version string
		// 3. "set -v" output mentioning sharkserver, mapped via HIVE_SPARK_VERSION_MAP
		if (m_settings.m_dbmsName.contains(SPARK_SERVER_NAME) || m_settings.m_dbmsName.contains(SPARK_LIVY_SERVER_NAME)) {
			isCorrectSparkConnection = true;
			tmpVersionCheck = m_settings.m_strServerVersion;
		} else if (m_settings.m_strServerVersion.contains("shark")) {
			isCorrectSparkConnection = true;
			Matcher m = SHARK_HIVE_VERSION.matcher(m_settings.m_strServerVersion);

			if (m.find()) {
				// Group 2 is the Shark version
				tmpVersionCheck = m.group(2);
			}
		} else if (!m_settings.m_dbmsName.contains(IMPALA_SERVER_NAME)) {
			ArrayList<String> version = runCatalogFunction(SET_DASH_V_QUERY_STRING, SET_DASH_V_RESULT_COLUM_IDX);
			for (int i = 0; i < version.size(); i++) {
				// Every matching row sets the same values, so several matches act like one.
				if (version.get(i).matches(SHARK_REGEX)) {
					isCorrectSparkConnection = true;
					tmpVersionCheck = HIVE_SPARK_VERSION_MAP.get(m_settings.m_strServerVersion.substring(0, 4));
				}
			}
		}

		// Example: a shark string 0.11.0-shark-0.9.1 with type Spark becomes server version 0.9.1
		// and is parsed again.
		if (isCorrectSparkConnection && SPARK_SERVER_NAME.equals(m_settings.m_connDBType)) {
			m_settings.m_strServerVersion = tmpVersionCheck;
			m_settings.m_serverVersion = m_settings.m_platformVersionUtils
					.parseServerVersion(m_settings.m_strServerVersion, m_logger);
		}

		// The detected server type must match the requested one
		if ((isCorrectSparkConnection && !SPARK_SERVER_NAME.equals(m_settings.m_connDBType))
				|| (!isCorrectSparkConnection && SPARK_SERVER_NAME.equals(m_settings.m_connDBType))) {
			throw HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
					HiveJDBCMessageKey.CONN_SESSION_ERR.name(), "Incorrect Server Type Connected To.");
		}
	}

	/**
	 * Overload without catalog escaping; every metadata method in this class uses it.
	 */
	private String[] parseFilters(Map<MetadataSourceColumnTag, String> in_filter, ArrayList<String> in_patterns) {
		return parseFilters(in_filter, in_patterns, false);
	}
	
	/**
	 * Returns five slots: catalog, schema, table, column and function. Filter values take
	 * precedence and have their wildcards escaped with a backslash, the catalog only when
	 * requested. Any that are missing are taken unescaped from the patterns list when it is long
	 * enough.
	 */
	private String[] parseFilters(Map<MetadataSourceColumnTag, String> in_filter, ArrayList<String> in_patterns,
			boolean doEscaping) {
		LogUtilities.logFunctionEntrance(m_logger);

		String[] rtnFilters = { null, null, null, null, null };

		// Restrictions take precedence; missing ones are taken from the patterns
		String catNameStr = in_filter.get(MetadataSourceColumnTag.CATALOG_NAME);
		String schemaNameStr = in_filter.get(MetadataSourceColumnTag.SCHEMA_NAME);
		String tableNameStr = in_filter.get(MetadataSourceColumnTag.TABLE_NAME);
		String columnNameStr = in_filter.get(MetadataSourceColumnTag.COLUMN_NAME);
		String functionNameStr = in_filter.get(MetadataSourceColumnTag.PROCEDURE_NAME);

		// Escape wildcards with the default escape char '\'; the catalog only when requested
		if (doEscaping) {
			if (null != catNameStr) {
				catNameStr = MetadataUtils.EscapeWildCard(catNameStr, MetadataUtils.CATALOG_FUNC_WILDCARD_CHARS, '\\');
			}
		}
		if (null != schemaNameStr) {
			schemaNameStr = MetadataUtils.EscapeWildCard(schemaNameStr,
					MetadataUtils.CATALOG_FUNC_WILDCARD_CHARS, '\\');
		}
		if (null != tableNameStr) {
			tableNameStr = MetadataUtils.EscapeWildCard(tableNameStr, MetadataUtils.CATALOG_FUNC_WILDCARD_CHARS,
					'\\');
		}
		if (null != columnNameStr) {
			columnNameStr = MetadataUtils.EscapeWildCard(columnNameStr, MetadataUtils.CATALOG_FUNC_WILDCARD_CHARS,
					'\\');
		}
		if (null != functionNameStr) {
			functionNameStr = MetadataUtils.EscapeWildCard(functionNameStr, MetadataUtils.CATALOG_FUNC_WILDCARD_CHARS,
					'\\');
		}

		if (null != in_patterns) {
			if (null == catNameStr) {
				if (in_patterns.size() > MetadataUtils.CATALOG_PATTERN_IDX) {
					catNameStr = in_patterns.get(MetadataUtils.CATALOG_PATTERN_IDX);					
				}
			}
			if (null == schemaNameStr) {				
				if (in_patterns.size() > MetadataUtils.SCHEMA_PATTERN_IDX) {
					schemaNameStr = in_patterns.get(MetadataUtils.SCHEMA_PATTERN_IDX);				
				}
			}
			if (null == tableNameStr) {				
				if (in_patterns.size() > MetadataUtils.TABLE_PATTERN_IDX) {
					tableNameStr = in_patterns.get(MetadataUtils.TABLE_PATTERN_IDX);
				}
			}
			if (null == columnNameStr) {				
				if (in_patterns.size() > MetadataUtils.COLUMN_PATTERN_IDX) {
					columnNameStr = in_patterns.get(MetadataUtils.COLUMN_PATTERN_IDX);				
				}
			}
			if (null == functionNameStr) {				
				if (in_patterns.size() > MetadataUtils.FUNCTION_PATTERN_IDX) {
					functionNameStr = in_patterns.get(MetadataUtils.FUNCTION_PATTERN_IDX);
				}
			}
		}

		rtnFilters[FILTER_CATALOG_RESTRICTION_IDX] = catNameStr;
		rtnFilters[FILTER_SCHEMA_RESTRICTION_IDX] = schemaNameStr;
		rtnFilters[FILTER_TABLE_RESTRICTION_IDX] = tableNameStr;
		rtnFilters[FILTER_COLUMN_RESTRICTION_IDX] = columnNameStr;
		rtnFilters[FILTER_FUNCTION_RESTRICTION_IDX] = functionNameStr;

		return rtnFilters;
	}

	/**
	 * True only for a non-empty catalog name that differs from the current one, ignoring case;
	 * null or empty means no catalog filter.
	 */
	private boolean isNonCurrentCatalog(String in_curCat, String in_catName) {
		return (null != in_catName && !in_catName.isEmpty() && !(in_curCat.equalsIgnoreCase(in_catName)));
	}
	
	/**
	 * Example: current catalog c1 and row catalog c2 give true; a row equal to the global temp
	 * catalog gives false; an empty row name gives false only when empty catalogs are accepted.
	 */
	private boolean mismatchedCatalogOrTempCatalog(String in_curCat, String in_catName) {
		// True for catalogs other than the current one, except the global temp catalog and accepted empty names
		return (!m_settings.m_globalTempCatalog.equalsIgnoreCase(in_catName) && 
				(!m_settings.m_acceptEmptyStringAsCatalog || !in_catName.isEmpty()) &&
				!(in_curCat.equalsIgnoreCase(in_catName)));
	}
	
	/**
	 * Null means no filter and returns false; any other name that differs from the platform
	 * catalog, ignoring case, returns true.
	 */
	private boolean isNonPlatformCatalog(String in_catName) {
		return (null != in_catName && !in_catName.equalsIgnoreCase(m_settings.m_platformCatalog));
	}
}
