/*
 * Lets a data sink accept JDBC-style setter calls, turning loosely typed values into the SQL type
 * that was requested or inferred. The static factory picks a concrete adapter from the column's
 * type number and signedness, unless the input already implements the JDBC sink interface. Every
 * setObject overload funnels into doSetObject. It chooses a type number from an explicit number, a
 * type wrapper, or the value's class via two static tables. It then sends readers and streams to
 * the stream setters, or converts the value and calls one typed setter that subclasses override.
 * Checked numeric and interval conversions share one status listener, which is cleared just before
 * each conversion and read right after it to drive the overflow and truncation hooks.
 * Length-taking stream setters wrap their input in size-enforcing stream and reader wrappers
 * before delegating to the unsized overloads.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.IntervalConverter;
import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions.SimpleListener;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSink;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSink;
import com.brameto.athena.dsi.dataengine.utilities.DSIMonthSpan;
import com.brameto.athena.dsi.dataengine.utilities.DSITimeSpan;
import com.brameto.athena.dsi.dataengine.utilities.SqlTypeWrapper;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.dataengine.utilities.TypeUtilities;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.Pair;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.Charset;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Struct;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A convenience abstract base class for implementations of {@link com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSink}.
 * Type conversions performed are designed to somewhat mimic the conversion semantics used by JDBC drivers in
 * {@link java.sql.ResultSet#getObject(int)}.
 */
public abstract class ConvertingJDBCDataSink implements IJDBCDataSink
{
    // Maps classes to the SQL types they are specified to be mapped to. The keys to this map are classes.
    // This map should be used for final classes which we want to map to a particular SQL type.
    private static final Map<Class<?>, Integer> s_finalClassToSqlTypeMap;

    // Maps classes to the SQL types they are specified to be mapped to. This array should be used for non-final
    // classes which we want to map to a particular SQL type.
    // Note: the order of the entries here specifies the order in which instances are checked against the given
    // classes; the first matching class wins.
    @SuppressWarnings("unchecked")
    private static final Pair<Class<?>, Integer>[] s_nonFinalClassToSqlTypeMappings;

    // Character sets.
    protected static final Charset s_utf8CharSet;
    /**
     * setAsciiStream(InputStream) uses this charset to decode bytes into characters, and
     * s_utf8CharSet plays the same role for setUnicodeStream; both are assigned in the static
     * block at the end of the class.
     */
    protected static final Charset s_asciiCharSet;
    
    // Created lazily and reused for conversions.
    private GregorianCalendar m_tempCalendar;
    /**
     * Every checked numeric and interval conversion in doSetObject shares this status holder.
     * getAndClearListener resets it right before a conversion and checkConversionResult reads it
     * right after, so its status only describes the most recent checked conversion on this sink.
     */
    private final SimpleListener m_listener;
    
    // Like JDBC we need to report conversion warnings.
    private final IWarningListener m_warningListener;
    
    // On overflow don't do anything.
    protected void onOverflow(
        final Object valueForWarning,
        final String methodNameForWarning)
    {
    }
    
    // On fractional truncation don't do anything.
    protected void onFractionalTruncation(
        final Object valueForWarning,
        final int scale,
        final String methodNameForWarning)
    {
    }
    
    /**
     * Returns a sink that accepts JDBC setter calls for a column of the given type. An input that
     * already implements IJDBCDataSink is returned unchanged, so the warning listener is not
     * attached to it and typeMetadata is never read. Otherwise the column's type number selects an
     * adapter, and for the four integer types signedness chooses between the signed and unsigned
     * variant. Only the decimal, time, timestamp and interval adapters receive the type metadata
     * itself.
     */
    public static IJDBCDataSink wrapDataSinkIfNecessary(
        final ISqlDataSink input,
        final TypeMetadata typeMetadata,
        final IWarningListener warningListener) throws UnsupportedException
    {
        // A null input is rejected before the instanceof test, which would be false for null and
        // otherwise fall into the switch.
        if(null == input)
        {
            throw new NullPointerException();
        }
        
        // First check if it's already JDBC.
        if (input instanceof IJDBCDataSink)
        {
            return (IJDBCDataSink)input;
        }
        
        // For example, a signed SMALLINT column yields SignedSmallIntJDBCDataSinkAdapter, while
        // the same column with isSigned() false yields the unsigned variant; BIT and BOOLEAN share
        // one adapter.
        switch(typeMetadata.getType())
        {
            case Types.ARRAY:
                return new ArrayJDBCDataSinkAdapter(input, warningListener);
            case Types.BIGINT:
                if(typeMetadata.isSigned())
                {
                    return new SignedBigIntJDBCDataSinkAdapter(input, warningListener);
                }
                return new UnsignedBigIntJDBCDataSinkAdapter(input, warningListener);
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                return new BinaryJDBCDataSinkAdapter(input, warningListener);
            case Types.BIT:
                return new BitBooleanJDBCDataSinkAdapter(input, warningListener);
            case Types.BOOLEAN:
                return new BitBooleanJDBCDataSinkAdapter(input, warningListener);
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
            // Wide character types.
            case -10:
            case -9:
            case -8:
                // These numbers and the plain character types all go to the string adapter, the
                // same grouping doSetObject uses for its string branch.
                return new StringJDBCDataSinkAdapter(input, warningListener);
            case Types.DATE:
                return new DateJDBCDataSinkAdapter(input, warningListener);
            case Types.DECIMAL:
            case Types.NUMERIC:
                return new DecimalJDBCDataSinkAdapter(input, typeMetadata, warningListener);
            case Types.DOUBLE:
            case Types.FLOAT:
                return new DoubleJDBCDataSinkAdapter(input, warningListener);
            case Types.INTEGER:
                if(typeMetadata.isSigned())
                {
                    return new SignedIntJDBCDataSinkAdapter(input, warningListener);
                }
                return new UnsignedIntJDBCDataSinkAdapter(input, warningListener);
            // GUID.
            case -11:
                return new GuidJDBCDataSinkAdapter(input, warningListener);
            case Types.REAL:
                return new FloatJDBCDataSinkAdapter(input, warningListener);
            case Types.SMALLINT:
                if(typeMetadata.isSigned())
                {
                    return new SignedSmallIntJDBCDataSinkAdapter(input, warningListener);
                }
                return new UnsignedSmallIntJDBCDataSinkAdapter(input, warningListener);
            case Types.TIME:
                return new TimeJDBCDataSinkAdapter(input, typeMetadata, warningListener);
            case Types.TIMESTAMP:
                return new TimestampJDBCDataSinkAdapter(input, typeMetadata, warningListener);
            case Types.TINYINT:
                if(typeMetadata.isSigned())
                {
                    return new SignedTinyIntJDBCDataSinkAdapter(input, warningListener);
                }
                return new UnsignedTinyIntJDBCDataSinkAdapter(input, warningListener);
            // Interval types handled as time spans.
            case 103:
            case 104:
            case 105:
            case 106:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
                // Both interval adapters take the type metadata. The split between this group and
                // the month-span group below mirrors the time-span and month-span cases in
                // doSetObject, so the two lists must stay in step.
                return new TimeSpanJDBCDataSinkAdapter(input, typeMetadata, warningListener);
            // Interval types handled as month spans.
            case 101:
            case 102:
            case 107:
                return new MonthSpanJDBCDataSinkAdapter(input, typeMetadata, warningListener);
            default:
                // Any type without an adapter here, such as CLOB, BLOB, REF or JAVA_OBJECT, is
                // reported as unsupported rather than wrapped.
                throw new UnsupportedException();
        }
    }
    
    /**
     * Subclasses must pass a non-null warning listener. The calendar stays unset until a date or
     * time setter first needs it.
     */
    protected ConvertingJDBCDataSink(final IWarningListener warningListener)
    {
        if(null == warningListener)
        {
            throw new NullPointerException();
        }
        
        m_tempCalendar = null;
        m_listener = new SimpleListener();
        m_warningListener = warningListener;
    }
    
    /**
     * Exposes the listener given to the constructor; within this class it is only forwarded to the
     * interval conversions in doSetObject.
     */
    protected final IWarningListener getWarningListener()
    {
        return m_warningListener;
    }
    
    /**
     * Creates one GregorianCalendar on first use and returns that same instance afterwards, so all
     * calendar-less date, time and timestamp setters of this sink share it. It is built once, with
     * the default time zone and locale current at that moment, so a later change to the JVM
     * default does not reach it.
     */
    protected final GregorianCalendar getLocalCalendarForConversions()
    {
        if(null == m_tempCalendar)
        {
            m_tempCalendar = new GregorianCalendar();
        }
        return m_tempCalendar;
    }
    
    /**
     * Returns the status without clearing it, which is what checkConversionResult needs in order
     * to read the outcome of the conversion that just ran.
     */
    protected final SimpleListener getListener()
    {
        return m_listener;
    }
    
    /**
     * Clears the shared status and then returns it. doSetObject calls this inline as a conversion
     * argument, so the clear always happens before that conversion runs.
     */
    protected final SimpleListener getAndClearListener()
    {
        m_listener.clearStatus();
        return m_listener;
    }
    
    @Override
    public abstract void set(final Object value) throws IncorrectTypeException, ErrorException;
    
    /**
     * Always fails with an unchecked exception, and subclasses cannot change that because the
     * method is final.
     */
    @Override
    public final void setDefault() throws ErrorException
    {
        // Should never be called in context of JDBC driver.
        throw new RuntimeException("Should never be called in the context of a JDBC driver!");
    }
    
    /**
     * Rejects by default. setAsciiStream(InputStream) and setUnicodeStream both end up here after
     * decoding bytes, so a subclass that wants those must override this method.
     */
    @Override
    public void setReader(final Reader value) throws IncorrectTypeException, ErrorException
    {
        throw new IncorrectTypeException();
    }
    
    @Override
    public void setInputStream(final InputStream input) throws IncorrectTypeException
    {
        throw new IncorrectTypeException();
    }

    @Override
    public abstract void setNull(final int sqlType) throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException;
    
    /**
     * The primitive, string and byte-array setters reject with IncorrectTypeException by default,
     * so a subclass overrides only those that fit its column. When doSetObject sends a converted
     * value to a setter the subclass did not override, the caller sees IncorrectTypeException.
     */
    @Override
    public void setBoolean(final boolean value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();    
    }

    @Override
    public void setByte(final byte value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();
    }

    @Override
    public void setShort(final short value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();        
    }

    @Override
    public void setInt(final int value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();
    }

    @Override
    public void setLong(final long value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();        
    }

    @Override
    public void setFloat(final float value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();        
    }

    @Override
    public void setDouble(final double value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();        
    }

    @Override
    public void setBigDecimal(final BigDecimal value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();        
    }

    @Override
    public void setString(final String value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();
    }

    @Override
    public void setBytes(final byte[] value) throws IncorrectTypeException, SQLException, ErrorException
    {
        throw new IncorrectTypeException();
    }

    @Override
    public void setDate(final Date value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Supplies the sink's shared calendar and forwards to the two-argument overload, which
        // rejects by default; subclasses that accept dates override that overload rather than this
        // one.
        setDate(value, getLocalCalendarForConversions());        
    }

    @Override
    public void setTime(final Time value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Same pattern as setDate: the shared calendar is supplied and the calendar-taking
        // overload does the work.
        setTime(value, getLocalCalendarForConversions());
    }

    @Override
    public void setTimestamp(final Timestamp value) throws IncorrectTypeException, SQLException, ErrorException
    {
        // Same pattern as setDate, forwarding to the calendar-taking timestamp overload.
        setTimestamp(value, getLocalCalendarForConversions());
    }

    @Override
    public void setAsciiStream(final InputStream stream, final int length) throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
    {
        // Widens the length so the sized path runs: the stream is wrapped in a SizedInputStream,
        // then decoded as US-ASCII and handed to setReader.
        setAsciiStream(stream, (long)length);
    }

    @Override
    public void setUnicodeStream(final InputStream stream, final int length) throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
    {
        // The length counts bytes of UTF-8 input, not characters: a length of 6 covering two
        // three-byte characters yields a reader that produces two characters. A null stream is
        // passed on to setReader as null.
        setReader(null == stream ? null : new InputStreamReader(new SizedInputStream(stream, length), s_utf8CharSet));
    }

    @Override
    public void setBinaryStream(final InputStream stream, final int length) throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
    {
        // Widens the length and takes the sized path, which wraps the stream in a SizedInputStream
        // before calling the unsized overload; that overload rejects by default.
        setBinaryStream(stream, (long)length);        
    }

    @Override
    public final void setObject(
            final Object value,
            final int vendorTypeNumber)
                throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
    {
        // Explicit type number, no wrapper and no scale.
        doSetObject(value, vendorTypeNumber, null, null);
    }

    @Override
    public final void setObjectWithScaleOrLength(
            final Object value,
            final int interpretAsScale)
        throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
    {
        // No type is given, so doSetObject infers it from the value's class. The number is used
        // only as a scale for the decimal conversion, or as a length when the value is a Reader or
        // InputStream.
        doSetObject(value, null, null, interpretAsScale);
    }
    
	@Override
	public final void setObject(final Object value) throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException 
	{
		// Type is inferred from the value and no scale is used, so a null value reaches setNull
		// with Types.NULL.
		doSetObject(value, null, null, null);
	}

    @Override
    public void setCharacterStream(final Reader value, final int length)
            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException {
        // Widens to the long overload, which bounds the reader with a SizedReader.
        setCharacterStream(value, (long) length);
    }

	/**
	 * LOB, reference, array, URL, row id, national string and XML setters report
	 * UnsupportedException by default, unlike the scalar setters, which report
	 * IncorrectTypeException. doSetObject reaches them only after an instanceof check on the
	 * value.
	 */
	@Override
	public void setRef(final Ref x) throws IncorrectTypeException, SQLException, UnsupportedException
	{
	    throw new UnsupportedException();
	}
	
	@Override
	public void setBlob(final Blob x) throws IncorrectTypeException, SQLException, UnsupportedException
	{
        throw new UnsupportedException();
	}
	
	@Override
	public void setClob(final Clob x) throws IncorrectTypeException, SQLException, UnsupportedException
	{
        throw new UnsupportedException();
	}
	
	@Override
	public void setArray(final IJDBCArray x) throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
	{
        throw new UnsupportedException();
	}

	@Override
	public void setDate(
	        final Date value,
	        final Calendar inCalendar)
	            throws IncorrectTypeException, SQLException, ErrorException 
	{
		// The calendar-taking date, time and timestamp setters are the real targets of the
		// calendar-less overloads above, and they reject by default.
		throw new IncorrectTypeException();
	}

	@Override
	public void setTime(
	        final Time value,
	        final Calendar inCalendar) 
	            throws IncorrectTypeException, SQLException, ErrorException 
	{
		throw new IncorrectTypeException();
	}

	@Override
	public void setTimestamp(
	        final Timestamp value,
	        final Calendar inCalendar)
	            throws IncorrectTypeException, SQLException, ErrorException 
	{
		throw new IncorrectTypeException();
	}

	@Override
	public void setNull(
	        final int sqlType,
	        final String typeName)
	            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
	{
		// The type name is dropped, and only the numeric type reaches the abstract setNull.
		setNull(sqlType);
	}

	@Override
	public void setURL(
	        final URL value)
	            throws IncorrectTypeException, SQLException, UnsupportedException 
	{
		throw new UnsupportedException();
	}

	@Override
	public void setRowId(final RowId x) throws IncorrectTypeException, SQLException, UnsupportedException 
	{
        throw new UnsupportedException();
	}

	@Override
	public void setNString(final String value) throws IncorrectTypeException, SQLException, UnsupportedException 
	{
		throw new UnsupportedException();
	}

	@Override
	public void setNCharacterStream(
	        final Reader stream,
	        final long length)
	            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException 
	{
        // Bounds the reader to length characters, then hands it to the unsized overload, which
        // throws UnsupportedException unless a subclass overrides it; a null reader is passed
        // through unwrapped.
        setNCharacterStream(null == stream ? null : new SizedReader(stream, length));
	}

	@Override
	public void setNClob(final NClob x) throws IncorrectTypeException, SQLException, UnsupportedException
	{
	    throw new UnsupportedException();	   
	}

	@Override
	public void setClob(
	        final Reader stream,
	        final long length)
	                throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException 
	{
        // Same pattern: the reader is bounded with a SizedReader, then given to the unsized
        // setClob.
        setClob(null == stream ? null : new SizedReader(stream, length));	    
	}

	@Override
	public void setBlob(
	        final InputStream stream,
	        final long length)
	                throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException 
	{
        // Same pattern for bytes: the stream is bounded with a SizedInputStream, then given to the
        // unsized setBlob.
        setBlob(null == stream ? null : new SizedInputStream(stream, length));	    
	}

	@Override
	public void setNClob(
	        final Reader stream,
	        final long length)
	            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException 
	{
        // Bounded with a SizedReader, then given to the unsized setNClob.
        setNClob(null == stream ? null : new SizedReader(stream, length));	    
	}

	@Override
	public void setSQLXML(final SQLXML x) throws IncorrectTypeException, SQLException, UnsupportedException
	{
		throw new UnsupportedException();
	}

	@Override
	public void setAsciiStream(
	        final InputStream stream,
	        final long length)
	            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException 
    {
        // The size limit is applied here; the unsized overload then decodes the bounded bytes as
        // US-ASCII.
        setAsciiStream(null == stream ? null : new SizedInputStream(stream, length));
    }

	@Override
	public void setBinaryStream(
	        final InputStream stream,
	        final long length)
	            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException 
    {
        // Bounded with a SizedInputStream before the unsized overload, which rejects unless
        // overridden.
        setBinaryStream(null == stream ? null : new SizedInputStream(stream, length));
    }

	@Override
	public void setCharacterStream(
	        final Reader reader,
	        final long length)
	                throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
    {
        // Bounded with a SizedReader before the unsized overload, which rejects unless overridden.
        setCharacterStream(null == reader ? null : new SizedReader(reader, length));
    }

	@Override
	public void setAsciiStream(final InputStream stream)
	        throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
    {
        // Decodes each byte as US-ASCII and passes the resulting reader to setReader. When this is
        // reached through a sized overload, the SizedInputStream has already applied the length
        // limit.
        setReader(null == stream ? null : new InputStreamReader(stream, s_asciiCharSet));
    }

	@Override
	public void setBinaryStream(final InputStream stream)
	        throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
	{
		// The unsized stream, LOB and national-stream setters are where the sized overloads and
		// the setReader and setInputStream routers finally land, so subclasses accepting streams
		// override these.
		throw new UnsupportedException();
	}

	@Override
	public void setCharacterStream(final Reader reader)
	        throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
	{
		throw new UnsupportedException();
	}

	@Override
	public void setNCharacterStream(final Reader reader) throws IncorrectTypeException, SQLException, UnsupportedException
	{
		throw new UnsupportedException();
	}

	@Override
	public void setClob(final Reader reader) throws IncorrectTypeException, SQLException, UnsupportedException
	{
		throw new UnsupportedException();
	}

	@Override
	public void setBlob(final InputStream stream) throws IncorrectTypeException, SQLException, UnsupportedException
	{
		throw new UnsupportedException();
	}

	@Override
	public void setNClob(final Reader reader) throws IncorrectTypeException, SQLException, UnsupportedException
	{
		throw new UnsupportedException();
	}

	@Override
	public final void setObject(
	        final Object value,
	        final int vendorTypeNumber,
	        final int scaleOrLength)
	            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
	{
		// Explicit type number plus scale or length.
		doSetObject(value, vendorTypeNumber, null, scaleOrLength);
	}

	@Override
	public final void setObject(
	        final Object value,
	        final SqlTypeWrapper typeWrapper,
	        final int scaleOrLength)
	            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
	{
		// The type comes from the wrapper's vendor type number via getSqlType, plus scale or
		// length.
		doSetObject(value, null, typeWrapper, scaleOrLength);
	}

	@Override
	public final void setObject(
	        final Object value,
	        final SqlTypeWrapper typeWrapper)
	            throws IncorrectTypeException, SQLException, ErrorException, UnsupportedException
	{
		// The type comes from the wrapper, with no scale.
		doSetObject(value, null, typeWrapper, null);
	}

	// Routes a Reader to the stream setter matching the requested SQL type.
	protected void setReader(
	        final Reader reader,
	        final int sqlType,
	        final Integer scaleOrLength)
	            throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException
	{
		// scaleOrLength is used purely as a length here; when present, the sized overload wraps
		// the reader in a SizedReader, so it stops at exactly that many characters or fails. Any
		// type outside the character, national, CLOB and NCLOB cases ends in an unchecked
		// exception, not IncorrectTypeException.
		if(TypeUtilities.isCharacterType(sqlType))
		{
			if(null == scaleOrLength)
			{
				setCharacterStream(reader);
			}
			else
			{
				setCharacterStream(reader, scaleOrLength.intValue());
			}
		}
		else
		{
			switch(sqlType)
			{
				// Only a long-length overload exists for national streams, so the int length
				// widens to it, and that overload also bounds the reader with a SizedReader.
				case Types.LONGNVARCHAR:
				case Types.NCHAR:
				case Types.NVARCHAR:
					if(null == scaleOrLength)
					{
						setNCharacterStream(reader);
						break;
					}
					setNCharacterStream(reader, scaleOrLength.intValue());
					break;
				case Types.CLOB:
					if(null == scaleOrLength)
					{
						setClob(reader);
						break;
					}
					setClob(reader, scaleOrLength.intValue());
					break;
				case Types.NCLOB:
					if(null == scaleOrLength)
					{
						setNClob(reader);
						break;
					}
					setNClob(reader, scaleOrLength.intValue());
					break;
				default:
					throw new RuntimeException("Cannot convert instance of Reader to SQL type " + sqlType);
			}
		}
	}

	// Routes an InputStream to the stream setter matching the requested SQL type.
	protected void setInputStream(
	        final InputStream stream,
	        final int sqlType,
	        final Integer scaleOrLength)
	            throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException
	{
		// Every type that isCharacterOrBinaryType accepts goes to the binary stream setters, so no
		// character decoding happens on this path; BLOB is the only other type accepted.
		if(TypeUtilities.isCharacterOrBinaryType(sqlType))
		{
			if(null == scaleOrLength)
			{
				setBinaryStream(stream);
			}
			else
			{
				setBinaryStream(stream, scaleOrLength.intValue());
			}
		}
		else
		{
			// Every other type, including CLOB, is refused with an unchecked exception before any
			// stream setter is called.
			if(Types.BLOB != sqlType)
			{
				throw new RuntimeException("Cannot convert instance of InputStream to SQL type " + sqlType);
			}
			if(null == scaleOrLength)
			{
				setBlob(stream);
			}
			else
			{
				setBlob(stream, scaleOrLength.intValue());
			}
		}
	}

	/**
	 * Turns the shared listener's status into a hook call. It must run after the conversion and
	 * before anything clears the listener again. A null scale is reported as 0; doSetObject passes
	 * 9 only for the time-span case, so onFractionalTruncation receives scale 9 there. Any other
	 * status is ignored.
	 */
	private void checkConversionResult(
	        final Object inputValue,
	        final Integer scaleToUse)
	{
        switch(getListener().getStatus())
        {
            case FRACTIONAL_TRUNCATION:
                onFractionalTruncation(inputValue, null == scaleToUse ? 0 : scaleToUse, "getObject");
                break;
            case OVERFLOW:
                onOverflow(inputValue, "getObject");
                break;
            default:
                // Nothing to do.
                break;
        }
	}
	
    /**
     * Central path for every setObject overload: choose a type number, handle null, route readers
     * and streams, then convert and call a single setter. If a conversion helper throws, no setter
     * is reached for this call.
     */
    protected void doSetObject(
            final Object inputObj,
            final Integer sqlTypeWeWant,
            final SqlTypeWrapper sqlTypeWrapper,
            final Integer interpretAsScale) throws IncorrectTypeException, ErrorException, SQLException, UnsupportedException
    {
        // An explicit type number or type wrapper takes precedence; otherwise the type is inferred from the object.
        final int typeNumber;
        // An explicit number comes first, then a wrapper through getSqlType, and inference only
        // when both are absent, so getSqlType always receives exactly one non-null argument from
        // here.
        if(null == sqlTypeWeWant && null == sqlTypeWrapper)
        {
            typeNumber = inferSqlType(inputObj);
        }
        else
        {
            typeNumber = getSqlType(sqlTypeWeWant, sqlTypeWrapper);
        }
        // A null value never reaches a converter; it becomes setNull with the chosen type, which
        // is Types.NULL when the type was inferred.
        if(null == inputObj)
        {
            setNull(typeNumber);
        }
        else
        {
            // A type number of 0 means no type could be determined.
            if(0 == typeNumber)
            {
                throw new IncorrectTypeException();
            }
            // Readers and streams are dispatched by runtime class before the type switch, so an
            // InputStream given an explicit VARCHAR type goes through setInputStream, not
            // objectToString, and interpretAsScale then acts as its length.
            if(inputObj instanceof Reader)
            {
                setReader((Reader)inputObj, typeNumber, interpretAsScale);
            }
            else if(inputObj instanceof InputStream)
            {
                setInputStream((InputStream)inputObj, typeNumber, interpretAsScale);
            }
            else
            {
                switch(typeNumber)
                {
                    case Types.ARRAY:
                    {
                        if(inputObj instanceof IJDBCArray)
                        {
                            final IJDBCArray sqlArray = (IJDBCArray)inputObj;
                            setArray(sqlArray);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    case Types.BIGINT:
                    {
                        // Clearing the listener inside the argument list and checking it on the
                        // next line keep the status scoped to this conversion. The result is
                        // either a Long, sent to setLong, or, per the assert, a BigInteger, sent
                        // to the generic set.
                        final Number converted = NonTrivialJDBCConversions.objectToBigInt(inputObj, getAndClearListener());
                        checkConversionResult(inputObj, null);
                        if(converted instanceof Long)
                        {
                            setLong((Long)converted);
                        }
                        else
                        {
                            assert(converted instanceof BigInteger);
                            set(converted);
                        }
                        break;
                    }
                    case Types.BINARY:
                    case Types.LONGVARBINARY:
                    case Types.VARBINARY:
                    {
                        if(inputObj instanceof byte[])
                        {
                            setBytes((byte[])inputObj);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    case Types.BLOB:
                    {
                        if(inputObj instanceof Blob)
                        {
                            final Blob sqlBlob = (Blob)inputObj;
                            setBlob(sqlBlob);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    case Types.BIT:
                    case Types.BOOLEAN:
                    {
                        // No listener is passed, so a boolean conversion never triggers the
                        // overflow or truncation hooks.
                        final boolean converted = NonTrivialJDBCConversions.objectToBoolean(inputObj);
                        setBoolean(converted);
                        break;
                    }
                    case Types.CHAR:
                    case Types.VARCHAR:
                    case Types.LONGVARCHAR:
                    // Wide character types.
                    case -10:
                    case -9:
                    case -8:
                    {
                        // The interval converter comes from the overridable getIntervalConverter,
                        // so a subclass that changes it also changes how interval values are
                        // rendered as text here.
                        final String converted = NonTrivialJDBCConversions.objectToString(inputObj, getIntervalConverter());
                        setString(converted);
                        break;
                    }
                    case Types.CLOB:
                    {
                        if(inputObj instanceof Clob)
                        {
                            final Clob sqlClob = (Clob)inputObj;
                            setClob(sqlClob);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    case Types.DECIMAL:
                    case Types.NUMERIC:
                    {
                        // interpretAsScale is passed through, so setObject(value, NUMERIC, 2) asks
                        // for scale 2. checkConversionResult still gets a null scale, so a
                        // truncation is reported with scale 0.
                        final BigDecimal converted = NonTrivialJDBCConversions.objectToBigDecimal(
                            inputObj,
                            interpretAsScale,
                            getAndClearListener());
                        checkConversionResult(inputObj, null);
                        setBigDecimal(converted);
                        break;
                    }
                    case Types.DATALINK:
                    {
                        if(inputObj instanceof URL)
                        {
                            final URL sqlURL = (URL)inputObj;
                            setURL(sqlURL);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    case Types.DATE:
                    {
                        final Date converted = NonTrivialJDBCConversions.objectToDate(inputObj);
                        setDate(converted);
                        break;
                    }
                    case Types.DOUBLE:
                    case Types.FLOAT:
                    {
                        // FLOAT and DOUBLE share this path, and the result goes through setDouble.
                        final double converted = NonTrivialJDBCConversions.objectToDouble(inputObj);
                        setDouble(converted);
                        break;
                    }
                    case Types.INTEGER:
                    {
                        // INTEGER values are converted to long and sent through setLong, one size
                        // wider than the column type. Likewise SMALLINT goes through setInt and
                        // TINYINT through setShort, so subclasses for those columns override the
                        // wider setter.
                        final long converted = NonTrivialJDBCConversions.objectToLong(inputObj, getAndClearListener());
                        checkConversionResult(inputObj, null);
                        setLong(converted);
                        break;
                    }
                    case Types.NCHAR:
                    case Types.LONGNVARCHAR:
                    {
                        final String converted = NonTrivialJDBCConversions.objectToString(inputObj, getIntervalConverter());
                        // NCHAR and LONGNVARCHAR reach setNString, which throws
                        // UnsupportedException unless a subclass overrides it.
                        setNString(converted);
                        break;
                    }
                    case Types.NCLOB:
                    {
                        if(inputObj instanceof NClob)
                        {
                            final NClob sqlNClob = (NClob)inputObj;
                            setNClob(sqlNClob);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    // The value goes to the abstract set unchanged. inferSqlType also lands here
                    // for any class it does not recognise.
                    case Types.JAVA_OBJECT:
                    {
                        set(inputObj);
                        break;
                    }
                    case Types.REAL:
                    {
                        // The value is converted as a double and then narrowed. Precision beyond
                        // float is lost, so 0.1 becomes the nearest float, and a double above
                        // Float.MAX_VALUE such as 1e40 becomes infinity.
                        final double converted = NonTrivialJDBCConversions.objectToDouble(inputObj);
                        setFloat((float)converted);
                        break;
                    }
                    case Types.REF:
                    {
                        if(inputObj instanceof Ref)
                        {
                            final Ref sqlRef = (Ref)inputObj;
                            setRef(sqlRef);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    case Types.SMALLINT:
                    {
                        final int converted = NonTrivialJDBCConversions.objectToInt(inputObj, getAndClearListener());
                        checkConversionResult(inputObj, null);
                        setInt(converted);
                        break;
                    }
                    case Types.SQLXML:
                    {
                        if(inputObj instanceof SQLXML)
                        {
                            final SQLXML sqlXML = (SQLXML)inputObj;
                            setSQLXML(sqlXML);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    case Types.STRUCT:
                    {
                        if(inputObj instanceof Struct)
                        {
                            final Struct sqlStruct = (Struct)inputObj;
                            set(sqlStruct);
                        }
                        else
                        {
                            throw new IncorrectTypeException();
                        }
                        break;
                    }
                    case Types.TIME:
                    {
                        final Time converted = NonTrivialJDBCConversions.objectToTime(inputObj);
                        setTime(converted);
                        break;
                    }
                    case Types.TIMESTAMP:
                    {
                        final Timestamp converted = NonTrivialJDBCConversions.objectToTimestamp(inputObj);
                        setTimestamp(converted);
                        break;
                    }
                    case Types.TINYINT:
                    {
                        final short converted = NonTrivialJDBCConversions.objectToShort(inputObj, getAndClearListener());
                        checkConversionResult(inputObj, null);
                        setShort(converted);
                        break;
                    }
                    // Non-standard interval type numbers.
                    case 103:
                    case 104:
                    case 105:
                    case 106:
                    case 108:
                    case 109:
                    case 110:
                    case 111:
                    case 112:
                    case 113:
                    {
                        // The target type number and the warning listener are passed into the
                        // converter along with the cleared listener. This is the only case checked
                        // with a scale, 9, which is what onFractionalTruncation receives for these
                        // intervals.
                        final DSITimeSpan converted = NonTrivialJDBCConversions.objectToTimeSpan(
                            inputObj,
                            typeNumber,
                            getIntervalConverter(),
                            m_warningListener,
                            getAndClearListener());
                        checkConversionResult(inputObj, 9);
                        set(converted);
                        break;
                    }
                    case 101:
                    case 102:
                    case 107:
                    {
                        // Month spans get the same arguments as time spans but are checked with a
                        // null scale.
                        final DSIMonthSpan converted = NonTrivialJDBCConversions.objectToMonthSpan(inputObj, typeNumber, getIntervalConverter(), m_warningListener, getAndClearListener());
                        checkConversionResult(inputObj, null);
                        set(converted);
                        break;
                    }
                    // GUID.
                    case -11:
                    {
                        // The GUID conversion gets no status listener, and its result goes through
                        // the generic set.
                        final UUID converted = NonTrivialJDBCConversions.objectToGUID(inputObj);
                        set(converted);
                        break;
                    }
                    default:
                        // A type number with no case ends here as unsupported. ROWID is one
                        // example, and inferSqlType returns it for a RowId value.
                        throw new UnsupportedException();
                }
            }
        }
    }
   
    
    // Given a source object, see if we can find some good guesses for a SQL type number that we should
    // map to.
    protected int inferSqlType(final Object inputObj)
    {
        // With a null value this returns Types.NULL, which is 0. doSetObject never applies its 0
        // check to a null value; setNull receives this type instead.
        if(null == inputObj)
        {
            // Technically this is ambiguous.
            return Types.NULL;
        }
        // Exact-class lookup in an identity map, so only the listed final classes match. An
        // Integer gives INTEGER and a byte[] gives VARBINARY without scanning the ordered list.
        if(s_finalClassToSqlTypeMap.containsKey(inputObj.getClass()))
        {
            return s_finalClassToSqlTypeMap.get(inputObj.getClass());
        }
        // Interval values carry their own type number, and that number decides between the
        // time-span and month-span branches of doSetObject.
        if(inputObj instanceof DSIMonthSpan)
        {
            return ((DSIMonthSpan)inputObj).getIntervalType();
        }
        else if(inputObj instanceof DSITimeSpan)
        {
            return ((DSITimeSpan)inputObj).getIntervalType();
        }
        else
        {
            // Ordered instanceof scan. A java.sql.Timestamp, a java.util.Date subclass with no
            // entry of its own, matches java.util.Date and gets TIMESTAMP. A java.sql.Time matches
            // its own earlier entry and gets TIME, and a GregorianCalendar matches Calendar and
            // gets TIMESTAMP.
            for(final Pair<Class<?>, Integer> item : s_nonFinalClassToSqlTypeMappings)
            {
                if(item.key().isInstance(inputObj))
                {
                    return item.value();
                }
            }
            // No known class matched; treat it as a generic Java object.
            return Types.JAVA_OBJECT;
        }
    }
    
    // Let users override this in case they want to represent intervals internally in a different way.
    protected IntervalConverter getIntervalConverter()
    {
        return IntervalConverter.INSTANCE;
    }
    
    // Let users override this in case they have a datatype which they prefer to map to using their data's
    // vendor metadata when using setObject(...).
    protected int getSqlType(
            final Integer sqlTypeWeWant,
            final SqlTypeWrapper typeWrapper)
    {
        // Callers must supply exactly one of the two. doSetObject calls this only when at least
        // one is set, and no caller in this class supplies both. Asserts run only when enabled;
        // without them an explicit number takes precedence over a wrapper.
        assert( (null == sqlTypeWeWant) != (null == typeWrapper) );
        final int chosenTypeNumber;
        if(null != sqlTypeWeWant)
        {
            chosenTypeNumber = sqlTypeWeWant;
        }
        else
        {
            chosenTypeNumber = typeWrapper.getVendorTypeNumber();
        }
        return chosenTypeNumber;
    }
    
    /**
     * Runs at class initialisation, so the lookup tables and charsets are set before any instance
     * or the static factory can use them.
     */
    static
    {
        // An anonymous IdentityHashMap subclass fills itself in an instance initializer and is
        // then wrapped read-only; identity keys suit Class objects, whose equality is identity.
        // The serialVersionUID exists because the anonymous subclass is serializable.
        s_finalClassToSqlTypeMap = Collections.unmodifiableMap(new IdentityHashMap<Class<?>, Integer>()
        {
            private static final long serialVersionUID = 2939901022973572785L;
            {
                this.put(byte[].class, Types.VARBINARY);
                this.put(Byte.class, Types.TINYINT);
                this.put(Boolean.class, Types.BIT);
                this.put(Double.class, Types.DOUBLE);
                this.put(Float.class, Types.REAL);
                this.put(Integer.class, Types.INTEGER);
                this.put(Long.class, Types.BIGINT);
                this.put(Short.class, Types.SMALLINT);
                this.put(String.class, Types.VARCHAR);
                // GUID.
                this.put(UUID.class, -11);
            }
        });

        // Lookups in the identity map only work for final classes.
        for(final Class<?> key : s_finalClassToSqlTypeMap.keySet())
        {
            // Checked only with assertions enabled. A non-final class here would let instances of
            // its subclasses miss the exact-class lookup and fall through to the ordered scan.
            assert(Modifier.isFinal(key.getModifiers()));
        }
        
        // Order matters: the first matching class wins.
        s_nonFinalClassToSqlTypeMappings = new Pair[]
        {
            new Pair<Class<?>, Integer>(java.math.BigDecimal.class, Types.NUMERIC),
            new Pair<Class<?>, Integer>(java.math.BigInteger.class, Types.BIGINT),
            new Pair<Class<?>, Integer>(java.sql.Time.class, Types.TIME),
            new Pair<Class<?>, Integer>(java.sql.Time.class, Types.TIME),
            // Must come before java.util.Date, which java.sql.Date extends.
            new Pair<Class<?>, Integer>(java.sql.Date.class, Types.DATE),
            new Pair<Class<?>, Integer>(java.util.Calendar.class, Types.TIMESTAMP),
            new Pair<Class<?>, Integer>(java.util.Date.class, Types.TIMESTAMP),
            // GUID.
            new Pair<Class<?>, Integer>(java.util.UUID.class, -11),
            new Pair<Class<?>, Integer>(java.io.Reader.class, Types.LONGVARCHAR),
            new Pair<Class<?>, Integer>(java.io.InputStream.class, Types.LONGVARBINARY),
            new Pair<Class<?>, Integer>(java.sql.Clob.class, Types.CLOB),
            new Pair<Class<?>, Integer>(java.sql.Blob.class, Types.BLOB),
            new Pair<Class<?>, Integer>(java.sql.Array.class, Types.ARRAY),
            new Pair<Class<?>, Integer>(java.sql.Struct.class, Types.STRUCT),
            new Pair<Class<?>, Integer>(java.sql.Ref.class, Types.REF),
            new Pair<Class<?>, Integer>(java.net.URL.class, Types.DATALINK),
            new Pair<Class<?>, Integer>(java.sql.RowId.class, Types.ROWID),
            new Pair<Class<?>, Integer>(java.sql.NClob.class, Types.NCLOB),
            new Pair<Class<?>, Integer>(java.sql.SQLXML.class, Types.SQLXML)
        };

        // Both are charsets every Java platform must support, so these lookups do not fail.
        s_asciiCharSet = Charset.forName("US-ASCII");
        s_utf8CharSet = Charset.forName("UTF-8");
    } 
    
    // Wraps a stream and checks that it delivers exactly the given number of bytes, keeping track of the
    // remaining size across mark/reset. Violations are reported with a RuntimeException.
    protected static class SizedInputStream extends InputStream
    {
        /**
         * Set to null by close, which is how the closed state is detected; the wrapped stream
         * itself is never closed here.
         */
        private InputStream m_wrapped;
        /**
         * Bytes still expected. It cannot go negative through reads, because the constructor
         * rejects negatives and reads never subtract more than remains.
         */
        private long m_remainingSize;
        // The remaining size at the time of the last mark.
        // -1 if no mark operation has been performed.
        private long m_remainingSizeAtLastMark;
        
        /**
         * Limits reads to exactly remainingSize bytes. A size of 0 gives a stream whose reads
         * report EOF at once without touching the wrapped stream.
         */
        public SizedInputStream(
            final InputStream wrapped,
            final long remainingSize)
        {
            if(null == wrapped)
            {
                throw new NullPointerException();
            }
            if(remainingSize < 0)
            {
                throw new IllegalArgumentException();
            }
            m_wrapped = wrapped;
            m_remainingSize = remainingSize;
            m_remainingSizeAtLastMark = -1; 
        }
        
        private void checkIfClosed()
        {
            if(null == m_wrapped)
            {
                throw new IllegalStateException("Stream is closed!");
            }
        }
        
        @Override
        public int read() throws IOException
        {
            checkIfClosed();
            // Once the declared size is used up, reading stops without touching the wrapped
            // stream, so extra bytes there stay unread. With a size of 3 over a 2-byte stream, the
            // third call gets -1 from the wrapped stream while 1 byte is still expected, and it
            // throws.
            if(0 == m_remainingSize)
            {
                // This is legal, the EOF state.
                return -1;
            }
            final int cur = m_wrapped.read();
            if(-1 == cur)
            {
                throw new RuntimeException(String.format("Expected there to be %d bytes remaining, but wrapped stream has reached EOF.", m_remainingSize));
            }
            m_remainingSize--;
            return cur;
        }
        
        @Override
        public int read(final byte[] buffer, final int offset, final int length) throws IOException
        {
            assert(offset >= 0);
            assert(length <= buffer.length - offset);
            
            checkIfClosed();
            if(null == buffer)
            {
                throw new NullPointerException();
            }
            if(0 == length)
            {
                return 0;
            }
            else if(0 == m_remainingSize)
            {
                // As in read(), the declared size is consumed: EOF, leaving the rest unread.
                return -1;
            }
            else
            {
                // Asks for no more than remain, so a longer wrapped stream stops at the declared size.
                final int actuallyRead = m_wrapped.read(buffer, offset, (int)Math.min(length, m_remainingSize));
                // A non-empty read request should never return zero bytes.
                assert(actuallyRead != 0);
                assert(actuallyRead <= length);
                // A -1 from the wrapped stream while bytes are still expected is reported as an
                // error rather than passed on as EOF.
                if(-1 == actuallyRead)
                {
                    // EOF is only expected once the declared size has been consumed.
                    if(m_remainingSize > 0)
                    {
                        throw new RuntimeException(String.format("Expected there to be %d bytes remaining, but wrapped stream has reached EOF.", m_remainingSize));
                    }
                    return -1;
                }
                else if(actuallyRead > m_remainingSize)
                {
                    // Likely got too many bytes.
                    throw new RuntimeException(String.format("Expected there to be %d bytes remaining, but wrapped stream managed to return %d bytes.", m_remainingSize, actuallyRead));
                }
                else
                {
                    assert(actuallyRead >= 0);
                    // Example: with 10 remaining, an 8192-byte request asks the wrapped stream for
                    // 10; if it returns 4, the remaining count becomes 6.
                    m_remainingSize -= actuallyRead;
                    return actuallyRead;
                }
            }
        }
        
        @Override
        public long skip(final long amountToSkip) throws IOException
        {
            checkIfClosed();
            // The request is forwarded uncapped. If the wrapped stream skips more than the
            // declared remainder, for example 10 with 5 remaining, this throws instead of
            // clamping, and by then the wrapped stream has already moved past those bytes.
            final long actuallySkipped = m_wrapped.skip(amountToSkip);
            if(0 == actuallySkipped)
            {
                return actuallySkipped;
            }
            else if(actuallySkipped < 0)
            {
                if(m_remainingSize > 0)
                {
                    throw new RuntimeException(String.format("Expected there to be %d bytes remaining, but wrapped stream has reached EOF after requesting to skip %d bytes.", m_remainingSize, amountToSkip));
                }
                // Believe the wrapped stream if it says we can't skip any more, regardless of what we thought we knew.
                return actuallySkipped;
            }
            else if(actuallySkipped > m_remainingSize)
            {
                throw new RuntimeException(String.format("Expected there to be %d bytes remaining, but wrapped stream managed to skip %d bytes.", m_remainingSize, amountToSkip));
            }
            else
            {
                m_remainingSize -= actuallySkipped;
                return actuallySkipped;
            }
        }
        
        @Override
        public int available() throws IOException
        {
            checkIfClosed();
            // Forwards the wrapped stream's own estimate, which is not limited to the remaining
            // declared size.
            return m_wrapped.available();
        }
        
        @Override
        public void close() throws IOException
        {
            // Only detaches: the caller keeps ownership of the wrapped stream and must close it.
            // Every later call except close throws IllegalStateException.
            m_wrapped = null;
        }

        @Override
        public synchronized void mark(final int readlimit)
        {
            checkIfClosed();
            m_wrapped.mark(readlimit);
            // Records the remaining size alongside the wrapped mark so reset can restore it. For
            // example, marking with 100 remaining, reading 30, then resetting gives 100 again.
            m_remainingSizeAtLastMark = m_remainingSize;
        }

        @Override
        public boolean markSupported()
        {
            checkIfClosed();
            return m_wrapped.markSupported();
        }

        @Override
        public synchronized void reset() throws IOException
        {
            checkIfClosed();
            m_wrapped.reset();
            assert(m_remainingSizeAtLastMark >= 0);
            // The saved count is restored only after the wrapped reset succeeds; if that reset
            // throws, the count is left unchanged.
            m_remainingSize = m_remainingSizeAtLastMark;
        }
    }
    
    // Like SizedInputStream except for a reader.
    protected class SizedReader extends Reader
    {
        /**
         * As in SizedInputStream, this is null after close and the wrapped reader stays open.
         * Single-character reads inherited from java.io.Reader go through read(char[], int, int)
         * below, so they are bounded too.
         */
        private Reader m_wrapped;
        private long m_remainingSize;
        // The remaining size at the time of the last mark.
        // -1 if no mark operation has been performed.
        private long m_remainingSizeAtLastMark;
        
        public SizedReader(
            final Reader wrapped,
            final long remainingSize)
        {
            if(null == wrapped)
            {
                throw new NullPointerException();
            }
            if(remainingSize < 0)
            {
                throw new IllegalArgumentException();
            }
            m_wrapped = wrapped;
            m_remainingSize = remainingSize;
            m_remainingSizeAtLastMark = -1; 
        }
        
        private void checkIfClosed()
        {
            if(null == m_wrapped)
            {
                throw new IllegalStateException("Stream is closed!");
            }
        }
        
        @Override
        public int read(final char[] buffer, final int offset, final int length) throws IOException
        {
            assert(offset >= 0);
            assert(length <= buffer.length - offset);
            
            checkIfClosed();
            if(null == buffer)
            {
                throw new NullPointerException();
            }
            if(0 == length)
            {
                // A zero-length request returns 0 even when nothing remains, before the EOF check.
                return 0;
            }
            else if(0 == m_remainingSize)
            {
                // The declared size is consumed: EOF, leaving the rest unread.
                return -1;
            }
            else
            {
                // Asks for no more than remain, so a longer wrapped reader stops at the declared size.
                final int actuallyRead = m_wrapped.read(buffer, offset, (int)Math.min(length, m_remainingSize));
                // A non-empty read request should never return zero characters.
                assert(actuallyRead != 0);
                assert(actuallyRead <= length);
                // A -1 from the wrapped reader while characters are still expected is reported as
                // an error rather than passed on as EOF.
                if(-1 == actuallyRead)
                {
                    // EOF is only expected once the declared size has been consumed.
                    if(m_remainingSize > 0)
                    {
                        throw new RuntimeException(String.format("Expected there to be %d characters remaining, but wrapped reader has reached EOF.", m_remainingSize));
                    }
                    return -1;
                }
                else if(actuallyRead > m_remainingSize)
                {
                    // Likely got too many characters.
                    throw new RuntimeException(String.format("Expected there to be %d characters remaining, but wrapped reader managed to return %d characters.", m_remainingSize, actuallyRead));
                }
                else
                {
                    assert(actuallyRead >= 0);
                    // Counts characters, not bytes: with 5 remaining, a read that returns 3
                    // characters leaves 2.
                    m_remainingSize -= actuallyRead;
                    return actuallyRead;
                }
            }
        }
        
        @Override
        public long skip(final long amountToSkip) throws IOException
        {
            checkIfClosed();
            // The request is forwarded uncapped, and any overshoot past the remaining count is
            // reported as an error, as in the stream version.
            final long actuallySkipped = m_wrapped.skip(amountToSkip);
            if(0 == actuallySkipped)
            {
                return actuallySkipped;
            }
            else if(actuallySkipped < 0)
            {
                if(m_remainingSize > 0)
                {
                    throw new RuntimeException(String.format("Expected there to be %d characters remaining, but wrapped reader has reached EOF after requesting to skip %d characters.", m_remainingSize, amountToSkip));
                }
                // Believe the wrapped reader if it says we can't skip any more, regardless of what we thought we knew.
                return actuallySkipped;
            }
            else if(actuallySkipped > m_remainingSize)
            {
                throw new RuntimeException(String.format("Expected there to be %d characters remaining, but wrapped reader managed to skip %d characters.", m_remainingSize, amountToSkip));
            }
            else
            {
                m_remainingSize -= actuallySkipped;
                return actuallySkipped;
            }
        }
        
        @Override
        public boolean ready() throws IOException
        {
            checkIfClosed();
            // Forwards the wrapped reader's readiness without regard to the remaining count.
            return m_wrapped.ready();
        }
        
        @Override
        public void close() throws IOException
        {
            m_wrapped = null;
        }

        @Override
        public void mark(final int readlimit) throws IOException
        {
            checkIfClosed();
            m_wrapped.mark(readlimit);
            // Saves the remaining count for reset, as in SizedInputStream.
            m_remainingSizeAtLastMark = m_remainingSize;
        }

        @Override
        public boolean markSupported()
        {
            checkIfClosed();
            return m_wrapped.markSupported();
        }

        @Override
        public void reset() throws IOException
        {
            checkIfClosed();
            m_wrapped.reset();
            // The saved count is restored only after the wrapped reset succeeds.
            m_remainingSize = m_remainingSizeAtLastMark;
        }
    }
}
