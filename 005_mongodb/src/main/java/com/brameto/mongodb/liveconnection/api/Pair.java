package com.brameto.mongodb.liveconnection.api;

/**
 * Generic pair of key/value
 * @param <K> The key type.
 * @param <V> The value type.
 */
public class Pair<K, V> {

  /**
   * Constructor
   *
   * @param k the key
   * @param v the value
   */
  public Pair(K k, V v) {
    // Both fields may be null; toString, equals and hashCode each handle a null key or value
    // explicitly.
    m_key = k;
    m_value = v;
  }

  /**
   * Get the key.
   *
   * @return the key.
   */
  public K key() {
    return m_key;
  }

  public void setKey(K key) {
    m_key = key;
  }

  public void setValue(V value) {
    m_value = value;
  }

  /**
   * A null key or value prints as "<null>", so a pair with a null key and the value 5 prints
   * "<null>:5".
   */
  public String toString() {
    StringBuilder value = new StringBuilder();
    value.append(null != m_key ? m_key.toString() : "<null>");
    value.append(":");
    value.append(null != m_value ? m_value.toString() : "<null>");
    return value.toString();
  }

  /**
   * Get the value.
   *
   * @return the value.
   */
  public V value() {
    return m_value;
  }

  /**
   * Two null keys match, and two null values match. Any Pair matches regardless of its type
   * arguments, because only the stored objects are compared.
   */
  public boolean equals(Object obj) {
    boolean result = false;

    if (obj instanceof Pair<?, ?>) {
      Pair<?, ?> other = (Pair<?, ?>) obj;
      boolean kMatched = (null == m_key) ? (null == other.m_key) : m_key.equals(other.m_key);
      boolean vMatched = (null == m_value) ? (null == other.m_value) : m_value.equals(other.m_value);

      result = kMatched && vMatched;
    }

    return result;
  }

  /**
   * The value's hash is doubled so that swapped pairs usually differ. For example, key hash 3 and
   * value hash 5 give 3 + 10 = 13, while the swapped pair gives 5 + 6 = 11. A null part adds 0,
   * and int overflow wraps silently. Equal pairs always get equal hashes.
   */
  public int hashCode() {
    int result = 0;

    if (null != m_key) {
      result += m_key.hashCode();
    }
    if (null != m_value) {
      result += m_value.hashCode() * 2;
    }
    return result;
  }

  // The key.
  private K m_key;

  // The value.
  private V m_value;
}
