/*
 * Answers version-dependent capability questions for a Spark server by overriding hooks of
 * AbstractServerVersionUtils. parseServerVersion turns a server version string into a
 * SparkJDBCServerVersion constant, and that constant is then passed to most other methods. Most of
 * those methods compare it to a threshold constant through the inherited greaterThanOrEqualTo. The
 * rest switch on specific constants, or let explicit fields of HiveJDBCSettings decide before the
 * version does. Several methods cast the IServerVersion argument to SparkJDBCServerVersion, so
 * they expect only versions produced by this class.
 */
package com.nortevik.client.spark.core;

import com.nortevik.client.hivecommon.AbstractServerVersionUtils;
import com.nortevik.client.hivecommon.AuthMech;
import com.nortevik.client.hivecommon.HiveJDBCCasePreservingAlias;
import com.nortevik.client.hivecommon.HiveJDBCSettings;
import com.nortevik.client.hivecommon.IServerVersion;
import com.nortevik.client.hivecommon.TransportMode;
import com.nortevik.client.hivecommon.core.CoreUtils;
import com.nortevik.client.hivecommon.core.HiveJDBCCommonDriver;
import com.nortevik.client.hivecommon.exceptions.HiveJDBCMessageKey;
import com.nortevik.client.jdbc.common.OAuthFlow;
import com.nortevik.client.jdbc42.internal.apache.hive.service.rpc.thrift.TProtocolVersion;
import com.nortevik.client.support.ILogger;
import com.nortevik.client.support.LogUtilities;

public class SparkJDBCServerVersionUtils extends AbstractServerVersionUtils
{

   /**
    * Only the AUTO constant counts as unset. The cast throws ClassCastException for any
    * IServerVersion that is not a SparkJDBCServerVersion, and a null argument fails when the
    * switch runs.
    */
   @Override
   public boolean isServerVersionSet(IServerVersion serverVersion)
   {
      final SparkJDBCServerVersion sparkServerVersion = (SparkJDBCServerVersion)serverVersion;
      switch (sparkServerVersion)
      {
         case AUTO:
            return false;
         default:
            return true;
      }
   }

   @Override
   public OAuthFlow getDefaultOAuthFlow()
   {
      return OAuthFlow.TOKEN_PASSTHROUGH;
   }

   @Override
   public TProtocolVersion getHighestClientProtocol()
   {
      return TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V6;
   }

   @Override
   public IServerVersion getHighestServerVersion()
   {
      // values() returns constants in declaration order, so the last element is whichever constant
      // is declared last in SparkJDBCServerVersion. Reordering that enum changes this result and
      // every fallback in parseServerVersion that uses it.
      SparkJDBCServerVersion[] values = SparkJDBCServerVersion.values();
      return values[values.length - 1];
   }

   @Override
   public int getIsTemporaryColIndex(IServerVersion serverVersion)
   {
      // From S_2_1 on, the index moves up by one: 2 instead of 1 here, and 1 instead of 0 in
      // getTableNameColIndex below.
      return (greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_2_1)) ? 2 : 1;
   }

   @Override
   public int getTableNameColIndex(IServerVersion serverVersion)
   {
      return (greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_2_1)) ? 1 : 0;
   }

   @Override
   public boolean isSupportedProtocol(TProtocolVersion version)
   {
      // Enum compareTo uses declaration order, so any TProtocolVersion declared at or after
      // SPARK_CLI_SERVICE_PROTOCOL_V1 is accepted here. Anything earlier is left to the base
      // class's check.
      return version.compareTo(TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V1) >= 0
         || super.isSupportedProtocol(version);
   }

   /**
    * Reads up to three dot-separated components and maps major and minor to a constant; patch only
    * matters for 1.1 and 1.5. Examples: "1.1.0" gives S_1_1_0, "1.5.2" gives S_1_5_2, "2.4.5"
    * gives S_2_2, and "4.0" gives the highest version. A null string or a non-numeric component
    * such as "x.1" throws inside the try, so it yields the highest version with a warning. A
    * negative major such as "-1.0" matches no branch and falls through to S_0_9.
    */
   @Override
   public IServerVersion parseServerVersion(String serverVersionString, ILogger logger)
   {
      try
      {
         // "AUTO" leaves the server version unset
         if ("AUTO".equals(serverVersionString))
         {
            return SparkJDBCServerVersion.AUTO;
         }

         // Split components
         String[] versionComponents = serverVersionString.split("\\.");
         int major = 0;
         int minor = 0;
         int patch = 0;

         if (versionComponents.length >= 1)
         {
            major = new Integer(versionComponents[0]);
         }
         else
         {
            return SparkJDBCServerVersion.S_0_9;
         }

         if (versionComponents.length >= 2)
         {
            minor = new Integer(versionComponents[1]);
         }

         if (versionComponents.length >= 3)
         {
            // Unlike major and minor, the third component goes through
            // CoreUtils.extractPatchNumber instead of a direct Integer parse.
            patch = CoreUtils.extractPatchNumber(versionComponents[2]);
         }

         // Map version number
         if (0 == major)
         {
            return SparkJDBCServerVersion.S_0_9;
         }
         else if (1 == major)
         {
            if (1 > minor)
            {
               return SparkJDBCServerVersion.S_1_0;
            }
            else if (2 > minor)
            {
               return (patch == 0) ? SparkJDBCServerVersion.S_1_1_0 : SparkJDBCServerVersion.S_1_1;
            }
            else if (3 > minor)
            {
               return SparkJDBCServerVersion.S_1_2;
            }
            else if (4 > minor)
            {
               return SparkJDBCServerVersion.S_1_3;
            }
            else if (5 > minor)
            {
               return SparkJDBCServerVersion.S_1_4;
            }
            else if (6 > minor)
            {
               return (patch == 2) ? SparkJDBCServerVersion.S_1_5_2 : SparkJDBCServerVersion.S_1_5;
            }
            else // 6 <= minor
            {
               return SparkJDBCServerVersion.S_1_6;
            }
         }
         else if (2 == major)
         {
            if (1 > minor)
            {
               return SparkJDBCServerVersion.S_2_0;
            }
            else if (2 > minor)
            {
               return SparkJDBCServerVersion.S_2_1;
            }
            else // (2 <= minor)
            {
               return SparkJDBCServerVersion.S_2_2;
            }
         }
         else if (3 == major)
         {
            if (1 > minor)
            {
               return SparkJDBCServerVersion.S_3_0;
            }
            else if (2 > minor)
            {
               return SparkJDBCServerVersion.S_3_1;
            }
            else
            {
               // Later 3.x versions map to the highest known version
               return getHighestServerVersion();
            }
         }
         else if (3 < major)
         {
            return getHighestServerVersion();
         }
      }
      catch (Exception e)
      {
         // On any exception, just set to the highest server version
         SparkJDBCServerVersion serverVersion =
            (SparkJDBCServerVersion)getHighestServerVersion();
         // The logger is optional; without it the fallback happens silently.
         if (null != logger)
         {
            LogUtilities.logWarning(
               HiveJDBCCommonDriver.s_HiveMessages.createGeneralException(
                  HiveJDBCMessageKey.CONN_SERVER_VERSION_SET_HIGHEST_ERR.name(),
                  new String[] {serverVersion.name(), e.getMessage()}),
               logger);
         }
         return serverVersion;
      }
      // Unrecognized versions fall back to the lowest one
      return SparkJDBCServerVersion.S_0_9;
   }

   @Override
   public boolean reportsTypeChar(HiveJDBCSettings settings)
   {
      // A non-null Boolean setting overrides the version rule in both directions. When it is null,
      // S_3_1 and later report the type.
      if (null != settings.m_reportCharAndVarcharSupportForSpark)
      {
         return settings.m_reportCharAndVarcharSupportForSpark;
      }
      return greaterThanOrEqualTo(settings.m_serverVersion, SparkJDBCServerVersion.S_3_1);
   }

   @Override
   public boolean reportsTypeVarchar(HiveJDBCSettings settings)
   {
      if (null != settings.m_reportCharAndVarcharSupportForSpark)
      {
         return settings.m_reportCharAndVarcharSupportForSpark;
      }
      return greaterThanOrEqualTo(settings.m_serverVersion, SparkJDBCServerVersion.S_3_1);
   }

   @Override
   public AuthMech resolveDefaultAuthMech(HiveJDBCSettings settings)
   {
      // A null transport mode matches neither comparison and gets SASL_PLAIN_UID, like any other
      // mode that is neither binary nor HTTP.
      if (TransportMode.BINARY == settings.m_transportMode)
      {
         return AuthMech.NOAUTH;
      }
      else if (TransportMode.HTTP == settings.m_transportMode)
      {
         return AuthMech.UIDPWD;
      }
      else
      {
         return AuthMech.SASL_PLAIN_UID;
      }
   }

   @Override
   public boolean supportsComplexTypesInResults()
   {
      return true;
   }

   @Override
   public boolean supportsDescribeTable(IServerVersion serverVersion)
   {
      return true;
   }

   @Override
   public boolean supportsV3Protocol(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_0);
   }

   @Override
   public boolean supportsV6Protocol(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_2);
   }

   @Override
   public boolean supportsV8Protocol(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_6);
   }

   @Override
   public boolean supportsAsynchronousOperations(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_2);
   }

   @Override
   public boolean supportsCharLength(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_6);
   }

   @Override
   public boolean supportsGetColumnsAPINullability(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_3_0);
   }

   @Override
   public boolean supportsVarcharLength(IServerVersion serverVersion)
   {
      return true;
   }

   @Override
   public boolean supportsDecimalPrecisionAndScale(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_2);
   }

   @Override
   public boolean supportsTypeBinary(IServerVersion serverVersion)
   {
      return true;
   }

   @Override
   public boolean supportsTypeChar(HiveJDBCSettings settings)
   {
      return true;
   }

   @Override
   public boolean supportsTypeDate(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_2);
   }

   @Override
   public boolean supportsTypeDecimal(IServerVersion serverVersion)
   {
      return true;
   }

   @Override
   public boolean supportSTypeReal(IServerVersion serverVersion)
   {
      return false;
   }

   @Override
   public boolean supportsTypeTimestamp(IServerVersion serverVersion)
   {
      return true;
   }

   @Override
   public boolean supportsTypeVarchar(HiveJDBCSettings settings)
   {
      return true;
   }

   @Override
   public boolean supportsNestedDataTypes(IServerVersion serverVersion)
   {
      return true;
   }

   @Override
   public boolean supportsUnionDataTypes(IServerVersion serverVersion)
   {
      return false;
   }

   @Override
   public boolean supportsDMLstatement(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_2_0);
   }

   @Override
   public boolean hqlSupportsDefaultOrderBy(IServerVersion serverVersion)
   {
      return true;
   }

   @Override
   public boolean hqlSupportsDefaultOuterJoin(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_1);
   }

   /**
    * Wraps the alias in backticks, so "total" becomes "`total`", for every version except S_1_1_0,
    * which gets the alias unchanged.
    */
   @Override
   public String supportsBackTickedAliases(IServerVersion serverVersion, String alias)
   {
      switch ((SparkJDBCServerVersion)serverVersion)
      {
         case S_1_1_0:
            return alias;
         default:
            return "`" + alias + "`";
      }
   }

   @Override
   public boolean supportI16BufferForSmallInt(IServerVersion serverVersion)
   {
      switch ((SparkJDBCServerVersion)serverVersion)
      {
         case S_1_1_0:
            return false;
         default:
            return true;
      }
   }

   @Override
   public boolean supportPushdownCatalogFilter(IServerVersion serverVersion)
   {
      return true;
   }

   /**
    * S_1_2 is the only version that returns false here.
    */
   @Override
   public boolean supportsAliasingInScalarFun(IServerVersion serverVersion)
   {
      switch ((SparkJDBCServerVersion)serverVersion)
      {
         case S_1_2:
            return false;
         default:
            return true;
      }
   }

   /**
    * True below S_1_5 or from S_3_0 on, and false for versions in between. For example, a version
    * between S_1_5 and S_3_0 in the enum's ordering returns false.
    */
   @Override
   public boolean supportsGetColumnsAPI(IServerVersion serverVersion)
   {
      return (!greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_5)
              || greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_3_0));
   }

   @Override
   public boolean supportsQueryCommentHints(IServerVersion serverVersion)
   {
      return false;
   }

   @Override
   public boolean isDisableLimitZeroForSimpleQuery()
   {
      return false;
   }

   @Override
   public boolean hasIssueWithNullTypeMetadata(IServerVersion serverVersion)
   {
      return false;
   }

   @Override
   public boolean hasIssueWithNullTypeData(IServerVersion serverVersion)
   {
      return false;
   }

   @Override
   public boolean supportsGetSchemasAPI(IServerVersion serverVersion)
   {
      // Same window shape as supportsGetColumnsAPI, but it starts at S_1_5_2, so a version ordered
      // before S_1_5_2 still returns true. The next two methods repeat this rule.
      return (!greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_5_2)
              || greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_3_0));
   }

   @Override
   public boolean supportsGetTablesAPI(IServerVersion serverVersion)
   {
      return (!greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_5_2)
              || greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_3_0));
   }

   @Override
   public boolean supportsGetTablesAPIComments(IServerVersion serverVersion)
   {
      return (!greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_1_5_2)
              || greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_3_0));
   }

   @Override
   public boolean needsColumnTypeCastForInsert(IServerVersion serverVersion)
   {
      return false;
   }

   @Override
   public boolean needsInsertOptimization(IServerVersion serverVersion)
   {
      return false;
   }

   /**
    * Explicit LOWERCASE or PRESERVE_CASE settings win. Any other value, including null, falls back
    * to the version, where only S_1_1_0 and S_1_1 do not preserve case.
    */
   @Override
   public boolean preservesAliasCase(HiveJDBCSettings settings)
   {
      if (HiveJDBCCasePreservingAlias.LOWERCASE == settings.m_columnNameAliaseCase)
      {
         return false;
      }
      else if (HiveJDBCCasePreservingAlias.PRESERVE_CASE == settings.m_columnNameAliaseCase)
      {
         return true;
      }

      // The cast and switch throw if the settings hold no version or hold a version that is not a
      // SparkJDBCServerVersion.
      switch ((SparkJDBCServerVersion)settings.m_serverVersion)
      {
         case S_1_1_0:
         case S_1_1:
            return false;
         default:
            return true;
      }
   }

   @Override
   public boolean supportsTimeOnlyTimestamp(IServerVersion serverVersion)
   {
      // Currently, it is not supported
      return false;
   }

   @Override
   public boolean supportsDateOnlyTimestamp(IServerVersion serverVersion)
   {
      // Currently, it is not supported
      return false;
   }

   @Override
   public boolean supportsNewLineCharacter(IServerVersion serverVersion)
   {
      // The eight listed 1.x constants return false; every other constant returns true.
      switch ((SparkJDBCServerVersion)serverVersion)
      {
         case S_1_1_0:
         case S_1_2:
         case S_1_1:
         case S_1_6:
         case S_1_5:
         case S_1_5_2:
         case S_1_4:
         case S_1_3:
            return false;
         default:
            return true;
      }
   }

   @Override
   public boolean supportsAuthMech(AuthMech authMech)
   {
      // With only a default branch, every non-null mechanism is accepted. A null mechanism throws
      // when the switch runs.
      switch (authMech)
      {
         default:
            return true;
      }
   }

   @Override
   public boolean sendUidViaOpenSessionReq(AuthMech authMech)
   {
      return false;
   }

   @Override
   public boolean supportsHttp(AuthMech authMech)
   {
      // Over HTTP, only user/password, Kerberos, OAuth 2 and SAML 2.0 are allowed; every other
      // mechanism returns false.
      switch (authMech)
      {
         case UIDPWD:
         case SASL_KERBEROS:
         case OAUTH_2:
         case SAML_2_0:
            return true;
         default:
            return false;
      }
   }

   @Override
   public boolean supportsUnsetClientProtocol()
   {
      return true;
   }

   @Override
   public boolean supportsQualifiedTypeNames(IServerVersion serverVersion)
   {
      return greaterThanOrEqualTo(serverVersion, SparkJDBCServerVersion.S_3_0);
   }

   @Override
   public boolean supportsGetPrimaryForeignKeyAPI(HiveJDBCSettings settings)
   {
      // Compares the numeric protocol values rather than enum order. The negotiated protocol in
      // settings must be at least SPARK_CLI_SERVICE_PROTOCOL_V4, and a null m_protocolVersion
      // throws.
      return (TProtocolVersion.SPARK_CLI_SERVICE_PROTOCOL_V4.getValue()
              <= settings.m_protocolVersion.getValue());
   }

   @Override
   public String getDriverNamePrefix()
   {
      return "SparkJDBCDriver";
   }
}
