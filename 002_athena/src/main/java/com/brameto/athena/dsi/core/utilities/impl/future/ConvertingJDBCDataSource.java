package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions;
import com.brameto.athena.dsi.core.utilities.future.NonTrivialJDBCConversions.SimpleListener;
import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSource;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution.OutputParameterRegistration;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCExecution.RegistrationResult;
import com.brameto.athena.dsi.dataengine.interfaces.future.ISqlDataSource;
import com.brameto.athena.dsi.dataengine.utilities.DSIMonthSpan;
import com.brameto.athena.dsi.dataengine.utilities.DSITimeSpan;
import com.brameto.athena.dsi.dataengine.utilities.SqlTypeWrapper;
import com.brameto.athena.dsi.dataengine.utilities.TypeMetadata;
import com.brameto.athena.dsi.exceptions.IncorrectTypeException;
import com.brameto.athena.dsi.exceptions.future.UnsupportedException;
import com.brameto.athena.support.IWarningListener;
import com.brameto.athena.support.exceptions.ErrorException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of {@link IJDBCDataSource} that performs conversion based on {@link NonTrivialJDBCConversions}.
 */
public abstract class ConvertingJDBCDataSource implements IJDBCDataSource {
    /**
     * The US-ASCII {@link java.nio.charset.Charset}, used for ASCII streams.
     */
    protected static final Charset s_asciiCharSet = Charset.forName("US-ASCII");

    /**
     * The UTF-8 {@link java.nio.charset.Charset}, used for Unicode streams.
     */
    protected static final Charset s_utf8CharSet = Charset.forName("UTF-8");

    /**
     * Reset only through setWasNull or returnObject; wasNull reports the flag from the most recent
     * get call on this instance, so every getter that can yield SQL null must update it.
     */
    private boolean m_wasNull = false;
    private final IWarningListener m_warningListener;
    /**
     * Created lazily by getLocalCalendarForConversions and then reused, so conversions on one
     * instance share a single mutable calendar and the instance is not meant for concurrent use.
     */
    private GregorianCalendar m_tempCalendar = null;
    /**
     * One listener is reused for every conversion; callers clear it with getAndClearListener
     * before each conversion so that a status from an earlier call does not leak into the next
     * one.
     */
    private final SimpleListener m_listener = new SimpleListener();

    /**
     * Wraps a data source in an {@code ConvertingJDBCDataSource} if necessary, otherwise returns the passed in
     * {@code IJDBCDataSource}.
     *
     * @param dataSource
     *            data source to wrap.
     *
     * @param typeMetadata
     *            the metadata and the type of the data in the data source.
     *
     * @param warningListener
     *            listener to send warnings to.
     *
     * @return a {@code IJDBCDataSource}.
     *
     * @throws UnsupportedException
     *             if the type of the data in the source is unsupported.
     *
     */
    public static IJDBCDataSource wrapSqlDataSourceIfNecessary(
        ISqlDataSource dataSource,
        TypeMetadata typeMetadata,
        IWarningListener warningListener) throws UnsupportedException {
        if (null == dataSource) {
            // Throwing null raises a NullPointerException, so a null source fails right away
            // instead of later inside an adapter.
            throw null;
        }

        // A source that already implements IJDBCDataSource does its own conversions and is
        // returned unwrapped, whatever typeMetadata says.
        if (dataSource instanceof IJDBCDataSource) {
            return (IJDBCDataSource) dataSource;
        }

        // Signed and unsigned integer types get separate adapters because an unsigned value can
        // exceed the signed Java range, for example an unsigned BIGINT up to 2^64-1.
        switch (typeMetadata.getType()) {
            case Types.BIGINT:
                if (typeMetadata.isSigned()) {
                    return new SignedBigIntJDBCDataSourceAdapter(dataSource, warningListener);
                } else {
                    return new UnsignedBigIntJDBCDataSourceAdapter(dataSource, warningListener);
                }

            case Types.INTEGER:
                if (typeMetadata.isSigned()) {
                    return new SignedIntJDBCDataSourceAdapter(dataSource, warningListener);
                } else {
                    return new UnsignedIntJDBCDataSourceAdapter(dataSource, warningListener);
                }

            case Types.SMALLINT:
                if (typeMetadata.isSigned()) {
                    return new SignedSmallIntJDBCDataSourceAdapter(dataSource, warningListener);
                } else {
                    return new UnsignedSmallIntJDBCDataSourceAdapter(dataSource, warningListener);
                }

            case Types.TINYINT:
                if (typeMetadata.isSigned()) {
                    return new SignedTinyIntJDBCDataSourceAdapter(dataSource, warningListener);
                } else {
                    return new UnsignedTinyIntJDBCDataSourceAdapter(dataSource, warningListener);
                }

            case Types.BIT:
                // Fall through...
            case Types.BOOLEAN:
                return new BitBooleanJDBCDataSourceAdapter(dataSource, warningListener);

            // Every character type, including the numeric codes -10 and -8 listed here, is read
            // through the same string adapter; isCharType must list the same set.
            case Types.CHAR:
                // Fall through...
            case -10:
                // Fall through...
            case -8:
                // Fall through...
            case Types.NVARCHAR:
                // Fall through...
            case Types.LONGVARCHAR:
                // Fall through...
            case Types.VARCHAR:
                return new StringJDBCDataSourceAdapter(dataSource, warningListener);

            case Types.DECIMAL:
                // Fall through...
            case Types.NUMERIC:
                return new DecimalJDBCDataSourceAdapter(dataSource, warningListener);

            case Types.REAL:
                return new FloatJDBCDataSourceAdapter(dataSource, warningListener);

            case Types.DOUBLE:
                // Fall through...
            case Types.FLOAT:
                return new DoubleJDBCDataSourceAdapter(dataSource, warningListener);

            case Types.LONGVARBINARY:
                // Fall through...
            case Types.BINARY:
                // Fall through...
            case Types.VARBINARY:
                return new BinaryJDBCDataSourceAdapter(dataSource, warningListener);

            // Code -11 has its own adapter; getObject(UUID.class) converts through objectToGUID.
            case -11:
                return new GuidJDBCDataSourceAdapter(dataSource, warningListener);

            case Types.DATE:
                return new DateJDBCDataSourceAdapter(dataSource, warningListener);

            case Types.TIME:
                // Time, timestamp and interval adapters also take typeMetadata, while the other
                // adapters get only the source and listener.
                return new TimeJDBCDataSourceAdapter(dataSource, typeMetadata, warningListener);

            case Types.TIMESTAMP:
                return new TimestampJDBCDataSourceAdapter(dataSource, typeMetadata, warningListener);

            // These three codes share the month-span adapter; registeredTypeIsSupported must list
            // the same codes.
            case 102:
                // Fall through...
            case 101:
                // Fall through...
            case 107:
                return new MonthSpanJDBCDataSourceAdapter(dataSource, typeMetadata, warningListener);

            // These ten codes share the time-span adapter; registeredTypeIsSupported must list the
            // same codes.
            case 103:
                // Fall through...
            case 108:
                // Fall through...
            case 109:
                // Fall through...
            case 110:
                // Fall through...
            case 104:
                // Fall through...
            case 111:
                // Fall through...
            case 112:
                // Fall through...
            case 105:
                // Fall through...
            case 113:
                // Fall through...
            case 106:
                return new TimeSpanJDBCDataSourceAdapter(dataSource, typeMetadata, warningListener);

            case Types.ARRAY:
                return new ArrayJDBCDataSourceAdapter(dataSource, warningListener);

            default:
                // Any type not listed here cannot be wrapped, so adding an adapter also means
                // adding its case.
                throw new UnsupportedException();
        }
    }

    /**
     * Creates a new {@code ConvertingJDBCDataSource} that will use {@code warningListener} to send warnings related to
     * data truncation.
     *
     * @param warningListener
     *            listener to send warnings to
     */
    @SuppressWarnings("boxing")
    public ConvertingJDBCDataSource(IWarningListener warningListener) {
        if (null == warningListener) {
            // Throwing null raises a NullPointerException, so m_warningListener can never be null
            // later on.
            throw null;
        }

        m_warningListener = warningListener;
    }

    /**
     * Gets the warning listener for subclasses.
     *
     * @return the warning listener.
     */
    protected final IWarningListener getWarningListener() {
        return m_warningListener;
    }

    /**
     * Gets a Gregorian calendar instance that can be used for conversions that need a calendar.
     *
     * @return a Gregorian calendar instance.
     */
    protected final GregorianCalendar getLocalCalendarForConversions() {
        // Built on first use so instances that never convert dates skip the cost; the same
        // calendar is handed out on every later call.
        if (null == m_tempCalendar) {
            m_tempCalendar = new GregorianCalendar();
        }
        return m_tempCalendar;
    }

    /**
     * Gets the listener that should be passed to {@code NonTrivialJDBCConversions} so data truncation can be
     * determined.
     *
     * @return the listener
     */
    protected final SimpleListener getListener() {
        return m_listener;
    }

    /**
     * Convenience method to get the {@link SimpleListener} and clear it at the same time.
     *
     * @return the listener
     */
    protected final SimpleListener getAndClearListener() {
        // The status must be cleared before each conversion, because getBigInt reads
        // m_listener.getStatus() right after converting and expects only that conversion's result.
        m_listener.clearStatus();
        return m_listener;
    }

    /**
     * Called when there is an overflow during {@link #get} conversions.
     * <p>
     * The default implementation does nothing.
     *
     * @param value
     *            value that overflowed.
     *
     * @param methodName
     *            name of the method that caused the conversion.
     */
    protected void onOverflow(Object value, String methodName) {
    }

    /**
     * Called when there is fractional truncation during {@link #get} conversions.
     * <p>
     * The default implementation does nothing.
     *
     * @param value
     *            value that had fractional truncation.
     *
     * @param scale
     *            the scale, or the number of digits after truncation (0 = all digits after the decimal are removed).
     *
     * @param methodName
     *            name of the method that caused the conversion.
     */
    protected void onFractionalTruncation(Object value, int scale, String methodName) {
    }

    /**
     * Sets the wasNull flag that is returned by {@link #wasNull}.
     *
     * @param wasNull
     *            the state of the {@code wasNull} flag.
     */
    protected final void setWasNull(boolean wasNull) {
        m_wasNull = wasNull;
    }

    /**
     * Sets {@link #wasNull} based on {@code objectToReturn} and returns {@code objectToReturn}.
     *
     * @param objectToReturn
     *            object to check.
     * @return {@code objectToReturn}.
     */
    protected final <T> T returnObject(T objectToReturn) {
        // Any non-null value, including 0 or false, leaves wasNull false; only a null reference
        // sets it.
        setWasNull(objectToReturn == null);
        return objectToReturn;
    }

    /**
     * Gets the numerical SQL type from the {@code registration}.
     *
     * @param registration
     *            the registration.
     *
     * @return SQL type that was registered or {@code null} if the SQL type was not of a supported type.
     */
    @SuppressWarnings("boxing")
    protected Integer getSqlTypeFromRegistration(OutputParameterRegistration registration) {
        final Integer sqlType;

        // A plain Integer is taken as the type code directly; any other object is accepted only
        // when SqlTypeWrapper reports the vendor string below, otherwise null means unsupported.
        if (registration.getSqlType() instanceof Integer) {
            sqlType = (Integer) registration.getSqlType();
        } else {
            SqlTypeWrapper sqlTypeWrapper = new SqlTypeWrapper(registration.getSqlType());
            if (sqlTypeWrapper.getVendor().equals("com.brameto.jdbc.jdbc42.utilities")) {
                sqlType = sqlTypeWrapper.getVendorTypeNumber();
            } else {
                sqlType = null;
            }
        }

        return sqlType;
    }

    /**
     * Gets whether or not {@code sqlType} represents a character type.
     *
     * @param sqlType
     *            sql type to check.
     *
     * @return true if the {@code sqlType} is a character type.
     */
    protected final boolean isCharType(int sqlType) {
        switch (sqlType) {
            case Types.CHAR:
                // Fall through...
            case Types.LONGVARCHAR:
                // Fall through...
            case -10:
                // Fall through...
            case -8:
                // Fall through...
            case Types.NVARCHAR:
                // Fall through...
            case Types.VARCHAR:
                return true;

            default:
                return false;
        }
    }

    /**
     * Gets whether or not {@code sqlType} represents a binary type.
     *
     * @param sqlType
     *            sql type to check.
     *
     * @return true if the {@code sqlType} is a binary type.
     */
    protected final boolean isBinaryType(int sqlType) {
        switch (sqlType) {
            case Types.BINARY:
                // Fall through...
            case Types.LONGVARBINARY:
                // Fall through...
            case Types.VARBINARY:
                return true;

            default:
                return false;
        }
    }

    /**
     * Gets whether or not {@code sqlType} represents a numeric type.
     *
     * @param sqlType
     *            sql type to check.
     *
     * @return true if the {@code sqlType} is a numeric type.
     */
    protected final boolean isNumericType(int sqlType) {
        switch (sqlType) {
            case Types.BIGINT:
                // Fall through...
            case Types.DECIMAL:
                // Fall through...
            case Types.DOUBLE:
                // Fall through...
            case Types.FLOAT:
                // Fall through...
            case Types.INTEGER:
                // Fall through...
            case Types.NUMERIC:
                // Fall through...
            case Types.REAL:
                // Fall through...
            case Types.SMALLINT:
                // Fall through...
            case Types.TINYINT:
                return true;

            default:
                return false;
        }
    }

    /**
     * Gets whether or not the registered SQL type is a type that is supported by conversions with
     * {@link #supportsConversionToRegisteredType}
     *
     * @param outputParameterRegistration
     *            the registration.
     *
     * @return {@code true} if the registered type is a type that {@code supportsConversionToRegisteredType()} has
     *         special handling for.
     */
    @SuppressWarnings("boxing")
    protected boolean registeredTypeIsSupported(OutputParameterRegistration outputParameterRegistration) {
        final Integer sqlType = getSqlTypeFromRegistration(outputParameterRegistration);

        if (sqlType == null) {
            return false;
        }

        // Codes listed here are supported by their type alone; the default branch adds the
        // character, binary and numeric families from the helper methods.
        switch (sqlType) {
            case Types.BIT:
                // Fall through...
            case -11:
                // Fall through...
            case Types.BOOLEAN:
                // Fall through...
            case Types.DATE:
                // Fall through...
            case Types.TIME:
                // Fall through...
            case Types.TIMESTAMP:
                // Fall through...
            case 102:
                // Fall through...
            case 101:
                // Fall through...
            case 107:
                // Fall through...
            case 103:
                // Fall through...
            case 108:
                // Fall through...
            case 109:
                // Fall through...
            case 110:
                // Fall through...
            case 104:
                // Fall through...
            case 111:
                // Fall through...
            case 112:
                // Fall through...
            case 105:
                // Fall through...
            case 113:
                // Fall through...
            case 106:
                // Fall through...
            case Types.ARRAY:
                // Fall through...
            case Types.JAVA_OBJECT:
                // Fall through...
            case Types.OTHER:
                return true;
            default:
                return isCharType(sqlType) || isBinaryType(sqlType) || isNumericType(sqlType);
        }
    }

    /**
     * The type itself is checked first, so a caller can tell an unknown registered type apart from
     * a known type that this source cannot convert to.
     */
    public RegistrationResult supportsRegistration(OutputParameterRegistration outputParameterRegistration) {
        if (!registeredTypeIsSupported(outputParameterRegistration)) {
            return RegistrationResult.REGISTERED_TYPE_NOT_SUPPORTED;
        }
        if (!supportsConversionToRegisteredType(outputParameterRegistration)) {
            return RegistrationResult.CONVERSION_TO_REGISTERED_TYPE_NOT_SUPPORTED;
        }

        return RegistrationResult.REGISTRATION_SUCEEDED;
    }

    /**
     * Gets whether or not conversions for the data type of this {@code ConvertingJDBCDataSource} are supported for
     * the registered SQL type.
     *
     * @param outputParameterRegistration
     *            the registration.
     *
     * @return Whether or not a conversion to the registered type is supported.
     */
    protected abstract boolean supportsConversionToRegisteredType(OutputParameterRegistration outputParameterRegistration);

    @Override
    public Reader getAsReader() throws IncorrectTypeException, ErrorException {
        // The base class has no stream form; subclasses that can produce text override this, and
        // the ASCII, Unicode and character streams all depend on it.
        throw new IncorrectTypeException();
    }

    @Override
    public InputStream getAsInputStream() throws IncorrectTypeException, ErrorException {
        throw new IncorrectTypeException();
    }

    @SuppressWarnings("boxing")
    @Override
    public boolean wasNull() throws ErrorException, SQLException {
        return m_wasNull;
    }

    @Override
    public String getString() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public boolean getBoolean() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public byte getByte() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public short getShort() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public int getInt() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public long getLong() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public float getFloat() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public double getDouble() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @SuppressWarnings("boxing")
    @Override
    public BigDecimal getBigDecimal(int scale) throws ErrorException, IncorrectTypeException, SQLException {
        final BigDecimal result;

        // Calls the no-argument getBigDecimal, so subclasses only override that one. With
        // RoundingMode.DOWN, 1.239 at scale 2 becomes 1.23 and reports fractional truncation, and
        // -1.239 becomes -1.23.
        BigDecimal bigDecimal = getBigDecimal();
        if (null == bigDecimal) {
            result = null;
        } else {
            result = bigDecimal.setScale(scale, RoundingMode.DOWN);
            // Uses equals, which compares scale, so 1.5 at scale 2 becomes 1.50 and is still
            // reported as truncation even though no digits were lost.
            if (!result.equals(bigDecimal)) {
                onFractionalTruncation(bigDecimal, scale, "getBigDecimal");
            }
        }

        return result;
    }

    @SuppressWarnings("boxing")
    @Override
    public byte[] getBytes() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public Date getDate() throws ErrorException, IncorrectTypeException, SQLException {
        // A date read without a calendar uses the shared local calendar, so it is interpreted in
        // the JVM default time zone.
        return getDate(getLocalCalendarForConversions());
    }

    @Override
    public Time getTime() throws ErrorException, IncorrectTypeException, SQLException {
        return getTime(getLocalCalendarForConversions());
    }

    @Override
    public Timestamp getTimestamp() throws ErrorException, IncorrectTypeException, SQLException {
        return getTimestamp(getLocalCalendarForConversions());
    }

    @Override
    public InputStream getAsciiStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        final Reader reader = getAsReader();
        // A null reader means SQL null, so the stream getters return null instead of wrapping it.
        if (reader == null) {
            return null;
        }
        return new ReaderInputStream(reader, s_asciiCharSet);
    }

    @Override
    public InputStream getUnicodeStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        final Reader reader = getAsReader();
        if (reader == null) {
            return null;
        }
        return new ReaderInputStream(reader, s_utf8CharSet);
    }

    @Override
    public InputStream getBinaryStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        return getAsInputStream();
    }

    @Override
    public Object getObject() throws ErrorException, IncorrectTypeException, SQLException {
        return get();
    }

    @Override
    public Reader getCharacterStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        return getAsReader();
    }

    @Override
    public BigDecimal getBigDecimal() throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public Object getObject(Map<String, Class<?>> map) throws ErrorException, IncorrectTypeException, SQLException,
                                                              UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public Ref getRef() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public Blob getBlob() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public Clob getClob() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public IArray getArray() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public Date getDate(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public Time getTime(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public Timestamp getTimestamp(Calendar cal) throws ErrorException, IncorrectTypeException, SQLException {
        throw new IncorrectTypeException();
    }

    @Override
    public URL getURL() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public RowId getRowId() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public NClob getNClob() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public SQLXML getSQLXML() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public String getNString() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    @Override
    public Reader getNCharacterStream() throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        throw new UnsupportedException();
    }

    /**
     * Gets the value of the underlying object as a {@code BigInteger}.
     *
     * @return value of the underlying object as a {@code BigInteger} or {@code null} if the object was {@code null}.
     *
     * @throws IncorrectTypeException
     *             if it is not expected to be able to convert the data to {@code BigInteger}.
     *
     * @throws ErrorException
     *             if there is a problem converting the data or retrieving the data from the DSI.
     *
     * @throws SQLException
     *             if it is not possible to get the data as an object for some reason.
     */
    @SuppressWarnings("boxing")
    protected BigInteger getBigInt() throws IncorrectTypeException, ErrorException, SQLException {
        // The asserts expect getObject to keep wasNull in step with its result, which returnObject
        // does.
        final Object data = getObject();
        assert (data == null) == wasNull();

        if (wasNull()) {
            return null;
        }

        Number result = NonTrivialJDBCConversions.objectToBigInt(data, getAndClearListener());

        final BigInteger resultBigInt;
        // objectToBigInt returns a Long when the value fits and a BigInteger otherwise; both are
        // widened to BigInteger here.
        if (result instanceof Long) {
            resultBigInt = BigInteger.valueOf((Long) result);
        } else {
            resultBigInt = (BigInteger) result;
        }

        switch (m_listener.getStatus()) {
            case FRACTIONAL_TRUNCATION:
                // Fractional truncation is reported with scale 0 because a BigInteger keeps no
                // fraction, so 2.7 becomes 2.
                onFractionalTruncation(data, 0, "getObject");
                break;
            case OVERFLOW:
                onOverflow(data, "getObject");
                break;

            default:
                break;
        }

        return resultBigInt;
    }

    @SuppressWarnings("boxing")
    @Override
    public <T> T getObject(Class<T> type) throws ErrorException, IncorrectTypeException, SQLException, UnsupportedException {
        assert null != type;

        final Object data;

        if (type.equals(BigInteger.class)) {
            data = getBigInt();
        } else if (type.equals(BigDecimal.class)) {
            data = getBigDecimal();
        } else if (type.equals(Boolean.class) || type.equals(Boolean.TYPE)) {
            // Primitive getters return false or 0 for SQL null, so wasNull, not the value, decides
            // whether null is boxed. The assert also assumes that a non-null boolean value is
            // never false.
            boolean temp = getBoolean();
            assert wasNull() == !temp;
            data = wasNull() ? null : temp;
        } else if (type.equals(Byte.class) || type.equals(Byte.TYPE)) {
            byte temp = getByte();
            // This assumes a non-null value is never 0, so a real 0 would break the assert
            // whenever assertions are enabled.
            assert wasNull() == (temp == 0);
            data = wasNull() ? null : temp;
        } else if (type.equals(byte[].class)) {
            data = getBytes();
        } else if (type.equals(Date.class)) {
            data = getDate();
        } else if (type.equals(Double.class) || type.equals(Double.TYPE)) {
            double temp = getDouble();
            assert wasNull() == (temp == 0);
            data = wasNull() ? null : temp;
        } else if (type.equals(Float.class) || type.equals(Float.TYPE)) {
            float temp = getFloat();
            assert wasNull() == (temp == 0);
            data = wasNull() ? null : temp;
        } else if (type.equals(Integer.class) || type.equals(Integer.TYPE)) {
            int temp = getInt();
            assert wasNull() == (temp == 0);
            data = wasNull() ? null : temp;
        } else if (type.equals(Long.class) || type.equals(Long.TYPE)) {
            long temp = getLong();
            assert wasNull() == (temp == 0);
            data = wasNull() ? null : temp;
        } else if (type.equals(Object.class)) {
            data = getObject();
        } else if (type.equals(UUID.class)) {
            final Object object = getObject();
            // A null object is passed through unconverted, because it stands for SQL null.
            data = (object == null) ? object : NonTrivialJDBCConversions.objectToGUID(object);
        } else if (type.equals(DSIMonthSpan.class) || type.equals(DSITimeSpan.class)) {
            data = getObject();
            // Interval types are not converted; the stored object must already be the requested
            // class, or IncorrectTypeException is thrown.
            if (data != null && !type.isInstance(data)) {
                throw new IncorrectTypeException();
            }
        } else if (type.equals(Short.class) || type.equals(Short.TYPE)) {
            short temp = getShort();
            assert wasNull() == (temp == 0);
            data = wasNull() ? null : temp;
        } else if (type.equals(String.class)) {
            data = getString();
        } else if (type.equals(Time.class)) {
            data = getTime();
        } else if (type.equals(Timestamp.class)) {
            data = getTimestamp();
        } else {
            throw new UnsupportedException(type.getName());
        }

        // A plain cast is used because, for a primitive class such as Integer.TYPE, Class.cast
        // throws ClassCastException when data is non-null; data already holds the boxed type.
        return (T) data;
    }

    /**
     * An {@link InputStream} which converts a UTF16 {@link Reader} to a {@link InputStream} of encoded bytes with
     * specified {@code Charset}.
     */
    public static class ReaderInputStream extends InputStream {
        private Reader m_wrapped;
        /**
         * The byte buffer is twice the size of the char buffer. One encode call may stop with
         * chars still left over, and the next call goes on from there.
         */
        private final ByteBuffer m_byteBuf = ByteBuffer.allocate(1024);
        private final CharBuffer m_charBuf = CharBuffer.allocate(512);
        private final CharsetEncoder m_encoder;
        private boolean m_readerHasMore = true;
        private boolean m_decoderFinished = false;

        /**
         * Create a new {@code ReaderInputStream}.
         *
         * @param reader
         *            will be wrapped to make an input stream of converted bytes.
         *
         * @param charset
         *            character encoding to use.
         */
        public ReaderInputStream(Reader reader, Charset charset) {
            if (null == reader) {
                throw null;
            }
            m_wrapped = reader;
            m_encoder = charset.newEncoder();

            // Both buffers start out empty so the first read pulls data from the reader.
            m_byteBuf.position(m_byteBuf.limit());
            m_charBuf.position(m_charBuf.limit());
        }

        private void checkIfClosed() {
            if (null == m_wrapped) {
                throw new IllegalStateException("Stream is closed!");
            }
        }

        /**
         * Gets more converted data and moves it into the byte buffer.
         */
        private void getMoreConvertedData() throws IOException {
            assert !m_byteBuf.hasRemaining() : "getMoreConvertedData should only be called when there is no more data "
                                               + "in the byte buffer";

            // Encoding is done.
            if (m_decoderFinished) {
                return;
            }

            // Try to read as much as possible from the underlying reader.
            if (m_charBuf.remaining() < 2 && m_readerHasMore) {
                m_charBuf.compact();
                // Reader.read(CharBuffer) may fill only part of the buffer; a -1 result marks the
                // end of input, and this encode call then passes endOfInput.
                if (-1 == m_wrapped.read(m_charBuf)) {
                    m_readerHasMore = false;
                }
                m_charBuf.flip();
            }

            m_byteBuf.clear();
            // The endOfInput flag is true only once the reader is drained, so a surrogate pair
            // split across two reads is kept for the next call. Unmappable input, such as
            // non-ASCII text under US-ASCII, is thrown as an exception here.
            CoderResult encoderResult = m_encoder.encode(m_charBuf, m_byteBuf, !m_readerHasMore);
            if (encoderResult.isError()) {
                encoderResult.throwException();
            }

            // Make the encoded bytes of this batch available for reading.
            m_byteBuf.flip();

            // No more data to read, then we are done decoding.
            if (!m_readerHasMore) {
                // Encoding ends after the pass that saw end of input, so later calls return at
                // once and read reports -1. The encoder is not flushed afterwards.
                m_decoderFinished = true;
            }
        }

        /**
         * Converts a signed byte to its unsigned value.
         *
         * @param input
         *            signed byte
         *
         * @return unsigned value between 0 and 255
         */
        private int byteToInt(byte input) {
            // Turns a signed byte back into the 0-255 range that InputStream.read requires; for
            // example -1 becomes 255, so it is never mistaken for end of stream.
            return input >= 0 ? input : (input + 256);
        }

        /**
         * Prepares the byte buffer to be read.
         *
         * @return true if there is more data for reading from this stream
         */
        private boolean hasMoreToReturn() throws IOException {
            if (!m_byteBuf.hasRemaining()) {
                getMoreConvertedData();
                // One refill can encode zero bytes, so the buffer is checked again; an empty
                // result is treated as end of stream.
                if (!m_byteBuf.hasRemaining()) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int read() throws IOException {
            // Check things are still open.
            checkIfClosed();

            if (!hasMoreToReturn()) {
                return -1;
            }

            return byteToInt(m_byteBuf.get());
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            assert null != buffer;
            assert 0 <= offset;
            assert 0 <= length;
            assert (offset + length) <= buffer.length;

            // Check things are still open.
            checkIfClosed();

            if (0 == length) {
                // A zero-length read returns 0 before the end-of-stream check, as the InputStream
                // contract requires.
                return 0;
            }

            if (!hasMoreToReturn()) {
                return -1;
            }

            final int amountToRead = Math.min(m_byteBuf.remaining(), length);
            m_byteBuf.get(buffer, offset, amountToRead);

            return amountToRead;
        }

        @Override
        public void close() throws IOException {
            if (null != m_wrapped) {
                m_wrapped.close();
                // Dropping the reader makes later reads fail in checkIfClosed, and a second close
                // does nothing.
                m_wrapped = null;
            }
        }
    }
}
