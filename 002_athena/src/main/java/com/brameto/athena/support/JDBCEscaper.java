package com.brameto.athena.support;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rewrites JDBC escape syntax ({d ...}, {fn ...}, {call ...}, {oj ...}, {limit ...}, LIKE ...
 * ESCAPE and "?") through a replacer. Matcher state is kept in fields, so one instance must not be
 * used by two threads at once.
 */
public class JDBCEscaper
{
    // These constants correspond to a group index in the type Matcher.
    private static final int RETYPE_NAME    = 1; // index to the escape body, starting with its keyword.
    private static final int RETYPE_VALUE   = 2; // index to the literal value.
    private static final int RETYPE_LIMIT   = 3; // index to the limit.
    private static final int RETYPE_OFFSET  = 4; // index to the offset.
    private static final int RETYPE_FNAME   = 5; // index to the function or proc name.
    private static final int RETYPE_ARGIND  = 6; // index to the argument indicator, '(' or '}'
    /**
     * Highest group index used by the type pattern.
     */
    private static final int RETYPE_LAST    = RETYPE_ARGIND;

    /**
     * Group of s_re_likeEscape that first holds the match pattern. Later alternatives are found by
     * walking to the next non-null group.
     */
    private static final int LIKEESCAPE_PATTERN = 2;

    /**
     * The spaces around each fragment are ignored because the patterns are compiled with COMMENTS.
     */
    private static final String WS     = " \\s*+ "; // white space
    private static final String QWORD  = "\\[ [^\\]]*+ \\] "; // square bracket quoted word.
    private static final String QNUM   = "\\? | \\d++"; // parameter marker or number.
    /**
     * A brace written inside a class, so it stays literal regardless of quantifier parsing.
     */
    private static final String CCB    = "[}]"; // careful close brace.
    private static final String ARGIND = "[(] |" + CCB; // argument indicator.
    /**
     * COMMENTS makes whitespace in these patterns ignored, so literal spaces must be written as
     * \s.
     */
    private static final int flags = Pattern.CASE_INSENSITIVE | Pattern.COMMENTS | Pattern.MULTILINE;
    private static final Pattern s_re_scan_squareBracesQuote =
        createScanPattern( true );
    private static final Pattern s_re_scan_squareBracesDoNotQuote =
        createScanPattern( false );
    private static final Pattern s_re_type_squareBracesQuote =
        createTypePattern( true );
    private static final Pattern s_re_type_squareBracesDoNotQuote =
        createTypePattern( false );
    private static final Pattern s_re_likeEscape = Pattern.compile("(LIKE(\\s)*" // LIKE Keyword
                                                                   + "((?:'[^']*')+|\\?|(?:(\\s)+\"[^\"]*\")+))"// match pattern
                                                                   + "((?:(\\s)+ESCAPE(\\s)+"// escape clause with white space
                                                                   + "((?:'[^']*')+|\\?|(?:(\\s)+\"[^\"]*\")+))"// escape pattern
                                                                   + "|(\\s)*\\{(\\s)*"// JDBC escaped form with white space
                                                                   + "ESCAPE"// Escape Keyword
                                                                   + "(\\s)+"// mandatory white space
                                                                   + "((?:'[^']*')+|\\?|(?:(\\s)+\"[^\"]*\")+)"// escape pattern
                                                                   + "(\\s)*\\})"// white space } end group
                                                                   ,
                                                                   flags);

    /**
     * The matchers are used to find multiple matches in a single query string,
     * starting from varying positions.
     */
    private Matcher scanMatcher;  // find any escape, i.e., {}, ?, or quote.
    private Matcher typeMatcher;  // identifies the escape type.
    private Matcher likeMatcher;  // LIKE ESCAPE pattern.
    private String  m_query;

    private boolean treatSquareBracesAsQuotes = true;

    public JDBCEscaper() { }

    public String Apply (IReplacer replacer, String query)
    {
      // The unchecked variant is cast so both overloads share one implementation; only
      // RuntimeException can escape.
      return Apply((IReplacerChecked <RuntimeException>) replacer, query);
    }
    public <T extends Throwable> String Apply (IReplacerChecked <T> p_replacer, String query) throws T
    {
        // Null and empty input are returned as is, and the replacer is never called.
        if (query == null || query.isEmpty())
        {
            return query;
        }

        assert p_replacer != null;
        final StringBuilder out = new StringBuilder();

        m_query      = query;
        // The matchers are rebuilt on each call, so the square-bracket setting in effect at call
        // time is the one used.
        scanMatcher  = getScanPattern().matcher(m_query);
        typeMatcher  = getTypePattern().matcher(m_query);
        likeMatcher  = s_re_likeEscape.matcher(m_query);

        // Starts at nesting level 0, where finished escapes reset the state machine instead of
        // returning.
        Apply(p_replacer, 0, 0, out);
        return out.toString();
    }

    public int Scan (String p_str, int pos, String chars)
    {

        if (p_str == null || p_str.isEmpty())
        {
            return 0;
        }
        m_query = p_str;
        // Returns the index of the next letter or of any char in chars, skipping quoted text and
        // comments. Empty or null input returns 0.
        return Scan(pos, chars, getScanPattern().matcher(m_query));
    }

    public boolean GetTreatSquareBracesAsQuotes()
    {
        return treatSquareBracesAsQuotes;
    }

    public JDBCEscaper SetTreatSquareBracesAsQuotes(boolean treatSquareBracesAsQuotes)
    {
        this.treatSquareBracesAsQuotes = treatSquareBracesAsQuotes;
        // Returns this so calls can be chained.
        return this;
    }

    /** This function processes the escapes belonging to the current nesting level only.
     * Plain text that doesn't contain any escape characters is swallowed as well.  If
     * nesting occurs, as in the case of nested escapes, then recursive calls into
     * this function are made.
     *
     * => State is one of "?{" (plain text), ",)(}?{" (function arguments),
     *    "}" (after the arguments) or "}?{" (outer join).
     * => out is populated with swallowed plain text and escape replacement.
     * => returns the position where processing stopped.
     */
    private <T extends Throwable> int Apply (
        IReplacerChecked <T> p_translator, int pos, int level, StringBuilder out) throws T
    {
        assert p_translator != null;
        assert scanMatcher  != null;
        assert typeMatcher  != null;
        assert m_query      != null;

        int               end;
        // The state string doubles as the set of stop characters passed to Scan; e.g. in "?{"
        // commas and parens are copied as plain text.
        String            state = "?{";
        EscapeTypes           type  = EscapeTypes.UNKNOWN;
        // Plain text goes to out at top level, to post after a call's closing paren, or to the
        // current argument inside a call.
        StringBuilder         sb    = out;  // target of the plain text for the current state.
        int               depth = 0; // paren depth inside a function call.
        // Text between a call's ")" and its "}" is emitted after the replacement.
        StringBuilder         post  = new StringBuilder();
        ArrayList<StringBuilder> args  = new ArrayList<StringBuilder>(); // sb for each escape call's arguments.

        while (true) {
            // Scan stops on any letter as well as on the state characters, since the scan pattern
            // leaves CONVERT( and LIKE unconsumed.
            end = Scan(pos, state, scanMatcher);

            if ("?{".equals(state)) {
                sb  = out;
            } else if ("}".equals(state)) {
                sb  = post;
            } else { // function argument or outer join states.
                sb  = args.get(args.size() - 1);
            }

            if (end > pos)       {
                sb.append(m_query.substring(pos, end));
            }
            // Reaching the end inside an open escape drops the pending arguments without calling
            // the replacer.
            if (end >= m_query.length()) {
                return end;
            }

            if (Character.isLetter(m_query.charAt(end))) {
                if (",)(}?{".equals(state)) {
                    // Unbraced function call inside an argument list.
                    assert depth > 0;
                    // A nested call such as CONVERT(...) inside an argument is handled recursively
                    // at the same level and written into the current argument.
                    end = Apply(p_translator, end, level, sb);
                } else if ('l' != Character.toLowerCase(m_query.charAt(end))) {
                    // <Character>Function( Argument, Argument, .. )
                    assert depth == 0;
                    type  = EscapeTypes.FN;
                    // A letter other than "l" here can only start CONVERT( (see the scan pattern),
                    // so a "(" is assumed to follow.
                    int paren = m_query.indexOf("(", end);
                    int nameEnd = paren;
                    // Trailing blanks before the paren are dropped so the name is stored bare,
                    // e.g. "CONVERT " becomes "CONVERT".
                    while (Character.isSpaceChar(m_query.charAt(nameEnd - 1))) { // remove space between fn and paren.
                        --nameEnd;
                    }
                    args.clear();
                    args.add(new StringBuilder(m_query.substring(end, nameEnd)));
                    end = paren + 1;
                    depth = 1;
                    state = ",)(}?{";
                } else if (likeMatcher.find(end) == false || likeMatcher.start() != end) {
                    // Write out the literal LIKE and keep scanning.
                    out.append("LIKE");
                    end += "LIKE".length();
                } else {
                    // If an ESCAPE clause was found.
                    type = EscapeTypes.LIKE_ESCAPE;
                    int group = LIKEESCAPE_PATTERN;
                    // Skips the unmatched alternatives to reach the group actually holding the
                    // match pattern.
                    while (null == likeMatcher.group(group)) {
                         ++group;
                    }

                    // Write out the characters that occur before the matching pattern.
                    out.append(m_query.substring(end, likeMatcher.start(group)));
                    out.append(" ");

                    // Retrieve match pattern and escape pattern.
                    args.clear();
                    String matchPattern, escapePattern;
                    matchPattern = likeMatcher.group(group);
                    group++;
                    // A capture shorter than two characters is a whitespace group, so the loop
                    // keeps looking for the real pattern text.
                    while (2 > matchPattern.length()) {
                        int start = likeMatcher.start(group);
                        int end2 = likeMatcher.end(group);
                        if (-1 == start || -1 == end2) {
                            group++;
                            continue;
                        }
                        matchPattern = m_query.substring(likeMatcher.start(group), likeMatcher.end(group));
                        group++;
                        if (matchPattern.equals("?")) {
                            matchPattern = p_translator.replace(EscapeTypes.PARAM, args).toString();
                        }
                        // If the groups run out before a pattern is found, the rest of the query
                        // is dropped.
                        if (group == likeMatcher.groupCount()) {
                            // skip the rest of the query
                            return m_query.length();
                        }
                    }
                    int pos2 = -1;
                    while (-1 == pos2) {
                        pos2 = likeMatcher.start(group);
                        // The escape pattern is the next capture that is at least two characters
                        // long and does not contain the ESCAPE keyword.
                        if (null == likeMatcher.group(group) || 2 > likeMatcher.group(group).length() || likeMatcher.group(group).toUpperCase().contains("ESCAPE")) {
                            pos2 = -1;
                        }
                        group++;
                        if (group == likeMatcher.groupCount()) {
                            // skip the rest of the query
                            return m_query.length();
                        }
                    }
                    group--;
                    escapePattern = m_query.substring(likeMatcher.start(group), likeMatcher.end(group));
                    if (escapePattern.equals("?")) {
                        escapePattern = p_translator.replace(EscapeTypes.PARAM, args).toString();
                    }
                    args.add(new StringBuilder(matchPattern));
                    args.add(new StringBuilder(escapePattern));

                    // Write out the escape clause.
                    out.append(p_translator.replace(type, args).toString());

                    // Continue after the whole LIKE clause.
                    state = "?{";
                    // Processing continues after the whole LIKE clause, so its text is never
                    // scanned a second time.
                    end = likeMatcher.end(0);
                }
            } else {
                // special characters that affect scanning behavior: , ( ) { } ?.
                switch (m_query.charAt(end++)) {
                case ',' : {
                    if (depth == 1) {   // start a new argument.
                        // Only commas at depth 1 separate arguments; commas inside nested parens
                        // are kept as text.
                        args.add(new StringBuilder(""));
                    } else {            // must be a literal comma that doesn't delimit an argument.
                        sb.append(',');
                    }
                } break;
                case '(':  {
                    ++depth;
                    sb.append('(');
                } break;
                case ')':  {
                    --depth;
                    // The paren that closes the call's argument list is consumed, and the state
                    // moves on to wait for "}".
                    if (0 == depth && ",)(}?{".equals(state)) {
                        state  = "}"; // closing paren of the function call.
                    } else {
                        sb.append(')');
                    }
                } break;
                case '{':  {
                    if (false == "?{".equals(state)) { // nested escape inside an argument.
                        // Starts one character back so the recursive call sees the "{", and writes
                        // its result into the current argument.
                        end = Apply(p_translator, end-1, level+1, args.get(args.size()-1));
                        break;
                    }

                    assert end >= 0 && end <= m_query.length();
                    // The escape type must match right at the brace. If it doesn't, the rest of
                    // the query is copied unchanged and processing ends.
                    if (typeMatcher.find(end) == false
                     || end != typeMatcher.start()) {
                        out.append(m_query.substring(end-1, m_query.length()));
                        return m_query.length();
                    }

                    // Determine the escape type from its first characters.
                    int k = typeMatcher.start(RETYPE_NAME);
                    switch (Character.toLowerCase(m_query.charAt(k))) {
                    case 'd': type = EscapeTypes.DATE;       break;
                    case 'g': type = EscapeTypes.GUID;       break;
                    case 'i': type = EscapeTypes.INTERVAL;   break;
                    // A "t" followed by "s" is a timestamp, as in {ts ...}; otherwise it is a
                    // time, as in {t ...}.
                    case 't': type = (Character.toLowerCase(m_query.charAt(k+1)) == 's'
                                      ? EscapeTypes.TIMESTAMP : EscapeTypes.TIME); break;
                    case 'e': type = EscapeTypes.ESCAPE;     break;
                    case 'o': type = EscapeTypes.OUTERJOIN;  break;
                    case 'f': type = EscapeTypes.FN;         break;
                    case 'c': type = EscapeTypes.CALL;       break;
                    // "?" marks {? = call ...}, a call that returns a result.
                    case '?': type = EscapeTypes.RESULT;     break;
                    case 'l': type = EscapeTypes.LIMIT_OFFSET;break;
                    default:                                 break;
                    }

                    args.clear();
                    switch (type) {
                        case DATE:
                        case ESCAPE:
                        case TIME:
                        case TIMESTAMP:
                        case INTERVAL:
                        case GUID: {
                            args.add(new StringBuilder(m_query.substring(typeMatcher.start(RETYPE_VALUE), typeMatcher.end(RETYPE_VALUE))));
                            int nxt = out.length();
                            // A space is added after a letter or digit so the replacement does not
                            // merge with the previous word.
                            if (nxt > 0 && Character.isLetterOrDigit(out.charAt(nxt-1))) {
                                out.append(" ");
                            }
                            out.append(p_translator.replace(type, args));
                            // Nested literal escapes return straight to their caller, giving the
                            // position after "}".
                            if (level > 0) {
                                return typeMatcher.end(0);
                            }
                            args.clear();
                            end       = typeMatcher.end(0);
                        } break;
                        case LIMIT_OFFSET:
                            args.add(new StringBuilder(m_query.substring(typeMatcher.start(RETYPE_LIMIT),typeMatcher.end(RETYPE_LIMIT))));
                            // Offset is optional; when absent, args holds only the limit.
                            if( typeMatcher.start(RETYPE_OFFSET) != -1 ) {
                                args.add(new StringBuilder(m_query.substring(typeMatcher.start(RETYPE_OFFSET),typeMatcher.end(RETYPE_OFFSET))));
                            }
                            out.append(p_translator.replace(type, args));
                            end       = typeMatcher.end(0);
                            break;
                        case OUTERJOIN:
                            state     = "}?{";
                            // An outer join gathers its body as one argument until the closing
                            // "}".
                            args.add(new StringBuilder(""));
                            end       = typeMatcher.end(0);
                            break;
                        case CALL:
                        case RESULT:
                        case FN:
                            args.add(new StringBuilder(m_query.substring(typeMatcher.start(RETYPE_FNAME), typeMatcher.end(RETYPE_FNAME))));
                            // Stops at the "(" or "}" so the loop can tell {call p} from {call
                            // p(...)}.
                            end = typeMatcher.start(RETYPE_ARGIND);
                            state  = ",)(}?{";
                            if ('}' != m_query.charAt(end)) { // the argument list follows.
                                depth  = 1;
                                args.add(new StringBuilder(""));
                                end    = typeMatcher.end(0);
                            }
                            break;
                        default:
                            end       = typeMatcher.end(0);
                            break;
                    }
                } break;
                case '?':  {
                    sb.append(p_translator.replace(EscapeTypes.PARAM, args));
                } break;
                case '}':  {
                    assert false == "?{".equals(state); // didn't swallow an openbrace in parser.
                    // Index 0 is the function name; only the arguments after it are trimmed.
                    for (int k = 1; k < args.size(); ++k) {
                        StringBuilder arg = args.get(k);
                        while (0 != arg.length() && Character.isWhitespace(arg.charAt(0))) { // remove leading ws.
                            arg.deleteCharAt(0);
                        }
                    }

                    int nxt = out.length();
                    if (nxt > 0 && Character.isLetterOrDigit(out.charAt(nxt-1))) {
                        out.append(" ");                          // prevent "BITAND(8,1)AS".
                    }

                    // Text written between ")" and "}" is placed after the translated call.
                    out.append(p_translator.replace(type, args)).append(post);
                    args.clear();
                    post  = new StringBuilder();
                    // A nested escape returns the position after its "}" to the outer call.
                    if (level > 0) {
                        return end;
                    }

                    state = "?{"; // bottom of nesting, re-init state machine.
                } break;
                default:
                    break;
                } // end switch(char)
            }     // end if
            pos = end;
        }         // end while (true)
    }

    /** Regex scanner that swallows the characters of any non-special group, e.g.,
     * any members of the set defined by [^$,{?}()], as well as quoted text and comments.
     *
     * => return next offset of m_query containing a letter or a character from chars,
     *    or the length of m_query if there is none.
     */

    private int Scan (int pos, String chars, Matcher finder)
    {
        assert finder  != null;
        assert chars   != null;
        assert pos     >= 0 && pos <= m_query.length();

        finder_: while (true) {
            if (finder.find(pos) == false) {
                pos = m_query.length();
                break;
            }
            // Group 1 is the last repetition of the scan pattern; its start is where scanning
            // should resume.
            pos = finder.start(1);

            // group 1 doesn't match if no capture occurred.
            if (-1 == pos) {
                pos = finder.end(0);
            }

            if (-1 == pos || pos >=  m_query.length()) {
                pos = m_query.length();
                break;
            }

            char[] charlist = chars.toCharArray();
            char   ch       = m_query.charAt(pos);
            // Terminate scan when the next position contains a letter.
            if (Character.isLetter(ch)) {
                break finder_;
            }

            for (int i = 0; i < charlist.length; ++i) {
                if (ch == charlist[i]) {
                    break finder_;
                }
            }
            // A non-special character that isn't in chars is skipped and the search goes on.
            pos += 1;
        }
        return pos;
    }

    /**
     * Create regular expression for scanning a query String for characters that
     * are special to the JDBC escape grammar.
     */
    private static Pattern createScanPattern (final boolean treatSquareBracesAsQuotes)
    {
        String re =
          "(?:" +
          "           \" [^\"]*+ \" " + // standard SQL double quotes
          "|      \\b E   ' (?: \\\\.  |  [^'] )*+ ' " + // escaped strings.
          "| (?<! \\b E ) ' [^']*+   ' " + // standard SQL single quotes
          (treatSquareBracesAsQuotes ?
          "|  \\[ [^\\]]*+ \\] " : "") +
          "| -- [^\\n]*+   $" + // line comments
          "| /\\*[^*]*\\*+(?:[^/*][^*]*\\*+)*/" + // block comments
          "| (?! \\b ( CONVERT \\( | LIKE \\b) ) [^$,{?}()] " + // anything except special characters, CONVERT( and LIKE
          ")*+";

        return Pattern.compile(re, flags);
    }

    private Pattern getScanPattern( )
    {
      return treatSquareBracesAsQuotes ? s_re_scan_squareBracesQuote
                                       : s_re_scan_squareBracesDoNotQuote;
    }

    private Pattern getTypePattern( )
    {
      return treatSquareBracesAsQuotes ? s_re_type_squareBracesQuote
                                       : s_re_type_squareBracesDoNotQuote;
    }

    /**
     * Create a regular expression for identifying the JDBC escape types,
     * matched right after the opening brace.
     */
    private static Pattern createTypePattern (boolean treatSquareBracesAsQuotes)
    {
        String re = new StringBuilder()
            .append(WS + "(  (?:    (?: d | escape | guid | interval | ts | t )" + WS
                        + "    ( (?: -" + WS + ")?      ' [^']* '      [-().,:/\\s\\w]*    )  )" + WS + CCB + // literal value
                "| (?:limit" + WS
                        + "(" + QNUM + ")"
                        + " (?: " + WS + " offset " + WS + " (" + QNUM + ") )? )" + WS + CCB + // limit and offset
                "| oj" +
                " | (?: call | fn | [?]" + WS + "=" + WS + "call )" + WS +
                "  ( [\\w.]+   | \" [^\"]* \"  ") // function or procedure name
            .append(treatSquareBracesAsQuotes ?
                   "  | " + QWORD + " (?: " + WS + "[.]" + WS + QWORD + " )*" : "")
            .append("  )")
            .append(WS)
            .append("  ( ")
            .append(ARGIND) // argument indicator
            .append(" ))")
            .append(WS)
            .toString();

        return Pattern.compile(re, flags);
    }
}
