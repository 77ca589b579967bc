package com.brameto.athena.dsi.dataengine.filters;

import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceColumnTag;
import com.brameto.athena.dsi.dataengine.utilities.MetadataSourceID;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Makes the filters of a catalog function from its arguments: a JDBC search pattern ('%' any run, '_' any
 * character, the escape character quoting the next one) for the pattern arguments, an exact name otherwise.
 * A null argument matches everything.
 */
public class DSIMetadataFilterFactory
{
    private final boolean m_caseSensitive;

    public DSIMetadataFilterFactory(boolean caseSensitive)
    {
        m_caseSensitive = caseSensitive;
    }

    /**
     * Adds to filters one filter for each search column of the source, and puts each argument given that names
     * one object (the catalog, or a pattern without an unescaped wildcard) into metadataMap under its column.
     */
    public void createFilters(MetadataSourceID sourceID, List<String> filterValues, String escapeChar,
        String quoteChar, boolean isColumnSearch, List<IFilter> filters, Map<MetadataSourceColumnTag, String> metadataMap)
    {
        MetadataSourceColumnTag[] tags = searchColumns(sourceID);
        for (int i = 0; i < tags.length; i++)
        {
            // A null list, or a list shorter than the columns, leaves the later arguments null,
            // and those match everything.
            String value = null == filterValues || i >= filterValues.size() ? null : filterValues.get(i);
            // The catalog argument is a name, the others are patterns.
            boolean isPattern = MetadataSourceColumnTag.CATALOG_NAME != tags[i];
            // The value is stored as given, with its escape characters. "my_table" has a wildcard
            // and is not stored; "my\_table" is stored as "my\_table".
            if (null != value && null != metadataMap && !(isPattern && hasWildcard(value, escapeChar)))
            {
                metadataMap.put(tags[i], value);
            }
            // Every search column gets a filter, even for a null argument, so filters follows the
            // order of searchColumns.
            filters.add(new PatternFilter(tags[i], value, isPattern, escapeChar));
        }
    }

    /**
     * The columns that the arguments of each catalog function filter, in argument order.
     */
    public static MetadataSourceColumnTag[] searchColumns(MetadataSourceID sourceID)
    {
        // Sources not listed have no search columns, so createFilters adds no filters for them.
        switch (sourceID)
        {
            case CATALOG_SCHEMA_ONLY:
                return new MetadataSourceColumnTag[] {MetadataSourceColumnTag.CATALOG_NAME,
                    MetadataSourceColumnTag.SCHEMA_NAME};
            case TABLES:
                return new MetadataSourceColumnTag[] {MetadataSourceColumnTag.CATALOG_NAME,
                    MetadataSourceColumnTag.SCHEMA_NAME, MetadataSourceColumnTag.TABLE_NAME};
            case COLUMNS:
                return new MetadataSourceColumnTag[] {MetadataSourceColumnTag.CATALOG_NAME,
                    MetadataSourceColumnTag.SCHEMA_NAME, MetadataSourceColumnTag.TABLE_NAME,
                    MetadataSourceColumnTag.COLUMN_NAME};
            default:
                return new MetadataSourceColumnTag[0];
        }
    }

    private final class PatternFilter implements IFilter
    {
        private final MetadataSourceColumnTag m_tag;
        private final Pattern m_pattern;

        PatternFilter(MetadataSourceColumnTag tag, String value, boolean isPattern, String escapeChar)
        {
            m_tag = tag;
            // A catalog name matches only as a literal. Case-insensitive matching also folds
            // non-ASCII letters.
            m_pattern = null == value ? null : Pattern.compile(
                isPattern ? toRegex(value, escapeChar) : Pattern.quote(value),
                m_caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        }

        @Override
        public MetadataSourceColumnTag getColumnTag()
        {
            return m_tag;
        }

        @Override
        public boolean filter(String value)
        {
            // With no pattern everything passes, null included. Otherwise a null value fails, and
            // the whole value must match.
            return null == m_pattern || (null != value && m_pattern.matcher(value).matches());
        }
    }

    /** Whether the pattern has a '%' or '_' that its escape character does not quote. */
    static boolean hasWildcard(String pattern, String escapeChar)
    {
        // Only the first character of escapeChar counts; without one, backslash is the escape.
        char escape = null == escapeChar || escapeChar.isEmpty() ? '\\' : escapeChar.charAt(0);
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            if (c == escape)
            {
                // Skips the quoted character, so "\%" is no wildcard.
                i++;
            }
            else if ('%' == c || '_' == c)
            {
                return true;
            }
        }
        return false;
    }

    static String toRegex(String pattern, String escapeChar)
    {
        char escape = null == escapeChar || escapeChar.isEmpty() ? '\\' : escapeChar.charAt(0);
        StringBuilder regex = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            // An escape character at the very end has nothing to quote and is kept as a literal.
            if (c == escape && i + 1 < pattern.length())
            {
                // "a\_b%" becomes quoted "a", quoted "_", quoted "b", then ".*".
                regex.append(Pattern.quote(String.valueOf(pattern.charAt(++i))));
            }
            else if ('%' == c)
            {
                regex.append(".*");
            }
            else if ('_' == c)
            {
                regex.append('.');
            }
            else
            {
                // Each character is quoted, so regex characters such as '.' or '$' match only
                // themselves.
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        return regex.toString();
    }
}
