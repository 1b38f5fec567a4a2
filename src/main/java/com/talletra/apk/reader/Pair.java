/*
 * Holds two final values, created only through of, with null-tolerant equality and hashing.
 */
package com.talletra.apk.reader;

final class Pair<A, B> {
	private final A first;
	private final B second;

	private Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public static <A, B> Pair<A, B> of(A first, B second) {
		return new Pair<>(first, second);
	}

	public A first() {
		return this.first;
	}

	public B second() {
		return this.second;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Starts at 1 and folds in each element with factor 31, null counting as 0; a first
		// element hashing to 2 with a null second gives (31*1+2)*31+0 = 1023.
		result = 31 * result + (this.first == null ? 0 : this.first.hashCode());
		result = 31 * result + (this.second == null ? 0 : this.second.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (this.getClass() != obj.getClass()) {
			return false;
		} else {
			Pair other = (Pair) obj;
			// Pairs are equal only when both elements match, with null matching only null.
			if (this.first == null) {
				if (other.first != null) {
					return false;
				}
			} else if (!this.first.equals(other.first)) {
				return false;
			}

			if (this.second == null) {
				if (other.second != null) {
					return false;
				}
			} else if (!this.second.equals(other.second)) {
				return false;
			}

			return true;
		}
	}
}
