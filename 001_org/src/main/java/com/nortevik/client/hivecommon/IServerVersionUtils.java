/*
 * Declares the version-specific behavior the driver consults: which Thrift protocols it handles,
 * how a server version string becomes an IServerVersion, and a long set of yes/no feature checks.
 * Most checks take an IServerVersion. Some take the whole HiveJDBCSettings so connection options
 * can change the answer. The Thrift behavior checks take an AuthMech. HiveJDBCSettings keeps one
 * implementation in m_platformVersionUtils alongside the parsed m_serverVersion.
 */
package com.nortevik.client.hivecommon;

import com.nortevik.client.jdbc.common.OAuthFlow;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TProtocolVersion;
import com.nortevik.client.support.ILogger;

/**
 * Interface to abstract handling to the differences in supported features
 * between versions of Hive.
 */
public interface IServerVersionUtils {

  public boolean isServerVersionSet(IServerVersion serverVersion);
  public OAuthFlow getDefaultOAuthFlow();

  /**
   *   Returns the highest client protocol version supported by this driver
   */
  public TProtocolVersion getHighestClientProtocol();

  /**
   *   Returns the highest server version supported by this driver
   */
  public IServerVersion getHighestServerVersion();

  /**
   * Both index methods give column positions in the getTables result, matching the
   * m_isTemporaryColIndex and m_tableNameColIndex settings, and may differ by server version.
   */
  public int getIsTemporaryColIndex(IServerVersion serverVersion);

  public int getTableNameColIndex(IServerVersion serverVersion);

  /**
   * AbstractServerVersionUtils answers true for any protocol declared no later than
   * getHighestClientProtocol in enum order.
   */
  public boolean isSupportedProtocol(TProtocolVersion protocol);

  /**
   * Parses a server version string and returns an IServerVersion object.
   */
  public IServerVersion parseServerVersion(String serverVersion);

  /**
   * The single-argument form in AbstractServerVersionUtils calls this with a null logger, so
   * implementations reached that way must accept a null logger.
   */
  public IServerVersion parseServerVersion(String serverVersion,ILogger logger);

    /**
     * These three take the full settings, so the answer can rely on options beyond the server
     * version.
     */
    public boolean reportsTypeChar(HiveJDBCSettings settings);

    public boolean reportsTypeVarchar(HiveJDBCSettings settings);

    public AuthMech resolveDefaultAuthMech(HiveJDBCSettings settings);


  /**
   * Takes no version, so the answer is fixed per implementation.
   */
  public boolean supportsComplexTypesInResults();

  /**
   * Returns true if the server supports the DESCRIBE TABLE command.
   */
  public boolean supportsDescribeTable(IServerVersion serverVersion);

      public boolean supportsV3Protocol(IServerVersion drvVersion);
      public boolean supportsV6Protocol(IServerVersion drvVersion);
      public boolean supportsV8Protocol(IServerVersion drvVersion);

  public boolean supportsAsynchronousOperations(IServerVersion serverVersion);

  /**
   * Returns true if the server supports char length.
   */
  public boolean supportsCharLength(IServerVersion serverVersion);

    public boolean supportsGetColumnsAPINullability(IServerVersion serverVersion);

    public boolean supportsVarcharLength(IServerVersion serverVersion);

    public boolean supportsDecimalPrecisionAndScale(IServerVersion serverVersion);

    public boolean supportsTypeBinary(IServerVersion serverVersion);

    /**
     * supportsTypeChar and supportsTypeVarchar take settings, unlike the other type checks, which
     * take only a version.
     */
    public boolean supportsTypeChar(HiveJDBCSettings settings);

    public boolean supportsTypeDate(IServerVersion serverVersion);

    public boolean supportsTypeDecimal(IServerVersion serverVersion);

    public boolean supportSTypeReal(IServerVersion serverVersion);

    public boolean supportsTypeTimestamp(IServerVersion serverVersion);

    public boolean supportsTypeVarchar(HiveJDBCSettings settings);

    public boolean supportsNestedDataTypes(IServerVersion serverVersion);

    public boolean supportsUnionDataTypes(IServerVersion serverVersion);

  public boolean supportsDMLstatement(IServerVersion serverVersion);

  public boolean hqlSupportsDefaultOuterJoin(IServerVersion serverVersion);

  public boolean hqlSupportsDefaultOrderBy(IServerVersion serverVersion);

  public String supportsBackTickedAliases(IServerVersion serverVersion, String tableName);

  public boolean supportI16BufferForSmallInt(IServerVersion serverVersion);
    
    public boolean supportPushdownCatalogFilter(IServerVersion serverVersion);

    public boolean supportsAliasingInScalarFun(IServerVersion serverVersion);

    public boolean supportsGetColumnsAPI(IServerVersion serverVersion);

    public boolean supportsQueryCommentHints(IServerVersion serverVersion);

    /**
     * Takes no version, so the choice is fixed per implementation.
     */
    public boolean isDisableLimitZeroForSimpleQuery();

    public boolean hasIssueWithNullTypeMetadata(IServerVersion serverVersion);

    public boolean hasIssueWithNullTypeData(IServerVersion serverVersion);

    public boolean supportsGetSchemasAPI(IServerVersion serverVersion);

    public boolean supportsGetTablesAPI(IServerVersion serverVersion);

  /**
   * Takes settings rather than a version, so connection options can switch it.
   */
  public boolean supportsGetPrimaryForeignKeyAPI(HiveJDBCSettings settings);

    /**
     * AbstractServerVersionUtils returns null unless a subclass overrides it.
     */
    public String getDriverNamePrefix();

    public boolean needsColumnTypeCastForInsert(IServerVersion serverVersion);

    public boolean needsInsertOptimization(IServerVersion serverVersion);

    public boolean preservesAliasCase(HiveJDBCSettings settings);

    public boolean supportsTimeOnlyTimestamp(IServerVersion serverVersion);

    public boolean supportsDateOnlyTimestamp(IServerVersion serverVersion);

    public boolean supportsNewLineCharacter(IServerVersion serverVersion);

    /**
     * AbstractServerVersionUtils reports all five scalar-function checks as unsupported for every
     * version unless a subclass overrides them.
     */
    public boolean supportsLeftFunction(IServerVersion serverVersion);
    public boolean supportsMonthNameFunction(IServerVersion serverVersion);
    public boolean supportsQuarterFunction(IServerVersion serverVersion);
    public boolean supportsRightFunction(IServerVersion serverVersion);
    public boolean supportsWeekFunction(IServerVersion serverVersion);

    ///////////////////////////////////////////////////////////////
    // Thrift Driver behavior specifications
    ///////////////////////////////////////////////////////////////
    /**
     * Returns true if the given authentication mechanism is supported
     */
    public boolean supportsAuthMech(AuthMech authMech);

    /**
     * Returns true if the UID is sent via the open session request for the given authentication mechanism
     */
    public boolean sendUidViaOpenSessionReq(AuthMech authMech);

    /**
     * Returns true if HTTP is supported for the given authentication mechanism
     */
    public boolean supportsHttp(AuthMech authMech);

    /**
     * Defaults to false in AbstractServerVersionUtils and takes no version.
     */
    public boolean supportsUnsetClientProtocol();

    /**
     * Defaults to true for every version in AbstractServerVersionUtils.
     */
    public boolean supportsGetTablesAPIComments(IServerVersion version);

    /**
     * Defaults to false in AbstractServerVersionUtils; HiveJDBCSettings keeps a separate
     * m_supportsDMLResults flag.
     */
    public boolean supportsDMLResults();

    /**
     * Defaults to false for every version in AbstractServerVersionUtils.
     */
    public boolean supportsQualifiedTypeNames(IServerVersion version);
}
