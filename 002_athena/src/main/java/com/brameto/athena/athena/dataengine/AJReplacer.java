/*
 * Rewrites parsed JDBC escape sequences into Athena SQL text. The caller passes replace an escape
 * type plus the sequence's pieces as string builders, and gets back a builder holding the
 * rewritten fragment. Parameter markers become either a NULL placeholder or a question mark,
 * depending on the flag fixed at construction. Each marker also bumps a per-instance counter that
 * getNumParams reports, so that count is complete only after every sequence of a statement has
 * gone through replace. Scalar functions are matched by upper-cased name against
 * JDBCScalarFunctions and have their argument count checked by replacerCheck. Those with a
 * dedicated branch are rewritten into Athena functions; any other name is rebuilt unchanged.
 */
package com.brameto.athena.athena.dataengine;

import com.brameto.athena.athena.core.AJDriver;
import com.brameto.athena.athena.exceptions.AJMessageKey;
import com.brameto.athena.athena.utilities.AJTypeUtilities;
import com.brameto.athena.support.EscapeTypes;
import com.brameto.athena.support.IReplacerChecked;
import com.brameto.athena.support.Pair;
import com.brameto.athena.support.exceptions.ErrorException;

import java.util.ArrayList;

/**
 * Implementation of IReplacerChecked.  Used to perform the full escape sequence substitution
 */
public class AJReplacer implements IReplacerChecked<ErrorException> {

    // Indicates if the current execution is part of a prepared query or not.
    private boolean m_isPrepareQuery;

    // Contains the number of parameters to bind for the query.
    private int m_numParams;

    /**
     * Constructor that also resets the parameter count.
     *
     *  @param isPrepareQuery - a value indicating if parameter markers should be replaced with a NULL placeholder
     *  instead of "?".
     */
    public AJReplacer(boolean isPrepareQuery) {
        // The flag is set only here and never changes afterward, so a single instance emits either
        // only NULL placeholders or only question marks.
        m_isPrepareQuery = isPrepareQuery;
        // Each instance keeps its own count, so statements prepared at the same time on other
        // threads or connections do not change it.
        m_numParams = 0;
    }

    /**
     * Basic constructor for AJReplacer.
     */
    public AJReplacer() {

    }

    /**
     * Returns the number of parameters counted while replacing escape sequences.
     *
     * @return int - number of parameters in a prepare statement.
     */
    public int getNumParams(){
        // Counts every PARAM replaced by this instance.
        return m_numParams;
    }

    /**
     * Given an EscapeType, perform the necessary replacement operations on the string elements of the args.
     *
     * @param escapeType - the escape type to process.
     *
     * @param args - an ArrayList of string elements which are part of to the escape sequence.
     *
     * @return StringBuilder - returns a string with the escape sequence processed into an Athena SQL query
     * string.
     */
    public StringBuilder replace(EscapeTypes escapeType, ArrayList<StringBuilder> args) throws ErrorException {

        // A fresh builder is made per call. Argument builders are appended into it, except in the
        // REPEAT and CONVERT cases and the pass-through case, which replace it outright.
        StringBuilder statement = new StringBuilder();

        // Each case reads args by position. The caller must supply as many elements as the chosen
        // case indexes, or ArrayList.get throws an index error before any count check runs.
        switch (escapeType) {
            case PARAM:{
                // The count rises on every marker in both modes and is reset only by the
                // constructor. If one instance is reused across statements, getNumParams returns
                // the running total.
                m_numParams++;

                // if this is a prepared query, a NULL placeholder is used in place of the parameter marker.
                if(m_isPrepareQuery){
                    statement.append(" NULL ");
                }else{
                    statement.append("?");
                }

                break;
            }

            case LIKE_ESCAPE: {
                // Two pieces, pattern then escape character, are joined. For example [x, y]
                // becomes "x ESCAPE y".
                statement.append(args.get(0)).append(" ESCAPE ").append(args.get(1));
                break;
            }
            case ESCAPE: {
                // Only the escape character is received here, so the keyword is prefixed to it
                // alone.
                statement.append("ESCAPE ").append(args.get(0));
                break;
            }
            case DATE:
            case TIME:
            case TIMESTAMP:
            {
                // The enum constant name doubles as the SQL literal keyword. For example TIME with
                // ['10:00:00'] gives "TIME '10:00:00'".
                statement.append(escapeType.name()).append(" ").append(args.get(0));
                break;
            }
            case LIMIT_OFFSET: {
                // With one piece only a limit is emitted. With two pieces, for example [10, 20],
                // the output is "LIMIT 10 OFFSET 20".
                if(args.size() == 1){
                    statement.append("LIMIT ").append(args.get(0));
                } else if(args.size() == 2) {
                    statement.append("LIMIT ").append(args.get(0)).append(" OFFSET ").append(args.get(1));
                } else {
                    // For any other piece count this branch falls back to the escape name and the
                    // first piece. It still indexes element 0.
                    statement.append(escapeType.name()).append(" ").append(args.get(0));
                }
                break;
            }
            case OUTERJOIN: {
                int size = args.size();
                // All pieces are joined by single spaces inside parentheses. For example [a, LEFT
                // OUTER JOIN, b, ON a.k = b.k] becomes "(a LEFT OUTER JOIN b ON a.k = b.k)".
                statement.append("(");
                for (int i = 0; i < size; i++) {
                    statement.append(args.get(i));
                    if (i != size - 1) {
                        statement.append(" ");
                    }
                }
                statement.append(")");
                break;
            }
            case FN: {
                // Element 0 holds the function name and the rest are its arguments. Only the
                // comparison uses the upper-cased copy, so lower-case names such as "cot" still
                // match. The pass-through branch keeps the name's original case.
                String fnName = args.get(0).toString().toUpperCase();
                // ************************************************
                if(fnName.equals(JDBCScalarFunctions.COT.name())){
                    // The expected counts passed to replacerCheck include the name itself. So 2
                    // means one function argument.
                    replacerCheck(args, 2);
                    // For example {fn COT(x)} becomes "1/Tan(x)".
                    statement.append("1/Tan(").append(args.get(1)).append(")");
                }
                else if(fnName.equals(JDBCScalarFunctions.LOG.name())){
                    replacerCheck(args, 2);
                    statement.append("LN(").append(args.get(1)).append(")");
                }
                else if(fnName.equals(JDBCScalarFunctions.RAND.name())){
                    //if there is no argument, replaced as "RANDOM()"
                    if(1 == args.size()){
                        // Only the name is present, so the call is emitted with no argument.
                        statement.append("RANDOM()");
                    }
                    //if there is one argument, replaced as "RANDOM(arg)"
                    else if(2 == args.size()){
                        statement.append("RANDOM(").append(args.get(1)).append(")");
                    }
                    else{
                        // Reached only when the count is neither 1 nor 2, so this check always
                        // throws the wrong-parameter-count error.
                        replacerCheck(args, 2);
                    }
                }
                // ************************************************
                else if(fnName.equals(JDBCScalarFunctions.TRUNCATE.name())){
                    replacerCheck(args, 3);
                    // For example {fn TRUNCATE(x, 2)} becomes "ROUND(x, 2)".
                    statement.append("ROUND(").append(args.get(1)).append(", ").append(args.get(2)).append(")");
                }
                //************************************************

                else if(fnName.equals(JDBCScalarFunctions.CHAR.name())){
                    replacerCheck(args, 2);
                    // For example {fn CHAR(65)} becomes "CHR(65)".
                    statement.append("CHR(").append(args.get(1)).append(")");
                }
                else if(fnName.equals(JDBCScalarFunctions.CHAR_LENGTH.name())
                        || fnName.equals(JDBCScalarFunctions.CHARACTER_LENGTH.name())){
                    replacerCheck(args, 2);
                    // Both spellings share one branch, because either name matches the condition.
                    statement.append("LENGTH(").append(args.get(1)).append(")");
                }
                else if(fnName.equals(JDBCScalarFunctions.INSERT.name())){
                    // In the output, str1 is emitted twice and start1 twice. Traced:
                    // INSERT('abcdef', 2, 3, 'XY') gives SUBSTR('abcdef', 1, 2-1) = 'a', then
                    // 'XY', then SUBSTR('abcdef', 2+3) = 'ef', for 'aXYef'.
                    replacerCheck(args, 5);
                    // INSERT (str1,start1,length,str2) --> CONCAT(SUBSTR(str1, 1, start1-1), str2, SUBSTR(str1, start1+length))
                    statement
                            .append("CONCAT(SUBSTR(").append(args.get(1)).append(", 1, ").append(args.get(2)).append("-1), ")
                            .append(args.get(4)).append(", ")
                            .append("SUBSTR(").append(args.get(1)).append(", ").append(args.get(2)).append("+").append(args.get(3)).append("))");
                }
                else if(fnName.equals(JDBCScalarFunctions.LCASE.name())){
                    replacerCheck(args, 2);
                    statement.append("LOWER(").append(args.get(1)).append(")");
                }
                else if(fnName.equals(JDBCScalarFunctions.LEFT.name())){
                    replacerCheck(args, 3);
                    // For example LEFT('abc', 2) becomes SUBSTR('abc', 1, 2), which is 'ab'.
                    statement.append("SUBSTR(").append(args.get(1)).append(", 1, ").append(args.get(2)).append(")");
                }
                //************************************************
                else if(fnName.equals(JDBCScalarFunctions.LOCATE.name())){
                    // The bounds are inclusive and count the name, so either two or three function
                    // arguments pass.
                    replacerCheck(args, 3, 4);
                    //if there are two function arguments
                    //LOCATE (substring, string) --> STRPOS(string, substring)
                    if(3 == args.size()){
                        // The two arguments swap places, because STRPOS takes the searched string
                        // first.
                        statement.append("STRPOS(").append(args.get(2)).append(", ").append(args.get(1)).append(")");
                    }
                    //if there are three function arguments
                    //LOCATE (substring, string, start) --> STRPOS(SUBSTR(string, start), substring) shifted by start - 1 when found
                    else {
                        // The returned position counts from the start of the whole string;
                        // LOCATE('c', 'abcabc', 4) gives 6, and 0 when not found.
                        StringBuilder pos = new StringBuilder();
                        // The inner SUBSTR drops the characters before start, so the position
                        // found is relative to start. The CASE below converts it back.
                        pos.append("STRPOS(SUBSTR(").append(args.get(2)).append(", ").append(args.get(3)).append("), ").append(args.get(1)).append(")");
                        // The pos expression is emitted twice. Start is wrapped in parentheses so
                        // an expression such as a+1 is added as a whole.
                        statement.append("CASE WHEN ").append(pos).append(" > 0 THEN ").append(pos)
                                .append(" + (").append(args.get(3)).append(") - 1 ELSE 0 END");
                    }
                }
                //************************************************
                //REPEAT (string, count) --> concat(string, string, string...)
                else if(fnName.equals(JDBCScalarFunctions.REPEAT.name())){
                    // The count must be a plain integer literal, because it is parsed here in
                    // Java. A column or expression fails with NumberFormatException and is
                    // reported as a general error.
                    replacerCheck(args, 3);
                    try {
                        // Traced: REPEAT('ab', 3) gives "CONCAT('ab', 'ab', 'ab')". A count of 0
                        // or less gives an empty string literal. A count of 1 gives the string
                        // argument alone.
                        int times = Integer.valueOf(args.get(2).toString());
                        if(0 >= times){
                            statement.append("''");
                        } else if(1 == times){
                            // With one repetition the argument builder itself becomes the result
                            // instead of being copied into the fresh builder.
                            statement = args.get(1);
                        } else{
                            statement.append("CONCAT(");
                            for(int i = 0; i < times; i++){
                                statement.append(args.get(1));
                                // The loop writes a separator after every copy except the last
                                // one, so no trailing comma is left.
                                if(times - 1 > i){
                                    statement.append(", ");
                                }
                            }
                            statement.append(")");
                        }
                    } catch (NumberFormatException e) {
                        throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.GENERAL_ERROR, e);
                    }
                }
                //************************************************
                // RIGHT (str, len) --> substr(str, -len)
                else if(fnName.equals(JDBCScalarFunctions.RIGHT.name())){
                    replacerCheck(args, 3);
                    // The length is wrapped in parentheses before negation, so an expression is
                    // negated as a whole. For example RIGHT('abcdef', 2) gives SUBSTR('abcdef',
                    // -(2)), which is 'ef'.
                    statement.append("SUBSTR(").append(args.get(1)).append(", -(").append(args.get(2)).append("))");
                }
                //************************************************
                // SPACE (count) --> CONCAT(' ', ' ', ...)
                else if(fnName.equals(JDBCScalarFunctions.SPACE.name())){
                    replacerCheck(args, 2);
                    try{
                        // As with REPEAT, the count is parsed in Java. Here only the exception
                        // message is passed on when the text is not an integer.
                        int times = Integer.valueOf(args.get(1).toString());
                        if(0 >= times){
                            statement.append("''");
                        }
                        else if(1 == times){
                            statement.append("' '");
                        }
                        else{
                            // For example SPACE(3) becomes "CONCAT(' ', ' ', ' ')". Each space is
                            // its own literal.
                            statement.append("CONCAT(");
                            for(int i = 0; i < times; i++){
                                statement.append("' '");
                                if(times - 1 > i){
                                    statement.append(", ");
                                }
                            }
                            statement.append(")");
                        }
                    }catch(NumberFormatException e){
                            throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.GENERAL_ERROR, e.getMessage());
                    }
                }
                //************************************************
                // SUBSTR (str, start, length)
                else if(fnName.equals(JDBCScalarFunctions.SUBSTRING.name())){
                    // Exactly three function arguments are required, so the two-argument form of
                    // SUBSTRING is rejected by this check.
                    replacerCheck(args, 4);
                    statement.append("SUBSTR(").append(args.get(1)).append(", ").append(args.get(2)).append(", ").append(args.get(3)).append(")");
                }
                //************************************************
                // UCASE(str) --> UPPER(str)
                else if(fnName.equals(JDBCScalarFunctions.UCASE.name())){
                    replacerCheck(args, 2);
                    statement.append("UPPER(").append(args.get(1)).append(")");
                }
                //************************************************
                // CURRENT_DATE / CURDATE --> CURRENT_DATE
                else if(fnName.equals(JDBCScalarFunctions.CURRENT_DATE.name())
                        || fnName.equals(JDBCScalarFunctions.CURDATE.name())){
                    // The check demands exactly one element besides the name, but the emitted
                    // keyword uses none of the arguments.
                    replacerCheck(args, 2);
                    statement.append("CURRENT_DATE");
                }
                //************************************************
                // CURRENT_TIME / CURTIME --> CURRENT_TIME
                else if(fnName.equals(JDBCScalarFunctions.CURRENT_TIME.name())
                        || fnName.equals(JDBCScalarFunctions.CURTIME.name())){
                    replacerCheck(args, 2);
                    statement.append("CURRENT_TIME");
                }
                //************************************************
                // CURRENT_TIMESTAMP --> CURRENT_TIMESTAMP
                else if(fnName.equals(JDBCScalarFunctions.CURRENT_TIMESTAMP.name())){
                    replacerCheck(args, 2);
                    statement.append("CURRENT_TIMESTAMP");
                }
                //************************************************
                //DAYNAME (datetime) --> DATE_FORMAT(CAST(datetime AS DATE), '%a')
                else if(fnName.equals(JDBCScalarFunctions.DAYNAME.name())){
                    replacerCheck(args, 2);
                    // The value is cast to DATE first, then formatted with the '%a' pattern.
                    statement.append("DATE_FORMAT").append("(").append("CAST").append("(")
                            .append(args.get(1)).append(" AS DATE)").append(", " + "'%a')");
                }
                //************************************************
                //DAYOFMONTH (datetime) --> DAY_OF_MONTH(CAST(datetime AS DATE))
                else if(fnName.equals(JDBCScalarFunctions.DAYOFMONTH.name())){
                    replacerCheck(args, 2);
                    // The argument is cast to DATE before the day is taken from it.
                    statement.append("DAY_OF_MONTH").append("(")
                            .append("CAST").append("(").append(args.get(1)).append(" AS DATE)").append(")");
                }
                //************************************************
                //DAYOFWEEK (datetime) --> CASE DAY_OF_WEEK(datetime) WHEN 7 THEN 1 ELSE DAY_OF_WEEK(datetime) + 1 END
                // presto: day_of_week -- returns 1 for Monday and 7 for Sunday
                else if(fnName.equals(JDBCScalarFunctions.DAYOFWEEK.name())){
                    replacerCheck(args, 2);

                    StringBuilder mod = new StringBuilder();
                    // The builder mod is built once and appended twice into the CASE below. That
                    // keeps both copies of the expression identical.
                    mod.append("DAY_OF_WEEK").append("(").append("CAST").append("(").append(args.get(1)).append(" AS DATE)").append(")");

                    // This shifts a Monday-based week to a Sunday-based one. Sunday's 7 maps to 1,
                    // Monday's 1 maps to 2, and Saturday's 6 maps to 7.
                    statement.append("CASE ").append(mod).append(" WHEN 7 THEN 1 ELSE ").append(mod).append(" + 1 END");
                }
                //************************************************
                //DAYOFYEAR (datetime) --> DAY_OF_YEAR(CAST(datetime AS DATE))
                else if(fnName.equals(JDBCScalarFunctions.DAYOFYEAR.name())){
                    replacerCheck(args, 2);
                    // Same CAST-to-DATE wrapping as DAYOFMONTH, with a different extracting
                    // function.
                    statement.append("DAY_OF_YEAR").append("(")
                            .append("CAST").append("(").append(args.get(1)).append(" AS DATE)").append(")");
                }
                //************************************************
                //MONTHNAME (datetime) --> DATE_FORMAT(CAST(datetime AS DATE), '%M')
                else if(fnName.equals(JDBCScalarFunctions.MONTHNAME.name())){
                    replacerCheck(args, 2);
                    // Same shape as DAYNAME, but with the '%M' pattern.
                    statement.append("DATE_FORMAT").append("(").append("CAST").append("(")
                            .append(args.get(1)).append(" AS DATE)")
                            .append(", '%M')");
                }
                //************************************************
                // TIMESTAMPADD (interval, count, timestamp) --> DATE_ADD('interval', count, timestamp)
                else if(fnName.equals(JDBCScalarFunctions.TIMESTAMPADD.name())){
                    replacerCheck(args, 4);
                    // The interval argument is translated into a quoted unit name. For example {fn
                    // TIMESTAMPADD(SQL_TSI_DAY, 3, ts)} becomes "DATE_ADD('day', 3, ts)".
                    statement.append("DATE_ADD('").append(getIntervalType(args.get(1).toString()))
                            .append("', ").append(args.get(2)).append(", ").append(args.get(3)).append(")");
                }
                //************************************************
                //TIMESTAMPDIFF (interval, startDate, endDate) --> DATE_DIFF('interval', startDate, endDate)
                else if(fnName.equals(JDBCScalarFunctions.TIMESTAMPDIFF.name())){
                    replacerCheck(args, 4);
                    // The arguments keep their order. For example TIMESTAMPDIFF(SQL_TSI_HOUR, a,
                    // b) becomes "DATE_DIFF('hour', a, b)".
                    statement.append("DATE_DIFF('").append(getIntervalType(args.get(1).toString()))
                            .append("', ").append(args.get(2)).append(", ").append(args.get(3)).append(")");
                }
                //************************************************
                //IFNULL (expr1, expr2) --> if(expr1 is null, expr2, expr1)
                else if(fnName.equals(JDBCScalarFunctions.IFNULL.name())){
                    replacerCheck(args, 3);
                    // expr1 is written into the output twice, once in the test and once as the
                    // fallback value.
                    statement.append("IF(").append(args.get(1)).append(" IS NULL, ")
                            .append(args.get(2)).append(", ")
                            .append(args.get(1)).append(")");
                }
                //************************************************
                else if(fnName.equals(JDBCScalarFunctions.CONVERT.name())){
                    replacerCheck(args, 3);
                    // Element 1 is the value and element 2 is the target type text. getCastClause
                    // builds the whole CAST expression.
                    statement = getCastClause(args);
                }
                //************************************************
                // any other function is passed through as name(arguments), e.g.,: ABS -> ABS()
                else {
                    // This covers every name in the enum that has no branch above, such as ABS,
                    // and also names outside the enum.
                    statement = createFuncOrProc(args);
                }
                break;
            }

            default:
                // Any escape type not handled above, including ones added to EscapeTypes later,
                // ends here as an unsupported-escape error.
                throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.UNSUPPORTED_ESCAPE_SEQ_ERR.name());
        }

        return statement;
    }

    // builds "name(arg1, arg2, ...)" from the first element as name and the rest as arguments
    private StringBuilder createFuncOrProc(ArrayList<StringBuilder> args){
        // Element 0 becomes the name and the rest become comma-separated arguments. [ABS, x] gives
        // "ABS(x)" and [PI] gives "PI()". The same helper also rebuilds the call text for count
        // error messages.
        StringBuilder statement = new StringBuilder();
        statement.append(args.get(0)).append("(");
        int size = args.size();
        for (int i = 1; i < size; i++) {
            statement.append(args.get(i));
            // The comma is written between arguments only, so the last argument has no trailing
            // comma.
            if (size - 1 != i) {
                statement.append(", ");
            }
        }
        statement.append(")");
        return statement;
    }

    // in the case of CONVERT(value, target type) function -> Presto CAST(expr AS type)
    private StringBuilder getCastClause(ArrayList<StringBuilder> args) throws ErrorException {
        StringBuilder stringBuilder = new StringBuilder();
        // The target type is looked up from the type text, for example SQL_VARCHAR(10) or
        // DECIMAL(5, 4). The returned name decides which suffix is added below.
        String targetDataType = AJTypeUtilities.mapSQLTypeNameToAthenaTypeName(args.get(2).toString());

        // character types keep their length
        if(AJTypeUtilities.isCharacterType(targetDataType)){
            // The length is read from the original type text, not from the mapped name, and then
            // appended in parentheses.
            int length = AJTypeUtilities.extractCharacterTypeColMaxLen(args.get(2).toString());
            targetDataType = targetDataType + "(" + String.valueOf(length) + ")";
        }
        // e.g.,: DECIMAL(5, 4) -> decimal(5, 4)
        else if(targetDataType.equalsIgnoreCase("decimal")){
            // Precision and scale also come from the original text. For example DECIMAL(5, 4)
            // becomes "decimal(5, 4)" when the mapped name is decimal.
            Pair<Integer, Integer> pair = AJTypeUtilities.extractDecimalPrecisionAndScale(args.get(2).toString());
            targetDataType = targetDataType
                    + "(" + String.valueOf(pair.key())
                    + ", " + String.valueOf(pair.value())
                    + ")";
        }

        // Types with neither a length nor a decimal suffix are emitted exactly as mapped.
        return stringBuilder.append("CAST(").append(args.get(1)).append(" AS ").append(targetDataType).append(")");
    }

    /**
     * Matching is case-insensitive, so sql_tsi_day also gives "day". A name not listed is returned
     * unchanged, so it reaches Athena as written.
     */
    private String getIntervalType(String type){
        if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_FRAC_SECOND.name())){
            return "millisecond";
        }
        else if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_SECOND.name())){
            return "second";
        }
        else if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_MINUTE.name())){
            return "minute";
        }
        else if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_HOUR.name())){
            return "hour";
        }
        else if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_DAY.name())){
            return "day";
        }
        else if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_WEEK.name())){
            return "week";
        }
        else if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_MONTH.name())){
            return "month";
        }
        else if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_QUARTER.name())){
            return "quarter";
        }
        else if(type.equalsIgnoreCase(SQLIntervalTypes.SQL_TSI_YEAR.name())){
            return "year";
        }
        else{
            return type;
        }
    }

    /**
     * The expected number counts the function name as well. With [COT, x, y] and number 2 the
     * sizes differ, so the error carries the rebuilt text "COT(x, y)".
     */
    private void replacerCheck(ArrayList<StringBuilder> arguments, int number) throws ErrorException {
        if(number != arguments.size()){
            throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.WRONG_SCALAR_FUNC_PARAM_NUM.name(), createFuncOrProc(arguments).toString());
        }
    }

    private void replacerCheck(ArrayList<StringBuilder> arguments, int fromNum, int toNum) throws ErrorException {
        // Both bounds are inclusive. A size equal to fromNum or toNum passes.
        if(fromNum > arguments.size() || toNum < arguments.size()){
            throw AJDriver.s_AJMessages.createGeneralException(AJMessageKey.WRONG_SCALAR_FUNC_PARAM_NUM.name(), createFuncOrProc(arguments).toString());
        }
    }

    //                                  ENUM of Supported JDBC Scalar Functions                                    //
    public enum JDBCScalarFunctions{
        //Numeric
        ABS, ACOS, ASIN, ATAN, ATAN2, CEILING, COS, COT, DEGREES, EXP, FLOOR, LOG, LOG10, MOD,
        /**
         * replace compares the upper-cased function name against these constant names. Constants
         * with no dedicated branch in replace are passed through by createFuncOrProc.
         */
        PI, POWER, RADIANS, RAND, ROUND, SIGN, SIN, SQRT, TAN, TRUNCATE,
        //String
        ASCII, CHAR, CHAR_LENGTH, CHARACTER_LENGTH, CONCAT, DIFFERENCE, INSERT, LCASE, LEFT, LENGTH,
        LOCATE, LTRIM, OCTET_LENGTH, POSITION, REPEAT, REPLACE, RIGHT, RTRIM, SOUNDEX, SPACE, SUBSTRING, UCASE,
        //TIME, DATE, TIMESTAMP
        CURRENT_DATE, CURRENT_TIME, CURRENT_TIMESTAMP, CURDATE, CURTIME,
        DAYNAME, DAYOFMONTH, DAYOFWEEK, DAYOFYEAR, EXTRACT, HOUR, MINUTE, MONTH, MONTHNAME, NOW,
        QUARTER, SECOND, TIMESTAMPADD, TIMESTAMPDIFF, WEEK, YEAR,
        //SYSTEM
        DATABASE, IFNULL, USER, CONVERT;
    }

    /**
     * These names are read only by getIntervalType, which maps each one to an Athena unit word.
     */
    public enum SQLIntervalTypes
    {
        SQL_TSI_FRAC_SECOND, SQL_TSI_SECOND, SQL_TSI_MINUTE, SQL_TSI_HOUR, SQL_TSI_DAY, SQL_TSI_WEEK, SQL_TSI_MONTH,
        SQL_TSI_QUARTER, SQL_TSI_YEAR;
    }
}
