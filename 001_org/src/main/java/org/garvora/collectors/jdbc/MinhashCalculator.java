/*
 * Hashes a UTF-8 encoding of text in 16-byte blocks and finishes each result with one extra byte
 * chosen per call. putStringUtf8 fills a 256-byte buffer and mixes full blocks into h1 and h2 as
 * it goes. fork returns a calculator that carries the same hash state and a copy of the pending
 * bytes. The first toHash mixes what is left and caches it in a FinalState, and later calls only
 * fold in a different last byte. After toHash has run, putStringUtf8 and fork fail their state
 * checks.
 */
package org.garvora.collectors.jdbc;

import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedBytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Version of a 128-bit MurmurHash3_x64 whose hash is finished with a caller-supplied last byte.
 */
class MinhashCalculator {
	private static final long C1 = 0x87c37b91114253d5L;
	private static final long C2 = 0x4cf5ad432745937fL;
	private static final int CHUNK_SIZE = 16;

	private final ByteBuffer buf;
	private final long seed;

	private long h1;
	private long h2;
	private long length;

	private FinalState finalState;

	MinhashCalculator(int seed) {
		this.buf = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
		this.seed = seed;
	}

	private MinhashCalculator(ByteBuffer buf, long seed, long h1, long h2, long length) {
		this.buf = buf;
		this.seed = seed;
		this.h1 = h1;
		this.h2 = h2;
		this.length = length;
	}

	MinhashCalculator putStringUtf8(String string) {
		Preconditions.checkState(finalState == null, "Hash already computed");
		ByteBuffer buf = this.buf;
		int pos = 0;
		int length = string.length();
		// encodeUtf8 writes as much of the string as fits; while characters remain, full blocks
		// are mixed and the leftover bytes are compacted to free space. The bytes that end the
		// string stay pending until fork or toHash.
		while ((pos = encodeUtf8(string, pos, buf)) < length) {
			consumePendingChunks(buf);
		}
		return this;
	}

	MinhashCalculator fork() {
		Preconditions.checkState(finalState == null, "Hash already computed");
		ByteBuffer buf = this.buf;
		if (buf.position() >= CHUNK_SIZE) {
			consumePendingChunks(buf);
		}
		// The new buffer is the parent's unused tail and shares its backing array. It starts with
		// a copy of the parent's pending bytes and leaves the parent's position unchanged.
		ByteBuffer newBuf = buf.slice().order(buf.order());
		ByteBuffer readBuf = buf.duplicate();
		readBuf.flip();
		newBuf.put(readBuf);
		return new MinhashCalculator(newBuf, seed, h1, h2, length);
	}

	long toHash(byte lastByte) {
		// Only the first call mixes the buffer; later calls reuse the cached FinalState.
		if (finalState == null) {
			buf.flip();
			process(buf);
			finalState = processRemaining(buf);
		}
		return finalState.finish(lastByte);
	}

	private int encodeUtf8(String string, int start, ByteBuffer buf) {
		int maxSingleByte = start + Math.min(string.length() - start, buf.remaining());

		int pos = start;

		while (pos < maxSingleByte) {
			char ch = string.charAt(pos);
			// On the first non-ASCII character, encoding restarts from start on the multi-byte
			// path.
			if (ch > 127) {
				return encodeMultiByteUtf8(string, start, buf);
			}
			pos++;
		}

		// getBytes writes straight into the backing array, so the position must be advanced by
		// hand.
		string.getBytes(start, pos, buf.array(), buf.arrayOffset() + buf.position());
		buf.position(buf.position() + pos - start);

		return pos;
	}

	private int encodeMultiByteUtf8(String string, int start, ByteBuffer buf) {
		int pos = start;
		// Because each character needs four free bytes first, even a four-byte sequence always
		// fits; otherwise the loop stops and the caller frees space.
		while (pos < string.length() && buf.remaining() >= 4) {
			char ch = string.charAt(pos);
			if (ch <= 127) {
				buf.put((byte) ch);
			} else if (ch <= 2047) {
				buf.put((byte) (0xC0 | (ch >> 6) & 0x1F));
				buf.put((byte) (0x80 | ch & 0x3F));
			} else if (!Character.isSurrogate(ch)) {
				buf.put((byte) (0xE0 | (ch >> 12) & 0xF));
				buf.put((byte) (0x80 | (ch >> 6) & 0x3F));
				buf.put((byte) (0x80 | ch & 0x3F));
			} else {
				int c;
				// A surrogate pair becomes one four-byte sequence and pos skips both chars; an
				// unpaired surrogate is written as '?'.
				if (Character.isSupplementaryCodePoint(c = string.codePointAt(pos))) {
					buf.put((byte) (0xF0 | (c >> 18) & 0x7));
					buf.put((byte) (0x80 | (c >> 12) & 0x3F));
					buf.put((byte) (0x80 | (c >> 6) & 0x3F));
					buf.put((byte) (0x80 | c & 0x3F));
					pos++;
				} else {
					buf.put((byte) '?');
				}
			}
			pos++;
		}

		return pos;
	}

	private void consumePendingChunks(ByteBuffer buf) {
		buf.flip();
		process(buf);
		buf.compact();
	}

	private void process(ByteBuffer buf)	{
		while(buf.remaining() >= CHUNK_SIZE) {
			bmix64(buf.getLong(), buf.getLong());
			length += CHUNK_SIZE;
		}
	}

	private FinalState processRemaining(ByteBuffer bb) {
		int remaining;
		int p = bb.position();
		long k1 = 0;
		long k2 = 0;
		// Fall-through gathers the 0 to 15 tail bytes, with bytes beyond the eighth going into k2.
		// With eight or more, getLong reads k1 and moves the position, so the other reads use the
		// saved index p.
		switch (remaining = bb.remaining()) {
			case 0:
				break;
			case 15:
				k2 ^= ((long) UnsignedBytes.toInt(bb.get(p + 14))) << 48;
			case 14:
				k2 ^= ((long) UnsignedBytes.toInt(bb.get(p + 13))) << 40;
			case 13:
				k2 ^= ((long) UnsignedBytes.toInt(bb.get(p + 12))) << 32;
			case 12:
				k2 ^= ((long) UnsignedBytes.toInt(bb.get(p + 11))) << 24;
			case 11:
				k2 ^= ((long) UnsignedBytes.toInt(bb.get(p + 10))) << 16;
			case 10:
				k2 ^= ((long) UnsignedBytes.toInt(bb.get(p + 9))) << 8;
			case 9:
				k2 ^= ((long) UnsignedBytes.toInt(bb.get(p + 8)));
			case 8:
				k1 = bb.getLong();
				break;
			case 7:
				k1 ^= ((long) UnsignedBytes.toInt(bb.get(p + 6))) << 48;
			case 6:
				k1 ^= ((long) UnsignedBytes.toInt(bb.get(p + 5))) << 40;
			case 5:
				k1 ^= ((long) UnsignedBytes.toInt(bb.get(p + 4))) << 32;
			case 4:
				k1 ^= ((long) UnsignedBytes.toInt(bb.get(p + 3))) << 24;
			case 3:
				k1 ^= ((long) UnsignedBytes.toInt(bb.get(p + 2))) << 16;
			case 2:
				k1 ^= ((long) UnsignedBytes.toInt(bb.get(p + 1))) << 8;
			case 1:
				k1 ^= ((long) UnsignedBytes.toInt(bb.get(p)));
				break;
			default:
				throw new AssertionError("Should never get here.");
		}

		// The length counts the last byte that finish adds: 32 mixed bytes and a 5-byte tail give
		// 38.
		return new FinalState(h1, h2, length + remaining + 1, k1, k2, remaining);
	}

	private void bmix64(long k1, long k2) {
		h1 = (Long.rotateLeft(h1 ^ mixK1(k1), 27) + h2) * 5 + 0x52dce729;
		h2 = (Long.rotateLeft(h2 ^ mixK2(k2), 31) + h1) * 5 + 0x38495ab5;
	}

	private static long makeHash(long h1, long h2, long length) {
		h1 ^= length;
		h2 ^= length;

		h1 += h2;
		h2 += h1;
		h1 = fmix64(h1);
		h2 = fmix64(h2);
		h1 += h2;
		return h1;
	}

	private static long fmix64(long k) {
		k ^= k >>> 33;
		k *= 0xff51afd7ed558ccdL;
		k ^= k >>> 33;
		k *= 0xc4ceb9fe1a85ec53L;
		k ^= k >>> 33;
		return k;
	}

	private static long mixK1(long k1) {
		return Long.rotateLeft(k1 * C1, 31) * C2;
	}

	private static long mixK2(long k2) {
		return Long.rotateLeft(k2 * C2, 33) * C1;
	}

	private static class FinalState {
		private final long h1;
		private final long h2;
		private final long length;
		private final long k1;
		private final long k2;
		private final int chunkBytes;

		FinalState(long h1, long h2, long length, long k1, long k2, int chunkBytes) {
			// A full k1 means the last byte goes into k2, so k1 is mixed once here. With 15 tail
			// bytes the last byte completes a block, so this applies the first half of the block
			// mix and finish applies the second.
			if (chunkBytes >= 8) {
				h1 ^= mixK1(k1);
				if (chunkBytes == 15) {
					h1 = (Long.rotateLeft(h1, 27) + h2) * 5 + 0x52dce729;
				}
			}

			this.h1 = h1;
			this.h2 = h2;
			this.length = length;
			this.k1 = k1;
			this.k2 = k2;
			this.chunkBytes = chunkBytes;
		}

		long finish(byte lastByte) {
			long h1 = this.h1;
			long h2 = this.h2;

			if (chunkBytes < 8) {
				long k1 = this.k1;
					// The last byte sits just past the tail; with 3 tail bytes it is shifted 24
					// bits into k1.
					k1 ^= ((long) UnsignedBytes.toInt(lastByte)) << (chunkBytes << 3);
				h1 ^= mixK1(k1);
			} else {
				long k2 = this.k2;
					// With 10 tail bytes, the last byte is shifted (10 & 7) * 8 = 16 bits into k2.
					k2 ^= ((long) UnsignedBytes.toInt(lastByte)) << ((chunkBytes & 7) << 3);
				h2 ^= mixK2(k2);

				if (chunkBytes == 15) {
					h2 = (Long.rotateLeft(h2, 31) + h1) * 5 + 0x38495ab5;
				}
			}
			return makeHash(h1, h2, length);
		}
	}
}
