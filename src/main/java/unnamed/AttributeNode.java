/*
 * Holds an attribute descriptor with a name, a namespace, packed flags and links to an owner, a
 * sibling and an owner document. The kind lives in the two low bits of flags, and getValue asks
 * the owner for text only when the kind is nonzero. Equality is identity, while hashCode mixes the
 * name and namespace hashes. toString builds its text once and caches it.
 */
package unnamed;

public class AttributeNode implements TypedDescriptor {
	public String name = null;
	public String namespace = null;

	public Declaration declaration = null;

	// the two low bits hold the kind, bit 0x4 is a separate marker
	public short flags = 0;

	public short prefixIndex = 0;

	public short typeIndex = 0;

	public short extraFlags = 0;

	public ValueContext owner = null;

	public AttributeNode sibling = null;

	// built lazily by toString()
	public String cachedString = null;

	public OwnerNode ownerDocument = null;

	public ChildNode[] children = new ChildNode[2];
	public int size = 0;

	@Override
	public OwnerNode getOwnerDocument() {
		return ownerDocument;
	}

	public short getKind() {
		return (short) (flags & 3);
	}

	public boolean isMarked() {
		return (flags & 4) != 0;
	}

	public void setKind(short kind) {
		// Only the low two bits are replaced, so the 0x4 marker and higher bits are kept; for
		// example, flags 0b110 with kind 1 gives 0b101.
		flags = (short) ((kind & 3) | (flags & ~3));
	}

	@Override
	public boolean equals(Object o) {
		return o == this;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getNamespace() {
		return namespace;
	}

	@Override
	public short getType() {
		return 2;
	}

	@Override
	public int hashCode() {
		int hashCode = name != null ? name.hashCode() : 0;
		String namespace = this.namespace;
		// The name hash is shifted left by 16 before the namespace hash is added. With a null
		// namespace the result is the name hash alone, or 0 if the name is also null.
		return namespace != null ? (hashCode << 16) + namespace.hashCode() : hashCode;
	}

	@Override
	public String getValue() {
		// Kind 0 returns null without touching owner; any other kind reads the owner's value text.
		return getKind() == 0 ? null : owner.getValueText();
	}

	@Override
	public String toString() {
		if (cachedString == null) {
			String namespace = this.namespace;
			String name;
			// The form is "ns":name, and the capacity counts 3 for the two quotes and the colon.
			// With a null namespace the name alone is cached, so a null name leaves the cache
			// empty and this branch runs again on the next call.
			cachedString = namespace != null
					? new StringBuffer(namespace.length()
					+ ((name = this.name) != null ? name.length() : 4) + 3)
					.append('"').append(this.namespace).append('"').append(':').append(this.name)
					.toString() : this.name;
		}
		return cachedString;
	}
}
