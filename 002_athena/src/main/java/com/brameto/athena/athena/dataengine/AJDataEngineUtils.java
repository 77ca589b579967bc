/*
 * Builds the SQL literal text for the parameters of an EXECUTE ... USING clause, and converts
 * between Java values, java.sql.Types codes and SQL type names. constructParameterList collects
 * the bound inputs by parameter number and reads each one's "type|value" string form. It wraps
 * each value with buildParam into a cast(... as TYPE) expression, choosing the integer width
 * through determineIntegralType and handing other types and array elements to addLiteralToParams.
 * getSQLType maps a Java object's class to a Types code, while convertStringToSQLType parses a
 * string by a lowercase type name. constructParameterList stores its settings and logger in static
 * fields that the array parser's callback reads, so those fields hold whatever the latest call
 * passed.
 */
package com.brameto.athena.athena.dataengine;

import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.core.AJSettings;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContext;
import com.brameto.athena.dsi.dataengine.utilities.ExecutionContexts;
import com.brameto.athena.dsi.dataengine.utilities.ParameterInputValue;
import com.brameto.athena.dsi.dataengine.utilities.TimeTz;
import com.brameto.athena.dsi.dataengine.utilities.TimestampTz;
import com.brameto.athena.dsi.exceptions.DefaultParamException;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.ParamAlreadyPushedException;
import com.brameto.athena.jdbc.dataengine.ArrayParamParser;
import com.brameto.athena.shaded.apache.commons.codec.binary.Hex;
import com.brameto.athena.support.ILogger;
import com.brameto.athena.support.LogUtilities;
import com.brameto.athena.support.exceptions.ErrorException;
import com.brameto.athena.support.exceptions.GeneralException;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.HashMap;
import java.util.Iterator;

public class AJDataEngineUtils {

  /**
   * Prefix of every literal that buildParam emits; each result closes it with a matching
   * parenthesis.
   */
  public static final String AJ_CAST_STR = "cast(";
  /**
   * Longest CHAR value given an explicit CHAR(n) cast; in constructParameterList a longer value is
   * written as a plain quoted string.
   */
  public static final int AJ_CHAR_MAX_SIZE = 255;
  /**
   * Inclusive bounds used by determineIntegralType, so 127 stays TINYINT and 128 moves up to
   * SMALLINT.
   */
  public static final int AJ_TINYINT_MAX_VALUE = 127;
  public static final int AJ_TINYINT_MIN_VALUE = -128;
  public static final int AJ_SMALLINT_MAX_VALUE = 32767;
  public static final int AJ_SMALLINT_MIN_VALUE = -32768;
  public static final int AJ_INTEGER_MAX_VALUE = 2147483647;
  public static final int AJ_INTEGER_MIN_VALUE = -2147483648;
  /**
   * Written on each constructParameterList call and read by the anonymous ArrayParamParser
   * callback, which has no other route to the settings and logger.
   */
  private static AJSettings m_driversettings;
  private static ILogger m_log;

  /**
   * Construct a list of parameters for an execute clause
   *
   * @param in_parameters List of parameters
   * @return string representation of parameters
   */
  protected static String constructParameterList(
      final ExecutionContexts in_parameters,
      final AJSettings driversettings,
      final ILogger log)
      throws ErrorException {
    LogUtilities.logFunctionEntrance(log);
    m_driversettings = driversettings;
    m_log = log;
    StringBuilder parameterList = new StringBuilder();
    HashMap<Integer, ParameterInputValue> inputParamMap =
        new HashMap<Integer, ParameterInputValue>();

    // Each array element becomes a literal through addLiteralToParams, so elements get the same
    // cast forms as scalar parameters of that type.
    ArrayParamParser arrayParser =
        new ArrayParamParser() {
          @Override
          public String getLiteral(Object value, short type) throws ErrorException {
            return addLiteralToParams(value, type, m_driversettings, m_log)
                .toString();
          }
        };

    // Inputs from every context are keyed by parameter number; when two contexts carry the same
    // number, the later one replaces the earlier.
    Iterator<ExecutionContext> iter = in_parameters.contextIterator();
    while (iter.hasNext()) {
      ExecutionContext c = iter.next();
      for (int i = 0; i < c.getInputs().size(); i++) {
        ParameterInputValue inputParam = c.getInputs().get(i);
        inputParamMap.put(inputParam.getMetadata().getParameterNumber(), inputParam);
      }
    }

    // Walks numbers 1 through the map size, so parameter numbers are expected to start at 1 and
    // run without gaps.
    for (int i = 1; i <= inputParamMap.size(); i++) {
      // The separator goes only between items, giving e.g. "cast(1 as TINYINT), null".
      if (0 != parameterList.length()) {
        parameterList.append(", ");
      }

      ParameterInputValue inputParam = inputParamMap.get(i);
      try {

        // Check if parameter is null if neccessary
        if (inputParam.getData().isNull()) {
          parameterList.append("null");
        } else {
          // The data's string form is read as "<Types code>|<value>", e.g. "4|42" gives type 4
          // (Types.INTEGER) and value "42"; only the first '|' splits, so the value may itself
          // contain '|'.
          String tmpString = inputParam.getData().toString();
          int seperatorIndex = tmpString.indexOf("|");
          int paramType = Integer.parseInt(tmpString.substring(0, seperatorIndex));
          String paramValue = tmpString.substring(seperatorIndex + 1);
          String integralType;
          switch (paramType) {
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
            case Types.BIGINT:
              // cast explicitly to the smallest integral type that holds the value
              integralType = determineIntegralType(paramValue);
              // The declared width is ignored, so a BIGINT parameter holding 300 becomes cast(300
              // as SMALLINT); Long.parseLong inside determineIntegralType throws on non-integer
              // text.
              parameterList.append(buildParam(paramValue, integralType, false));
              break;
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
              integralType = "VARCHAR";
              // The length is taken before quotes are doubled, so "it's" becomes cast('it''s' as
              // VARCHAR(4)).
              int strLength = paramValue.length();
              parameterList.append(
                  buildParam(
                      paramValue.replaceAll("'", "''"), integralType + "(" + strLength + ")", true));
              break;
            case Types.CHAR:
              integralType = "CHAR";
              strLength = paramValue.length();
              String updatedParamValue = paramValue.replaceAll("'", "''");
              // Values longer than 255 characters get no cast and are written only as a quoted
              // string.
              if (AJ_CHAR_MAX_SIZE >= strLength) {
                parameterList.append(
                    buildParam(updatedParamValue, integralType + "(" + strLength + ")", true));
              } else {
                parameterList.append("'" + updatedParamValue + "'");
              }
              break;
            case Types.ARRAY:
              // Arrays are read through getArray rather than from the string form, and the parser
              // renders each element.
              parameterList.append(
                  arrayParser
                      .arrayParamtoString(inputParam.getData().getArray(), "array")
                      .toString());
              break;
            case Types.VARBINARY:
              // The raw bytes are passed instead of the string value because addLiteralToParams
              // hex-encodes them.
              parameterList.append(
                  addLiteralToParams(
                      inputParam.getData().getVarBinary(), paramType, m_driversettings, m_log));
              break;
            default:
              // Remaining types (decimal, boolean, date, floating point and so on) use the string
              // value; addLiteralToParams throws for any type it does not list.
              parameterList.append(addLiteralToParams(paramValue, paramType, m_driversettings, m_log));
          }
        }
      } catch (ParamAlreadyPushedException e) {
        // Each parameter-access exception is rethrown as a GeneralException with code 0 that keeps
        // the original as its cause.
        throw new GeneralException(e.getLocalizedMessage(), 0, e);
      } catch (DefaultParamException e) {
        throw new GeneralException(e.getLocalizedMessage(), 0, e);
      } catch (IncorrectTypeException e) {
        throw new GeneralException(e.getLocalizedMessage(), 0, e);
      }
    }

    // Return the result
    return parameterList.toString();
  }

  /** Return the SQL Type that the parameter value represents */
  public static int getSQLType(Object parameter, ILogger log) {
    LogUtilities.logFunctionEntrance(log);
    // Matching is by exact class, so a subclass of a listed type falls through to the later
    // branches; a null parameter throws from getClass.
    Class<?> clazz = parameter.getClass();
    if (clazz == Integer.class) {
      return Types.INTEGER;
    } else if (clazz == BigDecimal.class) {
      return Types.DECIMAL;
    } else if (clazz == Boolean.class) {
      return Types.BOOLEAN;
    } else if (clazz == Short.class) {
      // Short maps to TINYINT, not SMALLINT, matching convertStringToSQLType, which parses tinyint
      // into a Short.
      return Types.TINYINT;
    } else if (clazz == BigInteger.class || clazz == Long.class) {
      return Types.BIGINT;
    } else if (clazz == Float.class) {
      return Types.REAL;
    } else if (clazz == Double.class) {
      return Types.DOUBLE;
    } else if (clazz == java.sql.Date.class || clazz == java.util.Date.class) {
      return Types.DATE;
    } else if (clazz == Time.class || clazz == TimeTz.class) {
      return Types.TIME;
    } else if (clazz == Timestamp.class || clazz == TimestampTz.class) {
      return Types.TIMESTAMP;
    } else if (clazz == byte[].class || clazz == ByteArrayInputStream.class) {
      return Types.VARBINARY;
    } else if (clazz == String.class) {
      return Types.VARCHAR;
    } else if (clazz == Character.class) {
      return Types.CHAR;
    } else if (clazz.getName().startsWith("[")) {
      return Types.ARRAY;
    } else {
      return Types.JAVA_OBJECT;
    }
  }

  /**
   * Add input parameter to query outside prepared statement
   *
   * @param paramValue parameter to be added
   * @param type type of the parameter
   */
  private static StringBuilder addLiteralToParams(
      Object paramValue, int type, AJSettings driversettings, ILogger log)
      throws ErrorException {
    LogUtilities.logFunctionEntrance(log, type);
    StringBuilder finalStr = new StringBuilder();
    // The string form is taken for every type, but the VARBINARY branch works from the original
    // object instead.
    String paramStr = paramValue.toString();
    String integralType;
    switch (type) {
      case Types.SMALLINT:
        integralType = "SMALLINT";
        // Integral values are left unquoted, e.g. cast(5 as SMALLINT), whereas BOOLEAN, FLOAT,
        // REAL, DATE and TIMESTAMP are quoted.
        finalStr.append(buildParam(paramStr, integralType, false));
        break;
      case Types.INTEGER:
        integralType = "INTEGER";
        finalStr.append(buildParam(paramStr, integralType, false));
        break;
      case Types.BIGINT:
        integralType = "BIGINT";
        finalStr.append(buildParam(paramStr, integralType, false));
        break;
      case Types.TINYINT:
        integralType = "TINYINT";
        finalStr.append(buildParam(paramStr, integralType, false));
        break;
      case Types.BOOLEAN:
        integralType = "BOOLEAN";
        finalStr.append(buildParam(paramStr, integralType, true));
        break;
      case Types.DECIMAL:
      case Types.NUMERIC:
        integralType = "DECIMAL";
        // Precision and scale come from the text: "123.45" has length 6 and the dot at index 3,
        // giving scale 2 and precision 5, so cast(123.45 as DECIMAL(5,2)); a leading minus sign
        // counts toward precision.
        int decPosition = paramStr.indexOf(".");
        int precision = paramStr.length();
        int scale = 0;
        if (-1 != decPosition) { // is a decimal value
          // get decimal scale and precision
          int scaleLength = paramStr.substring(decPosition + 1).length();
          scale = scaleLength;
          precision = precision - 1; // remove the space of the '.'
        }

        finalStr.append(
            buildParam(paramStr, integralType + "(" + precision + "," + scale + ")", false));
        break;
      case Types.FLOAT:
        integralType = "FLOAT";
        finalStr.append(buildParam(paramStr, integralType, true));
        break;
      case Types.REAL:
        integralType = "REAL";
        finalStr.append(buildParam(paramStr, integralType, true));
        break;
      case Types.DOUBLE:
        integralType = "DOUBLE";
        // DOUBLE is cast unquoted, unlike FLOAT and REAL.
        finalStr.append(buildParam(paramStr, integralType, false));
        break;
      case Types.VARBINARY:
        Class<?> clazz = paramValue.getClass();
        byte[] byteParamVal = null;
        if (clazz == ByteArrayInputStream.class) {
          ByteArrayInputStream stream = (ByteArrayInputStream) paramValue;
          // Reads the bytes still available in the stream, which moves its position forward.
          byteParamVal = new byte[stream.available()];
          stream.read(byteParamVal, 0, byteParamVal.length);
        } else {
          byteParamVal = (byte[]) paramValue;
        }
        // Bytes {0x01, 0xAB} encode to "01ab", giving cast(X'01ab' as VARBINARY).
        String hexParamValue = Hex.encodeHexString(byteParamVal);
        integralType = "VARBINARY";
        finalStr.append(buildParam("X'" + hexParamValue + "'", integralType, false));
        break;
      // TIME has no case here, so a TIME value reaches the default branch and throws.
      case Types.DATE:
        integralType = "DATE";
        finalStr.append(buildParam(paramStr, integralType, true));
        break;
      case Types.TIMESTAMP:
        integralType = "TIMESTAMP";
        finalStr.append(buildParam(paramStr, integralType, true));
        break;
      case Types.VARCHAR:
        integralType = "VARCHAR";
        int strLength = paramStr.length();
        finalStr.append(
            buildParam(paramStr.replaceAll("'", "''"), integralType + "(" + strLength + ")", true));
        break;
      case Types.CHAR:
        integralType = "CHAR";
        strLength = paramStr.length();
        String updatedParamValue = paramStr.replaceAll("'", "''");
        if (AJ_CHAR_MAX_SIZE >= strLength) {
          finalStr.append(
              buildParam(updatedParamValue, integralType + "(" + strLength + ")", true));
        }
        break;
      default:
        // The error names the Java class of the value, not the Types code.
        throw AJDriver.s_AJMessages.createGeneralException(
            AJMessageKey.PARAMETER_TYPE_NOT_SUPPORTED_ERR.name(), paramValue.getClass().getName());
    }

    return finalStr;
  }

  /**
   * Convert String object to the approriate SQL type in retrieving inserted values
   *
   * @param value string value that needs to be converted to approriate SQL type
   * @param type sql type to be converted to
   * @param log driver logger
   * @throws ErrorException if the type is not supported
   * @return converted value as an object
   */
  public static Object convertStringToSQLType(String value, String type, ILogger log)
      throws ErrorException {
    LogUtilities.logFunctionEntrance(log);
    Object returnValue = null;
    // Lowercasing makes the match case-insensitive; order matters, since the endsWith checks come
    // first: "timestamp" parses to Timestamp, while "time with time zone" ends in "zone" and is
    // returned as a string.
    type = type.toLowerCase();
    if (type.equals("boolean")) {
      returnValue = Boolean.parseBoolean(value);
    } else if (type.startsWith("bigint")) {
      // Parsing failures such as NumberFormatException or an invalid date format propagate to the
      // caller unchanged.
      returnValue = Long.parseLong(value);
    } else if (type.startsWith("double")) {
      returnValue = Double.parseDouble(value);
    } else if (type.startsWith("decimal")) {
      // decimal(precision, scale)
      returnValue = new BigDecimal(value);
    } else if (type.startsWith("real")) {
      returnValue = Float.parseFloat(value);
    } else if (type.startsWith("integer") || type.startsWith("smallint")) {
      // Both integer and smallint are parsed into an Integer.
      returnValue = Integer.parseInt(value);
    } else if (type.startsWith("tinyint")) {
      returnValue = Short.valueOf(value);
    } else if (type.endsWith("date")) {
      returnValue = Date.valueOf(value);
    } else if (type.endsWith("timestamp")) {
      returnValue = Timestamp.valueOf(value);
    } else if (type.endsWith("time")) {
      returnValue = Time.valueOf(value);
    } else if (type.startsWith("varchar")
        || type.startsWith("char")
        || type.startsWith("time with time zone")
        || type.startsWith("timestamp with time zone")
        || type.startsWith("interval year to month")
        || type.startsWith("interval day to second")
        || type.startsWith("json")
        || type.startsWith("type_timestamp")
        || type.startsWith("time")) {
      // these types are returned as string
      returnValue = value;
    } else {
      // Any name matched by no prefix or suffix, e.g. "array(integer)", is reported as
      // unsupported.
      throw AJDriver.s_AJMessages.createGeneralException(
          AJMessageKey.PARAMETER_TYPE_NOT_SUPPORTED_ERR.name(), type);
    }
    return returnValue;
  }

  /**
   * Convert inputParam to a string, with special parenthesis if necessary
   *
   * @param inputParam string to be parsed
   * @param parsedParamType type the paramter is to be parsed as
   * @param quotedParam boolean determining whether the param is quoted or not
   * @return the parsed param
   */
  protected static String buildParam(
      String inputParam, String parsedParamType, boolean quotedParam) {
    String retStr = "";
    // Quoted gives cast('abc' as VARCHAR(3)) and unquoted gives cast(42 as INTEGER); callers must
    // already have doubled any single quotes.
    if (quotedParam) {
      retStr = AJ_CAST_STR + "'" + inputParam + "' as " + parsedParamType + ")";
    } else {
      retStr = AJ_CAST_STR + inputParam + " as " + parsedParamType + ")";
    }

    return retStr;
  }

  /**
   * Parse string representation of an integral value into any of the integral types
   *
   * @param rawIntValue string representation of an integral value
   * @return converted string
   */
  protected static String determineIntegralType(String rawIntValue) {
    // Throws NumberFormatException for text that is not an integer or lies outside the long range.
    final long longValue = Long.parseLong(rawIntValue);
    final String integralType;
    // The narrowest type is tried first: -128 gives TINYINT, -129 SMALLINT, 40000 INTEGER and
    // 3000000000 BIGINT.
    if (AJ_TINYINT_MAX_VALUE >= longValue && AJ_TINYINT_MIN_VALUE <= longValue) {
      integralType = "TINYINT";
    } else if (AJ_SMALLINT_MAX_VALUE >= longValue && AJ_SMALLINT_MIN_VALUE <= longValue) {
      integralType = "SMALLINT";
    } else if (AJ_INTEGER_MAX_VALUE >= longValue && AJ_INTEGER_MIN_VALUE <= longValue) {
      integralType = "INTEGER";
    } else {
      integralType = "BIGINT";
    }

    return integralType;
  }
}
