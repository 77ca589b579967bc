/*
 * Stands for an always-null value: every getter returns null, false or zero, and wasNull always
 * reports true. The class holds no state, so the shared INSTANCE can serve any number of callers
 * at once.
 */
package com.brameto.athena.dsi.core.utilities.impl.future;

import com.brameto.athena.dsi.dataengine.interfaces.IArray;
import com.brameto.athena.dsi.dataengine.interfaces.future.IJDBCDataSource;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

public class NullJDBCDataSource implements IJDBCDataSource {
  /**
   * A single shared instance is enough because nothing in the class varies from one use to the
   * next.
   */
  public static final NullJDBCDataSource INSTANCE = new NullJDBCDataSource();

  @Override
  public Object get() {
    return null;
  }

  @Override
  public Reader getAsReader() {
    return null;
  }

  @Override
  public InputStream getAsInputStream() {
    return null;
  }

  @Override
  public boolean wasNull() {
    // Always true, which lets callers of the primitive getters below tell their 0 or false apart
    // from a real zero or false.
    return true;
  }

  @Override
  public String getString() {
    return null;
  }

  @Override
  public boolean getBoolean() {
    // Returns false, matching the zero that the numeric getters return for the same null.
    return false;
  }

  @Override
  public byte getByte() {
    // Primitive getters cannot return null, so they return 0 and rely on wasNull to signal the
    // null.
    return 0;
  }

  @Override
  public short getShort() {
    return 0;
  }

  @Override
  public int getInt() {
    return 0;
  }

  @Override
  public long getLong() {
    return 0;
  }

  @Override
  public float getFloat() {
    return 0;
  }

  @Override
  public double getDouble() {
    return 0;
  }

  @Override
  public BigDecimal getBigDecimal(int scale) {
    // The scale argument is ignored; the result is null whatever scale is asked for.
    return null;
  }

  @Override
  public BigDecimal getBigDecimal() {
    return null;
  }

  @Override
  public byte[] getBytes() {
    return null;
  }

  @Override
  public Date getDate() {
    return null;
  }

  @Override
  public Time getTime() {
    return null;
  }

  @Override
  public Timestamp getTimestamp() {
    return null;
  }

  @Override
  public InputStream getAsciiStream() {
    return null;
  }

  @Override
  public InputStream getUnicodeStream() {
    return null;
  }

  @Override
  public InputStream getBinaryStream() {
    return null;
  }

  @Override
  public Object getObject() {
    return null;
  }

  @Override
  public Reader getCharacterStream() {
    return null;
  }

  @Override
  public Object getObject(Map<String, Class<?>> map) {
    // The type map is ignored and no mapping is looked up.
    return null;
  }

  @Override
  public Ref getRef() {
    return null;
  }

  @Override
  public Blob getBlob() {
    return null;
  }

  @Override
  public Clob getClob() {
    return null;
  }

  @Override
  public IArray getArray() {
    return null;
  }

  @Override
  public Date getDate(Calendar cal) {
    return null;
  }

  @Override
  public Time getTime(Calendar cal) {
    return null;
  }

  @Override
  public Timestamp getTimestamp(Calendar cal) {
    return null;
  }

  @Override
  public URL getURL() {
    return null;
  }

  @Override
  public RowId getRowId() {
    return null;
  }

  @Override
  public NClob getNClob() {
    return null;
  }

  @Override
  public SQLXML getSQLXML() {
    return null;
  }

  @Override
  public String getNString() {
    return null;
  }

  @Override
  public Reader getNCharacterStream() {
    return null;
  }

  @Override
  public <T> T getObject(Class<T> type) {
    // Returns null for any requested type T, so no conversion or type check takes place.
    return null;
  }
}
